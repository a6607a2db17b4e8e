/*
 * Draws a 0–5 rating as a row of star images, with full and half stars placed over a grey star
 * background. Initialisation inflates the star layout into this view, casts every child to an
 * ImageView and gives each the same grey drawable. setRating clears all stars, then fills them
 * from the left.
 */
package fr.ixvator.ui.rating

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import fr.ixvator.common.R

class StarRatingView : LinearLayoutCompat {

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) internal val starImageViews: List<ImageView>
    /**
     * Created once and shared by every star; mutate() keeps the tint from reaching other users of
     * the same drawable resource.
     */
    private val greyStarDrawable: VectorDrawableCompat by lazy {
        VectorDrawableCompat.create(resources, R.drawable.common_ic_star, context.theme)!!.also {
            DrawableCompat.setTint(it.mutate(), ContextCompat.getColor(context, R.color.common_grey_medium))
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        inflate(context, R.layout.common_view_star_rating, this)
        // Every child of the inflated layout must be an ImageView, or the cast throws.
        starImageViews = children
            .map { it as ImageView }
            .onEach { setGreyStarBackground(it) }
            .toList()
        // Gives the layout editor preview a sample rating.
        if (isInEditMode) {
            setRating(3.5f)
        }
    }

    fun setRating(value: Float) {
        require(value in 0f..5f) { "The rating value must be between 0 and 5 (both inclusive)" }
        // toInt truncates. For 3.5 this gives 3 full stars, and the 0.5 remainder puts a half star
        // at index 3. For 5f there is no remainder, so index 5 is never read. Any fraction, such
        // as 3.1, shows a half star.
        val fullStars = value.toInt()

        // Clearing first removes stars left over from an earlier, higher rating.
        starImageViews.forEach { resetStar(it) }
        starImageViews.take(fullStars).forEach { setFullStar(it) }
        if (value - fullStars != 0f) {
            setHalfStar(starImageViews[fullStars])
        }
    }

    private fun setGreyStarBackground(imageView: ImageView) {
        imageView.background = greyStarDrawable
    }

    /**
     * Resource id 0 clears the image, leaving only the grey background.
     */
    private fun resetStar(imageView: ImageView) = imageView.setImageResource(0)

    private fun setHalfStar(imageView: ImageView) = imageView.setImageResource(R.drawable.common_ic_halfstar)

    private fun setFullStar(imageView: ImageView) = imageView.setImageResource(R.drawable.common_ic_star)
}
