package adview.petbanner

import androidx.compose.runtime.Composable
import app.designsystem.AppTheme
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.adview.verticals.common.petbanner.AdViewBottomPetBannerFragment

/** Content of [AdViewBottomPetBannerFragment]: branch 0 applies the theme, other branches show the banner. */
internal class PetBannerContentLambda(
    val fragment: AdViewBottomPetBannerFragment,
    val branch: Int,
) {
    /**
     * Branch 0 only wraps branch 1 in AppTheme, so the banner composables always read theme locals
     * from inside the theme.
     */
    @Composable
    fun Content() {
        when (branch) {
            0 -> AppTheme {
                PetBannerContentLambda(fragment, 1).Content()
            }
            else -> {
                // The category check runs on every recomposition from the store's current ad; a
                // null category never matches, so nothing is shown.
                val ad: Ad = fragment.adViewDynamicStore.ad
                // The banner is only shown for ads of the animals category
                if (CategoryId.Animals.Animals.toString() == ad.category?.id) {
                    AdViewBottomPetBanner()
                }
            }
        }
    }
}
