/*
 * Route value that carries the list id of the ad to open.
 */
package app.deeplink3

data class ShowAdView(
    val listId: String,
) : EmptyHolder()
