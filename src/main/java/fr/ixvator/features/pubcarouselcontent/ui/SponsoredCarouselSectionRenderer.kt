/*
 * Turns one carousel item model into the matching sponsored section view, choosing the view class
 * by the item's subtype. Title, description and image items need only the context, the item and
 * the media format. Video items also get a coroutine scope, the video use case and the consent
 * string. Each call builds a new view, so the caller owns it and decides where it goes.
 */
package fr.ixvator.features.pubcarouselcontent.ui

import android.content.Context
import android.view.View

import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.CarouselMediaFormat
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.SponsoredSectionDescriptionView
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.SponsoredSectionImageView
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.SponsoredSectionTitleView
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.SponsoredSectionVideoView
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredCarouselItemModel
import fr.ixvator.usecases.pubsponsoredcontent.PubSponsoredContentVideoUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

/**
 * The injected scope runs on the unconfined dispatcher and is only handed to video views; the
 * renderer itself launches nothing and keeps no state between calls.
 */
class SponsoredCarouselSectionRenderer @Inject constructor(
    @Dispatcher(type = Dispatcher.Type.Unconfined)
    private val unconfinedScope: CoroutineScope,
    private val pubSponsoredContentVideoUseCase : PubSponsoredContentVideoUseCase,
) {

    /**
     * The when has no else branch, so it compiles only while these four cases cover every subtype
     * of SponsoredCarouselItemModel; a new subtype needs a branch here. consentString may be null
     * and is only passed on to video views.
     */
    fun renderSection(
        context: Context,
        section: SponsoredCarouselItemModel,
        carouselMediaFormat: CarouselMediaFormat,
        consentString: String?
    ): View = when (section) {
        is SponsoredCarouselItemModel.SponsoredCarouselTitle -> SponsoredSectionTitleView(
            context,
            section,
            carouselMediaFormat
        )

        is SponsoredCarouselItemModel.SponsoredCarouselDescription -> SponsoredSectionDescriptionView(
            context,
            section,
            carouselMediaFormat
        )

        is SponsoredCarouselItemModel.SponsoredCarouselImage -> SponsoredSectionImageView(
            context,
            section,
            carouselMediaFormat
        )

        is SponsoredCarouselItemModel.SponsoredCarouselVideo -> SponsoredSectionVideoView(
            unconfinedScope,
            context,
            section,
            pubSponsoredContentVideoUseCase,
            carouselMediaFormat,
            consentString
        )
    }
}
