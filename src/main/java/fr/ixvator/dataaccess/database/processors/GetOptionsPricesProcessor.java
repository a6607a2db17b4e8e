/*
 * Reads the option prices for one category, ad type and user type from the pricing table. The
 * Builder supplies the three filter values. process binds them as query arguments, runs the query
 * in a transaction and maps the rows into Option objects, and getResult returns them in a Bundle.
 * A query failure is passed to the listener and aborts the command.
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

public class GetOptionsPricesProcessor extends AbstractDatabaseCommandProcessor {

    private static final String TAG = GetOptionsPricesProcessor.class.getSimpleName();

    private final String mCategory;
    private final String mUserType;
    private final String mAdType;

    private ArrayList<Option> mOptions;

    private GetOptionsPricesProcessor(Builder builder) {
        super(DatabaseCommand.GET_OPTIONS_PRICES, builder.mContext);
        mCategory = builder.mCategory;
        mAdType = builder.mAdType;
        mUserType = builder.mUserType;
    }

    @Override
    public void process() throws CommandAbortedException {
        try {
            // The three ? placeholders are filled from queryArgs in the same order: category, ad
            // type, user type.
            String query = "select category, ad_type, user_type, name, price_ttc, price_ht from pricing where category = ? and ad_type = ? and user_type = ?";
            // String.valueOf binds a missing value as the text "null" instead of failing
            String[] queryArgs = {String.valueOf(mCategory), String.valueOf(mAdType), String.valueOf(mUserType)};
            // Only the template is logged, not the bound values.
            LBCLogger.i(TAG, "shooting query: " + query);
            Cursor cursor = null;
            SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
            try {
                db.beginTransaction();
                cursor = db.rawQuery(query, queryArgs);
                // The transaction is marked successful before mapping, and endTransaction in
                // finally completes it after the cursor closes.
                db.setTransactionSuccessful();

                GetOptionsPricesMapper mapper = new GetOptionsPricesMapper();
                // The cast assumes the mapper returns an ArrayList, which getResult hands straight
                // to the Bundle.
                mOptions = (ArrayList<Option>) mapper.map(cursor);
            } catch (SQLiteException e) {
                // Any SQLite error becomes an ERROR_PROTOCOL LBCException, which the outer catch
                // handles.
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
        } catch (LBCException e) {
            // Reports the failure to the listener with this processor's request type, then aborts
            // so that no result is read.
            LBCLogger.e(TAG, e.toString());
            mOnCommandProcessorListener.notifyError(command, e, mRequestID, mReferenceService, mRequestType);
            throw new CommandAbortedException();
        }
    }

    @Override
    public Bundle getResult() {
        Bundle result = super.getResult();
        result.putParcelableArrayList("com.lbc.services.database.RESULT_DATABASE_OPTIONS_PRICES", mOptions);
        return result;
    }

    /**
     * Each setter is optional, but an unset value is bound as the text null, so it matches only
     * rows holding that text.
     */
    public static final class Builder {

        private final Context mContext;

        private String mCategory;
        private String mUserType;
        private String mAdType;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setCategory(String category) {
            mCategory = category;
            return this;
        }

        public Builder setAdType(String adType) {
            mAdType = adType;
            return this;
        }

        public Builder setUserType(String userType) {
            mUserType = userType;
            return this;
        }

        public GetOptionsPricesProcessor build() {
            return new GetOptionsPricesProcessor(this);
        }

    }
}
