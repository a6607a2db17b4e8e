/*
 * Empty abstract base type shared by the Show action classes; it adds no state or behaviour of its
 * own.
 */
package app.search.actions;

public abstract class NavigationAction {}
