/*
 * Keeps the SwitchProvider it was built with in a final field, set once.
 */
package app.di2;

public final class ModelHolder {
    public final SwitchProvider provider;

    public ModelHolder(
            SwitchProvider provider
    ) {
        this.provider = provider;
    }
}
