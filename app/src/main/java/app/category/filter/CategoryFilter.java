package app.category.filter;

/**
 * An interface that represents any filter over a list of eligible categories.
 */
public interface CategoryFilter {
}
