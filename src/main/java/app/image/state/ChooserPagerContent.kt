/*
 * Acts as one four-argument composable lambda with two behaviours, chosen by the private variant
 * field. The chooser constructor stores its callbacks, enabled flag and modifier in the shared
 * fields, and invoke forwards them to ChooserScreen.chooserContent. The statistics constructor
 * stores a stat list and UI state; invoke then reads its second argument as a page index, takes
 * the AdStat at that index and renders the matching stats composable. Each field holds a different
 * type depending on the variant, and each branch casts it back. The constructors and the branches
 * must therefore agree on which value sits in which field.
 */
package app.image.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import composeoutlines.ComposerOutlines
import fr.ixvator.features.dashboardproads.ui.details.DashboardObrarexDetailsKt
import adoptions.status.BeldeVikAdsUi
import app.valderia.AdStat
import app.valderia.ValdeRiaMarker
import app.valderia.WellaDorState

/**
 * Content shared by the chooser destination (variant 0) and the pro ads statistics pager (variant 1).
 */
class ChooserPagerContent private constructor(
    val variant: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val callback: Function<*>,
    val flag: Boolean,
    val extra: Any?,
) : (Any?, Any?, Any?, Any?) -> Any {

    /**
     * Builds variant 1, the statistics pager. Fields are stored in this order: stats, uiState,
     * marker, onSelect, flag, wellaDor.
     */
    constructor(
        stats: List<*>,
        uiState: BeldeVikAdsUi,
        marker: ValdeRiaMarker,
        onSelect: Function1<*, *>,
        flag: Boolean,
        wellaDor: WellaDorState,
    ) : this(1, stats, uiState, marker, onSelect, flag, wellaDor)

    /**
     * Builds variant 0. The enabled flag is stored in flag and the modifier in extra. The four
     * callbacks fill primary, secondary, tertiary and callback in the order camera, gallery, info,
     * enter, which is the order the chooser branch passes them on.
     */
    constructor(
        chooserEnabled: Boolean,
        onCameraClicked: () -> Unit,
        onGalleryClicked: () -> Unit,
        onInfoClicked: () -> Unit,
        onEnterChooser: () -> Unit,
        modifier: Modifier,
    ) : this(0, onCameraClicked, onGalleryClicked, onInfoClicked, onEnterChooser, chooserEnabled, modifier)

    /**
     * Neither branch reads scope, and the result is always Unit, so callers depend only on what is
     * composed through the composer argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, argument: Any?, composer: Any?, changed: Any?): Any {
        when (variant) {
            0 -> {
                ChooserScreen.chooserContent(
                    flag,
                    primary as () -> Unit,
                    secondary as () -> Unit,
                    tertiary as () -> Unit,
                    callback as () -> Unit,
                    extra as Modifier,
                    composer as Composer,
                    0,
                    0,
                )
            }
            else -> {
                val stats = primary as List<*>
                val uiState = secondary as BeldeVikAdsUi
                val marker = tertiary as ValdeRiaMarker
                val onSelect = callback as Function1<*, *>
                val wellaDor = extra as WellaDorState
                // In the pager variant the second argument is the page index, so page 2 selects
                // stats[2]. An index outside the list throws IndexOutOfBoundsException before
                // anything is composed.
                val page = argument as Int
                val pageComposer = composer as Composer
                // The stat's valueSelector picks one number out of uiState.stats, and toInt
                // truncates it, so 12.7 becomes 12. This runs for every page, including Phone,
                // whose composable does not take the result.
                val statValue = ((stats[page] as AdStat).valueSelector().invoke(uiState.stats) as Number).toInt()
                when (stats[page] as AdStat) {
                    AdStat.Redirection -> {
                        val composerImpl = pageComposer as ComposerImpl
                        // Each branch passes its own fixed integer to e0 before its stats call and
                        // ends with q(false). A new AdStat branch should follow the same pairing
                        // with a distinct integer.
                        composerImpl.e0(-1248090131)
                        DashboardObrarexDetailsKt.RedirectionStats(marker, statValue, onSelect, uiState, null, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    AdStat.Appearance -> {
                        val composerImpl = pageComposer as ComposerImpl
                        composerImpl.e0(-1248126996)
                        DashboardObrarexDetailsKt.AppearanceStats(marker, statValue, onSelect, uiState, null, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    AdStat.Click -> {
                        val composerImpl = pageComposer as ComposerImpl
                        composerImpl.e0(-1248118150)
                        // ClickStats is the only composable given flag, the Boolean passed to the
                        // statistics constructor.
                        DashboardObrarexDetailsKt.ClickStats(marker, statValue, onSelect, flag, uiState, null, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    AdStat.Favorite -> {
                        val composerImpl = pageComposer as ComposerImpl
                        composerImpl.e0(-1248107830)
                        DashboardObrarexDetailsKt.FavoriteStats(marker, statValue, onSelect, uiState, null, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    AdStat.Contact -> {
                        val composerImpl = pageComposer as ComposerImpl
                        composerImpl.e0(-1248099031)
                        DashboardObrarexDetailsKt.ContactStats(marker, statValue, onSelect, uiState, null, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    AdStat.Phone -> {
                        val composerImpl = pageComposer as ComposerImpl
                        composerImpl.e0(-1248081235)
                        // PhoneStats is the only branch that receives wellaDor, and it gets the
                        // raw uiState.stats instead of the computed statValue.
                        DashboardObrarexDetailsKt.PhoneStats(marker, wellaDor, uiState.stats, onSelect, uiState, null, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    else -> throw ComposerOutlines.missingBranch(pageComposer as ComposerImpl, -1248127996, false)
                }
            }
        }
        return Unit
    }
}
