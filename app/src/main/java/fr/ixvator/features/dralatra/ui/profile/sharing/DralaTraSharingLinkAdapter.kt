/*
 * Shows tenant–landlord links in a RecyclerView, with the landlord's details, the linked ad and
 * whether supporting documents are shared in each row. The adapter reads rows by position from a
 * mutable list it holds. onBindViewHolder passes each link and both callbacks to the view holder,
 * which fills the link, ad and access views in that order. Clicks on the ad image, title or price
 * send the listing id to onAdClicked. The delete button sends the landlord id, name and listing id
 * to onRemoveLinkClicked, and removeLink later drops matching rows and notifies their positions.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import coil.load
import fr.ixvator.common.android.extensions.views.drawableStart
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.databinding.DralaTraSharingDialogItemBinding
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import fr.ixvator.libraries.dralatra.utils.getFormattedDate
import fr.ixvator.libraries.standardlibraryextensions.capitalize

class DralaTraSharingLinkAdapter(
    internal val links: MutableList<TenantLandlordLink>,
    private val onAdClicked: (Long) -> Unit,
    private val onRemoveLinkClicked: (String, String, Long) -> Unit
) : RecyclerView.Adapter<DralaTraSharingLinkAdapter.TenantLandlordLinkViewHolder>() {

    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself when it lays it
     * out.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TenantLandlordLinkViewHolder {
        return TenantLandlordLinkViewHolder(
            DralaTraSharingDialogItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The count comes straight from links, so any change to that list made outside removeLink must
     * also be notified, or positions go out of sync.
     */
    override fun getItemCount(): Int = links.size

    override fun onBindViewHolder(holder: TenantLandlordLinkViewHolder, position: Int) {
        holder.bind(links[position], onAdClicked, onRemoveLinkClicked)
    }

    /**
     * Remove the link with the given landlord id from the list of links and update the adapter
     */
    fun removeLink(landlordId: String) {
        // The indices have to be read before removal, because afterwards no item matches and
        // the lookup would find nothing.
        val indices = links.indices.filter { links[it].landlordUserId == landlordId }
        // removeIf returns true only when at least one link matched, so an unknown landlord id
        // changes nothing and sends no notification.
        val isRemoved = links.removeIf { it.landlordUserId == landlordId }
        if (isRemoved) {
            // Positions are notified from highest to lowest so each earlier index is still valid.
            // For example, with matches at 1 and 3, notifying 3 and then 1 is correct, while
            // notifying 1 first would shift the old item 3 to position 2.
            indices.asReversed().forEach { notifyItemRemoved(it) }
        }
    }

    /**
     * View holder for [DralaTraSharingLinkAdapter]
     */
    class TenantLandlordLinkViewHolder(
        private val binding: DralaTraSharingDialogItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Bind the given [TenantLandlordLink] to the view holder
         */
        fun bind(
            link: TenantLandlordLink,
            onAdClicked: (Long) -> Unit,
            onRemoveLinkClicked: (String, String, Long) -> Unit
        ) {
            // Every view and listener is set again on each bind because recycled holders still
            // carry the previous link's state.
            initLinkInformation(link)
            initAdInformation(link, onAdClicked)
            initAccessInformation(link, onRemoveLinkClicked)
        }

        private fun initLinkInformation(link: TenantLandlordLink) = with(binding) {
            // Landlord name
            landlordName.text = link.landlordUserName
            // Link creation date
            creationDateTime.text = link.creationDatetime.getFormattedDate(itemView.context).capitalize()
            // Pro attribute
            isPro.visibility = if (link.isPro) View.VISIBLE else View.GONE
        }

        private fun initAdInformation(link: TenantLandlordLink, onAdClicked: (Long) -> Unit) = with(binding) {
            // Ad image
            adImage.load(link.adThumbUrl) {
                // A failed load shows the placeholder with the current shape, while a successful
                // load also rounds the image corners.
                listener(
                    onError = { _, _ ->
                        adImage.setImageResource(R.drawable.real_estate_tenant_profile_sharing_item_ad_placeholder)
                    },
                    onSuccess = { _, _ ->
                        adImage.apply {
                            // withCornerSize returns a new model, and that model is assigned back
                            // to the view. The corner size is the design dimension in pixels.
                            shapeAppearanceModel = this.shapeAppearanceModel.withCornerSize(
                                root.context.resources.getDimension(fr.ixvator.design.R.dimen.design_shape_extra_small)
                            )
                                .toBuilder()
                                .build()
                        }
                    }
                )
            }
            // The image, title and price all report the same listing id captured at bind time.
            adImage.setOnClickListener { onAdClicked(link.listId) }

            // Ad title
            adTitle.text = link.adTitle
            adTitle.setOnClickListener { onAdClicked(link.listId) }

            // Ad price
            adPrice.text = link.adPrice.toString()
            adPrice.setOnClickListener { onAdClicked(link.listId) }
        }

        private fun initAccessInformation(link: TenantLandlordLink, onRemoveLinkClicked: (String, String, Long) -> Unit) = with(binding) {
            // Document access
            val context = binding.root.context
            // The start icon shows a check when documents are shared and a cross otherwise.
            binding.supportingDocumentAccess.apply {
                drawableStart =
                    AppCompatResources.getDrawable(
                        context,
                        if (link.hasSharedDocuments)
                            R.drawable.real_estate_tenant_profile_ic_check_simple
                        else
                            R.drawable.real_estate_tenant_profile_ic_close
                    )
            }

            // The tint is applied only if a drawable was set, and only after the view has been
            // laid out. Green matches the check icon and red matches the cross.
            binding.supportingDocumentAccess.drawableStart?.let { drawableStart ->
                binding.supportingDocumentAccess.doOnLayout {
                    DrawableCompat.setTint(
                        drawableStart,
                        if (link.hasSharedDocuments)
                            ContextCompat.getColor(context, fr.ixvator.design.R.color.design_iconography_green)
                        else
                            ContextCompat.getColor(context, fr.ixvator.design.R.color.design_iconography_red)
                    )
                }
            }

            // Remove link
            deleteAccess.setOnClickListener {
                // The values sent come from the link bound to this holder when the click listener
                // was set.
                onRemoveLinkClicked(
                    link.landlordUserId,
                    link.landlordUserName,
                    link.listId
                )
            }
        }
    }
}
