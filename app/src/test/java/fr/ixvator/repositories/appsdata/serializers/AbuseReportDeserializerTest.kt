package fr.ixvator.repositories.appsdata.serializers

import com.google.gson.GsonBuilder
import fr.ixvator.repositories.appsdata.entity.AbuseReport
import fr.ixvator.repositories.references.entities.AbuseReportMotive
import org.junit.Assert.assertEquals
import org.junit.Test

class AbuseReportDeserializerTest {

    @Test
    fun `each abuse report motive keeps its id and its plain label`() {
        val gson = GsonBuilder().registerTypeAdapter(AbuseReport::class.java, AbuseReportDeserializer()).create()

        val report = gson.fromJson(
            """{"abuse_report_motifs": {"1": "Fraude", "2": "Annonce en double"}}""",
            AbuseReport::class.java
        )

        assertEquals(
            listOf(AbuseReportMotive("1", "Fraude"), AbuseReportMotive("2", "Annonce en double")),
            report.abuseReportMotives
        )
    }
}
