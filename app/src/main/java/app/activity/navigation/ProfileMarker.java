/*
 * Empty marker interface; implementing it adds no methods to a class.
 */
package app.activity.navigation;

public interface ProfileMarker {
}
