/*
 * Renders an ad card with three composables that drive the composer directly: AdContent lays out a
 * row with the image from AdTitle beside the text column from AdDetails. Each function opens a
 * restart group and builds a dirty flag set from its own change checks and the caller's flags. It
 * then either emits its nodes or skips to the group end when nothing changed. Semantics lambdas
 * are kept in the composer's remembered slots and rebuilt only when their label string changes.
 * After each group closes, the returned scope gets a restarter holding the same arguments, so the
 * runtime can re-run that function on its own.
 */
package app.booking.compose

import app.carousel.Dimens
import app.compose.ProfileFieldActions
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import clip.ShapeModifiers
import fr.ixvator.holidayscore.fennezo.FenneZo
import app.ui.compose15.ComposeHelpers
import fennezo.RatingFormatter
import image.RemoteImage
import layout.Arrangement
import layout.ColumnPolicies
import layout.RowPolicies
import modifiers.ModifierMaterializer
import node.NodeSetters
import ratings.RatingView
import ratings.TextResolver
import resources.StringResources
import restart.TitleRestarter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.SlotMarker
import androidx.compose.runtime.Updater
import scale.ContentScale
import semantics.SemanticsModifiers
import semantics.SemanticsScope
import app.notificationpreferences.ui.TextComponent
import theme.ShapeLocals
import theme.Shapes
import theme.Typography
import theme.TypographyLocals
import typography.TextStyle

fun AdContent(fenneZo: FenneZo, modifier: Modifier?, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1312701437)
    // Bit 4 marks fenneZo as changed and bit 2 as unchanged; OR with changed keeps flags from
    // the caller.
    val dirty = (if (composerImpl.changed(fenneZo)) 4 else 2) or changed
    // The body runs only when shouldExecute accepts the dirty flags; otherwise skipToGroupEnd
    // keeps the row emitted last time as it is.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val label = StringResources.string(2132084392, composerImpl)
        val labelChanged = composerImpl.changed(label)
        // Reuses the cached semantics block unless the label changed
        var semanticsBlock = composerImpl.rememberedValue()
        if (labelChanged || semanticsBlock === SlotMarker.EMPTY) {
            semanticsBlock = ProfileFieldActions(label, 9)
            composerImpl.updateRememberedValue(semanticsBlock)
        }
        // The cached semantics block is applied on top of the caller's modifier, which may be
        // null.
        val semanticsModifier = SemanticsModifiers.semanticsMerged(modifier, true, semanticsBlock as Function1<SemanticsScope, Unit>)
        val startArrangement = Arrangement.start
        // Children are spaced by Dimens.medium and aligned to the top.
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(Dimens.medium), Alignment.top, composerImpl, 0)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composerImpl, semanticsModifier)
        val factory = NodeSetters.constructor
        // On first composition a new layout node is created from the factory; on recomposition the
        // existing node is reused, and the setters below update it in place.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, NodeSetters.setMeasurePolicy, rowPolicy)
        Updater.set(composerImpl, NodeSetters.setCompositionLocalMap, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        // The key hash is written on insert, or when the stored value differs from the current
        // compound key hash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        Updater.set(composerImpl, NodeSetters.setModifier, materialized)
        // Only the image URL goes to AdTitle, with changed flags of 0, so AdTitle checks for
        // itself whether the URL changed.
        AdTitle(0, composerImpl, null, fenneZo.imageUrl)
        // The mask 0xe passes on only the fenneZo change bits, which match the first parameter
        // of AdDetails.
        AdDetails(fenneZo, null, composerImpl, dirty and 0xe)
        // Closes the node group opened by startReusableNode.
        composerImpl.endGroup(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // Lets the runtime re-run this function when its scope is invalidated
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restarter keeps the original modifier and caller flags, so a restart repeats this
        // exact call.
        scope.block = AdContentRestarter(fenneZo, modifier, changed, 0)
    }
}

fun AdTitle(changed: Int, composer: Composer, modifier: Modifier?, imageUrl: String?) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1079883614)
    // Only imageUrl is compared here; the modifier parameter is never checked for changes.
    val dirty = (if (composerImpl.changed(imageUrl)) 4 else 2) or changed or 0x30
    val resultModifier: Modifier?
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The medium shape from the shape composition local is the clip for the image.
        val shape = (composerImpl.consume(ShapeLocals.local) as Shapes).medium
        val emptyModifier: Modifier = Modifier.Companion
        // The incoming modifier is not used: the image is built on an empty Modifier clipped to
        // the medium shape, and ContentScale.crop fills that shape.
        RemoteImage.show(imageUrl, null, androidx.compose.foundation.layout.e_2.o(ShapeModifiers.clip(emptyModifier, shape), 105f), null, null, null, null,
                ContentScale.crop, 0.0f, 0, null, composerImpl, (dirty and 0xe) or 0xc00030, 0, 3960)
        // On the run path the restarter gets this empty Modifier; on the skip path it gets the
        // modifier that was passed in.
        resultModifier = emptyModifier
    } else {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = TitleRestarter(imageUrl, resultModifier, changed, 1)
    }
}

fun AdDetails(ad: FenneZo, modifier: Modifier?, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-293812640)
    // If the caller's flags already carry a change state for ad (either bit of 6 set), they are
    // kept. Otherwise ad is checked here, with changedInstance when bit 8 is set and changed when
    // it is not. Example: changed = 0 calls changed(ad) and yields 4 or 2 before the OR.
    val dirty = (if ((changed and 6) == 0) changed or (if (if ((changed and 8) == 0) composerImpl.changed(ad) else composerImpl.changedInstance(ad)) 4 else 2) else changed) or 0x30
    val resultModifier: Modifier?
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val startArrangement = Arrangement.start
        // Stacks the title, optional capacity, location and rating vertically, spaced by
        // Dimens.small and aligned to the start.
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(Dimens.small), Alignment.start, composerImpl, 0)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val emptyModifier: Modifier = Modifier.Companion
        val materialized = ModifierMaterializer.materialize(composerImpl, emptyModifier)
        val factory = NodeSetters.constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, NodeSetters.setMeasurePolicy, columnPolicy)
        Updater.set(composerImpl, NodeSetters.setCompositionLocalMap, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        Updater.set(composerImpl, NodeSetters.setModifier, materialized)
        val typographyLocal = TypographyLocals.local
        val titleStyle: TextStyle = (composerImpl.consume(typographyLocal) as Typography).title
        TextComponent.text(ad.title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 2, 0, null, titleStyle, composerImpl, 0, 3120, 55294)
        // Both branches open a replace group under their own key and share the endGroup after
        // them. Toggling showCapacity therefore swaps whole groups instead of mixing their slots.
        if (ad.showCapacity) {
            composerImpl.startReplaceGroup(648936680)
            val bodyStyle: TextStyle = (composerImpl.consume(typographyLocal) as Typography).body
            composerImpl.startReplaceGroup(852220386)
            val personArgs = arrayOfNulls<Any>(1)
            val personCount = ad.personCount
            personArgs[0] = personCount
            // The plural form is chosen by personCount, which is also passed as the format
            // argument.
            val persons = StringResources.plural(2131951647, personCount, personArgs, composerImpl)
            val separator = StringResources.string(2132084425, composerImpl)
            val roomArgs = arrayOfNulls<Any>(1)
            val roomCount = ad.roomCount
            roomArgs[0] = roomCount
            // The parts are joined with non-breaking spaces, so no line break falls at either
            // join. For example, personCount 4 and roomCount 2 give the plural text for 4, the
            // separator, then the plural text for 2.
            val capacity = persons + "\u00a0" + separator + "\u00a0" + StringResources.plural(2131951649, roomCount, roomArgs, composerImpl)
            composerImpl.endGroup(false)
            TextComponent.text(capacity, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65534)
        } else {
            composerImpl.startReplaceGroup(646048472)
        }
        composerImpl.endGroup(false)
        val locationStyle: TextStyle = (composerImpl.consume(typographyLocal) as Typography).body
        TextComponent.text(ad.location, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, locationStyle, composerImpl, 0, 0, 65534)
        val rating: FenneZo.Rating? = ad.rating
        // A null rating still opens and closes an empty group under its own key, which keeps the
        // slot layout consistent with the rating branch.
        if (rating == null) {
            composerImpl.startReplaceGroup(650024872)
            composerImpl.endGroup(false)
            resultModifier = emptyModifier
        } else {
            composerImpl.startReplaceGroup(650024873)
            // The formatted rating is resolved to a string, which then keys the cached semantics
            // block.
            val ratingLabel = TextResolver.resolve(RatingFormatter.format(rating), composerImpl)
            val labelChanged = composerImpl.changed(ratingLabel)
            var semanticsBlock = composerImpl.rememberedValue()
            if (labelChanged || semanticsBlock === SlotMarker.EMPTY) {
                semanticsBlock = ProfileFieldActions(ratingLabel, 10)
                composerImpl.updateRememberedValue(semanticsBlock)
            }
            val block = semanticsBlock as Function1<SemanticsScope, Unit>
            resultModifier = emptyModifier
            val ratingModifier = SemanticsModifiers.semantics(resultModifier, block)
            // Score and review count are drawn with the semantics modifier built from the rating
            // label.
            RatingView.render(rating.score, ratingModifier, rating.reviewCount, null, null, composerImpl, 3072, 16)
            composerImpl.endGroup(false)
        }
        // Closes the column node opened by startReusableNode.
        composerImpl.endGroup(true)
    } else {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restarter receives the caller's original flags, so a restart redoes the change
        // checks for ad.
        scope.block = AdDetailsRestarter(ad, resultModifier, changed, 0)
    }
}
