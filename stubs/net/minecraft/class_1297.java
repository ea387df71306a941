// Stand-in for the game's entity; the game is a host program and is not rebuilt.
package net.minecraft;

public class class_1297 {
    /**
     * Public fields here; the game's entity keeps this state behind accessors.
     */
    public double x, y, z;
    public float yaw, pitch, headYaw;
    public boolean sneaking, noGravity;

    public class_1297(double x, double y, double z) { method_30634(x, y, z); }

    public class_243 method_19538() { return new class_243(x, y, z); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public boolean method_5715() { return sneaking; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public void method_5859(double x, double y, double z) { method_30634(x, y, z); }
    public void method_5847(float headYaw) { this.headYaw = headYaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public void method_30634(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
}
