/*
 * Wraps the portrait and square image-item view bindings in one holder that exposes only the root
 * view, the thumbnail and the title, so carousel code can fill either layout the same way.
 */
package fr.ixvator.libraries.landingdesign.imagecarousel

import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView

import fr.ixvator.libraries.landingdesign.databinding.LandingImageItemPortraitBinding
import fr.ixvator.libraries.landingdesign.databinding.LandingImageItemSquareBinding

/**
 * The private primary constructor means instances can only be made from one of the two generated
 * bindings below.
 */
class LandingImageItemBinding private constructor(
    val root: View,
    val imageThumb: SimpleDraweeView,
    val imageTitle: TextView
) {
    constructor(viewBinding: LandingImageItemPortraitBinding) : this(
        root = viewBinding.root,
        imageThumb = viewBinding.imageThumb,
        imageTitle = viewBinding.imageTitle
    )

    constructor(viewBinding: LandingImageItemSquareBinding) : this(
        root = viewBinding.root,
        imageThumb = viewBinding.imageThumb,
        imageTitle = viewBinding.imageTitle
    )
}
