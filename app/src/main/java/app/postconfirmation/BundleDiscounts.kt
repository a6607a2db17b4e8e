/*
 * Immutable snapshot of bundle discount tiers with loading, enabled and failure flags.
 */
package app.postconfirmation

data class BundleDiscounts(
    override val isUserPart: Boolean,
    val isLoading: Boolean,
    val enabled: Boolean,
    val tiers: List<Any>,
    val isFailure: Boolean,
) : BundleDiscountsModel
