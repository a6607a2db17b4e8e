/*
 * Stateless marker type reached through its single shared INSTANCE field.
 */
package app.consent.choice;

public final class ConsentChoiceFirst implements ConsentChoiceMarker {
    public static final ConsentChoiceFirst INSTANCE = new ConsentChoiceFirst();
}
