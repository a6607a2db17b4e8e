/*
 * A LinearLayout that inflates a title-and-description layout into itself and fills in the title
 * text, the title's start icon and the description text from XML attributes while it is
 * constructed.
 */
package fr.ixvator.features.dralatra.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import fr.ixvator.common.android.extensions.views.drawableStart
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.databinding.DralaTraExplanationViewBinding

class DralaTraExplanationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = DralaTraExplanationViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * This block runs after binding is initialised because property initialisers and init blocks
     * run in declaration order; moved above binding, it would find binding null.
     */
    init {
        initAttrs(attrs, defStyleAttr)
    }

    private fun initAttrs(attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DralaTraExplanationView,
            defStyleAttr,
            0
        )

        typedArray.getString(
            R.styleable.DralaTraExplanationView_explanation_title
        )?.run { binding.textViewSharingTitle.text = this }
        // The icon is assigned even when the attribute is absent, in which case getDrawable
        // returns null.
        binding.textViewSharingTitle.drawableStart =
            typedArray.getDrawable(
                R.styleable.DralaTraExplanationView_explanation_icon
            )

        typedArray.getString(
            R.styleable.DralaTraExplanationView_explanation_description
        )?.run { binding.textViewSharingDescription.text = this }

        // Recycling must come after every read, because the TypedArray cannot be used once it has
        // been recycled.
        typedArray.recycle()
    }
}
