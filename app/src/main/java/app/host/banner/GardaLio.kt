/*
 * Wraps one list id as a BannerAction with value-based equality.
 */
package app.host.banner

internal data class GardaLio(val listId: String) : BannerAction
