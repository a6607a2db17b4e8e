package fr.ixvator.features.bookmarks.ui.savedsearch

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.common.android.extensions.tintCompat
import fr.ixvator.common.android.extensions.views.setCompoundDrawable
import fr.ixvator.common.utils.DateUtils
import fr.ixvator.core.search.LocationFormatter
import fr.ixvator.design.R as DesignR
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.databinding.BookmarksCellSavedSearchBinding

/**
 * Holds one saved-search cell. Every branch in bind sets or clears what it owns, so a recycled
 * cell shows no state from its previous item.
 */
internal class SavedSearchesViewHolder private constructor(
    private val binding: BookmarksCellSavedSearchBinding,
    private val listener: SavedSearchesAdapterInterface.OnItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    private val context = itemView.context
    private val selectedResColor = DesignR.color.design_iconography_orange
    private val unselectedResColor = DesignR.color.design_iconography_grey

    constructor(parent: ViewGroup, listener: SavedSearchesAdapterInterface.OnItemClickListener) : this(
        BookmarksCellSavedSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        listener
    )

    fun bind(savedSearch: SavedSearchUiModel) {
        binding.run {
            content.setOnClickListener { listener.onItemClicked(savedSearch) }

            title.text = savedSearch.name

            category.text =
                savedSearch.searchRequestModel?.category?.label
                    ?: context.getString(R.string.bookmarks_saved_search_all_categories)

            // -1 means no icon. The drawable is tinted black and sized from the dimen, and the
            // compound drawables are cleared in the else case.
            if (savedSearch.categoryIconRes != -1) {
                val margin =
                    context.resources.getDimensionPixelSize(R.dimen.bookmarks_tablayout_category_icon_padding)
                category.setCompoundDrawable(
                    DesignR.color.design_background_black,
                    R.dimen.bookmarks_tablayout_category_icon_size,
                    savedSearch.categoryIconRes
                )
                category.compoundDrawablePadding = margin
            } else {
                category.setCompoundDrawables(null, null, null, null)
            }

            bindLocation(savedSearch)

            // A null date clears the text. The input must match the ISO-like
            // pattern, so "2021-03-05T10:00:00" displays as "05 March 2021".
            creationDate.text = savedSearch.creationDate?.let {
                DateUtils.formatDateFromString(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMMM yyyy",
                    it
                )
            } ?: ""

            notificationIcon(
                savedSearch = savedSearch,
                isEnabled = savedSearch.isPushNotificationEnabled,
                notificationIcon =notificationPhoneIcon,
                onClick = listener::onNotificationPhoneClicked
            )

            notificationIcon(
                savedSearch = savedSearch,
                isEnabled = savedSearch.isEmailNotificationEnabled,
                notificationIcon = notificationEmailIcon,
                onClick = listener::onNotificationEmailClicked
            )

            // Both a blank count and the literal "0" hide the badge, so only a real non-zero count
            // is shown.
            if (savedSearch.notifyCount.isNullOrBlank() || savedSearch.notifyCount == "0") {
                newResultCount.isVisible = false
            } else {
                newResultCount.isVisible = true
                newResultCount.text = savedSearch.notifyCount
            }

            overflow.setOnClickListener { listener.onMenuOverflowClicked(savedSearch, overflow) }

            // The syncing mask is only shown while the saved search is being synced
            maskSyncingViewStub.isVisible = savedSearch.apiStatus == SavedSearchUiModel.ApiState.SYNCING
        }
    }

    /**
     * Shared by the phone and email icons. The background and tint always change together, so the
     * enabled look is orange on the selected background and the disabled look is grey on the
     * unselected one.
     */
    private fun notificationIcon(
        savedSearch: SavedSearchUiModel,
        isEnabled: Boolean,
        notificationIcon: ImageView,
        onClick: (SavedSearchUiModel) -> Unit
    ) {
        notificationIcon.setOnClickListener { onClick(savedSearch) }
        if (isEnabled) {
            notificationIcon.background = ContextCompat.getDrawable(
                context, R.drawable.bookmarks_notification_background
            )
            // This tints the icon's current drawable, so the layout must give the ImageView a
            // drawable.
            notificationIcon.drawable.tintCompat(context, selectedResColor)
        } else {
            notificationIcon.background = ContextCompat.getDrawable(
                context, R.drawable.bookmarks_notification_background_unselected
            )
            notificationIcon.drawable.tintCompat(context, unselectedResColor)
        }
    }

    private fun bindLocation(savedSearch: SavedSearchUiModel) {
        // With no search request the location text is left empty. A geo search shows "around"
        // the area label, or the user's position when that label is null or empty. Otherwise the
        // listed locations are shown, or the whole country when there are none.
        binding.location.text = null
        savedSearch.searchRequestModel?.run {
            binding.location.text = if (isGeoSearch) {
                if (!areaLabel.isNullOrEmpty()) {
                    context.getString(R.string.bookmarks_saved_search_around_city, areaLabel)
                } else {
                    context.getString(R.string.bookmarks_saved_search_around_my_position)
                }
            } else {
                if (locations.isNotEmpty()) {
                    LocationFormatter.format(locations)
                } else {
                    context.getString(R.string.bookmarks_saved_search_whole_country)
                }
            }
        }
    }
}
