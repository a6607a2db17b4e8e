/*
 * Custom layout that inflates its own image layout into itself and lets callers show an image from
 * a URI; building it from code or from XML both work through the three constructors.
 */
package fr.ixvator.features.selfpromotion.ui.widgets

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.features.selfpromotion.databinding.SelfPromotionImageBinding

class SelfPromotionImage : ConstraintLayout {

    /**
     * Runs after whichever super constructor was called, so the context is ready; the inflated
     * views are attached with this layout as their parent.
     */
    private val binding = SelfPromotionImageBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Hands the URI straight to the inner image view, with no density rule or other processing.
     */
    fun setImageUri(imageUri: Uri) {
        binding.selfPromotionImage.setImageURI(imageUri)
    }
}
