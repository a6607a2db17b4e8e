/*
 * Shows one property type as an icon with a label, inflated from its own layout into this
 * ConstraintLayout. Each constructor inflates the binding and makes the view clickable and
 * focusable, so it can take taps and focus. configure then fills in the content from a UIModel.
 */
package fr.ixvator.features.garnotec.ui.views.propertytype

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.features.garnotec.databinding.GarnotecPropertyTypeViewBinding

internal class PropertyTypeView : ConstraintLayout {

    /**
     * Each constructor has to assign this val, and a new constructor will not compile until it
     * does.
     */
    private val binding: GarnotecPropertyTypeViewBinding

    constructor(context: Context) : super(context) {
        binding = GarnotecPropertyTypeViewBinding.inflate(LayoutInflater.from(getContext()), this)
        isClickable = true
        isFocusable = true
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = GarnotecPropertyTypeViewBinding.inflate(LayoutInflater.from(getContext()), this)
        isClickable = true
        isFocusable = true
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = GarnotecPropertyTypeViewBinding.inflate(LayoutInflater.from(getContext()), this)
        isClickable = true
        isFocusable = true
    }

    /**
     * Each call replaces the current icon and label, so one view can be reconfigured.
     */
    fun configure(uiModel: UIModel) {
        binding.icon.setImageResource(uiModel.iconResId)
        binding.label.text = uiModel.labelText
    }

    /**
     * The icon is a drawable resource id, while the label is already resolved text.
     */
    data class UIModel(
        @DrawableRes
        val iconResId: Int,
        val labelText: String
    )
}
