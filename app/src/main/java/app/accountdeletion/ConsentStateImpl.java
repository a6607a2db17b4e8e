/*
 * Provides two shared ConsentState singletons, granted and denied, which can only be told apart by
 * identity.
 */
package app.accountdeletion;

public final class ConsentStateImpl implements ConsentState {


    public static final ConsentStateImpl granted = new ConsentStateImpl();
    public static final ConsentStateImpl denied = new ConsentStateImpl();
}
