/*
 * Reports that the pictures tab or the virtual-tour tab of an ad's media view was displayed,
 * through two channels. The two trackXTabIsDisplay methods send a tag right away through the
 * domain tagger, with the current user. The two trackAdMedia methods launch a coroutine in this
 * scope that builds a datalayer map with buildDataLayer and sends it as a page load through the
 * domain tracker. Both page-load paths share the companion constants and differ only in journey id
 * and step name.
 */
package fr.ixvator.libraries.adviewshared.media.tracking

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.media.tracking.realestate.RealEstateDisplayPicturesTabTag
import fr.ixvator.libraries.adviewshared.media.tracking.realestate.RealEstateDisplayVirtualTourTabTag
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AdMediaTracker @Inject constructor(
    @Dispatcher(Dispatcher.Type.Main) private val mainDispatcher: CoroutineDispatcher,
    private val domainTagger: DomainTagger,
    private val getUserUseCase: GetUserUseCase,
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase
) : CoroutineScope {
    /**
     * A supervisor job keeps one failed tracking coroutine from cancelling the others. This class
     * never cancels it.
     */
    private val job = SupervisorJob()

    /**
     * Every launch in this class runs on the main dispatcher under the job above.
     */
    override val coroutineContext = mainDispatcher + job

    /**
     * Runs on the caller's thread with no coroutine, and reads the user afresh on each call.
     */
    fun trackPicturesTabIsDisplay(ad: Ad) {
        domainTagger.send(
            domainTrackingTag = RealEstateDisplayPicturesTabTag(
                ad = ad,
                user = getUserUseCase()
            )
        )
    }

    fun trackVirtualTourTabIsDisplay(ad: Ad) {
        domainTagger.send(
            domainTrackingTag = RealEstateDisplayVirtualTourTabTag(
                ad = ad,
                user = getUserUseCase()
            )
        )
    }

    /**
     * Returns at once. The page load is sent later, inside the launched coroutine.
     */
    fun trackAdMediaPicturesTabDisplay(ad: Ad) {
        launch {
            domainTracker.sendPageLoad(
                planJourneyStepId = JOURNEY_ID_GALLERY_INSIDE_TAB_PHOTOS,
                eventName = EVENT_NAME_VERTICAL,
                datalayer = buildDataLayer(
                    ad = ad,
                    stepName = VALUE_STEP_NAME_TAB_PHOTOS
                )
            )
        }
    }

    fun trackAdMediaVirtualTourTabDisplay(ad: Ad) {
        launch {
            domainTracker.sendPageLoad(
                planJourneyStepId = JOURNEY_ID_GALLERY_INSIDE_TAB_360,
                eventName = EVENT_NAME_VERTICAL,
                datalayer = buildDataLayer(
                    ad = ad,
                    stepName = VALUE_STEP_NAME_TAB_360
                )
            )
        }
    }

    /**
     * It is declared suspend, so the page-load methods call it only from inside launch.
     */
    suspend fun buildDataLayer(ad: Ad, stepName: String): Map<String, Any?> {
        return buildMap {
            put("project_name", PROJECT_NAME)
            put("step_name", stepName)
            put("action", VALUE_ACTION)
            put("path", VALUE_PATH)
            // A missing or non-numeric id still stores the key, with a null value. For example,
            // "123" becomes 123L and "abc" becomes null.
            put(AD_LIST_ID_KEY, ad.id?.toLongOrNull())
            put(AD_POSTER_TYPE_KEY, ad.toAdPosterType())
            // With no category, no category entries are added. Entries from the use case are added
            // last, so they overwrite any earlier key with the same name.
            ad.category?.let {
                val classifiedTrackingCategory =
                    trackingCategoryUseCase.getCategoryAndSubCategoryDatalayer(adCategory = it)
                putAll(classifiedTrackingCategory)
            }
        }
    }

    /**
     * An ad with isInShop true maps to "pro", and every other ad maps to "part".
     */
    fun Ad.toAdPosterType(): String = when {
        isInShop -> "pro"
        else -> "part"
    }

    companion object {
        const val PROJECT_NAME = "new_media"
        const val AD_LIST_ID_KEY = "ad_listid"
        const val AD_POSTER_TYPE_KEY = "ad_poster_type"
        const val VALUE_STEP_NAME_TAB_PHOTOS = "tab_photos"
        const val VALUE_STEP_NAME_TAB_360 = "tab_360"
        /**
         * The same action value is sent for both tabs. Only the step name tells them apart.
         */
        const val VALUE_ACTION = "photos|360"
        const val VALUE_PATH = "gallery_inside"
        const val JOURNEY_ID_GALLERY_INSIDE_TAB_PHOTOS =
            "real_estate_sell-virtual_tours-gallery_inside_tab_photos"
        const val JOURNEY_ID_GALLERY_INSIDE_TAB_360 =
            "real_estate_sell-virtual_tours-gallery_inside_tab_360"

        const val EVENT_NAME_VERTICAL = "vertical"
    }
}
