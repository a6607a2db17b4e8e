/*
 * Declares an abstract class with no members; only subclasses can be instantiated.
 */
package app.search.route;

public abstract class SearchRouting {
}
