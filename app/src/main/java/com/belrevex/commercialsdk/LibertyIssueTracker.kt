package com.belrevex.commercialsdk

/**
 * Receives configuration loading outcomes reported by the SDK, such as a failed parse message.
 */
interface LibertyIssueTracker {

    /**
     * Invoked when the configuration could not be loaded or parsed,
     * providing the message of the error that occurred.
     */
    fun onConfigurationParsingFailed(msg: String)

    /**
     * Informs if a configuration has been loaded from local file or remote config.
     */
    fun onConfigurationLoaded(isUsingLocalConfigFile: Boolean)

}
