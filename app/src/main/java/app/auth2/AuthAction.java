/*
 * Defines six shared AuthAction instances, start through done, which carry no fields, so they
 * differ only by identity.
 */
package app.auth2;

public final class AuthAction extends AuthActionBase {

    public static final AuthAction start = new AuthAction();
    public static final AuthAction pending = new AuthAction();
    public static final AuthAction verified = new AuthAction();
    public static final AuthAction failed = new AuthAction();
    public static final AuthAction retry = new AuthAction();
    public static final AuthAction done = new AuthAction();
}
