/*
 * Empty marker interface; it declares no methods, fields or constants.
 */
package search.filter;

public interface SearchFilterListener {
}
