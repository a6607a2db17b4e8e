/*
 * Packs several callbacks into one Function2 whose behaviour is chosen by kind. Kinds 0 and 1 are
 * composable bodies, while the remaining kinds build navigation results from a Context and a
 * second argument. Kind 0 wraps a remembered kind-1 instance in ShowContentDialog. Kind 1
 * remembers its callbacks in the composer's slot table and then hands them to
 * LandingPageScreen.showLandingScreen. Three of those callbacks are further instances of this
 * class with kinds 2, 3 and 4, so calls from the screen come back here and reach the activity's
 * landing, search results and progress web view navigators.
 */
package landingpage.callbacks

import android.content.Context
import androidx.compose.runtime.Composer
import callbacks.ActivityCallback
import designsystem.ShowContentDialog
import fr.ixvator.features.landingpage.ui.LandingActivity
import app.landing6.LandingPageScreen
import app.adview.tracking.ScreenLambda

class LandingNavigationLambda(
    private val activity: LandingActivity,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Returns Unit for kinds 0 and 1 and the navigator's result for the other kinds, so callers
     * must cast what they get back.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            // Composable content: wraps the landing screen (kind 1) in the design theme
            val composer = first as Composer
            val changed = second as Int
            // When the low two bits of changed equal 2, shouldExecute may allow the body to be
            // skipped; in that case skipToGroupEnd reuses the output this group emitted last time.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The kind-1 instance passes through rememberComposableLambda, so the composer
                // keeps the same content lambda across recompositions instead of taking a fresh
                // one each time.
                ShowContentDialog(
                    false,
                    false,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(771372034, true, LandingNavigationLambda(activity, 1), composer, 54),
                    composer,
                    384,
                    3
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            // Composable content: the landing screen; every callback is remembered
            // and recreated only when the activity instance changes
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val adCarouselNavigator = activity.adCarouselNavigator
                // Each slot pairs changedInstance(activity) with rememberedValue: a new callback
                // is built and stored only when the activity instance differs from the one
                // recorded, or when the slot is still Composer.Empty on first composition. These
                // reads consume slots in sequence, so reordering, adding or skipping one would
                // hand a callback the wrong slot's stored value.
                val actionInvalid = composer.changedInstance(activity)
                var onAction = composer.rememberedValue()
                if (actionInvalid || onAction === Composer.Empty) {
                    onAction = LandingActivityAction(activity, 0)
                    composer.updateRememberedValue(onAction)
                }
                val openAdInvalid = composer.changedInstance(activity)
                var openAd = composer.rememberedValue()
                if (openAdInvalid || openAd === Composer.Empty) {
                    openAd = AdViewNavigationLambda(activity)
                    composer.updateRememberedValue(openAd)
                }
                val screenCallbackInvalid = composer.changedInstance(activity)
                var screenCallback = composer.rememberedValue()
                if (screenCallbackInvalid || screenCallback === Composer.Empty) {
                    screenCallback = ScreenLambda(3, activity)
                    composer.updateRememberedValue(screenCallback)
                }
                val openLandingInvalid = composer.changedInstance(activity)
                var openLanding = composer.rememberedValue()
                if (openLandingInvalid || openLanding === Composer.Empty) {
                    openLanding = LandingNavigationLambda(activity, 2)
                    composer.updateRememberedValue(openLanding)
                }
                val openSearchResultsInvalid = composer.changedInstance(activity)
                var openSearchResults = composer.rememberedValue()
                if (openSearchResultsInvalid || openSearchResults === Composer.Empty) {
                    openSearchResults = LandingNavigationLambda(activity, 3)
                    composer.updateRememberedValue(openSearchResults)
                }
                val activityCallbackInvalid = composer.changedInstance(activity)
                var activityCallback = composer.rememberedValue()
                if (activityCallbackInvalid || activityCallback === Composer.Empty) {
                    activityCallback = ActivityCallback(13, activity)
                    composer.updateRememberedValue(activityCallback)
                }
                val openWebViewInvalid = composer.changedInstance(activity)
                var openWebView = composer.rememberedValue()
                if (openWebViewInvalid || openWebView === Composer.Empty) {
                    openWebView = LandingNavigationLambda(activity, 4)
                    composer.updateRememberedValue(openWebView)
                }
                val secondaryActionInvalid = composer.changedInstance(activity)
                var onSecondaryAction = composer.rememberedValue()
                if (secondaryActionInvalid || onSecondaryAction === Composer.Empty) {
                    onSecondaryAction = LandingActivityAction(activity, 1)
                    composer.updateRememberedValue(onSecondaryAction)
                }
                // The casts hold because each slot above only ever stores the type built beside
                // it.
                LandingPageScreen.showLandingScreen(
                    adCarouselNavigator,
                    onAction as LandingActivityAction,
                    openAd as AdViewNavigationLambda,
                    screenCallback as ScreenLambda,
                    openLanding as LandingNavigationLambda,
                    openSearchResults as LandingNavigationLambda,
                    activityCallback as ActivityCallback,
                    openWebView as LandingNavigationLambda,
                    onSecondaryAction as LandingActivityAction,
                    null,
                    null,
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kind 2 passes the context and a String url to
        // landingNavigator.createCloseDeletionListAlertIntent and returns its result.
        2 -> {
            val context = (first as Context)
            val url = (second as String)
            activity.landingNavigator.createCloseDeletionListAlertIntent(context, url)
        }
        3 -> {
            val context = (first as Context)
            // The second argument must be a boxed Long; a boxed Int fails this cast.
            val listId = (second as Long)
            val model = activity.searchResultsNavigator.newIntent(context, listId)
            model
        }
        else -> {
            // Any kind other than 0 to 3 lands here, including the kind 4 built above. The String
            // is passed with the activity's marketPlaceBrandName to createWebViewIntent.
            val context = (first as Context)
            val linkTo = (second as String)
            val model = activity.progressWebViewNavigator.createWebViewIntent(linkTo, activity.marketPlaceBrandName)
            model
        }
    }
}
