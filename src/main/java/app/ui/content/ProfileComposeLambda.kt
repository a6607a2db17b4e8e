/*
 * Draws Compose content for the ad-view profile, with mode choosing what to draw. Mode 0 draws the
 * follow section for the profile's user with a remembered callback. Any other mode draws the
 * recommended-sellers block, but only while the fragment's showRecoSellers value is true. Both
 * branches run their body only when the changed flags or the composer ask for it, and otherwise
 * skip to the end of the group.
 */
package app.ui.content

import androidx.camera.core.impl.c_2
import androidx.compose.foundation.layout.e_2
import app.ui.support.FollowMeDepositContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.compose.runtime.ObservableState
import androidx.compose.ui.Modifier
import app.coroutine7.ProfileOrigin
import app.feature.source.NavigationSource
import app.origin.SupportOrigin
import com.google.android.gms.internal.ads.aB_2
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileInfo
import fr.ixvator.libraries.followme.FollowMeViewModel

class ProfileComposeLambda : (Any?, Any?) -> Unit {
    val mode: Int
    val fragment: AdViewProfileFragment
    val info: PrivateProfileInfo

    constructor(fragment: AdViewProfileFragment, info: PrivateProfileInfo, mode: Int) {
        this.mode = mode
        this.fragment = fragment
        this.info = info
    }

    override fun invoke(composer: Any?, changed: Any?) {
        when (mode) {
            0 -> {
                val typedComposer = composer as Composer
                val intValue = (changed as Int)
                // If the low two bits of changed equal 2, rendering may be skipped. For example,
                // changed = 6 gives 6 and 3 = 2, so shouldRender is false and skipFlag is 0,
                // leaving shouldExecute to decide.
                val shouldRender = (intValue and 3) != 2
                val skipFlag = intValue and 1
                val composerImpl = typedComposer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
                    val value = fragment.followMeViewModelLazy.value as FollowMeViewModel
                    val userId = info.userId
                    val origin = ProfileOrigin.ADVIEW
                    val supportOrigin = SupportOrigin.SUPPORT
                    // Both slots of the pair hold the same SUPPORT origin.
                    val pair = Pair(supportOrigin, supportOrigin)
                    val fragmentChanged = composerImpl.changed(fragment)
                    // The callback is built again only when the fragment instance changes or
                    // nothing is remembered yet, so recompositions reuse the same lambda.
                    var lambda = composerImpl.rememberedValue()
                    if (fragmentChanged || lambda === Composer.Empty) {
                        lambda = ConversationSource(fragment, 4)
                        composerImpl.updateRememberedValue(lambda)
                    }
                    @Suppress("UNCHECKED_CAST")
                    FollowMeDepositContent.FollowMeSection(
                        userId,
                        origin,
                        false,
                        null,
                        pair,
                        value,
                        lambda as (Any?) -> Any?,
                        composerImpl,
                        262576,
                        8
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                val typedComposer = composer as Composer
                val intValue = (changed as Int)
                val shouldRender = (intValue and 3) != 2
                val skipFlag = 1 and intValue
                val composerImpl = typedComposer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
                    // The state value is cast without a check and must be a Boolean.
                    val flag = (fragment.showRecoSellers as ObservableState).value as Boolean
                    if (flag) {
                        // Each branch opens its own replace group with a distinct key, so showing
                        // or hiding the sellers block swaps whole groups. The hidden branch opens
                        // and at once closes an empty group.
                        composerImpl.startReplaceGroup(1747736125)
                        val navigator = fragment.recoSellersNavigator
                        val userId = info.userId
                        val size = e_2.d(Modifier.Companion, 1.0f)
                        c_2.z(0, aB_2.F(navigator, NavigationSource.ADVIEW, userId, null, size, 4), composerImpl, false)
                    } else {
                        composerImpl.startReplaceGroup(1730041914)
                        composerImpl.endGroup(false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
