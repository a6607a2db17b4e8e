/*
 * Converts a landlord's applicant response into the app's LandlordNorraVio model in one pass,
 * copying the ad details, each prospective tenant, the applicant count and the optional landlord
 * KYC status. Required values are unwrapped with requireNotNull, while optional ones pass through
 * unchanged or become null. Enum values from the response layer are translated into app-side enums
 * in exhaustive when expressions.
 */
package app.branelio

import app.landlord.prospects.AdInfo
import app.landlord.prospects.KycStatus2
import app.landlord.prospects.LandlordInfo
import app.landlord.prospects.LandlordNorraVio
import app.landlord.prospects.ListingVerification
import app.landlord.prospects.ProspectiveTenant
import fr.ixvator.repositories.seltavik.entities.norravio.EnabledFeature
import fr.ixvator.repositories.seltavik.entities.norravio.KycStatus
import fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioResponse

/**
 * Throws IllegalArgumentException when adInfo, listId, norraVio, norraVioCount
 * or any required per-tenant field is null, so one incomplete tenant fails the whole response.
 */
fun LandlordNorraVioResponse.toNorraVioInfo(): LandlordNorraVio {
    // Unwrapped first so every later field read works on a non-null ad info.
    val adInfo = requireNotNull(this.adInfo)
    // An empty norraVio list maps to an empty list, while a null list throws.
    return LandlordNorraVio(
        adInfo = AdInfo(
            listId = requireNotNull(adInfo.listId).toLong(),
            categoryId = adInfo.categoryId,
            subject = adInfo.subject,
            price = adInfo.price,
            url = adInfo.url,
            thumbUrl = adInfo.thumbUrl,
        ),
        prospectiveTenant = requireNotNull(this.norraVio).map { pt ->
            ProspectiveTenant(
                prospectiveTenantUserId = requireNotNull(pt.prospectiveTenantUserId),
                prospectiveTenantName = pt.prospectiveTenantName,
                prospectiveTenantPseudo = pt.prospectiveTenantPseudo,
                applicationDate = requireNotNull(pt.applicationDate),
                conversationId = requireNotNull(pt.conversationId),
                hasBeenSeen = pt.hasBeenSeen,
                hasSharedRentalProfile = requireNotNull(pt.hasSharedRentalProfile),
                isFavorite = requireNotNull(pt.isFavorite),
                userRegistrationDate = pt.userRegistrationDate,
                hasSharedDocument = requireNotNull(pt.hasSharedDocument),
                enabledFeatures = pt.enabledFeatures
                    ?.mapNotNull { feature ->
                        when (feature) {
                            // Each when here lists every EnabledFeature constant, so adding one to
                            // the enum stops this from compiling until it is mapped.
                            EnabledFeature.CHECKED_IDENTITY -> ListingVerification.CHECKED_IDENTITY
                            EnabledFeature.CHECKED_INCOME -> ListingVerification.CHECKED_INCOME
                            // UNKNOWN returns null and mapNotNull drops it, so [CHECKED_INCOME,
                            // UNKNOWN] becomes [CHECKED_INCOME]; a null feature list becomes an
                            // empty list through orEmpty.
                            EnabledFeature.UNKNOWN -> null
                        }
                    }
                    .orEmpty(),
            )
        },
        norraVioCount = requireNotNull(this.norraVioCount).toInt(),
        landlordInfo = this.landlordInfo?.let { li ->
            LandlordInfo(
                kycStatus = li.kycStatus?.let { status ->
                    when (status) {
                        // Only runs when landlordInfo is present; a null landlordInfo gives a null
                        // result and a null kycStatus gives a LandlordInfo whose status is null.
                        KycStatus.PENDING -> KycStatus2.PENDING
                        KycStatus.ACCEPTED -> KycStatus2.ACCEPTED
                        KycStatus.NONE -> KycStatus2.NONE
                        KycStatus.UNKNOWN -> KycStatus2.UNKNOWN
                    }
                }
            )
        }
    )
}
