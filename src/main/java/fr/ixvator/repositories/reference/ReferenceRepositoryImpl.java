/*
 * Holds search reference data in memory: the search category tree, features keyed by category id,
 * search ad form features, and a loosely typed map of multi-form features. Other code fills it
 * through the setters and reads it back through lookups that walk the category list or query the
 * maps. Nothing is loaded here, so every lookup returns empty or null until the matching setter
 * has run. As a singleton, one instance and its state are shared by everything that injects it.
 */
package fr.ixvator.repositories.reference;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.core.search.Category;
import fr.ixvator.repositories.formsdata.legacy.Feature;
import fr.ixvator.repositories.formsstructure.shadow.FormFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Implementation of {@link ReferenceRepository}
 */
@Deprecated
@Singleton
public class ReferenceRepositoryImpl implements ReferenceRepository {
 
    @NonNull
    private List<FormFeature> mSearchAdFormFeatures = new ArrayList<>();
 
    @NonNull
    private Map<String, ?> mMultiFormFeatures = new HashMap<>();
 
    @NonNull
    private Map<String, Feature> mCategoriesFeatures = new HashMap<>();
 
    /**
     * This stays one list instance: setSearchCategories refills it in place, so a list obtained
     * from getSearchCategories reflects later calls, whereas the other setters swap in the
     * caller's own collection.
     */
    @NonNull
    private List<Category> mSearchCategories = new ArrayList<>();

    @Inject
    public ReferenceRepositoryImpl() {
    }

    @Override
    public boolean isRepositoryEmpty() {
        // Only the categories are checked, so the feature maps may already be set while this still
        // reports empty.
        return CollectionUtils.isEmpty(mSearchCategories);
    }
 
    @Override
    public void setCategoriesFeatures(@NonNull Map<String, Feature> categoriesFeatures) {
        mCategoriesFeatures = categoriesFeatures;
    }
 
    @Override
    public void setSearchCategories(@NonNull List<Category> categories) {
        mSearchCategories.clear();
        mSearchCategories.addAll(categories);
    }
 
    @Override
    public List<Category> getSearchCategories() {
        return mSearchCategories;
    }
 
    @Nullable
    @Override
    public Category getSearchCategoryById(@Nullable String categoryId) {
        if (categoryId == null) {
            return null;
        }
        // Only two levels are searched, top-level categories and then their direct subcategories.
        // A top-level match wins, and a category's subcategories are scanned only when its own id
        // differs.
        for (Category category : mSearchCategories) {
            if (category.getId().equals(categoryId)) {
                return category;
            } else if (!CollectionUtils.isEmpty(category.getSubCategories())) {
                for (Category subCategory : category.getSubCategories()) {
                    if (subCategory.getId().equals(categoryId)) {
                        return subCategory;
                    }
                }
            }
        }
        return null;
    }
 
    @Nullable
    @Override
    public Category getSearchParentCategory(@Nullable Category childCategory) {
        if (childCategory == null) {
            return null;
        }
        for (Category category : mSearchCategories) {
            // Returns the first top-level category whose contains accepts the child, so the order
            // of mSearchCategories decides between several matches.
            if (category.contains(childCategory)) {
                return category;
            }
        }
        return null;
    }
 
    @Nullable
    @Override
    public Category getSearchParentCategory(@NonNull String childCategoryId) {
        for (Category category : mSearchCategories) {
            if (category.contains(childCategoryId)) {
                return category;
            }
        }
        return null;
    }
 
    @Nullable
    @Override
    public Category getSearchCategoryByDeeplinkValue(String deeplinkValue) {
        // Same two-level walk as getSearchCategoryById, matching on the deeplink value instead of
        // the id.
        for (Category category : mSearchCategories) {
            if (category.getDeeplink().equals(deeplinkValue)) {
                return category;
            } else if (!CollectionUtils.isEmpty(category.getSubCategories())) {
                for (Category subCategory : category.getSubCategories()) {
                    if (subCategory.getDeeplink().equals(deeplinkValue)) {
                        return subCategory;
                    }
                }
            }
        }
        return null;
    }
 
    @Nullable
    @Override
    public Feature getCategoryFeatureById(@NonNull String categoryId) {
        return MapUtils.contains(mCategoriesFeatures, categoryId) ? mCategoriesFeatures.get(categoryId) : null;
    }
 
    @Nullable
    @Override
    public Map<String, Feature> getCategoryFeatures() {
        return mCategoriesFeatures;
    }
 
    @Override
    public void setSearchAdFormFeatures(@NonNull List<FormFeature> searchAdFormFeatures) {
        mSearchAdFormFeatures = searchAdFormFeatures;
    }
 
    @Override
    @NonNull
    public List<FormFeature> getSearchAdFormFeatures() {
        return mSearchAdFormFeatures;
    }
 
    @Override
    public void setMultiFormFeatures(@NonNull Map<String, ?> mMultiFormFeatures) {
        this.mMultiFormFeatures = mMultiFormFeatures;
    }
 
    @Nullable
    @Override
    public Object getMultiFormFeatureById(@NonNull String id) {
        // An absent id gives null, as does an id mapped to null.
        return mMultiFormFeatures.containsKey(id) ? mMultiFormFeatures.get(id) : null;
    }
}
