package fr.ixvator.dataaccess.database.processors;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.dataaccess.database.DatabaseCommand;
import fr.ixvator.entities.City;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.util.LBCLogger;

/**
 * Command processor responsible to save a searched city in the database
 */
public class SaveSearchedCityProcessor extends AbstractDatabaseCommandProcessor {
    
    private final static String TAG = SaveSearchedCityProcessor.class.getSimpleName();
    
    private City mCity;
    
    private SaveSearchedCityProcessor(Builder builder) {
        super(DatabaseCommand.SAVE_SEARCHED_CITY, builder.mContext);
        mCity = builder.mCity;
    }
    
    public static final class Builder {
        private final Context mContext;
        private City mCity;

        public Builder(Context context) {
            mContext = context;
        }
        
        public Builder setCity(City city) {
            mCity = city;
            return this;
        }

        public SaveSearchedCityProcessor build() {
            return new SaveSearchedCityProcessor(this);
        }
    }

    /**
     * @throws CommandAbortedException 
     * Insert the city in the DataBase if needed and increase its number of searches
     */
    @Override
    public void process() throws CommandAbortedException {
        try {
            // retrieving the sql request to execute in the database
            final String sqlQueryInsertOrIgnore = createInsertionOrIgnoreQuery(mCity);
            final String sqlQueryUpdate = createUpdateQuery(mCity);
            final Object[] cityArgs = new Object[] { mCity.getLabel(), String.valueOf(mCity.getZipCode()) };

            final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
            try {
                db.beginTransaction();
                LBCLogger.i(TAG, "shooting query: " + sqlQueryInsertOrIgnore);
                db.execSQL(sqlQueryInsertOrIgnore, cityArgs);
                LBCLogger.i(TAG, "shooting query: " + sqlQueryUpdate);
                db.execSQL(sqlQueryUpdate, cityArgs);
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                throw new LBCException(ErrorType.ERROR_PROTOCOL, "error while querying in the database");
            } finally {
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
     * Create a query that has for effect to add the city
     * or trash it away if already present in the database
     * 
     * @param city to save
     * @return The SQL query for insertion
     */
    private String createInsertionOrIgnoreQuery(final City city) {
        return "INSERT OR IGNORE INTO saved_cities (city_id, nb_search) VALUES ((SELECT id FROM cities WHERE name=? AND zipcode=?), 0)";
    }
    
    /**
     * Create a query that has for effect to increase by one
     * the number of searches for the given city in the database
     * 
     * @param city  the city
     * @return The SQL query for updating
     */
    private String createUpdateQuery(final City city) {
        return "UPDATE saved_cities SET nb_search=nb_search+1 "
                + "WHERE city_id in (SELECT id FROM cities WHERE name=? AND zipcode=?)";
    }
    
    /**
     * Escape string before sending it to the database.
     * 
     * @param stringToEscape is the string to escape
     * 
     * @return The string escaped
     */
    private String escape(final String stringToEscape) {
        return stringToEscape.replace("'", "''");
    }

}
