package app.authent.twofactor;

/**
 * An action that a two-factor notification's message asks for (two-factor or security message).
 */
public interface MessageAction {
}
