/*
 * Fills a seller-promise header view from a SellerPromise and reports the price to a callback.
 * showPromise picks one of two layouts: for a promise made from a buyer offer, it shows the ad
 * summary and passes the offer's price to the listener at once. Otherwise it shows a price field
 * and passes every text change to the listener. setPriceChangeListener should therefore run before
 * showPromise, because the offer branch calls the listener immediately. showRating works on its
 * own and only reveals the rating text for positive values.
 */
package fr.ixvator.sellerpromise.ui.customviews

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import fr.ixvator.common.android.extensions.views.disableTouch
import fr.ixvator.common.android.extensions.views.setCompoundDrawable
import fr.ixvator.common.android.ui.inputfilters.PriceInputFilter
import fr.ixvator.design.R as designR
import fr.ixvator.libraries.fresco.setPlaceHolderImage
import fr.ixvator.sellerpromise.R
import fr.ixvator.sellerpromise.databinding.P2pSellerPromiseHeaderBinding
import fr.ixvator.sellerpromise.models.SellerPromise
import fr.ixvator.toolbox.commonandroid.R as commonandroidR
import fr.ixvator.libraries.standardlibraryextensions.doNothing

import java.text.DecimalFormat

class P2PSellerPromiseHeader : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Declared above the init block because Kotlin runs property initializers and init blocks in
     * source order, so binding must exist when init reads it.
     */
    private val binding: P2pSellerPromiseHeaderBinding = P2pSellerPromiseHeaderBinding
        .inflate(LayoutInflater.from(context), this)

    init {
        binding.p2pSellerPromisePriceEditText.apply {
            disableTouch(true)
            // LengthFilter rejects input beyond 10 characters, and PriceInputFilter also checks
            // each edit.
            filters = arrayOf(PriceInputFilter(), InputFilter.LengthFilter(10))
        }
    }

    /**
     * The pattern "#.#" keeps at most one decimal and drops a trailing zero, so 4.0 shows as "4"
     * and 3.76 as "3.8".
     */
    val ratingFormat = DecimalFormat("#.#")
    var listener: (String) -> Unit = ::doNothing

    fun setPriceChangeListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun showRating(rating: Float) {
        // A rating of 0 or below leaves the rating view untouched, so it keeps whatever visibility
        // the layout gave it.
        if (rating > NO_RATING) {
            binding.p2pSellerPromiseBuyerRating.apply {
                text = context.getString(R.string.p2p_seller_promise_buyer_rating, ratingFormat.format(rating))
                isVisible = true
                setCompoundDrawable(
                    colorRes = designR.color.design_iconography_yellow_dark,
                    sizeDimenRes = R.dimen.p2p_seller_promise_rating_icon_size,
                    drawableRightRes = designR.drawable.design_ic_star
                )
            }
        }
    }

    fun showPromise(promise: SellerPromise) {
        if (promise.fromBuyerOffer) {
            // Sends the offer price straight away, since this branch shows no field the user could
            // edit.
            listener(promise.offer!!.price.floating.toString())
            binding.p2pSellerPromiseAdSummaryGroup.isVisible = true
            if (promise.adPicture.isNullOrBlank()) {
                binding.p2pSellerPromiseAdImage.apply {
                    setBackgroundResource(commonandroidR.color.commonandroid_grey_medium)
                    setPlaceHolderImage(R.drawable.p2p_seller_promise_ic_no_picture_white_60dp)
                }
            } else {
                binding.p2pSellerPromiseAdImage.setImageURI(promise.adPicture)
            }
            binding.p2pSellerPromisePrice.text = promise.offer.price.toString()
            binding.p2pSellerPromiseTitle.text = context.getString(R.string.p2p_seller_promise_title, promise.offer.buyerName)
        } else {
            binding.p2pSellerPromisePriceInputGroup.isVisible = true
            binding.p2pSellerPromiseTitle.text = context.getString(R.string.p2p_seller_promise_spontaneous_title)
            // The watcher reads the listener property on each change, so a listener set after this
            // call still receives later edits.
            binding.p2pSellerPromisePriceEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = listener(s.toString())
                override fun afterTextChanged(s: Editable?) = Unit
            })
        }
    }

    companion object {
        private const val NO_RATING = 0.0f
    }
}
