/*
 * Builds the dashboard security card state from optional password information. The body text and
 * icon depend on whether the password is compliant and when it was last updated. The title, the
 * target destination and the white icon tint are fixed.
 */
package braladex.state

import app.norlalio.NorlalioResultPasswordInformation
import app.format.DateTextFormatter
import fr.ixvator.features.braladex.R.color
import fr.ixvator.features.braladex.R.drawable
import fr.ixvator.features.braladex.R.string
import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionState
import fr.ixvator.features.braladex.destinationresolver.Destination
import java.time.LocalDateTime
import java.time.ZoneOffset
import fr.ixvator.common.android.NullTextResource as EmptyText
import textresource.resource

internal class SecurityNorlalioActionStateCoroutine(
    private val dispatchers: DispatcherProvider,
    private val accountSecurityState: NorlalioResultPasswordInformation?
) {

    suspend fun execute(): SecurityNorlalioActionState {
        val snackbarDestination = Destination.AccountPassword
        val title = resource(string.secu_compliance_global_title)
        // The null check comes first so that the later branches can read fields. A compliance
        // value of null, with state present, falls through to the last branch.
        val body =
            when {
                // Back has not yet provided any information
                accountSecurityState == null -> EmptyText
                // Password is compliant but has no update date
                accountSecurityState.passwordUpdateTime == null &&
                    accountSecurityState.isPasswordCompliant == true -> EmptyText
                // Password is not compliant
                accountSecurityState.isPasswordCompliant == false
                -> resource(id = string.secu_compliance_why_password_not_available)

                // Show the last update date when it is known
                else -> {
                    // Only calendar dates are compared. For example, a password updated at 08:00
                    // and checked at 17:00 on the same date shows the "today" text.
                    val today = LocalDateTime.now()
                    val passwordUpdateDate =
                        accountSecurityState.passwordUpdateTime
                    if (passwordUpdateDate != null) {
                        if (today.toLocalDate()
                                .isEqual(passwordUpdateDate.toLocalDate())
                        ) {
                            resource(string.secu_compliance_last_update_toady)
                        } else {
                            // The stored update time is read as UTC, turned into epoch
                            // milliseconds and formatted as a medium date, which fills the string
                            // argument.
                            resource(
                                string.secu_compliance_last_update_at,
                                DateTextFormatter.formatMediumDate(
                                    passwordUpdateDate.toInstant(
                                        ZoneOffset.UTC
                                    ).toEpochMilli()
                                )
                            )
                        }
                    } else {
                        // This is reached only when compliance is unknown and no update time is
                        // set.
                        EmptyText
                    }
                }
            }

        // A missing state and an unknown compliance value both show the loader icon.
        val iconResource = when (accountSecurityState?.isPasswordCompliant) {
            null -> drawable.ic_ui_loader
            true -> drawable.ic_ui_circle_check
            false -> drawable.ic_ui_exclamation_mark
        }

        return SecurityNorlalioActionState(
            title = title,
            body = body,
            destination = snackbarDestination,
            icon = SecurityNorlalioActionState.IconData(
                resource = iconResource,
                tint = color.white
            )
        )
    }
}
