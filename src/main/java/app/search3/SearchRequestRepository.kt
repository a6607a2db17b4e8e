/*
 * Reads and writes saved search requests and their locations through the database passed to the
 * constructor. The fetch methods pass a query object to Oq.g_2.e and get back
 * AggregatedSearchRequestModel values. Each one is turned into a SearchRequestDatabaseModel, and
 * an empty location list becomes null. loadLocations fills per-request lists from
 * SearchRequestLocationTable for a keyed target and batches large key sets. scheduleRequest writes
 * a request first, then writes its locations stamped with the row id that came back.
 */
package app.search3

import app.adoption.bridge.Area2
import app.adoption.bridge.BoundingBox2
import app.adoption.bridge.SearchRequestLocationDatabaseModel
import app.bookmarks.ui.CompositeHelper
import app.bridge.AppBridge
import app.converters.ValueConverter
import app.dispatch5.ActionDispatcher
import app.flow.LambdaDispatcher
import app.profileinstaller.ProfileInstallerHelper
import app.settings.MessagingQueryDispatcher
import maps.projection.MultiActionLambda

class SearchRequestRepository(val database: U4.v_2) {
    val requestCache = AppBridge(5)
    val locationCache = ValueConverter(10)
    val zoneCache = ProfileInstallerHelper(10)
    val idCache = CompositeHelper(11)
    /**
     * insertAdapter and secondInsertAdapter wrap this same repository and differ only in the
     * integer argument, 0 versus 1.
     */
    val insertAdapter =
        SearchRequestInsertAdapter(this, 0)
    val secondInsertAdapter =
        SearchRequestInsertAdapter(this, 1)

    /**
     * Adds location rows to the list that target.c returns for each row's requestId; rows whose
     * key yields null are skipped, and the method returns nothing.
     */
    fun loadLocations(
        connection: g5.a_2,
        target: Y.t_2<MutableList<SearchRequestLocationDatabaseModel>>,
    ) {
        // Returns before any SQL is built when target.e() is true.
        if (target.e()) return
        // With more than 999 keys the IN list would need more than 999 bound parameters, so the
        // work goes to Xe.K3_2.e with a LambdaDispatcher over this repository and connection.
        if (target.l() > 999) {
            // Too many keys for one query: load them in batches
            Xe.K3_2.e(
                target,
                LambdaDispatcher(2, this, connection)
            )
            return
        }
        val statement = connection.H0(StringBuilder().apply {
            append("SELECT `id`,`requestId`,`type`,`label`,`city`,`zipCode`,`zipCodes`,`departmentId`")
                .append(",`regionId`,`place`,`locationId`,`area_latitude`,`area_longitude`,`area_radius`,")
                .append("`area_additionalRadius`,`boundingBox_north`,`boundingBox_east`,`boundingBox_south`")
                .append(",`boundingBox_west` FROM `SearchRequestLocationTable` WHERE `requestId` IN (")
            // Ot.l.a appends a placeholder list sized by target.l(), which must match the number
            // of values bound below.
            Ot.l.a(this, target.l())
            this.append(")")
        }.toString())
        // Parameter indexes start at 1, so key 0 binds to parameter 1; with three keys, parameters
        // 1 to 3 are used.
        var i = 1
        for (keyIndex in 0..<target.l()) {
            statement.d(i++, target.f(keyIndex))
        }
        try {
            // Looks up the requestId column by name; if it gives -1 the method returns with no
            // rows read, and the finally block still closes the statement.
            val targetIdColumn = Os.f_2.k(statement, "requestId")
            if (targetIdColumn == -1) return
            while (statement.D0()) {
                val group = target.c(statement.getLong(targetIdColumn)) ?: continue
                // The fixed indexes follow the SELECT order: 0 is id, 1 is requestId, and so on up
                // to 18 for boundingBox_west.
                val id = statement.getLong(0)
                val requestId = statement.getLong(1)
                val type = statement.s0(2)
                val label = statement.s0(3)
                val city = if (statement.isNull(4)) null else statement.s0(4)
                val zipCode = if (statement.isNull(5)) null else statement.s0(5)
                val string = if (statement.isNull(6)) null else statement.s0(6)
                // Column 6 holds zipCodes as one serialized string, which is decoded into a list
                // of strings; a NULL column gives a null list.
                @Suppress("UNCHECKED_CAST")
                val zipCodes = string?.let { kg0.c_2.d.b(jg0.d_2(serializers5.A0.a), it) as List<String> }
                val departmentId = if (statement.isNull(7)) null else statement.s0(7)
                val regionId = if (statement.isNull(8)) null else statement.s0(8)
                val place = if (statement.isNull(9)) null else statement.s0(9)
                val locationId = if (statement.isNull(10)) null else statement.s0(10)
                group.add(SearchRequestLocationDatabaseModel().apply {
                    this.id = id
                    this.requestId = requestId
                    this.type = type
                    this.label = label
                    this.city = city
                    this.zipCode = zipCode
                    this.zipCodes = zipCodes
                    this.departmentId = departmentId
                    this.regionId = regionId
                    this.place = place
                    this.locationId = locationId
                    // area is null only when all four area columns are NULL; if only latitude and
                    // longitude are set, an Area2 is built with radius and additionalRadius null.
                    this.area = if (statement.isNull(11) && statement.isNull(12) && statement.isNull(13) &&
                        statement.isNull(14)) null else Area2().apply {
                        this.latitude = if (statement.isNull(11)) null else statement.getDouble(11)
                        this.longitude = if (statement.isNull(12)) null else statement.getDouble(12)
                        // The radius columns are read as Long and narrowed with toInt.
                        this.radius = if (statement.isNull(13)) null else statement.getLong(13).toInt()
                        this.additionalRadius = if (statement.isNull(14)) null else statement.getLong(14).toInt()
                    }
                    // The bounding box follows the same rule: any non-NULL edge among columns 15
                    // to 18 creates a BoundingBox2, and the other edges stay null.
                    this.boundingBox = if (statement.isNull(15) && statement.isNull(16)
                        && statement.isNull(17) && statement.isNull(18)) null else BoundingBox2().apply {
                        this.north = if (statement.isNull(15)) null else statement.getDouble(15)
                        this.east = if (statement.isNull(16)) null else statement.getDouble(16)
                        this.south = if (statement.isNull(17)) null else statement.getDouble(17)
                        this.west = if (statement.isNull(18)) null else statement.getDouble(18)
                    }
                })
            }
        } finally {
            // Closing in finally releases the statement even when reading or decoding throws.
            statement.close()
        }
    }

    /**
     * Chooses the query object by whether limit is given, then rebuilds each aggregate as its
     * request carrying its locations.
     */
    suspend fun fetchRecentRequests(limit: Int?): List<SearchRequestDatabaseModel> {
        val list: List<AggregatedSearchRequestModel> = if (limit != null) {
            @Suppress("UNCHECKED_CAST") (Oq.g_2.e(this.database, LeadFormViewModel(limit, this, 1),
                true, true) as List<AggregatedSearchRequestModel>)
        } else {
            @Suppress("UNCHECKED_CAST") (Oq.g_2.e(this.database, DeliveryAddressSerializer(this, 0),
                true, true) as List<AggregatedSearchRequestModel>)
        }
        val destination = ArrayList<SearchRequestDatabaseModel>(list.size)
        for (item in list) {
            // An empty location list is stored as null, so callers get null instead of an empty
            // list.
            val map = item.locations.takeIf(List<SearchRequestLocationDatabaseModel>::isNotEmpty)
            // An aggregate with no request throws IllegalArgumentException, which fails the whole
            // call.
            destination.add(
                item.request?.copy(locations = map)
                    ?: throw IllegalArgumentException("Required value was null.")
            )
        }
        return destination
    }

    /**
     * There are three query paths: limit and type, limit only, or neither; when limit is null,
     * type is ignored.
     */
    suspend fun fetchRequests(limit: Int?, type: String?): List<SearchRequestDatabaseModel> {
        val list: List<AggregatedSearchRequestModel> = if (limit != null) {
            if (type != null) {
                @Suppress("UNCHECKED_CAST") (Oq.g_2.e(this.database, MultiActionLambda(type, limit, this, 2),
                    true, true) as List<AggregatedSearchRequestModel>)
            } else {
                @Suppress("UNCHECKED_CAST") (Oq.g_2.e(this.database, LeadFormViewModel(limit, this, 0),
                    true, true) as List<AggregatedSearchRequestModel>)
            }
        } else {
            @Suppress("UNCHECKED_CAST") (Oq.g_2.e(this.database, DeliveryAddressSerializer(this, 1),
                true, true) as List<AggregatedSearchRequestModel>)
        }
        val destination = ArrayList<SearchRequestDatabaseModel>(list.size)
        for (item in list) {
            val host = item.locations.takeIf(List<SearchRequestLocationDatabaseModel>::isNotEmpty)
            destination.add(
                item.request?.copy(locations = host)
                    ?: throw IllegalArgumentException("Required value was null.")
            )
        }
        return destination
    }

    /**
     * Writes the request and returns its row id as a Long, taken from the Number the first call
     * returns; the later steps run inside also, so that id is still the value returned.
     */
    suspend fun scheduleRequest(request: SearchRequestDatabaseModel) =
        (Oq.g_2.e(this.database, ComposerScope(
            this,
            request,
            2
        ), false, true) as Number).toLong().also { requestRowId ->
            val productId = request.searchId
            // A searchId of 0 skips the MessagingQueryDispatcher step.
            if (productId != 0L) Oq.g_2.e(this.database, MessagingQueryDispatcher(productId, 2), false, true)
            // When locations are null or empty, return@also leaves the block early, but the row id
            // is still returned.
            val locations = request.locations?.takeIf { it.isNotEmpty() } ?: return@also
            val written = ArrayList<SearchRequestLocationDatabaseModel>(locations.size).apply {
                for (item in locations) {
                    // Each location is copied through withId with the new row id, so every written
                    // row points to this request.
                    add(SearchRequestLocationDatabaseModel.withId(item, requestRowId))
                }
            }
            Oq.g_2.e(this.database, FormViewModel(
                this,
                written,
                0
            ), false, true)
        }

    /**
     * Reads a single aggregate and returns null when there is none or its request is null; an
     * empty location list becomes null.
     */
    suspend fun fetchRequest(): SearchRequestDatabaseModel? {
        val aggregated = Oq.g_2.e(this.database, ActionDispatcher(11, this), true, true)
                as AggregatedSearchRequestModel?
        val locations = aggregated?.locations?.takeIf(List<SearchRequestLocationDatabaseModel>::isNotEmpty)
        val host = aggregated?.request
        return host?.copy(locations = locations)
    }
}
