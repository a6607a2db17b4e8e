/*
 * Carries one list id as a BannerAction, compared by value.
 */
package app.host.banner

internal data class AdOptions(val listId: String) : BannerAction
