/*
 * Stateless AuthOption; equals is not overridden, so compare with INSTANCE by reference.
 */
package app.security;

public final class FaceOption implements AuthOption {
    public static final FaceOption INSTANCE = new FaceOption();
}
