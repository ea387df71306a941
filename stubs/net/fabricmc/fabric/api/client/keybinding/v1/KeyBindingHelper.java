// Stand-in for Fabric API's key binding helper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_304;

public final class KeyBindingHelper {
    private static final List<class_304> registered = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 binding) {
        registered.add(binding);
        return binding;
    }

    /**
     * Fabric API's helper has no press method.
     */
    public static void press(int keyCode) {
        for (class_304 binding : registered) if (binding.keyCode == keyCode) binding.press();
    }
}
