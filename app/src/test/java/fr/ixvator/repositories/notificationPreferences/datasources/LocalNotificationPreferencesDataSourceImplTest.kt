/*
 * Checks that the local notification-preferences source builds a single redirect item whose
 * deeplink depends on the build type. In release builds the deeplink is the bare host, and in
 * debug builds the host gets the lower-cased environment name as a prefix. Robolectric supplies a
 * real Context so the string resources load.
 */
package fr.ixvator.repositories.notificationPreferences.datasources

import fr.ixvator.core.common.BuildType
import fr.ixvator.domains.notificationPreferences.entities.NotificationPreferencesScope.Item.Type.Redirect
import fr.ixvator.libraries.applicationconfiguration.Environment
import fr.ixvator.repositories.notificationPreferences.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalNotificationPreferencesDataSourceImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val staging = object : Environment {
        override val name = "Staging"
    }

    /**
     * Invokes the data source as a function and expects exactly one item, since single throws
     * otherwise. It then casts that item's type to Redirect, so any other item shape fails the
     * test.
     */
    private fun redirect(buildType: BuildType): String =
        (LocalNotificationPreferencesDataSourceImpl(context, staging, buildType)().items!!.single().type as Redirect).deeplink

    @Test
    fun `the saved searches link is the host, prefixed with the environment in debug builds only`() {
        val host = context.getString(R.string.notificationpreferencesrepository_preference_savedsearches_redirection_host)

        assertEquals(host, redirect(BuildType.Release))
        assertEquals("staging.$host", redirect(BuildType.Debug))
    }
}
