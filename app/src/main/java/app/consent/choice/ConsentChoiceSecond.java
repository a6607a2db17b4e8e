/*
 * Second stateless marker type, likewise used through one shared INSTANCE.
 */
package app.consent.choice;

public final class ConsentChoiceSecond implements ConsentChoiceMarker {
    public static final ConsentChoiceSecond INSTANCE = new ConsentChoiceSecond();
}
