/*
 * Declares an empty marker interface; implementing it adds no methods or state.
 */
package app.accountpassword.ui;

public interface UiEventMarker {
}
