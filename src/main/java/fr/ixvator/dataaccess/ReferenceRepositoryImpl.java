package fr.ixvator.dataaccess;

import fr.ixvator.dataaccess.beans.AdTypeNode;
import fr.ixvator.dataaccess.beans.UserTypeNode;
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
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.enumeration.SupportedFeature;
import fr.ixvator.entities.enumeration.UserType;
import fr.ixvator.entities.pub.InstreamAdsParams;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.util.MapUtils;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReferenceRepositoryImpl implements ReferenceRepository {

    private List<Category> mCategories = new ArrayList<>();
    private List<Region> mRegions = new ArrayList<>();
    /**
     * This stays null until set, unlike the lists here that start empty, so lookups guard against
     * null.
     */
    private SectorActivity[] mSectorsActivities;
    private Map<String, String> mFieldHeaderIndex = new HashMap<>();
    private Map<SupportedFeature, Boolean> mSupportedFeatures
		    = new EnumMap<SupportedFeature, Boolean>(SupportedFeature.class);
    private Map<String, Map<OldAdType, AdTypeNode>> mReferenceIndex = new HashMap<>();
    private Map<String, String> mErrorIndex = new HashMap<>();
    private Map<String, List<String>> mNearRegionsIndex = new HashMap<>();
    private Map<String, List<String>> mNearDepartmentsIndex = new HashMap<>();
    private List<Brand> mExtraData = new ArrayList<>();
    private List<String> mAdDetailFeaturesOrderIndex = new ArrayList<>();
    private List<String> mInsertAdFeaturesOrderIndex = new ArrayList<>();
    private List<AbuseReportMotive> mAbuseReportMotivesIndex = new ArrayList<>();
    private List<AccountOccupationalCategory> mAccountOccupationalCategoryList = new ArrayList<>();
    private List<AccountFocus> mAccountFocusList = new ArrayList<>();
    private List<String> mGenders;
    private Version mVersion;
    private int mMaxCartridge;
    private boolean isTileEnabled;
    private boolean iSCartoEnabled;
    private boolean isInstantReverseEnabled;
    private int mInstantReverseLatency;
    private InstreamAdsParams mInstreamAdsParams;
    private int mPhotoSupThreshold;
    private boolean isGeoSearchEnabled;
    private String defaultRadius;
    private List<String> radiusValues;

    /**
     * Return the map of the fieldIndex
     *
     * @return a Map object
     */
    @Override
    public Map<String, String> getFieldHeaderIndex() {
        // This returns the live map rather than a copy. It has no setter here, so it is filled
        // through this reference.
        return mFieldHeaderIndex;
    }

    /**
     * Set the map filled by the parser
     *
     * @param errorIndex
     */
    @Override
    public void setErrorIndex(Map<String, String> errorIndex) {
        // The map is stored by reference. Passing null makes getErrorMessageById throw, while the
        // checks treat null as empty.
        this.mErrorIndex = errorIndex;
    }

    /**
     * Get Error Message by id
     *
     * @param id
     *         the id of the error code
     * @return Error code String
     */
    @Override
    public String getErrorMessageById(String id) {
        // A null result means no message is held for the id.
        return mErrorIndex.get(id);
    }

    @Override
    public Map<String, List<String>> getNearRegionsIndexes() {
        return this.mNearRegionsIndex;
    }

    @Override
    public void setNearRegionsIndexes(Map<String, List<String>> nearRegionsIndex) {
        // This is stored by reference. Null or empty makes isRepositoryEmpty report true.
        this.mNearRegionsIndex = nearRegionsIndex;
    }

    @Override
    public Map<String, List<String>> getNearDepartmentsIndexes() {
        return this.mNearDepartmentsIndex;
    }

    @Override
    public void setNearDepartmentsIndexes(Map<String, List<String>> nearDepartmentsIndex) {
        // This is stored by reference. Null or empty makes isRepositoryEmpty report true.
        mNearDepartmentsIndex = nearDepartmentsIndex;
    }

    /**
     * Return the map containing of all the custom ad types for each category
     *
     * @return the map
     */
    @Override
    public Map<String, Map<OldAdType, AdTypeNode>> getReferenceIndex() {
        // This returns the live index, keyed by category id and then ad type. Entries are added
        // through this reference, since the class has no setter for it.
        return mReferenceIndex;
    }

    /**
     * Return the complete list of the categories
     *
     * @return a List object
     */
    @Override
    public List<Category> listCategories() {
        return mCategories;
    }

    /**
     * Select a category of the mCategories by its identifier passed as parameter
     *
     * @param id
     *         the identifier of the category
     * @return a Category
     */
    @Override
    public Category getCategoryById(String id) {
        // This is a linear scan with the first match winning, so if ids are duplicated the earlier
        // entry hides the later one. An id of null matches nothing unless a category id is null.
        final int size = mCategories.size();
        for (int i = 0; i < size; ++i) {
            Category category = mCategories.get(i);
            // The comparison calls equals on the stored id, so every category in the list must
            // have a non-null id.
            if (category.getId().equals(id)) {
                return category;
            }
        }
        return null;
    }

    /**
     * Select a category by the channel passed as parameter
     *
     * @param value
     *         the channel to compare
     * @return a Category
     */
    @Override
    public Category getCategoryByUrlValue(String value) {
        Category properCategory = null;
        final int size = mCategories.size();
        for (int i = 0; i < size; ++i) {
            Category category = mCategories.get(i);
            // The comparison calls equals on the stored channel, so every category needs a
            // non-null channel. The loop stops at the first match.
            if (category.getChannel().equals(value)) {
                properCategory = category;
                break;
            }
        }
        return properCategory;
    }

    /**
     * Set the list sent by parser
     *
     * @param categories
     */
    @Override
    public void setCategories(List<Category> categories) {
        // The list is stored as given, not copied. Later changes by the caller show up here, and
        // passing null makes the lookups above throw.
        mCategories = categories;
    }

    /**
     * Set the array sent by parser
     *
     * @param sectorsActivities
     */
    @Override
    public void setSectorsActivities(SectorActivity[] sectorsActivities) {
        mSectorsActivities = sectorsActivities;
    }

    /**
     * A null array, null entries and an unknown id all give null. Ids are compared as ints.
     */
    @Override
    public SectorActivity getSectorActivityById(int id) {
        if (mSectorsActivities != null) {
            for (SectorActivity sector : mSectorsActivities) {
                if (sector != null && sector.getId() == id) {
                    return sector;
                }
            }
        }
        return null;
    }

    /**
     * Return the complete list of the regions
     *
     * @return a List object
     */
    @Override
    public List<Region> listRegions() {
        return mRegions;
    }

    /**
     * Select a region by its identifier
     *
     * @param id
     * @return the matching region, null otherwise
     */
    @Override
    public Region getRegion(String id) {
        final int size = mRegions.size();
        for (int i = 0; i < size; ++i) {
            Region region = mRegions.get(i);
            // Each stored region needs a non-null id. The first match is returned.
            if (region.getId().equals(id)) {
                return region;
            }
        }
        return null;
    }

    /**
     * Set the regions
     *
     * @param regions
     */
    @Override
    public void setRegions(List<Region> regions) {
        // This is stored by reference, like the categories. A null list makes getRegion,
        // getRegionByUrlValue and the checks fail or throw.
        this.mRegions = regions;
    }

    /**
     * Return the complete map of supported features
     *
     * @return the Map
     */
    @Override
    public Map<SupportedFeature, Boolean> getSupportedFeatures() {
        return mSupportedFeatures;
    }

    /**
     * Tells if the supported Feature option is enable or disable
     *
     * @param supportedFeature
     *         The concerned feature
     * @return true if it is activated, false otherwise
     */
    @Override
    public Boolean isSupportFeatureEnable(SupportedFeature supportedFeature) {
        // The map may have no entry for a feature. A missing key counts as disabled, and the null
        // test stops a null Boolean from being unboxed.
        return mSupportedFeatures.get(supportedFeature) != null
                && mSupportedFeatures.get(supportedFeature);
    }

    /**
     * Set the map sent by parser
     *
     * @param supportedFeatures
     */
    @Override
    public void setSupportedFeatures(Map<SupportedFeature, Boolean> supportedFeatures) {
        // Passing null replaces the EnumMap set at declaration and makes isSupportFeatureEnable
        // throw.
        mSupportedFeatures = supportedFeatures;
    }

    /**
     * Return the custom ad type of the specific ad type and category
     *
     * @param categoryId
     *         categoryId to get
     * @param adType
     *         adType to get
     * @return the custom ad type matching with the ad type and category id
     */
    @Override
    public CustomAdType getCustomAdType(String categoryId, OldAdType adType) {
        // The index is set at declaration and has no setter in this class, but it is still guarded
        // here. Every missing level of the lookup gives null instead of throwing.
        if (mReferenceIndex != null) {
            final Map<OldAdType, AdTypeNode> map = mReferenceIndex.get(categoryId);
            if (map != null) {
                final AdTypeNode adTypeNode = map.get(adType);
                if (adTypeNode != null) {
                    return adTypeNode.getCustomAdType();
                }
            }
        }
        return null;
    }

    /**
     * Return the list of insert ad features of the associated category Id,
     * adType and userType in parameters
     *
     * @param categoryId
     *         id of the category
     * @param adType
     *         the adType to match
     * @return the list of insert ad features
     */
    @Override
    public List<InsertAdFeature> listInsertAdFeatures(String categoryId, OldAdType adType,
                                                      UserType userType) {
        // A null result means the category, the ad type or the user type is unknown.
        Map<OldAdType, AdTypeNode> map = mReferenceIndex.get(categoryId);
        final AdTypeNode adTypeNode = (map != null) ? map.get(adType) : null;
        final Object userTypeNode = (adTypeNode != null) ? adTypeNode.getUserTypeMap().get(userType) : null;
        // The value for a user type is cast to UserTypeNode, so the map has to hold that type for
        // the given user type.
        return (userTypeNode != null) ? ((UserTypeNode) userTypeNode).getInsertAdFeatures()
                : null;
    }

    /**
     * Return the insert ad type list given by the category id
     *
     * @param categoryId
     *         the category id
     * @return the insert ad type list
     */
    @Override
    public List<OldAdType> listInsertAdTypesByCategoryId(String categoryId) {
        // A null result means the category is unknown. An empty list means the category is known
        // but has no ad types. The order follows the iteration order of the map that was stored
        // for the category.
        List<OldAdType> result = new ArrayList<>();
        Map<OldAdType, AdTypeNode> mapInsertAdTypes = mReferenceIndex.get(categoryId);
        if (mapInsertAdTypes == null) {
            result = null;
        } else {
            for (final Map.Entry<OldAdType, AdTypeNode> entry : mapInsertAdTypes.entrySet()) {
                result.add(entry.getKey());
            }
        }

        return result;
    }

    /**
     * Return a list of features criterion from a category id and an ad type
     *
     * @param categoryId
     * @param adType
     * @return a list of FeatureCriterion, null if not matched
     */
    @Override
    public List<FeatureCriterion> listFeatureCriteria(String categoryId, OldAdType adType) {
        // The result is null both when the category or ad type is unknown and when the node itself
        // holds no criteria.
        List<FeatureCriterion> featureCriteria = null;
        if (mReferenceIndex != null) {
            if (mReferenceIndex.containsKey(categoryId)) {
                Map<OldAdType, AdTypeNode> featuresCriteria = mReferenceIndex.get(categoryId);
                if (featuresCriteria.containsKey(adType)) {
                    featureCriteria = featuresCriteria.get(adType).getFeatureCriteria();
                }
            }
        }
        return featureCriteria;
    }

    /**
     * Store the order of the AdDetail features in a list.
     *
     * @param adDetailFeaturesOrderIndex
     */
    @Override
    public void setAdDetailFeaturesOrderIndex(List<String> adDetailFeaturesOrderIndex) {
        // This is stored by reference. Null makes getAdDetailFeatureOrderById throw, and
        // checkRepository rejects it.
        mAdDetailFeaturesOrderIndex = adDetailFeaturesOrderIndex;
    }

    /**
     * Store the order of the InsertAd features in a list.
     *
     * @param insertAdFeaturesOrderIndex
     */
    @Override
    public void setInsertAdFeaturesOrderIndex(List<String> insertAdFeaturesOrderIndex) {
        // This is stored by reference. Null makes getInsertAdFeaturesOrderById throw, and no check
        // covers this list.
        this.mInsertAdFeaturesOrderIndex = insertAdFeaturesOrderIndex;
    }

    /**
     * Get the extra data (brands)
     *
     * @return the list
     */
    @Override
    public List<Brand> getExtraData() {
        // This returns the live list, with no setter here, so it is filled through this reference.
        return mExtraData;
    }

    /**
     * @param id
     *         of the Feature
     * @return Position in the AdDetailFeatures list
     */
    @Override
    public int getAdDetailFeatureOrderById(String id) {
        // The order is the item's position in the stored list, and -1 means the id is not listed.
        // Callers sorting on this value place unknown ids before all listed ones.
        return mAdDetailFeaturesOrderIndex.indexOf(id);
    }

    /**
     * @param id
     *         of the Feature
     * @return Position in the InsertAdFeatures List
     */
    @Override
    public int getInsertAdFeaturesOrderById(String id) {
        // The same rule applies: -1 for an id that is not listed, otherwise its index in the
        // stored list.
        return mInsertAdFeaturesOrderIndex.indexOf(id);
    }

    /**
     * Returns the in memory index for abuse report motives
     *
     * @return all motives for the abuse reports
     */
    @Override
    public List<AbuseReportMotive> getAbuseReportMotivesIndex() {
        return mAbuseReportMotivesIndex;
    }

    /**
     * Set the index for abuse report motives
     *
     * @param abuseReportMotivesIndex
     */
    @Override
    public void setAbuseReportMotivesIndex(List<AbuseReportMotive> abuseReportMotivesIndex) {
        // This is stored by reference. Null or empty fails checkRepository.
        mAbuseReportMotivesIndex = abuseReportMotivesIndex;
    }

    @Override
    public void setGenders(List<String> genders) {
        // This starts as null rather than an empty list, so callers must handle null until it is
        // set.
        mGenders = genders;
    }

    @Override
    public List<String> getGenders() {
        return mGenders;
    }

    @Override
    public void setAccountOccupationalCategories(
            List<AccountOccupationalCategory> accountOccupationalCategories) {
        mAccountOccupationalCategoryList = accountOccupationalCategories;
    }

    @Override
    public List<AccountOccupationalCategory> getAccountOccupationalCategories() {
        return mAccountOccupationalCategoryList;
    }

    @Override
    public void setAccountFocus(List<AccountFocus> accountFocus) {
        mAccountFocusList = accountFocus;
    }

    @Override
    public List<AccountFocus> getAccountFocus() {
        return mAccountFocusList;
    }

    /**
     * Check that the repository is well filled, otherwise throws an LBCException
     *
     * @throws LBCException
     */
    @Override
    public void checkRepository() throws LBCException {
        // The checks run in a fixed order and stop at the first failure, so the message names only
        // the first empty index even if several are missing.
        if (MapUtils.isEmpty(mReferenceIndex)) {
            throw new LBCException(ErrorType.ERROR_WITH_MESSAGE,
                    "mReferenceIndex is null or empty");
        }
        if (MapUtils.isEmpty(mFieldHeaderIndex)) {
            throw new LBCException(ErrorType.ERROR_WITH_MESSAGE,
                    "mFieldHeaderIndex is null or empty");
        }
        if (MapUtils.isEmpty(mSupportedFeatures)) {
            throw new LBCException(ErrorType.ERROR_WITH_MESSAGE,
                    "mSupportedFeatures is null or empty");
        }
        if (MapUtils.isEmpty(mErrorIndex)) {
            throw new LBCException(ErrorType.ERROR_WITH_MESSAGE,
                    "errorIndex is null or empty");
        }
        if (CollectionUtils.isEmpty(mAdDetailFeaturesOrderIndex)) {
            throw new LBCException(ErrorType.ERROR_WITH_MESSAGE,
                    "mAdDetailFeaturesOrderIndex is null or empty");
        }
        if (CollectionUtils.isEmpty(mAbuseReportMotivesIndex)) {
            throw new LBCException(ErrorType.ERROR_WITH_MESSAGE,
                    "mAbuseReportMotivesIndex is null or empty");
        }
        // The list must hold at least 65 categories, or the repository counts as incompletely
        // filled; 64 entries fail the check just as an empty or null list does.
        if (CollectionUtils.isEmpty(mCategories) || mCategories.size() < 65) {
            throw new LBCException(ErrorType.ERROR_WITH_MESSAGE, "mCategories list is null, empty or too small");
        }
        // The list must hold at least 26 regions; any smaller list, an empty one or null throws
        // here.
        if (CollectionUtils.isEmpty(mRegions) || mRegions.size() < 26) {
            throw new LBCException(ErrorType.ERROR_WITH_MESSAGE, "mRegions list is null, empty or too small");
        }
    }

    /**
     * Tells if the repository is not well filled
     *
     * @return true if some data is missing, false otherwise
     */
    @Override
    public boolean isRepositoryEmpty() {
        // This uses the same thresholds as checkRepository and also requires both neighbour
        // indexes to be non-empty, which checkRepository does not test. So this can return true
        // after checkRepository has passed.
        return MapUtils.isEmpty(mReferenceIndex)
                || MapUtils.isEmpty(mFieldHeaderIndex)
                || MapUtils.isEmpty(mSupportedFeatures)
                || MapUtils.isEmpty(mErrorIndex)
                || MapUtils.isEmpty(mNearRegionsIndex)
                || MapUtils.isEmpty(mNearDepartmentsIndex)
                || CollectionUtils.isEmpty(mAdDetailFeaturesOrderIndex)
                || CollectionUtils.isEmpty(mAbuseReportMotivesIndex)
                || CollectionUtils.isEmpty(mCategories) || mCategories.size() < 65
                || CollectionUtils.isEmpty(mRegions) || mRegions.size() < 26;
    }

    /**
     * Set the version of the local dictionary
     *
     * @param version
     */
    @Override
    public void setVersion(Version version) {
        this.mVersion = version;
    }

    /**
     * Return the version of the local dictionary
     *
     * @return the version of the local dictionary, null if not set
     */
    @Override
    public Version getVersion() {
        return mVersion;
    }

    /**
     * Set the max number of category comparator (used for multiple category listing)
     *
     * @param max
     */
    @Override
    public void setMaxCartridgeForMultiCP(int max) {
        // The value stays 0 until set. No bounds are applied to it here.
        mMaxCartridge = max;
    }

    /**
     * Return the max number of category comparator (used for multiple category listing)
     *
     * @return the max cartridge
     */
    @Override
    public int getMaxCartridgeForMultiCP() {
        return mMaxCartridge;
    }

    /**
     * Return the photo sup threshold to choose between standard or super thumb photo
     *
     * @return the photoSupThreshold
     */
    @Override
    public int getPhotoSupThreshold() {
        return mPhotoSupThreshold;
    }

    /**
     * Set the photo sup threshold to choose between standard or super thumb photo
     *
     * @param photoSupThershold
     *         the photoSupThreshold to set
     */
    @Override
    public void setPhotoSupThreshold(int photoSupThershold) {
        // The value stays 0 until set and is stored unchecked.
        mPhotoSupThreshold = photoSupThershold;
    }

    /**
     * Return the Region from its url value
     *
     * @param value
     * @return the region matching the parameter
     */
    @Override
    public Region getRegionByUrlValue(String value) {
        Region result = null;
        final int size = mRegions.size();
        for (int i = 0; i < size; ++i) {
            Region region = mRegions.get(i);
            // Each stored region needs a non-null channel, and the first match wins.
            if (region.getChannel().equals(value)) {
                result = region;
                break;
            }
        }
        return result;
    }

    /**
     * Return the Department from its channel
     *
     * @param value
     * @param region
     * @return the matching department
     */
    @Override
    public Department getDepartmentByUrlValue(String value, Region region) {
        Department matchingDepartment = null;
        // The region must be non-null and have a non-null departments array. A null element or a
        // null channel in that array throws.
        Department[] departments = region.getDepartments();
        for (int i = 0; i < departments.length; i++) {
            final Department department = departments[i];
            if (department.getChannel().equals(value)) {
                matchingDepartment = department;
                break;
            }
        }
        return matchingDepartment;
    }

    /**
     * Set the InStream Ads params
     *
     * @param instreamAdsParams
     */
    @Override
    public void setInstreamAdsParams(InstreamAdsParams instreamAdsParams) {
        mInstreamAdsParams = instreamAdsParams;
    }

    /**
     * Return the InStream Ads params, or the default ones if none were set
     *
     * @return the InStream Ads params
     */
    @Override
    public InstreamAdsParams getInstreamAdsParams() {
        // A null field is never returned. Each call made while nothing is set builds a fresh
        // default, and that default is not stored here.
        return mInstreamAdsParams == null ? InstreamAdsParams.createDefault() : mInstreamAdsParams;
    }

    /**
     * Is the tile enabled
     *
     * @return true or false
     */
    @Override
    public boolean isTileEnabled() {
        return isTileEnabled;
    }

    /**
     * Set the status of isTileEnabled
     *
     * @param enable
     */
    @Override
    public void setTileEnabled(boolean enable) {
        this.isTileEnabled = enable;
    }

    @Override
    public boolean isInstantReverseEnabled() {
        return isInstantReverseEnabled;
    }

    @Override
    public void setInstantReverseEnabled(boolean enable) {
        isInstantReverseEnabled = enable;
    }


    @Override
    public int getInstantReverseLatency() {
        return mInstantReverseLatency;
    }

    @Override
    public void setInstantReverseLatency(int latency) {
        // The value stays 0 until set. Its unit is whatever the caller passes in.
        mInstantReverseLatency = latency;
    }

    /**
     * Tells if the carto is enabled or not
     *
     * @return true if it is enabled false otherwise
     */
    @Override
    public boolean isCartoEnabled() {
        return iSCartoEnabled;
    }

    /**
     * Set if the carto is enabled or not
     *
     * @param enabled
     *         true if it is enabled false otherwise
     */
    @Override
    public void setCartoEnabled(boolean enabled) {
        iSCartoEnabled = enabled;
    }

    @Override
    public String toString() {
        // The geo-search fields, defaultRadius and radiusValues are not included in this output.
        return "ReferenceRepositoryImpl{" +
                "mCategories=" + mCategories +
                ", mRegions=" + mRegions +
                ", mFieldHeaderIndex=" + mFieldHeaderIndex +
                ", mSupportedFeatures=" + mSupportedFeatures +
                ", mReferenceIndex=" + mReferenceIndex +
                ", mErrorIndex=" + mErrorIndex +
                ", mNearRegionsIndex=" + mNearRegionsIndex +
                ", mNearDepartmentsIndex=" + mNearDepartmentsIndex +
                ", mExtraData=" + mExtraData +
                ", mAdDetailFeaturesOrderIndex=" + mAdDetailFeaturesOrderIndex +
                ", mInsertAdFeaturesOrderIndex=" + mInsertAdFeaturesOrderIndex +
                ", mAbuseReportMotivesIndex=" + mAbuseReportMotivesIndex +
                ", mAccountOccupationalCategoryList=" + mAccountOccupationalCategoryList +
                ", mAccountFocusList=" + mAccountFocusList +
                ", mGenders=" + mGenders +
                ", mVersion=" + mVersion +
                ", mMaxCartridge=" + mMaxCartridge +
                ", isTileEnabled=" + isTileEnabled +
                ", iSCartoEnabled=" + iSCartoEnabled +
                ", isInstantReverseEnabled=" + isInstantReverseEnabled +
                ", mInstantReverseLatency=" + mInstantReverseLatency +
                ", mInstreamAdsParams=" + mInstreamAdsParams +
                ", mPhotoSupThreshold=" + mPhotoSupThreshold +
                '}';
    }

    @Override
    public void setGeoSearchEnabled(boolean enabled) {
        isGeoSearchEnabled = enabled;
    }

    @Override
    public boolean isGeoSearchEnabled() {
        return isGeoSearchEnabled;
    }

    @Override
    public void setDefaultRadius(String radius) {
        // The radius is kept as a string, exactly as given, and is null until set.
        defaultRadius = radius;
    }

    @Override
    public String getDefaultRadius() {
        return defaultRadius;
    }

    @Override
    public void setRadiusValues(List<String> values) {
        // This is stored by reference and is null until set.
        radiusValues = values;
    }

    @Override
    public List<String> getRadiusValues() {
        return radiusValues;
    }

}
