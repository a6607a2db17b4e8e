/*
 * Supplies the activity-level inputs the web auth SDK needs. The discovery Uri comes from the
 * launching intent's nested bundle, falling back to the app's authentication base url. The SDK
 * Configuration is built from that Uri with the application context. SDKOptions turn back-intent
 * blocking off and allow screenshots.
 */
package fr.ixvator.features.beltanex.ui

import android.content.Context
import android.net.Uri
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.connect.client.SDKOptions
import fr.ixvator.libraries.applicationconfiguration.Configuration

@Module
@InstallIn(ActivityComponent::class)
class BeltaNexActivityModule {

    /**
     * With bundle:discoveryUri present, that string is parsed. With no bundle or no key,
     * authenticationBaseUrl is parsed instead.
     */
    @Provides
    @BeltaNexDiscoveryUri
    fun providesBeltaNexDiscoveryUri(
        configuration: Configuration,
        @ActivityContext context: Context
    ) : Uri {
        // Throws ClassCastException if this module is installed for any activity other than
        // BeltaNexActivity.
        context as BeltaNexActivity
        // Reads the bundle stored under "bundle" by BeltaNexNavigatorImpl.newBeltaNexIntent.
        val args = context.intent.getBundleExtra("bundle")

        val discoveryUrl = args?.getString("bundle:discoveryUri")
            // fall back to the default authentication base url
            ?: configuration.authenticationBaseUrl

        return Uri.parse(discoveryUrl)
    }

    /**
     * Takes the qualified Uri, so the Configuration follows the discovery address of the current
     * activity's intent.
     */
    @Provides
    fun providesBeltaNexConfiguration(
        @BeltaNexDiscoveryUri
        uri: Uri,
        @ApplicationContext
        context: Context
    ): fr.ixvator.connect.client.Configuration = fr.ixvator.connect.client.Configuration.Builder(context) {
        setDiscoveryUri(uri)
    }.build()

    /**
     * This binding is unscoped, so each injection gets a new SDKOptions with the same values.
     */
    @Provides
    fun providesBeltaNexSDKOptions() : SDKOptions = SDKOptions(blockBackIntents = false, screenshotsAllowed = true)
}
