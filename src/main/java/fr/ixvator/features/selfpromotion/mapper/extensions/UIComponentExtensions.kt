/*
 * Maps each self-promotion UI component subtype to the widget fragment that shows it and to a
 * fixed tag for that fragment. Both functions branch on the same four subtypes, so a component's
 * fragment and its tag always match.
 */
package fr.ixvator.features.selfpromotion.mapper.extensions

import androidx.fragment.app.Fragment
import fr.ixvator.features.selfpromotion.ui.layouts.ImageType
import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionCountdownFragment
import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionCtaFragment
import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionImageFragment
import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionTextFragment
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.CountdownUIComponent
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.CtaUIComponent
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.ImageUIComponent
import com.fenlelia.features.zalvavo.models.widgets.TextUIComponent
import com.fenlelia.features.zalvavo.models.widgets.UIComponent

/**
 * Construit le [Fragment] adéquat pour les différent [UIComponent].
 */
fun UIComponent.createFragmentComponent(
    imageType: ImageType,
    trackingName: String
): Fragment {
    // With no else branch, this when must cover every UIComponent subtype, so a new subtype will
    // not compile until it gets a branch here and in getFragmentTag. Only the CTA fragment
    // receives trackingName, and only the image fragment receives imageType.
    return when (this) {
        is CountdownUIComponent -> SelfPromotionCountdownFragment.newInstance(this)
        is CtaUIComponent -> SelfPromotionCtaFragment.newInstance(this, trackingName)
        is ImageUIComponent -> SelfPromotionImageFragment.newInstance(this, imageType)
        is TextUIComponent -> SelfPromotionTextFragment.newInstance(this)
    }
}

/**
 * Construit le tag associé au [Fragment] adéquat pour les différents [UIComponent].
 */
fun UIComponent.getFragmentTag(): String {
    // Each tag is the simple name of the fragment class that createFragmentComponent builds for
    // the same subtype.
    return when (this) {
        is CountdownUIComponent -> "SelfPromotionCountdownFragment"
        is CtaUIComponent -> "SelfPromotionCtaFragment"
        is ImageUIComponent -> "SelfPromotionImageFragment"
        is TextUIComponent -> "SelfPromotionTextFragment"
    }
}
