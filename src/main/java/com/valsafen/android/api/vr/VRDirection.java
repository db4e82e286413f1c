/*
 * Holds an immutable VR direction as pitch, roll and yaw, each within -180 to 180. Both
 * constructors go through normalize, and the two-value one fixes roll at zero. toString rounds
 * each value to two decimals, so 12.3456 prints as 12.35.
 */
package com.valsafen.android.api.vr;

public class VRDirection {
    private final double pitch;
    private final double roll;
    private final double yaw;

    public VRDirection(double pitch, double yaw) {
        this(pitch, 0.0d, yaw);
    }

    public VRDirection(double pitch, double roll, double yaw) {
        this.yaw = normalize(yaw);
        this.roll = normalize(roll);
        this.pitch = normalize(pitch);
    }

    /**
     * Out-of-range values are reset to 0, not wrapped: 190 becomes 0.0, while -180 and 180 are
     * kept.
     */
    private double normalize(double value) {
        if (value < -180.0d || value > 180.0d) {
            return 0.0d;
        }
        return value;
    }

    public double getPitch() {
        return this.pitch;
    }

    public double getRoll() {
        return this.roll;
    }

    public double getYaw() {
        return this.yaw;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VRDir{ pitch=");
        sb.append(Math.round(this.pitch * 100.0d) / 100.0d);
        sb.append(", roll=");
        sb.append(Math.round(this.roll * 100.0d) / 100.0d);
        sb.append(", yaw=");
        sb.append(Math.round(this.yaw * 100.0d) / 100.0d);
        sb.append(" }");
        return sb.toString();
    }
}
