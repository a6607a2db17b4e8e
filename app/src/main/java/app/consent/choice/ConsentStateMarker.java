/*
 * Empty marker interface; it declares nothing and only supplies a type.
 */
package app.consent.choice;

public interface ConsentStateMarker {
}
