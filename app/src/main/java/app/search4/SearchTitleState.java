/*
 * Empty abstract class with no members; it serves only as a base.
 */
package app.search4;

public abstract class SearchTitleState {
}
