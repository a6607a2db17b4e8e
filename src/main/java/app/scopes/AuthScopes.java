package app.scopes;

import com.google.android.gms.common.api.Scope;

import signin.ClientBuilder;

public abstract class AuthScopes {
    /**
     * Created once when the class loads and shared by all users.
     */
    public static final ClientBuilder clientBuilder = new ClientBuilder(8);

    static {
        // The scope instances are created but not kept.
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
