/*
 * Checks how NorlalioResultPasswordInformationMapper turns password information into the password
 * action. It picks a warning, ok or key icon by compliance, or by a missing result, and picks the
 * body text by compliance and last update time. Every outcome is expected to point to
 * Destination.AccountPassword and to use the same content description.
 */
package fr.ixvator.features.braladex.mappers

import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.keyFill
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.text.format.DateFormatter
import fr.ixvator.features.braladex.R
import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionState.IconData
import fr.ixvator.features.braladex.destinationresolver.Destination
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultPasswordInformation
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NorlalioResultPasswordInformationMapperTest {

    /**
     * The Unconfined dispatcher runs the mapper's work on the calling thread inside runBlocking.
     */
    private val mapper = NorlalioResultPasswordInformationMapper.Impl(Dispatchers.Unconfined)
    /**
     * Every icon is expected to carry this one description, whichever drawable is chosen.
     */
    private val description = R.string.account_security_norlalio_password_content_description

    @Test
    fun `maps compliance to the password action's icon and body`() = runBlocking {
        // A non-compliant password gets the warning icon and a suggestion to edit it, even with no
        // update time.
        val nonCompliant = mapper(NorlalioResultPasswordInformation(isPasswordCompliant = false, passwordUpdateTime = null))!!
        assertEquals(Destination.AccountPassword, nonCompliant.destination)
        assertEquals(IconData(R.drawable.account_security_norlalio_action_warning_icon, description), nonCompliant.iconData)
        assertEquals(
            TextResource.fromStringId(R.string.account_security_norlalio_password_suggest_edit_password),
            nonCompliant.body,
        )

        // A compliant password with no update time gets the ok icon and no body.
        val compliantNoDate = mapper(NorlalioResultPasswordInformation(isPasswordCompliant = true, passwordUpdateTime = null))!!
        assertEquals(IconData(R.drawable.account_security_norlalio_action_ok_icon, description), compliantNoDate.iconData)
        assertEquals(TextResource.none(), compliantNoDate.body)

        // A null input still yields an action, with the key icon and no body.
        val unknown = mapper(null)!!
        assertEquals(IconData(SparkIcons.keyFill.drawableId, description), unknown.iconData)
        assertEquals(TextResource.none(), unknown.body)
    }

    @Test
    fun `a compliant password tells when it was last changed, today or on its date`() = runBlocking {
        // An update time taken now falls on the current day, so the body is the "today" string.
        val today = mapper(NorlalioResultPasswordInformation(isPasswordCompliant = true, passwordUpdateTime = LocalDateTime.now()))!!
        assertEquals(TextResource.fromStringId(R.string.account_security_norlalio_password_last_update_today), today.body)

        // The expected text formats the update time as epoch millis read in UTC, so the mapper has
        // to convert the same way for the two resources to be equal.
        val updated = LocalDateTime.of(2020, 3, 15, 10, 0)
        val older = mapper(NorlalioResultPasswordInformation(isPasswordCompliant = true, passwordUpdateTime = updated))!!
        assertEquals(
            TextResource.fromStringId(
                R.string.account_security_norlalio_password_last_update_at,
                DateFormatter.medium(updated.toInstant(ZoneOffset.UTC).toEpochMilli()),
            ),
            older.body,
        )
    }
}
