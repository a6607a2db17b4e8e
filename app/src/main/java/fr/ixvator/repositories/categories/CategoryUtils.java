/*
 * Static helpers around category ids: string constants for known categories, a membership test
 * that decides whether criteria come before the description, and builders of category lists locked
 * for professional users. The list builders ask the ReferenceRepository for categories by name and
 * for its own locked set, then append the subcategories of each top-level entry they started with.
 */
package fr.ixvator.repositories.categories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.core.references.OldCategory;
import fr.ixvator.repositories.references.ReferenceRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CategoryUtils {
    public static final String CATEGORY_ID_AUTO = "2";
    public static final String CATEGORY_ID_BIKE = "3";
    public static final String CATEGORY_ID_CARAVANING = "4";
    public static final String CATEGORY_ID_COMMERCIAL_VEHICULE = "5";
    public static final String CATEGORY_ID_AUTO_EQUIPMENT = "6";
    public static final String CATEGORY_ID_ESTATE = "9";
    public static final String CATEGORY_ID_RENT = "10";
    public static final String CATEGORY_ID_COLLOCATION = "11";
    public static final String CATEGORY_ID_LOCATION_AND_GITES = "12";
    public static final String CATEGORY_ID_OFFICES = "13";
    public static final String CATEGORY_ID_ANIMAL = "28";
    public static final String CATEGORY_ID_BOOK = "27";
    public static final String PARENT_CATEGORY_ID_FOR_ANIMAL = "24";
    public static final String ANIMAL_TYPE_KEY = "animal_type";
    public static final String DOGS_CATS_INDEX_VALUE = "1";

    public static final String CATEGORY_ID_HOLIDAY = "66";
    public static final String CATEGORY_ID_HOLIDAY_HOTEL = "69";
    public static final String CATEGORY_ID_OFFRES_EMPLOI = "33";
    public static final String CATEGORY_ID_PRESTATION_DE_SERVICES = "34";

    /**
     * This is a fixed-size list from Arrays.asList, so add or remove would throw; only membership
     * is read, so order does not matter. CATEGORY_ID_AUTO_EQUIPMENT and
     * CATEGORY_ID_LOCATION_AND_GITES are not in it, so they test false.
     */
    public static final List<String> CATEGORIES_WITH_CRITERIA_BEFORE_DESC = Arrays.asList(CATEGORY_ID_AUTO, CATEGORY_ID_BIKE, CATEGORY_ID_CARAVANING,
            CATEGORY_ID_COMMERCIAL_VEHICULE, CATEGORY_ID_ESTATE, CATEGORY_ID_RENT, CATEGORY_ID_COLLOCATION, CATEGORY_ID_OFFICES);

    /**
     * Throws even when reached through reflection, which keeps the class a holder of statics only.
     */
    private CategoryUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * The category's id is matched with equals, so it must equal one of the eight strings exactly.
     */
    public static boolean isCriteriaBeforeDescriptionForCategory(@NonNull OldCategory category) {
        return CATEGORIES_WITH_CRITERIA_BEFORE_DESC.contains(category.getId());
    }

    /**
     * Calling equals on the constant means a null id simply gives false.
     */
    public static boolean isLocationAndGites(@Nullable final String categoryId) {
        return CATEGORY_ID_LOCATION_AND_GITES.equals(categoryId);
    }

    /**
     * Categories locked for pro users when depositing an ad, including the subcategories of
     * locked top-level categories.
     * @param referenceRepository {@link ReferenceRepository}
     * @return {@link List} of locked categories for pro.
     */
    @NonNull
    public static List<OldCategory> getProLockedCategoriesForDeposit(@NonNull final ReferenceRepository referenceRepository) {
        List<OldCategory> categories = new ArrayList<>();

        // If a lookup by name returns null, that null stays in the returned list; the loop below
        // only skips it.
        categories.add(referenceRepository.getCategoryByName("VACANCES"));
        categories.add(referenceRepository.getCategoryByName("EMPLOI"));

        categories.addAll(referenceRepository.getCategoriesLockedForProfessionals());

        // size is captured before the loop, so subcategories appended during it are never visited
        // themselves; with three starting entries only indices 0 to 2 are checked. Duplicates are
        // not removed.
        for (int i = 0, size = categories.size(); i < size; ++i) {
            OldCategory category = categories.get(i);

            if (category != null && category.getLevel() == 0) {
                categories.addAll(referenceRepository.getSubCategoriesByParentCategoryId(category.getId()));
            }
        }

        return categories;
    }

    /**
     * Categories locked for pro users when modifying an ad, including the subcategories of
     * locked top-level categories.
     * @param referenceRepository {@link ReferenceRepository}
     * @return {@link List} of locked categories for pro.
     */
    @NonNull
    public static List<OldCategory> getProLockedCategoriesForModification(@NonNull final ReferenceRepository referenceRepository) {
        List<OldCategory> categories = new ArrayList<>();

        // Unlike the deposit list, EMPLOI is not added here, so its subcategories appear only if
        // the repository's locked set includes it.
        categories.add(referenceRepository.getCategoryByName("VACANCES"));

        categories.addAll(referenceRepository.getCategoriesLockedForProfessionals());

        for (int i = 0, size = categories.size(); i < size; ++i) {
            OldCategory category = categories.get(i);

            if (category != null && category.getLevel() == 0) {
                categories.addAll(referenceRepository.getSubCategoriesByParentCategoryId(category.getId()));
            }
        }

        return categories;
    }

    /**
     * Gets the list of categories that have some of its nested categories locked for pro.
     */
    @NonNull
    public static List<OldCategory> getPartLockedCategories(@NonNull final ReferenceRepository referenceRepository) {
        List<OldCategory> categories = new ArrayList<>();

        // Only this one category is returned, and no subcategories are appended to it.
        categories.add(referenceRepository.getCategoryByName("H\u00f4tels"));

        return categories;
    }
}
