/*
 * ConstraintLayout that inflates its layout into itself and forwards clicks on the inner CTA view
 * to a caller-supplied action.
 */
package fr.ixvator.features.selfpromotion.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionCtaBinding

class SelfPromotionCta : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflated with this view as parent, so the layout's views become its children.
     */
    private val binding = SelfPromotionCtaBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each call replaces the previous listener.
     */
    fun setAction(onCtaClicked: () -> Unit) {
        binding.selfPromotionCta.setOnClickListener {
            onCtaClicked.invoke()
        }
    }
}
