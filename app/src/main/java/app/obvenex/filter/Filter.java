/*
 * Empty marker interface that RangeFilter implements to count as a filter.
 */
package app.obvenex.filter;

public interface Filter {
}
