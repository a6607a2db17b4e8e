package fr.ixvator.ui.loadingbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import fr.ixvator.common.R

/**
 * A button that shows a progressbar on click.
 */
public class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read by the click listener at click time, so changing it later affects the next click.
     */
    public var shouldLoad: Boolean = DEFAULT_SHOULD_LOAD

    init {
        var text: String? = null
        var isEnabled = true

        context.obtainStyledAttributes(
            attrs,
            R.styleable.CommonLoadingButton
        ).apply {
            // Values are copied to locals first because the child Button does not exist until the
            // layout is inflated below.
            try {
                text = getString(R.styleable.CommonLoadingButton_android_text)
                isEnabled = getBoolean(R.styleable.CommonLoadingButton_android_enabled, true)
                shouldLoad = getBoolean(R.styleable.CommonLoadingButton_common_should_load,
                    DEFAULT_SHOULD_LOAD
                )
            } finally {
                // In finally so the TypedArray is recycled even if reading an attribute throws.
                recycle()
            }
        }

        inflate(context, R.layout.common_loading_button, this)

        findViewById<Button>(R.id.button)!!.apply {
            this.text = text
        }

        findViewById<Button>(R.id.button)!!.apply {
            this.isEnabled = isEnabled
        }

        // Default listener, replaced by setOnClickListener.
        findViewById<Button>(R.id.button)!!.setOnClickListener {
            if (shouldLoad) {
                startLoading()
            }
        }
    }

    public fun setText(text: CharSequence) {
        findViewById<Button>(R.id.button)!!.text = text
    }

    public fun setText(text: String) {
        findViewById<Button>(R.id.button)!!.text = text
    }

    /**
     * Only the inner Button's state changes; the FrameLayout itself keeps its own enabled flag.
     */
    override fun setEnabled(enabled: Boolean) {
        findViewById<Button>(R.id.button)!!.isEnabled = enabled
    }

    override fun isEnabled(): Boolean {
        return findViewById<Button>(R.id.button)!!.isEnabled
    }

    /**
     * The listener receives this LoadingButton, not the inner Button, as the clicked view.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        findViewById<Button>(R.id.button)!!.setOnClickListener {
            if (shouldLoad) {
                startLoading()
            }
            listener?.onClick(this)
        }
    }

    /**
     * Sets the given listener to this button, but allows
     * customizing if the progress icon should appear on click.
     *
     * @param shouldStartLoading true to show loading icon on click,
     *      false to disable the progress icon
     * @param listener the click listener to be executed when the button is clicked
     */
    public fun setOnClickListener(shouldStartLoading: Boolean = true, listener: OnClickListener?) {
        // Set before registering so the wrapped listener sees the new value on its first click.
        shouldLoad = shouldStartLoading
        setOnClickListener(listener)
    }

    /**
     * Will hide the button's text and show the progress icon.
     */
    public fun startLoading() {
        // INVISIBLE rather than GONE keeps the button's size so the layout does not shift while
        // loading.
        findViewById<Button>(R.id.button)!!.visibility = View.INVISIBLE
        findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
    }

    /**
     * Hide the progress icon and show the button's text. This should
     * only be used to reset the button state if it wasn't constantly
     * disabled after the click.
     * In most cases, you should keep the button disabled when the
     * call associated with it succeed, and let the activity removes it
     * when finished (the @startLoading method must always be called
     * on any button click, in order for the loading state to work properly).
     */
    public fun stopLoading() {
        findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.GONE
        findViewById<Button>(R.id.button)!!.visibility = View.VISIBLE
    }

    internal companion object {
        internal const val DEFAULT_SHOULD_LOAD = true
    }
}
