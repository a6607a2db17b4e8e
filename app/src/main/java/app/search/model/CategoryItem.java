/*
 * Abstract base pairing a label with a Category; both are public final fields set in the
 * constructor and returned by the getters.
 */
package app.search.model;

import fr.ixvator.core.search.Category;

public abstract class CategoryItem {
    public final String label;
    public final Category category;

    public CategoryItem(String label, Category category) {
        this.label = label;
        this.category = category;
    }


    public Category getCategory() {
        return category;
    }

    public String getLabel() {
        return label;
    }
}
