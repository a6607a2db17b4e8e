/*
 * Maps nullable two-factor settings to the dashboard action card. The same isEnabled check drives
 * the body, prefix and icon. A null receiver or disabled flag gives the disabled text, no prefix
 * and a warning icon. An enabled flag gives a prefix and an ok icon, with the body chosen by the
 * method.
 */
package fr.ixvator.features.braladex.mappers

import fr.ixvator.common.android.TextResource.Companion.fromString
import fr.ixvator.common.android.TextResource.Companion.fromStringId
import fr.ixvator.common.android.TextResource.Companion.none
import fr.ixvator.features.braladex.R
import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionState
import fr.ixvator.features.braladex.destinationresolver.Destination
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultTwoFactoAuthenticationMethod
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultTwoFactorAuthenticationInformation

/* action for two factor authentication */
fun NorlalioResultTwoFactorAuthenticationInformation?.toSecurityNorlalioActionState(): SecurityNorlalioActionState {
    return SecurityNorlalioActionState(
        title = fromStringId(R.string.account_security_norlalio_two_factor_authentication_title),
        body = when (this?.isEnabled) {
            false, null -> R.string.account_security_norlalio_two_factor_authentication_disabled
                .let(::fromStringId)

            // Smart cast: this is non-null here because isEnabled returned true. An enabled
            // setting whose method is null or None still shows the disabled text, yet keeps the
            // enabled prefix and ok icon.
            true -> when (this.method) {
                null,
                NorlalioResultTwoFactoAuthenticationMethod.None -> R.string.account_security_norlalio_two_factor_authentication_disabled
                    .let(::fromStringId)

                // requireNotNull throws IllegalArgumentException if the phone number or either of
                // its parts is missing, so Sms or Voice data must include both the country code
                // and the number.
                NorlalioResultTwoFactoAuthenticationMethod.Sms,
                NorlalioResultTwoFactoAuthenticationMethod.Voice -> fromStringId(
                    id = R.string.account_security_norlalio_phone_number_body_placeholder,
                    requireNotNull(this.phoneNumber?.countryCode),
                    requireNotNull(this.phoneNumber?.number)
                )

                // The email address is shown verbatim, and a null email throws.
                NorlalioResultTwoFactoAuthenticationMethod.Email -> fromString(
                    requireNotNull(this.email)
                )
            }
        },
        bodyPrefix = when (this?.isEnabled) {
            true -> fromStringId(R.string.account_security_norlalio_two_factor_authentication_enabled_body_prefix)
            false, null -> none()
        },
        iconData = SecurityNorlalioActionState.IconData(
            iconResId = when (this?.isEnabled) {
                true -> R.drawable.account_security_norlalio_action_ok_icon
                false, null -> R.drawable.account_security_norlalio_action_warning_icon
            },
            contentDescription = R.string.account_security_norlalio_two_factor_authentication_content_description
        ),
        destination = Destination.AccountTwoFactorAuthentication
    )
}
