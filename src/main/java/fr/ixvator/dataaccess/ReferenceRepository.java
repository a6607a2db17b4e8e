/*
 * Declares the contract for reference data: categories, regions and departments, ad types with
 * their feature criteria, account options, supported features, map and geosearch settings, error
 * messages and feature ordering. The data is read through getters and lookups by id, URL value,
 * category or ad type. Much of it is supplied through setters that each take a whole list, map,
 * array or single value. checkRepository is the one method declared to throw LBCException.
 */
package fr.ixvator.dataaccess;

import fr.ixvator.dataaccess.beans.AdTypeNode;
import fr.ixvator.entities.AbuseReportMotive;
import fr.ixvator.entities.AccountFocus;
import fr.ixvator.entities.AccountOccupationalCategory;
import fr.ixvator.entities.Brand;
import fr.ixvator.entities.Category;
import fr.ixvator.entities.CustomAdType;
import fr.ixvator.entities.Department;
import fr.ixvator.entities.FeatureCriterion;
import fr.ixvator.entities.InsertAdFeature;
import fr.ixvator.entities.Region;
import fr.ixvator.entities.SectorActivity;
import fr.ixvator.entities.Version;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.entities.enumeration.SupportedFeature;
import fr.ixvator.entities.enumeration.UserType;
import fr.ixvator.entities.pub.InstreamAdsParams;
import fr.ixvator.exceptions.LBCException;

import java.util.List;
import java.util.Map;

public interface ReferenceRepository {

    Category getCategoryById(String categoryId);

    Category getCategoryByUrlValue(String urlValue);

    Department getDepartmentByUrlValue(String urlValue, Region region);

    Region getRegion(String id);

    Region getRegionByUrlValue(String regionUrlValue);

    List<Region> listRegions();

    List<Category> listCategories();

    /**
     * Criteria and insert features are keyed by a category id together with an OldAdType.
     * listInsertAdFeatures also takes the account's UserType.
     */
    List<FeatureCriterion> listFeatureCriteria(String categoryId, OldAdType adType);

    List<InsertAdFeature> listInsertAdFeatures(String categoryId, OldAdType adType, UserType accountType);

    List<AccountOccupationalCategory> getAccountOccupationalCategories();

    List<AccountFocus> getAccountFocus();

    CustomAdType getCustomAdType(String categoryId, OldAdType adType);

    List<OldAdType> listInsertAdTypesByCategoryId(String categoryId);

    SectorActivity getSectorActivityById(int id);

    Map<SupportedFeature, Boolean> getSupportedFeatures();

    /**
     * Returns a boxed Boolean for one SupportedFeature, while getSupportedFeatures returns the
     * whole map.
     */
    Boolean isSupportFeatureEnable(SupportedFeature feature);

    Version getVersion();

    boolean isGeoSearchEnabled();

    String getDefaultRadius();

    List<String> getRadiusValues();

    boolean isCartoEnabled();

    boolean isTileEnabled();

    boolean isInstantReverseEnabled();

    int getInstantReverseLatency();

    List<String> getGenders();

    List<Brand> getExtraData();

    List<AbuseReportMotive> getAbuseReportMotivesIndex();

    /**
     * Takes a feature key string and returns an int, whereas setAdDetailFeaturesOrderIndex
     * supplies a List of keys. getInsertAdFeaturesOrderById pairs with
     * setInsertAdFeaturesOrderIndex the same way.
     */
    int getAdDetailFeatureOrderById(String featureKey);

    int getInsertAdFeaturesOrderById(String featureKey);

    /**
     * Both near indexes map a String to a list of Strings. They are supplied whole by
     * setNearRegionsIndexes and setNearDepartmentsIndexes.
     */
    Map<String, List<String>> getNearRegionsIndexes();

    Map<String, List<String>> getNearDepartmentsIndexes();

    Map<String, String> getFieldHeaderIndex();

    /**
     * This is a nested map: the outer key is a String and the inner key an OldAdType, and each
     * pair yields an AdTypeNode.
     */
    Map<String, Map<OldAdType, AdTypeNode>> getReferenceIndex();

    InstreamAdsParams getInstreamAdsParams();

    int getMaxCartridgeForMultiCP();

    boolean isRepositoryEmpty();

    int getPhotoSupThreshold();

    /**
     * Looked up by error id; setErrorIndex supplies the index as a String-to-String map.
     */
    String getErrorMessageById(String errorId);

    void setCategories(List<Category> categories);

    void setRegions(List<Region> regions);

    void setGenders(List<String> genders);

    /**
     * Supplied as an array, while getSectorActivityById takes an int id.
     */
    void setSectorsActivities(SectorActivity[] sectorsActivities);

    void setSupportedFeatures(Map<SupportedFeature, Boolean> mSupportedFeatures);

    void setVersion(Version version);

    void setInstreamAdsParams(InstreamAdsParams instreamAdsParams);

    void setMaxCartridgeForMultiCP(int maxCartridgeForMultiCP);

    void setGeoSearchEnabled(boolean isEnabled);

    void setDefaultRadius(String defaultRadius);

    void setRadiusValues(List<String> radiusValues);

    void setCartoEnabled(boolean isEnabled);

    void setTileEnabled(boolean isEnabled);

    void setInstantReverseEnabled(boolean isEnabled);

    void setInstantReverseLatency(int latency);

    void setNearRegionsIndexes(Map<String, List<String>> nearRegions);

    void setNearDepartmentsIndexes(Map<String, List<String>> nearDepartments);

    void setPhotoSupThreshold(int photoSupThreshold);

    void setErrorIndex(Map<String, String> errorIndex);

    void setAbuseReportMotivesIndex(List<AbuseReportMotive> abuseReportMotivesIndex);

    void setAccountOccupationalCategories(List<AccountOccupationalCategory> accountOccupationalCategories);

    void setAccountFocus(List<AccountFocus> mAccountFocus);

    void setAdDetailFeaturesOrderIndex(List<String> adDetailFeaturesOrderIndex);

    void setInsertAdFeaturesOrderIndex(List<String> insertAdFeaturesOrderIndex);

    /**
     * Callers must be ready for LBCException here, unlike every other method of this interface.
     */
    void checkRepository() throws LBCException;
}
