// Stand-in for the game's armor stand.
package net.minecraft;

public class class_1531 extends class_1297 {
    public class_1531(double x, double y, double z) { super(x, y, z); }
}
