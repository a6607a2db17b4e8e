/*
 * Looks up cities that match a free-text search. The Builder collects the text, an optional
 * location scope and the cities to exclude. process normalizes the text, builds SQL through the
 * inherited buildSQLQuery and maps the rows into City objects; for a lone five-digit zip code it
 * then reorders and trims them. A failure is reported to the listener and surfaces as
 * CommandAbortedException, while getResult exposes the list in a Bundle.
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
import fr.ixvator.entities.CityQuery;
import fr.ixvator.entities.Location;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.database.GetCitiesMapper;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.city.CityQueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class GetCitiesProcessor extends AbstractDatabaseCommandProcessor {

    private static final String LOG_KEY = GetCitiesProcessor.class.getSimpleName();

    private String mQuery;

    private List<City> mCities;

    private Location mLocation;

    private List<City> mExcludedCities;

    private GetCitiesProcessor(Builder builder) {
        super(DatabaseCommand.GET_CITIES, builder.mContext);
        mQuery = builder.mQuery;
        mLocation = builder.mLocation;
        mExcludedCities = builder.mExcludedCities;
    }

    @Override
    public void process() throws CommandAbortedException {
        try {
            // A null search text yields an empty list without touching the database.
            if (mQuery == null) {
                mCities = new ArrayList<>();
            } else {
                CityQuery cityQuery = new CityQueryBuilder(mQuery)
                        .splitNameAndZipcode()
                        .cleanSpecialCharacters()
                        .removeUselessWords()
                        .replaceAccentedCharacters()
                        .translateSaint()
                        .build();

                // Text that normalizes to neither a name nor a zip code also yields an empty list.
                if (cityQuery.hasZipCode() || cityQuery.hasCityName()) {

                    // divideZipCode false and limit 0 mean a complete zip code keeps its Toutes
                    // les communes row and fetches up to 50 rows before the trim below.
                    String query = buildSQLQuery(cityQuery, mLocation, false, 0, mExcludedCities);
                    LBCLogger.d(LOG_KEY, "SQL request to be shoot: " + query);
                    Cursor cursor = null;
                    SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
                    try {
                        db.beginTransaction();
                        cursor = db.rawQuery(query, null);
                        // The transaction is marked successful before mapping, and endTransaction
                        // in the finally block completes it.
                        db.setTransactionSuccessful();

                        GetCitiesMapper cityMapper = new GetCitiesMapper();

                        // Mapping must happen here, because the finally block closes the cursor.
                        mCities = cityMapper.map(cursor);

                        if (cityQuery.hasZipCode() && (cityQuery.getZipCode().length() == 5) && !cityQuery.hasCityName()) {

                            // Copied into an ArrayList because bumpAllCitiesEntry edits the list
                            // in place and getResult casts it to ArrayList. For 75011 with ten
                            // rows ending in Toutes les communes, that row moves first and the
                            // next step keeps it plus four cities.
                            mCities = new ArrayList<>(bumpAllCitiesEntry(mCities));
                            if (mCities.size() > 5) {
                                // subList is a view, so it is copied to detach the five kept
                                // entries.
                                mCities = new ArrayList<>(mCities.subList(0, 5));
                            }
                        }

                    } catch (SQLiteException e) {
                        throw new LBCException(ErrorType.ERROR_PROTOCOL, "error while querying in the database: " + e);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                        // Runs after the cursor closes and before the database closes, on both
                        // success and failure.
                        db.endTransaction();
                        if (db.isOpen()) {
                            db.close();
                        }
                    }
                } else {
                    mCities = new ArrayList<>();
                }
            }
        } catch (LBCException e) {
            LBCLogger.e(GetCitiesProcessor.class.getSimpleName(), "" + e);
            // The listener hears of the error first, and the exception then aborts the command.
            mOnCommandProcessorListener.notifyError(command, e, mRequestID, mReferenceService, mRequestType);
            throw new CommandAbortedException();
        }
    }

    @Override
    public Bundle getResult() {
        Bundle result = super.getResult();
        result.putParcelableArrayList("com.lbc.services.database.RESULT_DATABASE_CITIES", (ArrayList<City>) mCities);
        return result;
    }

    /**
     * Checks only the last entry: if its label is Toutes les communes, that entry moves to index
     * 0, so [A, B, Toutes les communes] becomes [Toutes les communes, A, B]. An empty list, or one
     * with another last label, is returned unchanged.
     */
    private List<City> bumpAllCitiesEntry(List<City> cities) {
        List<City> bumpedCitiesEntry = cities;
        int cityListSize = bumpedCitiesEntry.size();
        if (cityListSize > 0) {
            City lastCityEntry = bumpedCitiesEntry.get(cityListSize - 1);
            if ("Toutes les communes".equals(lastCityEntry.getLabel())) {
                bumpedCitiesEntry.remove(lastCityEntry);
                bumpedCitiesEntry.add(0, lastCityEntry);
            }
        }
        return bumpedCitiesEntry;
    }

    public static final class Builder {
        private final Context mContext;
        private String mQuery;
        private Location mLocation;
        private List<City> mExcludedCities;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setQuery(String query) {
            mQuery = query;
            return this;
        }

        public Builder setLocation(Location location) {
            mLocation = location;
            return this;
        }

        public Builder setExcludedCities(List<City> excludedCities) {
            mExcludedCities = excludedCities;
            return this;
        }

        public GetCitiesProcessor build() {
            return new GetCitiesProcessor(this);
        }
    }
}
