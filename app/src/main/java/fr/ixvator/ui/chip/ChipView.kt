/*
 * A chip widget that inflates a fixed layout and keeps its delete button, thumbnail, progress
 * spinner, label and background in step with a ChipOptions value and a progress flag. Each setter
 * stores its input and calls updateView, which reapplies every visibility, drawable, tint and
 * background from the options it is given. The background is a rounded GradientDrawable, plain or
 * outlined by chipStyle, wrapped in a RippleDrawable on Lollipop and above. Click and delete
 * callbacks are attached to inner views and receive this ChipView.
 */
package fr.ixvator.ui.chip

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.common.R
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.utils.SystemUtils
import kotlin.ReplaceWith

@Deprecated(message = "TODO should be replaced with material component chip",
        replaceWith = ReplaceWith("com.google.android.material.chip"))
class ChipView : FrameLayout {

	constructor(context: Context) : this(context, null)

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
			super(context, attrs, defStyleAttr) {
		// With only secondary constructors, property initializers such as chipOptions run before
		// this body, so init can inflate the layout and apply the default options.
		init()
	}

	/**
	 * Assigned through setChip; reading it before setChip has been called throws, as it is
	 * lateinit.
	 */
	lateinit var chip: Chip
		internal set

	var showProgressBar: Boolean = false
		set(value) {
			field = value
			updateView(chipOptions)
		}

	/**
	 * The getter always reads the label view, so the shown text is what callers get back, not the
	 * backing field.
	 */
	var text: CharSequence? = null
		get() = findViewById<TextView>(R.id.chipLabel)!!.text
		set(value) {
			findViewById<TextView>(R.id.chipLabel)!!.text = value
			updateView(chipOptions)
			field = value
		}
	var thumbnail: Drawable? = null
		set(value) {
			// Writes into the current ChipOptions object itself, so any other view holding the
			// same instance sees this thumbnail on its next update.
			chipOptions.chipThumbnail = value
			updateView(chipOptions)
			field = value
		}

	var chipOptions: ChipOptions = ChipOptions(context)
		set(value) {
			// updateView reads only its parameter and showProgressBar, so the new options are
			// applied before the field is stored.
			updateView(value)
			field = value
		}

	private fun init() {
		inflate(context, R.layout.common_chip_view, this)
		updateView(chipOptions)
	}

	fun setChip(chip: Chip) {
		this.chip = chip
		text = chip.label
	}

	fun setChipClickListener(block: (ChipView) -> Unit = ::doNothing) {
		findViewById<ConstraintLayout>(R.id.chipContainer)!!.setOnClickListener {
			block(this@ChipView)
		}
	}

	fun setChipDeleteListener(block: (ChipView) -> Unit = ::doNothing) {
		findViewById<ImageButton>(R.id.chipDeleteButton)!!.setOnClickListener {
			block(this@ChipView)
		}
	}

	private fun updateView(chipOptions: ChipOptions) {
		findViewById<ImageButton>(R.id.chipDeleteButton)!!.visibility =
				if (chipOptions.showDelete) View.VISIBLE else View.GONE

		// Set up delete icon
		if (chipOptions.chipDeleteIcon != null) {
			findViewById<ImageButton>(R.id.chipDeleteButton)!!.setImageDrawable(chipOptions.chipDeleteIcon)
			// A non-null delete icon requires chipDeleteIconColor to be non-null too; its default
			// color tints the icon.
			findViewById<ImageButton>(R.id.chipDeleteButton)!!.setColorFilter(chipOptions.chipDeleteIconColor!!.defaultColor, PorterDuff.Mode.SRC_ATOP)
		}

		// The container shows when there is a thumbnail or a spinner; with no thumbnail and
		// showProgressBar true it holds only the spinner.
		val thumbnailContainer = findViewById<FrameLayout>(R.id.chipThumbnailContainer)!!

		// Set up thumbnail icon
		thumbnailContainer.visibility =
				if (chipOptions.chipThumbnail != null || showProgressBar) VISIBLE else GONE

		if (chipOptions.chipThumbnail != null) {
			// While progress is shown the spinner takes the thumbnail's place in the same
			// container.
			findViewById<ImageView>(R.id.chipThumbnail)!!.visibility = if (showProgressBar) View.GONE else View.VISIBLE
			findViewById<ImageView>(R.id.chipThumbnail)!!.setImageDrawable(chipOptions.chipThumbnail)
			findViewById<ImageView>(R.id.chipThumbnail)!!.setColorFilter(chipOptions.chipThumbnailColor!!.defaultColor, PorterDuff.Mode.SRC_ATOP)
		}

		// Set up progress
		findViewById<ProgressBar>(R.id.chipProgressBar)!!.visibility =
				if (showProgressBar) View.VISIBLE else View.GONE

		// The label hides only when its text is empty and the spinner is shown; any non-empty text
		// keeps it visible.
		findViewById<TextView>(R.id.chipLabel)!!.visibility =
				if (!(findViewById<TextView>(R.id.chipLabel)!!.text.isNullOrEmpty()) || !showProgressBar) VISIBLE else GONE

		findViewById<TextView>(R.id.chipLabel)!!.setTextColor(chipOptions.textColor)

		val chipContainer = findViewById<ConstraintLayout>(R.id.chipContainer)!!
		chipContainer.background = getChipBackground(chipOptions)
	}

	private fun getChipBackground(chipOptions: ChipOptions): Drawable {
		// Style 0 is plain, style 1 is outlined
		val background = when (chipOptions.chipStyle) {
			0 -> buildPlainBackground(chipOptions)
			1 -> buildOutlinedBackground(chipOptions)
			else -> buildPlainBackground(chipOptions)
		}

		// RippleDrawable exists only from Lollipop, so older versions get the bare shape.
		return if (SystemUtils.hasLollipopAndAbove()) {
			this.addRipple(chipOptions, background)
		} else background
	}

	private fun buildPlainBackground(chipOptions: ChipOptions): GradientDrawable {
		val backgroundDrawable = buildBackground(chipOptions)
		// A one-pixel stroke in a transparent color, so no border is visible.
		backgroundDrawable.setStroke(1, Color.TRANSPARENT)

		return backgroundDrawable
	}

	private fun buildOutlinedBackground(chipOptions: ChipOptions): GradientDrawable {
		val backgroundDrawable = buildBackground(chipOptions)

		val border = resources.getDimensionPixelSize(R.dimen.common_chip_border_width)
		// Outlined style (chipStyle 1) requires chipOutlinedBorderColor to be non-null.
		backgroundDrawable.setStroke(border, chipOptions.chipOutlinedBorderColor!!.defaultColor)
		return backgroundDrawable
	}

	private fun buildBackground(chipOptions: ChipOptions): GradientDrawable {
		val background = GradientDrawable()
		// chipBackgroundColor must be non-null for every style.
		background.setColor(chipOptions.chipBackgroundColor!!.defaultColor)
		background.cornerRadius = this.context.resources.getDimension(R.dimen.common_chip_view_radius)

		return background
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private fun addRipple(chipOptions: ChipOptions, background: Drawable): Drawable {
		// With a null mask the ripple is bounded by the background drawable's content.
		return RippleDrawable(chipOptions.chipRippleColor, background, null)
	}
}
