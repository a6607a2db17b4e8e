/*
 * Wraps one AccessTokenPresenceProvider in a final public field set once by the constructor.
 */
package app.holder3;

import app.auth.token.AccessTokenPresenceProvider;

public final class ValueHolder {

    public final AccessTokenPresenceProvider value;

    public ValueHolder(AccessTokenPresenceProvider accessTokenPresenceProvider) {
        this.value = accessTokenPresenceProvider;
    }
}
