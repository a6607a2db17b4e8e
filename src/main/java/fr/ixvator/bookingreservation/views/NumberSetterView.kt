/*
 * Holds an integer between minValue and maxValue and shows it with decrease and increase buttons,
 * plus optional title, description and help text. Each constructor assigns the binding first,
 * attaches the layout at full size, reads XML attributes when they are given, and then wires the
 * buttons. The binding must exist before the attributes are read, since those setters write
 * through it. The value setter enforces the range and refreshes the text and button states, while
 * each button press steps the value by one and then calls the matching callback.
 */
package fr.ixvator.bookingreservation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.databinding.ViewNumberSetterBinding

class NumberSetterView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        binding = ViewNumberSetterBinding.inflate(LayoutInflater.from(context))
        initView()
        initButtons()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewNumberSetterBinding.inflate(LayoutInflater.from(context))
        initView()
        initAttributes(attrs)
        initButtons()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewNumberSetterBinding.inflate(LayoutInflater.from(context))
        initView()
        initAttributes(attrs)
        initButtons()
    }

    // PROPERTIES ------------------------------------------------------------------------------ //

    private val binding: ViewNumberSetterBinding

    /**
     * Blank text hides the title view, and the description and help setters follow the same
     * pattern.
     */
    var title: String = ""
        set(value) {
            field = value
            binding.viewNumberSetterTitle.text = value
            binding.viewNumberSetterTitle.isVisible = title.isNotBlank()
        }

    var description: String = ""
        set(value) {
            field = value
            binding.viewNumberSetterDescription.text = value
            binding.viewNumberSetterDescription.isVisible = description.isNotBlank()
        }

    var help: String = ""
        set(value) {
            field = value
            binding.viewNumberSetterHelp.text = value
            binding.viewNumberSetterHelp.isVisible = help.isNotBlank()
        }

    /**
     * Raising the lower bound pulls the value up with it; for example, a value of 0 with minValue
     * set to 2 makes the value 2.
     */
    var minValue: Int = 0
        set(value) {
            field = value
            if (currentValue < value) {
                currentValue = value
            }
        }

    var maxValue: Int = 99
        set(value) {
            field = value
            if (currentValue > value) {
                currentValue = value
            }
        }

    /**
     * Values outside minValue..maxValue are dropped silently, leaving the field and the views
     * unchanged; the count text and button states only update when a value is accepted.
     */
    var currentValue: Int = 0
        set(value) {
            if (value in minValue..maxValue) {
                field = value
                binding.viewNumberSetterTextCount.text = value.toString()
                updateContentEnableStatus()
            }
        }

    var onHelpClick: ((numberSetterView: NumberSetterView) -> Unit)? = null
    /**
     * Called after a button press has changed the value, with the new value; assigning
     * currentValue directly never fires it.
     */
    var onValueIncreased: ((numberSetterView: NumberSetterView, currentValue: Int) -> Unit)? = null
    var onValueDecreased: ((numberSetterView: NumberSetterView, currentValue: Int) -> Unit)? = null


    // LOCAL FUNCTIONS ------------------------------------------------------------------------- //

    private fun initView() {
        addView(binding.root)
        binding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    private fun initButtons() {
        initHelpButton()
        initDecreaseButton()
        initIncreaseButton()
    }

    private fun initAttributes(attrs: AttributeSet) {
        with(context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.NumberSetterView,
            0,
            0
        )
        ) {
            // Missing string attributes become empty, which hides the matching views.
            title = getString(R.styleable.NumberSetterView_title) ?: ""
            description = getString(R.styleable.NumberSetterView_description) ?: ""
            help = getString(R.styleable.NumberSetterView_help) ?: ""
            // The bounds are read before the value so that it is checked against them; for
            // example, minValue 2 with no currentValue attribute reads 0, which the setter
            // rejects, so the value stays 2.
            minValue = getInt(R.styleable.NumberSetterView_minValue, 0)
            maxValue = getInt(R.styleable.NumberSetterView_maxValue, 99)
            currentValue = getInt(R.styleable.NumberSetterView_currentValue, 0)
        }
    }

    private fun initHelpButton() {
        binding.viewNumberSetterHelp.setOnClickListener {
            onHelpClick?.invoke(this)
        }
    }

    private fun initDecreaseButton() {
        binding.viewNumberSetterButtonDecrease.setOnClickListener {
            decreaseCurrentValue()
        }
    }

    private fun initIncreaseButton() {
        binding.viewNumberSetterButtonIncrease.setOnClickListener {
            increaseCurrentValue()
        }
    }

    private fun decreaseCurrentValue() {
        // The guard keeps the callback from firing at the lower bound, where the setter would
        // refuse the change.
        if (currentValue > minValue) {
            currentValue -= 1
            onValueDecreased?.invoke(this, currentValue)
        }
    }

    private fun increaseCurrentValue() {
        if (currentValue < maxValue) {
            currentValue += 1
            onValueIncreased?.invoke(this, currentValue)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Recomputes the child states, so disabling the whole view also disables both buttons and
        // the count.
        updateContentEnableStatus()
    }

    private fun updateContentEnableStatus() {
        // Each button is enabled only when the view is enabled and the value can still move that
        // way; the count text turns disabled at zero whatever minValue is.
        binding.viewNumberSetterButtonDecrease.isEnabled = isEnabled && currentValue > minValue
        binding.viewNumberSetterButtonIncrease.isEnabled = isEnabled && currentValue < maxValue
        binding.viewNumberSetterTextCount.isEnabled = isEnabled && currentValue > 0
    }

    companion object
}
