/*
 * Turns the application reference-data JSON document into the in-memory state of a
 * ReferenceRepository in a single static pass. build is the only entry point: it parses the text
 * once and passes each sub-object to a private builder or entity mapper. It then stores each
 * result through a setter, and falls back to a hard-coded default wherever an optional flag or
 * object is absent. Any failure during that pass is turned into one LBCException with
 * ERROR_PROTOCOL. The repository is checked only after every section has been stored, and the
 * helpers share no state except the repository and its field header map.
 */
package fr.ixvator.communication.query;

import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.entities.AbuseReportMotive;
import fr.ixvator.entities.AccountFocus;
import fr.ixvator.entities.AccountOccupationalCategory;
import fr.ixvator.entities.Category;
import fr.ixvator.entities.Region;
import fr.ixvator.entities.SectorActivity;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.enumeration.SupportedFeature;
import fr.ixvator.entities.pub.InstreamAdsParams;
import fr.ixvator.entities.pub.PubPosition;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.AbstractEntityMapper;
import fr.ixvator.mappers.AdEntityMapper;
import fr.ixvator.mappers.CategoryEntityMapper;
import fr.ixvator.mappers.FocusEntityMapper;
import fr.ixvator.mappers.OccupationalCategoryEntityMapper;
import fr.ixvator.mappers.RegionEntityMapper;
import fr.ixvator.mappers.SectorActivityEntityMapper;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.comparator.AbuseReportMotiveComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static-only builder; every helper is static and takes what it needs as arguments, so calls from
 * several threads share nothing here except the repository each caller passes in.
 */
public class ReferenceRepositoryBuilder {

    /**
     * Tag passed to every LBCLogger call in this class.
     */
    private static final String                  LOG_KEY        = ReferenceRepositoryBuilder.class.getSimpleName();

    /**
     * Fallback radius choices, used only when geo_search.android_radius_values is absent; build
     * copies them into a new ArrayList, so the repository never receives a list backed by this
     * array.
     */
    private static final String[] RADIUS_VALUES =         { "10", "20", "30", "50", "100", "200" };

    /**
     * Throwing, rather than leaving the constructor empty, stops instantiation even through
     * reflection.
     */
    private ReferenceRepositoryBuilder()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Fills referenceRepository from the JSON text in a fixed order and throws LBCException if any
     * part is malformed. Required sections (categories, priceParams, regions, errorMessages,
     * adviewParamsOrder, an insert-ad order array, abuse_report.abuse_report_motifs) abort the
     * whole build when missing. Optional ones fall back to defaults. The repository may already
     * hold the sections written before a failure, because setters are called as each section is
     * finished.
     */
    public static void build(String jsonObject, ReferenceRepository referenceRepository) throws LBCException
    {
        // Catches Exception, not just JSONException, so runtime failures from mappers, casts,
        // number parsing or region indexing are also reported as a protocol error.
        try {

            // Set base app data
            JSONObject baseDataObject = new JSONObject(jsonObject);

            // Insert Ad stuff
            JSONObject categoriesJsonObject = baseDataObject.getJSONObject("categories");
            // Header strings are put straight into the map returned by getFieldHeaderIndex; there
            // is no setter call for them.
            Map<String, String> fieldHeaderIndex = referenceRepository.getFieldHeaderIndex();
            fieldHeaderIndex.put("categories_header",
                    AbstractEntityMapper.convertHtml(categoriesJsonObject.getString("criteriasHeader")));
            // priceParams is a sibling of categories at the root, not nested inside it, and is
            // handed whole to every category so each one picks its own price label by id.
            JSONObject categoriesPriceParamsJsonObject = baseDataObject.getJSONObject("priceParams");
            referenceRepository.setCategories(
                    buildCategories(categoriesJsonObject.getJSONArray("values"), categoriesPriceParamsJsonObject));

            // Regions, Departments And Cities
            JSONObject regionsJsonObject = baseDataObject.getJSONObject("regions");
            fieldHeaderIndex.put("regions_header",
                    AbstractEntityMapper.convertHtml(regionsJsonObject.getString("criteriasHeader")));


            // The repository is passed in as well because buildRegions stores the near-region and
            // near-department indexes on it directly before returning the region list.
            referenceRepository.setRegions(buildRegions(regionsJsonObject.getJSONObject("values"), referenceRepository));

            //Supported features
            referenceRepository.setSupportedFeatures(buildSupportedFeatures(baseDataObject));

            //Errors
            JSONObject errorsObject = baseDataObject.getJSONObject("errorMessages");
            // Error messages go through convertHtml before being indexed, so stored texts are
            // already converted.
            referenceRepository.setErrorIndex(buildErrorsIndex(errorsObject));

            JSONArray adDetailFeaturesOrderArray = baseDataObject.getJSONArray("adviewParamsOrder");
            referenceRepository.setAdDetailFeaturesOrderIndex(buildAdDetailFeaturesOrderIndex(adDetailFeaturesOrderArray));

            // Assigned in both branches below; if neither insertAdParamsOrderV3 nor
            // insertAdParamsOrderV2 exists, the second getJSONArray throws and the outer catch
            // aborts the build.
            JSONArray insertAdFeaturesOrderArray;

            //Insert Ad fields order with version 3, falling back to version 2
            try {
                insertAdFeaturesOrderArray = baseDataObject.getJSONArray("insertAdParamsOrderV3");
            } catch (JSONException e) {
                LBCLogger.w(LOG_KEY, "Error when reading insertAdParamsOrderV3 json object");
                insertAdFeaturesOrderArray = baseDataObject.getJSONArray("insertAdParamsOrderV2");
            }
            referenceRepository.setInsertAdFeaturesOrderIndex(buildInsertAdFeaturesOrderIndex(insertAdFeaturesOrderArray));

            // Both levels are required; a missing abuse_report or abuse_report_motifs aborts the
            // build, although the ABUSE_REPORT flag itself returns false when abuse_report is
            // absent.
            JSONObject abuseReportMotivesObject = baseDataObject
                    .getJSONObject("abuse_report")
                    .getJSONObject("abuse_report_motifs");
            referenceRepository.setAbuseReportMotivesIndex(buildAbuseReportMotivesIndex(abuseReportMotivesObject));


            // Each optional setting below uses the same pattern: read the value if both the object
            // and the field exist, otherwise store a fixed default. A field that exists with the
            // wrong type still throws and aborts the build.
            if(hasJsonObjectAndField(baseDataObject, "multi_cp", "android_multi_cp_cartridge_limitation")){
                referenceRepository.setMaxCartridgeForMultiCP(
                        baseDataObject.getJSONObject("multi_cp").getInt("android_multi_cp_cartridge_limitation"));
            } else {
                referenceRepository.setMaxCartridgeForMultiCP(5);
            }

            // Integer flags count as enabled only when equal to 1; for example 0 or 2 both give
            // false, while an absent field gives the default true here.
            if(hasJsonObjectAndField(baseDataObject, "carto", "android_tile_enable")){
                referenceRepository.setTileEnabled(
                        baseDataObject.getJSONObject("carto").getInt("android_tile_enable") == 1);
            } else {
                referenceRepository.setTileEnabled(true);
            }

            if(hasJsonObjectAndField(baseDataObject, "carto", "android_instant_reverse_geocoding_enable")){
                referenceRepository.setInstantReverseEnabled(
                        baseDataObject.getJSONObject("carto").getInt("android_instant_reverse_geocoding_enable") == 1);
            } else {
                referenceRepository.setInstantReverseEnabled(false);
            }

            // Default latency is 1000 when carto or its latency field is missing; the value is
            // stored as read, with no range check.
            if(hasJsonObjectAndField(baseDataObject, "carto", "android_reverse_geocoding_latency")){
                referenceRepository.setInstantReverseLatency(
                        baseDataObject.getJSONObject("carto").getInt("android_reverse_geocoding_latency"));
            } else {
                referenceRepository.setInstantReverseLatency(1000);
            }

            if(hasJsonObjectAndField(baseDataObject, "carto", "android_carto_enable")){
                referenceRepository.setCartoEnabled(
                        baseDataObject.getJSONObject("carto").getInt("android_carto_enable") == 1);
            } else {
                referenceRepository.setCartoEnabled(true);
            }

            if (hasJsonObjectAndField(baseDataObject, "geo_search", "android_geo_search_enable")) {
                referenceRepository.setGeoSearchEnabled(
                        baseDataObject.getJSONObject("geo_search").getInt("android_geo_search_enable") == 1);
            } else {
                referenceRepository.setGeoSearchEnabled(false);
            }

            // The default radius is read as a string, so it matches the string entries of the
            // radius list, and it defaults to "30", one of RADIUS_VALUES.
            if (hasJsonObjectAndField(baseDataObject, "geo_search", "android_default_radius")) {
                referenceRepository.setDefaultRadius(
                        baseDataObject.getJSONObject("geo_search").getString("android_default_radius"));
            } else {
                referenceRepository.setDefaultRadius("30");
            }

            // The field holds one comma-separated string, for example "10,20,50", which
            // buildRadiusValues splits into separate entries.
            if (hasJsonObjectAndField(baseDataObject, "geo_search", "android_radius_values")) {
                referenceRepository.setRadiusValues(buildRadiusValues(
                        baseDataObject.getJSONObject("geo_search").getString("android_radius_values")));
            } else {
                referenceRepository.setRadiusValues(new ArrayList<>(Arrays.asList(RADIUS_VALUES)));
            }

            // Only the presence of oas is checked; each missing key inside it is filled with its
            // own default by buildInstreamAdParams.
            if (baseDataObject.has("oas")) {
                referenceRepository.setInstreamAdsParams(buildInstreamAdParams(baseDataObject.getJSONObject("oas")));
            } else {
                referenceRepository.setInstreamAdsParams(InstreamAdsParams.createDefault());
            }

            // Sector activities
            if(hasJsonObjectAndField(baseDataObject, "activitySector", "values")){
                // When activitySector.values is absent, no setter is called at all, so the
                // repository keeps whatever sector activities it already held.
                referenceRepository.setSectorsActivities(
                    buildSectorsActivities(baseDataObject.getJSONObject("activitySector").getJSONArray("values")));
            }

            // -1 is stored when photosup or its threshold field is missing.
            if (hasJsonObjectAndField(baseDataObject, "photosup", "android_photosup_threshold")) {
                referenceRepository.setPhotoSupThreshold(
                    baseDataObject.getJSONObject("photosup").getInt("android_photosup_threshold"));
            } else {
                referenceRepository.setPhotoSupThreshold(-1);
            }

            // Account Stuff
            if (baseDataObject.has("account")) {
                // Within account, each of gender, occupationalCategory and focus is optional on
                // its own, but each one present must contain a values array.
                JSONObject accountObject = baseDataObject.getJSONObject("account");
                if (accountObject.has("gender")) {
                    JSONObject genderJsonObject = accountObject.getJSONObject("gender");
                    referenceRepository.setGenders(buildGenders(genderJsonObject.getJSONArray("values")));
                }

                if (accountObject.has("occupationalCategory")) {
                    JSONObject accountOccupationalCategoriesJsonObject = accountObject.getJSONObject("occupationalCategory");
                    referenceRepository.setAccountOccupationalCategories(
                            buildAccountOccupationalCategories(accountOccupationalCategoriesJsonObject.getJSONArray("values")));
                }

                if (accountObject.has("focus")) {
                    JSONObject accountFocusJsonObject = accountObject.getJSONObject("focus");
                    referenceRepository.setAccountFocus(
                            buildAccountFocus(accountFocusJsonObject.getJSONArray("values")));
                }
            }

            // Runs after every setter so that the categories read back from the repository are
            // those built earlier in this method; the root object is passed again for the index
            // factory to read its own sections.
            List<Category> categories = referenceRepository.listCategories();
            ReferenceIndexFactory.build(referenceRepository.getReferenceIndex(), categories, baseDataObject);

        } catch (Exception e) {
            // The message concatenates e.getCause() and e.getMessage() directly, so a missing
            // cause appears as the text "null".
            LBCLogger.e(LOG_KEY, "error " + e.getMessage());
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "Malformed LBC_APP_DATA json file " + e.getCause() + e.getMessage());
        }

        // Placed after the try block, so it runs only when every section was built without an
        // exception.
        referenceRepository.checkRepository();

    }

    /**
     * Both conditions must hold; if object exists but is not a JSON object, getJSONObject throws
     * JSONException instead of returning false.
     */
    static boolean hasJsonObjectAndField(JSONObject jsonObject, String object, String field) throws JSONException {
        return jsonObject.has(object) && jsonObject.getJSONObject(object).has(field);
    }

    /**
     * Maps each element of array with mapper and keeps the array order. A non-object element
     * becomes LBCException naming the mapper class. Exceptions thrown by mapper.map itself are not
     * caught here and reach build's catch.
     */
    private static <T> List<T> map(JSONArray array, AbstractEntityMapper<T> mapper) throws LBCException {
        int size = array.length();
        List<T> list = new ArrayList<T>(size);
        for (int i = 0; i < size; ++i) {
            JSONObject object = null;
            try {
                object = array.getJSONObject(i);
            } catch (JSONException e) {
                LBCLogger.e(LOG_KEY, e.getMessage());
                throw new LBCException(ErrorType.ERROR_PROTOCOL, "Cannot map " + mapper.getClass().getSimpleName());
            }

            if (object != null) {
                T entity = mapper.map(object);
                list.add(entity);
            }
        }

        return list;
    }

    /**
     * Collects the genderName of each element in array order. A missing element or missing
     * genderName raises LBCException. A genderName that is not a string fails the cast with
     * ClassCastException, which only build's catch turns into a protocol error.
     */
    private static List<String> buildGenders(JSONArray array) throws LBCException {
        int size = array.length();
        List<String> genders = new ArrayList<String>(size);
        for (int i = 0; i < size; ++i) {
            String gender;
            try {
                gender = (String) array.getJSONObject(i).get("genderName");
            } catch (JSONException e) {
                LBCLogger.e(LOG_KEY, e.getMessage());
                throw new LBCException(ErrorType.ERROR_PROTOCOL, "unmapable gender string");
            }
            if (gender != null) {
                    genders.add(gender);
            }
        }

        return genders;
    }

    private static List<AccountOccupationalCategory> buildAccountOccupationalCategories(JSONArray array) throws LBCException {
        return map(array, new OccupationalCategoryEntityMapper());
    }

    private static List<AccountFocus> buildAccountFocus(JSONArray array) throws LBCException {
        return map(array, new FocusEntityMapper());
    }

    /**
     * Maps each category and then attaches a price label built from the shared priceParams object.
     * PriceParamsMapper is created per category because it is parameterised by that category's id.
     * Output order follows the JSON array.
     */
    private static List<Category> buildCategories(JSONArray categoriesArray, JSONObject priceParams) throws LBCException {
        int size = categoriesArray.length();
        List<Category> categories = new ArrayList<Category>(size);
        CategoryEntityMapper categoryMapper = new CategoryEntityMapper();
        for (int i = 0; i < size; ++i) {
            JSONObject categoryObject = null;
            try {
                categoryObject = categoriesArray.getJSONObject(i);
            } catch (JSONException e) {
                LBCLogger.e(LOG_KEY, e.getMessage());
                throw new LBCException(ErrorType.ERROR_PROTOCOL, "unmapable category entity");
            }

            if (categoryObject != null) {
                Category category = categoryMapper.map(categoryObject);
                // Must run after categoryMapper.map, because the category id comes from the mapped
                // entity.
                category.setPriceLabel(new AdEntityMapper.PriceParamsMapper(category.getId()).map(priceParams));
                categories.add(category);
            }
        }
        return categories;
    }

    /**
     * Builds regions into an array sized by the number of keys, placing each region at slot id - 1
     * so that the result is ordered by id whatever order the JSON keys come in. For example, with
     * three keys, a region with id "3" lands in slot 2. An id that is not numeric or lies outside
     * 1..count throws outside the JSONException catch and reaches build's catch. Ids missing from
     * 1..count leave null slots in the returned list.
     */
    private static List<Region> buildRegions(JSONObject regionsObject, ReferenceRepository referenceRepository) throws LBCException {
        Region[] regions = new Region[regionsObject.length()];
        RegionEntityMapper regionMapper = new RegionEntityMapper();
        HashMap<String, List<String>> nearDepartmentsIndex = new HashMap<>();
        HashMap<String, List<String>> nearRegionsIndex = new HashMap<>();
        // Keys are read through toString because keys() is typed as a raw iterator here.
        for (Iterator<?> it = regionsObject.keys(); it.hasNext(); ) {
            String key = it.next().toString();
            try {
                JSONObject regionObject = regionsObject.getJSONObject(key);
                if (regionObject != null) {
                    // Each region is stored in the array before its neighbour lists are read, so a
                    // later JSONException still aborts the whole method rather than skipping the
                    // region.
                    Region region = regionMapper.map(regionObject);
                    // Region ids start at 1
                    regions[Integer.valueOf(region.getId()) - 1] = region;
                    // Department neighbours are read only inside this branch, so departments of a
                    // region without nearRegions add nothing to nearDepartmentsIndex.
                    if (regionObject.has("nearRegions")) {
                        List<String> nearRegionsList = new ArrayList<>();
                        JSONArray nearRegionsJSONArray = regionObject.getJSONArray("nearRegions");
                        int numberOfNearRegions = nearRegionsJSONArray.length();
                        for (int i = 0; i < numberOfNearRegions; i++) {
                            nearRegionsList.add(nearRegionsJSONArray.getString(i));
                        }
                        nearRegionsIndex.put(region.getId(), nearRegionsList);

                        // Only departments that carry nearDepartment get an entry, keyed by their
                        // departmentId string; a repeated departmentId replaces the earlier list.
                        if (regionObject.has("departments")) {
                            JSONArray departmentJSONArray = regionObject.getJSONArray("departments");
                            int departmentsCount = departmentJSONArray.length();
                            if (departmentsCount > 0) {
                                for (int i = 0; i < departmentsCount; i++) {
                                    JSONObject departmentObject = departmentJSONArray.getJSONObject(i);
                                    if (departmentObject.has("nearDepartment")) {
                                        List<String> nearDepartmentsList = new ArrayList<>();
                                        JSONArray nearDepartmentsJSONArray = departmentObject.getJSONArray("nearDepartment");
                                        int numberOfNearDepartments = nearDepartmentsJSONArray.length();
                                        for (int j = 0; j < numberOfNearDepartments; j++) {
                                            nearDepartmentsList.add(nearDepartmentsJSONArray.getString(j));
                                        }
                                        nearDepartmentsIndex.put(
                                                departmentObject.getString("departmentId"), nearDepartmentsList);
                                    }

                                }
                            }

                        }

                    }
                }
            } catch (JSONException e) {
                LBCLogger.e(LOG_KEY, e.getMessage());
                throw new LBCException(ErrorType.ERROR_PROTOCOL, "unmapable region entity");
            }

        }
        // Both indexes are stored even when empty, so they always replace any previous indexes on
        // the repository.
        referenceRepository.setNearRegionsIndexes(nearRegionsIndex);
        referenceRepository.setNearDepartmentsIndexes(nearDepartmentsIndex);
        // Arrays.asList gives a fixed-size list backed by the regions array; adding or removing
        // elements on it throws UnsupportedOperationException.
        return Arrays.asList(regions);
    }

    /**
     * Walks the path given by objects from baseObject and reads field from the last object
     * reached. For example, ("enable", "premiumOptions", "options", "bumpBox") reads
     * premiumOptions.options.bumpBox.enable. With no path names, field is read from baseObject
     * itself. A missing path step means disabled, but a missing or non-integer field at the end
     * throws LBCException.
     */
    private static boolean isFeatureEnabled(JSONObject baseObject, String field, String... objects) throws LBCException {
        JSONObject object = baseObject;
        boolean result=false;
        try {
            for(int i=0; i<objects.length; i++){
                String nextObjectName = objects[i];
                // Only an absent name returns false; a name that is present but not an object
                // makes getJSONObject throw, which is reported as LBCException.
                if(!object.has(nextObjectName)){
                    return false;
                }
                object = object.getJSONObject(nextObjectName);
            }
            // Enabled only for the integer value 1; any other number gives false.
            result = (object.getInt(field) == 1);
        } catch (JSONException e) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, field + " field not found in ");
        }
        return result;
    }

    /**
     * Builds one entry for every SupportedFeature constant, read through isFeatureEnabled. Nested
     * premium options such as bumpBox.daily_bump are read from their own path, independently of
     * the parent box flag. A constant with no case below keeps false. An exception from any single
     * lookup aborts the whole map, and with it the build.
     */
    private static Map<SupportedFeature, Boolean> buildSupportedFeatures(JSONObject baseAppData) throws LBCException {
        EnumMap<SupportedFeature, Boolean> supportedFeatures = new EnumMap<SupportedFeature, Boolean>(SupportedFeature.class);
        SupportedFeature[] features = SupportedFeature.values();
        for(int i =0; i<features.length; i++){
            SupportedFeature feature = features[i];
            boolean isEnabled = false;
            // Several features share one parent object but read different fields, for example
            // listing_params for PIVOT_ENABLE, THUMB_HD and FRESCO_LIB.
            switch (feature){
                case ABUSE_REPORT:
                    isEnabled = isFeatureEnabled(baseAppData, "abuse_report_enable", "abuse_report");
                break;
                case AD_ACTION:
                    isEnabled = isFeatureEnabled(baseAppData, "ad_actions_enable", "premiumOptions");
                break;
                case MODIFYAD:
                    isEnabled = isFeatureEnabled(baseAppData, "android_enable", "modifyad");
                break;
                case PREMIUM_OPTION:
                    isEnabled = isFeatureEnabled(baseAppData, "enable", "premiumOptions");
                break;
                case PREMIUM_OPTION_BUMPBOX:
                    isEnabled = isFeatureEnabled(baseAppData, "enable", "premiumOptions","options","bumpBox");
                break;
                case PREMIUM_OPTION_BUMPBOX_DAILY_BUMP:
                    isEnabled = isFeatureEnabled(baseAppData, "enable", "premiumOptions","options","bumpBox", "daily_bump");
                break;
                case PREMIUM_OPTION_BUMPBOX_DAILY_BUMP30:
                    isEnabled = isFeatureEnabled(baseAppData, "enable", "premiumOptions","options","bumpBox", "daily_bump30");
                    break;
                case PREMIUM_OPTION_BUMPBOX_SUB_TOPLIST:
                    isEnabled = isFeatureEnabled(baseAppData, "enable", "premiumOptions","options","bumpBox", "sub_toplist");
                break;
                case PREMIUM_OPTION_GALLERYBOX:
                    isEnabled = isFeatureEnabled(baseAppData, "enable", "premiumOptions","options","galleryBox");
                break;
                case PREMIUM_OPTION_GALLERYBOX_GALLERY:
                    isEnabled = isFeatureEnabled(baseAppData, "enable", "premiumOptions","options","galleryBox", "gallery");
                break;
                case  PREMIUM_OPTION_GALLERYBOX_GALLERY30:
                    isEnabled = isFeatureEnabled(baseAppData, "enable", "premiumOptions","options","galleryBox", "gallery30");
                    break;
                case PREMIUM_OPTION_TOP_LISTBOX:
                    isEnabled = isFeatureEnabled(baseAppData, "enable", "premiumOptions","options","top_listBox");
                break;
                case PREMIUM_OPTION_TOP_LISTBOX_TOP_LIST:
                    isEnabled = isFeatureEnabled(baseAppData, "enable", "premiumOptions","options","top_listBox", "top_list");
                break;
                case PREMIUM_OPTION_URGENTBOX:
                    isEnabled = isFeatureEnabled(baseAppData, "enable", "premiumOptions","options","urgentBox");
                break;
                case PREMIUM_OPTION_URGENTBOX_URGENT:
                    isEnabled = isFeatureEnabled(baseAppData, "enable", "premiumOptions","options","urgentBox", "urgent");
                break;
                case PRIVATE_ACCOUNT_AD_MANAGEMENT_ACCESS:
                    isEnabled = isFeatureEnabled(baseAppData, "ad_management_enable", "privateAccount");
                break;
                case PRIVATE_ACCOUNT_DRAWER_ACCESS:
                    isEnabled = isFeatureEnabled(baseAppData, "drawer_enable", "privateAccount");
                break;
                case PRIVATE_ACCOUNT_LOGIN_PAGE_ACCESS:
                    isEnabled = isFeatureEnabled(baseAppData, "login_enable", "privateAccount");
                break;
                case PRO_ACCOUNT_AD_MANAGEMENT_ACCESS:
                    isEnabled = isFeatureEnabled(baseAppData, "ad_management_enable", "proAccount");
                break;
                case PRO_ACCOUNT_LOGIN_PAGE_ACCESS:
                    isEnabled = isFeatureEnabled(baseAppData, "login_enable", "proAccount");
                break;
                case APP_NEXUS:
                    isEnabled = isFeatureEnabled(baseAppData, "appnexus_android_enable", "appnexus");
                    break;
                case AFS:
                    isEnabled = isFeatureEnabled(baseAppData, "android_afs_enable", "afs");
                    break;
                case RATE_POPUP:
                    isEnabled = isFeatureEnabled(baseAppData, "android_enable", "rate_popup");
                    break;
                case CREDIT_ANDROID_WARNING:
                    isEnabled = isFeatureEnabled(baseAppData, "android_credit_enabled", "credits");
                break;
                case PIVOT_ENABLE:
                    isEnabled = isFeatureEnabled(baseAppData, "android_pivot_enable", "listing_params");
                break;
                case ADD_CONTACT:
                    isEnabled = isFeatureEnabled(baseAppData, "android_add_contact_enable", "add_contact");
                    break;
                case THUMB_HD:
                    isEnabled = isFeatureEnabled(baseAppData, "android_thumb_hd_enable", "listing_params");
                    break;
                case AD_STATS:
                    isEnabled = isFeatureEnabled(baseAppData, "android_ad_stats_enable", "ad_stats");
                    break;
                case CREATE_PART_ACCOUNT:
                    isEnabled = isFeatureEnabled(baseAppData, "android_create_part_account_enable", "account");
                    break;
                case CREATE_PART_ACCOUNT_PARTNERS:
                    isEnabled = isFeatureEnabled(baseAppData, "android_account_creation_partners_enable", "account");
                    break;
                case FRESCO_LIB:
                    isEnabled = isFeatureEnabled(baseAppData, "android_fresco_enable", "listing_params");
                    break;
                case ADVIEW_CALENDAR:
                    isEnabled = isFeatureEnabled(baseAppData, "android_adview_calendar_enable", "adview_calendar");
                    break;
                case SAVED_ADS_SYNCHRONISATION:
                    isEnabled = isFeatureEnabled(baseAppData, "android_saved_ads_synchronization_enable", "saved_ads");
                break;
            }
            // EnumMap keeps entries in enum declaration order, whatever the order of the switch
            // cases.
            supportedFeatures.put(feature, isEnabled);
        }
        return supportedFeatures;
    }

    /**
     * Copies every key of errorMessages with its HTML-converted string value; a value that cannot
     * be read as a string raises LBCException.
     */
    private static HashMap<String, String> buildErrorsIndex(JSONObject errorsObject) throws LBCException {
        HashMap<String, String> errorsIndex = new HashMap<String, String>();
        // The iteration order of JSON keys does not matter, because the result is a HashMap looked
        // up by key.
        for(Iterator<?> iteratorErrors = errorsObject.keys(); iteratorErrors.hasNext();){
            try {
                String index = (String) iteratorErrors.next();
                String value = AbstractEntityMapper.convertHtml(errorsObject.getString( index));
                errorsIndex.put(index, value);
            } catch (JSONException e) {
                throw new LBCException(ErrorType.ERROR_PROTOCOL, "PREMIUM_OPTION field not found");
            }
        }
        return errorsIndex;
    }

    /**
     * Copies the ad detail field names in array order; the position of each name in the list is
     * the display order the repository receives.
     */
    private static List<String> buildAdDetailFeaturesOrderIndex(JSONArray adDetailFeaturesOrderArray) throws LBCException {
        int size = adDetailFeaturesOrderArray.length();
        List<String> adDetailFeaturesOrderIndex = new ArrayList<String>(size);
        for(int i=0; i<size; i++){
            try {
                adDetailFeaturesOrderIndex.add(adDetailFeaturesOrderArray.getString(i));
            } catch (JSONException e) {
                throw new LBCException(ErrorType.ERROR_PROTOCOL, "error parsing AD_DETAIL_ORDER_FIELD");
            }
        }
        return adDetailFeaturesOrderIndex;
    }

    /**
     * Same conversion as buildAdDetailFeaturesOrderIndex, applied to whichever insert-ad order
     * array build selected, V3 or the V2 fallback.
     */
    private static List<String> buildInsertAdFeaturesOrderIndex(JSONArray insertAdFeaturesOrderArray) throws LBCException {
        int size = insertAdFeaturesOrderArray.length();
        List<String> insertAdFeaturesOrderIndex = new ArrayList<String>(size);
        for(int i=0; i<size; i++){
            try {
                insertAdFeaturesOrderIndex.add(insertAdFeaturesOrderArray.getString(i));
            } catch (JSONException e) {
                throw new LBCException(ErrorType.ERROR_PROTOCOL, "error parsing INSERT_AD_ORDER_FIELD");
            }
        }
        return insertAdFeaturesOrderIndex;
    }

    /**
     * Splits on commas only, with no trimming, so "10, 20" yields "10" and " 20"; trailing empty
     * pieces are dropped by String.split. The list is copied into an ArrayList so it can be
     * modified later.
     */
    private static List<String> buildRadiusValues(String radiusValues) {
        return new ArrayList<String>(Arrays.asList(radiusValues.split(",")));
    }

    /**
     * Package-visible and null-tolerant: a null array returns null instead of an empty array.
     * Otherwise element i of the JSON array becomes slot i of the result.
     */
    static SectorActivity[] buildSectorsActivities(JSONArray sectorsArray) throws LBCException {
        SectorActivity[] sectors = null;

        // build reaches this method only after checking that values exists, so the null branch
        // matters only to other callers.
        if (sectorsArray != null) {
            int size = sectorsArray.length();
            sectors = new SectorActivity[size];

            for (int i = 0; i < size; ++i) {
                JSONObject sectorObject = null;
                try {
                    sectorObject = sectorsArray.getJSONObject(i);
                } catch (JSONException e) {
                    LBCLogger.e(LOG_KEY, e.getMessage());
                    throw new LBCException(ErrorType.ERROR_PROTOCOL, "unmapable sectorActivity entity");
                }

                if (sectorObject != null) {
                    // A new mapper is created for each element; results are written by index so
                    // the array keeps the JSON order.
                    SectorActivity sectorActivity = new SectorActivityEntityMapper().map(sectorObject);
                    sectors[i] = sectorActivity;
                }
            }
        }

        return sectors;
    }

    /**
     * Turns each key/value pair of abuse_report_motifs into an AbuseReportMotive; the order is
     * then set by AbuseReportMotiveComparator rather than by the JSON key order.
     */
    private static List<AbuseReportMotive> buildAbuseReportMotivesIndex(JSONObject abuseReportMotivesObject) throws LBCException {
        List<AbuseReportMotive> abuseReportMotives = new ArrayList<AbuseReportMotive>();
        for(Iterator<?> iteratorAbuseReportMotives = abuseReportMotivesObject.keys(); iteratorAbuseReportMotives.hasNext();){
            try {
                String index = (String) iteratorAbuseReportMotives.next();
                String value = abuseReportMotivesObject.getString( index);
                abuseReportMotives.add(new AbuseReportMotive(index, value));
            } catch (JSONException e) {
                throw new LBCException(ErrorType.ERROR_PROTOCOL, "error parsing AD_ABUSE_REPORT_MOTIFS");
            }
        }
        // Sorting after collection makes the result independent of how the JSON object orders its
        // keys.
        Collections.sort(abuseReportMotives, new AbuseReportMotiveComparator());
        return abuseReportMotives;
    }

    /**
     * Builds the instream ad settings from oas. Every key is optional and falls back to its
     * default. Values are read with optString and parsed, so both JSON numbers and numeric strings
     * are accepted.
     */
    private static InstreamAdsParams buildInstreamAdParams(JSONObject instreamObject) throws LBCException {
        InstreamAdsParams instreamAdsParams = new InstreamAdsParams();

        // Default frequency 30; a present but non-numeric value throws NumberFormatException,
        // which only build's catch reports.
        instreamAdsParams.setDynamicPositionFrequency(
                Integer.parseInt(instreamObject.optString("instream_android_frequency", String.valueOf(30))));

        // Positions are added in the fixed order x40 to x44, each with its own default, for
        // example 5 for x40 and 125 for x44.
        instreamAdsParams.addPubPosition(new PubPosition("x40", Integer.parseInt(instreamObject.optString("instream_android_x40", String.valueOf(5)))));
        instreamAdsParams.addPubPosition(new PubPosition("x41", Integer.parseInt(instreamObject.optString("instream_android_x41", String.valueOf(35)))));
        instreamAdsParams.addPubPosition(new PubPosition("x42", Integer.parseInt(instreamObject.optString("instream_android_x42", String.valueOf(65)))));
        instreamAdsParams.addPubPosition(new PubPosition("x43", Integer.parseInt(instreamObject.optString("instream_android_x43", String.valueOf(95)))));
        instreamAdsParams.addPubPosition(new PubPosition("x44", Integer.parseInt(instreamObject.optString("instream_android_x44", String.valueOf(125)))));

        return instreamAdsParams;
    }

}
