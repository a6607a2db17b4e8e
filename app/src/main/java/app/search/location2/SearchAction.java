/*
 * Member-less type for search actions; ShowLocation implements it here.
 */
package app.search.location2;

public interface SearchAction {
}
