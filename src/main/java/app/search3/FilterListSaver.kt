/*
 * Inserts a prepared list of search request locations on the given connection through the
 * repository's location loader, then returns Unit; both branches of the kind switch make the same
 * call.
 */
package app.search3

import app.adoption.bridge.SearchRequestLocationDatabaseModel
import app.sqlite.SqlConnection

class FilterListSaver constructor(
    private val database: SearchRequestRepository,
    private val filters: ArrayList<SearchRequestLocationDatabaseModel>,
    private val kind: Int
) : Function1<SqlConnection, Any?> {
    override fun invoke(db: SqlConnection): Any? {
        when (kind) {
            0 -> {
                database.locationLoader.insertLocations(db, filters)
            }
            else -> {
                database.locationLoader.insertLocations(db, filters)
            }
        }
        return Unit
    }
}
