/*
 * Converts a domain ad-targeting model into a DisplayAndVideoModel and flattens its tracking
 * keyword pairs into one string. Without a consent string, no model is produced.
 */
package fr.ixvator.repositories.displayandvideorepository.mappers

import fr.ixvator.libraries.pubcommon.PubUtils
import fr.ixvator.repositories.displayandvideorepository.entities.DisplayAndVideoModel
import fr.ixvator.repositories.displayandvideorepository.entities.DisplayAndVideoModelDomain

fun DisplayAndVideoModelDomain.toModel(): DisplayAndVideoModel? {
    consentString?.let { notNullConsentString ->
        var formattedTracking = ""

        // Meant to flatten each keyword's value list to a unique string
        pubTrackingKeywords.map { entry ->
            KeywordsDV360.values().forEach {
                // Pairs whose key matches no KeywordsDV360 entry are dropped. A match appends the
                // list's toString form, so values a and b under mapped key k give k=[a, b]; if
                // cleaning leaves them unchanged.
                if (it.key == entry.first) {
                    formattedTracking +=
                        it.mappedKey +
                            "=" +
                            entry.second.map { PubUtils.cleanKeyvalueString(it) } +
                            ";"
                }
            }
        }

        return DisplayAndVideoModel(
            adId,
            needChildTreatment,
            allowRemarketing,
            formattedTracking,
            gdprConcerned,
            notNullConsentString
        )
    }

    // Reached only when consentString is null.
    return null
}
