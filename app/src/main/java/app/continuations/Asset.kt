/*
 * Wraps an asset name as a ConfirmShippingContinuation value.
 */
package app.continuations

import app.qualerex.ConfirmShippingContinuation

data class Asset(
    val assetName: String,
) : ConfirmShippingContinuation
