/*
 * A horizontal, centered row inflated from a view binding that holds a toggle and a help button,
 * and forwards both to an optional DeliverySwitchListener. Tapping anywhere on the row flips the
 * toggle. Every toggle change, whether it comes from a tap or from the isChecked setter, reaches
 * onToggleChanged through the toggle's checked-change callback.
 */
package fr.ixvator.design.deliveryswitch

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import fr.ixvator.common.android.extensions.rippleResource
import fr.ixvator.design.databinding.DesignOldDeliverySwitchBinding

public class OldDeliverySwitch : LinearLayout {

    /**
     * Inflated in a property initializer, so it exists before the init block wires listeners onto
     * its views; this view is passed as the parent.
     */
    private val binding = DesignOldDeliverySwitchBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Stays null until setListener is called, and callbacks fired before then are dropped.
     */
    private var listener: DeliverySwitchListener? = null
    public var isChecked: Boolean
        get() = binding.deliveryToggle.isChecked
        set(value) {
            // Writes only on a real change, and a differing value then notifies the listener
            // through the toggle's checked-change callback.
            if (value != binding.deliveryToggle.isChecked) {
                binding.deliveryToggle.isChecked = value
            }
        }

    public interface DeliverySwitchListener {
        public fun onToggleChanged(isChecked: Boolean)
        public fun onHelpButtonClicked()
    }

    public constructor(context: Context) : super(context, null)
    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    public constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    init {
        this.orientation = HORIZONTAL
        this.gravity = Gravity.CENTER
        val backgroundResId = getContext().theme.rippleResource()
        this.background = ContextCompat.getDrawable(getContext(), backgroundResId)

        // A row tap inverts the toggle, and the checked-change callback below then reports the new
        // state.
        this.setOnClickListener {
            binding.deliveryToggle.isChecked = !binding.deliveryToggle.isChecked
        }

        binding.deliveryToggle.setOnCheckedChangeListener { _, isChecked ->
            listener?.onToggleChanged(isChecked)
        }

        binding.deliverySwitchHelpButton.setOnClickListener {
            listener?.onHelpButtonClicked()
        }
    }

    public fun setListener(listener: DeliverySwitchListener?) {
        this.listener = listener
    }
}
