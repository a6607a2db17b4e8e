/*
 * Contract for anything that offers a choice through an identifier and a display label.
 */
package app.alerts;

public interface ChoiceSource {
    String getIdentifier();
    String getLabel();
}
