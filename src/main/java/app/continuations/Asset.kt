package app.continuations

/**
 * One of the ConfirmShippingContinuation cases, carrying only an asset name.
 */
data class Asset(
    val assetName: String,
) : ConfirmShippingContinuation
