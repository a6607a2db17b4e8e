/*
 * Defines a BooleanFlag flag that takes only a default value and is exposed as one shared
 * instance.
 */
package app.featureflags;

public final class DisableFragmentContainerAutoSavingViewIdFlag extends BooleanFlag {
    /**
     * This extends BooleanFlag rather than the BooleanFlagBase used by several other flags here,
     * and the two superclasses are distinct types.
     */
    public static final DisableFragmentContainerAutoSavingViewIdFlag INSTANCE = new DisableFragmentContainerAutoSavingViewIdFlag(false);
    public DisableFragmentContainerAutoSavingViewIdFlag(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof DisableFragmentContainerAutoSavingViewIdFlag;
    }

    @Override
    public final int hashCode() {
        return -892801798;
    }

    @Override
    public final String toString() {
        return "DisableFragmentContainerAutoSavingViewId";
    }
}
