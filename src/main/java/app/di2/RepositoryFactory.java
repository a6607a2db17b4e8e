/*
 * Holds a final reference to the SwitchingProvider that created it.
 */
package app.di2;

public final class RepositoryFactory {
    public final SwitchingProvider owner;

    public RepositoryFactory(
            SwitchingProvider owner
    ) {
        this.owner = owner;
    }
}
