/*
 * Stores and reads ad option pricing rows in the local SQLite `pricing` table through
 * `DatabaseHelper`, wrapping each operation in an RxJava `Completable` or `Single` so the work
 * only runs on subscription. SQL is built as formatted strings, with values passed through
 * `escape`. Both load methods funnel into the synchronized `executeRequest`, which maps cursor
 * rows with `getOptions`. Each operation opens the writable database, works inside a transaction
 * and closes the database afterwards. `deleteAllOptions` can replace `databaseHelper` after a
 * failure, so later calls use the recreated helper.
 */
package fr.ixvator.repositories.option

import android.content.Context
import android.database.Cursor
import com.crashlytics.android.Crashlytics
import fr.ixvator.common.utils.CloseableUtils
import fr.ixvator.core.ad.OldAdOption
import fr.ixvator.repositories.utils.DatabaseHelper
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * `databaseHelper` is a `var` because `deleteAllOptions` swaps in a new instance built from
 * `context` after deleting the database on error.
 */
class OptionRepositoryImpl @Inject constructor(

        private val context: Context,

        private var databaseHelper: DatabaseHelper

) : OptionRepository {

    /**
     * @inheritDoc
     */
    override fun saveOptions(options: List<OldAdOption>): Completable {
        return Completable.fromCallable {
            Timber.i("Save options to database")

            // If `writableDatabase` is null, nothing is written and the `Completable` still
            // completes.
            databaseHelper.writableDatabase?.let { database ->
                database.beginTransaction()
                // All inserts share one transaction, so they are committed together when
                // `endTransaction` runs after `setTransactionSuccessful`.
                for (i in 0 until options.size) {
                    database.execSQL(getSaveOptionQuery(options[i]))
                }
                database.setTransactionSuccessful()
                database.endTransaction()
                // The database is closed after every call; the next call reopens it through
                // `writableDatabase`.
                CloseableUtils.close(database)
            }
        }
    }

    /**
     * Return SQL INSERT query to save an [OldAdOption] in database
     *
     * @param option The [OldAdOption] the query is dedicated
     */
    private fun getSaveOptionQuery(option: OldAdOption): String {
        // With INSERT OR IGNORE, SQLite skips a row that breaks a uniqueness constraint of
        // `pricing` instead of failing the transaction. `category` goes through `%d`, so it must
        // be integral. The other fields are turned into text with `toString`, so a null becomes
        // the literal 'null'.
        return String.format(Locale.FRANCE, "INSERT OR IGNORE INTO pricing (category, ad_type, user_type, name, price_ttc, price_ht) " +
                "VALUES ('%d', '%s', '%s', '%s', '%s', '%s')",
                option.category,
                escape(option.adType),
                escape(option.userType),
                escape(option.name),
                escape(option.priceIncludingTaxes),
                escape(option.priceExcludingTaxes))
    }

    /**
     * Doubles single quotes so the value can be safely placed inside a quoted SQL string literal
     */
    private fun escape(value: Any?): String = value.toString().replace("'", "''")

    /**
     * @inheritDoc
     */
    override fun loadSpecificAdOptionForParameters(categoryId: String, adType: String, userType: String, vararg names: String): Single<List<OldAdOption>> {
        return Single.fromCallable {
            val namesFilter = StringBuilder()
            // Builds a quoted, comma-separated list for the IN clause, e.g. names "a" and "b" give
            // 'a','b'.
            names.forEachIndexed { index, elt ->
                if (index > 0) namesFilter.append(",")
                namesFilter.append("'").append(escape(elt)).append("'")
            }
            val sqlQuery = String.format(Locale.FRANCE, "select category, ad_type, user_type, name, price_ttc, price_ht from pricing where category = '%s'" +
                    " and ad_type = '%s' and user_type = '%s' and name in (%s)",
                    escape(categoryId), escape(adType), escape(userType), namesFilter.toString())
            // Through `subscribeOn`, this query runs on the io scheduler.
            executeRequest(sqlQuery)
        }
                .subscribeOn(Schedulers.io())
    }

    /**
     * @inheritDoc
     */
    override fun deleteAllOptions(): Completable {
        return Completable.fromCallable {
            Timber.i("Remove all options from database")

            databaseHelper.writableDatabase?.let { database ->
                database.beginTransaction()
                database.execSQL("delete from pricing")
                database.setTransactionSuccessful()
                database.endTransaction()
                CloseableUtils.close(database)
            }

        }
                .doOnError {
                    databaseHelper.deleteDatabase(context)
                    databaseHelper = DatabaseHelper(context)
                    Timber.e(it)
                    Crashlytics.logException(it)
                    Sentry.capture(it)
                }
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
    }

    /**
     * @inheritDoc
     */
    override fun loadAdOptionForParameters(categoryId: String, adType: String, isCompanyAd: Boolean): Single<List<OldAdOption>> {
        return Single.fromCallable {
            // `isCompanyAd` is stored as `user_type` '1' or '0'. Unlike the other methods, this
            // `Single` sets no scheduler, so it runs on the subscribing thread.
            val sqlQuery = String.format(Locale.FRANCE, "select category, ad_type, user_type, name, price_ttc, price_ht from pricing where category = '%s'" +
                    " and ad_type = '%s' and user_type = '%s'",
                    escape(categoryId), escape(adType), if (isCompanyAd) "1" else "0")
            executeRequest(sqlQuery)
        }
    }

    /**
     * Runs a SQL query and returns its result
     *
     * @param sqlQuery SQL query to run
     *
     * @return SQL query's result
     */
    @Synchronized
    private fun executeRequest(sqlQuery: String): List<OldAdOption> {
        // `@Synchronized` keeps concurrent loads on one instance from interleaving their open,
        // transaction and close steps on the shared database.
        Timber.i("Execute database request : %s", sqlQuery)

        // Stays empty when `writableDatabase` or the cursor is null.
        var options: List<OldAdOption> = ArrayList()

        databaseHelper.writableDatabase?.let { database ->
            var c: Cursor? = null

            // Rows are mapped inside the transaction, before `endTransaction`. Exceptions are
            // logged and rethrown so the calling `Single` emits an error. The finally block runs
            // in every case.
            try {
                database.beginTransaction()
                c = database.rawQuery(sqlQuery, null)
                database.setTransactionSuccessful()
                c?.let {
                    options = getOptions(it)
                }
            }
            catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            finally {
                c?.close()
                database.endTransaction()
                CloseableUtils.close(database)
            }
        }

        return options
    }

    /**
     * Retrieves a list of [OldAdOption] from [Cursor] result of a database query
     *
     * @param cursor : [Cursor] result for the SQL request
     *
     * @return List of [OldAdOption] from [Cursor]
     */
    private fun getOptions(cursor: Cursor): ArrayList<OldAdOption> {
        val options = ArrayList<OldAdOption>()

        // The cursor starts before the first row, so `moveToNext` visits each row once. Columns
        // are looked up by name, so their order in the SELECT does not matter.
        while (cursor.moveToNext()) {
            val category = cursor.getInt(
                    cursor.getColumnIndex("category"))
            // `user_type` is read as an integer, matching the '1'/'0' values written by
            // `loadAdOptionForParameters` queries.
            val userType = cursor.getInt(
                    cursor.getColumnIndex("user_type"))
            val name = cursor.getString(
                    cursor.getColumnIndex("name"))
            val adType = cursor.getString(
                    cursor.getColumnIndex("ad_type"))
            val priceTtc = cursor.getString(
                    cursor.getColumnIndex("price_ttc"))
            val priceHt = cursor.getString(
                    cursor.getColumnIndex("price_ht"))

            options.add(OldAdOption(name, category, userType, adType, priceTtc, priceHt))
        }

        return options
    }

}
