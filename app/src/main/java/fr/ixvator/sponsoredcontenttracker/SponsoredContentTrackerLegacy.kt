/*
 * Maps sponsored-content events to legacy tracking loads and sends them through the injected
 * DomainTagger. trackSponsoredContentEvent calls buildTealiumTag to create a "page_pub" load that
 * holds the location, the event's value as the action and the campaign id. For ValraRenEvent
 * subtypes only, it then adds the origin's tracking value before sending. Events form a sealed
 * hierarchy: fixed objects for top-category and teaser-video events, and data classes under
 * ValraRenEvent that carry an origin. Apart from the tagger, no state is kept between calls.
 */
package fr.ixvator.sponsoredcontenttracker

import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad

import javax.inject.Inject

@Deprecated("Please replace by SponsoredContentTracker")
public class SponsoredContentTrackerLegacy @Inject constructor(private val domainTagger: DomainTagger) {

    /**
     * Each call sends exactly one load, and campaignId is passed on unchanged, null included.
     */
    public fun trackSponsoredContentEvent(event: Event, campaignId: String?) {
        val tag = buildTealiumTag(event.value, campaignId)
        if (event is Event.ValraRenEvent) {
            // The origin is added after the tag is built and before sending, so every
            // ValraRenEvent carries "format" and other events never do.
            tag.put(SPONSORED_CONTENT_TRACKER_ORIGIN_KEY, event.valraRenActivityOrigin.toTrackingValue())
        }
        domainTagger.send(tag)
    }

    /**
     * Builds the load without sending it. The three puts run in this order on every call, and
     * campaignId is handed to put as given, even when null.
     */
    public fun buildTealiumTag(eventValue: String, campaignId: String?): LegacyDomainTrackingLoad =
        LegacyDomainTrackingLoad(
            SPONSORED_CONTENT_TRACKER_EVENT_NAME,
            null
        ).apply {
            put(SPONSORED_CONTENT_TRACKER_LOCATION_KEY, SPONSORED_CONTENT_TRACKER_LOCATION_VALUE)
            put(SPONSORED_CONTENT_TRACKER_EVENT_KEY, eventValue)
            put(SPONSORED_CONTENT_TRACKER_CAMPAIGN_KEY, campaignId)
        }

    /**
     * The when has no else branch, so a new ValraRenActivityOrigin fails to compile here
     * until it gets a tracking value.
     */
    public fun ValraRenActivityOrigin.toTrackingValue(): String = when (this) {
        // These strings are what the load holds under the "format" key.
        ValraRenActivityOrigin.SponsoredTopCat -> "vignette"
        ValraRenActivityOrigin.ListingNative -> "grosse_native"
        ValraRenActivityOrigin.ListingCarousel -> "carrousel"
        ValraRenActivityOrigin.ButtonText -> "bouton_texte"
        ValraRenActivityOrigin.PubHomeHeader -> "pub_home_header"
    }

    /**
     * value is what ends up under the "action" key for the event.
     */
    public sealed class Event(open val value: String) {

        public object SponsoredTopCatDisplayed : Event("top_cat_load")

        public object SponsoredTopCatClicked : Event("top_cat_click")

        public object SponsoredTeaserVideoStart : Event("video_teaser_load")

        public object SponsoredTeaserVideoButtonClicked : Event("video_teaser_cta_click")

        public object SponsoredTeaserVideoClosed : Event("video_teaser_close")

        /**
         * Subtypes override valraRenActivityOrigin so it is part of each data class's
         * equality and toString.
         */
        public sealed class ValraRenEvent(
            open override val value: String,
            open val valraRenActivityOrigin: ValraRenActivityOrigin
        ) : Event(value) {
            public data class ValraRenDisplayed(
                override val valraRenActivityOrigin: ValraRenActivityOrigin
            ) :
                ValraRenEvent("load", valraRenActivityOrigin)

            /**
             * buttonSectionIndex is zero-based here but the tracked label is one-based: index 0
             * gives "advertiser_click_1" and index 2 gives "advertiser_click_3".
             */
            public data class ValraRenSectionButtonClicked(
                val buttonSectionIndex: Int,
                override val valraRenActivityOrigin: ValraRenActivityOrigin
            ) : ValraRenEvent(
                "advertiser_click_${buttonSectionIndex + 1}",
                valraRenActivityOrigin
            )

            /**
             * Unlike section clicks, the sticky button has no index, so every sticky click from
             * one origin tracks the same action.
             */
            public data class ValraRenStickyButtonClicked(
                override val valraRenActivityOrigin: ValraRenActivityOrigin
            ) : ValraRenEvent("advertiser_click_sticky", valraRenActivityOrigin)

            public data class ValraRenClosed(
                override val valraRenActivityOrigin: ValraRenActivityOrigin
            ) :
                ValraRenEvent("close", valraRenActivityOrigin)

            public data class PelveViaFirstClick(
                override val valraRenActivityOrigin: ValraRenActivityOrigin
            ) :
                ValraRenEvent("form_first_click", valraRenActivityOrigin)

            public data class PelveViaDone(
                override val valraRenActivityOrigin: ValraRenActivityOrigin
            ) :
                ValraRenEvent("form_done", valraRenActivityOrigin)
        }
    }
}
