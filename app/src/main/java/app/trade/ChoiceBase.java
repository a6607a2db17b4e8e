/*
 * Empty marker interface; ChoiceMarker is its one shown implementer.
 */
package app.trade;

public interface ChoiceBase {
}
