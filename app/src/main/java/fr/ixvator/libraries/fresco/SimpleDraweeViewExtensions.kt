/*
 * These extensions configure a Fresco SimpleDraweeView's placeholder, rounding and image loading
 * by building a fresh drawee hierarchy each time. Each resource-id placeholder overload loads a
 * drawable and can first redraw it as a bitmap at dimension-resource sizes. All of them then pass
 * it to the Drawable overload, which clears the current URI before installing the new hierarchy.
 * setRoundedImage sets the hierarchy and then a new controller for the URL, in that order.
 * setRoundedPlaceHolder clears the URI and shows a circular, centre-cropped placeholder.
 */
package fr.ixvator.libraries.fresco

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

public fun SimpleDraweeView.setPlaceHolderImage(@DrawableRes resourceId: Int) {
    val placeHolder = ContextCompat.getDrawable(context, resourceId)
    // The named null radius selects the Drawable overload, so this placeholder is never rounded.
    setPlaceHolderImage(placeHolder, cornerRadius = null)
}

public fun SimpleDraweeView.setPlaceHolderImage(@DrawableRes resourceId: Int, cornerRadius: Float) {
    val placeHolder = ContextCompat.getDrawable(context, resourceId)
    setPlaceHolderImage(placeHolder, cornerRadius)
}

public fun SimpleDraweeView.setPlaceHolderImage(
    @DrawableRes resourceId: Int,
    @DimenRes placeHolderWidth: Int,
    @DimenRes placeHolderHeight: Int,
    cornerRadius: Float? = null
) {
    // If the drawable lookup returns null, the chain yields null and the placeholder is cleared.
    // Otherwise the drawable is rendered into a bitmap at the pixel sizes of the two dimension
    // resources.
    val placeHolderBitmap = ContextCompat.getDrawable(context, resourceId)?.toBitmap(
        width = context.resources.getDimensionPixelSize(placeHolderWidth),
        height = context.resources.getDimensionPixelSize(placeHolderHeight)
    )
    val placeHolderDrawable =
        placeHolderBitmap?.let { BitmapDrawable(context.resources, placeHolderBitmap) }
    setPlaceHolderImage(placeHolderDrawable, cornerRadius)
}

/**
 * This behaves like the sized overload, except that the radius is required; a radius of zero or
 * less still gives square corners.
 */
public fun SimpleDraweeView.setPlaceHolderImageRounded(
    @DrawableRes resourceId: Int,
    @DimenRes placeHolderWidth: Int,
    @DimenRes placeHolderHeight: Int,
    cornerRadius: Float
) {
    val placeHolderBitmap = ContextCompat.getDrawable(context, resourceId)?.toBitmap(
        width = context.resources.getDimensionPixelSize(placeHolderWidth),
        height = context.resources.getDimensionPixelSize(placeHolderHeight)
    )
    val placeHolderDrawable =
        placeHolderBitmap?.let { BitmapDrawable(context.resources, placeHolderBitmap) }
    setPlaceHolderImage(placeHolderDrawable, cornerRadius)
}
/**
 * Use this method to set a new placeholder image on a pending DraweeView
 * It sets the image uri to null first
 */
public fun SimpleDraweeView.setPlaceHolderImage(
    placeholderDrawable: Drawable?,
    cornerRadius: Float? = null
) {
    // The cast selects the String overload, because a bare null would match both the String and
    // Uri versions of setImageURI.
    setImageURI(null as String?)
    val builder = GenericDraweeHierarchyBuilder.newInstance(context.resources)
        .setPlaceholderImage(placeholderDrawable)

    // A null radius or one of zero or less skips rounding; for example 0f leaves square corners.
    if (cornerRadius?.takeIf { it > 0f } != null) {
        builder.setRoundingParams(RoundingParams().setCornersRadius(cornerRadius))
    }

    // The builder starts from defaults, so any scale type, failure image or rounding set earlier
    // on this view is dropped.
    hierarchy = builder.build()
}

public fun SimpleDraweeView.setRoundedImage(
    imageUrl: String,
    cornerRadius: Float? = null,
    @DrawableRes failureImageResId: Int? = null,
) {
    // A null radius makes the image a circle instead of giving it rounded corners.
    val builder = GenericDraweeHierarchyBuilder.newInstance(resources).setRoundingParams(
        cornerRadius?.let { cornerRadius ->
            RoundingParams().setCornersRadius(cornerRadius)
        } ?: RoundingParams().setRoundAsCircle(true),
    ).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)

    // Without a resource id, no failure image is set.
    if (failureImageResId != null) {
        builder.setFailureImage(failureImageResId)
    }

    hierarchy = builder.build()
    // Passing the current controller lets Fresco reuse it rather than keep two controllers for one
    // view.
    controller = Fresco.newDraweeControllerBuilder()
        .setUri(imageUrl)
        .setOldController(this.controller)
        .build()
}

public fun SimpleDraweeView.setRoundedPlaceHolder(@DrawableRes resId: Int) {
    setImageURI(null as String?)
    hierarchy = GenericDraweeHierarchyBuilder.newInstance(resources)
        .setRoundingParams(RoundingParams().setRoundAsCircle(true))
        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
        .setPlaceholderImage(resId).build()
}
