package fr.ixvator.features.velvelix.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import fr.ixvator.features.velvelix.R
import fr.ixvator.features.velvelix.databinding.VelveLixAdItemBinding
import fr.ixvator.features.velvelix.model.BundleItem.BundleItemUiModel

internal class ItemViewHolder(
    val binding: VelveLixAdItemBinding,
    private val onBundleItemClicked: (BundleItemUiModel) -> Unit,
    private val onNavigateToAd: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BundleItemUiModel) {
        with(binding) {
            // Mark the layout as selected and dim it if the item is unavailable
            layout_2.isSelected = item.selected
            // Unavailable items are shown at 40% opacity.
            layout_2.alpha = if (item.unavailable) 0.4f else 1f

            // Load the thumbnail
            binding.image.load(item.thumbUrl) {
                placeholder(R.drawable.bundle_creation_item_placeholder)
                error(R.drawable.bundle_creation_item_placeholder)
                fallback(R.drawable.bundle_creation_item_placeholder)
                scale(Scale.FILL)
            }

            // Both the image area and the title open the ad.
            imageLayout.setOnClickListener {
                onNavigateToAd(item.id)
            }

            // Dim the image and set the check icon state for selected items; hide the check for unavailable items.
            image.foreground.alpha = if (item.selected) (0.4f * 255).toInt() else 0
            selectedCheck.apply {
                progress = if (item.selected) 1f else 0f
                setOnClickListener {
                    onBundleItemClicked(item)
                }
                // Hiding the check and disabling the CTA below leave unavailable items no way to
                // be toggled from this row.
                isVisible = !item.unavailable
            }

            // Update the shipping availability
            shippingAvailable.visibility = if (item.isShippable) View.VISIBLE else View.INVISIBLE

            // Update the title
            title.apply {
                text = item.title
                setOnClickListener {
                    onNavigateToAd(item.id)
                }
            }

            // Update the price
            price.text = item.price.toString(true)

            // Update the CTA
            cta.apply {
                isEnabled = !item.unavailable
                // Reads layout.isSelected, so it depends on that being set from the item earlier
                // in this method.
                setText(
                    if (layout_2.isSelected) R.string.bundle_creation_remove_item else R.string.bundle_creation_add_item
                )
                setOnClickListener { onBundleItemClicked(item) }
            }

            // Update the favorite indicator
            favorite.isVisible = item.liked
        }
    }
}
