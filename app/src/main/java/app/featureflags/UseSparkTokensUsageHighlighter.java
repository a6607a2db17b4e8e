/*
 * Boolean flag with a false default, reached through INSTANCE and identified only by its class.
 */
package app.featureflags;

public final class UseSparkTokensUsageHighlighter extends BooleanFlag {

    public static final UseSparkTokensUsageHighlighter INSTANCE = new UseSparkTokensUsageHighlighter(false);

    @Override
    public final boolean equals(Object obj) {
        // Because the class is final, new UseSparkTokensUsageHighlighter(true) equals INSTANCE
        // despite its different default.
        if (this != obj) {
            return obj instanceof UseSparkTokensUsageHighlighter;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1162168656;
    }

    @Override
    public final String toString() {
        return "UseSparkTokensUsageHighlighter";
    }

    public UseSparkTokensUsageHighlighter(boolean defaultValue) {
        super(defaultValue);
    }
}
