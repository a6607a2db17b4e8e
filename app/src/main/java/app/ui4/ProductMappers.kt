/*
 * Converts string ad-size names, financier entities and incident responses into the UI models used
 * here, one standalone extension function per mapping with no shared state.
 */
package app.ui4

import com.google.android.gms.ads.AdSize
import app.markers.FinancierInfo
import app.markers.FinancierLegalMentions
import app.markers.FinancierRate
import app.parcel.model.IncidentInfo
import app.parcel.model.Incident
import fr.ixvator.repositories.lanmetra.entities.IncidentInfoResponse
import fr.ixvator.repositories.vehicleb2cfinancing.entity.FinancierInfoEntity

/**
 * A null list gives an empty list, and entries that match no name and no size pattern are dropped,
 * so ["BANNER", "300x250", "abc"] yields BANNER and a 300 by 250 AdSize.
 */
fun List<String>?.toAdSizes(): List<AdSize> =
    this?.mapNotNull { when (it) {
        "BANNER" -> AdSize.BANNER
        "FULL_BANNER" -> AdSize.FULL_BANNER
        "LARGE_BANNER" -> AdSize.LARGE_BANNER
        "MEDIUM_RECTANGLE" -> AdSize.MEDIUM_RECTANGLE
        "LEADERBOARD" -> AdSize.LEADERBOARD
        "FLUID" -> AdSize.FLUID
        "WIDE_SKYSCRAPER" -> AdSize.WIDE_SKYSCRAPER
        else -> {
            // Custom sizes use the form "WIDTHxHEIGHT", such as "300x250"; any other shape or a
            // non-numeric part is skipped.
            val parts = it.split("x")
            // "300x250" splits into two parts and is parsed, while "300x250x1" gives three parts
            // and is skipped.
            if (parts.size == 2) {
                val width = parts[0].toIntOrNull()
                val height = parts[1].toIntOrNull()
                if (width != null && height != null) AdSize(width, height) else null
            } else null
        }
    } } ?: emptyList()

/**
 * Each rate keeps its position from the entity's rates list, and the legal mentions are rebuilt
 * from their id and content.
 */
fun FinancierInfoEntity.toFinancierInfo(): FinancierInfo =
    FinancierInfo(
        id,
        name,
        FinancierLegalMentions(
            legalMentions.id,
            legalMentions.content
        ),
        rates.mapTo(ArrayList()) { FinancierRate(it.id, it.name, it.taeg, it.td, it.duration) },
        processingFeesRate
    )

/**
 * Incidents keep the response order.
 */
fun IncidentInfoResponse.toOpenableIncidents(): IncidentInfo =
    IncidentInfo(
        openableUntil,
        openableIncidentList.mapTo(ArrayList()) { Incident(it.id, it.label, it.descriptionRequired, it.displayPhotoTip) }
    )
