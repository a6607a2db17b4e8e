/*
 * A ConstraintLayout that inflates the FAQ link layout into itself and, through populate, shows
 * the model's text only when the model has a link target.
 */
package fr.ixvator.libraries.landingdesign.faq

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.libraries.landingdesign.databinding.LandingFaqLinkBinding
import fr.ixvator.libraries.landingdesign.model.LinkModel

class LinkView : ConstraintLayout {

    /**
     * Attached to this view when it is created, so every constructor ends up with the same child
     * views.
     */
    private val binding = LandingFaqLinkBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun populate(model: LinkModel) = with(binding) {
        // When linkTo is null the text is not updated, only hidden.
        if (model.linkTo != null) {
            linkText.visibility = View.VISIBLE
            linkText.text = model.text
        } else {
            linkText.visibility = View.GONE
        }
    }

}
