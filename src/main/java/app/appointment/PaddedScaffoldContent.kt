/*
 * Fills a scaffold's content slot with padded cash purchase content: kind 0 shows the confirmation
 * body filling the remaining size, and any other kind shows a full-screen page with the page
 * header and actions bound to the click callback. Both branches apply the same skip check on the
 * padding argument.
 */
package app.appointment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.designsystem.PageTemplates

class PaddedScaffoldContent private constructor(
    val kind: Int,
    val modifier: Modifier,
    val onClick: () -> Unit
) : (PaddingValues, Composer, Int) -> Unit {

    /**
     * The public constructors differ only in parameter order: modifier first selects kind 1,
     * onClick first selects kind 0.
     */
    constructor(modifier: Modifier, onClick: () -> Unit) : this(1, modifier, onClick)

    constructor(onClick: () -> Unit, modifier: Modifier) : this(0, modifier, onClick)

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var flags = changed
        when (kind) {
            0 -> {
                // Marks whether the padding values changed since the last composition.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // Traced: changed 0 with unchanged padding gives flags 2, and 2 and 0x13 is 2, so
                // the body runs; only a masked value of exactly 18 skips it.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    CashPurchaseScreens.confirmationBody(
                        0,
                        composer,
                        modifier.padding(paddingValues).fillMaxSize(),
                        onClick
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Padding is applied without fillMaxSize here, and the actions lambda wraps
                    // PageActionsContent with kind 0.
                    PageTemplates.fullScreenPage(
                        modifier.padding(paddingValues),
                        false,
                        null,
                        null,
                        CashPurchaseScreens.pageHeader,
                        composableLambda(composer, 660698217, true, PageActionsContent(0, onClick)),
                        composer,
                        221184,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
