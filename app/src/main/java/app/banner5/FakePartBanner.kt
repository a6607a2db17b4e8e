/*
 * Banner item with an optional title and description, always placed at the bottom.
 */
package app.banner5

internal data class FakePartBanner(
    val title: String?,
    val description: String?
) : BannerItem {
    override fun getPosition(): BannerPosition = BannerPosition.BOTTOM
}
