/*
 * Supplies many small composable bodies through one Function3 object whose constructor id picks
 * the body run on each invoke. Most branches cast the three arguments to a receiver scope, a
 * Composer and an Int of change flags, work out from those flags whether the composer must run the
 * body, then either emit text, buttons, icons or layout nodes or skip to the end of the current
 * group, and return UnitValue.INSTANCE. Id 20 instead clips a Modifier and returns it, and id 24
 * appends rectangles to a Path sized from a packed Size. The id is the only state; all group and
 * node state lives in the composer passed in, so each emitting branch must open and close its
 * groups on that same composer.
 */
package app.torvinor

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.lazy.LazyItemScope
import base.Pair2
import base.UnitValue
import app.snackbar.ButtonsKt
import app.snackbar.SemanticColor
import app.wellador.navigation.WellaDorComponents
import app.jalnodor.ClickableModifiers
import com.google.android.gms.internal.measurement.B1_2
import composable.ComposableLambdas
import obvenex.history.ModifierUtils
import app.carousel.Dimens
import app.form.fields.TextFieldLabels
import kotlin.jvm.functions.Function3
import geometry.Size
import graphics.Path
import graphics.PathImpl
import icons.AppIcons
import app.ui.compose12.Icon2
import keyhash.NodeKeyHash
import kotlin.jvm.internal.Intrinsics
import layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import layout.ComposerImpl2
import layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import layout.RowScope
import app.chat.BottomSheetCloser
import node.ComposeNodeSetters
import app.ui.preview2.PreviewComponents
import resources.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import shapes.BorderShape
import shapes.RoundedCornerShapeHolder
import app.advantages.ComposeScreens
import com.fenlelia.spark.components.buttons.ButtonSize
import snackbar.IconProvider2
import app.ui2.ComposeUtils
import textfield.TextRenderer
import app.notificationpreferences.ui.TextComponent
import theme.AppShapes
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColors2
import ui.theme.ThemeColors3
import ui.theme.ThemeColorsLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.density.LayoutDirection
import app.lanmetra.creation.ComposeHost
import app.lanmetra.creation.DividerHelper

/**
 * The id is fixed at construction and read on every invoke. Ids 0 to 28 have their own branches,
 * and any other value, negative ones included, falls through to the Boolean branch at the end.
 */
class ComposableLambda(@JvmField val id: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Each branch casts its arguments with as, so an argument of the wrong type for this id fails
     * with a cast exception before any composer call is made.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when(id) {
            0 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                Intrinsics.checkNotNullParameter(item, "\$this\$item")
                // 17 covers bits 16 and 1, so executes is false only when bit 16 is set and bit 1
                // is clear. For example, flags 16 gives 16 and so false, while 17 or 0 give true.
                // The low bit is kept as skip and handed to shouldExecute alongside it.
                val executes = flags and 17 != 16
                val skip = flags and 1
                val c = composer as ComposerImpl
                // When shouldExecute returns false the body is not emitted again, and
                // skipToGroupEnd leaves the content already composed in this group in place.
                if (c.shouldExecute(executes, skip)) {
                    WellaDorComponents.skeletonPlaceholderOne(null, c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                // Ids 0 and 26 share this exact body, so both emit the same skeleton item in a
                // lazy list.
                return UnitValue.INSTANCE
            }
            1 -> {
                val switchRow = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                Intrinsics.checkNotNullParameter(switchRow, "\$this\$SwitchLabelled")
                val executes = flags and 17 != 16
                val skip = flags and 1
                val c = composer as ComposerImpl
                // The text comes from a string resource and its style from labelStyle, read from
                // the typography under AppTypography.localKey. Every other argument is left at
                // zero or null, and the trailing mask is passed with them.
                if (c.shouldExecute(executes, skip)) {
                    TextComponent.create(
                        StringResources.getString(2132085008, c), null,
                        0L, 0L,
                        null, null,
                        0L, null, 0,
                        0L, 0, false, 0, 0,
                        null, (c.consume(AppTypography.localKey) as ThemeColors3).labelStyle,
                        c, 0, 0, 65534
                    )
                } else {
                    c.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            2 -> {
                val closer = p1 as BottomSheetCloser
                val composer = p2 as Composer
                var flags = p3 as Int
                Intrinsics.checkNotNullParameter(closer, "it")
                // Bits 6 hold what the caller already knows about whether closer changed. When
                // both are clear, the branch asks the composer and records 4 for changed or 2 for
                // unchanged. For example, flags 16 with an unchanged closer becomes 18.
                if (flags and 6 == 0) {
                    val c = composer as ComposerImpl
                    flags = flags or if (c.changed(closer)) 4 else 2
                }
                // 19 adds bit 2 to the 17 mask, so executes is false only for the pattern 18: bit
                // 16 set, the parameter reported unchanged and bit 1 clear. Continuing the
                // example, 18 and 19 is 18, so executes is false. A changed closer gives 20
                // instead, and executes is true.
                val executes = flags and 19 != 18
                val skip = flags and 1
                val c = composer as ComposerImpl
                if (c.shouldExecute(executes, skip)) {
                    // The button uses the Error semantic color. Its content is an IconProvider2
                    // built from closer, wrapped by ComposableLambdas.composableLambda under a
                    // fixed integer key together with the composer.
                    ButtonsKt.StyledButton(
                        null, SemanticColor.Error,
                        null, false, null, null,
                        null,
                        ComposableLambdas.composableLambda(-1425537075, IconProvider2(closer, 22), c),
                        c, 805306416, 509
                    )
                } else {
                    c.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            3 -> {
                val column = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                Intrinsics.checkNotNullParameter(column, "\$this\$SelectTextField")
                val executes = flags and 17 != 16
                val skip = flags and 1
                val c = composer as ComposerImpl
                // No content is emitted here. The receiver is validated, and the group is skipped
                // when execution is not needed.
                if (!c.shouldExecute(executes, skip)) {
                    c.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            // Five ids share this body, so each of them renders the same TextRenderer content for
            // a TextFieldLabels receiver. Changing it changes all five.
            4, 5, 6, 7, 8 -> {
                val textField = p1 as TextFieldLabels
                val composer = p2 as Composer
                val flags = p3 as Int
                Intrinsics.checkNotNullParameter(textField, "\$this\$TextField")
                val executes = flags and 17 != 16
                val skip = flags and 1
                val c = composer as ComposerImpl
                if (c.shouldExecute(executes, skip)) {
                    TextRenderer.render(null, c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            // Ids 9 and 11 to 15 share this body with a ColumnScope receiver. Id 10 has a separate
            // branch only because its receiver is a RowScope.
            9, 11, 12, 13, 14, 15 -> {
                val column = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                Intrinsics.checkNotNullParameter(column, "<this>")
                val executes = flags and 17 != 16
                val skip = flags and 1
                val c = composer as ComposerImpl
                if (!c.shouldExecute(executes, skip)) {
                    c.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            10 -> {
                val row = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                Intrinsics.checkNotNullParameter(row, "<this>")
                val executes = flags and 17 != 16
                val skip = flags and 1
                val c = composer as ComposerImpl
                if (!c.shouldExecute(executes, skip)) {
                    c.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            16 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                Intrinsics.checkNotNullParameter(paddingValues, "innerPadding")
                // The inner padding is the only input that feeds this layout, so its change state
                // is folded into the flags the same way closer's is at id 2. Unchanged padding
                // turns flags 16 into 18 and lets the composer skip.
                if (flags and 6 == 0) {
                    val c = composer as ComposerImpl
                    flags = flags or if (c.changed(paddingValues)) 4 else 2
                }
                val executes = flags and 19 != 18
                val skip = flags and 1
                val c = composer as ComposerImpl
                if (c.shouldExecute(executes, skip)) {
                    val companion = Modifier.Companion
                    // paddingValues goes into d_2.f on the bare Modifier before e_2.c is appended
                    // with then. The element built from the padding therefore sits first in the
                    // chain, and modifier order in Compose affects the result.
                    val padded = d_2.f(companion, paddingValues)
                        .then(e_2.c)
                    val modifier = ComposeHost.columnWithModifier(padded, ComposeHost.currentDensity(c), 14)
                    // The measure policy, compound key hash, composition local map and
                    // materialized modifier are all computed before the node is started. This way
                    // all four are ready for the setter calls that follow.
                    val measurePolicy = BoxMeasurePolicy.measurePolicy(ComposerImpl2.empty, Alignment.topStart, c, 0)
                    val hash = c.compoundKeyHash
                    val compositionLocalMap = c.currentCompositionLocalMap()
                    val mod = ModifierUtils.materialize(c, modifier)
                    // Emit the column's layout node
                    c.startReusableNode()
                    // A node is created only while inserting new content. On recomposition the
                    // existing node is reused, and the following Updater.set calls write the
                    // measure policy, local map and modifier onto it.
                    if (c.inserting) c.createNode(ComposeNodeSetters.constructor)
                    else c.useNode()
                    Updater.set(c, ComposeNodeSetters.setMeasurePolicy, measurePolicy)
                    Updater.set(c, ComposeNodeSetters.setLocalMap, compositionLocalMap)
                    val setHash = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is written only when inserting or when it differs from the
                    // value remembered at this slot. A hash that stays the same therefore causes
                    // no node update on recomposition.
                    if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), hash)) {
                        NodeKeyHash.apply(hash, c, hash, setHash)
                    }
                    Updater.set(c, ComposeNodeSetters.setModifier, mod)

                    // The children are emitted in this order, and they appear in the column in the
                    // same order. First an icon from a drawable resource, then a spacingExtraLarge
                    // spacer, a title in textColor with titleStyle, a spacingMedium spacer, and
                    // finally a body text in textColor with bodyStyle.
                    Icon2.icon(
                        2131231157, null,
                        e_2.d(companion, 1.0f), null, null,
                        0f, null, c, 432, 120
                    )
                    ComposeUtils.VerticalSpacer(ColumnScopeInstance.INSTANCE, Dimens.spacingExtraLarge, c, 6)
                    TextComponent.create(
                        StringResources.getString(2132085254, c), null,
                        (c.consume(ThemeColorsLocal.key) as ThemeColors2).textColor(),
                        0L, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0,
                        null, (c.consume(AppTypography.localKey) as ThemeColors3).titleStyle,
                        c, 0, 0, 65530
                    )
                    ComposeUtils.VerticalSpacer(ColumnScopeInstance.INSTANCE, Dimens.spacingMedium, c, 6)
                    TextComponent.create(
                        StringResources.getString(2132085241, c), null,
                        (c.consume(ThemeColorsLocal.key) as ThemeColors2).textColor(),
                        0L, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0,
                        null, (c.consume(AppTypography.localKey) as ThemeColors3).bodyStyle,
                        c, 0, 0, 65530
                    )
                    // end(true) closes the node group opened by startReusableNode. It must come
                    // after the last child so that the five children attach to this node rather
                    // than to its parent.
                    c.end(true)
                } else {
                    c.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            17 -> {
                val row = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                Intrinsics.checkNotNullParameter(row, "\$this\$CheckboxLabelled")
                val executes = flags and 17 != 16
                val skip = flags and 1
                val c = composer as ComposerImpl
                if (c.shouldExecute(executes, skip)) {
                    TextComponent.create(
                        StringResources.getString(2132085291, c), null,
                        0L, 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, c, 0, 0, 131070
                    )
                } else {
                    c.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            18 -> {
                val row = p1 as RowScope
                val composer = p2 as Composer
                var flags = p3 as Int
                Intrinsics.checkNotNullParameter(row, "\$this\$SwitchLabelled")
                if (flags and 6 == 0) {
                    val c = composer as ComposerImpl
                    // The row receiver is read in the body through row.weight, so its change state
                    // is folded into the flags like a parameter. An unchanged row turns 16 into
                    // 18.
                    flags = flags or if (c.changed(row)) 4 else 2
                }
                val executes = flags and 19 != 18
                val skip = flags and 1
                val c = composer as ComposerImpl
                if (c.shouldExecute(executes, skip)) {
                    // The text is sized by row.weight with 1.0f and true. Its style is labelStyle
                    // passed through AppTypography.copyWithNormalWeight, not the plain labelStyle
                    // used at id 1.
                    TextComponent.create(
                        StringResources.getString(2132086289, c),
                        row.weight(Modifier.Companion, 1.0f, true),
                        0L, 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0,
                        null,
                        AppTypography.copyWithNormalWeight(
                            (c.consume(AppTypography.localKey) as ThemeColors3).labelStyle
                        ),
                        c, 0, 0, 65532
                    )
                } else {
                    c.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            19 -> {
                val column = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                Intrinsics.checkNotNullParameter(column, "\$this\$OutlinedCard")
                val executes = flags and 17 != 16
                val skip = flags and 1
                val c = composer as ComposerImpl
                if (c.shouldExecute(executes, skip)) {
                    val companion = Modifier.Companion
                    val fill = e_2.d(companion, 1.0f)
                    // The same 16f is used both for d_2.g on the full-width modifier and as the
                    // spacer height between the two texts, so changing margin moves both.
                    val margin = 16f
                    val padded = d_2.g(fill, margin)
                    // Despite its name, borderPolicy is the same BoxMeasurePolicy built from
                    // ComposerImpl2.empty and top-start alignment as at id 16. The node below is
                    // emitted with the same sequence of create or reuse followed by setters.
                    val borderPolicy = BoxMeasurePolicy.measurePolicy(ComposerImpl2.empty, Alignment.topStart, c, 0)
                    val hash = c.compoundKeyHash
                    val compositionLocalMap = c.currentCompositionLocalMap()
                    val mod = ModifierUtils.materialize(c, padded)
                    // Emit the column's layout node
                    c.startReusableNode()
                    if (c.inserting) c.createNode(ComposeNodeSetters.constructor)
                    else c.useNode()
                    Updater.set(c, ComposeNodeSetters.setMeasurePolicy, borderPolicy)
                    Updater.set(c, ComposeNodeSetters.setLocalMap, compositionLocalMap)
                    val setHash = ComposeNodeSetters.setCompositeKeyHash
                    if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), hash)) {
                        NodeKeyHash.apply(hash, c, hash, setHash)
                    }
                    Updater.set(c, ComposeNodeSetters.setModifier, mod)

                    TextComponent.create(
                        StringResources.getString(2132082973, c),
                        e_2.d(companion, 1.0f),
                        0L, 0L, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0,
                        null,
                        AppTypography.copyWithNormalWeight(
                            (c.consume(AppTypography.localKey) as ThemeColors3).bodyStyle
                        ),
                        c, 48, 0, 65532
                    )
                    ComposeUtils.VerticalSpacer(ColumnScopeInstance.INSTANCE, margin, c, 54)
                    TextComponent.create(
                        StringResources.getString(2132082981, c), null,
                        0L, 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0,
                        null,
                        (c.consume(AppTypography.localKey) as ThemeColors3).bodyStyle,
                        c, 0, 0, 65534
                    )
                    // Closes the node opened for the card content. The two texts and the spacer
                    // between them become its children.
                    c.end(true)
                } else {
                    c.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            20 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                p3 as Int
                Intrinsics.checkNotNullParameter(modifier, "\$this\$composed")
                val c = composer as ComposerImpl
                // Id 20 builds a modifier rather than content. It runs inside its own replace
                // group, ignores the flags, and returns the clipped Modifier instead of
                // UnitValue.INSTANCE.
                c.startReplaceGroup(1312594322)
                val theme = c.consume(AppShapes.local) as ThemeColors
                val shape = theme.roundedShape
                val rounded = RoundedCornerShapeHolder(0f)
                // The theme's roundedShape is copied through BorderShape.copy. Two of the
                // arguments are RoundedCornerShapeHolder values built from 0f, and two are null.
                val shapeState = BorderShape.copy(
                    shape, null,
                    null, RoundedCornerShapeHolder(0f), rounded, 3
                )
                val result = ClickableModifiers.clip(modifier, shapeState)
                // The replace group is ended before the return, so each call leaves the composer's
                // group stack balanced.
                c.end(false)
                return result
            }
            21 -> {
                val closer = p1 as BottomSheetCloser
                val composer = p2 as Composer
                var flags = p3 as Int
                Intrinsics.checkNotNullParameter(closer, "data")
                if (flags and 6 == 0) {
                    val c = composer as ComposerImpl
                    flags = flags or if (c.changed(closer)) 4 else 2
                }
                val executes = flags and 19 != 18
                val skip = flags and 1
                val c = composer as ComposerImpl
                if (c.shouldExecute(executes, skip)) {
                    // This is the same button as id 2, but with its own lambda key and
                    // IconProvider2 argument. The change check runs on the data parameter instead
                    // of it.
                    ButtonsKt.StyledButton(
                        null, SemanticColor.Error,
                        null, false, null, null,
                        null,
                        ComposableLambdas.composableLambda(742923797, IconProvider2(closer, 23), c),
                        c, 805306416, 509
                    )
                } else {
                    c.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            22 -> {
                val text = p1 as String
                val composer = p2 as Composer
                val flags = p3 as Int
                Intrinsics.checkNotNullParameter(text, "it")
                val executes = flags and 17 != 16
                val skip = flags and 1
                val c = composer as ComposerImpl
                if (c.shouldExecute(executes, skip)) {
                    B1_2.b(
                        AppIcons.statusIcon(),
                        null, e_2.c,
                        ThemeColorsLocal.iconTint((c.consume(ThemeColorsLocal.key) as ThemeColors2).textColor(), c),
                        null, false, c, 432, 48
                    )
                } else {
                    c.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            23 -> {
                val text = p1 as String
                val composer = p2 as Composer
                val flags = p3 as Int
                Intrinsics.checkNotNullParameter(text, "it")
                val executes = flags and 17 != 16
                val skip = flags and 1
                val c = composer as ComposerImpl
                if (c.shouldExecute(executes, skip)) {
                    DividerHelper.divider(c, e_2.d(Modifier.Companion, 1.0f))
                } else {
                    c.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            24 -> {
                val sBuilder = p1 as Path
                val points = arrayOfNulls<Pair2>(4)
                val size = p2 as Size
                val layoutDirection = p3 as LayoutDirection
                Intrinsics.checkNotNullParameter(sBuilder, "\$this\$GenericShape")
                Intrinsics.checkNotNullParameter(layoutDirection, "<unused var>")
                // Four full-height stripes spread across the width
                val height = java.lang.Float.intBitsToFloat((size.packed and 0xFFFFFFFFL).toInt())
                // Size.packed holds the width in the high 32 bits and the height in the low 32
                // bits as float bit patterns, so the mask and the shift recover height and width.
                // A quarter of each is taken: for a 400 by 40 size, partWidth is 100 and
                // partHeight is 10.
                val partHeight = height / 4f
                val partWidth = java.lang.Float.intBitsToFloat(((size.packed shr 32).toInt())) / 4f
                // Each pair is the left and right x of one stripe. For 400 by 40 the pairs are 0
                // to 90, 110 to 190, 210 to 290 and 310 to 400, so the outer stripes are 90 wide,
                // the inner ones 80, and each gap is 2 * partHeight, here 20. When the height
                // exceeds the width a pair is reversed; for example, 40 by 400 gives 0 to -90.
                points[0] = Pair2(0.0f, partWidth - partHeight)
                points[1] = Pair2(partWidth + partHeight, 2 * partWidth - partHeight)
                points[2] = Pair2(2 * partWidth + partHeight, 3 * partWidth - partHeight)
                points[3] = Pair2(3 * partWidth + partHeight, java.lang.Float.intBitsToFloat((size.packed shr 32).toInt()))

                // All four array slots are filled above, so the cast to List<Pair2> sees no null
                // entries.
                for (pair in points.toList() as List<Pair2>) {
                    val first = (pair.first as Number).toFloat()
                    val second = (pair.second as Number).toFloat()
                    // The cast to PathImpl throws for any other Path type. Each stripe is added as
                    // its own closed subpath. It moves to the top-left, runs right along the top,
                    // down the right edge and back along the bottom, with the bottom y re-read
                    // from packed as the height.
                    val path = sBuilder as PathImpl
                    path.moveTo(first, 0.0f)
                    path.lineTo(second, 0.0f)
                    path.lineTo(second, java.lang.Float.intBitsToFloat((size.packed and 0xFFFFFFFFL).toInt()))
                    path.lineTo(first, java.lang.Float.intBitsToFloat((size.packed and 0xFFFFFFFFL).toInt()))
                    path.lineTo(first, 0.0f)
                    path.close()
                }
                return UnitValue.INSTANCE
            }
            25 -> {
                val sheetColumn = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                Intrinsics.checkNotNullParameter(sheetColumn, "\$this\$BottomSheet")
                val executes = flags and 17 != 16
                val skip = flags and 1
                val c = composer as ComposerImpl
                if (c.shouldExecute(executes, skip)) {
                    val outer = ComposeHost.columnWithModifier(
                        e_2.d(Modifier.Companion, 1.0f),
                        ComposeHost.currentDensity(c), 14
                    )
                    // The column modifier, built with the current density, is passed to d_2.h with
                    // spacingMedium then spacingLarge. The result is the only modifier given to
                    // ComposeScreens.placeholderLambda.
                    ComposeScreens.placeholderLambda(
                        d_2.h(outer, Dimens.spacingMedium, Dimens.spacingLarge),
                        c, 0
                    )
                } else {
                    c.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            26 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                Intrinsics.checkNotNullParameter(item, "\$this\$item")
                val executes = flags and 17 != 16
                val skip = flags and 1
                val c = composer as ComposerImpl
                if (c.shouldExecute(executes, skip)) {
                    WellaDorComponents.skeletonPlaceholderOne(null, c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            27 -> {
                val flowRow = p1 as FlowRowScope
                val composer = p2 as Composer
                var flags = p3 as Int
                Intrinsics.checkNotNullParameter(flowRow, "\$this\$FlowRow")
                if (flags and 6 == 0) {
                    val c = composer as ComposerImpl
                    flags = flags or if (c.changed(flowRow)) 4 else 2
                }
                val executes = flags and 19 != 18
                val skip = flags and 1
                val c = composer as ComposerImpl
                if (c.shouldExecute(executes, skip)) {
                    // Ids 27 and 28 differ only in the string resource. Each places a caption
                    // text, sized by flowRow.weight, in the flow row, and the flow row's change
                    // state is tracked above because the receiver is read there.
                    TextComponent.create(
                        StringResources.getString(2132084081, c),
                        flowRow.weight(Modifier.Companion, 1.0f, true),
                        0L, 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0,
                        null,
                        AppTypography.copyWithNormalWeight(
                            (c.consume(AppTypography.localKey) as ThemeColors3).captionStyle
                        ),
                        c, 0, 0, 65532
                    )
                    // The badge follows the text, so it comes after it in the row's order. Its
                    // tint comes from the theme's accentColor through ThemeColorsLocal.accentTint,
                    // and its size is ButtonSize.Small.
                    B1_2.b(
                        AppIcons.badgeIcon(),
                        null, null,
                        ThemeColorsLocal.accentTint((c.consume(ThemeColorsLocal.key) as ThemeColors2).accentColor(), c),
                        ButtonSize.Small, false, c, 24624, 36
                    )
                } else {
                    c.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            28 -> {
                val flowRow = p1 as FlowRowScope
                val composer = p2 as Composer
                var flags = p3 as Int
                Intrinsics.checkNotNullParameter(flowRow, "\$this\$FlowRow")
                if (flags and 6 == 0) {
                    val c = composer as ComposerImpl
                    flags = flags or if (c.changed(flowRow)) 4 else 2
                }
                val executes = flags and 19 != 18
                val skip = flags and 1
                val c = composer as ComposerImpl
                if (c.shouldExecute(executes, skip)) {
                    TextComponent.create(
                        StringResources.getString(2132084076, c),
                        flowRow.weight(Modifier.Companion, 1.0f, true),
                        0L, 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0,
                        null,
                        AppTypography.copyWithNormalWeight(
                            (c.consume(AppTypography.localKey) as ThemeColors3).captionStyle
                        ),
                        c, 0, 0, 65532
                    )
                    B1_2.b(
                        AppIcons.badgeIcon(),
                        null, null,
                        ThemeColorsLocal.accentTint((c.consume(ThemeColorsLocal.key) as ThemeColors2).accentColor(), c),
                        ButtonSize.Small, false, c, 24624, 36
                    )
                } else {
                    c.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // The fallback treats p1 as a Boolean and tracks its change like any parameter.
                // For example, flipping it with flags 16 sets bit 4, which gives 20 and forces
                // execution.
                val boolParam = p1 as Boolean
                val composer = p2 as Composer
                var flags = p3 as Int
                if (flags and 6 == 0) {
                    val c = composer as ComposerImpl
                    flags = flags or if (c.changed(boolParam)) 4 else 2
                }
                val executes = flags and 19 != 18
                val skip = flags and 1
                val c = composer as ComposerImpl
                if (c.shouldExecute(executes, skip)) {
                    // The two branches open replace groups with different keys, so content emitted
                    // for true is kept apart from the empty group used for false. With true the
                    // icon label is emitted; with false nothing is.
                    if (boolParam) {
                        c.startReplaceGroup(1806778337)
                        PreviewComponents.iconLabel(null, c, 0)
                    } else {
                        c.startReplaceGroup(1804438674)
                    }
                    // A single end(false) closes whichever group was started, which keeps the
                    // group count balanced on both paths.
                    c.end(false)
                } else {
                    c.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
