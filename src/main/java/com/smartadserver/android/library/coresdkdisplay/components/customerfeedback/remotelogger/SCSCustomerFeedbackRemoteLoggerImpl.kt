/*
 * Sends customer feedback to a remote logging endpoint through a wrapped remote logger.
 * Construction sets sampling rates and a minimum level, each log call builds an INFO entry tagged
 * adFeedback with the given nodes and sends it, and the endpoint can be replaced later.
 */
package com.smartadserver.android.library.coresdkdisplay.components.customerfeedback.remotelogger

import com.smartadserver.android.library.coresdkdisplay.components.remotelogger.SCSRemoteLog
import com.smartadserver.android.library.coresdkdisplay.components.remotelogger.SCSRemoteLogger
import com.smartadserver.android.library.coresdkdisplay.components.remotelogger.SCSRemoteLoggerInterface
import com.smartadserver.android.library.coresdkdisplay.components.remotelogger.node.SCSLogNode

internal class SCSCustomerFeedbackRemoteLoggerImpl(
    private val remoteLogger: SCSRemoteLoggerInterface = SCSRemoteLogger(
        "https://browser-http-intake.logs.datadoghq.eu/v1/input/<DATADOG_CLIENT_TOKEN>?&service=ad-display-feedback&ddtags=adFeedback&ddsource=displaysdk",
        "displaysdk"
    )
) :
    SCSCustomerFeedbackRemoteLogger {

    /**
     * Runs once per instance, so these settings are in place before any call to log.
     */
    init {
        remoteLogger.updateSamplingRates(1, 1, 1, 1)
        remoteLogger.setMinimumLogLevel(SCSRemoteLog.LogLevel.DEBUG)
    }

    override fun log(message: String, nodes: List<SCSLogNode>) {
        // When generateLog returns null, nothing is sent.
        remoteLogger.generateLog(message, SCSRemoteLog.LogLevel.INFO, "adFeedback", null, nodes)?.apply {
            remoteLogger.log(this, null)
        }
    }

    override fun setLoggerEndPoint(loggerEndPoint: String) {
        remoteLogger.updateEndPoint(loggerEndPoint)
    }
}
