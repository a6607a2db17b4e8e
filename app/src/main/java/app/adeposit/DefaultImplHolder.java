/*
 * Provides one shared DraftResult instance, with no instance fields, through INSTANCE.
 */
package app.adeposit;

public final class DefaultImplHolder implements DraftResult {
    public static final DefaultImplHolder INSTANCE = new DefaultImplHolder();
}
