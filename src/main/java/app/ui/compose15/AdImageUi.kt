/*
 * Draws a sponsored-ad media box and a top-ad info card in Compose, and formats ARGB colors as
 * rgba() strings. AdImageWithPlaceholder keeps a LoadState holder and a tracker holder across
 * recompositions. It hands both to a LoadSponsoredAction attached to the outer box. It then stacks
 * a placeholder image, a tinted overlay and one icon chosen from the current LoadState.
 * TopAdDescription wires a remembered click lambda into an info card, and colorToRgbaString stands
 * alone.
 */
package app.ui.compose15

import android.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import collections.ContentScale2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.hub.ServiceHub
import app.content.blocks.Video
import kotlinx.coroutines.CoroutineScope
import app.ixnetec.LoadSponsoredAction
import app.ixnetec.LoadState
import app.ui.content.DispatchLambda
import app.topad.TopAdDescriptionContent
import app.ui.compose12.Icon2
import app.ui.compose12.TextFieldComposable
import app.ui.environment.EnvironmentChecks
import app.ui.viewfactory.AndroidViewFactory
import app.graphics.Alignments
import adoptions.ui.TopAdDescriptionUi
import java.util.Locale

object AdImageUi {
    @Composable
    fun AdImageWithPlaceholder(
        unconfinedScope: CoroutineScope,
        video: Video,
        serviceHub: ServiceHub,
        adId: String,
        modifier: Modifier
    ) {
        // Remembered without keys, so the load state survives changes to the video, ad id or
        // scope. It starts at NOT_LOADED, which selects the idle icon below.
        val state = remember { androidx.compose.runtime.f_2.j(LoadState.NOT_LOADED) }
        // The same holder instance goes to LoadSponsoredAction and, in the LOADED branch, to
        // AndroidViewFactory, so both see one shared tracker slot.
        val vastTracker = remember { androidx.compose.runtime.f_2.j<Any?>(null) }
        val isEnabled = EnvironmentChecks.isEnabled()
        
        // The action is rebuilt whenever any of the five keys changes. The state and tracker
        // holders are keyless, so a rebuilt action still gets the same two holders.
        val loadAction = remember(unconfinedScope, serviceHub, video, adId, isEnabled) {
            LoadSponsoredAction(unconfinedScope, state, serviceHub, video, adId, isEnabled, vastTracker)
        }
        
        // Children stack in declaration order: placeholder at the bottom, overlay above it, and
        // the state icon on top.
        Box(
            modifier = androidx.compose.foundation.layout.a_2.a(
                androidx.compose.foundation.layout.e_2.d(
                    androidx.compose.foundation.a_2.e(modifier, false, null, null, loadAction, 7),
                    1.0f
                ),
                1.7777778f
            ),
            contentAlignment = Alignment.topStart
        ) {
            // Placeholder image
            TextFieldComposable.remoteImage(
                model = video.placeholderImageUrl,
                contentDescription = null,
                modifier = androidx.compose.foundation.layout.e_2.c,
                contentScale = ContentScale2.previewScale
            )
            
            // Overlay
            Box(
                modifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.e_2.c,
                    ColorResources.color(2131100689),
                    Alignments.defaultShape
                )
            )
            
            // State-based icon
            when (state.value) {
                // Exactly one icon is drawn per composition, picked from state.value, and each
                // branch centers it in the box.
                LoadState.NOT_LOADED -> {
                    Icon2.drawableIcon(
                        resId = 2131231882,
                        contentDescription = null,
                        modifier = androidx.compose.foundation.layout.b.a.a(Modifier.Companion, Alignment.center)
                    )
                }
                LoadState.LOADING -> {
                    AdOptionsUi.IntentIconWithDefaults(
                        modifier = androidx.compose.foundation.layout.b.a.a(Modifier.Companion, Alignment.center)
                    )
                }
                LoadState.LOADED -> {
                    // The factory is remembered only while this branch stays composed. It is
                    // handed the shared tracker holder rather than its current value.
                    val onUpdate = remember { AndroidViewFactory(vastTracker, 19) }
                    androidx.compose.ui.viewinterop.a_2.a(
                        factory = onUpdate,
                        modifier = androidx.compose.foundation.layout.b.a.a(Modifier.Companion, Alignment.center)
                            .then(androidx.compose.foundation.layout.e_2.c)
                    )
                }
            }
        }
    }

    @Composable
    fun TopAdDescription(
        topAdDescriptionUi: TopAdDescriptionUi,
        onKnowMoreAboutClick: Function1<Any?, Unit>
    ) {
        val icon = TopAdDescriptionContent(10, topAdDescriptionUi)
        // Keyed on both the callback and the UI model, so the card gets a new click handler only
        // when one of them changes.
        val onKnowMoreClick = remember(onKnowMoreAboutClick, topAdDescriptionUi) {
            DispatchLambda(8, onKnowMoreAboutClick, topAdDescriptionUi)
        }
        ConditionalRequirementMapper.InfoCard(
            titleStringRes = 2132083560,
            descriptionStringRes = 2132083559,
            imageRes = icon,
            onClick = onKnowMoreClick
        )
    }

    /**
     * Example: 0x80FF0000 gives red 255, green 0, blue 0 and alpha 128, and 128 / 255 ≈ 0.50196.
     * The result is "rgba(255,0,0,0.502)".
     */
    fun colorToRgbaString(i1: Int): String {
        val os = arrayOfNulls<Any>(4)
        os[0] = Color.red(i1)
        os[1] = Color.green(i1)
        os[2] = Color.blue(i1)
        os[3] = Color.alpha(i1) / 255.0
        // Locale.US keeps the decimal separator a dot whatever the device locale, and %.3f rounds
        // alpha to three decimals.
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", *os)
    }
}
