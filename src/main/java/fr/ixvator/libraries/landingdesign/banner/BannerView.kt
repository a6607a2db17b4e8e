/*
 * Shows a banner image picked for the current screen shape. Each constructor inflates the banner
 * layout into this view, so the binding exists before populate is called. populate reads the
 * device configuration at call time and passes either the large or the small image URI to the
 * image view.
 */
package fr.ixvator.libraries.landingdesign.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.common.android.extensions.isTabletOrLandscape
import fr.ixvator.libraries.landingdesign.databinding.LandingBannerBinding
import fr.ixvator.libraries.landingdesign.model.Banner

public class BannerView : ConstraintLayout {

    private val binding: LandingBannerBinding

    public constructor(
        context: Context
    ) : super(context) {
        // The binding is created here rather than in an initializer so all three constructors
        // share one pattern.
        binding = LandingBannerBinding.inflate(LayoutInflater.from(context), this)
    }

    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = LandingBannerBinding.inflate(LayoutInflater.from(context), this)
    }

    public constructor(
        context: Context,
        attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = LandingBannerBinding.inflate(LayoutInflater.from(context), this)
    }

    public fun populate(model: Banner) {
        with(binding.landingBanner) {
            // Tablets and landscape screens get the large image; every other case uses the small
            // one.
            val backgroundImage = if (this@BannerView.resources.isTabletOrLandscape()) {
                model.backgroundImageLarge
            } else {
                model.backgroundImageSmall
            }
            setImageURI(backgroundImage, null)
        }
    }

}
