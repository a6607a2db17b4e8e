/*
 * Recommendation widget for home category sources; the category is required and the route is home.
 */
package ads.widget

 data class RecoFromHome(
    override val categoryId: String,
) : AdsWidget {
    override val route: String
        get() = "home"

    override val kind: WidgetKind
        get() = RecoListing
}
