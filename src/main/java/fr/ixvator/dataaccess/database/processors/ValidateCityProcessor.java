package fr.ixvator.dataaccess.database.processors;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import fr.ixvator.R;
import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.dataaccess.database.DatabaseCommand;
import fr.ixvator.entities.City;
import fr.ixvator.entities.CityQuery;
import fr.ixvator.entities.Location;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.exceptions.NoResultFromCityQueryException;
import fr.ixvator.mappers.database.GetCitiesMapper;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.city.CityQueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Command processor responsible to validate city queries against the cities of the database
 */
public class ValidateCityProcessor extends AbstractDatabaseCommandProcessor {

    private final static String TAG = ValidateCityProcessor.class.getSimpleName();

    private Location mLocation;
    private List<String> mQueries;
    private ArrayList<City> mCities = new ArrayList<City>();
    private Exception mLatestException;

    private ValidateCityProcessor(Builder builder) {
        super(DatabaseCommand.VALIDATE_CITY_QUERY, builder.mContext);
        mQueries = builder.mQueries;
        mLocation = builder.mLocation;
    }

    public static final class Builder {
        private final Context mContext;
        private List<String> mQueries;
        private Location mLocation;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setQueries(List<String> queries) {
            mQueries = queries;
            return this;
        }

        public Builder setLocation(Location location) {
            mLocation = location;
            return this;
        }

        public ValidateCityProcessor build() {
            return new ValidateCityProcessor(this);
        }
    }

    /**
     * List the cities matching each query with {@link #processCity(String)}
     *
     * @throws CommandAbortedException
     */
    @Override
    public void process() throws CommandAbortedException {
        try {

            final Map<String, String> errorsMap = new HashMap<String, String>();

            // Process each query in the user input, one method for each case (zipcode only, city
            // only, zipcode and city)
            for (int i = 0, l = mQueries.size(); i < l; ++i) {
                processCity(mQueries.get(i));
            }

            /*
             * no result from city query, perhaps city is not in the database or not
             * informed at all
             */
            if (mCities.isEmpty()) {
                if (mLatestException!=null)
                    errorsMap.put("zipcode", mLatestException.getMessage());
                mOnCommandProcessorListener.notifyError(command, new LBCException(
                        ErrorType.ERROR_FORM, "no result from city query", errorsMap), mRequestID,
                        mReferenceService, mRequestType);
                throw new CommandAbortedException();
            }
        } catch (LBCException error) {
            LBCLogger.e(TAG, error.toString());
            mOnCommandProcessorListener.notifyError(command, error, mRequestID, mReferenceService,
                    mRequestType);
            throw new CommandAbortedException();
        }

    }
    
    /**
     * Process a string in order to have a valid city (a City java-bean).
     * If not found, the {@link NoResultFromCityQueryException} is kept as the latest exception.
     * 
     * @param myQuery
     * @throws LBCException
     */
    private void processCity(String myQuery) throws LBCException {
        try {

            // Cleaning user input by getting rid of all special characters
            final CityQuery cleaned = new CityQueryBuilder(myQuery)
                    .splitNameAndZipcode()
                    .cleanSpecialCharacters()
                    .removeUselessWords()
                    .replaceAccentedCharacters()
                    .translateSaint()
                    .build();

            final boolean hasZipCode = cleaned.hasZipCode();
            final boolean hasCityName = cleaned.hasCityName();

            City result;
            if (hasCityName && hasZipCode) { // User entered a zipcode and a city name

                final String name = cleaned.getCityName();
                final String zipcode = cleaned.getZipCode();

                // 1) check if the city matches this zip code
                getFirstCityForQuery("SELECT * FROM cities " +
                String.format(Locale.FRENCH, "WHERE formatted_name = '%s' AND zipcode = '%s'", name, zipcode),
                        "ERROR_CITY_DOES_NOT_MATCH_ZIPCODE");
                // 2) check if the zipcode in database is in the range
                String request = "SELECT * FROM cities "
                        + String.format(Locale.FRENCH, "WHERE formatted_name = '%s' AND zipcode = '%s' ", name, zipcode)
                        + getLocationQuery(mLocation);
                result = getFirstCityForQuery(request, "ERROR_CITY_AND_ZIPCODE_DOES_NOT_MATCH_LOCATION");

            } else if (hasZipCode) { // User only entered a zipcode

                final String zipcode = cleaned.getZipCode();

                // check if the zip code is too short before making any query...
                if (zipcode.length() != mApplicationContext.getResources().getInteger(
                        R.integer.constant_length_zipcode)) {
                    throw new NoResultFromCityQueryException(
                            mReferenceService.getErrorMessageById("ERROR_ZIPCODE_TOO_SHORT"));
                }

                // 1) check if the zip code is in the database
                final String request1 = "SELECT * FROM cities " + 
                        String.format(Locale.FRENCH, "WHERE zipcode = '%s'", zipcode);
                getFirstCityForQuery(request1, "ERROR_ZIPCODE_MISSING_FROM_DATABASE");
                // 2) check if the zip code is in the range
                final String request2 = "SELECT * FROM cities "
                        + String.format(Locale.FRENCH, "WHERE zipcode = '%s' ", zipcode)
                        + getLocationQuery(mLocation);
                result = getFirstCityForQuery(request2,
                        "ERROR_ZIPCODE_DOES_NOT_MATCH_LOCATION",
                        true);

            } else { // User only entered a city name

                final String name = cleaned.getCityName();
                // 1) check if the city is in the database
                final String request1 = "SELECT * FROM cities " +
                String.format(Locale.FRENCH, "WHERE formatted_name = '%s'", name);
                getFirstCityForQuery(request1, "ERROR_CITY_MISSING_FROM_DATABASE");
                // 2) check if the city is in the range
                final String request2 = "SELECT * FROM cities "
                        + String.format(Locale.FRENCH, "WHERE formatted_name = '%s'", name)
                        + getLocationQuery(mLocation);
                result = getCityForQuery(request2,
                        "ERROR_CITY_DOES_NOT_MATCH_LOCATION");

            }

            mCities.add(result);

        } catch (NoResultFromCityQueryException e) {
            // if any of the previous methods failed, then no city was found
            mLatestException = e;
        }
    }

    /**
     * Used to retrieve the results of the transaction
     */
    @Override
    public Bundle getResult() {
        // the super method already returns a non null bundle (it is better to re-use it)
        final Bundle resultData = super.getResult();
        resultData.putParcelableArrayList("com.lbc.services.database.RESULT_DATABASE_CITIES", mCities);
        return resultData;
    }

    /**
     * Convenience method that instantly calls {@link #getFirstCityForQuery(String, String, boolean)} with a false
     * forceAllCommunes argument.
     * 
     * @param sqlQuery
     *            The query for the city
     * @param errorMessageId
     *            The ID of the message to display in case of error
     * @return The first city matching the query, or null
     * @throws NoResultFromCityQueryException 
     * @throws LBCException 
     */
    private City getFirstCityForQuery(final String sqlQuery, final String errorMessageId) throws NoResultFromCityQueryException, LBCException {
        return getFirstCityForQuery(sqlQuery, errorMessageId, false);
    }

    /**
     * @param sqlQuery
     *            The query for the city
     * @param errorMessageId
     *            The ID of the message to display in case of error
     * @param forceAllCommunes
     *            If true, we actually pick the city whose label "All communes" instead of simply taking the first of the
     *            list
     * @return The first city matching the query, or null
     * @throws NoResultFromCityQueryException
     * @throws LBCException
     */
    private City getFirstCityForQuery(final String sqlQuery, final String errorMessageId,
            final boolean forceAllCommunes) throws NoResultFromCityQueryException, LBCException {
        Cursor cursor = null;
        City result = null;
        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            cursor = sendQueryWithResultAsCursor(db, sqlQuery);
            db.setTransactionSuccessful();
            if (cursor.getCount() > 0) {
                final GetCitiesMapper mapper = new GetCitiesMapper();
                final List<City> cityResult = (List) mapper.map(cursor);
                final int l = cityResult.size();
                if (forceAllCommunes && l > 1) {
                    result = cityResult.get(0);
                    for (int i = 0; i < l; ++i) {
                        final City processedCity = cityResult.get(i);
                        if ("Toutes les communes".equals(processedCity.getLabel())) {
                            result = processedCity;
                            break;
                        }
                    }
                } else {
                    result = cityResult.get(0);
                }
            } else {
                throw new NoResultFromCityQueryException(mReferenceService.getErrorMessageById(errorMessageId));
            }
        } catch (SQLiteException e) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "error while parsing the cursor" + sqlQuery);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.endTransaction();
            if (db.isOpen()) {
                db.close();
            }
        }
        return result;
    }

    /**
     * @param sqlQuery
     *            The query for the city
     * @param errorMessageId
     *            The ID of the message to display in case of error
     * @return A city matching the query, or null
     * @throws NoResultFromCityQueryException
     * @throws LBCException
     */
    private City getCityForQuery(final String sqlQuery, final String errorMessageId)
            throws NoResultFromCityQueryException, LBCException {
        Cursor cursor = null;
        City result = null;
        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            cursor = sendQueryWithResultAsCursor(db, sqlQuery);
            db.setTransactionSuccessful();
            final int numberResults = cursor.getCount();
            if (numberResults > 0) {
                final GetCitiesMapper mapper = new GetCitiesMapper();
                final List<City> cityResult = (List) mapper.map(cursor);
                if (numberResults == 1) {
                    result = cityResult.get(0);
                } else {
                    // there are several communes matching this query
                    // we only keep the label of the first one, without any zip code
                    result = new City(cityResult.get(0).getLabel(), null);
                }
            } else {
                throw new NoResultFromCityQueryException(mReferenceService.getErrorMessageById(errorMessageId));
            }
        } catch (SQLiteException e) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "error while parsing the cursor" + sqlQuery);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.endTransaction();
            if (db.isOpen()) {
                db.close();
            }
        }
        return result;
    }

}
