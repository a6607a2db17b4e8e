/*
 * Carries one message string in a final field as a MessageAction.
 */
package app.authent.twofactor;

public final class TwoFactorMessageAction implements MessageAction {
    public final String message;

    public TwoFactorMessageAction(String message) {
        this.message = message;
    }
}
