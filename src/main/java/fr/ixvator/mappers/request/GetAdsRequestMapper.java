/*
 * Turns either search criteria or a list of ad ids into the query string of an ads request, while
 * process supplies only the app id and API key as POST fields. getFinalUrl is the entry point:
 * with criteria it writes geolocation, or region and location parameters, then category, filters,
 * page, keywords, sort and pivot; with ids it writes a comma-joined id list and a sort of none.
 * For a list of several cities, buildMultiCPUrl splits each city into name and zip code and
 * queries the local cities table for the missing half. It collects the results into deduplicated
 * comma lists of city names and zip codes.
 */
package fr.ixvator.mappers.request;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.dataaccess.database.DatabaseHelper;
import fr.ixvator.entities.Category;
import fr.ixvator.entities.City;
import fr.ixvator.entities.CityQuery;
import fr.ixvator.entities.Department;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.Region;
import fr.ixvator.entities.carto.ParcelableLatLng;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.enumeration.SupportedFeature;
import fr.ixvator.entities.search.AdvancedSearchCriteria;
import fr.ixvator.core.search.LocationScope;
import fr.ixvator.entities.search.SimpleSearchCriteria;
import fr.ixvator.entities.search.SortType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.database.GetCitiesMapper;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.LBCStringUtil;
import fr.ixvator.util.city.CityQueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class GetAdsRequestMapper extends AbstractRequestMapper {
    private static final String    LOG_KEY = GetAdsRequestMapper.class.getCanonicalName();
    private final String           mAppId;
    private final String           mApiKey;
    /**
     * Null when the mapper is built from ids; getFinalUrl tests it first and uses the criteria
     * whenever it is set.
     */
    private final SimpleSearchCriteria mCriteria;
    /**
     * Null when the mapper is built from criteria; used only when the criteria are null.
     */
    private final List<String>     mIds;
    private final ReferenceRepository mReferenceRepository;
    /**
     * Used only by the multi-city path, whose queries each open and close the database.
     */
    private final DatabaseHelper   mDatabaseHelper;

    /**
     * Search mode: the ids stay null, so getFinalUrl builds every parameter from the criteria.
     */
    public GetAdsRequestMapper(String appId, String apiKey, SimpleSearchCriteria criteria, ReferenceRepository referenceRepository, DatabaseHelper databaseHelper) {
        mAppId = appId;
        mApiKey = apiKey;
        mCriteria = criteria;
        mIds = null;
        mReferenceRepository = referenceRepository;
        mDatabaseHelper = databaseHelper;
    }

    /**
     * Id lookup mode: the criteria stay null, so getFinalUrl writes only the id list and a sort of
     * none.
     */
    public GetAdsRequestMapper(String appId, String apiKey, List<String> ids, ReferenceRepository referenceRepository, DatabaseHelper databaseHelper) {
        mAppId = appId;
        mApiKey = apiKey;
        mIds = ids;
        mCriteria = null;
        mReferenceRepository = referenceRepository;
        mDatabaseHelper = databaseHelper;
    }

    /**
     * Only the credentials travel as POST fields; every search parameter goes into the string
     * built by getFinalUrl.
     */
    @Override
    protected Map<String, String> process() throws LBCException {
        Map<String, String> params = new HashMap<String, String>();
        params.put("app_id", mAppId);
        params.put("key", mApiKey);
        LBCLogger.d(LOG_KEY, "postParameters => " + params.keySet());
        return params;
    }

    /**
     * Casts the criteria to AdvancedSearchCriteria, which throws ClassCastException for a simple
     * criteria, so getFinalUrl calls it only after an instanceof check. Each city is merged into
     * one text of label and zip code, split again by CityQueryBuilder, and handled by one of three
     * cases that fill the city and zip lists. The same builder it receives is returned with the
     * zipcode and city parameters appended.
     */
    private StringBuilder buildMultiCPUrl(StringBuilder finalUrlBuilder) throws LBCException {
        List<City> cities = ((AdvancedSearchCriteria) mCriteria).getCities();
        // Holds the encoded names already written, so each city name appears once in the city list
        // across all cities of the loop.
        List<String> alreadyAddedCitiesNames = new ArrayList<String>();
        StringBuilder requestCityBuilder = new StringBuilder();
        StringBuilder requestZipCodeBuilder = new StringBuilder();
        String sqlQuery;
        String zipCodeExtractedFromFlat;
        String city = null;
        final int citiesCount = cities.size();
        for (int i = 0; i < citiesCount; i++) {

            final City cityObj = cities.get(i);

            // Get the data set in the city object. These data may be merged (name zipcode)
            city = cityObj.getZipCode();
            final String lab = cityObj.getLabel();
            // Example: label Paris with zip code 75001 becomes "Paris 75001". A null zip code
            // leaves only the label, and a null or empty label with a zip code leaves only the zip
            // code.
            if (city != null) {
                if (!TextUtils.isEmpty(lab)) {
                    city = String.format(Locale.FRENCH, "%s %s", lab, city);
                }
            } else {
                city = lab;
            }

            // Try to unmerge the city name with the zipcode, so measure if need to do a SQL request or not
            CityQuery queryCity = new CityQueryBuilder(city).splitNameAndZipcode().build();
            // Name without zip code: the name goes into the city list, and every zip code the
            // cities table holds for that name goes into the zip list.
            if (queryCity.hasCityName() && !queryCity.hasZipCode()) {
                String cityFromFlat = queryCity.getCityName().trim();
                // The name is encoded before the duplicate check, so duplicates are compared in
                // their encoded form.
                cityFromFlat = LBCStringUtil.encodeParameterForServer(cityFromFlat);
                addToCitiesListAndCityRequestBuilderIfNeeded(cityFromFlat, alreadyAddedCitiesNames, requestCityBuilder);
                // The database lookup uses the trimmed, lower-cased plain name, not the encoded
                // one, since it is compared with the formatted_name column.
                String formattedName = queryCity.getCityName().toLowerCase(Locale.FRENCH).trim();
                sqlQuery = getZipCodeAssociatedWithName();
                LBCLogger.d(LOG_KEY, "SQL request to be shoot: " + sqlQuery);
                final List<City> entries = shootQuery(mDatabaseHelper, sqlQuery, new String[] {formattedName});
                final int entriesCount = entries.size();
                for (int j = 0; j < entriesCount; j++) {
                    zipCodeExtractedFromFlat = entries.get(j).getZipCode();
                    // The duplicate check matches whole entries of the list, so a zipcode that
                    // is only a part of one already listed is still added.
                    if (!("," + requestZipCodeBuilder).contains("," + zipCodeExtractedFromFlat + ",")) {
                        // Each zip code is followed by a comma, which the ",zip," check relies on.
                        // Example: with "75001,75002," built, the check finds ",75001," inside
                        // ",75001,75002," and skips a second 75001. The last comma is removed
                        // after the loop.
                        requestZipCodeBuilder.append(zipCodeExtractedFromFlat).append(",");
                    }
                }
            } else if (queryCity.hasCityName() && queryCity.hasZipCode()) {
                zipCodeExtractedFromFlat = queryCity.getZipCode();
                if (queryCity.getCityName().toLowerCase(Locale.FRANCE).trim().equals("toutes les communes")) {
                    handleAllCitiesOrOnlyZipCodeCity(queryCity.getZipCode(), alreadyAddedCitiesNames, requestZipCodeBuilder, requestCityBuilder);
                } else {
                    String cityFromFlat = queryCity.getCityName().trim();
                    cityFromFlat = LBCStringUtil.encodeParameterForServer(cityFromFlat);
                    addToCitiesListAndCityRequestBuilderIfNeeded(cityFromFlat, alreadyAddedCitiesNames, requestCityBuilder);
                    if (!("," + requestZipCodeBuilder).contains("," + zipCodeExtractedFromFlat + ",")) {
                        requestZipCodeBuilder.append(zipCodeExtractedFromFlat).append(",");
                    }
                }
            } else if (!queryCity.hasCityName() && queryCity.hasZipCode()) {
                handleAllCitiesOrOnlyZipCodeCity(queryCity.getZipCode(), alreadyAddedCitiesNames, requestZipCodeBuilder, requestCityBuilder);
            }
        }

        // Either builder may be empty here: the cleanup removes the last character only when
        // there is one.
        String requestCity = getCleanedStringFromStringBuilder(requestCityBuilder);
        LBCLogger.d(LOG_KEY, "params city= " + requestCity);
        String requestZipCode = getCleanedStringFromStringBuilder(requestZipCodeBuilder);
        LBCLogger.d(LOG_KEY, "params zipcode= " + requestZipCode);

        // Only spaces in the zip list become %20, because the city names were already encoded one
        // by one. Both parameters are always appended, so empty lists give "&zipcode=&city=".
        finalUrlBuilder.append("&zipcode=")
                .append(requestZipCode.replace(" ", "%20"));
        finalUrlBuilder.append("&city=").append(requestCity);
        return finalUrlBuilder;
    }

    /**
     * Adds the zip code once, then adds the label of every city whose zip code starts with it,
     * each label trimmed, encoded and deduplicated through the shared name list.
     */
    private void handleAllCitiesOrOnlyZipCodeCity(String zipCode, List<String> alreadyAddedCitiesNames, StringBuilder requestZipCodeBuilder, StringBuilder requestCityBuilder) throws LBCException {
        if (!("," + requestZipCodeBuilder).contains("," + zipCode + ",")) {
            requestZipCodeBuilder.append(zipCode).append(",");
        }
        String sqlQuery = getNamesAssociatedWithZipCode();
        LBCLogger.d(LOG_KEY, "SQL request to be shoot: " + sqlQuery);
        // The trailing % turns the bound value into a prefix pattern; for example zip 75 binds
        // "75%" and matches 75001, 75002 and the rest.
        final List<City> entries = shootQuery(mDatabaseHelper, sqlQuery, new String[] {zipCode + "%"});
        final int entriesCount = entries.size();
        City entry;
        String sqlCityExtracted;
        for (int j = 0; j < entriesCount; j++) {
            entry = entries.get(j);
            sqlCityExtracted = LBCStringUtil.encodeParameterForServer(entry.getLabel().trim());
            addToCitiesListAndCityRequestBuilderIfNeeded(sqlCityExtracted, alreadyAddedCitiesNames, requestCityBuilder);
        }
    }

    /**
     * Drops the trailing comma left by the append loops; an empty builder stays empty.
     */
    private String getCleanedStringFromStringBuilder(StringBuilder requestCityBuilder) {
        // Changes the builder it is given, so each builder is cleaned once, just before its text
        // is read.
        if (requestCityBuilder.length() > 0) {
            requestCityBuilder.deleteCharAt(requestCityBuilder.length() - 1);
        }
        requestCityBuilder.trimToSize();
        return requestCityBuilder.toString();
    }

    /**
     * Duplicates are found by exact string equality in a linear list search, so two names that
     * differ only in case are both kept.
     */
    private void addToCitiesListAndCityRequestBuilderIfNeeded(String flatCity, List<String> alreadyAddedCitiesNames, StringBuilder requestCityBuilder) {
        if (!alreadyAddedCitiesNames.contains(flatCity)) {
            requestCityBuilder.append(flatCity).append(",");
            alreadyAddedCitiesNames.add(flatCity);
        }
    }

    /**
     * Runs a raw query with bound arguments inside a transaction and maps the cursor to City
     * objects with GetCitiesMapper. On every path it closes the cursor, ends the transaction and
     * closes the database. SQLite errors are rethrown as LBCException with the protocol error
     * type. The mapping has to happen inside the try, before the finally block closes the cursor.
     */
    private List<City> shootQuery(DatabaseHelper databaseHelper, String sqlQuery, String[] selectionArgs) throws LBCException {
        final SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase();
        Cursor   cursor = null;
        try {
            sqLiteDatabase.beginTransaction();
            cursor = sqLiteDatabase.rawQuery(sqlQuery, selectionArgs);
            sqLiteDatabase.setTransactionSuccessful();
            final GetCitiesMapper getCitiesMapper = new GetCitiesMapper();
            return (List) getCitiesMapper.map(cursor);
        } catch (SQLiteException sqLiteException) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL,"error while querying in the database: " + sqLiteException);
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            sqLiteDatabase.endTransaction();
            // The database is closed after every query, so each call opens it again through the
            // helper.
            if (sqLiteDatabase.isOpen()) {
                sqLiteDatabase.close();
            }
        }
    }


    // The city name is bound as the query argument
    private String getZipCodeAssociatedWithName() {
        return "SELECT * FROM cities WHERE formatted_name LIKE ?";
    }

    // The zip code prefix pattern is bound as the query argument
    private String getNamesAssociatedWithZipCode() {
        // Rows named "Toutes les communes" are left out so the pseudo city is never sent as a city
        // name.
        return "SELECT * FROM cities WHERE zipcode LIKE ? AND name <> 'Toutes les communes'";
    }

    /**
     * Returns only the query string, starting with "?" when geolocation, a region or an id list
     * opens it; without a region the first criteria parameter starts with "&". When neither
     * criteria nor ids are set the result is empty.
     */
    public String getFinalUrl() throws LBCException {
        StringBuilder urlBuilder = new StringBuilder();

        if (mCriteria != null) {
            String radius = mCriteria.getRadius();
            ParcelableLatLng latLng = mCriteria.getLatLng();
            // A radius together with a position replaces every location parameter with latitude,
            // longitude and radius.
            if (radius != null && latLng != null) {
                addGeolocationParametersIfNeeded(latLng, radius, urlBuilder);
            } else {
                Location location = mCriteria.getLocation();
                City city = location.getCity();
                String zipCode = location.getZipCode();
                // The region goes first because it is the part that opens the query string with
                // "?".
                addRegionIfNeeded(location.getRegion(), mCriteria.getAdType(), urlBuilder);
                // Only one kind of city parameter is used: a chosen city, else the advanced
                // criteria's city list, else the free zip code text.
                if (city != null) {
                    addCityIfNeeded(city, urlBuilder);
                } else if (mCriteria instanceof AdvancedSearchCriteria &&
                        !((AdvancedSearchCriteria)mCriteria).getCities().isEmpty()) {
                    urlBuilder = buildMultiCPUrl(urlBuilder);
                } else if (zipCode != null) {
                    addCityQueryIfNeeded(zipCode, urlBuilder);
                }
                // The scope is written whenever the location branch runs, even when no city
                // parameter was added.
                addLocationScopeIfNeeded(location, urlBuilder);
            }
            // Category, seller type, urgent, title-only and specific criteria exist only on
            // advanced criteria.
            if (mCriteria instanceof AdvancedSearchCriteria) {
                AdvancedSearchCriteria advancedCriteria = (AdvancedSearchCriteria) mCriteria;
                addCategoryIdIfNeeded(advancedCriteria.getCategory(), urlBuilder);
                addAdTypeIfNeeded(advancedCriteria.isPrivateAd(), advancedCriteria.isCompanyAd(), urlBuilder);
                addUrgentIfNeeded(advancedCriteria.isUrgent(), urlBuilder);
                addTitleIfNeeded(advancedCriteria.isTitleOnly(), urlBuilder);
                addSpecificCriteriaIfNeeded(advancedCriteria.getSpecificCriteria(), urlBuilder);
            } else {
                // A simple search has no category, so it always sends category 0.
                urlBuilder.append("&c=")
                        .append(0);
            }

            // Page, keywords, sort and pivot apply to every search, simple or advanced, including
            // the geolocation case.
            addPageIfNeeded(mCriteria.getPage(), urlBuilder);
            addKeywordIfNeeded(mCriteria.getKeywords(), urlBuilder);
            addSortTypeIfNeeded(mCriteria.getSortType(), urlBuilder);
            addPivotIfNeeded(mCriteria.getPivot(), mReferenceRepository, urlBuilder);
        } else if (mIds != null) {
            addIdsIfNeeded(mIds, urlBuilder);
            addSortParameterToUri(urlBuilder, "none");
        }

        return urlBuilder.toString();
    }

    /**
     * The sort is sent as the enum constant's position, so reordering the SortType constants
     * changes the value sent.
     */
    private void addSortTypeIfNeeded(SortType sortType, StringBuilder urlBuilder) {
        if (sortType != null) {
            urlBuilder.append("&sp=")
                    .append(sortType.ordinal());
        }
    }

    /**
     * Keywords go through the parent's HTML encoding, while city names and specific criteria go
     * through LBCStringUtil.
     */
    private void addKeywordIfNeeded(String keyword, StringBuilder urlBuilder) throws LBCException {
        if (keyword != null) {
            urlBuilder.append("&q=")
                    .append(encodeStringAsHtml(keyword));
        }
    }

    /**
     * Sent only when true; false is expressed by leaving ur out.
     */
    private void addUrgentIfNeeded(boolean isUrgent, StringBuilder urlBuilder) throws LBCException {
        if (isUrgent) {
            urlBuilder.append("&ur=")
                    .append("1");
        }
    }

    /**
     * Sent only when true; false is expressed by leaving it out.
     */
    private void addTitleIfNeeded(boolean isTitleOnly, StringBuilder urlBuilder) throws LBCException {
        if (isTitleOnly) {
            urlBuilder.append("&it=")
                    .append("1");
        }
    }

    /**
     * A page of 0 or below writes no o parameter.
     */
    private void addPageIfNeeded(int page, StringBuilder urlBuilder) {
        if (page > 0) {
            urlBuilder.append("&o=")
                    .append(page);
        }
    }

    /**
     * An advanced search with no category sends no c parameter at all, whereas a simple search
     * sends 0.
     */
    private void addCategoryIdIfNeeded(Category category, StringBuilder urlBuilder) {
        if (category != null) {
            urlBuilder.append("&c=")
                    .append(category.getId());
        }
    }

    /**
     * Called with the private and company flags. Both give a, only the first gives p, only the
     * second gives c, and neither adds nothing.
     */
    private void addAdTypeIfNeeded(boolean isPrimary, boolean isSecondary, StringBuilder urlBuilder) {
        if (isPrimary && isSecondary) {
            urlBuilder.append("&f=")
                    .append("a");
        } else if (isPrimary) {
            urlBuilder.append("&f=")
                    .append("p");
        } else if (isSecondary) {
            urlBuilder.append("&f=")
                    .append("c");
        }
    }

    /**
     * Needs both a pivot value and the PIVOT_ENABLE feature; the pivot is appended without
     * encoding.
     */
    private void addPivotIfNeeded(String pivot, ReferenceRepository referenceRepository, StringBuilder urlBuilder) {
        if (pivot != null) {
            if (referenceRepository.isSupportFeatureEnable(SupportedFeature.PIVOT_ENABLE)) {
                urlBuilder.append("&pivot=").append(pivot);
            }
        }
    }

    /**
     * Maps the scope to the w value. GLOBAL gives 3, NEIGHBORING gives 2 plus a dn department id
     * when one is set, and SPECIFIC gives the department id plus 100, or 1 without a department. A
     * null scope writes nothing.
     */
    private void addLocationScopeIfNeeded(Location location, StringBuilder urlBuilder) {
        LocationScope locationScope = location.getLocationScope();
        if (locationScope != null) {
            String searchScopeParam = "";
            switch (locationScope) {
                case GLOBAL:
                    searchScopeParam = "3";
                    break;
                case NEIGHBORING:
                    searchScopeParam = "2";

                    Department department = location.getDepartment();
                    if (department != null) {
                        // The department travels inside the same value; for example department 33
                        // gives "&w=2&dn=33".
                        searchScopeParam = "2&dn=" + department.getId();
                    }
                    break;
                case SPECIFIC: // when a department is given, its id is sent instead of the region scope
                    Department specificDepartment = location.getDepartment();
                    if (specificDepartment != null) {
                        // Example: department id 33 gives w=133. An id that is not numeric makes
                        // Integer.valueOf throw NumberFormatException.
                        int departmentWWSId = Integer.valueOf(specificDepartment.getId()) + 100; // department ids are shifted by 100
                        searchScopeParam = Integer.toString(departmentWWSId);
                    } else {
                        searchScopeParam = "1";
                    }
                    break;
                // Any other scope leaves the value empty, which writes "&w=".
                default:
                    break;
            }
            urlBuilder.append("&w=").append(searchScopeParam);
        }
    }

    /**
     * A value containing commas repeats its key once per part; for example rooms "1,2" becomes
     * "&rooms=1&rooms=2". Each value part is encoded but the key is not, and a value without a
     * comma is sent once.
     */
    private void addSpecificCriteriaIfNeeded(Map<String, String> specificCriteria, StringBuilder urlBuilder) {
        if (specificCriteria != null) {
            Set<Map.Entry<String, String>> set = specificCriteria.entrySet();
            for (Map.Entry<String, String> entry : set) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (value.contains(",")) {
                    String[] splitValues = value.split(",");
                    int size = splitValues.length;
                    for (int i = 0; i < size; i++) {
                        final String nutsKey = splitValues[i];
                        urlBuilder.append("&")
                                .append(key)
                                .append("=")
                                .append(LBCStringUtil.encodeParameterForServer(nutsKey));
                    }
                } else {
                    urlBuilder.append("&")
                            .append(entry.getKey())
                            .append("=")
                            .append(LBCStringUtil.encodeParameterForServer(value));
                }
            }
        }
    }

    /**
     * Opens the query string with "?" and converts the radius from kilometres to metres; for
     * example radius "10" gives radius=10000. A radius that is not an integer makes parseInt throw
     * NumberFormatException.
     */
    private void addGeolocationParametersIfNeeded(ParcelableLatLng latLng, String radius, StringBuilder urlBuilder) {
        urlBuilder.append("?");

        urlBuilder.append("latitude=")
                .append(latLng.getLatitude());
        urlBuilder.append("&longitude=")
                .append(latLng.getLongitude());
        urlBuilder.append("&radius=")
                .append(Integer.parseInt(radius) * 1000); // radius must be in meters, not in kilometers
    }

    /**
     * Rent and let types are replaced by the application and offer values, and every other type
     * sends its own value. The result has the shape "?ca=" followed by the region id, an
     * underscore and the type value.
     */
    private void addRegionIfNeeded(Region region, OldAdType adType, StringBuilder urlBuilder) {
        if (region != null) {
            String zeWeirdServerParam = null;
            if (adType == OldAdType.RENT) {
                zeWeirdServerParam = OldAdType.APPLICATION.getValue();
            } else if (adType == OldAdType.LET) {
                zeWeirdServerParam = OldAdType.OFFER.getValue();
            } else {
                zeWeirdServerParam = adType.getValue();
            }
            urlBuilder.append("?");

            urlBuilder.append("ca=")
                    .append(region.getId())
                    .append("_")
                    .append(zeWeirdServerParam);
        }
    }

    /**
     * The first id opens the query with "?id=" and the rest follow comma-separated; for example a,
     * b, c gives "?id=a,b,c". An empty list writes nothing, so the following "&sort=none" then
     * starts the string.
     */
    private void addIdsIfNeeded(List<String> ids, StringBuilder urlBuilder) {
        final int size = ids.size();
        for (int i = 0; i < size; i++) {
            final String value = ids.get(i);
            if (i == 0) {
                urlBuilder.append("?");
                urlBuilder.append("id=").append(value);
            } else {
                urlBuilder.append(",").append(value);
            }
        }
    }

    private void addSortParameterToUri(StringBuilder urlBuilder, String sortType) {
        urlBuilder.append("&sort=").append(sortType);
    }

    /**
     * The label is skipped when empty or when it equals the all-cities pseudo name ignoring case.
     * The zip code is sent as zz with spaces turned into %20, so a city can contribute only its
     * zip code.
     */
    private void addCityIfNeeded(City city, StringBuilder urlBuilder) {
        final String cityLabel = city.getLabel();
        if (!TextUtils.isEmpty(cityLabel) && !cityLabel.equalsIgnoreCase("toutes les communes")) {
            urlBuilder.append("&city=")
                    .append(LBCStringUtil.encodeParameterForServer(cityLabel.trim()));
        }

        final String zipCode = city.getZipCode();
        if (!TextUtils.isEmpty(zipCode)) {
            urlBuilder
                    .append("&zz=")
                    .append(zipCode.trim().replace(" ", "%20"));
        }
    }

    /**
     * Splits the free text into name and zip code and sends the encoded name as city. When a zip
     * code is found, zz carries the whole trimmed text rather than the zip code alone; for
     * example, if "Paris 75001" splits into both parts, zz is "Paris%2075001".
     */
    private void addCityQueryIfNeeded(String searchQuery, StringBuilder requestUrl) {
        CityQuery cityQuery = new CityQueryBuilder(searchQuery).splitNameAndZipcode().build();
        if (cityQuery.hasCityName()) {
            String city = cityQuery.getCityName().trim();
            city = LBCStringUtil.encodeParameterForServer(city);
            requestUrl.append("&city=").append(city);
        }
        if (cityQuery.hasZipCode()) {
            searchQuery = searchQuery.trim().replace(" ", "%20");
            requestUrl.append("&zz=").append(searchQuery);
        }
    }

}
