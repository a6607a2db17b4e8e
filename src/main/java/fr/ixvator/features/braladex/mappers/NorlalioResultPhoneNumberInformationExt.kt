/*
 * Builds the phone number dashboard action: the body shows the country code and number, and the
 * icon is ok or warning depending on whether a number is provided.
 */
package fr.ixvator.features.braladex.mappers

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.braladex.R
import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionState
import fr.ixvator.features.braladex.destinationresolver.Destination
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultPhoneNumberInformation

/**
 * Although the receiver is nullable, requireNotNull throws IllegalArgumentException if the input,
 * its phone number, either part of that number, or isProvided is null, so callers must pass
 * complete data.
 */
internal fun NorlalioResultPhoneNumberInformation?.toSecurityNorlalioActionState() =
    SecurityNorlalioActionState(
        title = TextResource.fromStringId(R.string.account_security_norlalio_phone_number_title),
        body = TextResource.fromStringId(
            R.string.account_security_norlalio_phone_number_body_placeholder,
            requireNotNull(this?.phoneNumber?.countryCode),
            requireNotNull(this?.phoneNumber?.number)
        ),
        destination = Destination.AccountPhoneNumber,
        iconData = SecurityNorlalioActionState.IconData(
            drawableId = if (requireNotNull(this?.isProvided)) R.drawable.account_security_norlalio_action_ok_icon
            else R.drawable.account_security_norlalio_action_warning_icon,
            contentDescriptionId = R.string.account_security_norlalio_phone_number_content_description
        )
    )
