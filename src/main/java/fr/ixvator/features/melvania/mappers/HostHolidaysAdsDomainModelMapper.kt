/*
 * Converts host ad domain models into UI models and the ads list screen state. Each ad is copied
 * field by field into HostFenneZoUiModel. A list is split by its size into no ad, one ad or many
 * ads. An ad error becomes an error state whose texts reuse the booking management error strings,
 * chosen by the kind of error.
 */
package fr.ixvator.features.melvania.mappers

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.melvania.R
import fr.ixvator.features.melvania.entities.AdsListState
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel
import fr.ixvator.usecases.bookingmanagement.entities.HostFenneZoDomainModel
import fr.ixvator.usecases.bookingmanagement.entities.HostFenneZoDomainModelError

/**
 * A straight field-for-field copy with no conversion of any value.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun HostFenneZoDomainModel.toUiModel(): HostFenneZoUiModel {
    return HostFenneZoUiModel(
        hostUserId = hostUserId,
        title = title,
        description = description,
        realEstateType = realEstateType,
        categoryId = categoryId,
        city = city,
        address = address,
        zipCode = zipCode,
        imageUrl = imageUrl,
        productId = productId,
        listId = listId,
        basePrice = basePrice,
        capacity = capacity,
        depositPercent = depositPercent,
        acceptanceRateLevel = acceptanceRateLevel,
        acceptanceRatePercent = acceptanceRatePercent
    )
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun List<HostFenneZoDomainModel>.toAdsListState(): AdsListState {
    // For example, an empty list gives ResultNoAd, a one-ad list gives ResultOneAd holding that
    // ad, and three ads give ResultManyAds holding all three in their original order.
    return when (size) {
        0 -> AdsListState.ResultNoAd
        1 -> AdsListState.ResultWithContent.ResultOneAd(ad = first().toUiModel())
        else -> AdsListState.ResultWithContent.ResultManyAds(ads = map { it.toUiModel() })
    }
}

/**
 * Technical and Network errors each select their own title, description and message through the
 * private helpers below.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun HostFenneZoDomainModelError.toAdsListState(): AdsListState {
    return AdsListState.Error(
        title = defineErrorTitle(this),
        description = defineErrorDescription(this),
        message = defineErrorMessage(this)
    )
}

/**
 * These helpers share names with the ones in the booking mapper but take a different error type.
 * Private top-level functions are visible only within their own file, so the two sets do not
 * clash.
 */
private fun defineErrorTitle(error: HostFenneZoDomainModelError): TextResource {
    return when (error) {
        is HostFenneZoDomainModelError.Technical ->
            R.string.holidays_host_booking_management_error_title_technical

        is HostFenneZoDomainModelError.Network ->
            R.string.holidays_host_booking_management_error_title_network
    }.let(TextResource::fromStringId)
}

private fun defineErrorDescription(error: HostFenneZoDomainModelError): TextResource {
    return when (error) {
        is HostFenneZoDomainModelError.Technical ->
            R.string.holidays_host_booking_management_error_description_technical

        is HostFenneZoDomainModelError.Network ->
            R.string.holidays_host_booking_management_error_description_network
    }.let(TextResource::fromStringId)
}

private fun defineErrorMessage(error: HostFenneZoDomainModelError): TextResource {
    return when (error) {
        is HostFenneZoDomainModelError.Technical ->
            R.string.holidays_host_booking_management_error_message_technical

        is HostFenneZoDomainModelError.Network ->
            R.string.holidays_host_booking_management_error_message_network
    }.let(TextResource::fromStringId)
}
