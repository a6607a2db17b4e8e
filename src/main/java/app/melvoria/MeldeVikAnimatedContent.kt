/*
 * Acts as the content lambda of an AnimatedContent that is switched by a Boolean target. kind is
 * set only by which public constructor was called: passing state first gives 0, passing the
 * callback first gives 1. With kind 0, true shows an editable selection and false a summary. With
 * any other kind, true shows the full selection screen and false a header. Each branch sits in its
 * own replace group with a distinct key, so Compose keeps the slots of the two layouts apart when
 * target flips.
 */
package app.melvoria

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import app.actions.ActionAdapter
import app.callbacks.CallbackAdapter
import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState

class MeldeVikAnimatedContent private constructor(
    private val kind: Int,
    private val state: MeldeVikSelectionFreeState,
    private val onSelectionUpdate: (Any?) -> Unit,
    private val onNavigateBack: () -> Unit
) : (AnimatedContentScope, Boolean, Composer, Int) -> Unit {

    /**
     * Differs from the next constructor only in the order of its parameters. That order alone
     * chooses the branch used by invoke.
     */
    constructor(
        state: MeldeVikSelectionFreeState,
        onSelectionUpdate: (Any?) -> Unit,
        onNavigateBack: () -> Unit
    ) : this(0, state, onSelectionUpdate, onNavigateBack)

    constructor(
        onSelectionUpdate: (Any?) -> Unit,
        state: MeldeVikSelectionFreeState,
        onNavigateBack: () -> Unit
    ) : this(1, state, onSelectionUpdate, onNavigateBack)

    override fun invoke(scope: AnimatedContentScope, target: Boolean, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if (target) {
                    composer.startReplaceGroup(859215353)
                    // Three remembered adapters are read in a fixed slot order. Each is rebuilt
                    // only when the tracked callback changed or its slot is still empty, so
                    // reordering these steps would mix up the remembered values.
                    val updateChanged = composer.changed(onSelectionUpdate)
                    var rememberedUpdate = composer.rememberedValue()
                    if (updateChanged || rememberedUpdate == Composer.Empty) {
                        rememberedUpdate = CallbackAdapter(onSelectionUpdate, 29)
                        composer.updateRememberedValue(rememberedUpdate)
                    }
                    val selectionCallback = rememberedUpdate as (Any?) -> Unit
                    val backChanged = composer.changed(onSelectionUpdate)
                    var rememberedBack = composer.rememberedValue()
                    if (backChanged || rememberedBack == Composer.Empty) {
                        rememberedBack = ActionAdapter(onSelectionUpdate, 26)
                        composer.updateRememberedValue(rememberedBack)
                    }
                    val backAction = rememberedBack as () -> Unit
                    val saveChanged = composer.changed(onSelectionUpdate)
                    var rememberedSave = composer.rememberedValue()
                    if (saveChanged || rememberedSave == Composer.Empty) {
                        rememberedSave = ActionAdapter(onSelectionUpdate, 27)
                        composer.updateRememberedValue(rememberedSave)
                    }
                    // Both the back action and the save action are adapters wrapped around
                    // onSelectionUpdate, using codes 26 and 27. The changed mask is passed as 0.
                    MeldeVikFreeSelectionComposables.showEditableSelection(
                        0,
                        composer,
                        null,
                        state,
                        backAction,
                        rememberedSave as () -> Unit,
                        selectionCallback
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(860020888)
                    // onNavigateBack is passed directly here and is not remembered.
                    MeldeVikFreeSelectionComposables.showSelectionSummary(state, onNavigateBack, null, composer, 0)
                    composer.endReplaceGroup()
                }
            }

            else -> {
                // The false case shows only the header, and it receives just onSelectionUpdate.
                when (target) {
                    false -> {
                        composer.startReplaceGroup(444179046)
                        MeldeVikSelectionComposables.showSelectionHeader(0, composer, null, onSelectionUpdate)
                        composer.endReplaceGroup()
                    }

                    true -> {
                        // A group key different from the false branch, so switching target swaps
                        // the groups instead of reusing their slots.
                        composer.startReplaceGroup(444183369)
                        MeldeVikSelectionComposables.showSelectionScreen(
                            state,
                            onSelectionUpdate,
                            onNavigateBack,
                            null,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                }
            }
        }
    }
}
