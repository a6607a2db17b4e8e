/*
 * A selector with four date options that highlights one option view at a time and reports taps
 * through listener. The highlight changes only when selection is assigned. Assigning the value
 * that is already selected clears it and reports null to listener.
 */
package fr.ixvator.features.synozo.ui.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.features.synozo.databinding.SynoZoSalesForecastSelectorBinding
import fr.ixvator.features.synozo.ui.entities.SalesForecastDate

class SalesForecastSelector :
    ConstraintLayout {

    /**
     * The two-argument inflate attaches the layout directly to this ConstraintLayout.
     */
    val binding = SynoZoSalesForecastSelectorBinding.inflate(LayoutInflater.from(context), this)

    var listener: OnDateSelected? = null

    /**
     * Every assignment first clears all highlights. If selection is ASAP and ASAP is assigned
     * again, null is stored and listener receives null. If THREE_WEEKS is assigned instead, only
     * that view is highlighted and it is stored without calling listener.
     */
    var selection: SalesForecastDate? = null
        set(value) {
            this.clearSelection()
            if (field == value) {
                field = null
                listener?.invoke(null)
                return
            }
            // null falls into else, so nothing is highlighted and the stored value becomes null.
            when (value) {
                SalesForecastDate.ASAP -> binding.dateAsap
                SalesForecastDate.THREE_WEEKS -> binding.dateThreeWeeks
                SalesForecastDate.THREE_MONTH -> binding.dateThreeMonth
                SalesForecastDate.ESTIMATE -> binding.estimate
                else -> null
            }?.isSelected = true
            field = value
        }

    constructor(context: Context) : super(context) {
        // A tap only passes its date to listener; it does not set selection or change any
        // highlight.
        binding.dateAsap.setOnClickListener { listener?.invoke(SalesForecastDate.ASAP) }
        binding.dateThreeWeeks.setOnClickListener { listener?.invoke(SalesForecastDate.THREE_WEEKS) }
        binding.dateThreeMonth.setOnClickListener { listener?.invoke(SalesForecastDate.THREE_MONTH) }
        binding.estimate.setOnClickListener { listener?.invoke(SalesForecastDate.ESTIMATE) }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.dateAsap.setOnClickListener { listener?.invoke(SalesForecastDate.ASAP) }
        binding.dateThreeWeeks.setOnClickListener { listener?.invoke(SalesForecastDate.THREE_WEEKS) }
        binding.dateThreeMonth.setOnClickListener { listener?.invoke(SalesForecastDate.THREE_MONTH) }
        binding.estimate.setOnClickListener { listener?.invoke(SalesForecastDate.ESTIMATE) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding.dateAsap.setOnClickListener { listener?.invoke(SalesForecastDate.ASAP) }
        binding.dateThreeWeeks.setOnClickListener { listener?.invoke(SalesForecastDate.THREE_WEEKS) }
        binding.dateThreeMonth.setOnClickListener { listener?.invoke(SalesForecastDate.THREE_MONTH) }
        binding.estimate.setOnClickListener { listener?.invoke(SalesForecastDate.ESTIMATE) }
    }

    private fun clearSelection() {
        binding.dateAsap.isSelected = false
        binding.dateThreeWeeks.isSelected = false
        binding.dateThreeMonth.isSelected = false
        binding.estimate.isSelected = false
    }

    /**
     * A fun interface, so a Kotlin lambda can be assigned to listener; it receives null when a
     * repeated assignment clears the selection.
     */
    fun interface OnDateSelected {
        fun invoke(date: SalesForecastDate?)
    }
}
