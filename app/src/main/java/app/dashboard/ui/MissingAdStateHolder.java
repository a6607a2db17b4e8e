/*
 * Provides one shared INSTANCE; the class has no other fields or methods.
 */
package app.dashboard.ui;

public final class MissingAdStateHolder {
    public static final MissingAdStateHolder INSTANCE = new MissingAdStateHolder();
}
