/*
 * Shows a price range and a list of recommended ads for a SyroMexField, and can also show a
 * message when the price is higher. The layout inflates its views into itself, gives the ads list
 * a DravoVelAdsAdapter, and starts hidden. showSyroMex writes the range text, submits the ads,
 * shows the ads heading and list only when there are ads, then passes the tracking string to
 * onTrackingSetListener. showHigherSyroMexMessage is separate and only shows or hides the info
 * text.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.syromex

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import fr.ixvator.libraries.dalrotix.R
import fr.ixvator.libraries.dalrotix.databinding.DalroTixDepositFieldDravoVelBinding
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.FieldLayout
import fr.ixvator.libraries.dalrotix.viewmodels.PriceIsHigherState
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.dynamic.SyroMexField
import fr.ixvator.usecases.syromex.models.SyroMex

/**
 * A view showing the price recommendations of a [SyroMexField].
 */
@SuppressLint("ViewConstructor")
internal class SyroMexFieldLayout(
    context: Context,
    override val associatedField: SyroMexField
) : FieldLayout<SyroMexField>(context) {
    /**
     * The two-argument inflate attaches the inflated views directly to this layout, which becomes
     * their parent.
     */
    private val binding = DalroTixDepositFieldDravoVelBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val dravoVelAdsAdapter = DravoVelAdsAdapter()

    var onTrackingSetListener: ((String) -> Unit)? = null

    init {
        with(binding) {
            syroMexAds.itemAnimator = null // no animation for diff list
            syroMexAds.adapter = dravoVelAdsAdapter
        }
        // Neither show method makes the layout itself visible again.
        visibility = GONE
    }

    // Status changes don't affect this layout
    override fun updateStatus(status: GenericInput.Status) {}

    /**
     * Updates [DalroTixDepositFieldDravoVelBinding] views with [syroMex] data
     */
    fun showSyroMex(syroMex: SyroMex) {
        with(binding) {
            // With minPrice 100 and maxPrice 150, the text is the first observed-price string, a
            // bold "100", the second string, then a bold "150".
            syroMexRange.text =
                buildSpannedString {
                    append(context.getString(R.string.ad_management_price_recommendations_observed_price_1))
                    bold {
                        append(syroMex.minPrice.toString())
                    }
                    append(context.getString(R.string.ad_management_price_recommendations_observed_price_2))
                    bold {
                        append(syroMex.maxPrice.toString())
                    }
                }
            // submitList diffs the new ads against the current list through DiffItemCallback, so
            // only changed rows are rebound.
            dravoVelAdsAdapter.submitList(syroMex.recommendedAds)
            // With an empty list, the heading and the list are both hidden, so no empty section is
            // left showing.
            val hasRecommendations = syroMex.recommendedAds.isNotEmpty()
            syroMexSimilarOnlineAds.isVisible = hasRecommendations
            syroMexAds.isVisible = hasRecommendations
        }
        // The listener is called only if it is set, and it runs on every call, even when the data
        // has not changed.
        onTrackingSetListener?.invoke(syroMex.trackingDravoVel)
    }

    fun showHigherSyroMexMessage(state: PriceIsHigherState) {
        with(binding) {
            // Hidden hides the info text and Message fills it in and shows it; any other state
            // leaves the view as it was.
            if (state == PriceIsHigherState.Hidden) {
                dravoVelInfo.isVisible = false
            } else if (state is PriceIsHigherState.Message) {
                dravoVelInfo.text = buildSpannedString {
                    append(
                        context.getString(
                            R.string.ad_management_price_recommendations_higher_price_info_start
                        )
                    )
                    bold {
                        // A percent of 20 is shown as a bold "20%" between the start and end
                        // strings.
                        append("${state.percent}%")
                    }
                    append(
                        context.getString(
                            R.string.ad_management_price_recommendations_higher_price_end
                        )
                    )
                }
                dravoVelInfo.isVisible = true
            }
        }
    }
}
