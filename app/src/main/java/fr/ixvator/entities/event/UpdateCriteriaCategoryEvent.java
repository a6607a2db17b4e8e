package fr.ixvator.entities.event;

import fr.ixvator.repositories.categories.Category;

/**
 * Event used to notify that category should be updated
 */

public class UpdateCriteriaCategoryEvent {

    /** Ad's category */
    private Category mCategory;

    /**
     * The category is stored as given and may be null; listeners must handle that.
     */
    public UpdateCriteriaCategoryEvent(Category category) {
        mCategory = category;
    }

    public Category getCategory() {
        return mCategory;
    }

    /**
     * Depends on Category's own toString for a readable output.
     */
    @Override
    public String toString() {
        return "UpdateCriteriaCategoryEvent{" +
                "mCategory=" + mCategory +
                '}';
    }
}
