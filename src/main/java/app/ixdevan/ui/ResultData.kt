/*
 * Pairs a title StringResource with a message StringResource.
 */
package app.ixdevan.ui

import app.text.resource.StringResource

internal data class ResultData(
    val titleRes: StringResource,
    val messageRes: StringResource
)
