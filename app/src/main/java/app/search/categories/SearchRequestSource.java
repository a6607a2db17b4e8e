/*
 * Empty interface declaring no methods, so implementers take on no obligations.
 */
package app.search.categories;

public interface SearchRequestSource {
}
