/*
 * Declares an abstract base class with no state, extended by Category2's constants.
 */
package app.category;

public abstract class CategoryBase {
    public CategoryBase() {}
}
