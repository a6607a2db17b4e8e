/*
 * Marker interface with no members, giving navigation form events a common type.
 */
package obvenex.navigation2;

public interface NavigationFormEvent {
}
