/*
 * Draws a row summarizing product colors: up to a few swatches followed by an overflow count, with
 * one spoken description for the whole row. `ColorSummary` builds the description and the row,
 * then calls `ColorItem` for each model it draws. `ColorItem` turns each model into a list of
 * colors or an image URL and hands it to `ColorSwatch`, which draws a bordered, clipped box
 * holding either the image or one stripe per color. Each function registers a recompose lambda
 * carrying its own arguments and change bits, so a rerun of that scope calls it again with the
 * same inputs.
 */
package app.results2

import java.lang.Object
import L0.h0_2
import androidx.compose.runtime.ScopeUpdateScope
import Rd0.F_2
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.mapping4.StringFormatter
import app.notificationpreferences.ui.TextComponent
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import app.ui2.ComposeUtils
import app.welletra.r0_2
import chat.ChatRowKt
import f1.P_2
import fr.ixvator.listingmodel.ColorUiModel
import java.util.ArrayList
import l0.C0_2
import l0.E0_2
import l0.G0_2
import outline.HashCombiner
import r1.z_2
import recompose.RecomposeLambda
import adoptions.options.navigation.ComposeLambdaContent
import messaging.ui.SemanticsTextSetter
import swatch.ColorSwatchLambda
import transform.LabelTransform
import collections.Y_2

/**
 * `changed` carries caller change bits: bits 2 and 4 (mask 6) are for `colors`, and bits 16 and 32
 * (mask 48) are for `modifier`.
 */
public fun ColorSummary(colors: kotlinx.collections.immutable.ImmutableList<*>, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    val colors2 = colors
    val modifier2 = modifier
    val composerImpl = composer as L0.o_2
    composerImpl.g0(1320603670)
    var flags: Int
    // When the caller left the colors bits empty, they are filled from `i(colors2)`: 4 if it
    // returns true, else 2. Caller-supplied bits are kept as they are.
    if ((changed and 6) == 0) {
        flags = (if (composerImpl.i(colors2)) 4 else 2) or changed
    } else {
        flags = changed
    }
    // The same scheme is used for the modifier one position higher: 32 when `g` returns true, else
    // 16.
    if ((changed and 48) == 0) {
        flags = flags or if (composerImpl.g(modifier2)) 32 else 16
    }
    val `$dirty`: Int = flags
    // Example: changed = 0, with `i` true and `g` false, gives 4 | 16 = 20, and 20 & 19 = 16 ≠ 18,
    // so the row is drawn. With `i` false and `g` false the result is 2 | 16 = 18, and only bit 1
    // can still make `U` draw.
    if (composerImpl.U(`$dirty` and 1, (`$dirty` and 19) != 18)) {
        // An empty list draws nothing; the scope gets a `RecomposeLambda` tagged 7 instead of the
        // 8 used at the end, and the function returns at once.
        if (colors2.isEmpty()) {
            val scope: ScopeUpdateScope = composerImpl.u() ?: return
            scope.d = RecomposeLambda(colors2, modifier2, changed, 7)
            return
        }
        // This is the number of colors beyond the first three. For 5 colors it is 2; for 2 colors
        // it is -1, which the `> 0` test below treats like 0.
        val remainingCount = colors2.size - 3
        val visibleColors = F_2.v0(colors2, 3)
        // The transform is compared with Composer's empty sentinel, and a new `LabelTransform(29)`
        // is built and stored with `p0` only when the slot holds that sentinel.
        var cachedTransform = composerImpl.P()
        val empty: Object = androidx.compose.runtime.Composer.Companion.getEmpty()
        if (cachedTransform === empty) {
            cachedTransform = LabelTransform(29)
            composerImpl.p0(cachedTransform)
        }
        @Suppress("UNCHECKED_CAST")
        val visibleNames: String = F_2.X(
            visibleColors,
            ", ",
            null,
            null,
            cachedTransform as kotlin.jvm.functions.Function1<Any?, CharSequence>,
            30
        )
        // The two branches use different resources. The first gets the names plus the remaining
        // count; for example, 5 colors passes (names, 2) and count 2. The second, used for 3 or
        // fewer colors, gets only the names. The single `q(false)` in `also` closes whichever `e0`
        // group ran.
        val accessibilityText: String = if (remainingCount > 0) {
            composerImpl.e0(1907506965)
            val formatArgs = arrayOf<Any>(visibleNames, remainingCount)
            Fg0.g_2.p(2131951617, remainingCount, formatArgs, composerImpl)
        } else {
            composerImpl.e0(1907731529)
            val formatArgs = arrayOf<Any>(visibleNames)
            Fg0.g_2.s(2132083364, formatArgs, composerImpl)
        }.also { composerImpl.q(false) }

        val verticalAlignment: Y0.i_2 = Y0.c_2.k
        // The semantics lambda is rebuilt when `g` reports the description changed or the slot is
        // still empty, so it always carries the current `accessibilityText`.
        val textChanged = composerImpl.g(accessibilityText)
        var semanticsBlock = composerImpl.P()
        if (textChanged || semanticsBlock === empty) {
            semanticsBlock = SemanticsTextSetter(accessibilityText, 13)
            composerImpl.p0(semanticsBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticsModifier = E1.o_2.b(modifier2, false, semanticsBlock as kotlin.jvm.functions.Function1<Any?, Any?>)
        // The row is set up from the semantics-wrapped modifier, so the description applies to the
        // whole row rather than to single swatches.
        val row: E0_2 = C0_2.a(l0.o_2.a, verticalAlignment, composerImpl, 48)
        val currentCompositeKeyHash = composerImpl.P
        val currentCompositionLocalMap: h0_2 = composerImpl.m()
        val materializedModifier = Oy.k_2.q(composerImpl, semanticsModifier)
        val constructor: x1.j_2 = x1.k_2.b
        composerImpl.i0()
        // Depending on `O`, the node is either built from `constructor` or `s0` is called. The `w`
        // calls that follow store the row, the local map and the modifier in the same order that
        // `ColorSwatch` uses for its own nodes.
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.s0()
        }
        L0.w_2.w(composerImpl, x1.k_2.f, row)
        L0.w_2.w(composerImpl, x1.k_2.e, currentCompositionLocalMap)
        val setCompositeKeyHash: x1.i_2 = x1.k_2.g
        // The key hash is only written when `O` is set or the stored value differs from
        // `currentCompositeKeyHash`.
        if (composerImpl.O || composerImpl.P() != currentCompositeKeyHash) {
            HashCombiner.setCompositeKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
        }
        L0.w_2.w(composerImpl, x1.k_2.d, materializedModifier)
        composerImpl.e0(-655890208)
        // A 4-unit horizontal spacer follows every swatch, including the last one, so the overflow
        // text sits 4 units after it.
        F_2.v0(colors2, 3).iterator().forEachRemaining { nextItem ->
            ColorItem(nextItem as ColorUiModel, composerImpl, 0)
            ComposeUtils.horizontalSpacer(G0_2.a, 4, composerImpl, 54)
        }
        composerImpl.q(false)
        // For 7 colors this shows text from the resource with argument 4. Both branches open a
        // group that the `q(false)` below closes.
        if (colors2.size > 3) {
            composerImpl.e0(1142393856)
            TextComponent.text(
                Fg0.g_2.s(
                    2132083363,
                    arrayOf<Any>(colors2.size - 3),
                    composerImpl
                ),
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl,
                0,
                0,
                131070
            )
        } else {
            composerImpl.e0(1140139784)
        }
        composerImpl.q(false)
        // `q(true)` pairs with the earlier `i0`, after the inner group was closed with `q(false)`.
        composerImpl.q(true)
    } else {
        composerImpl.X()
    }
    // Drawn and skipped passes both register tag 8 with the original `changed`, not the computed
    // dirty bits.
    composerImpl.u()?.let { scopeUpdateScope ->
        scopeUpdateScope.d = RecomposeLambda(colors2, modifier2, changed, 8)
    }
}

/**
 * Only bits 2 and 4 of `changed` are filled from the model. For example, `i` true with changed = 0
 * gives 4, and 4 & 3 = 0 ≠ 2, so the item is drawn.
 */
fun ColorItem(model: ColorUiModel, composer: androidx.compose.runtime.Composer, changed: Int) {
    val model2 = model
    val composerImpl = composer as L0.o_2
    composerImpl.g0(-263907209)
    // Unlike `ColorSummary`, the model bits are merged in without first checking whether the
    // caller already set them.
    val `$dirty`: Int = (if (composerImpl.i(model2)) 4 else 2) or changed
    if (composerImpl.U(`$dirty` and 1, (`$dirty` and 3) != 2)) {
        when (model2) {
            is ColorUiModel.SingleColor -> {
                composerImpl.e0(2025596151)
                // Only the low 24 bits are read, and any bits above them are dropped. For example,
                // rgb 0x336699 splits into 51, 102 and 153.
                val rgb = model2.rgb
                val composeColor = P_2.e(
                    rgb shr 16 and 255,
                    rgb shr 8 and 255,
                    rgb and 255
                )
                // A single color still goes to `ColorSwatch` as a one-element list, with
                // `changed1` = 6 so that 6 & 4 marks the image URL as defaulted.
                ColorSwatch(0, 6, If0.i_2.b.e(Rd0.r_2.c(arrayOf(f1.u_2(composeColor)))), composerImpl, null, null)
                composerImpl.q(false)
            }

            is ColorUiModel.MultipleColors -> {
                composerImpl.e0(2025945924)
                // Each int is split into red, green and blue the same way as in the single-color
                // case. List order is kept, so the stripes appear in that order.
                val colorHexValues = model2.colorValueList
                val colorValues =
                    ArrayList<f1.u_2>(Rd0.x_2.o(colorHexValues, 10))
                for (hexValue in colorHexValues) {
                    val composeColor = P_2.e(
                        hexValue shr 16 and 255,
                        hexValue shr 8 and 255,
                        hexValue and 255
                    )
                    colorValues.add(f1.u_2(composeColor))
                }
                ColorSwatch(0, 6, Hf0.a_2.s(colorValues), composerImpl, null, null)
                composerImpl.q(false)
            }

            is ColorUiModel.ColorImage -> {
                composerImpl.e0(2026304284)
                val imageUrl = model2.url
                // Here `changed1` = 2, so 2 & 4 = 0 and the URL is used. `changed` = 6 fills the
                // colors bits, so `g` on the colors is not consulted.
                ColorSwatch(6, 2, If0.i_2.b, composerImpl, null, imageUrl)
                composerImpl.q(false)
            }

            else -> throw StringFormatter.noBranchMatched(composerImpl, -211754091, false)
        }
    } else {
        composerImpl.X()
    }
    // The recompose lambda is tagged 5 and carries the model and the original `changed`.
    composerImpl.u()?.let { scopeUpdateScope ->
        scopeUpdateScope.d = ComposeLambdaContent(model2, changed, 5)
    }
}

/**
 * `changed1` holds the default bits; only bit 4 is read, and when set it means the image URL is
 * taken as null. A non-null URL draws an image; otherwise every entry in `colors` is drawn as a
 * stripe.
 */
fun ColorSwatch(
    changed: Int,
    changed1: Int,
    colors: kotlinx.collections.immutable.ImmutableList<*>,
    composer: androidx.compose.runtime.Composer,
    modifier: androidx.compose.ui.Modifier?,
    imageUrl: String?
) {
    val colors2 = colors
    val composerImpl = composer as L0.o_2
    composerImpl.g0(-2085397526)
    var `$dirty`: Int
    if ((changed and 6) == 0) {
        `$dirty` = changed or (if (composerImpl.g(colors2)) 4 else 2)
    } else {
        `$dirty` = changed
    }
    val `$dirtyModifier`: Int = `$dirty` or 48
    // A nonzero value means the URL was defaulted. `ColorItem` passes 6 for color lists and 2 for
    // images.
    val imageUrlDefault = changed1 and 4
    var `$dirty1`: Int
    var imageUrl2: String?
    if (imageUrlDefault != 0) {
        // In the defaulted case the URL bits are set directly (432 = 256 + 128 + 32 + 16), without
        // consulting `g`. Example: dirty = 4 gives 436, and 436 & 147 = 144 ≠ 146, so the swatch
        // is drawn.
        `$dirty1` = `$dirty` or 432
        imageUrl2 = imageUrl
    } else {
        imageUrl2 = imageUrl
        // Here 48 from `$dirtyModifier` is kept, and the URL adds 256 if `g` reports a change,
        // else 128. Example: 6 | 48 | 256 = 310, and 310 & 147 = 18, so the swatch is drawn.
        `$dirty1` = `$dirtyModifier` or (if (composerImpl.g(imageUrl)) 256 else 128)
    }
    val modifier2: androidx.compose.ui.Modifier?
    if (composerImpl.U(`$dirty1` and 1, (`$dirty1` and 147) != 146)) {
        // The defaulted URL becomes null here, which routes drawing to the stripes branch below.
        if (imageUrlDefault != 0) {
            imageUrl2 = null
        }
        // Add a border to small color swatches
        val borderStroke: f0.r_2 =
            ChatRowKt.borderStroke(1, (composerImpl.k(ThemeColorsLocal.colors) as ThemeColors).outline())
        val shape: t0.h_2 = t0.i_2.a
        val companion: Y0.o_2 = Y0.o_2.b

        // Add clipping for the modifier
        val clippedModifier = Ot.l.d(
            r0_2.l(
                androidx.compose.foundation.layout.e_2.o(companion, 16),
                borderStroke.a,
                borderStroke.b,
                shape
            ),
            shape
        )
        // Both the semantics lambda and the pointer handler are created only when their slot holds
        // the empty sentinel; later passes reuse the stored objects.
        var semanticsBlock = composerImpl.P()
        val empty: Object = androidx.compose.runtime.Composer.Companion.getEmpty()
        if (semanticsBlock === empty) {
            semanticsBlock = SwatchSemanticsLambda(0)
            composerImpl.p0(semanticsBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticsModifier = E1.o_2.b(clippedModifier, false, semanticsBlock as kotlin.jvm.functions.Function1<Any?, Any?>)
        var cachedHandler = composerImpl.P()
        if (cachedHandler === empty) {
            cachedHandler = PointerHandler
            composerImpl.p0(cachedHandler)
        }
        val handler = cachedHandler as PointerInputEventHandler
        val pointerModifier = z_2.b(semanticsModifier, kotlin.Unit.INSTANCE, handler)
        // The outer box is set up first, then the inner row; their node sequences are closed in
        // reverse by the two `q(true)` calls at the end.
        val boxMeasurePolicy: Y_2 = l0.u_2.d(Y0.c_2.a, true)
        val boxCompositeKeyHash = composerImpl.P
        val boxCompositionLocalMap: h0_2 = composerImpl.m()
        val boxModifier = Oy.k_2.q(composerImpl, pointerModifier)
        val constructor: x1.j_2 = x1.k_2.b
        composerImpl.i0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.s0()
        }
        val setMeasurePolicy: x1.i_2 = x1.k_2.f
        L0.w_2.w(composerImpl, setMeasurePolicy, boxMeasurePolicy)
        val setCompositionLocalMap: x1.i_2 = x1.k_2.e
        L0.w_2.w(composerImpl, setCompositionLocalMap, boxCompositionLocalMap)
        val setCompositeKeyHash: x1.i_2 = x1.k_2.g
        if (composerImpl.O || composerImpl.P() != boxCompositeKeyHash) {
            HashCombiner.setCompositeKeyHash(boxCompositeKeyHash, composerImpl, boxCompositeKeyHash, setCompositeKeyHash)
        }
        val setModifier: x1.i_2 = x1.k_2.d
        L0.w_2.w(composerImpl, setModifier, boxModifier)
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.e_2.c
        // The inner row uses `fillMaxSize`, the same value later given to the image and used as
        // the base for each stripe.
        val row: E0_2 = C0_2.a(
            l0.o_2.a,
            Y0.c_2.j,
            composerImpl,
            0
        )
        val rowCompositeKeyHash = composerImpl.P
        val rowCompositionLocalMap: h0_2 = composerImpl.m()
        val colorSwatchColumnModifier = Oy.k_2.q(composerImpl, fillMaxSize)
        composerImpl.i0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.s0()
        }
        L0.w_2.w(composerImpl, setMeasurePolicy, row)
        L0.w_2.w(composerImpl, setCompositionLocalMap, rowCompositionLocalMap)
        if (composerImpl.O || composerImpl.P() != rowCompositeKeyHash) {
            HashCombiner.setCompositeKeyHash(rowCompositeKeyHash, composerImpl, rowCompositeKeyHash, setCompositeKeyHash)
        }
        L0.w_2.w(composerImpl, setModifier, colorSwatchColumnModifier)
        // Any non-null URL takes this branch and `colors` is ignored, even if it holds entries.
        if (imageUrl2 != null) {
            composerImpl.e0(-1596856076)
            // The request is built from the Android `Context` local, with the URL set before
            // `requestBuilder.a()` is called.
            val requestBuilder = l6.e_2(composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
            requestBuilder.c = imageUrl2
            l6.i_2.a(requestBuilder)
            Oa.o_2.a(
                requestBuilder.a(),
                null,
                fillMaxSize,
                null,
                null,
                null,
                null,
                v1.q_2.b,
                0.0f,
                0,
                null,
                composerImpl,
                12583344,
                0,
                3960
            )
            composerImpl.q(false)
        } else {
            composerImpl.e0(-1596458563)
            // Each element is cast to `f1.u_2`, and its `a` value is used as the stripe color.
            val iterator = colors2.iterator()
            while (iterator.hasNext()) {
                val color = (iterator.next() as f1.u_2).a
                val modifiers: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.e_2.c
                if (!(1.0f > 0.0)) {
                    m0.a_2.a("invalid weight; must be greater than zero")
                }
                // Every stripe gets the same weight, 1.0f with fill set, so n colors split the
                // space into n equal parts.
                l0.u_2.a(
                    androidx.compose.foundation.a_2.b(
                        modifiers.n(LayoutWeightElement(1.0f, true)),
                        color,
                        P_2.a
                    ),
                    composerImpl,
                    0
                )
            }
            composerImpl.q(false)
        }
        // These two calls close the row and then the box, matching the two `i0` calls above.
        composerImpl.q(true)
        composerImpl.q(true)
        // On a drawn pass `modifier2` is `companion`; on a skipped pass it keeps the caller's
        // `modifier`. Either way it is what the recompose lambda receives.
        modifier2 = companion
    } else {
        composerImpl.X()
        modifier2 = modifier
    }
    // The lambda receives the original `changed` and `changed1` together with the possibly nulled
    // `imageUrl2`.
    composerImpl.u()?.let { scopeUpdateScope ->
        scopeUpdateScope.d = ColorSwatchLambda(
            changed,
            changed1,
            colors2,
            modifier2,
            imageUrl2
        )
    }
}
