package fr.ixvator.libraries.deeplink

import android.content.Context
import android.net.Uri
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.applicationconfiguration.ConfigurationPreProd
import fr.ixvator.libraries.applicationconfiguration.ConfigurationProd
import fr.ixvator.libraries.standardlibraryextensions.exhaustive

/**
 * Returns the [Uri] to open to perform a deep linking.
 */
fun Uri.toDeeplinkUrl(context: Context, configuration: Configuration): Uri =
    Uri.parse("https://" + context.getString(when (configuration) {
        is ConfigurationProd -> R.string.deep_linking_host
        is ConfigurationPreProd -> R.string.deep_linking_host_pre_prod
        else -> R.string.deep_linking_host_qa3
    }.exhaustive) + this)
