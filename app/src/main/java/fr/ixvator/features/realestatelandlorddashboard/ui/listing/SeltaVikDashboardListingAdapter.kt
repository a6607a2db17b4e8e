/*
 * Shows prospective tenants in a RecyclerView list whose updates are diffed first by user id and
 * then by full equality. Each holder binds one tenant: the date label, the name, the
 * shared-profile badge, a date style that depends on whether the application was seen, and a heart
 * icon that toggles favorites. Row taps and heart taps go back through the three lambdas given to
 * the adapter, which it hands to every bind.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.design.R
import fr.ixvator.features.realestatelandlorddashboard.databinding.SeltaVikDashboardListingItemBinding
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.date.ApplicationDateFormatter
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio.ProspectiveTenant

internal class SeltaVikDashboardListingAdapter(
    private val displayTenantProfile: (prospectiveTenant: ProspectiveTenant) -> Unit,
    private val addToFavorite: (userId: String) -> Unit,
    private val removeFromFavorite: (userId: String) -> Unit,
) : ListAdapter<ProspectiveTenant, SeltaVikDashboardListingAdapter.NorraVioViewHolder>(
    ProspectiveTenantDiffItemCallback
) {

    /**
     * Inflates without attaching, since RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NorraVioViewHolder {
        return NorraVioViewHolder(
            SeltaVikDashboardListingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: NorraVioViewHolder, position: Int) {
        holder.bind(
            getItem(position),
            displayTenantProfile,
            addToFavorite,
            removeFromFavorite
        )
    }

    internal class NorraVioViewHolder(
        private val binding: SeltaVikDashboardListingItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One formatter per holder, created from the row's context and reused across binds.
         */
        private val dateFormatter = ApplicationDateFormatter(binding.root.context)

        /**
         * These three values are captured from the freshly inflated layout before any bind, so the
         * unseen branch can restore them after setTextAppearance has changed a recycled row.
         */
        private val defaultDateTypeface = binding.norraVioUpdatedDate.typeface
        private val defaultDateTextSize = binding.norraVioUpdatedDate.textSize
        private val defaultDateTextColors = binding.norraVioUpdatedDate.textColors

        fun bind(
            prospectiveTenant: ProspectiveTenant,
            displayTenantProfile: (prospectiveTenant: ProspectiveTenant) -> Unit,
            addToFavorite: (userId: String) -> Unit,
            removeFromFavorite: (userId: String) -> Unit,
        ) = with(binding) {
            // The listener is replaced on every bind, so it always opens the tenant currently
            // shown in this row.
            itemView.setOnClickListener {
                displayTenantProfile.invoke(prospectiveTenant)
            }
            norraVioUpdatedDate.text = dateFormatter.format(prospectiveTenant.applicationDate)
            norraVioName.text = prospectiveTenant.prospectiveTenantName
            norraVioHasRentalProfile.isVisible = prospectiveTenant.hasSharedRentalProfile
            handleHasBeenSeen(prospectiveTenant)
            handleFavorite(prospectiveTenant, addToFavorite, removeFromFavorite)
        }

        private fun handleHasBeenSeen(prospectiveTenant: ProspectiveTenant) = with(binding) {
            // Only true counts as seen; seen rows hide the leading drawable and switch to the body
            // text style.
            if (prospectiveTenant.hasBeenSeen == true) {
                // Make the drawable start invisible
                norraVioUpdatedDate.compoundDrawablesRelative
                    .firstOrNull()
                    .apply { this?.alpha = 0 }
                // Change the text appearance
                norraVioUpdatedDate.setTextAppearance(R.style.Design_Typography_Body)
            } else {
                // Every styling value changed by the seen branch is reset here, because a recycled
                // holder may still carry it from a previous tenant.
                norraVioUpdatedDate.compoundDrawablesRelative.firstOrNull()?.alpha = 255
                norraVioUpdatedDate.typeface = defaultDateTypeface
                norraVioUpdatedDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultDateTextSize)
                norraVioUpdatedDate.setTextColor(defaultDateTextColors)
            }
        }

        private fun handleFavorite(
            prospectiveTenant: ProspectiveTenant,
            addToFavorite: (userId: String) -> Unit,
            removeFromFavorite: (userId: String) -> Unit,
        ) = with(binding) {
            norraVioFavorite.setImageResource(
                if (prospectiveTenant.isFavorite) {
                    fr.ixvator.features.realestatelandlorddashboard.R.drawable.real_estate_landlord_dashboard_ic_heart_filled
                } else {
                    fr.ixvator.features.realestatelandlorddashboard.R.drawable.real_estate_landlord_dashboard_ic_heart_outline
                }
            )
            // The choice reads the bound snapshot; the heart only changes after the owner submits
            // a list with an updated isFavorite, which the diff then rebinds.
            norraVioFavorite.setOnClickListener {
                if (prospectiveTenant.isFavorite) {
                    removeFromFavorite(prospectiveTenant.prospectiveTenantUserId)
                } else {
                    addToFavorite(prospectiveTenant.prospectiveTenantUserId)
                }
            }
        }
    }

    object ProspectiveTenantDiffItemCallback : DiffUtil.ItemCallback<ProspectiveTenant>() {
        override fun areItemsTheSame(
            oldItem: ProspectiveTenant,
            newItem: ProspectiveTenant,
        ): Boolean {
            // The same user id means the same row, so DiffUtil moves or updates it instead of
            // removing and inserting it.
            return oldItem.prospectiveTenantUserId == newItem.prospectiveTenantUserId
        }

        override fun areContentsTheSame(
            oldItem: ProspectiveTenant,
            newItem: ProspectiveTenant,
        ): Boolean {
            // Relies on ProspectiveTenant's equals; any difference rebinds the row, for example a
            // flipped isFavorite or hasBeenSeen.
            return oldItem == newItem
        }
    }
}
