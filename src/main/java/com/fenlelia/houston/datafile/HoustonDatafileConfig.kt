/*
 * Describes where to fetch a tenant's datafile and round-trips through JSON with Gson, so it can
 * travel as a string, for example as worker input data.
 */
package com.fenlelia.houston.datafile

import com.google.gson.Gson
import com.optimizely.ab.android.shared.DatafileConfig

data class HoustonDatafileConfig(
    val tenant: String,
    val application: String? = null,
    val endpointUrl: String
) : DatafileConfig(PROJECT_ID, tenant, "") {

    companion object {
        private val PROJECT_ID = "unusedProject"
        /**
         * A null jsonString makes Gson return null, so callers get no config.
         */
        fun fromJSONString(jsonString: String?) : DatafileConfig? {
            val gson: Gson = Gson()
            return gson.fromJson(jsonString, HoustonDatafileConfig::class.java)
        }
    }

    constructor(
        tenant: String,
        endpointUrl: String
    ) : this(
        tenant,
        application = null,
        endpointUrl
    )

    /**
     * With endpointUrl ".../v2/houston/experiments" and tenant "acme", this gives
     * ".../v2/houston/experiments/acme".
     */
    override fun getUrl() = "$endpointUrl/$tenant"

    override fun toJSONString(): String? {
        val gson: Gson = Gson()
        return gson.toJson(this)
    }

}
