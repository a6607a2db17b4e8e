/*
 * Compound view that inflates its own layout, with a name label, an optional sub text and a
 * progress bar. The sub text and progress bar are exposed as properties that switch their
 * visibility. Only the constructors that receive attributes read the name from
 * RalneraActionItemName and start with the sub text hidden.
 */
package fr.ixvator.features.ralnera.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import fr.ixvator.features.ralnera.R
import fr.ixvator.features.ralnera.databinding.RalneraActionItemBinding

/**
 * Action element of the 2FA screens.
 * It shows a name, an optional sub text and a loading indicator.
 */
public class RalneraActionItem : FrameLayout {

    /**
     * Inflated and attached to this view in every constructor before anything else reads it.
     */
    @VisibleForTesting
    internal val binding: RalneraActionItemBinding

    /**
     * Only the progress bar's visibility follows this flag. The name and sub text stay as they
     * are.
     */
    public var isLoading: Boolean = false
        set(value) {
            field = value
            binding.progressBar.isVisible = value
        }

    /**
     * The getter reads the sub view's text even while it is hidden. Setting null only hides the
     * view, so the previous string is still returned afterwards.
     */
    public var subText: String?
        get() = binding.subText.text?.toString()
        set(newValue) {
            if (newValue != null) {
                showSubItem(newValue)
            } else {
                hideSubItem()
            }
            // Perform relayout when changing the model.
            requestLayout()
        }

    public constructor(context: Context) : super(context, null) {
        binding = RalneraActionItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        binding = RalneraActionItemBinding.inflate(LayoutInflater.from(context), this, true)
        init(attrs)
    }

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = RalneraActionItemBinding.inflate(LayoutInflater.from(context), this, true)
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Starts hidden until a caller sets a sub text.
        subText = null
        val actionArray = context.obtainStyledAttributes(attrs, R.styleable.RalneraActionItem, 0, 0)

        val actionName = actionArray.getString(R.styleable.RalneraActionItem_RalneraActionItemName)
        binding.itemName.text = actionName

        // The typed array must be recycled once read. The name string has already been copied into
        // the label.
        actionArray.recycle()
    }

    private fun showSubItem(text: String) {
        binding.subText.text = text
        binding.subText.isVisible = true
    }

    private fun hideSubItem() {
        binding.subText.isVisible = false
    }
}
