/*
 * Builds log requests from a session id and log entries, adding environment, app version and
 * device details.
 */
package fr.ixvator.repositories.logs

import android.content.Context
import android.os.Build
import fr.ixvator.common.android.injection.AppVersionCode
import fr.ixvator.common.android.injection.AppVersionName
import fr.ixvator.libraries.applicationconfiguration.Configuration
import javax.inject.Inject

class LogsRequestFactory @Inject constructor(
    private val appContext: Context,
    private val configuration: Configuration,
    @AppVersionCode private val versionCode: Long,
    @AppVersionName private val versionName: String,
) {

    /**
     * Built once on first access and reused by every later create call, so screen density and
     * Build values are read only once.
     */
    private val deviceDetails: LogsRequest.DeviceDetails by lazy {
        LogsRequest.DeviceDetails(
            density = appContext.resources.displayMetrics.densityDpi,
            brand = Build.MANUFACTURER,
            modelName = Build.MODEL,
            osVersion = Build.VERSION.SDK_INT.toString(),
            osMinorVersion = Build.VERSION.RELEASE
        )
    }

    /**
     * The environment name is lowercased, and the Long version code becomes a string, so 1042 is
     * sent as "1042".
     */
    fun create(sessionId: String, logs: List<Log>) = LogsRequest(
        sessionId = sessionId,
        environment = configuration.environment.name.lowercase(),
        buildVersion = versionCode.toString(),
        marketingVersion = versionName,
        deviceDetails = deviceDetails,
        logs = logs
    )
}
