package fr.ixvator.services;

import android.content.Context;

import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.entities.AbuseReportMotive;
import fr.ixvator.entities.AccountFocus;
import fr.ixvator.entities.AccountOccupationalCategory;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.Brand;
import fr.ixvator.entities.Category;
import fr.ixvator.entities.CustomAdType;
import fr.ixvator.entities.Department;
import fr.ixvator.entities.FeatureCriterion;
import fr.ixvator.entities.IdentifiedEntity;
import fr.ixvator.entities.InsertAdFeature;
import fr.ixvator.entities.Option;
import fr.ixvator.entities.Region;
import fr.ixvator.entities.Version;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.entities.enumeration.SupportedFeature;
import fr.ixvator.entities.enumeration.UserType;
import fr.ixvator.entities.search.AdvancedSearchCriteria;
import fr.ixvator.util.configurations.Configuration;

import java.util.List;
import java.util.Map;

public interface ReferenceService extends BusinessService {

    /**
     * @return the current version of reference data.
     */
    Version getCurrentVersion();

    /**
     * Store a preference.
     * @param preferenceKey Key.
     * @param preferenceValue Value.
     */
    void storePreference(String preferenceKey, String preferenceValue);

    /**
     * Retrieve a preference.
     * @param preferenceKey Key.
     * @return Value.
     */
    String readPreference(String preferenceKey);

    /**
     * Determine if the insert ad feature is available for a category, an ad type and an user type.
     *
     * @param categoryId The ad category identifier.
     * @param adTypeName The ad type name.
     * @param customerTypeName The user type name.
     * @return list of ad features.
     */
    List<InsertAdFeature> listInsertAdFeatures(String categoryId, OldAdType adTypeName, UserType customerTypeName);

    /**
     * List ad types for a category.
     *
     * @param categoryId Category identifier
     * @return Corresponding ad types
     */
    List<OldAdType> listInsertAdTypesByCategoryId(String categoryId);

    /**
     * List all the message motives
     * @return the list of message motives
     */
    List<AbuseReportMotive> listAbuseReportMotives();

    /**
     * Loads the options prices
     * @param ad ad for which the prices must be computed
     */
    void loadOptions(Ad ad, int type, int requestCode);

    /**
     * Loads Options prices for specific options
     * @param categoryId Category id.
     * @param adType Ad Type
     * @param userType user Type
     * @param requestCode request code defined by the user
     * @param adOptionsId Ad option ids.
     */
    void loadSpecificOptions(String categoryId, OldAdType adType, UserType userType,
                             int requestCode, String... adOptionsId);

    /**
     * Listener of event onOptionsPrices Retrieved.
     */
    interface ListOptionsPricesRetrievalListener extends BusinessService.BusinessServiceListener {
        /**
         * Fired when the opions are retrieved
         * @param adOptions the retrieved options
         */
        void onOptionsPricesRetrieved(List<Option> adOptions, int requestCode);
    }

    /**
     * Listener of event onSpecificOptions Retrieved.
     */
    interface ListSpecificOptionsPricesRetrievalListener extends BusinessService.BusinessServiceListener {
        /**
         * Fired when the specific options are retrieved
         * @param adOptions the retrieved options
         */
        void onSpecificOptionsPricesRetrieved(List<Option> adOptions, int requestCode);
    }

    /**
     * List all ad referential category criteria in correspondance with a search request.
     *
     * @param searchCriteria Search criteria to path on
     * @return List of category criteria found for this ad type and category.
     */
    List<FeatureCriterion> listFeatureCriterion(AdvancedSearchCriteria searchCriteria);

    /**
     * @param id the id of the entity to retrieve
     * @return the entity with the given id
     */
    <T extends IdentifiedEntity> T findById(Class<T> entityClass, String id);

    /**
     * Return an entity matching the given url value. If no entities match the given url, null is returned.
     * @param urlValue the value linked to the searched entity (like paris for Department, for example).
     * @return the entity matching the query, or null if none has been found.
     */
    public <T extends IdentifiedEntity> T findByUrlValue(Class<T> entityClass, String urlValue);

    /**
     * Return an entity matching the given url value. If no entities match the given url, null is returned.
     * @param region The region containing the desired department.
     * @param urlValue the value linked to the searched entity (like paris for Department, for example).
     * @return the entity matching the query, or null if none has been found.
     */
    public Department findDepartmentByUrlValue(final String urlValue, final Region region);

    /**
     * @param entityClass the class of the entity to retrieve
     * @return all the entities of the given class
     */
    <T extends IdentifiedEntity> List<T> list(Class<T> entityClass);

    /**
     * Get list of supported features
     * @return Map of features with associated values.
     */
    Map<SupportedFeature, Boolean> listSupportedFeatures();

    /**
     * @return whether or not the user should rate the application in the Play Store
     *         according to remote parameres
     */
    boolean isRatePopupNeeded();

    void processLater();

    void resumeUpdateEvent();

    void checkVersion();

    /**
     * @param errorId The requested error ID
     * @return A localized error message fitting with the error ID
     * or null if there's no translation found for this error ID
     */
    String getErrorMessageById(String errorId);

    /**
     * Callbacks for reference data updates: when a refresh is applied, when a download starts, and
     * when the installed application must or should be updated.
     */
    interface ReferenceUpdateListener extends BusinessService.BusinessServiceListener {

        void onReferenceUpdated();

        void onDownloadBeginning();

        /**
         * forced tells whether the update is mandatory; the title and message are the text shown
         * to the user.
         */
        void onApplicationNeedsUpdate(boolean forced, String announceTitle, String announceMessage);
    }

    /**
     * @return the xiti ID for the same account
     */
    String getXitiCampaignTrackingId();

    /**
     * Set the xiti ID for the same account.
     */
    void setXitiCampainTrackingId(String xitiCampaignTrackingId);

    /**
     * Getter of the json file repository, in order to retrieve list of distances available for
     * the device.
     * @return json file repository
     */
    FileRepository getFileRepository();

    /**
     * Return a String that consists in a radius (in km).
     * @return default radius for insert ad map
     */
    String getDefaultRadius();

    /**
     * Return the custom ad type.
     * @param category The category.
     * @param adType The ad type.
     * @return the custom ad type.
     */
    CustomAdType getCustomAdType(final Category category, OldAdType adType);

    /**
     * @return a list of radius (in km) available for insert ad map
     */
    List<String> getRadiusValues();

    /**
     * @return a list of brands available for insert ad
     */
    List<Brand> getBrands();


    /**
     * Return a list of department ID's near the department with departmentId in parameter.
     * @param departmentId The id of the department.
     * @return List of near departments id
     */
    List<String> getNearDepartmentsIdForDepartmentWithId(String departmentId);

    /**
     * Return a list of region ID's near the region with regionId in parameter.
     * @param regionId The id of the region.
     * @return List of near regions id
     */
    List<String> getNearRegionsIdForRegionWithId(String regionId);

    /**
     * True when map-based features are enabled in the configuration.
     */
    boolean isCartoEnabled();

    /**
     * Define if the app should display options or not
     */
    boolean isDalroTixSupported(int formatFilter);

    /**
     * Get the default ads presentation mode
     */
    int getAdsDefaultPresentationMode();

    /**
     * Set the default ads presentation mode
     * @param presentationModeValue the one of the presentation enum in Constant
     */
    void setAdsDefaultPresentationMode(int presentationModeValue);

    /**
     * Returns full account occcupational categories list
     * @return list of occupationnal account catagories
     */
    List<AccountOccupationalCategory> getOccupationalCategories();

    /**
     * Returns photo up sup threshold
     * @return photo up sup threshold
     */
    int getPhotoSupThreshold();

    /**
     * Returns the account gender at the given index
     */
    String getGenderByIndex(int index);

    /**
     * Returns the occupationnal category from the given index
     * @param index index of the category searched
     * @return occupationnal category
     */
    AccountOccupationalCategory getOccupationalCategoryByIndex(int index);

    /**
     * Returns the available genders for account
     */
    List<String> getGenders();

    /**
     * Returns account focus list
     * @return account focus list
     */
    List<AccountFocus> getAccountFocusList();

    /**
     * Returns all account focus suggestion categories that match with allowed indexes
     * @param allowedAccountFocusIndex index for allowed accountFocus categories suggestions
     * @return account focus suggestion categories
     */
    List<AccountFocus> getAccountFocusesByIndexes(List<Integer> allowedAccountFocusIndex);

    /**
     * Returns all account focus suggestion categories that match with allowed labels
     * @param allowedFocusAccountLabels labels for allowed accountFocus categories suggestions
     * @return account focus suggestion categories
     */
    List<AccountFocus> getAccountFocusesByLabels(List<String> allowedFocusAccountLabels);

    /**
     * @return whether distance to instant reverse is displayed (true) or not (false)
     */
    boolean isInstantReverseEnable();

    /**
     * @return true if the item of the listing takes the full page, false otherwise
     */
    boolean isTileEnable();

    /**
     * @return in many case paginated listing needs to know the desired page size
     */
    int getMaxCartridge();

    /** distance to instant receverse for an actualisation (in km) */
    int getInstantReverseLatency();

    /**
     * The Android context used by this service.
     */
    Context getContext();

    /**
     * Remote configuration, which includes the AppNexus member ID used to build ad requests.
     */
    Configuration getConfiguration();

    /**
     * Get the category id list for a given category name list
     */
    List<String> getCategoriesIdByName(List<String> categoryNameList);

	/**
	 * True if the geo search is enabled, false otherwise.
	 */
	boolean isGeoSearchEnabled();

	/**
	 * Check if a feature is supported (remote configuration).
	 * @param feature The {@link SupportedFeature}.
	 */
	boolean isFeatureSupported(SupportedFeature feature);

    /**
     * @return the current content version
     */
    Version getVersion();
}
