/*
 * Renders one listing header that hosts a Compose banner inside a classic RecyclerView row. The
 * holder inflates a view-binding layout. bind turns the embedded ComposeView on, builds the banner
 * UI model from the header's banner variant and sends banner events to the shared listing
 * listener. The layout resource id also serves as the adapter view type.
 */
package fr.ixvator.libraries.listing.realestate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.listing.realestate.databinding.ListingRealestateHeaderBlockBinding
import fr.ixvator.libraries.listing.realestate.extensions.getBannerUiModelFromVariant
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.realestateestimationentrypoint.ui.GarnoTecBanner
import fr.ixvator.search.Headers

class GarnoTecViewHolder(
    private val binding: ListingRealestateHeaderBlockBinding,
    private val onListingItemListener: OnListingItemListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Secondary constructor for adapters: it inflates into the parent's context without attaching,
     * because RecyclerView attaches the row itself.
     */
    constructor(
        parent: ViewGroup,
        onListingItemListener: OnListingItemListener
    ) : this(
        binding = ListingRealestateHeaderBlockBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onListingItemListener = onListingItemListener
    )

    fun bind(estimation: Headers.GarnoTec) {
        with(binding) {
            estimationEntryPointComposeView.apply {
                visibility = View.VISIBLE
                // The composition is disposed whenever the row is detached from the window, so the
                // banner content exists only while the row is attached.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnDetachedFromWindow
                )
                setContent {
                    LighthouseTheme(false) {
                        val garnoTecBannerUiModel =
                            estimation.bannerVariant.getBannerUiModelFromVariant()
                        // Both callbacks call onGarnoTecClick with the same variant; only the
                        // click path also passes the banner's click data.
                        GarnoTecBanner(
                            uiModel = garnoTecBannerUiModel,
                            onItemDisplayed = {
                                onListingItemListener.onGarnoTecClick(
                                    variant = estimation.bannerVariant
                                )
                            },
                            onItemClick = {
                                onListingItemListener.onGarnoTecClick(
                                    variant = estimation.bannerVariant,
                                    clickData = it
                                )
                            },
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 2.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            ),
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The layout id doubles as the view type, so an adapter can match this holder using the
         * same id it inflates.
         */
        val viewType = R.layout.listing_realestate_header_block
    }
}
