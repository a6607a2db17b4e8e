package app.di2;

/**
 * Holds the SwitchProvider it was built with; the class has no other state or behaviour.
 */
public final class SessionHolder {
    public final SwitchProvider provider;

    public SessionHolder(
            SwitchProvider provider
    ) {
        this.provider = provider;
    }
}
