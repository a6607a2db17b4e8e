/*
 * Empty interface with no members; it serves only as a type.
 */
package app.search4;

public interface SearchListener {
}
