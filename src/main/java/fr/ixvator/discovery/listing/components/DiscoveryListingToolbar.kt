/*
 * Renders the discovery listing's top app bar: a raised surface holding a one-line title chosen
 * from the view model's title kind, plus an up icon that calls the caller's back handler. A null
 * title leaves the bar with no title text, but the navigation icon still shows.
 */
package fr.ixvator.discovery.listing.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import fr.ixvator.discovery.R
import fr.ixvator.discovery.listing.DiscoveryListingViewModel

@Composable
fun DiscoveryListingToolbar(
    title: DiscoveryListingViewModel.Title?,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on this outer surface, while the title text gets its own
    // full-width modifier.
    Surface(modifier = modifier, elevation = 8.dp) {
        TopAppBar(
            title = {
                if (title != null) {
                    // maxLines of 1 stops a long localized title from wrapping onto a second line.
                    Text(
                        text = when (title) {
                            // Used as an expression with no else branch, this when must cover
                            // every title kind, so a new kind needs its own string here.
                            DiscoveryListingViewModel.Title.Localized -> {
                                stringResource(R.string.discovery_ads_around_me_title)
                            }

                            DiscoveryListingViewModel.Title.Deeplink -> {
                                stringResource(R.string.discovery_from_deeplink_title)
                            }

                            DiscoveryListingViewModel.Title.Recommendation -> {
                                stringResource(R.string.discovery_recommendation_title)
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        style = SparkTheme.typography.headline2,
                        color = SparkTheme.colors.onSurface,
                        maxLines = 1
                    )
                }
            },
            navigationIcon = { UpNavigationIcon(onClick = onBackPressed) }
        )
    }
}
