/*
 * Saves a search request and, for kind 0, its locations, with each write going through
 * RoomQueryHelper.performTransaction on the repository's database. Kind 0 first runs a kind-1
 * saver to insert the request and obtain its id. It then runs MessagingQueryDispatcher when the
 * request already had a non-zero searchId, and stores the non-empty location list, tagged with the
 * new id, through FilterListSaver. Other kinds call saveRequest directly on the given connection
 * and return its result.
 */
package app.search3

import app.adoption.bridge.SearchRequestLocationDatabaseModel
import app.navigation2.RoomQueryHelper
import app.settings.MessagingQueryDispatcher
import app.sqlite.SqlConnection

class SearchRequestSaver constructor(
    private val database: SearchRequestRepository,
    private val request: SearchRequestDatabaseModel,
    private val kind: Int
) : Function1<SqlConnection, Any?> {
    override fun invoke(db: SqlConnection): Any? {
        // Kind 0 saves the request together with its locations, the other kinds only insert the request row
        when (kind) {
            0 -> {
                val requestId = (RoomQueryHelper.performTransaction(
                    database.database,
                    false,
                    SearchRequestSaver(
                        database = database,
                        request = request,
                        kind = 1,
                    )
                ) as Number).toLong()
                val existingId = request.searchId.takeIf { it != 0L }
                if (existingId != null) {
                    RoomQueryHelper.performTransaction(database.database, false, MessagingQueryDispatcher(existingId, 1))
                }

                val locations = request.locations?.takeUnless { it.isEmpty() }
                if (locations != null) {
                    // Each location is rebuilt through withId with the id returned by saveRequest,
                    // not with the request's own searchId, so the saved rows carry the returned
                    // id.
                    val locations = locations.mapTo(ArrayList<SearchRequestLocationDatabaseModel>(locations.size)) {
                        SearchRequestLocationDatabaseModel.withId(it, requestId)
                    }
                    RoomQueryHelper.performTransaction(database.database, false, FilterListSaver(database, locations, 1))
                }
                return requestId
            }
            1 -> {
                return database.requestLoader.saveRequest(db, request)
            }
            else -> {
                return database.requestLoader.saveRequest(db, request)
            }
        }
    }
}
