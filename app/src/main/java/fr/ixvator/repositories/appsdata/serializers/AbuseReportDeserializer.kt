/*
 * Converts a JSON object that holds a map of motive ids to labels under one fixed key into an
 * AbuseReport, with one AbuseReportMotive per entry in the map's key order.
 */
package fr.ixvator.repositories.appsdata.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import fr.ixvator.repositories.appsdata.entity.AbuseReport
import fr.ixvator.repositories.references.entities.AbuseReportMotive
import java.lang.reflect.Type

private const val JSON_ABUSE_REPORT_MOTIVES = "abuse_report_motifs"

class AbuseReportDeserializer : JsonDeserializer<AbuseReport> {
    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): AbuseReport {
        val abuseReportMotives = ArrayList<AbuseReportMotive>()

        // A missing key, or a value that is not an object at either level, makes the cast throw,
        // so the whole report fails rather than coming back empty.
        val jsonObject = (json as JsonObject).get(JSON_ABUSE_REPORT_MOTIVES) as JsonObject
        for (id in jsonObject.keySet()) {
            val motiveJsonElement = jsonObject.get(id)
            // For example, an entry "3": "Spam" becomes AbuseReportMotive("3", "Spam"); a label
            // that is not a primitive makes asString throw.
            abuseReportMotives.add(AbuseReportMotive(
                    id,
                    motiveJsonElement.asString
            ))
        }
        return AbuseReport(abuseReportMotives)
    }
}
