/*
 * Provider that reads the access token from the TokenManager supplied by an inner provider, again
 * on every get call.
 */
package app.auth.token;

import app.auth3.TokenManager;
import app.authtypes.TokenType;

public final class AccessTokenProvider implements Pd0.a_2 {

    public final Pd0.a_2 provider;

    public AccessTokenProvider(Pd0.a_2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        TokenManager tokenManager = (TokenManager) this.provider.get();
        // Throws NullPointerException if the inner provider returned null.
        tokenManager.getClass();
        return tokenManager.getToken(TokenType.AccessToken);
    }
}
