/*
 * Resolves a Location's zip code to candidate locations from the cities table. process normalizes
 * the zip code and builds a query with divideZipCode set and a 20-row limit, so Toutes les
 * communes rows are left out. It runs the query in a transaction through
 * sendQueryWithResultAsCursor and maps the rows with GetLocationMapper, which is backed by the
 * reference service. getResult puts the list in a Bundle, while errors go to the listener and
 * abort the command.
 */
package fr.ixvator.dataaccess.database.processors;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.dataaccess.database.DatabaseCommand;
import fr.ixvator.entities.CityQuery;
import fr.ixvator.entities.Location;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.database.GetLocationMapper;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.city.CityQueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class GetLocationProcessor extends AbstractDatabaseCommandProcessor {

    private static final String TAG = GetLocationProcessor.class.getCanonicalName();

    private List<Location> mLocations;

    private Location mLocation;

    private GetLocationProcessor(Builder builder) {
        super(DatabaseCommand.GET_LOCATION, builder.mContext);
        mLocation = builder.mLocation;
    }

    @Override
    public void process() throws CommandAbortedException {
        try {
            // The Builder must have set a location, because process dereferences it at once.
            String queryZipCode = mLocation.getZipCode();
            CityQuery cityQueryZipCode = new CityQueryBuilder(queryZipCode)
                    .splitNameAndZipcode()
                    .cleanSpecialCharacters()
                    .removeUselessWords()
                    .replaceAccentedCharacters()
                    .translateSaint()
                    .build();
            String query;
            // Scope filtering applies only when the location has a department; without one, null
            // is passed and no department or region clause is added.
            if (mLocation.getDepartment() != null) {
                // divideZipCode true drops the Toutes les communes row even for a complete code,
                // and 20 overrides the default limit.
                query = buildSQLQuery(cityQueryZipCode, mLocation, true, 20, null);
            } else {
                query = buildSQLQuery(cityQueryZipCode, null, true, 20, null);
            }

            LBCLogger.d(TAG, "SQL request to be shoot: " + query);

            Cursor cursor = null;
            SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
            try {
                db.beginTransaction();
                // The helper already turns a SQLiteException from rawQuery into an LBCException,
                // which the outer catch handles; the inner catch covers the rest of the block.
                cursor = sendQueryWithResultAsCursor(db, query);
                db.setTransactionSuccessful();

                GetLocationMapper locationMapper = new GetLocationMapper(mReferenceService);

                mLocations = locationMapper.map(cursor);

            } catch (SQLiteException e) {
                throw new LBCException(ErrorType.ERROR_PROTOCOL, "error while querying in the database: " + e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                // Runs after the cursor closes and before the database closes.
                db.endTransaction();
                if (db.isOpen()) {
                    db.close();
                }
            }
        } catch (LBCException e) {
            LBCLogger.e(TAG, e.toString());
            mOnCommandProcessorListener.notifyError(command, e, mRequestID, mReferenceService, mRequestType);
            throw new CommandAbortedException();
        }

    }

    @Override
    public Bundle getResult() {
        Bundle result = super.getResult();
        // The cast assumes the mapper returned an ArrayList.
        result.putParcelableArrayList("com.lbc.services.database.RESULT_DATABASE_LOCATIONS", (ArrayList<Location>) mLocations);
        return result;
    }

    public static final class Builder {
        private final Context mContext;
        private Location mLocation;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setLocation(Location location) {
            mLocation = location;
            return this;
        }

        public GetLocationProcessor build() {
            return new GetLocationProcessor(this);
        }
    }
}
