// Stand-in for the game client. Its main starts the mod as the loader would, then runs a tick per input line.
package net.minecraft;

import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_310 {
    private static final class_310 instance = new class_310();
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public class_239 field_1765;

    public static class_310 method_1551() { return instance; }

    /**
     * Only fires the end-tick listeners; the game's tick also handles input, screens and the world
     * before them.
     */
    public void tick() { ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this)); }

    /**
     * The game's client has no such entry point. This one starts each client entrypoint named in
     * fabric.mod.json, then runs one tick and prints the state for every input line.
     */
    public static void main(String[] args) throws Exception {
        String mod = new String(class_310.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), "UTF-8");
        Matcher client = Pattern.compile("\"client\"\\s*:\\s*\\[([^\\]]*)").matcher(mod);
        for (Matcher name = Pattern.compile("\"(.+?)\"").matcher(client.find() ? client.group(1) : ""); name.find(); )
            ((ClientModInitializer) Class.forName(name.group(1)).getConstructor().newInstance()).onInitializeClient();
        class_746 player = instance.field_1724 = new class_746(0, 64, 0);
        class_1531 stand = new class_1531(2, 64, 0);
        class_1297 other = new class_1297(-2, 64, 0);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] w = in.nextLine().trim().split("\\s+");
            switch (w[0]) {
                case "sneak": player.sneaking = !player.sneaking; break;
                case "key": KeyBindingHelper.press(w[1].charAt(0)); break; // a letter key's GLFW code is its capital
                case "move": player.method_30634(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3])); break;
                case "look": player.yaw = Float.parseFloat(w[1]); player.pitch = Float.parseFloat(w[2]); break;
                case "aim": instance.field_1765 = w[1].equals("none") ? new class_239(class_239.class_240.field_1333)
                        : new class_3966(w[1].equals("stand") ? stand : other);
            }
            instance.tick();
            System.out.printf("player %s %s %s noGravity=%b flying=%b camera=%s | stand %s %s %s headYaw=%s pitch=%s noGravity=%b%n",
                    player.x, player.y, player.z, player.noGravity, player.method_31549().field_7479, instance.field_1690.perspective,
                    stand.x, stand.y, stand.z, stand.headYaw, stand.pitch, stand.noGravity);
        }
    }
}
