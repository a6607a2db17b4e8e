/*
 * Supplies one Function3 for many composable content blocks. The constructor's slot number picks
 * the branch that invoke runs. In each branch, p1 is the parameter (padding, toast or snackbar
 * data, a modifier, or unused), p2 is the Composer and p3 is the change flags. Every branch except
 * slot 8 first uses those flags to decide whether to run its body or call skipToGroupEnd, and
 * every branch returns UnitResult.VALUE. Branches that lay out children emit a layout node in a
 * fixed order: start, create or reuse, policy, locals, key hash, modifier, children, end. Slots 21
 * and 25–28 forward to private helpers, and slot numbers outside 0–28 draw three icons.
 */
package app.zalvavo.credit

import alerts.AlertLambda
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import banners.Banner
import banners.BannerType
import app.contact3.SemanticsLambda
import buttons.ButtonDimens
import buttons.Buttons
import clicks.ClickLambda
import com.google.android.gms.internal.measurement.B1_2
import composeutil.KeyHashUpdater
import composition.ComposableLambdas
import core.UnitResult
import details.DetailsContent
import foundation.EmptySpace
import foundation.Scrolling
import kotlin.jvm.functions.Function3
import functions.NoArgFunction
import functions.SingleArgFunction
import app.graphics.ColorValue
import graphics.Shapes
import header.HeaderContent
import history.HistoryContent
import icons.ResourceIcon
import images.ResourceImage
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnPolicies
import layout.ColumnScopeImpl
import layout.InsetModifiers
import layout.InsetPadding
import layout.InsetsHolder
import layout.InsetsHolders
import androidx.compose.foundation.layout.PaddingValues
import layout.RowPolicies
import layout.RowScopeImpl
import material.ContentColors
import material.ProgressIndicators
import material.SnackbarData
import material.ToastData
import material.Toasts
import measure.ContentScales
import metrics.Spacing
import modifiers.ModifierMaterializer
import node.NodeSetters
import overview.OverviewContent
import app.network.tls.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.Composers
import androidx.compose.runtime.Updater
import selection.SelectionList
import semantics.Semantics
import spacing.Spacers
import summary.SummaryContent
import texts.Texts
import theme.ColorLocals
import theme.Colors
import theme.Typography
import theme.TypographyLocals
import app.graphics.Alignments
import androidx.compose.ui.Modifier
import vectors.VectorIcons

/**
 * Holds several composable content lambdas in one class; [slot] picks the one that [invoke] runs.
 */
class ComposeContentLambda(private val slot: Int) : Function3 {

    /**
     * Slot 21: a vertically scrolling column, offset by the given padding and by insetsPadding,
     * holding a 24 spacer, a centred image, another 24 spacer, a headline title with a semantics
     * block, an 8 spacer and a body-style subtitle in the secondaryText colour.
     */
    private fun illustratedPaddedContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        // flags is a var because bits 1–2 may be filled in below when the caller left the
        // padding's change state open.
        var flags = p3 as Int
        // When neither bit 1 nor bit 2 is set (flags and 6 == 0), the caller did not say whether
        // padding changed. The composer compares it, and 4 (changed) or 2 (same) is merged in. For
        // example, flags 0 with equal padding becomes 2, and with different padding becomes 4.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as ComposerImpl).changed(padding)) 4 else 2
        }
        // 0x13 keeps bits 0, 1 and 4, and changed is false only when exactly bits 1 and 4 survive:
        // padding reported unchanged and bit 0 clear. Example: flags 18 gives 18 and 19 = 18, so
        // changed is false. Flags 20 gives 16, so changed is true.
        val changed = (flags and 0x13) != 18
        // Bit 0 goes to shouldExecute next to changed. In the Compose runtime, a set bit 0 asks
        // for the body to run even when changed is false.
        val force = flags and 1
        val impl = composer as ComposerImpl
        // If shouldExecute returns false, the else branch calls skipToGroupEnd, so the content
        // composed last time is kept as it is.
        if (impl.shouldExecute(changed, force)) {
            val scrollState = Scrolling.rememberState(impl)
            val root = Modifier.Companion
            // Chain order is root, then e_2.d(1.0f), then verticalScroll with the scroll state,
            // then d_2.f with the padding, with insetsPadding wrapping the result last. Compose
            // applies modifiers in chain order, so moving a link changes which area is padded
            // versus scrolled.
            val modifier = InsetModifiers.insetsPadding(
                d_2.f(Scrolling.verticalScroll(e_2.d(root, 1.0f), scrollState, 14), padding)
            )
            val policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, impl, 0)
            // Emit the column layout node
            val keyHash = impl.compoundKeyHash
            // The key hash, composition locals and materialized modifier are all computed before
            // startReusableNode, then written to the node once it exists.
            val locals = impl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(impl, modifier)
            val factory = NodeSetters.factory
            // startReusableNode opens a node group that must be closed by impl.end(true) after the
            // children. While inserting (first composition), a new node is built from factory.
            // Otherwise the existing node is reused.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            // Each Updater.set targets the node just created or reused, so these calls must come
            // after createNode/useNode and before any child is emitted.
            Updater.set(impl, NodeSetters.setMeasurePolicy, policy)
            Updater.set(impl, NodeSetters.setCompositionLocals, locals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, so an unchanged node is not rewritten on every recomposition.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
            }
            Updater.set(impl, NodeSetters.setModifier, materialized)
            // The same 24 gap is used for the spacer above the image and the spacer below it.
            val gap = 24f
            val column = ColumnScopeImpl.instance
            Spacers.vertical(column, gap, impl, 54)
            // e_2.p gets 224 and 144 for the image, and column.align then centres the image
            // horizontally inside the column.
            val imageModifier = e_2.p(root, 224f, 144f)
            ResourceImage.image(
                2131231721, null, column.align(Alignments.centerHorizontally, imageModifier), null, null, 0.0f,
                null, impl, 48, 120
            )
            Spacers.vertical(column, gap, impl, 54)
            // The semantics lambda is created once as SemanticsLambda(4), when the remembered slot
            // still holds Composers.empty. It is then reused, so titleModifier gets the same
            // instance on each recomposition.
            var block = impl.rememberedValue()
            // The comparison is by identity (===): only the exact Composers.empty marker counts as
            // an unfilled slot.
            if (block === Composers.empty) {
                block = SemanticsLambda(4)
                impl.updateRememberedValue(block)
            }
            val titleModifier = Semantics.semantics(root, false, block as SingleArgFunction)
            val title = StringResources.get(2132088383, impl)
            // typographyLocal is read twice below. The title uses the headline style and the
            // subtitle uses the body style, both from the same local.
            val typographyLocal = TypographyLocals.local
            Texts.text(
                title, titleModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (impl.consume(typographyLocal) as Typography).headline, impl, 0, 0, 65532
            )
            Spacers.vertical(column, 8f, impl, 54)
            val subtitle = StringResources.get(2132088376, impl)
            val bodyStyle = (impl.consume(typographyLocal) as Typography).body
            Texts.text(
                subtitle, null, (impl.consume(ColorLocals.local) as Colors).secondaryText(), 0L, null, null, 0L,
                null, 0, 0L, 0, false, 0, 0, null, bodyStyle, impl, 0, 0, 65530
            )
            // Closes the column node opened by startReusableNode. Every child above belongs to
            // that column.
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Slot 27: a primary button labelled "Main Action" that uses the caller's modifier from p1 and
     * a click handler cached in the composer.
     */
    private fun mainActionButton(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        var flags = p3 as Int
        // Same change-flag fill-in as illustratedPaddedContent, keyed on the modifier instead of
        // padding.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as ComposerImpl).changed(modifier)) 4 else 2
        }
        val changed = (flags and 0x13) != 18
        val force = flags and 1
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed, force)) {
            // ClickLambda(2) is created only when the slot is empty and is then kept, so the
            // onClick argument stays the same instance across recompositions.
            var onClick = impl.rememberedValue()
            if (onClick === Composers.empty) {
                onClick = ClickLambda(2)
                impl.updateRememberedValue(onClick)
            }
            // For the button's flags, (flags shl 6) and 0x380 moves the modifier's bits 1–3 to
            // bits 7–9 (the third argument's place), and or 0x36 (54) adds fixed bits for the
            // first two arguments. For example, flags 4 gives 256 or 54 = 310.
            Buttons.primary(
                onClick as NoArgFunction, "Main Action", modifier, null, null, null, false, null, null, false,
                null, impl, ((flags shl 6) and 0x380) or 0x36, 4088
            )
        } else {
            impl.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Slot 25: takes no parameter and emits no content. The skip check is its only work.
     */
    private fun rowPlaceholder(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val flags = p3 as Int
        // 0x11 keeps bits 0 and 4, so the only unchanged case is exactly 16 (bit 4 set, bit 0
        // clear). Example: flags 16 gives changed false. Flags 17 gives 17 and changed true. Flags
        // 0 gives 0, also true.
        val changed = (flags and 0x11) != 16
        val force = flags and 1
        val impl = composer as ComposerImpl
        if (!impl.shouldExecute(changed, force)) {
            impl.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Slot 26: the same empty body and skip check as rowPlaceholder.
     */
    private fun secondaryRowPlaceholder(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val flags = p3 as Int
        val changed = (flags and 0x11) != 16
        val force = flags and 1
        val impl = composer as ComposerImpl
        if (!impl.shouldExecute(changed, force)) {
            impl.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Slot 28: mirrors mainActionButton but calls Buttons.secondary with the label "Alternative
     * Action". It caches its own ClickLambda(2) in its own remembered slot.
     */
    private fun alternativeActionButton(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as ComposerImpl).changed(modifier)) 4 else 2
        }
        val changed = (flags and 0x13) != 18
        val force = flags and 1
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed, force)) {
            var onClick = impl.rememberedValue()
            if (onClick === Composers.empty) {
                onClick = ClickLambda(2)
                impl.updateRememberedValue(onClick)
            }
            // The flags expression is the same as in mainActionButton, so the modifier's change
            // bits land at bits 7–9 here too.
            Buttons.secondary(
                onClick as NoArgFunction, "Alternative Action", modifier, null, null, null, false, null, null,
                false, null, impl, ((flags shl 6) and 0x380) or 0x36, 4088
            )
        } else {
            impl.skipToGroupEnd()
        }
        return UnitResult.VALUE
    }

    /**
     * Dispatches on slot. p1 is cast to the type each branch expects, and p2 is cast to
     * ComposerImpl, so passing another type throws ClassCastException at the cast.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // Composers.empty marks a remembered slot that has not been filled yet. Slots 3, 6 and 7
        // compare against it to decide whether to create their PropertyLambda.
        val empty = Composers.empty
        val root = Modifier.Companion
        val unit = UnitResult.VALUE
        return when (slot) {
            // Slot 0 emits nothing. It runs the same bits 0 and 4 check as rowPlaceholder and
            // skips when flags are exactly 16.
            0 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (!impl.shouldExecute(changed, force)) {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 1 shows a toast for the ToastData in p1.
            1 -> {
                val toastData = p1 as ToastData
                val composer = p2 as Composer
                var flags = p3 as Int
                // The toast data's change state is filled into bits 1–2 when the caller left it
                // open, just as padding is in illustratedPaddedContent.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(toastData)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    // flags and 0xe passes only bits 1–3, the toast data's change state, on to
                    // Toasts.toast. For example, flags 20 passes 4.
                    Toasts.toast(toastData, null, null, impl, flags and 0xe)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 2: a box aligned top-start, whose modifier is e_2.d(root, 1.0f) followed by
            // e_2.f with 700, holding the single text "Sheet Content".
            2 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    // The 700 passed to e_2.f is a fixed value and does not depend on any
                    // parameter.
                    val modifier = e_2.f(e_2.d(root, 1.0f), 700f)
                    val policy = BoxLayout.boxPolicy(Alignments.topStart, false)
                    // Emit the box layout node
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, modifier)
                    val factory = NodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, NodeSetters.setMeasurePolicy, policy)
                    Updater.set(impl, NodeSetters.setCompositionLocals, locals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updater.set(impl, NodeSetters.setModifier, materialized)
                    Texts.text(
                        "Sheet Content", androidx.compose.foundation.layout.b.a.a(root, Alignments.center), 0L, 0L,
                        null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 131068
                    )
                    // Closes the box node. The text above is its only child.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 3 shows SelectionList with null or false for every argument except the content
            // lambda, which is a PropertyLambda(0) cached in the composer.
            3 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    var block = impl.rememberedValue()
                    // Here empty is the value captured at the top of invoke, the same
                    // Composers.empty marker used in the helpers.
                    if (block === empty) {
                        block = PropertyLambda(0)
                        impl.updateRememberedValue(block)
                    }
                    SelectionList.show(
                        null, null, null, false, null, null, null, false, null, block as SingleArgFunction, impl,
                        805306368, 511
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 4: a vertically scrolling column whose only child is OverviewContent. The
            // padding is not applied to the column. It goes into the modifier handed to
            // OverviewContent through d_2.f.
            4 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    // The column's modifier is only root plus verticalScroll, with no inset
                    // handling, unlike slots 6, 7, 14, 15 and 21.
                    val modifier = Scrolling.verticalScroll(root, Scrolling.rememberState(impl), 14)
                    val policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, impl, 0)
                    // Emit the column layout node
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, modifier)
                    val factory = NodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, NodeSetters.setMeasurePolicy, policy)
                    Updater.set(impl, NodeSetters.setCompositionLocals, locals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updater.set(impl, NodeSetters.setModifier, materialized)
                    OverviewContent.show(d_2.f(e_2.d(root, 1.0f), padding), impl, 0)
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 5: an error banner whose content is AlertLambda(data, 6), wrapped through
            // ComposableLambdas.remember.
            5 -> {
                val data = p1 as SnackbarData
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(data)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    // -713754794 is the key given to ComposableLambdas.remember. Slots 19 and 20
                    // use different keys with AlertLambda(data, 8) and AlertLambda(data, 9).
                    Banner.show(
                        null, BannerType.Error, null, false, null, null, null,
                        ComposableLambdas.remember(-713754794, AlertLambda(data, 6), impl), impl, 805306416, 509
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 6: a scrolling column with an image, a 24 spacer and a title in title style and
            // the secondaryText colour.
            6 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    val scrollState = Scrolling.rememberState(impl)
                    // Here insetsPadding wraps the scroll chain first and d_2.f adds the padding
                    // last. This is the reverse of slot 21, where padding comes before
                    // insetsPadding.
                    val modifier = d_2.f(
                        InsetModifiers.insetsPadding(Scrolling.verticalScroll(e_2.d(root, 1.0f), scrollState, 14)),
                        padding
                    )
                    val policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, impl, 0)
                    // Emit the column layout node
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, modifier)
                    val factory = NodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, NodeSetters.setMeasurePolicy, policy)
                    Updater.set(impl, NodeSetters.setCompositionLocals, locals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updater.set(impl, NodeSetters.setModifier, materialized)
                    // The image modifier passes 0.4 to e_2.c and then 0.8 to e_2.d.
                    // ContentScales.fit is passed as the fifth image argument, where slots 7 and
                    // 21 pass null.
                    val imageModifier = e_2.d(e_2.c(root, 0.4f), 0.8f)
                    val centerHorizontally = Alignments.centerHorizontally
                    val column = ColumnScopeImpl.instance
                    ResourceImage.image(
                        2131231732, null, column.align(centerHorizontally, imageModifier), null, ContentScales.fit,
                        0.0f, null, impl, 24624, 104
                    )
                    Spacers.vertical(column, 24f, impl, 54)
                    val title = StringResources.get(2132088543, impl)
                    val titleStyle = (impl.consume(TypographyLocals.local) as Typography).title
                    val titleColor = (impl.consume(ColorLocals.local) as Colors).secondaryText()
                    // PropertyLambda(11) is created once and reused for the title's semantics
                    // block.
                    var block = impl.rememberedValue()
                    if (block === empty) {
                        block = PropertyLambda(11)
                        impl.updateRememberedValue(block)
                    }
                    Texts.text(
                        title, Semantics.semantics(root, false, block as SingleArgFunction), titleColor, 0L, null,
                        null, 0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 65528
                    )
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 7: a non-scrolling column with padding and insetsPadding, holding an image, a
            // 24 spacer, a headline title, an 8 spacer and a caption description.
            7 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    // The padding goes in through d_2.f after e_2.d, and insetsPadding wraps both.
                    // No verticalScroll is applied, so content taller than the screen is not
                    // scrollable here.
                    val modifier = InsetModifiers.insetsPadding(d_2.f(e_2.d(root, 1.0f), padding))
                    val policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, impl, 0)
                    // Emit the column layout node
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, modifier)
                    val factory = NodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, NodeSetters.setMeasurePolicy, policy)
                    Updater.set(impl, NodeSetters.setCompositionLocals, locals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updater.set(impl, NodeSetters.setModifier, materialized)
                    // e_2.p gets 256 and 130, and the image is then centred horizontally in the
                    // column.
                    val imageModifier = e_2.p(root, 256f, 130f)
                    val centerHorizontally = Alignments.centerHorizontally
                    val column = ColumnScopeImpl.instance
                    ResourceImage.image(
                        2131231046, null, column.align(centerHorizontally, imageModifier), null, null, 0.0f, null,
                        impl, 48, 120
                    )
                    Spacers.vertical(column, 24f, impl, 54)
                    // The title's semantics block is attached on top of e_2.d(root, 1.0f), so the
                    // semantics modifier comes after e_2.d in the chain.
                    val titleWidth = e_2.d(root, 1.0f)
                    var block = impl.rememberedValue()
                    if (block === empty) {
                        // PropertyLambda(12) is cached the same way as in slot 6, in this branch's
                        // own remembered slot.
                        block = PropertyLambda(12)
                        impl.updateRememberedValue(block)
                    }
                    val titleModifier = Semantics.semantics(titleWidth, false, block as SingleArgFunction)
                    val title = StringResources.get(2132084282, impl)
                    val typographyLocal = TypographyLocals.local
                    // Both texts in this slot pass 3 in the position where most other texts in
                    // this class pass 0, and both use 65020 as the final value.
                    Texts.text(
                        title, titleModifier, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        (impl.consume(typographyLocal) as Typography).headline, impl, 0, 0, 65020
                    )
                    Spacers.vertical(column, 8f, impl, 54)
                    val descriptionModifier = e_2.d(root, 1.0f)
                    Texts.text(
                        StringResources.get(2132084281, impl), descriptionModifier, 0L, 0L, null, null, 0L, null, 3,
                        0L, 0, false, 0, 0, null, (impl.consume(typographyLocal) as Typography).caption, impl, 48, 0,
                        65020
                    )
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 8 ignores p1 and p3 and has no skip check, so every call emits the whole tree.
            // That tree is a row holding a box with a circular progress indicator, followed by a
            // spacer built with e_2.s and 8.
            8 -> {
                val composer = p2 as Composer
                // rowPolicy takes the composer before the cast to ComposerImpl. composer and impl
                // are the same object, so both names are used interchangeably below.
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, composer, 0)
                val impl = composer as ComposerImpl
                // Emit the row layout node
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap()
                // The row's modifier is the bare Modifier.Companion, so the row adds no size,
                // padding or scroll of its own.
                val rowModifier = ModifierMaterializer.materialize(composer, root)
                val factory = NodeSetters.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // The setters and factory are held in locals so the nested box below reuses the
                // same objects.
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Updater.set(composer, setMeasurePolicy, rowPolicy)
                val setCompositionLocals = NodeSetters.setCompositionLocals
                Updater.set(composer, setCompositionLocals, rowLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    KeyHashUpdater.update(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                Updater.set(composer, setModifier, rowModifier)
                // Emit the box holding the progress indicator
                val boxModifier = e_2.o(root, ButtonDimens.progressSize)
                val boxPolicy = BoxLayout.boxPolicy(Alignments.topStart, false)
                // The box repeats the node sequence inside the row. Its startReusableNode nests
                // under the row's, so the first impl.end(true) closes the box and the second
                // closes the row.
                val boxKeyHash = impl.compoundKeyHash
                val boxLocals = impl.currentCompositionLocalMap()
                val materializedBox = ModifierMaterializer.materialize(composer, boxModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(composer, setMeasurePolicy, boxPolicy)
                Updater.set(composer, setCompositionLocals, boxLocals)
                if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                    KeyHashUpdater.update(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                Updater.set(composer, setModifier, materializedBox)
                // The string "progress_indicator" is attached to the indicator's modifier through
                // S_2.z. Anything that looks the indicator up by that string depends on it staying
                // unchanged.
                val indicatorModifier = androidx.compose.ui.platform.S_2.z(root, "progress_indicator")
                // The indicator colour is the value provided by ContentColors.local at this point
                // in the tree, so it follows whatever content colour surrounds this row.
                ProgressIndicators.circular(
                    2, 0, 390, 24, (impl.consume(ContentColors.local) as ColorValue).value, 0L, composer,
                    indicatorModifier
                )
                // Closes the box. The spacer that follows is a sibling of the box inside the row,
                // and only then is the row closed.
                impl.end(true)
                EmptySpace.spacer(composer, e_2.s(root, 8f))
                impl.end(true)
                unit
            }
            // Slot 9: a single body-style text in the secondaryText colour, with no layout node
            // around it.
            9 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    val label = StringResources.get(2132085053, impl)
                    val bodyStyle = (impl.consume(TypographyLocals.local) as Typography).body
                    Texts.text(
                        label, null, (impl.consume(ColorLocals.local) as Colors).secondaryText(), 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0, null, bodyStyle, impl, 0, 0, 65530
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 10 emits no content. Its only work is the bits 0 and 4 skip check.
            10 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (!impl.shouldExecute(changed, force)) {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 11 passes the padding straight into DetailsContent's modifier through d_2.f,
            // without emitting a layout node of its own.
            11 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    DetailsContent.show(d_2.f(root, padding), impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 12: a column whose modifier is d_2.g with Spacing.medium, holding one
            // body-style text.
            12 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    val modifier = d_2.g(root, Spacing.medium)
                    val policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, impl, 0)
                    // Emit the column layout node
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, modifier)
                    val factory = NodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, NodeSetters.setMeasurePolicy, policy)
                    Updater.set(impl, NodeSetters.setCompositionLocals, locals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updater.set(impl, NodeSetters.setModifier, materialized)
                    Texts.text(
                        StringResources.get(2132084059, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                        0, 0, null, (impl.consume(TypographyLocals.local) as Typography).body, impl, 0, 0, 65534
                    )
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 13: a vertically centred row holding a 16 icon, a 16 gap and a divider box.
            13 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    val centerVertically = Alignments.centerVertically
                    // 48 is passed to rowPolicy here, where the top-aligned rows and columns in
                    // this class pass 0.
                    val policy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, impl, 48)
                    // Emit the row layout node
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, root)
                    val factory = NodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, NodeSetters.setMeasurePolicy, policy)
                    Updater.set(impl, NodeSetters.setCompositionLocals, locals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updater.set(impl, NodeSetters.setModifier, materialized)
                    // iconSize sets both the icon's size and the spacer after it, so changing it
                    // also moves the divider.
                    val iconSize = 16f
                    val iconModifier = e_2.o(root, iconSize)
                    val icon = ResourceIcon(2131232031)
                    val colorsLocal = ColorLocals.local
                    // The icon tint and the divider colour below both come from the same
                    // colorsLocal, read separately through impl.consume.
                    B1_2.b(icon, null, iconModifier, (impl.consume(colorsLocal) as Colors).icon(), null, false, impl, 432, 48)
                    Spacers.horizontal(RowScopeImpl.instance, iconSize, impl, 54)
                    // Vertical divider after the icon
                    BoxLayout.box(
                        androidx.compose.foundation.a_2.b(
                            e_2.s(e_2.f(root, 44f), 1f),
                            (impl.consume(colorsLocal) as Colors).divider(),
                            Shapes.rectangle
                        ),
                        impl,
                        0
                    )
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 14: a scrolling column with system-bar insets and the given padding, which
            // places 16 between consecutive children and holds SummaryContent.
            14 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    // In this chain, verticalScroll comes before e_2.d(1.0f), then
                    // windowInsetsPadding with systemBars, then d_2.f with the padding.
                    val scrolled = e_2.d(Scrolling.verticalScroll(root, Scrolling.rememberState(impl), 14), 1.0f)
                    val insetViews = InsetsHolder.viewCache
                    val modifier = d_2.f(
                        InsetPadding.windowInsetsPadding(scrolled, InsetsHolders.current(impl).systemBars),
                        padding
                    )
                    // spacedBy(16f) replaces the top arrangement used elsewhere, and the last
                    // argument is 6 instead of 0.
                    val policy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(16f), Alignments.start, impl, 6)
                    // Emit the column layout node
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, modifier)
                    val factory = NodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, NodeSetters.setMeasurePolicy, policy)
                    Updater.set(impl, NodeSetters.setCompositionLocals, locals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updater.set(impl, NodeSetters.setModifier, materialized)
                    SummaryContent.show(6, impl)
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 15: a column holding HistoryContent. The chain applies d_2.f padding, then
            // system-bar insets, then verticalScroll last.
            15 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    val padded = d_2.f(root, padding)
                    val insetViews = InsetsHolder.viewCache
                    val modifier = Scrolling.verticalScroll(
                        InsetPadding.windowInsetsPadding(padded, InsetsHolders.current(impl).systemBars),
                        Scrolling.rememberState(impl),
                        14
                    )
                    val policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, impl, 0)
                    // Emit the column layout node
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, modifier)
                    val factory = NodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, NodeSetters.setMeasurePolicy, policy)
                    Updater.set(impl, NodeSetters.setCompositionLocals, locals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updater.set(impl, NodeSetters.setModifier, materialized)
                    // HistoryContent.show gets 0, 1, the composer and null. No parameter of this
                    // slot is forwarded to it.
                    HistoryContent.show(0, 1, impl, null)
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 16 emits one spacer whose modifier is e_2.o with Spacing.medium.
            16 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    EmptySpace.spacer(impl, e_2.o(root, Spacing.medium))
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 17 draws HeaderContent alone, passing 6 and the composer.
            17 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    HeaderContent.show(6, impl)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 18: a single caption-style text with default colour and no modifier.
            18 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    Texts.text(
                        StringResources.get(2132090191, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                        0, 0, null, (impl.consume(TypographyLocals.local) as Typography).caption, impl, 0, 0, 65534
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 19 matches slot 5 except for the remember key and the AlertLambda variant 8.
            19 -> {
                val data = p1 as SnackbarData
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(data)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    Banner.show(
                        null, BannerType.Error, null, false, null, null, null,
                        ComposableLambdas.remember(-2033004552, AlertLambda(data, 8), impl), impl, 805306416, 509
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 20 differs from slots 5 and 19 in two ways: it also passes the snackbar's
            // message to Banner.show, and its final argument is 445 instead of 509.
            20 -> {
                val data = p1 as SnackbarData
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(data)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    // The message is read from the snackbar's visuals on each execution, so a
                    // different SnackbarData shows its own text.
                    val message = data.visuals().message()
                    Banner.show(
                        null, BannerType.Error, null, false, null, message, null,
                        ComposableLambdas.remember(1003569729, AlertLambda(data, 9), impl), impl, 805306416, 445
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slot 21 forwards unchanged to illustratedPaddedContent.
            21 -> illustratedPaddedContent(p1, p2, p3)
            // Slots 22, 23 and 24 each emit no content. Their only work is the bits 0 and 4 skip
            // check.
            22 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (!impl.shouldExecute(changed, force)) {
                    impl.skipToGroupEnd()
                }
                unit
            }
            23 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (!impl.shouldExecute(changed, force)) {
                    impl.skipToGroupEnd()
                }
                unit
            }
            24 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (!impl.shouldExecute(changed, force)) {
                    impl.skipToGroupEnd()
                }
                unit
            }
            // Slots 25–28 forward to the private helpers above. Slots 27 and 28 need a Modifier in
            // p1.
            25 -> rowPlaceholder(p1, p2, p3)
            26 -> secondaryRowPlaceholder(p1, p2, p3)
            27 -> mainActionButton(p1, p2, p3)
            28 -> alternativeActionButton(p1, p2, p3)
            else -> {
                // Any other slot value, including negatives and anything above 28, lands here and
                // draws three icons. Each icon has an empty string as its second argument and null
                // as its modifier.
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val force = flags and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed, force)) {
                    // The first two icons use the same resource, so the pair appears twice in a
                    // row. The third uses VectorIcons.actionIcon().
                    B1_2.b(ResourceIcon(2131232189), "", null, 0L, null, false, impl, 48, 60)
                    B1_2.b(ResourceIcon(2131232189), "", null, 0L, null, false, impl, 48, 60)
                    B1_2.b(VectorIcons.actionIcon(), "", null, 0L, null, false, impl, 48, 60)
                } else {
                    impl.skipToGroupEnd()
                }
                unit
            }
        }
    }
}
