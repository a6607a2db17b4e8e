/*
 * Shows three moving-in date options as a group in which at most one view is marked selected.
 * Clicks only report their date to the listener; the caller decides the mark by assigning
 * selection. Reassigning the current value clears all marks, sets selection to null and reports
 * null, which makes a repeated choice a toggle.
 */
package fr.ixvator.features.dralatra.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.features.dralatra.databinding.DralaTraMovingDateSelectorBinding
import fr.ixvator.libraries.dralatra.model.MovingInDate

internal class ValtaVoMovingDateSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DralaTraMovingDateSelectorBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    var listener: OnMovingDateSelected? = null

    var selection: MovingInDate? = null
        set(value) {
            clearSelection()
            // Example: selection is ASAP and ASAP is assigned again, so every mark stays cleared
            // and the listener gets null.
            if (field == value) {
                field = null
                listener?.invoke(null)
            } else {
                // Assigning null over a non-null value marks nothing and stores null without
                // calling the listener.
                when (value) {
                    MovingInDate.ASAP -> binding.movingDateAsap
                    MovingInDate.IN_ABOUT_A_MONTH -> binding.movingDateWithinMonth
                    MovingInDate.MORE_THAN_A_MONTH -> binding.movingDateMoreThanMonth
                    else -> null
                }?.isSelected = true
                field = value
            }
        }

    init {
        binding.movingDateAsap.setOnClickListener { listener?.invoke(MovingInDate.ASAP) }
        binding.movingDateWithinMonth.setOnClickListener { listener?.invoke(MovingInDate.IN_ABOUT_A_MONTH) }
        binding.movingDateMoreThanMonth.setOnClickListener { listener?.invoke(MovingInDate.MORE_THAN_A_MONTH) }
    }

    fun clearSelection() {
        binding.movingDateAsap.isSelected = false
        binding.movingDateWithinMonth.isSelected = false
        binding.movingDateMoreThanMonth.isSelected = false
    }

    internal interface OnMovingDateSelected {
        /**
         * Being an operator, an implementation can also be called with function-call syntax, as
         * listener(date).
         */
        operator fun invoke(movingDate: MovingInDate?)
    }
}
