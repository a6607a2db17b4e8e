/*
 * Wraps its content in an inflated CardView and pads itself on all sides so the card's shadow has
 * room to draw. Children added later, from XML or code, are redirected into that card. The card
 * itself, recognised by its id, is the only view added to this frame directly. All three
 * constructors run the same setup.
 */
package fr.ixvator.listing.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import fr.ixvator.listing.R

/**
 * Add to items padding to display shadow of the internal card view.
 */
class CardViewContainer : FrameLayout {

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
        View.inflate(context, R.layout.listing_cardview_container, this)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Without these, the padding area would clip the shadow the card draws outside its bounds.
        clipChildren = false
        clipToPadding = false

        val listItemPadding = context.resources.getDimensionPixelSize(R.dimen.listing_list_cell_padding_small)
        setPadding(listItemPadding, listItemPadding, listItemPadding, listItemPadding)
    }

    /**
     * Inflation in init also passes through here, so the layout's card must have the id
     * cardViewContainer. Otherwise the card would not be added directly, and every later child
     * would fail the lookup and the CardView cast.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child.id == R.id.cardViewContainer) {
            super.addView(child, index, params)
        } else {
            (findViewById<View>(R.id.cardViewContainer) as CardView).addView(child, index, params)
        }
    }
}
