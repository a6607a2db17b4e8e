/*
 * Keeps the owning SwitchingProvider, assigned once at construction and never reassigned.
 */
package app.di2;

public final class ContextFactory {
    public final SwitchingProvider owner;

    public ContextFactory(
            SwitchingProvider owner
    ) {
        this.owner = owner;
    }
}
