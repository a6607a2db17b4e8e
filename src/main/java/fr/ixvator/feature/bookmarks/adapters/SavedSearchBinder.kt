/*
 * Fills one row of the saved-search list from a SavedSearch: title, category name, location text,
 * creation date, notification status and switch, and a selected or unselected look. The binder
 * holds a reference repository for category lookup, a set of selected searches and a ripple
 * background resource, all fixed when it is created. bind writes each toggled view in both of its
 * branches, so a recycled holder keeps none of its earlier item's state there. Location text comes
 * from a helper that tries map coordinates first, then named locations, then a whole-country flag.
 */
package fr.ixvator.feature.bookmarks.adapters

import android.view.View

import androidx.core.content.ContextCompat

import com.crashlytics.android.Crashlytics

import fr.ixvator.R
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.common.utils.DateUtils
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.savedsearch.entities.SavedSearch

import io.sentry.Sentry

import timber.log.Timber

class SavedSearchBinder private constructor(
    private val referenceRepository: ReferenceRepository,
    private val selectedSavedSearches: Set<SavedSearch>,
    private val rippleResourceId: Int
) {

    companion object {

        /**
         * The constructor is private, so this is the only way to build a binder; it passes its
         * arguments through unchanged.
         */
        fun create(
            referenceRepository: ReferenceRepository,
            selectedSavedSearches: Set<SavedSearch>,
            rippleResourceId: Int
        ) = SavedSearchBinder(referenceRepository, selectedSavedSearches, rippleResourceId)
    }

    fun bind(savedSearch: SavedSearch, hideNotifications: Boolean, viewHolder: SavedSearchesAdapter.ItemViewHolder) {
        with(viewHolder) {
            itemView.apply {
                title.text = savedSearch.name

                // The query is asserted non-null, so a saved search without one throws here. When
                // the repository finds no category for the id, the row shows the "all categories"
                // string instead.
                category.text = referenceRepository
                    .getCategoryById(savedSearch.query!!.filters.category.id)
                    ?.name ?: context.getString(R.string.saved_search_all_categories)
                bindLocation(savedSearch, viewHolder)
                // A null creation date clears the text on a recycled holder. The
                // stored string is parsed as "yyyy-MM-dd'T'HH:mm:ss" and shown as, for example,
                // "05 March 2020".
                viewHolder.creationDate.text = savedSearch.creationDate?.let {
                    DateUtils
                        .formatDateFromString("yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy", it)
                } ?: ""

                // Both bells are loaded on every bind, but only one is attached below, chosen by
                // the push flag.
                val activeBell = ContextCompat.getDrawable(
                    viewHolder.innerContent.context,
                    R.drawable.ic_bell_blue_plain_18dp
                )
                val inactiveBell = ContextCompat.getDrawable(
                    viewHolder.innerContent.context,
                    R.drawable.ic_bell_grey_outline_18dp
                )

                val status: Int
                val statusColor: Int
                // Each branch sets the status text, colour, switch state and bell together, so a
                // recycled row never mixes enabled and disabled styling.
                if (savedSearch.isPushNotificationEnabled) {
                    status = R.string.saved_search_notification_active
                    viewHolder.notificationSwitch.isChecked = true
                    statusColor = R.color.common_blue
                    viewHolder.notificationStatus.setCompoundDrawablesWithIntrinsicBounds(activeBell, null, null, null)
                } else {
                    statusColor = R.color.common_grey
                    status = R.string.saved_search_notification_disabled
                    viewHolder.notificationSwitch.isChecked = false
                    viewHolder.notificationStatus.setCompoundDrawablesWithIntrinsicBounds(inactiveBell, null, null, null)
                }

                viewHolder.notificationStatus.setText(status)
                viewHolder.notificationStatus.setTextColor(ContextCompat.getColor(context, statusColor))

                // Membership depends on how SavedSearch defines equality. Selected rows get a
                // check icon on a flat light-grey background. Other rows get the edit icon and the
                // ripple resource.
                if (selectedSavedSearches.contains(savedSearch)) {
                    viewHolder.edit.setImageDrawable(ContextCompat.getDrawable(viewHolder.innerContent.context, R.drawable.ic_check_orange_round))
                    viewHolder.innerContent.setBackgroundColor(
                        ContextCompat.getColor(
                            viewHolder.innerContent.context, R.color.common_grey_light
                        )
                    )
                } else {
                    viewHolder.edit.setImageDrawable(ContextCompat.getDrawable(viewHolder.innerContent.context, R.drawable.ic_edit_grey_24dp))
                    viewHolder.innerContent.setBackgroundResource(rippleResourceId)
                }

                // GONE removes the container from layout, so hidden notifications take no space.
                viewHolder.notificationContainer.visibility = if (hideNotifications) View.GONE else View.VISIBLE
            }
        }
    }

    private fun bindLocation(
        savedSearch: SavedSearch,
        viewHolder: SavedSearchesAdapter.ItemViewHolder
    ) {
        // If the query, filters or location filter is null, nothing below runs and the location
        // text keeps what the holder showed before.
        savedSearch.query
            ?.filters
            ?.locationFilter
            ?.run {
                with(viewHolder.itemView) {
                    val searchRequestLocation = when {
                        // Both coordinates must be non-zero: lat 48.85 with lng 0.0 falls through
                        // to the list check. A non-empty label gives the "around city" text; a
                        // null or empty label gives "around my position".
                        this@run.area.lat != 0.0 && this@run.area.lng != 0.0 ->
                            this@run.area.label?.run {
                                if (length != 0) {
                                    context.getString(R.string.saved_search_around_city, this)
                                } else {
                                    context.getString(R.string.saved_search_around_my_position)
                                }
                            } ?: context.getString(R.string.saved_search_around_my_position)
                        // Labels are joined with ", ", so Paris and Lyon give "Paris, Lyon". A
                        // null label becomes the text "null" through the string template.
                        this@run.locations.isNotEmpty() -> this@run.locations.joinToString(", ") { "${it.label}" }
                        this@run.isWholeFranceSearch -> context.getString(R.string.label_whole_country)
                        else -> {
                            // When no source applies, the error is logged to Timber twice (raw and
                            // wrapped) and reported to Crashlytics and Sentry, and the location
                            // shows an empty string.
                            val exception = Exception("Unable to bind saved search location text : source undefined")
                            Timber.e(exception, "Unable to bind saved search location text : source undefined")
                            val loggerException = LBCLogger.CustomLBCLoggerException(
                                "Unable to bind saved search location text : source undefined | args = ",
                                exception
                            )
                            Timber.e(loggerException)
                            Crashlytics.logException(loggerException)
                            Sentry.capture(loggerException)
                            ""
                        }
                    }
                    viewHolder.location.text = searchRequestLocation
                }
            }
    }
}
