/*
 * Acts as a two-argument Compose function object that stores a kind, two ints and a modifier, and
 * renders the composable that kind selects each time it is invoked. Most kinds forward the stored
 * ints and the modifier to another composable, along with a value passed through
 * updateChangedFlags. Kind 15 emits a layout node itself: a horizontally centered column of two
 * Text items whose string resource ids are the two stored ints. The constructors differ only in
 * parameter order and in whether kind is passed in or fixed.
 */
package adview.profile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import app.ui4.ActionButton
import banners.InfoBanner
import cards.InfoCard
import com.fenlelia.libraries.kbishandler.ui.KbisStatus
import components.CountLabel
import components.IconLabel
import components.NewBadge
import components.TagChip
import components.TextLabel
import counters.Counter
import dialogs.DialogBody
import dialogs.DialogIcon
import dividers.SectionDivider
import headers.ScreenHeader
import icons.StatusIcon
import illustrations.Illustration
import loaders.LoadingBar
import promos.PromoBanner
import ratings.RatingStars
import spacers.Separator
import states.EmptyState
import states.ErrorState
import states.LoadingState
import states.OfflineState
import steps.StepIndicator
import tiles.InfoTile
import widgets.Footer
import widgets.SectionTitle

// Restart and content lambdas of several composables, selected by kind
class ProfileComposableLambda : (Any?, Any?) -> Any? {
    /**
     * Picks the branch in invoke; any value outside 0 to 28 falls through to ActionButton.
     */
    @JvmField val kind: Int
    /**
     * Its role depends on the branch: some branches pass it straight through, some OR it with 1
     * and pass it to updateChangedFlags, and kind 15 reads it as a string resource id.
     */
    @JvmField val flags: Int
    /**
     * Like flags, it is a plain argument, a mask ORed with 1 or a string resource id, depending on
     * kind.
     */
    @JvmField val changed: Int
    /**
     * Passed unchanged to every branch; kind 15 materializes it onto the column node it creates.
     */
    @JvmField val modifier: Modifier

    /**
     * Stores kind, flags, changed and modifier exactly as given.
     */
    constructor(flags: Int, changed: Int, extra: Int, modifier: Modifier, kind: Int) {
        this.kind = kind
        this.flags = flags
        this.changed = changed
        this.modifier = modifier
    }

    /**
     * composerArg is cast to Composer in every branch, so a non-Composer value throws
     * ClassCastException; changedArg is read only by kind 15, which casts it to Int.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Branches that compute flags or 1 or changed or 1 set the lowest bit before
        // updateChangedFlags, for example flags 6 becomes 7; the other branches pass fixed masks
        // such as 1, 7 or 385.
        when (kind) {
            0 -> PictureIndicator(flags, changed, updateChangedFlags(1), composerArg as Composer, modifier)
            1 -> InfoBanner(updateChangedFlags(flags or 1), changed, composerArg as Composer, modifier)
            2 -> InfoCard(flags, changed, updateChangedFlags(1), composerArg as Composer, modifier)
            3 -> LoadingState(updateChangedFlags(flags or 1), changed, composerArg as Composer, modifier)
            4 -> ErrorState(updateChangedFlags(flags or 1), changed, composerArg as Composer, modifier)
            5 -> EmptyState(updateChangedFlags(flags or 1), changed, composerArg as Composer, modifier)
            6 -> OfflineState(updateChangedFlags(flags or 1), changed, composerArg as Composer, modifier)
            7 -> SectionDivider(updateChangedFlags(flags or 1), changed, composerArg as Composer, modifier)
            8 -> NewBadge(updateChangedFlags(flags or 1), changed, composerArg as Composer, modifier)
            9 -> TagChip(updateChangedFlags(flags or 1), changed, composerArg as Composer, modifier)
            10 -> SectionTitle(flags, changed, updateChangedFlags(1), composerArg as Composer, modifier)
            11 -> ScreenHeader(updateChangedFlags(flags or 1), changed, composerArg as Composer, modifier)
            12 -> DialogIcon(flags, updateChangedFlags(changed or 1), composerArg as Composer, modifier)
            13 -> DialogBody(updateChangedFlags(flags or 1), changed, composerArg as Composer, modifier)
            14 -> Illustration(flags, updateChangedFlags(changed or 1), composerArg as Composer, modifier)
            15 -> {
                // Centered column showing the two string resources
                val changedFlags = changedArg as Int
                val composer = composerArg as Composer
                // Only the low two bits of changedArg decide this: for 2 the first argument is
                // false and the second 0, so the composer may skip; for 3 the first is true and
                // the second is 1.
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                    // Key hash, composition locals and the materialized modifier are read before
                    // the node is started, so they describe the surrounding composition.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    // A new node is created only while inserting; on recomposition the existing
                    // node at this position is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy and locals are written on every pass; Updater.set applies a
                    // value only when it differs from the stored one.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is written to the node only on first insertion or when it
                    // differs from the value remembered last time.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The first text shows the resource named by flags; every other argument is
                    // left at its default.
                    Text(
                        stringResource(flags, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070
                    )
                    // The second text shows the resource named by changed and appears below the
                    // first because the column arranges from the top.
                    Text(
                        stringResource(changed, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070
                    )
                    // Closes the node opened by startReusableNode; the two calls must stay paired
                    // or the composer's slot table becomes unbalanced.
                    composer.endNode()
                } else {
                    // When skipping, the previously composed column and texts are kept as they
                    // are.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> KbisStatus(flags, changed, updateChangedFlags(385), composerArg as Composer, modifier)
            17 -> InfoTile(updateChangedFlags(flags or 1), changed, composerArg as Composer, modifier)
            18 -> StatusIcon(flags, updateChangedFlags(changed or 1), composerArg as Composer, modifier)
            19 -> LoadingBar(updateChangedFlags(flags or 1), changed, composerArg as Composer, modifier)
            20 -> Separator(updateChangedFlags(flags or 1), changed, composerArg as Composer, modifier)
            21 -> Footer(updateChangedFlags(flags or 1), changed, composerArg as Composer, modifier)
            22 -> RatingStars(flags, changed, updateChangedFlags(1), composerArg as Composer, modifier)
            23 -> Counter(flags, changed, updateChangedFlags(7), composerArg as Composer, modifier)
            24 -> PromoBanner(updateChangedFlags(flags or 1), changed, composerArg as Composer, modifier)
            25 -> StepIndicator(flags, changed, updateChangedFlags(1), composerArg as Composer, modifier)
            26 -> IconLabel(flags, changed, updateChangedFlags(385), composerArg as Composer, modifier)
            27 -> TextLabel(flags, changed, updateChangedFlags(385), composerArg as Composer, modifier)
            28 -> CountLabel(flags, changed, updateChangedFlags(385), composerArg as Composer, modifier)
            else -> ActionButton(flags, updateChangedFlags(changed or 1), composerArg as Composer, modifier)
        }
        return Unit
    }

    constructor(flags: Int, modifier: Modifier, changed: Int, kind: Int) {
        this.kind = kind
        this.flags = flags
        this.modifier = modifier
        this.changed = changed
    }

    /**
     * Always builds the kind 10 variant, which calls SectionTitle.
     */
    constructor(modifier: Modifier, flags: Int, changed: Int, extra: Int) {
        this.kind = 10
        this.modifier = modifier
        this.flags = flags
        this.changed = changed
    }

    /**
     * Takes the modifier first but otherwise stores the same four fields as the other
     * constructors.
     */
    constructor(modifier: Modifier, flags: Int, changed: Int, kind: Int, marker: Byte) {
        this.kind = kind
        this.modifier = modifier
        this.flags = flags
        this.changed = changed
    }
}
