// Stand-in for the game's client player; a shown message prints to standard output.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 extends class_1297 {
    private final class_1656 abilities = new class_1656();
    public final List<String> messages = new ArrayList<>();

    public class_746(double x, double y, double z) { super(x, y, z); }

    public class_1656 method_31549() { return abilities; }

    /**
     * The overlay flag is ignored; the game shows overlay messages above the hotbar.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.text());
        System.out.println(message.text());
    }
}
