/*
 * Receives the AT Internet tracker's lifecycle callbacks and turns them into log lines through the
 * shared Logger instance. Each callback picks a priority (INFO for approval, save and send,
 * VERBOSE for build and partner calls, WARN for warnings) and only formats its message when that
 * priority is loggable. Errors take a different path: they are wrapped in AtInternetException and
 * passed to logger.report.
 */
package fr.ixvator.tracking.domain.atInternet

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.logger
import com.fenlelia.libraries.logger.tag
import com.atinternet.tracker.TrackerListener

/**
 * The constructor's tag only prefixes the message text; the log tag itself comes from the imported
 * tag() extension called on this.
 */
internal class AtInternetListener(val tag: String) : TrackerListener {

    override fun trackerNeedsFirstLaunchApproval(message: String) {
        val priority = Logger.Priority.INFO
        val instance = Logger.instance
        // Checking first avoids building the string template when the priority is filtered out.
        if (instance.isLoggable(priority)) {
            instance.log(priority, this.tag(), "$tag ATInternet needs first approval -> $message")
        }
    }

    override fun saveDidEnd(message: String) {
        val priority = Logger.Priority.INFO
        val instance = Logger.instance
        if (instance.isLoggable(priority)) {
            instance.log(priority, this.tag(), "$tag ATInternet event saved in local storage: $message")
        }
    }

    override fun sendDidEnd(status: TrackerListener.HitStatus, message: String) {
        val priority = Logger.Priority.INFO
        val instance = Logger.instance
        if (instance.isLoggable(priority)) {
            instance.log(priority, this.tag(), "$tag ATInternet event sent successfully -> $message")
        }
    }

    override fun buildDidEnd(status: TrackerListener.HitStatus, message: String) {
        val priority = Logger.Priority.VERBOSE
        val instance = Logger.instance
        if (instance.isLoggable(priority)) {
            instance.log(priority, this.tag(), "$tag ATInternet event build ended: $message")
        }
    }

    override fun warningDidOccur(message: String) {
        val priority = Logger.Priority.WARN
        val instance = Logger.instance
        if (instance.isLoggable(priority)) {
            instance.log(priority, this.tag(), "$tag Warning while sending ATInternet event: $message")
        }
    }

    override fun didCallPartner(response: String) {
        val priority = Logger.Priority.VERBOSE
        val instance = Logger.instance
        if (instance.isLoggable(priority)) {
            instance.log(priority, this.tag(), "$tag ATInternet called a partner tool: $response")
        }
    }

    override fun errorDidOccur(message: String) {
        // There is no isLoggable check here, so every error is reported whatever the priority.
        logger.report(AtInternetException("ATInternet event sending failed \n $message"))
    }

    /**
     * Exception
     * @param message error message
     */
    class AtInternetException(message: String) : Exception(message)
}
