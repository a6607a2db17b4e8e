/*
 * Holds the SwitchingProvider passed in, stored once in a final field.
 */
package app.di2;

public final class ScopeFactory {
    public final SwitchingProvider owner;

    public ScopeFactory(
            SwitchingProvider owner
    ) {
        this.owner = owner;
    }
}
