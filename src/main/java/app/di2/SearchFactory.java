/*
 * Retains the owning SwitchingProvider in a final field set at construction.
 */
package app.di2;

public final class SearchFactory {
    public final SwitchingProvider owner;

    public SearchFactory(
            SwitchingProvider owner
    ) {
        this.owner = owner;
    }
}
