/*
 * Defines a BooleanFlag whose static INSTANCE is built with default true; unlike the keyed flags,
 * no key or description is passed here.
 */
package app.featureflags;

public final class LogSqliteVersionInCrashlyticsKeysFlag extends BooleanFlag {
    public static final LogSqliteVersionInCrashlyticsKeysFlag INSTANCE = new LogSqliteVersionInCrashlyticsKeysFlag(true);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every instance of this class is equal, including ones built with false.
        if (!(other instanceof LogSqliteVersionInCrashlyticsKeysFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -874904095;
    }

    @Override
    public final String toString() {
        return "LogSqliteVersionInCrashlyticsKeys";
    }

    public LogSqliteVersionInCrashlyticsKeysFlag(boolean defaultValue) {
        super(defaultValue);
    }
}
