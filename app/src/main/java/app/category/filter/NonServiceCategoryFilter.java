/*
 * Checks category id strings against excluded id sets from
 * CategoryId.Companion.andSubCategoriesIds, one set per root category.
 */
package app.category.filter;

import fr.ixvator.core.categories.CategoryId;

/**
 * Accepts any category except holiday rentals, jobs, services and animals, including their sub-categories.
 */
public final class NonServiceCategoryFilter implements CategoryFilter {
    public NonServiceCategoryFilter() {
    }

    /**
     * Null yields false before any lookup; otherwise the four sets are checked in order with
     * short-circuit, so the first match yields false and no match at all yields true.
     */
    public final boolean isEligibleCategory(String value) {
        return (value == null || (CategoryId.Companion.andSubCategoriesIds(CategoryId.HolidayRentals.INSTANCE).contains(value) || CategoryId.Companion.andSubCategoriesIds(CategoryId.Jobs.INSTANCE).contains(value) || CategoryId.Companion.andSubCategoriesIds(CategoryId.Services.INSTANCE).contains(value) || CategoryId.Companion.andSubCategoriesIds(CategoryId.Animals.INSTANCE).contains(value))) ? false : true;
    }

    public NonServiceCategoryFilter(int i) {
    }
}
