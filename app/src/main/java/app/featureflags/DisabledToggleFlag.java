/*
 * Boolean flag defaulting to false and exposed as a single shared instance.
 */
package app.featureflags;

public final class DisabledToggleFlag extends BooleanFlag {
    public static final DisabledToggleFlag INSTANCE = new DisabledToggleFlag(false);

    public DisabledToggleFlag(boolean defaultValue) {
        super(defaultValue);
    }
}
