/*
 * Classifies an ad-loaded app event as Backfill, Success or Other by reading the "status" value
 * from its comma-separated key:value info string.
 */
package com.belrevex.commercialsdk.dfp.utils.parsers

import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty

internal object DfpAppEventParser {

    enum class AppEvent {
        Backfill, Success, Other
    }

    fun isBackfillEvent(name: String, info: String): AppEvent {
        if (name.equals("liberty.ad.loaded", ignoreCase = true) && info.isNotNullOrEmpty()) {
            val infoArr = info.split(",")

            val result: MutableMap<String, String> = HashMap()
            val status: String?
            for (rec in infoArr) {
                val kv = rec.split(":")
                // Entries without a colon are dropped, "a:b:c" keeps only "b", and a repeated key
                // keeps its last value; e.g. "status:Failed,id:7" gives Backfill.
                if (kv.size > 1) result[kv[0]] = kv[1]
            }

            status = result["status"]
            if (status != null) {
                // Status is compared ignoring case; a missing or unrecognised status falls through
                // to Other.
                if (status.equals("error", ignoreCase = true) || status.equals("failed", ignoreCase = true)) return AppEvent.Backfill
                else if (status.equals("success", ignoreCase = true)) return AppEvent.Success
            }
            return AppEvent.Other
        }
        return AppEvent.Other
    }
}
