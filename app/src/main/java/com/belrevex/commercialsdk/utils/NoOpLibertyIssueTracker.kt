/*
 * Implements both tracker callbacks with empty bodies, so configuration parsing failures and load
 * events are ignored.
 */
package com.belrevex.commercialsdk.utils

import com.belrevex.commercialsdk.LibertyIssueTracker

internal class NoOpLibertyIssueTracker : LibertyIssueTracker {
    override fun onConfigurationParsingFailed(msg: String) {
        // Nothing to do
    }

    override fun onConfigurationLoaded(isUsingLocalConfigFile: Boolean) {
        // Nothing to do
    }
}
