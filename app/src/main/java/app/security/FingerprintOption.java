/*
 * Stateless AuthOption; equals is not overridden, so compare with INSTANCE by reference.
 */
package app.security;

public final class FingerprintOption implements AuthOption {
    public static final FingerprintOption INSTANCE = new FingerprintOption();
}
