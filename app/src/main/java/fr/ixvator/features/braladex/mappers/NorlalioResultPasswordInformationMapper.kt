/*
 * Turns optional password compliance data into the dashboard action state that opens the password
 * destination. The public invoke sets a fixed title and fills the body and icon through two
 * private extensions on the nullable input. A null input therefore still yields a state. The
 * mapping runs on the injected Default dispatcher.
 */
package fr.ixvator.features.braladex.mappers

import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.keyFill

import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.text.format.DateFormatter
import fr.ixvator.features.braladex.R
import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionState
import fr.ixvator.features.braladex.destinationresolver.Destination
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultPasswordInformation

import java.time.LocalDateTime
import java.time.ZoneOffset

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal interface NorlalioResultPasswordInformationMapper {

    suspend operator fun invoke(passwordInformation: NorlalioResultPasswordInformation?): SecurityNorlalioActionState?

    class Impl @Inject constructor(
        @Dispatcher(Dispatcher.Type.Default) private val defaultDispatcher: CoroutineDispatcher,
    ) : NorlalioResultPasswordInformationMapper {
        // Switches to the Default dispatcher and returns the state built there, so this path never
        // returns null despite the nullable return type.
        override suspend fun invoke(passwordInformation: NorlalioResultPasswordInformation?) = withContext(defaultDispatcher) {
            SecurityNorlalioActionState(
                title = TextResource.fromStringId(R.string.account_security_norlalio_password_title),
                body = passwordInformation.getBody(),
                destination = Destination.AccountPassword,
                iconData = passwordInformation.getIconData()
            )
        }

        private fun NorlalioResultPasswordInformation?.getIconData(): SecurityNorlalioActionState.IconData {
            // A null input and an unknown compliance both take the null branch; for example, no
            // data shows the library key icon instead of an ok or warning badge.
            val drawable = when (this?.isPasswordCompliant) {
                true -> R.drawable.account_security_norlalio_action_ok_icon
                false -> R.drawable.account_security_norlalio_action_warning_icon

                null -> SparkIcons.keyFill.drawableId
            }
            val description = R.string.account_security_norlalio_password_content_description
            return SecurityNorlalioActionState.IconData(
                iconId = drawable,
                iconContentDescriptionId = description
            )
        }

        private fun NorlalioResultPasswordInformation?.getBody(): TextResource {
            // Keeps the input only if it has an update time or is not known to be compliant, so a
            // null input, or a compliant one with no update time, gets an empty body.
            this?.takeIf { it.passwordUpdateTime != null || it.isPasswordCompliant != true }
                ?: return TextResource.none()
            if (this.isPasswordCompliant == false) {
                return TextResource.fromStringId(R.string.account_security_norlalio_password_suggest_edit_password)
            }

            // Compares the calendar date of the current local time with the stored date; an update
            // earlier today picks the today string.
            val result = LocalDateTime.now()
            val passwordUpdateDate = passwordUpdateTime ?: return TextResource.none()
            return if (result.toLocalDate().isEqual(passwordUpdateDate.toLocalDate())) {
                TextResource.fromStringId(R.string.account_security_norlalio_password_last_update_today)
            } else {
                // Reads the stored time as UTC to get the epoch millis for the medium date format.
                TextResource.fromStringId(
                    R.string.account_security_norlalio_password_last_update_at,
                    DateFormatter.medium(passwordUpdateDate.toInstant(ZoneOffset.UTC).toEpochMilli())
                )
            }
        }
    }
}
