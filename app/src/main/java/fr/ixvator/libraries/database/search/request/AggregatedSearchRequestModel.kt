/*
 * Room query result pairing one search request row, embedded as its own columns, with every
 * location row whose requestId equals that request's id.
 */
package fr.ixvator.libraries.database.search.request

import androidx.room.Embedded
import androidx.room.Relation
import fr.ixvator.libraries.database.search.location.SearchRequestLocationDatabaseModel

data class AggregatedSearchRequestModel(
    @Embedded
    var requestFilters: SearchRequestDatabaseModel? = null,

    @Relation(
        entity = SearchRequestLocationDatabaseModel::class,
        parentColumn = "id",
        entityColumn = "requestId"
    )
    var locations: List<SearchRequestLocationDatabaseModel>? = null
)
