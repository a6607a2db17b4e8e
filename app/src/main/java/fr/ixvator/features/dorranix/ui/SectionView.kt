/*
 * A ConstraintLayout that inflates its section layout into itself and, during construction, fills
 * a label and an icon from styleable attributes. Each constructor forwards whatever attrs and
 * default style it received to init. hideTopDivider switches the top divider between INVISIBLE and
 * VISIBLE, so the divider's space stays reserved when it is hidden.
 */
package fr.ixvator.features.dorranix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import fr.ixvator.features.dorranix.R
import fr.ixvator.features.dorranix.databinding.DorraNixSectionViewBinding

class SectionView : ConstraintLayout {

    /**
     * Kotlin runs this initializer after the super call and before any constructor body, so the
     * bound views already exist when init reads attributes.
     */
    private val binding = DorraNixSectionViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }

    /**
     * Setting to true will hide the top divider view.
     */
    var hideTopDivider: Boolean
        get() = !binding.topDivider.isVisible
        set(value) {
            // The getter treats INVISIBLE or GONE as hidden, because isVisible is true only for
            // VISIBLE.
            binding.topDivider.visibility =
                if (value) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
        }

    @Suppress("DEPRECATION")
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        // With null attrs and a default style of 0, the array defines nothing, so the label text
        // and the icon are both set to null.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DorraNixSectionItemView,
            defStyleAttr,
            0
        )
        binding.label.text =
            typedArray.getText(R.styleable.DorraNixSectionItemView_dorraNixLabel)
        binding.icon.setImageDrawable(
            typedArray.getDrawable(R.styleable.DorraNixSectionItemView_dorraNixIcon)
        )
        // The array is recycled only after both reads, since it must not be read once recycled.
        typedArray.recycle()
    }
}
