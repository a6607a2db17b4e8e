/*
 * Shows one vehicle condition as a card with a label, a description and a radio button, and
 * forwards taps anywhere on the card to that radio. Callers fill the texts with populate and set
 * the checked state with setChecked. setSelectedListener reports a selection only when a click
 * leaves the radio checked.
 */
package fr.ixvator.features.synozo.ui.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.databinding.SynoZoConditionRadioButtonBinding
import fr.ixvator.features.synozo.ui.entities.VehicleCondition

class VehicleConditionRadioButton : FrameLayout {

    /**
     * Inflating with attachToParent true adds the layout as a child of this FrameLayout; it runs
     * after the super call and before any constructor body.
     */
    private val binding =
        SynoZoConditionRadioButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var onSelectedListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        // Each constructor sets this listener. performClick toggles the radio and runs its own
        // click listener, so taps outside the radio also reach the callback set by
        // setSelectedListener.
        binding.root.setOnClickListener { binding.radioButton.performClick() }
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        binding.root.setOnClickListener { binding.radioButton.performClick() }
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding.root.setOnClickListener { binding.radioButton.performClick() }
    }

    fun populate(state: VehicleCondition) {
        // The when covers all five conditions, and each branch sets both labels, so nothing is
        // left over from an earlier populate call.
        when (state) {
            VehicleCondition.NEW -> {
                binding.conditionLabel.text =
                    context.getString(R.string.vehicle_estimation_form_condition_new_label)
                binding.descriptionLabel.text =
                    context.getString(R.string.vehicle_estimation_form_condition_new_description)
            }
            VehicleCondition.EXCELENT -> {
                binding.conditionLabel.text =
                    context.getString(R.string.vehicle_estimation_form_condition_excelent_label)
                binding.descriptionLabel.text =
                    context.getString(R.string.vehicle_estimation_form_condition_excelent_description)
            }
            VehicleCondition.GOOD -> {
                binding.conditionLabel.text =
                    context.getString(R.string.vehicle_estimation_form_condition_good_label)
                binding.descriptionLabel.text =
                    context.getString(R.string.vehicle_estimation_form_condition_good_description)
            }
            VehicleCondition.AVERAGE -> {
                binding.conditionLabel.text =
                    context.getString(R.string.vehicle_estimation_form_condition_average_label)
                binding.descriptionLabel.text =
                    context.getString(R.string.vehicle_estimation_form_condition_average_description)
            }
            VehicleCondition.BROKEN -> {
                binding.conditionLabel.text =
                    context.getString(R.string.vehicle_estimation_form_condition_broken_label)
                binding.descriptionLabel.text =
                    context.getString(R.string.vehicle_estimation_form_condition_broken_description)
            }
        }
    }

    /**
     * Setting isChecked in code does not run the radio's click listener, so this never calls the
     * selected listener.
     */
    fun setChecked(isChecked: Boolean) {
        binding.radioButton.isChecked = isChecked
    }

    fun setSelectedListener(onSelectedListener: () -> Unit) {
        this.onSelectedListener = onSelectedListener
        // Setting a new click listener replaces the old one, so only the latest callback is kept.
        // A RadioButton that is clicked while already checked stays checked, so each repeated tap
        // calls the callback again.
        binding.radioButton.setOnClickListener {
            if (binding.radioButton.isChecked) {
                onSelectedListener()
            }
        }
    }
}
