/*
 * Builds one saved-searches notification preference scope from string resources rather than from a
 * remote response. Invoking it reads the two titles and assembles a redirect URL. It wraps that
 * redirect in a single item keyed "param" inside a scope keyed "saved_searches".
 */
package fr.ixvator.repositories.notificationPreferences.datasources

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.core.common.BuildType
import fr.ixvator.domains.notificationPreferences.entities.NotificationPreferencesScope
import fr.ixvator.libraries.applicationconfiguration.Environment
import fr.ixvator.repositories.notificationPreferences.R
import javax.inject.Inject

class LocalNotificationPreferencesDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val environment: Environment,
    private val buildType: BuildType,
) : LocalNotificationPreferencesDataSource {
    override fun invoke(): NotificationPreferencesScope {
        val title = context.getString(
            R.string.notificationpreferencesrepository_preference_savedsearches_label
        )
        val paramsTitle = context.getString(
            R.string.notificationpreferencesrepository_preference_savedsearches_params_label
        )
        // The redirection resource is a format string that takes two arguments: first the
        // environment prefix, then the host resource. A debug build whose environment is named
        // Preprod passes "preprod." as the prefix, while a release build passes an empty prefix.
        val redirect = context.getString(
            R.string.notificationpreferencesrepository_preference_savedsearches_redirection,
            // Debug builds prefix the host with the environment name
            when (buildType) {
                BuildType.Debug -> environment.name.lowercase() + "."
                BuildType.Release -> ""
            },
            context.getString(
                R.string.notificationpreferencesrepository_preference_savedsearches_redirection_host
            )
        ).let { redirectUrl -> NotificationPreferencesScope.Item.Type.Redirect(redirectUrl) }

        val item = NotificationPreferencesScope.Item(
            key = "param",
            label = paramsTitle,
            type = redirect
        )

        return NotificationPreferencesScope(
            key = "saved_searches",
            label = title,
            items = listOf(item)
        )
    }
}
