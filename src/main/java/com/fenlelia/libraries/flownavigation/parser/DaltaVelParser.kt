package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.fenlelia.libraries.flownavigation.flow.DaltaVelFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload

/**
 * Stateless singleton that only produces a flow for the e-wallet account path and leaves every
 * other URI to other parsers.
 */
data object DaltaVelParser : NavigationFlowParser() {

    @VisibleForTesting
    internal const val ACCOUNT_EWALLET_PATH = "/compte/porte-monnaie"

    /**
     * Parses the given [uri] and returns a [DaltaVelFlow] if the URI is valid.
     * Otherwise, returns null.
     *
     * The expected URI path is:
     * `/compte/porte-monnaie`
     */
    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        // A non-matching URI yields null so the next parser can try it.
        if(!ensureUriMatchFlow(uri, ACCOUNT_EWALLET_PATH)) return null
        // The navigator is taken from the payload only after the path has matched.
        return DaltaVelFlow(payload.daltaVelNavigator.get())
    }
}
