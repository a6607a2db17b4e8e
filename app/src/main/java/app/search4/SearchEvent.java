/*
 * Empty abstract base for search events such as clear and load.
 */
package app.search4;

public abstract class SearchEvent {
}
