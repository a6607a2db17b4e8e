/*
 * Fetches up to five saved searched cities, most searched first, optionally leaving out a given
 * list of cities and narrowed by a location clause. The Builder supplies the location and the
 * exclusion list. process builds a plain SQL string with buildSQLQuery, runs it without bound
 * arguments inside a transaction and maps the cursor into mCities through GetCitiesMapper;
 * getResult then puts that list into the result bundle. SQLite failures are reported to the
 * listener and end the command with CommandAbortedException.
 */
package fr.ixvator.dataaccess.database.processors;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.dataaccess.database.DatabaseCommand;
import fr.ixvator.entities.City;
import fr.ixvator.entities.Location;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.database.GetCitiesMapper;
import fr.ixvator.util.LBCLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Command processor responsible to list the saved searched cities from the database
 */
public class ListSavedCitiesProcessor extends AbstractDatabaseCommandProcessor {
    
    private final static String TAG = ListSavedCitiesProcessor.class.getSimpleName();
    
    /**
     * Passed to the base class getLocationQuery to narrow the results; it is read only while the
     * query is built.
     */
    private Location mLocation;
    private List<City> mCities;
    /**
     * Must not be null, because buildSQLQuery calls isEmpty on it; an empty list just adds no
     * exclusion clause.
     */
    private List<City> mExcludedCities;
    
    private ListSavedCitiesProcessor(Builder builder) {
        super(DatabaseCommand.LIST_SAVED_CITIES, builder.mContext);
        mLocation = builder.mLocation;
        mExcludedCities = builder.mExcludedCities;
    }
    
    public static final class Builder {
        private final Context mContext;
        private Location mLocation;
        private List<City> mExcludedCities;

        public Builder(Context context) {
            mContext = context;
        }
        
        public Builder setLocation(Location location) {
            mLocation = location;
            return this;
        }
        
        public Builder setExcludedCities(List<City> excludedCities) {
            mExcludedCities = excludedCities;
            return this;
        }

        public ListSavedCitiesProcessor build() {
            return new ListSavedCitiesProcessor(this);
        }
    }

    /**
     * List the searched cities with {@link #buildSQLQuery(List)}
     * 
     * @throws CommandAbortedException 
     */
    @Override
    public void process() throws CommandAbortedException {
        try {
            // retrieving the sql request to execute in the database
            final String sqlQuery = buildSQLQuery(mExcludedCities);
            LBCLogger.i(TAG, "shooting query: " + sqlQuery);

            final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
            Cursor cursor = null;
            try {
                db.beginTransaction();
                // The argument array is null because every value is written into the SQL text by
                // the query-building helpers.
                cursor = db.rawQuery(sqlQuery, null);
                final GetCitiesMapper getCitiesMapper = new GetCitiesMapper();
                mCities = (List) getCitiesMapper.map(cursor);
                // Here the transaction is marked successful only after mapping, so a mapper that
                // throws leaves it unsuccessful when endTransaction runs.
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                throw new LBCException(ErrorType.ERROR_PROTOCOL, "error while querying in the database");
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                db.endTransaction();
                if (db.isOpen()) {
                    db.close();
                }
            }
        } catch (LBCException error) {
            LBCLogger.e(TAG, error.toString());
            mOnCommandProcessorListener.notifyError(command, error, mRequestID, mReferenceService, mRequestType);
            throw new CommandAbortedException();
        }
    }
    
    /**
     * Create the query to execute
     * @param excludedCities the cities to leave out of the result
     * @return the built query
     */
    private String buildSQLQuery(List<City> excludedCities) {
        // Inner join of cities and saved_cities on the city id; the trailing space keeps the next
        // appended clause apart from the join condition.
        final StringBuilder sqlQuery = new StringBuilder("SELECT cities.name, cities.zipcode FROM cities, saved_cities " 
                + "WHERE cities.id = saved_cities.city_id ");
        if (!excludedCities.isEmpty()) {
            sqlQuery.append(buildExcludedCitiesForHistoric(excludedCities));
        }
        // Clauses are appended in this order: exclusions, then location, then the sort and a cap
        // of five rows. For example, two cities each searched 3 times are ordered by score, and
        // then alphabetically if their scores are equal.
        sqlQuery.append(getLocationQuery(mLocation)).append(" ORDER BY nb_search DESC, score DESC, name ASC").append(
                " LIMIT 5");
        return sqlQuery.toString();
    }
    
    /**
     * Used to retrieve the results of the transaction
     */
    @Override
    public Bundle getResult() {
        // the super method already returns a non null bundle (it is better to re-use it)
        final Bundle resultData = super.getResult();
        // The cast requires the mapper to have returned an ArrayList; mCities is null if process
        // failed or never ran.
        resultData.putParcelableArrayList("com.lbc.services.database.RESULT_DATABASE_SAVED_CITIES", (ArrayList<City>) mCities);
        return resultData;
    }
    
}
