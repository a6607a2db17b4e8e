/*
 * Turns the location of an advanced search into city and zip code request parameters, emitted once
 * through an RxJava Observable. buildParameters takes the first usable source among three: a
 * selected city, the list of cities, or the location's free-text zip value. The list case goes
 * through buildMultiCPUrl, which looks up matching names or zip codes in the local SQLite cities
 * table through shootQuery. Every result lands in the single mCityParams map created with the
 * builder, so a second subscription writes into the same map.
 */
package fr.ixvator.presenter.utils;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import fr.ixvator.entities.City;
import fr.ixvator.entities.CityQuery;
import fr.ixvator.entities.Location;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.search.AdvancedSearchCriteria;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.database.GetCitiesMapper;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.LBCStringUtil;
import fr.ixvator.util.city.CityQueryBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Build parameters for City.
 */
public class CityParamsBuilder {

    private static final String TAG = CityParamsBuilder.class.getSimpleName();
    private AdvancedSearchCriteria mCriteria;
    private SQLiteDatabase mDatabase;
    /**
     * The single-city and zip-field branches write the keys city and zz. The multi-city branch
     * writes city and zipcode.
     */
    private Map<String, String> mCityParams;

    public CityParamsBuilder (AdvancedSearchCriteria criteria, SQLiteDatabase dataBase) {

        mCriteria = criteria;
        mDatabase = dataBase;
        mCityParams = new HashMap<>();

    }

    /**
     * Nothing runs until subscription, and the multi-city database lookups then run on the
     * subscribing thread. If no city is set, the list is empty and the location has no zip value,
     * an empty map is emitted.
     */
    public Observable<Map<String, String>> buildParameters() {

        return Observable.create(
                new ObservableOnSubscribe<Map<String, String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<String, String>> emitter)
                            throws Exception {

                        // The location is used without a null check, and so is getCities when no
                        // single city is set.
                        Location location = mCriteria.getLocation();
                        City city = location.getCity();
                        if (city != null) {

                            String cityLabel = city.getLabel();
                            // A label equal to toutes les communes, in any case, adds no city
                            // parameter, so only the zip code narrows the search.
                            if (!TextUtils.isEmpty(cityLabel)
                                    && !cityLabel.equalsIgnoreCase("toutes les communes")) {
                                mCityParams.put("city",
                                        LBCStringUtil.encodeParameterForServer(
                                                cityLabel.trim()));
                            }
                            String zipcode = city.getZipCode();
                            if (!TextUtils.isEmpty(zipcode)) {
                                // Only spaces are percent-encoded here, unlike the label, which
                                // goes through the server encoder. For example, " 75 001 " trims
                                // to "75 001" and becomes 75%20001.
                                mCityParams.put("zz",
                                        zipcode.trim().replace(" ", "%20"));
                            }
                        }
                        else if (!mCriteria.getCities().isEmpty()) {
                            try {
                                buildMultiCPUrl();
                            } catch(LBCException e) {
                                // A database failure is delivered through the emitter instead of
                                // being thrown out of subscribe.
                                emitter.onError(e);
                            }
                        } else if (location.getZipCode() != null) {
                            // The free-text value is split into a name part and a zip part, and
                            // each part that is present fills its own key.
                            CityQuery cityQuery = new CityQueryBuilder(location.getZipCode()).splitNameAndZipcode().build();
                            if (cityQuery.hasCityName()) {
                                mCityParams.put("city",
                                        LBCStringUtil.encodeParameterForServer(
                                                cityQuery.getCityName().trim()));
                            }
                            if (cityQuery.hasZipCode()) {
                                mCityParams.put("zz",
                                        cityQuery.getZipCode().trim().replace(" ", "%20"));
                            }
                        }
                        emitter.onNext(mCityParams);
                        emitter.onComplete();
                    }
                }
        );

    }

    /**
     * Builds comma-separated city and zip lists from every city in the criteria and stores them
     * under city and zipcode. Names are expanded into their zip codes, and zip codes into their
     * names, from the database. Duplicate names are skipped through alreadyAddedCitiesNames, and
     * duplicate zip codes by searching the joined string. An entry whose split yields neither a
     * name nor a zip adds nothing.
     */
    private void buildMultiCPUrl() throws LBCException{
        // We are in an advanced search city mode.
        List<City> cities = mCriteria.getCities();
        List<String> alreadyAddedCitiesNames = new ArrayList<>();

        StringBuilder requestCityBuilder = new StringBuilder();
        StringBuilder requestZipcodeBuilder = new StringBuilder();

        for (City city : cities) {
            // We format the city from the zipcode to the city name.
            String label;
            // The text to split is the formatted city when both zip and label exist, the bare zip
            // when the label is empty, and the label alone when there is no zip.
            if (city.getZipCode() != null) {
                if (!TextUtils.isEmpty(city.getLabel())) {
                    label = city.getFormattedCity();
                } else {
                    label = city.getZipCode();
                }
            } else {
                label = city.getLabel();
            }

            CityQuery cityQuery = new CityQueryBuilder(label).splitNameAndZipcode().build();

            // Name only: the name is added once, and the database supplies its zip codes.
            if (cityQuery.hasCityName() && !cityQuery.hasZipCode()) {
                String cityName = LBCStringUtil.encodeParameterForServer(
                        cityQuery.getCityName().trim());
                if (!alreadyAddedCitiesNames.contains(cityName)) {
                    requestCityBuilder.append(cityName).append(",");
                    alreadyAddedCitiesNames.add(cityName);
                }
                // The lookup uses the name lower-cased in the French locale. The list itself keeps
                // the original case, encoded for the server.
                String sql_request = getZipCodeAssociatedWithName(
                        cityQuery.getCityName().toLowerCase(Locale.FRENCH).trim());
                LBCLogger.d(TAG, "SQL request to be shoot: " + sql_request);
                List<City> citiesZipcode = shootQuery(sql_request);
                for (City cityToChange : citiesZipcode) {
                    String zipcodeToAdd = cityToChange.getZipCode();
                    // The zip code duplicate check matches whole entries of the joined string, so
                    // "7500" is still added once "75001" has been added.
                    if (!("," + requestZipcodeBuilder).contains("," + zipcodeToAdd + ",")) {
                        requestZipcodeBuilder.append(zipcodeToAdd).append(",");
                    }
                }
            } else if (cityQuery.hasCityName() && cityQuery.hasZipCode()) {
                // Name plus zip where the name is the all-communes placeholder: the zip is kept,
                // and every real commune name under that zip prefix is added in place of the
                // placeholder.
                if (cityQuery.getCityName().toLowerCase(Locale.FRANCE).trim()
                        .equals("toutes les communes")) {

                    if (!("," + requestZipcodeBuilder).contains("," + cityQuery.getZipCode() + ",")) {
                        requestZipcodeBuilder.append(cityQuery.getZipCode()).append(",");
                    }

                    String sql_request = getNamesAssociatedWithZipcode(
                            cityQuery.getZipCode());

                    LBCLogger.d(TAG, "SQL request to be shoot: " + sql_request);
                    List<City> citiesName = shootQuery(sql_request);
                    for (City cityToChange : citiesName) {
                        String nameToAdd = LBCStringUtil
                                .encodeParameterForServer(cityToChange.getLabel().trim());
                        if (!alreadyAddedCitiesNames.contains(nameToAdd)) {
                            requestCityBuilder.append(nameToAdd).append(",");
                            alreadyAddedCitiesNames.add(nameToAdd);
                        }
                    }

                } else {
                    // A specific city with its zip: both parts are added directly, with no
                    // database lookup.
                    String cityName = LBCStringUtil.encodeParameterForServer(
                            cityQuery.getCityName().trim());
                    if (!alreadyAddedCitiesNames.contains(cityName)) {
                        requestCityBuilder.append(cityName).append(",");
                        alreadyAddedCitiesNames.add(cityName);
                    }
                    if (!("," + requestZipcodeBuilder).contains("," + cityQuery.getZipCode() + ",")) {
                        requestZipcodeBuilder.append(cityQuery.getZipCode()).append(",");
                    }
                }
            } else if (!cityQuery.hasCityName() && cityQuery.hasZipCode()){
                // Zip only: the zip is added and then expanded into the commune names found for
                // it. For example, 69 pulls in the name of every row whose zipcode starts with 69.
                if (!("," + requestZipcodeBuilder).contains("," + cityQuery.getZipCode() + ",")) {
                    requestZipcodeBuilder.append(cityQuery.getZipCode()).append(",");
                }

                String sql_request = getNamesAssociatedWithZipcode(cityQuery.getZipCode());
                LBCLogger.d(TAG, "SQL request to be shoot: " + sql_request);
                List<City> citiesName = shootQuery(sql_request);
                for (City cityToChange : citiesName) {
                    String nameToAdd = LBCStringUtil
                            .encodeParameterForServer(cityToChange.getLabel().trim());
                    if (!alreadyAddedCitiesNames.contains(nameToAdd)) {
                        requestCityBuilder.append(nameToAdd).append(",");
                        alreadyAddedCitiesNames.add(nameToAdd);
                    }
                }
            }
        }

        // Remove the trailing commas.
        if (requestCityBuilder.length() > 0) {
            // With no entries, the builder stays empty, and the key is still written below as an
            // empty string.
            requestCityBuilder.deleteCharAt(requestCityBuilder.length() - 1);
        }
        if (requestZipcodeBuilder.length() > 0) {
            requestZipcodeBuilder.deleteCharAt(requestZipcodeBuilder.length() - 1);
        }
        requestCityBuilder.trimToSize();
        requestZipcodeBuilder.trimToSize();
        LBCLogger.d(TAG, "params zipcode= " + requestZipcodeBuilder.toString());
        LBCLogger.d(TAG, "params city= " + requestCityBuilder.toString());

        // Only spaces in the zip list are encoded here. City names were encoded one by one as they
        // were appended, so the joined list is stored unchanged.
        mCityParams.put("zipcode", requestZipcodeBuilder.toString().replace(" ", "%20"));
        mCityParams.put("city", requestCityBuilder.toString());

    }

    /**
     * Runs a raw query inside a transaction and maps the cursor into City objects with
     * GetCitiesMapper. A SQLite error or a null database surfaces as LBCException with
     * ERROR_PROTOCOL, which the caller hands to the emitter. The cursor is closed and the
     * transaction ended in finally, whether or not mapping succeeded.
     */
    private List<City> shootQuery(String sqlQuery) throws LBCException {

        List<City> citiesNames;
        Cursor cursor = null;
        try {
            mDatabase.beginTransaction();
            cursor = mDatabase.rawQuery(sqlQuery, null);
            mDatabase.setTransactionSuccessful();
            GetCitiesMapper mapper = new GetCitiesMapper();
            citiesNames = (List) mapper.map(cursor);
        } catch (SQLiteException e) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL,
                    "error while querying in the database: " + e);
        } catch (NullPointerException e) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL,
                    "The database is null, it seems that the database can't be open for now : "
                            + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (mDatabase != null) {
                mDatabase.endTransaction();
            }
        }
        return citiesNames;
    }

    /**
     * formatted_name is compared with LIKE but no wildcards, so this works as an equality test
     * that, under SQLite's default LIKE, ignores ASCII case. The name is quoted and escaped by
     * sqlEscapeString.
     */
    private String getZipCodeAssociatedWithName(String cityName) {
        return "SELECT * FROM cities"
                + " WHERE formatted_name LIKE " + DatabaseUtils.sqlEscapeString(cityName);
    }

    /**
     * The appended % makes this a prefix match, so 75 returns every row whose zipcode starts with
     * 75. The row named Toutes les communes is excluded, so the placeholder never enters the name
     * list.
     */
    private String getNamesAssociatedWithZipcode(String zipcode) {
        return "SELECT * FROM cities WHERE "
                + "zipcode LIKE " + DatabaseUtils.sqlEscapeString(zipcode + "%")
                + " AND name <> 'Toutes les communes'";
    }

}
