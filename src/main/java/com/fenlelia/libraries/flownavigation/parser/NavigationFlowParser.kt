package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload

/**
 * Base class used to parse an entry point and return a [NavigationFlow]
 */
sealed class NavigationFlowParser {
    /**
     * Implementations return null when the URI is not theirs or a feature flag is off. Some throw
     * IllegalArgumentException when a required query parameter is missing or blank.
     */
    abstract fun parse(
        uri: Uri,
        payload: Payload
    ): NavigationFlow?

    companion object
}
