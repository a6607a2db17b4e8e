/*
 * Shows three lease-duration options as a group in which at most one view is marked selected. A
 * click does not change any mark; it only reports its term to the listener. The marks change when
 * the caller assigns selection. Assigning the value that is already held clears every mark, resets
 * selection to null and reports null, so choosing the same option twice toggles it off.
 */
package fr.ixvator.features.dralatra.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.features.dralatra.databinding.DralaTraLocationDurationSelectorBinding
import fr.ixvator.libraries.dralatra.model.LeaseTerm

internal class ValtaVoLocationDurationSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DralaTraLocationDurationSelectorBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    var listener: OnLeaseTermSelected? = null

    var selection: LeaseTerm? = null
        set(value) {
            // Every assignment starts by unmarking all three options, so at most one ends up
            // selected.
            clearSelection()

            // Example: selection holds BETWEEN_1_TO_3_YEARS and is assigned BETWEEN_1_TO_3_YEARS
            // again, so all marks stay cleared and the listener receives null. Assigning null
            // while already null also lands here.
            if (field == value) {
                field = null
                listener?.invoke(null)
            } else {
                // A null value matches no option when the field is non-null, so nothing is marked
                // and selection becomes null without notifying the listener.
                when (value) {
                    LeaseTerm.LESS_THAN_A_YEAR -> binding.locationDurationInferiorOneYear
                    LeaseTerm.BETWEEN_1_TO_3_YEARS -> binding.locationDurationFromOneYearToThreeYear
                    LeaseTerm.MORE_THAN_3_YEARS -> binding.locationDurationMoreThanThreeYear
                    else -> null
                }?.isSelected = true
                field = value
            }
        }

    init {
        binding.locationDurationInferiorOneYear.setOnClickListener { listener?.invoke(LeaseTerm.LESS_THAN_A_YEAR) }
        binding.locationDurationFromOneYearToThreeYear.setOnClickListener { listener?.invoke(LeaseTerm.BETWEEN_1_TO_3_YEARS) }
        binding.locationDurationMoreThanThreeYear.setOnClickListener { listener?.invoke(LeaseTerm.MORE_THAN_3_YEARS) }
    }

    fun clearSelection() {
        binding.locationDurationInferiorOneYear.isSelected = false
        binding.locationDurationFromOneYearToThreeYear.isSelected = false
        binding.locationDurationMoreThanThreeYear.isSelected = false
    }

    internal interface OnLeaseTermSelected {
        fun invoke(leaseTerm: LeaseTerm?)
    }
}
