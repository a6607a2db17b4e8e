/*
 * Boolean flag defaulting to false and reached through INSTANCE, where instances are equal by
 * class and hash to one constant.
 */
package app.featureflags;

public final class UseSparkComponentsUsageHighlighter extends BooleanFlag {

    public static final UseSparkComponentsUsageHighlighter INSTANCE = new UseSparkComponentsUsageHighlighter(false);

    @Override
    public final boolean equals(Object obj) {
        // Identity is tested first as a shortcut, and otherwise the final-class instanceof test
        // makes any instance of this type equal.
        if (this != obj) {
            return obj instanceof UseSparkComponentsUsageHighlighter;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1220202796;
    }

    @Override
    public final String toString() {
        return "UseSparkComponentsUsageHighlighter";
    }

    public UseSparkComponentsUsageHighlighter(boolean defaultValue) {
        super(defaultValue);
    }
}
