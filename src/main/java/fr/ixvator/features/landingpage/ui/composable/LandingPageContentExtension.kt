/*
 * Draws a single landing-page content block by checking its concrete model type and calling the
 * matching design-library composable. The page-level link callback takes a Uri plus optional
 * tracking data, so each block that reports only a link is given a wrapper that supplies null
 * tracking. Blocks such as the banner, edito, FAQ and image-text ones also receive the window size
 * class.
 */
package fr.ixvator.features.landingpage.ui.composable

import android.net.Uri
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import fr.ixvator.libraries.landingdesign.accordionview.LandingBlocAccordion
import fr.ixvator.libraries.landingdesign.adcarouselview.AdCarouselNavigator
import fr.ixvator.libraries.landingdesign.banner.LandingBlocBanner
import fr.ixvator.libraries.landingdesign.button.LandingBlocButton
import fr.ixvator.libraries.landingdesign.customerreview.LandingBlocCustomerReview
import fr.ixvator.libraries.landingdesign.editocontent.LandingBlocEdito
import fr.ixvator.libraries.landingdesign.faq.LandingBlocFAQ
import fr.ixvator.libraries.landingdesign.imagecarousel.LandingBlocImageCarousel
import fr.ixvator.libraries.landingdesign.imagetextview.LandingBlocImageText
import fr.ixvator.libraries.landingdesign.model.AccordionModel
import fr.ixvator.libraries.landingdesign.model.AdCarouselModel
import fr.ixvator.libraries.landingdesign.model.Banner
import fr.ixvator.libraries.landingdesign.model.ButtonModel
import fr.ixvator.libraries.landingdesign.model.ContentTrackingModel
import fr.ixvator.libraries.landingdesign.model.CustomerReviewCarouselModel
import fr.ixvator.libraries.landingdesign.model.EditoContentModel
import fr.ixvator.libraries.landingdesign.model.FaqModel
import fr.ixvator.libraries.landingdesign.model.ImageCarouselModel
import fr.ixvator.libraries.landingdesign.model.ImageTextModel
import fr.ixvator.libraries.landingdesign.model.LandingPageContent
import fr.ixvator.libraries.landingdesign.model.TitleModel
import fr.ixvator.libraries.landingdesign.title.LandingBlocTitle

/**
 * Extension on the content model, so a list of blocks can call it on each item, and the receiver
 * type picks the branch.
 */
@Composable
fun LandingPageContent.LandingBlocComposable(
    adCarouselNavigator: AdCarouselNavigator,
    onAdViewClick: (ContentTrackingModel, String) -> Unit,
    onClickLink: (Uri, ContentTrackingModel?) -> Unit,
    windowSizeClass: WindowSizeClass,
) {
    // Branches are matched against the receiver's runtime type, and the first match wins; any type
    // not listed falls to the empty else branch and draws nothing rather than failing.
    when (this) {
        // Only the image carousel forwards its tracking data with link clicks
        is AccordionModel -> {
            // The accordion reports only the clicked link, so the wrapper adds a null tracking
            // argument before calling the page callback.
            LandingBlocAccordion(
                data = this,
                onClickLink = { link -> onClickLink(link, null) },
            )
        }

        is AdCarouselModel -> {
            // The navigator builds and returns a function instead of drawing directly; onClickLink
            // is handed over unchanged as the card click, so the tracking argument comes from the
            // ad carousel side.
            val navigateFn = adCarouselNavigator.newAdCarouselComposable(
                model = this,
                onAdViewClick = onAdViewClick,
                onCardClick = onClickLink,
            )
            // Calling the returned function here, inside this composable, is what emits the ad
            // carousel; skipping the call would leave the block empty.
            navigateFn()
        }

        is Banner -> {
            // The banner gets the window size class along with a link wrapper that passes null
            // tracking.
            LandingBlocBanner(
                data = this,
                windowSizeClass = windowSizeClass,
                onClickLink = { link -> onClickLink(link, null) },
            )
        }

        is ButtonModel -> {
            // Same null-tracking wrapper; the button gets no window size class.
            LandingBlocButton(
                data = this,
                onClickLink = { link -> onClickLink(link, null) },
            )
        }

        is CustomerReviewCarouselModel -> LandingBlocCustomerReview(data = this)

        is EditoContentModel -> {
            LandingBlocEdito(
                data = this,
                windowSizeClass = windowSizeClass,
                onClickLink = { link -> onClickLink(link, null) },
            )
        }

        is FaqModel -> {
            LandingBlocFAQ(
                data = this,
                windowSizeClass = windowSizeClass,
                onClickLink = { link -> onClickLink(link, null) },
            )
        }

        is ImageCarouselModel -> {
            // The wrapper passes this model's own tracking property, so each clicked uri reaches
            // the caller together with the carousel's tracking data.
            LandingBlocImageCarousel(
                data = this,
                onClickLink = { uri -> onClickLink(uri, tracking) },
            )
        }

        is ImageTextModel -> {
            // Takes the window size class and the same null-tracking link wrapper as the edito and
            // FAQ blocks.
            LandingBlocImageText(
                data = this,
                windowSizeClass = windowSizeClass,
                onClickLink = { link -> onClickLink(link, null) },
            )
        }

        is TitleModel -> LandingBlocTitle(data = this)

        else -> {}
    }
}
