/*
 * Feeds a RecyclerView with a mixed list of domain and sponsored category cells. ListAdapter diffs
 * each submitted list with TopCategoriesDiffItemCallback. getItemViewType turns each model's
 * subtype into a layout resource id, and onCreateViewHolder inflates the matching binding from
 * that same id. onBindViewHolder passes the model and the current onItemClicked to the holder,
 * whose bind checks the subtype, sets the click listener through the base bind, then fills the
 * views. Assign onItemClicked before rows are bound, because each row keeps the lambda it received
 * at bind time.
 */
package fr.ixvator.features.discoverytopcats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.common.android.utils.ImageDensity.HDPI
import fr.ixvator.common.android.utils.ImageDensity.XHDPI
import fr.ixvator.common.android.utils.ImageDensity.XXHDPI
import fr.ixvator.common.android.utils.ImageDensity.XXXHDPI
import fr.ixvator.features.discoverytopcats.databinding.DiscoverytopcatsCellDomainBinding
import fr.ixvator.features.discoverytopcats.databinding.DiscoverytopcatsCellSponsoredBinding
import fr.ixvator.features.discoverytopcats.entities.DiscoveryTopCatsUiModel
import fr.ixvator.features.discoverytopcats.entities.DiscoveryTopCatsUiModel.Domain
import fr.ixvator.features.discoverytopcats.entities.DiscoveryTopCatsUiModel.Sponsored
import fr.ixvator.libraries.standardlibraryextensions.doNothing

class DiscoveryTopCatsAdapter : ListAdapter<DiscoveryTopCatsUiModel, DiscoveryTopCatsAdapter.TopCategoryViewHolder>(TopCategoriesDiffItemCallback()) {

    /**
     * Defaults to doNothing, so clicks are ignored until a caller assigns a handler; rows already
     * bound keep their old lambda until they are bound again.
     */
    var onItemClicked: (clickedModel: DiscoveryTopCatsUiModel) -> Unit = ::doNothing

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopCategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // View types are the layout ids set in each holder's companion, so the ids in
        // getItemViewType and here must match; any other value throws IllegalStateException.
        return when (viewType) {

            DomainViewHolder.viewType -> DomainViewHolder(
                binding = DiscoverytopcatsCellDomainBinding.inflate(inflater, parent, false)
            )

            SponsoredViewHolder.viewType -> SponsoredViewHolder(
                binding = DiscoverytopcatsCellSponsoredBinding.inflate(inflater, parent, false)
            )

            else -> error("Unsupported ViewHolder type $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)

        // The when has no else branch, so it compiles only while Domain and Sponsored are the only
        // subtypes it must cover.
        return when (model) {
            is Domain -> DomainViewHolder.viewType
            is Sponsored -> SponsoredViewHolder.viewType
        }
    }

    override fun onBindViewHolder(holder: TopCategoryViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model, onItemClicked)
    }

    class DomainViewHolder(private val binding: DiscoverytopcatsCellDomainBinding) : TopCategoryViewHolder(containerView = binding.root) {

        companion object {
            val viewType: Int = R.layout.discoverytopcats_cell_domain
        }

        override fun bind(model: DiscoveryTopCatsUiModel, onItemClicked: (clickedModel: DiscoveryTopCatsUiModel) -> Unit) {
            // Throws IllegalArgumentException naming both classes if a non-Domain model reaches
            // this holder, which would mean the view type mapping is out of step.
            require(model is Domain) {
                "Required value was ${model::class.qualifiedName} instead of ${Domain::class.qualifiedName}"
            }
            super.bind(model, onItemClicked)

            with(binding) {
                categoryNameTextView.text = model.label

                // HDPI uses hdpiUrl, XHDPI uses xhdpiUrl, and both XXHDPI and XXXHDPI share
                // xxhdpiUrl.
                val imageUrl = when (ImageDensity.from(root.resources.displayMetrics.densityDpi)) {
                    HDPI -> model.hdpiUrl
                    XHDPI -> model.xhdpiUrl
                    XXHDPI, XXXHDPI -> model.xxhdpiUrl
                }

                categoryThumbImageView.setImageURI(imageUrl)
            }
        }
    }

    class SponsoredViewHolder(private val binding: DiscoverytopcatsCellSponsoredBinding) : TopCategoryViewHolder(containerView = binding.root) {

        companion object {
            val viewType: Int = R.layout.discoverytopcats_cell_sponsored
        }

        override fun bind(model: DiscoveryTopCatsUiModel, onItemClicked: (clickedModel: DiscoveryTopCatsUiModel) -> Unit) {
            require(model is Sponsored) {
                "Required value was ${model::class.qualifiedName} instead of ${Sponsored::class.qualifiedName}"
            }
            super.bind(model, onItemClicked)

            with(binding) {
                sponsoredCategoryNameTextView.text = model.label
                sponsoredCategoryThumbImageView.setImageURI(model.imageUrl)

                // The banner background is set again on every bind, so a recycled cell always ends
                // up with the orange flag drawable.
                sponsoredFlagTextView.background = AppCompatResources.getDrawable(itemView.context, fr.ixvator.common.android.R.drawable.commonandroid_ic_flag_banner_orange)

                // The play icon is set both ways on every bind, so a recycled cell cannot keep the
                // visibility from its previous model.
                sponsoredCategoryVideoPlayIcon.isVisible = model.redirectToTeaserVideo
            }
        }
    }

    abstract class TopCategoryViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

        /**
         * Subclasses must call this so each bind replaces the click listener with one that reports
         * the newly bound model.
         */
        @CallSuper
        open fun bind(model: DiscoveryTopCatsUiModel, onItemClicked: (clickedModel: DiscoveryTopCatsUiModel) -> Unit) {
            itemView.setOnClickListener { onItemClicked(model) }
        }
    }

    class TopCategoriesDiffItemCallback : DiffUtil.ItemCallback<DiscoveryTopCatsUiModel>() {
        /**
         * Items are matched by label alone, so a Domain and a Sponsored with the same label count
         * as one item, and DiffUtil treats a change between them as a content change.
         */
        override fun areItemsTheSame(oldItem: DiscoveryTopCatsUiModel, newItem: DiscoveryTopCatsUiModel): Boolean {
            return oldItem.label == newItem.label
        }

        /**
         * Contents are compared with the models' equals, so a rebind happens only when that
         * comparison reports a difference.
         */
        override fun areContentsTheSame(oldItem: DiscoveryTopCatsUiModel, newItem: DiscoveryTopCatsUiModel) = oldItem == newItem
    }
}
