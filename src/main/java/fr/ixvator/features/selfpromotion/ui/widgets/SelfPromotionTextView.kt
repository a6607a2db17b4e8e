/*
 * Custom layout that inflates its own text layout into itself and shows a text content model.
 * setContent copies the model's text and colour onto the inner text view.
 */
package fr.ixvator.features.selfpromotion.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionTextViewBinding
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionContentUIModel

class SelfPromotionTextView : ConstraintLayout {

    private val binding =
        SelfPromotionTextViewBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Both the text and the colour are replaced on each call; nothing from earlier content is
     * kept.
     */
    fun setContent(content: SelfPromotionContentUIModel.TextContent) {
        binding.selfPromotionText.text = content.text
        binding.selfPromotionText.setTextColor(content.color)
    }
}
