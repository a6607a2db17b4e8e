/*
 * A variant of AdOptionsBase, GardaLio, that carries only the ad id.
 */
package ad.dialogs

internal data class GardaLio(
    val adId: String,
) : AdOptionsBase()
