/*
 * Recommendation widget for deeplink sources; the category may be null and the route is push.
 */
package ads.widget

 data class RecoFromDeeplink(
    override val categoryId: String?,
) : AdsWidget {
    override val kind: WidgetKind
        get() = RecoListing

    override val route: String
        get() = "push"
}
