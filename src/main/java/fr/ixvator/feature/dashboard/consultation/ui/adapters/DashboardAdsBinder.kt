/*
 * Fills one dashboard ad row: thumbnail, price, title, date, view/mail/phone counters and the
 * state of four paid options. initialize must run before the first bindAdData, because it sets the
 * lateinit strings and list that binding reads. The caller keeps the list of row positions whose
 * options panel is open, and bindAdData uses it to choose between the options panel and the stats.
 * Each branch sets visibility both ways, so a recycled holder never keeps what a previous ad set.
 */
package fr.ixvator.feature.dashboard.consultation.ui.adapters

import android.content.Context
import android.util.TypedValue
import android.view.View

import fr.ixvator.R
import fr.ixvator.core.ad.Ad
import fr.ixvator.ui.adapters.binder.AdBinder

import java.util.Locale

/**
 * Binds ad data to the dashboard ad rows.
 */
class DashboardAdsBinder {

    /**
     * Reading any lateinit field before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var defaultImageUrl: String
    private lateinit var euroSymbol: String
    /**
     * Membership of the ad's category id in this list is passed to AdBinder as a flag for the
     * thumbnail.
     */
    private lateinit var categoriesId: List<String>
    private lateinit var moreThanThousand: String
    private var displayStats: Boolean = false
    private var deleteNotAllowedAlpha: Float = 0f
    private var editNotAllowedAlpha: Float = 0f

    private companion object {
        /**
         * Counts up to 999 are shown as digits; 1000 and above show the moreThanThousand text.
         */
        const val THOUSAND_STAT_THRESHOLD = 999
    }

    fun initialize(context: Context, displayStats: Boolean, categoriesId: List<String>) {
        this.displayStats = displayStats
        this.categoriesId = categoriesId
        defaultImageUrl = "res://" + context.packageName + "/" + R.drawable.thumb_grey
        euroSymbol = " " + context.getString(R.string.euros)
        moreThanThousand = context.getString(R.string.moreThanThousands)

        // One TypedValue is reused for both reads; float reads the dimen resource as a float.
        val typedValue = TypedValue()
        context.resources.getValue(R.dimen.dashboard_cell_edit_alpha, typedValue, true)
        editNotAllowedAlpha = typedValue.float
        context.resources.getValue(R.dimen.dashboard_cell_delete_alpha, typedValue, true)
        deleteNotAllowedAlpha = typedValue.float
    }

    fun bindAdData(
        holder: DashboardAdsAdapter.ItemViewHolder,
        ad: Ad,
        rowsWithOptionsOpened: ArrayList<Int>
    ): DashboardAdsAdapter.ItemViewHolder {

        AdBinder.bindAdThumbToDrawee(
            holder.picture,
            ad,
            categoriesId.contains(ad.category?.id),
            defaultImageUrl
        )

        // Price precedence: a non-empty range text wins, then a null, empty or "0" price hides the
        // field with INVISIBLE so its space is kept, else the price is shown; for example price
        // "150" gives "150" followed by the space-prefixed euros string.
        ad.priceRangeFormatted.let { rangeText ->
            if (!rangeText.isNullOrEmpty()) {
                holder.price.visibility = View.VISIBLE
                holder.price.text = rangeText
                return@let
            }

            if (ad.price == null || ad.price!!.isEmpty() || ad.price == "0") {
                holder.price.visibility = View.INVISIBLE
                return@let
            }

            holder.price.visibility = View.VISIBLE
            // The price text and the euro symbol, which already begins with a space, are joined
            // directly.
            holder.price.text = String.format(
                Locale.FRENCH,
                "%s%s", ad.price, euroSymbol
            )
        }

        holder.title.text = ad.subject

        holder.date.text = ad.formattedDate

        // Restore options display if needed
        if (rowsWithOptionsOpened.contains(holder.position)) {
            // Holders are recycled, so both branches set all three views; the position is the
            // holder's position at bind time.
            holder.optionsContainer.visibility = View.VISIBLE

            holder.options.visibility = View.GONE
            holder.statsContainer.visibility = View.GONE

        } else {
            holder.optionsContainer.visibility = View.GONE

            holder.options.visibility = View.VISIBLE
            holder.statsContainer.visibility = View.VISIBLE
        }

        // handleOptionsState runs last and sets options to VISIBLE or INVISIBLE, so its result
        // replaces the GONE set above for an open row.
        handleStats(holder, ad)
        handleOptionsState(holder, ad)
        return holder
    }

    private fun handleStats(viewHolder: DashboardAdsAdapter.ItemViewHolder, ad: Ad) {
        viewHolder.viewCount.text = formatStatText(ad.viewStat)
        // Stat for mail clicks = mails + pro redirections
        val mailStat: Int = if (ad.proRedirectionStat == 0) {
            ad.mailStat
        } else {
            ad.proRedirectionStat.plus(ad.mailStat)
        }
        viewHolder.mailCount.text = formatStatText(mailStat)
        viewHolder.phoneCount.text = formatStatText(ad.phoneStat)
    }


    private fun handleOptionsState(
        viewHolder: DashboardAdsAdapter.ItemViewHolder,
        ad: Ad
    ): DashboardAdsAdapter.ItemViewHolder {
        // For each option, "already taken" is checked before eligibility, so a taken option shows
        // at full opacity even if it is also eligible; otherwise eligible shows at half opacity
        // and the rest are removed.
        when {
            ad.isUrgent -> showOptionAlreadyTaken(viewHolder.urgentContainer)
            ad.isEligibleToUrgentOption -> showOptionEligible(viewHolder.urgentContainer)
            else -> showOptionNotEligible(viewHolder.urgentContainer)
        }
        when {
            ad.isTopList -> showOptionAlreadyTaken(viewHolder.headOfListContainer)
            ad.isEligibleToBumpOption -> showOptionEligible(viewHolder.headOfListContainer)
            else -> showOptionNotEligible(viewHolder.headOfListContainer)
        }
        when {
            ad.hasPhotosup -> showOptionAlreadyTaken(viewHolder.photoSupContainer)
            ad.isEligibleToPhotoSupOption -> showOptionEligible(viewHolder.photoSupContainer)
            else -> showOptionNotEligible(viewHolder.photoSupContainer)
        }
        when {
            ad.isFeatured -> showOptionAlreadyTaken(viewHolder.galleryContainer)
            ad.isEligibleToAluOption -> showOptionEligible(viewHolder.galleryContainer)
            else -> showOptionNotEligible(viewHolder.galleryContainer)
        }
        // Only the four eligibility flags count: an urgent ad with no eligibility keeps its urgent
        // container visible while the options button turns INVISIBLE.
        viewHolder.options.visibility =
            if (notEligibleToAnyOption(ad)) View.INVISIBLE else View.VISIBLE
        return viewHolder
    }


    private fun notEligibleToAnyOption(ad: Ad): Boolean {
        return !(ad.isEligibleToUrgentOption
                || ad.isEligibleToBumpOption
                || ad.isEligibleToAluOption
                || ad.isEligibleToPhotoSupOption)
    }

    private fun showOptionAlreadyTaken(option: View) {

        // These setters set alpha and restore visibility, because a container hidden by
        // showOptionNotEligible may come back on a recycled row.
        option.visibility = View.VISIBLE
        option.alpha = 1f
    }

    private fun showOptionEligible(option: View) {

        option.visibility = View.VISIBLE
        option.alpha = 0.5f
    }

    private fun showOptionNotEligible(option: View) {

        // GONE removes the container from layout; the two other setters make it VISIBLE again on
        // reuse.
        option.visibility = View.GONE
    }

    /**
     * Return formatted stat string
     *
     * @param statNumber stat number
     * @return the number as text, or the "more than thousand" text above the threshold
     */
    private fun formatStatText(statNumber: Int): String {
        // Example: 999 gives "999", 1000 gives the moreThanThousand text; negative counts also
        // print as digits.
        return if (statNumber <= THOUSAND_STAT_THRESHOLD) {
            statNumber.toString()
        } else {
            moreThanThousand
        }
    }
}
