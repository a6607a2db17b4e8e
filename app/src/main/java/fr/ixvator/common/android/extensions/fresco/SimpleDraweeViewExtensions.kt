package fr.ixvator.common.android.extensions.fresco

import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import fr.ixvator.common.android.extensions.resize

/**
 * Set [SimpleDraweeView] placeholder with an drawable resource [Int].
 *
 * @param resourceId to use as placeholder
 */
fun SimpleDraweeView.setPlaceHolderImage(
    resourceId: Int
) {
    // A null drawable is passed on as is and leaves the view without a placeholder.
    ContextCompat.getDrawable(context, resourceId).let {
        setPlaceHolderImage(it)
    }
}

/**
 * Set [SimpleDraweeView] placeholder with an drawable resource [Int] and resize it.
 *
 * @param resourceId       to use as placeholder
 * @param placeHolderWidth  uses to resize the placeholder
 * @param placeHolderHeight uses to resize the placeholder
 */
fun SimpleDraweeView.setPlaceHolderImage(
    resourceId: Int,
    @DimenRes placeHolderWidth: Int,
    @DimenRes placeHolderHeight: Int
) {
    // A missing drawable skips the resize and passes null on, which leaves the view with no
    // placeholder.
    ContextCompat.getDrawable(context, resourceId)?.resize(
        resources = context.resources,
        widthPx = context.resources.getDimensionPixelSize(placeHolderWidth),
        heightPx = context.resources.getDimensionPixelSize(placeHolderHeight)
    ).let {
        setPlaceHolderImage(it)
    }
}

/**
 * Set [SimpleDraweeView] placeholder with an drawable i.e.
 *
 * @param placeholderDrawable uses as placeholder
 */
fun SimpleDraweeView.setPlaceHolderImage(
    placeholderDrawable: Drawable?
) {
    // Clears any URI set earlier so a previous image cannot stay on screen over the new
    // placeholder.
    setImageURI(null as String?)
    // Replaces the whole hierarchy, so rounding or scale type set earlier is lost and only the
    // placeholder is kept.
    hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.resources)
        .setPlaceholderImage(placeholderDrawable)
        .build()
}

/**
 * Make a rounded image from the Url passed in parameter.
 *
 * @param imageUrl Url the will be use to display the image.
 */
fun SimpleDraweeView.setRoundedImage(imageUrl: String) {
    // Circle rounding with center crop fills the circle without stretching non-square images.
    hierarchy = GenericDraweeHierarchyBuilder.newInstance(this.resources)
        .setRoundingParams(RoundingParams().setRoundAsCircle(true))
        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
        .build()
    // Passing the current controller lets Fresco reuse it rather than build a new one on each
    // call.
    controller = Fresco.newDraweeControllerBuilder()
        .setUri(imageUrl)
        .setOldController(this.controller)
        .build()
}

/**
 * Set a rounded placeholder ars placeholder for the Image.
 *
 * @param resId Drawable resource Id of the placeholder.
 */
fun SimpleDraweeView.setRoundedPlaceHolder(@DrawableRes resId: Int) {
    // Clears any loaded image first, otherwise the rounded placeholder would stay hidden behind
    // it.
    setImageURI(null as String?)
    hierarchy = GenericDraweeHierarchyBuilder.newInstance(this.resources)
        .setRoundingParams(RoundingParams().setRoundAsCircle(true))
        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
        .setPlaceholderImage(resId)
        .build()
}
