/*
 * Provider that reports whether an access token exists: true when the wrapped AccessTokenProvider
 * yields a non-null token.
 */
package app.auth.token;

import app.di2.SwitchProvider;

public final class AccessTokenPresenceProvider implements Pd0.a_2 {

    public final Pd0.a_2 provider;

    public AccessTokenPresenceProvider(SwitchProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return ((AccessTokenProvider) this.provider.get()).get() != null;
    }
}
