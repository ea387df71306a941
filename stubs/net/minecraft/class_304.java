// Stand-in for the game's key binding.
package net.minecraft;

public class class_304 {
    public final int keyCode;
    private int timesPressed;

    /**
     * Only the key code is kept; the game's key binding stores all of its arguments.
     */
    public class_304(String translationKey, class_3675.class_307 type, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public void press() { timesPressed++; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
