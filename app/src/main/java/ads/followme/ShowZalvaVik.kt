/*
 * Defines a Marker that carries only a seller id string.
 */
package ads.followme

data class ShowZalvaVik(
    val sellerId: String,
) : Marker
