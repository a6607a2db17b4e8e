package fr.ixvator.listing.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.listing.databinding.ListingAdCardProStoreBinding

/**
 * a simple [ConstraintLayout] that can display a Pro's store
 * there are custom setters and getter for it content
 */
class ProStoreView: ConstraintLayout {
    /**
     * Inflates the layout with this view as its parent, so the children are attached as soon as
     * the view is constructed.
     */
    private val binding: ListingAdCardProStoreBinding = ListingAdCardProStoreBinding.inflate(LayoutInflater.from(context), this)

    /** icon asset displayed for it host store */
    var storeLogoURI: String? = null
        set(value) {
            field = value
            // Each setter stores the value and pushes it straight into the bound child view, so
            // the property and the UI stay in sync.
            binding.storeImageView.setImageURI(value)
        }

    /** The store Ad's name */
    var storeName: CharSequence? = null
        set(value) {
            field = value
            binding.storeNameTextView.text = value
        }

    /** The store Ad's description */
    var storeSubtitle: CharSequence? = null
        set(value) {
            field = value
            binding.storeSubtitleTextView.text = value
        }

    /** Should the [storeSubtitle] be visible or not */
    var isStoreSubtitleVisible: Boolean = false
        set(value) {
            field = value
            // GONE rather than INVISIBLE, so the hidden subtitle takes up no layout space. The
            // subtitle starts visible in the layout until this setter is first called.
            binding.storeSubtitleTextView.visibility = if (value) View.VISIBLE else View.GONE
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle)
}
