package fr.ixvator.entities.utils;

import fr.ixvator.entities.Category;

import java.util.Arrays;
import java.util.List;

/**
 * Class containing util methods to handle categories.
 */
public final class CategoriesUtils {

    private CategoriesUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Ids of categories for which prolong is not handled.
     */
    private static final List<String> UNHANDLED_CATEGORIES_IDS_IN_PROLONG = Arrays.asList(new String[]{"66"});

    /**
     * Ids of categories for which modifying is not handled.
     */
    private static final List<String> UNHANDLED_CATEGORIES_IDS_IN_MODIFICATION = Arrays.asList(new String[]{"66"});

    /**
     * Check if the given category is handled for the given case.
     * @param category Category to check.
     * @param manageCase 0 for modification, 1 for prolong.
     * @return true if the category is handled, false otherwise.
     */
    public static boolean isCategoryManageable(Category category, int manageCase) {

        // Any case other than 0 or 1 yields false, so unknown cases are never manageable.
        boolean isCategoryManageable = false;
        switch (manageCase) {
            case 0:
                isCategoryManageable = !isCategoryInList(UNHANDLED_CATEGORIES_IDS_IN_MODIFICATION, category);
                break;
            case 1:
                isCategoryManageable = !isCategoryInList(UNHANDLED_CATEGORIES_IDS_IN_PROLONG, category);
                break;
            default:
                break;
        }
        return isCategoryManageable;
    }

    /**
     * Check if the given category is in the given list.
     * @param categoryIds List to search in.
     * @param category Category to search for.
     * @return true if the category is referenced in the list, false otherwise.
     */
    private static boolean isCategoryInList(List<String> categoryIds, Category category) {
        // A category is excluded if either its own id or its parent id is listed, so listing a
        // parent excludes all its children. The category must not be null.
        return categoryIds.contains(category.getCategoryParentId()) || categoryIds.contains(category.getId());
    }
}
