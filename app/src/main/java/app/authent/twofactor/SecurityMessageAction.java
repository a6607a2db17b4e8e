/*
 * Wraps a single message string as a MessageAction.
 */
package app.authent.twofactor;

public final class SecurityMessageAction implements MessageAction {
    public final String message;

    public SecurityMessageAction(String message) {
        this.message = message;
    }
}
