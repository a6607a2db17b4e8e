/*
 * Declares a store of app reference data: categories and search categories, form features, regions
 * and departments, account options, photo thresholds and radius settings. Many getters read back
 * what a matching setter stores, and isRepositoryEmpty lets callers check whether the store holds
 * anything. Nullability annotations mark which lookups can come back empty.
 */
package fr.ixvator.repositories.references;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.core.references.Department;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.core.references.OldCategory;
import fr.ixvator.core.references.Region;
import fr.ixvator.repositories.categories.Category;
import fr.ixvator.repositories.forms.entities.conf.Feature;
import fr.ixvator.repositories.forms.entities.form.FormFeature;
import fr.ixvator.repositories.references.entities.AbuseReportMotive;
import fr.ixvator.repositories.references.entities.AccountFocus;
import fr.ixvator.repositories.references.entities.AccountOccupationalCategory;
import fr.ixvator.repositories.references.entities.AdTypeNode;
import fr.ixvator.repositories.references.entities.Brand;
import fr.ixvator.repositories.references.entities.InsertAdFeature;
import fr.ixvator.repositories.references.entities.SectorActivity;
import fr.ixvator.repositories.references.entities.UserType;

import java.util.List;
import java.util.Map;

public interface ReferenceRepository {

    boolean isRepositoryEmpty();

    List<OldCategory> listCategories();

    @Nullable
    OldCategory getCategoryById(String id);

    List<OldCategory> getCategoriesLockedForProfessionals();

    @Nullable
    OldCategory getCategoryByName(@NonNull String name);

    /**
     * Declared non-null, so an unknown parent id still has to yield a list.
     */
    @NonNull
    List<OldCategory> getSubCategoriesByParentCategoryId(@NonNull String parentCategoryId);

    /**
     * Both the id argument and the result may be null.
     */
    @Nullable
    Category getSearchCategoryById(@Nullable String id);

    @Nullable
    Category getSearchCategoryByDeeplinkValue(String deeplinkValue);

    /**
     * Accepts a null category and may return null.
     */
    @Nullable
    Category getSearchParentCategory(@Nullable Category category);

    void setSearchCategories(@NonNull List<Category> searchCategories);

    List<String> getCategoriesIdByName(List<String> names);

    List<fr.ixvator.core.references.OldAdType> listInsertAdTypesByCategoryId(String categoryId);

    List<Category> getSearchCategories();

    /**
     * The result depends on the category, ad type and user type together.
     */
    List<InsertAdFeature> listInsertAdFeatures(String categoryId, fr.ixvator.core.references.OldAdType insertAdType,
                                               UserType userType);

    /**
     * Typed lookup, set through setCategoriesFeatures as a string-keyed map of Feature.
     */
    @Nullable
    Feature getCategoryFeatureById(@NonNull String featureId);

    /**
     * Untyped counterpart of getCategoryFeatureById: setMultiFormFeatures takes a map with
     * wildcard values, so callers must cast the Object returned here.
     */
    @Nullable
    Object getMultiFormFeatureById(@NonNull String featureId);

    @NonNull
    List<FormFeature> getSearchAdFormFeatures();

    /**
     * Declared non-null, so implementations must return a string.
     */
    @NonNull
    String getSoyouzCalendarUrl();

    @Nullable
    Region getRegionById(String regionId);

    String getErrorMessageById(String errorId);

    boolean isRatingAppDelayed();

    void setRatingAppDelayed(boolean delayed);

    /**
     * Answers with an int for a feature id, while setInsertAdFeaturesOrderIndex takes the order as
     * a list of strings.
     */
    int getInsertAdFeaturesOrderById(String featureId);

    List<AccountFocus> getAccountFocus();

    /**
     * Two lookups over the same focus list, one by label and the next by integer index.
     */
    List<AccountFocus> getAccountFocusesByLabels(List<String> labels);

    List<AccountFocus> getAccountFocusesByIndexes(List<Integer> indexes);

    List<AccountOccupationalCategory> getAccountOccupationalCategories();

    /**
     * Single-item lookups by int index into the occupational category and gender lists.
     */
    AccountOccupationalCategory getOccupationalCategoryByIndex(int index);

    List<String> getGenders();

    String getGenderByIndex(int index);

    int getProPhotoSupThreshold();

    int getPartPhotoSupThreshold();

    Map<String, String> getFieldHeaderIndex();

    /**
     * Nullable in and out, unlike getRegionByUrlValue, which carries no annotation.
     */
    @Nullable
    Department findDepartment(@Nullable String departmentId);

    Region getRegionByUrlValue(String urlValue);

    List<Region> listRegions();

    List<AbuseReportMotive> getAbuseReportMotivesIndex();

    List<Brand> getExtraData();

    /**
     * Get the sector activity with the given id.
     */
    SectorActivity getSectorActivityById(int id);

    /**
     * Radius choices travel as a raw int array, set through setRadiusValues.
     */
    int[] getRadiusValues();

    int getDefaultRadius();

    int getInstantReverseLatency();

    /**
     * Save all references categories in the repository.
     *
     * @param categories A list of all the categories that exist in the app
     */
    void setCategories(List<OldCategory> categories);

    /**
     * Save only categories locked for professionals in the repository.
     * Useful to known category which professionals can't list.
     *
     * @param categories A list of categories locked for professionals
     */
    void setCategoriesLockedForProfessionals(List<OldCategory> categories);

    /**
     * Map must be non-null.
     */
    void setCategoriesFeatures(@NonNull Map<String, Feature> categoriesToFeatures);

    void setMultiFormFeatures(@NonNull Map<String, ?> categoriesToFeatures);

    void setSearchAdFormFeatures(@NonNull List<FormFeature> searchAdFormFeatures);

    void setInsertAdFeaturesOrderIndex(List<String> insertAdFeaturesOrderIndex);

    void setAccountFocus(List<AccountFocus> focus);

    void setAccountOccupationalCategories(List<AccountOccupationalCategory> categories);

    void setGenders(List<String> value);

    void setProPhotoSupThreshold(int value);

    void setPartPhotoSupThreshold(int value);

    void setRegions(List<Region> regions);

    void setAbuseReportMotivesIndex(List<AbuseReportMotive> motives);

    void setExtraData(List<Brand> brands);

    /**
     * Set as an array but read back one item at a time by int id through getSectorActivityById.
     */
    void setSectorsActivities(SectorActivity[] sectorActivities);

    void setRadiusValues(int[] radiusValues);

    void setDefaultRadius(int defaultRadius);

    /**
     * Nested map keyed first by string, then by OldAdType to an AdTypeNode; no setter for it is
     * declared here.
     */
    Map<String, Map<OldAdType, AdTypeNode>> getReferenceIndex();
}
