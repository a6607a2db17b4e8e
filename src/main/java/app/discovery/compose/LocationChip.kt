/*
 * Draws the location chip directly against the Composer. It records which of its three inputs
 * changed and skips the body when none did. Otherwise it passes the modifier, onClick and a label
 * lambda for the location state to a chip call. The restart group re-invokes the function on
 * recomposition.
 */
package app.discovery.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import chip.ChipLabelLambda
import fr.ixvator.discovery.ui.model.LocationState

fun LocationChip(
    chipLocationState: LocationState,
    onClick: () -> Unit,
    cornerStyleV2: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1887356958)
    // Each parameter owns a bit pair that is tested only when the caller left it clear: state uses
    // 4/2, onClick 32/16 and the modifier 256/128, for changed/unchanged.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(chipLocationState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(cornerStyleV2)) 256 else 128)
    }
    // dirty = 2|16|128 = 146 with bit 0 clear means every input is unchanged, so the body is
    // skipped.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The packed flags move the modifier bits down to bits 1–3 and the onClick bits up to bits
        // 13–14; for example, dirty = 256 gives 4 for the modifier.
        F5.w_2.b(
            cornerStyleV2,
            Ia.m_2.Basic,
            false,
            null,
            onClick,
            null,
            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1151824924, true, ChipLabelLambda(5, chipLocationState), composer, 54),
            composer,
            ((dirty shr 6) and 0xe) or 0xc00030 or ((dirty shl 9) and 0xe000),
            108,
        )
    } else {
        composer.skipToGroupEnd()
    }
    // A restart calls the function again with the same arguments and with bit 0 set in changed.
    composer.endRestartGroup()?.updateScope { nextComposer, _ ->
        LocationChip(chipLocationState, onClick, cornerStyleV2, nextComposer, changed or 1)
    }
}
