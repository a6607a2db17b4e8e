/*
 * Builds an expandable FAQ entry: a subject row plus a container of clickable text blocks whose
 * visibility is toggled by tapping the root view. Every constructor inflates the binding first and
 * then runs initView, which installs the toggle listener and fills the content from XML
 * attributes. A click calls expand or collapse depending on whether the text container is
 * currently visible. Both animate the container height frame by frame through animateText and
 * rotate the indicator in parallel. On the final frame, expand switches to wrap-content and
 * collapse switches to GONE.
 */
package fr.ixvator.libraries.vehicledesign.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.libraries.vehicledesign.R
import fr.ixvator.libraries.vehicledesign.databinding.P2pVehicleCollapsableFaqBinding

/**
 * A FAQ entry showing a subject whose text blocks can be expanded and collapsed
 */
class VehicleCollapsableFaq : ConstraintLayout {

    constructor(context: Context) : super(context) {
        binding =
            P2pVehicleCollapsableFaqBinding.inflate(LayoutInflater.from(context), this)
        initView()
    }

    /**
     * Inflated layout attributes reach initView here; the one-argument constructor passes null, so
     * both texts start as null outside the editor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding =
            P2pVehicleCollapsableFaqBinding.inflate(LayoutInflater.from(context), this)
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding =
            P2pVehicleCollapsableFaqBinding.inflate(LayoutInflater.from(context), this)
        initView(attrs)
    }

    private val binding: P2pVehicleCollapsableFaqBinding

    /**
     * The binding must already be assigned, since both the listener setup and populate read it.
     */
    private fun initView(attrs: AttributeSet? = null) {
        setExpandedListener()

        binding.root.isClickable = true
        binding.root.isFocusable = true

        val styledAttributes =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.VehicleCollapsableFaqView,
                0,
                0
            )

        var subject = styledAttributes.getText(R.styleable.VehicleCollapsableFaqView_faqSubject)
        var text = styledAttributes.getText(R.styleable.VehicleCollapsableFaqView_faqText)

        // Only the layout editor gets placeholder text for missing attributes; at runtime null
        // values reach populate and show as empty.
        if (isInEditMode) {
            if (subject == null) {
                // Preview utility
                subject = if ("".isBlank()) "Subject" else ""
            }
            if (text == null) {
                // Preview utility
                text = if ("".isBlank()) "Text ".repeat(10) else ""
            }

            populate(subject, text)
        } else {
            populate(subject, text)
        }
        // The TypedArray is released only after both texts have been read.
        styledAttributes.recycle()
    }

    /**
     * Wraps one text into a single-block list, with a no-op click action unless one is given.
     */
    fun populate(
        subject: CharSequence?,
        text: CharSequence?,
        textClickListener: () -> Unit = { }
    ) {
        populate(subject, listOf(text to textClickListener))
    }

    /**
     * Earlier blocks are removed first, so each call replaces the content rather than appending to
     * it. A null subject shows as empty, and an empty list leaves no blocks.
     */
    fun populate(subject: CharSequence?, textBlocks: List<Pair<CharSequence?, () -> Unit>>) {
        binding.apply {
            faqSubject.text = subject ?: ""
            faqText.removeAllViews()

            textBlocks.forEach { textBlockInfo ->
                val view = buildTextBlock(textBlockInfo.first, textBlockInfo.second)
                faqText.addView(view)
            }
        }
    }

    private fun buildTextBlock(text: CharSequence?, clickListener: () -> Unit): TextView {
        return TextView(context).apply {
            setTextAppearance(fr.ixvator.design.R.style.Design_Typography_Small)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setText(text)
            // A tap on a block runs only that block's action; the root toggle does not receive it.
            setOnClickListener { clickListener.invoke() }
        }
    }

    /**
     * Calling this again replaces the root click listener, so only the latest expandedListener is
     * kept.
     */
    fun setExpandedListener(expandedListener: () -> Unit = {}) {
        binding.root.setOnClickListener {
            // The container remains VISIBLE until the last collapse frame, so a tap during a
            // collapse starts another collapse.
            if (binding.faqText.visibility == View.VISIBLE) {
                collapse()
            } else {
                expand(expandedListener)
            }
        }
    }

    private fun collapse() {
        val initialHeight = binding.faqText.measuredHeight

        animateIcon(0f)

        // Height shrinks linearly; for example, 300 px at percent 0.25 gives 225 px. The final
        // frame hides the view instead of setting it to 0.
        animateText(initialHeight) { percent ->
            if (percent == 1f) {
                binding.faqText.visibility = View.GONE
            } else {
                binding.faqText.apply {
                    layoutParams.height = initialHeight - (initialHeight * percent).toInt()
                    requestLayout()
                }
            }
        }
    }

    private fun expand(expandedListener: () -> Unit) {
        // The content is measured at its full wrapped height before animating. The expansion
        // grows toward this value and then switches to WRAP_CONTENT on the final frame.
        binding.faqText.measure(
            View.MeasureSpec.makeMeasureSpec((binding.faqText.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val initialHeight = binding.faqText.measuredHeight

        animateIcon(180f)

        // The container is made visible before the animation starts because a GONE view is not
        // drawn.
        binding.faqText.visibility = View.VISIBLE
        animateText(initialHeight) { percent ->
            binding.faqText.apply {
                // expandedListener runs only on the final frame. Earlier frames scale toward the
                // measured height, so 300 px at 0.5 gives 150 px.
                layoutParams.height = if (percent == 1f) {
                    expandedListener.invoke()
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    (initialHeight * percent).toInt()
                }
                requestLayout()
            }
        }
    }

    private fun animateIcon(rotation: Float) {
        binding.collapseExpandIndicator.animate()
            .rotation(rotation)
            .setDuration(ANIMATION_DURATION.toLong())
            .setInterpolator(LinearInterpolator())
            .start()
    }

    /**
     * Duration depends on height in dp, at 1 ms per dp. For example, 600 px at density 3 gives 200
     * ms, so the text speed is constant while the icon uses a fixed time.
     */
    private fun animateText(initialHeight: Int, transformation: (Float) -> (Unit)) {
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                transformation.invoke(interpolatedTime)
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // resources.displayMetrics.density converts pixels to dp to keep animation speed constant independently of the resolution/size of the screen
        animation.duration = (initialHeight / resources.displayMetrics.density).toLong()
        binding.faqText.startAnimation(animation)
    }

    companion object {
        /**
         * Milliseconds, used only for the indicator rotation.
         */
        const val ANIMATION_DURATION = 500
    }
}
