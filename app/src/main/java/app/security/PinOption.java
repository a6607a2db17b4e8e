/*
 * Stateless AuthOption; equals is not overridden, so compare with INSTANCE by reference.
 */
package app.security;

public final class PinOption implements AuthOption {
    public static final PinOption INSTANCE = new PinOption();
}
