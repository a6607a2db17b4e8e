/*
 * OtpState with a shared INSTANCE; any two Otp objects are equal, so a fixed hash code keeps
 * equals and hashCode consistent.
 */
package app.security;

public final class Otp implements OtpState {
    public static final Otp INSTANCE = new Otp();

    public boolean equals(Object other) {
        return this == other || other instanceof Otp;
    }

    public int hashCode() {
        return -944047997;
    }

    public String toString() {
        return "Otp";
    }
}
