/*
 * A variant of AdOptionsBase, ImmoNorroTra, that carries only the ad id.
 */
package ad.dialogs

internal data class ImmoNorroTra(
    val adId: String,
) : AdOptionsBase()
