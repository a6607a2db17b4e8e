/*
 * Empty marker interface with no members; ActionMarker implements it.
 */
package app.ui.content3;

public interface ActionKey {
}
