/*
 * Reads the pricing rows for one category, ad type and user type whose name is in a given list,
 * and exposes them as Option objects in the result bundle. A Builder collects the four filters.
 * process builds a parameterised SELECT with one placeholder per name, binds the filters in the
 * matching order, maps the cursor through GetOptionsPricesMapper into mOptions, and getResult then
 * hands mOptions out. An SQLite failure becomes a protocol error, is reported to the listener and
 * ends the command with CommandAbortedException.
 */
package fr.ixvator.dataaccess.database.processors;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.dataaccess.database.DatabaseCommand;
import fr.ixvator.entities.Option;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.database.GetOptionsPricesMapper;
import fr.ixvator.util.LBCLogger;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Command processor responsible to read the prices of some options from the database
 * 
 * 
 */
public class GetSpecificOptionPricesProcessor extends AbstractDatabaseCommandProcessor {
    
    private final static String TAG = GetSpecificOptionPricesProcessor.class.getSimpleName();
    
    private final String mCategory;
    private final String mAdType;
    private final String mUserType;
    /**
     * Option names matched by the IN clause; this must be set before process, because both
     * createQuery and createQueryArgs read its length.
     */
    private final String[] mNames;
    
    /**
     * Filled by process; it stays null if the query fails or process never ran, and getResult then
     * stores null.
     */
    private ArrayList<Option> mOptions;
    
    private GetSpecificOptionPricesProcessor(Builder builder) {
        super(DatabaseCommand.GET_SPECIFIC_OPTIONS_PRICES, builder.mContext);
        mCategory = builder.mCategory;
        mAdType = builder.mAdType;
        mUserType = builder.mUserType;
        mNames = builder.mNames;
    }
    
    public static final class Builder {
        private final Context mContext;
        private String mCategory;
        private String mAdType;
        private String mUserType;
        private String[] mNames;

        public Builder(Context context) {
            mContext = context;
        }
        
        public Builder setCategory(final String category) {
            mCategory = category;
            return this;
        }
        
        public Builder setAdType(final String adType) {
            mAdType = adType;
            return this;
        }
        
        public Builder setUserType(final String userType) {
            mUserType = userType;
            return this;
        }
        
        public Builder setNames(final String[] names) {
            mNames = names;
            return this;
        }

        public GetSpecificOptionPricesProcessor build() {
            return new GetSpecificOptionPricesProcessor(this);
        }
    }
    
    /**
     * Emits one '?' per name, joined by commas, so three names give "?,?,?"; the values themselves
     * are bound separately, and Locale.FRANCE has no effect on the %s substitution of a string.
     */
    private String createQuery() {
        StringBuilder names = new StringBuilder();
        for (int i = 0 ; i < mNames.length ; ++i) {
            if (i > 0) {
                names.append(",");
            }
            names.append("?");
        }
        return String.format(Locale.FRANCE, "select "
                + "category, ad_type, user_type, name, price_ttc, price_ht" 
                + " from pricing "
                + "where category = ?"
                + " and ad_type = ? "
                + "and user_type = ?"
                + " and name in "
                + "(%s)", names.toString());
    }

    private String[] createQueryArgs() {
        // Three fixed filter slots plus one per name, in placeholder order: for names {"a","b"}
        // the array is {category, adType, userType, "a", "b"}, with length 5. String.valueOf turns
        // a null field into the text "null".
        final String[] args = new String[3 + mNames.length];
        args[0] = String.valueOf(mCategory);
        args[1] = String.valueOf(mAdType);
        args[2] = String.valueOf(mUserType);
        for (int i = 0 ; i < mNames.length ; ++i) {
            args[3 + i] = String.valueOf(mNames[i]);
        }
        return args;
    }

    /**
     * Query the prices of the requested options in the DataBase
     * 
     * @throws CommandAbortedException 
     */
    @Override
    public void process() throws CommandAbortedException {
        try {
            final String sqlQuery = createQuery();
            LBCLogger.i(TAG, "shooting query: " + sqlQuery);
            final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
            Cursor cursor = null;
            try {
                db.beginTransaction();
                cursor = db.rawQuery(sqlQuery, createQueryArgs());
                // The read transaction is marked successful right after the query, before the
                // cursor is mapped.
                db.setTransactionSuccessful();
                final GetOptionsPricesMapper optionPricesMapper = new GetOptionsPricesMapper();
                // The raw cast needs the mapper to return an ArrayList, otherwise a
                // ClassCastException escapes the SQLite catch below.
                mOptions = (ArrayList) optionPricesMapper.map(cursor);
            } catch (SQLiteException e) {
                // Only SQLiteException is converted here; the new LBCException reaches the outer
                // catch after the finally block has run.
                throw new LBCException(ErrorType.ERROR_PROTOCOL, "error while querying in the database");
            } finally {
                // Cleanup runs whether or not the query succeeded: the cursor is closed first,
                // then the transaction is ended, then the connection is closed.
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
            // The listener is told of the failure before the abort exception is thrown, so callers
            // get both an error notification and the exception.
            mOnCommandProcessorListener.notifyError(command, error, mRequestID, mReferenceService, mRequestType);
            throw new CommandAbortedException();
        }
    }

    /**
     * Used to retrieve the results of the transaction
     */
    @Override
    public Bundle getResult() {
        // the super method already returns a non null bundle (it is better to re-use it)
        final Bundle resultData = super.getResult();
        // The options go into the bundle prepared by the base class under this fixed key, which
        // readers of the result must use.
        resultData.putParcelableArrayList("com.lbc.services.database.RESULT_DATABASE_SPECIFIC_OPTIONS_PRICES", mOptions);
        return resultData;
    }
   
}
