/*
 * Runs one of several profile-screen callbacks, chosen by the branch number fixed at construction,
 * so one class serves as both composable content and event handler. Branches 0 and 1 run as
 * composable bodies. They read the current ad's store id from the fragment's dynamic store and,
 * when it is present, show the follow-me deposit content with a remembered event handler. Branches
 * 2 and 4 pass an ad click and its index to the fragment, and branch 3 and any other number launch
 * a favourite toggle on the private profile view model's scope. Every call returns Unit.
 */
package app.ui.content

import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.origin.SupportOrigin
import app.coroutine7.ProfileOrigin
import app.ui.support.FollowMeDepositContent
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.listing.legacy.model.ListingUIModel
import kotlinx.coroutines.launch

/**
 * Gère les actions du profil : bouton de suivi et clics sur les annonces
 */
class ProfileActionLambda(
    val adViewProfileFragment: AdViewProfileFragment,
    val branch: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 and p2 are cast per branch: branches 0 and 1 need the composer and the changed flags, the
     * others need a ListingUIModel and an Int index, and any other types throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composer.Empty is the value rememberedValue returns for a slot that has never been
        // written, and it is used below to detect the first run.
        val empty = Composer.Empty
        val modifierCompanion = Modifier.Companion
        val fragment = adViewProfileFragment
        when (branch) {
            0 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // The body is skipped only when the low two bits equal 2 and shouldExecute
                // declines: changed = 2 gives (2 and 3) = 2, so shouldRun is false, while changed
                // = 0 gives true. Bit 0 is passed separately.
                val shouldRun = (changed and 3) != 2
                if (composer.shouldExecute(shouldRun, 1 and changed)) {
                    val storeId = (fragment.dynamicStore() as AdViewDynamicStoreHolder).currentAd().storeId
                    // Without a store id nothing is shown. An empty replace group with its own key
                    // keeps the null and non-null paths from sharing slots, and end(false) below
                    // closes whichever group was opened.
                    if (storeId == null) {
                        composer.startReplaceGroup(-479024951)
                    } else {
                        composer.startReplaceGroup(-479024950)
                        val modifier = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
                        val followMeState = fragment.followMeState.value
                        val origin = SupportOrigin.ADVIEW
                        val source = ProfileOrigin.Default
                        val sources = Pair(source, source)
                        val fragmentChanged = composer.changedInstance(fragment)
                        var onEventSlot = composer.rememberedValue()
                        // The handler is rebuilt on the first run or when the fragment instance
                        // differs from the last composition. Otherwise the remembered handler is
                        // reused, so the deposit content keeps a stable callback.
                        if (fragmentChanged || onEventSlot === empty) {
                            onEventSlot = FollowEventHandler(fragment, 6)
                            composer.updateRememberedValue(onEventSlot)
                        }
                        FollowMeDepositContent.show(storeId, origin, true, modifier, sources, followMeState, onEventSlot as (Any?) -> Any?, composer, 265648, 0)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                if (composer.shouldExecute(shouldRun, 1 and changed)) {
                    val storeId = (fragment.dynamicStore() as AdViewDynamicStoreHolder).currentAd().storeId
                    if (storeId == null) {
                        composer.startReplaceGroup(-1519570727)
                    } else {
                        composer.startReplaceGroup(-1519570726)
                        val modifier = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
                        val followMeState = fragment.followMeState.value
                        val origin = SupportOrigin.ADVIEW
                        val source = ProfileOrigin.Default
                        val sources = Pair(source, source)
                        val fragmentChanged = composer.changedInstance(fragment)
                        var onEventSlot = composer.rememberedValue()
                        if (fragmentChanged || onEventSlot === empty) {
                            // This matches branch 0 except that the handler is built with 5
                            // instead of 6 and the group keys differ.
                            onEventSlot = FollowEventHandler(fragment, 5)
                            composer.updateRememberedValue(onEventSlot)
                        }
                        FollowMeDepositContent.show(storeId, origin, true, modifier, sources, followMeState, onEventSlot as (Any?) -> Any?, composer, 265648, 0)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val model = p1 as ListingUIModel
                val index = p2 as Int
                fragment.onAdClicked(model, index)
            }
            3 -> {
                val model = p1 as ListingUIModel
                p2 as Int
                val viewModel = fragment.privateProfileViewModel()
                val isFavorite = model.favoriteState.isFavorite
                // isFavorite is read before the launch, so the coroutine starts from the state
                // seen at click time. p2 is cast only to check its type and is otherwise unused.
                viewModel.viewModelScope.launch(block = ToggleSavedAdCoroutine(isFavorite, viewModel, model, null))
            }
            4 -> {
                val model = p1 as ListingUIModel
                val index = p2 as Int
                fragment.onAdClicked(model, index)
            }
            else -> {
                val model = p1 as ListingUIModel
                p2 as Int
                val viewModel = fragment.privateProfileViewModel()
                val isFavorite = model.favoriteState.isFavorite
                viewModel.viewModelScope.launch(block = ToggleSavedAdCoroutine(isFavorite, viewModel, model, null))
            }
        }
        return Unit
    }
}
