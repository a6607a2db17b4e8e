/*
 * Member-less type for search effects; FinishWithSuccess implements it here.
 */
package app.search.location2;

public interface SearchEffect {
}
