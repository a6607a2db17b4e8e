/*
 * Declares an interface with no members, so implementers must provide nothing.
 */
package app.search.route;

public interface SearchEventListener {
}
