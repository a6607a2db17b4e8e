/*
 * Defines a BooleanFlag flag with a false default, shared as INSTANCE.
 */
package app.featureflags;

public final class WidgetRankerFlag extends BooleanFlag {
    public static final WidgetRankerFlag INSTANCE = new WidgetRankerFlag(false);
    public WidgetRankerFlag(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        // Only the class is checked, so every instance equals every other.
        return this == other || other instanceof WidgetRankerFlag;
    }

    @Override
    public final int hashCode() {
        return 979763499;
    }

    @Override
    public final String toString() {
        return "WidgetRanker";
    }
}
