/*
 * Marker interface for navigation destinations such as MessagesRoute.
 */
package app.navigation7;

public interface Route {
}
