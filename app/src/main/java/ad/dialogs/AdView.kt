/*
 * A variant of AdOptionsBase that carries the arguments for viewing an ad.
 */
package ad.dialogs

internal data class AdView(
    val adViewArgs: AdViewArgs,
) : AdOptionsBase()
