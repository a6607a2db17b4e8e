/*
 * Keeps its owning SwitchingProvider, fixed at construction time.
 */
package app.di2;

public final class ResourceFactory {
    public final SwitchingProvider owner;

    public ResourceFactory(
            SwitchingProvider owner
    ) {
        this.owner = owner;
    }
}
