/*
 * Replaces the whole pricing table with a new option list and records the matching prices hash in
 * shared preferences. process deletes every pricing row, then inserts each option with the same
 * parameterised INSERT OR IGNORE statement and that option's own argument array, all within one
 * transaction. The hash is stored only when every statement has run without an SQLiteException.
 * Failures are reported to the listener and abort the command.
 */
package fr.ixvator.dataaccess.database.processors;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.dataaccess.database.DatabaseCommand;
import fr.ixvator.entities.Option;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.util.LBCLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Command processor responsible to save an option list into the database
 * 
 * 
 */
public class SaveOptionsPricesProcessor extends AbstractDatabaseCommandProcessor {
    
    private final static String TAG = SaveOptionsPricesProcessor.class.getSimpleName();
    
    /**
     * Must be set before process, which iterates it; an empty list leaves the table empty while
     * the hash is still stored.
     */
    private List<Option> mOptions;
    private String mHashPrices;
    
    private SaveOptionsPricesProcessor(Builder builder) {
        super(DatabaseCommand.SAVE_OPTIONS_PRICES, builder.mContext);
        mOptions = builder.mOptions;
        mHashPrices = builder.mHashPrices;
    }
    
    public static final class Builder {
        private final Context mContext;
        private List<Option> mOptions;
        private String mHashPrices;

        public Builder(Context context) {
            mContext = context;
        }
        
        public Builder setOptions(ArrayList<Option> options) {
            mOptions = options;
            return this;
        }
        
        public Builder setHashPrices(String hashPrices) {
            mHashPrices = hashPrices;
            return this;
        }

        public SaveOptionsPricesProcessor build() {
            return new SaveOptionsPricesProcessor(this);
        }
    }

    /**
     * Replace the prices in the DataBase and save the prices hash in SharedPreferences
     *  
     * @throws CommandAbortedException 
     */
    @Override
    public void process() throws CommandAbortedException {
        try {
            final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
            try {
                db.beginTransaction();
                String deleteCategories = "delete from pricing";
                // The delete and the inserts share one transaction, so an SQLiteException in any
                // insert also rolls back the delete and the previous prices remain.
                db.execSQL(deleteCategories);
                // The size is read once into l, so the list must not change while the loop runs.
                for (int i = 0, l = mOptions.size() ; i < l ; ++i) {
                    final Option option = mOptions.get(i);
                    final String sqlQuery = createInsertionOrIgnoreQuery(option);
                    LBCLogger.i(TAG, "shooting query: " + sqlQuery);
                    db.execSQL(sqlQuery, createInsertionArgs(option));
                }
                // This only marks the work for commit; the commit itself happens in endTransaction
                // in the finally block, after the hash has been written.
                db.setTransactionSuccessful();
                
                // now put the prices hash in local storage
                mFileRepository.storeInSharedPreferences("hash_prices", mHashPrices);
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
     * Create a query that has for effect to add the option price
     * or trash it away if already present in the database
     * 
     * @param option to save
     * @return The SQL query for insertion
     */
    private String createInsertionOrIgnoreQuery(final Option option) {
        // The statement is the same for every option, and the values come only from
        // createInsertionArgs. With OR IGNORE, a row that breaks a constraint on pricing is
        // skipped instead of failing the batch; after the delete, such a conflict can only come
        // from rows within mOptions itself.
        return "INSERT OR IGNORE INTO pricing (category, ad_type, user_type, name, price_ttc, price_ht) "
                + "VALUES (?, ?, ?, ?, ?, ?)";
    }

    private Object[] createInsertionArgs(final Option option) {
        // The order must match the column list: category, ad_type, user_type, name, price_ttc,
        // price_ht. Each value is bound as its String.valueOf text, so a null getter result
        // becomes "null".
        return new Object[] {
                String.valueOf(option.getCategory()),
                String.valueOf(option.getAdType()),
                String.valueOf(option.getUserType()),
                String.valueOf(option.getName()),
                String.valueOf(option.getPriceTTC()),
                String.valueOf(option.getPriceHT())
        };
    }
    
}
