/*
 * Shows a three-step rating prompt whose title and two button labels follow currentStep. From the
 * default step, the positive button moves to the store step and the negative button to the
 * suggestion step. In those two steps the buttons hand off to callback instead of changing the
 * step. currentStep is kept across configuration changes through RatingViewState, and every change
 * to it must be followed by refreshText to keep the texts in sync.
 */
package fr.ixvator.listing.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import fr.ixvator.listing.R
import fr.ixvator.listing.ratingview.ASK_RATING_STEP
import fr.ixvator.listing.ratingview.OPEN_STORE_STEP
import fr.ixvator.listing.ratingview.RatingCallback
import fr.ixvator.listing.ratingview.SUGGESTION_STEP

class ListingRatingView : ConstraintLayout {

    /**
     * Holds one of ASK_RATING_STEP, OPEN_STORE_STEP or SUGGESTION_STEP; no click moves it back to
     * ASK_RATING_STEP.
     */
    private var currentStep = ASK_RATING_STEP
    /**
     * Set by the host; every use is a safe call, so clicks made while it is null do nothing.
     */
    var callback: RatingCallback? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        // Inflating must come first: refreshText and the listeners below find views by id, and
        // each !! throws if a view is missing.
        ViewGroup.inflate(context, R.layout.listing_rating_view, this)
        refreshText()
        // Positive button: in the default step it advances to OPEN_STORE_STEP; in the store and
        // suggestion steps it reports the matching action.
        findViewById<Button>(R.id.positiveButton)!!.setOnClickListener {
            when (currentStep) {
                ASK_RATING_STEP -> {
                    currentStep = OPEN_STORE_STEP
                    refreshText()
                }

                OPEN_STORE_STEP -> callback?.onClickOpenStore()

                SUGGESTION_STEP -> callback?.onClickSuggestion()
            }
        }

        // Negative button: in the default step it advances to SUGGESTION_STEP; in the other steps
        // it reports "later" with the current step.
        findViewById<Button>(R.id.negativeButton)!!.setOnClickListener {
            when (currentStep) {
                ASK_RATING_STEP -> {
                    currentStep = SUGGESTION_STEP
                    refreshText()
                }

                OPEN_STORE_STEP -> {
                    // Only the store step swaps the step group for rateTextView before reporting;
                    // the suggestion step reports without touching the views.
                    findViewById<Group>(R.id.ratingStepsGroup)!!.visibility = View.GONE
                    findViewById<TextView>(R.id.rateTextView)!!.visibility = View.VISIBLE
                    callback?.onClickLater(OPEN_STORE_STEP)
                }

                SUGGESTION_STEP -> callback?.onClickLater(SUGGESTION_STEP)
            }
        }
    }

    /**
     * Wraps the parent's state so that, for example, a rotation on SUGGESTION_STEP brings back
     * that step's labels.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val ret = RatingViewState(super.onSaveInstanceState())
        ret.currentStep = currentStep
        return ret
    }

    /**
     * Expects the object built by onSaveInstanceState; the cast throws for any other Parcelable.
     * Only the step is restored here, not the visibility changes made by the store step's later
     * button.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as RatingViewState
        super.onRestoreInstanceState(savedState.superState)
        currentStep = savedState.currentStep
        refreshText()
    }

    /**
     * Any value other than the two later steps falls to the default texts.
     */
    private fun refreshText() {
        findViewById<TextView>(R.id.titleTextView)!!.setText(
                when (currentStep) {
                    OPEN_STORE_STEP -> R.string.listing_cell_row_rating_store_step_text
                    SUGGESTION_STEP -> R.string.listing_cell_row_rating_suggestion_step_text
                    else -> R.string.listing_cell_row_rating_default_text
                }
        )
        findViewById<Button>(R.id.positiveButton)!!.setText(
                when (currentStep) {
                    OPEN_STORE_STEP -> R.string.listing_cell_row_rating_store_step_positive
                    SUGGESTION_STEP -> R.string.listing_cell_row_rating_suggestion_step_positive
                    else -> R.string.listing_cell_row_rating_default_positive
                }
        )
        findViewById<Button>(R.id.negativeButton)!!.setText(
                when (currentStep) {
                    OPEN_STORE_STEP -> R.string.listing_cell_row_rating_store_step_negative
                    SUGGESTION_STEP -> R.string.listing_cell_row_rating_suggestion_step_negative
                    else -> R.string.listing_cell_row_rating_default_negative
                }
        )
    }

    /**
     * Carries currentStep through a Parcel; the Parcel constructor must read fields in the same
     * order writeToParcel writes them.
     */
    private class RatingViewState : BaseSavedState {

        internal var currentStep: Int = 0

        constructor(state: Parcelable?) : super(state)

        constructor(source: Parcel) : super(source) {
            currentStep = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(currentStep)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android looks up when it rebuilds
             * the state from a Parcel.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<RatingViewState> {
                override fun createFromParcel(source: Parcel): RatingViewState {
                    return RatingViewState(source)
                }

                override fun newArray(size: Int): Array<RatingViewState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
