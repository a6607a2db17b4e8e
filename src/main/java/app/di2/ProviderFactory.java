/*
 * Stores the owning SwitchingProvider in a final field assigned by the constructor.
 */
package app.di2;

public final class ProviderFactory {
    public final SwitchingProvider owner;

    public ProviderFactory(
            SwitchingProvider owner
    ) {
        this.owner = owner;
    }
}
