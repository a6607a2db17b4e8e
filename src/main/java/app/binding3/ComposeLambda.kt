/*
 * Runs one of many small UI bodies from a single `invoke`, picking the body by the integer `index`
 * fixed at construction. Each call casts `p2` to `L0.o_2` and passes it to every drawing call in
 * the branch. Drawing branches read `p3` as an Int bitmask and use it to decide whether to draw or
 * call `X()`. Scoped branches take a row, column or data object from `p1`. Most branches return
 * Unit, but the string branches and the index 22 branch return the value they compute.
 */
package app.binding3

import com.google.android.gms.internal.measurement.B1_2
import app.carousel.Dimens
import fr.ixvator.features.p2pavailabilityconfirmation.models.FieldInputState
import nodes.NodeOutlines
import outlines.ComposerOutlines
import p2p.elronix.DradeRixActionDispatcher
import sections.DetailsSection
import sheets.ChatRowKt
import adview.facetoface.ShippingComposables
import app.injection2.ErrorHandlerFunction
import app.ui2.ComposeUtils

/** Several composable lambdas merged into one class; [index] selects which body runs. */
class ComposeLambda(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Arguments are cast with `as`, so passing a `p2` that is not an `L0.o_2`, or a non-Int `p3`
     * where the branch reads it, throws ClassCastException. Branches 9 to 16 and 22 never read
     * `p3`, and only branches 2, 5, 14, 17, 18, 22 and 24 read `p1`.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read once before dispatch for every index, including the branches that never use it.
        val modifier = Y0.o_2.b
        when (index) {
            0 -> {
                val changed = p3 as Int
                val composer = p2 as L0.o_2
                // The guard passes the low bit, plus whether bits 0x11 differ from exactly 16. For
                // example, `changed` 0x10 gives `16 != 16`, so false is passed, while 0x11 gives
                // 17, so true is passed. When `U` returns false, nothing is drawn and `X()` runs
                // instead.
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    B1_2.b(cD.e_2.H0(), null, null, (composer.k(mb.a_2.b) as mb.j_2).s(), Na.o_2.Small, false, composer, 24624, 36)
                } else {
                    composer.X()
                }
                return Unit
            }
            // Identical to index 0, including every argument.
            1 -> {
                val changed = p3 as Int
                val composer = p2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    B1_2.b(cD.e_2.H0(), null, null, (composer.k(mb.a_2.b) as mb.j_2).s(), Na.o_2.Small, false, composer, 24624, 36)
                } else {
                    composer.X()
                }
                return Unit
            }
            2 -> {
                val rowScope = p1 as l0.F0_2
                var changed = p3 as Int
                val composer = p2 as L0.o_2
                // Runs only when the low scope bits (mask 6) are still 0. It then ORs in 4 when
                // `g(rowScope)` is true and 2 otherwise, so later checks see which of the two it
                // was.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.g(rowScope)) 2 else 4)
                }
                // Scoped branches test mask 0x13 against 18 rather than 0x11 against 16. For
                // example, `changed` 0x12 (scope bit 2 plus 0x10) gives 18, so false is passed,
                // while 0x14 gives 0x10, so true is passed.
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    // Only the scope bits (`changed and 0xe`) are forwarded, so the callee sees
                    // the result of the `g` check but not the other flags.
                    qL.a_2.a.invoke(rowScope, composer, changed and 0xe)
                } else {
                    composer.X()
                }
                return Unit
            }
            3 -> {
                val changed = p3 as Int
                val composer = p2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    // Passes 6 and 0 with a modifier chain built from the shared `modifier`, with
                    // 1.0F applied first and then 16f. Index 4 passes 0 and 1 with no modifier.
                    ShippingComposables.SheetContent(6, 0, composer,
                            androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.e_2.d(modifier, 1.0F), 16f))
                } else {
                    composer.X()
                }
                return Unit
            }
            4 -> {
                val changed = p3 as Int
                val composer = p2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    ShippingComposables.SheetContent(0, 1, composer, null)
                } else {
                    composer.X()
                }
                return Unit
            }
            5 -> {
                val data = p1 as E0.O4_2
                var changed = p3 as Int
                val composer = p2 as L0.o_2
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.g(data)) 2 else 4)
                }
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    // The error body is wrapped by `rememberComposableLambda` with its own fixed
                    // key, and `ErrorHandlerFunction` receives the same `data` with selector 8.
                    // Indices 17 and 24 use selectors 9 and 10 and different keys.
                    val intent = ab.l.Error
                    // The first argument is the shared modifier passed through `S_2.z` with the
                    // string "snackbar_error_tag". Unlike indices 17 and 24, no message text is
                    // passed here.
                    ab.a_2.c(androidx.compose.ui.platform.S_2.z(modifier, "snackbar_error_tag"), intent, null, false, null, null, null,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(534161742, true, ErrorHandlerFunction(data, 8), composer, 54), composer, 805306422, 508)
                } else {
                    composer.X()
                }
                return Unit
            }
            6 -> {
                val changed = p3 as Int
                val composer = p2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    ib.b.e(6, composer, null, false)
                } else {
                    composer.X()
                }
                return Unit
            }
            7 -> {
                val changed = p3 as Int
                val composer = p2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    // Indices 7 and 8 differ only in the number passed to `Fg0.g_2.r`; both take
                    // field `g` of the object read with `k(mb.m_2.l)`.
                    val style = (composer.k(mb.m_2.l) as mb.l).g
                    cE.w_2.i(Fg0.g_2.r(2132086757, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, style, composer, 0, 0, 65534)
                } else {
                    composer.X()
                }
                return Unit
            }
            8 -> {
                val changed = p3 as Int
                val composer = p2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    val style = (composer.k(mb.m_2.l) as mb.l).g
                    cE.w_2.i(Fg0.g_2.r(2132086759, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, style, composer, 0, 0, 65534)
                } else {
                    composer.X()
                }
                return Unit
            }
            9 -> {
                val composer = p2 as L0.o_2
                // The measure policy, compound key hash, local map and modifier are all read
                // before `i0()` is called. The hash saved here is compared again after the node is
                // set up.
                val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                val compoundKeyHash = composer.P
                val localMap = composer.m()
                val materializedModifier = Oy.k_2.q(composer, modifier)
                val factory = x1.k_2.b
                composer.i0()
                // The `O` flag picks the path: when it is true, `l(factory)` is called, otherwise
                // `s0()`. The same flag later forces the key-hash write.
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.s0()
                }
                // Three values are written in a fixed order: measure policy, local map, then
                // modifier. The key hash is written conditionally between the last two.
                L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                L0.w_2.w(composer, x1.k_2.e, localMap)
                val setKeyHash = x1.k_2.g
                // The key-hash write is skipped when `O` is false and `P()` still equals the hash
                // captured before `i0()`.
                if (composer.O || composer.P() != compoundKeyHash) {
                    NodeOutlines.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                }
                L0.w_2.w(composer, x1.k_2.d, materializedModifier)
                // Both children are emitted after the node setup and before `q(true)`, which ends
                // the sequence started by `i0()`. Moving them outside that span would place them
                // elsewhere.
                ComposeUtils.VerticalSpacer(l0.C.a, Dimens.sectionSpacing, composer, 6)
                DetailsSection.Content(null, composer, 0)
                composer.q(true)
                return Unit
            }
            10 -> {
                val composer = p2 as L0.o_2
                // Indices 10 to 13, 15 and 16 differ only in the two numbers passed, and each
                // returns the result of `groupedString` rather than Unit.
                return ComposerOutlines.groupedString(composer, 148960496, 2132087980, composer, false)
            }
            11 -> {
                val composer = p2 as L0.o_2
                return ComposerOutlines.groupedString(composer, -2050171249, 2132087991, composer, false)
            }
            12 -> {
                val composer = p2 as L0.o_2
                return ComposerOutlines.groupedString(composer, -1772986869, 2132087984, composer, false)
            }
            13 -> {
                val composer = p2 as L0.o_2
                return ComposerOutlines.groupedString(composer, 355552884, 2132087989, composer, false)
            }
            14 -> {
                // One slot holds the expected format, which `Fg0.g_2.s` receives as its value
                // array. The result is returned after `q(false)` closes the group opened by `e0`.
                val values = arrayOfNulls<Any>(1)
                val wrongFormat = p1 as FieldInputState.FieldInputValidation.WrongFormat
                val composer = p2 as L0.o_2
                composer.e0(-1843578861)
                values[0] = wrongFormat.expectedFormat
                val message = Fg0.g_2.s(2132087975, values, composer)
                composer.q(false)
                return message
            }
            15 -> {
                val composer = p2 as L0.o_2
                return ComposerOutlines.groupedString(composer, 252256690, 2132087972, composer, false)
            }
            16 -> {
                val composer = p2 as L0.o_2
                return ComposerOutlines.groupedString(composer, -1946875055, 2132087994, composer, false)
            }
            17 -> {
                val data = p1 as E0.O4_2
                var changed = p3 as Int
                val composer = p2 as L0.o_2
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.g(data)) 2 else 4)
                }
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    // Unlike index 5, this passes the message from `data.a().a()` and no modifier.
                    val message = data.a().a()
                    ab.a_2.c(null, ab.l.Error, null, false, null, message, null,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(749408003, true, ErrorHandlerFunction(data, 9), composer, 54), composer, 805306416, 445)
                } else {
                    composer.X()
                }
                return Unit
            }
            18 -> {
                val columnScope = p1 as l0.B_2
                var changed = p3 as Int
                val composer = p2 as L0.o_2
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.g(columnScope)) 2 else 4)
                }
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    // Keeps only the scope bits and sets 0x30. For example, `changed` 4 gives 4 or
                    // 0x30, which is 0x34 (52). Both spacers receive the same value.
                    val spacerChanged = (changed and 0xe) or 0x30
                    ComposeUtils.VerticalSpacer(columnScope, 8f, composer, spacerChanged)
                    val title = Fg0.g_2.r(2132087961, composer)
                    val color = mb.a_2.f((composer.k(mb.a_2.b) as mb.j_2).N(), composer)
                    val style = (composer.k(mb.m_2.l) as mb.l).i
                    // The same 16f is used as the title's horizontal padding and as the height of
                    // the second spacer, so changing it moves both.
                    val spacing = 16f
                    cE.w_2.i(title, androidx.compose.foundation.layout.d_2.i(spacing, 0.0F, 2, modifier), color, 0L, null, null, 0L,
                            null, 0, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
                    ComposeUtils.VerticalSpacer(columnScope, spacing, composer, spacerChanged)
                } else {
                    composer.X()
                }
                return Unit
            }
            19 -> {
                val changed = p3 as Int
                val composer = p2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    val label = Fg0.g_2.r(2132087391, composer)
                    // The style is field `i`, the same field index 18 uses, but it is passed
                    // through `mb.m_2.a` first. The colour comes from `T()` on the object read
                    // with `k(mb.a_2.b)`.
                    val style = mb.m_2.a((composer.k(mb.m_2.l) as mb.l).i)
                    cE.w_2.i(label, null, (composer.k(mb.a_2.b) as mb.j_2).T(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, style, composer, 0, 0, 65530)
                } else {
                    composer.X()
                }
                return Unit
            }
            20 -> {
                val changed = p3 as Int
                val composer = p2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    // The filled favorite icon is built once and cached.
                    var favorite = We.v0_2.a
                    // The cached vector sits in a static field, so every later call reuses the
                    // first build. Changing the path below has no effect while a cached value
                    // exists.
                    if (favorite == null) {
                        val builder = l1.e_2("Filled.Favorite", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                        val pathFillType = l1.M_2.a
                        val fill = f1.W_2(f1.u_2.b)
                        val nodes = ArrayList<Any>(32)
                        // The path starts and ends at (12, 21.35), and the last node closes it.
                        // The coordinates are in the 24 by 24 space given to the builder.
                        nodes.add(l1.n_2(12.0F, 21.35F))
                        nodes.add(l1.u_2(-1.45F, -1.32F))
                        nodes.add(l1.k_2(5.4F, 15.36F, 2.0F, 12.28F, 2.0F, 8.5F))
                        nodes.add(l1.k_2(2.0F, 5.42F, 4.42F, 3.0F, 7.5F, 3.0F))
                        nodes.add(l1.s_2(1.74F, 0.0F, 3.41F, 0.81F, 4.5F, 2.09F))
                        nodes.add(l1.k_2(13.09F, 3.81F, 14.76F, 3.0F, 16.5F, 3.0F))
                        nodes.add(l1.k_2(19.58F, 3.0F, 22.0F, 5.42F, 22.0F, 8.5F))
                        nodes.add(l1.s_2(0.0F, 3.78F, -3.4F, 6.86F, -8.55F, 11.54F))
                        nodes.add(l1.m_2(12.0F, 21.35F))
                        nodes.add(l1.j_2.c)
                        @Suppress("UNCHECKED_CAST")
                        l1.e_2.a(builder, nodes as List<Nothing>, fill)
                        favorite = builder.b()
                        We.v0_2.a = favorite
                    }
                    B1_2.d(favorite, null, androidx.compose.foundation.layout.e_2.o(modifier, E0.S_2.e), 0L, null, composer, 48, 24)
                } else {
                    composer.X()
                }
                return Unit
            }
            21 -> {
                val changed = p3 as Int
                val composer = p2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    // The colour argument is field `a` of the value read with `k(E0.y0_2.a)`, cast
                    // to `f1.u_2`.
                    com.fenlelia.spark.tools.modifiers.c_2.a(null, (composer.k(E0.y0_2.a) as f1.u_2).a, composer, 384)
                } else {
                    composer.X()
                }
                return Unit
            }
            22 -> {
                val segment = p1 as b0.t0_2
                val composer = p2 as L0.o_2
                // Index 22 returns the chosen value instead of Unit, and `e0` and `q(false)`
                // bracket the choice.
                composer.e0(-898865224)
                val focused = ib.h_2.Focused
                val unfocusedEmpty = ib.h_2.UnfocusedEmpty
                val spec: Any
                // `c(Focused, UnfocusedEmpty)` is checked first and yields `b0.f_2.t(67, 0, ...)`.
                if (segment.c(focused, unfocusedEmpty)) {
                    spec = b0.f_2.t(67, 0, b0.C.d, 2)
                } else if (!segment.c(unfocusedEmpty, focused) && !segment.c(ib.h_2.UnfocusedNotEmpty, unfocusedEmpty)) {
                    spec = b0.f_2.s(0.0F, 7, null)
                } else {
                    val easing = b0.C.d
                    spec = b0.E0_2(83, 67, easing)
                }
                composer.q(false)
                return spec
            }
            23 -> {
                val changed = p3 as Int
                val composer = p2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    // The padding combines `ChatRowKt.horizontalPadding(composer)` with 16f on the
                    // shared modifier. No style is passed here, unlike the other text branches.
                    val paddedModifier = androidx.compose.foundation.layout.d_2.h(modifier, ChatRowKt.horizontalPadding(composer), 16f)
                    cE.w_2.i(Fg0.g_2.r(2132086197, composer), paddedModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131068)
                } else {
                    composer.X()
                }
                return Unit
            }
            24 -> {
                val data = p1 as E0.O4_2
                var changed = p3 as Int
                val composer = p2 as L0.o_2
                if ((changed and 6) == 0) {
                    // Same bit rule as the other scoped branches, written the other way round: 4
                    // when `g(data)` is true and 2 otherwise.
                    changed = changed or (if (composer.g(data)) 4 else 2)
                }
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    val message = data.a().a()
                    // This is true only when the scope bits equal 4. For example, `changed` 0
                    // becomes 4 when `g(data)` is true, so it is true.
                    val dataChanged = (changed and 0xe) == 4
                    var action = composer.P()
                    // A new `DradeRixActionDispatcher` is built and stored with `p0` only when
                    // `data` is flagged as changed or the stored slot equals `Composer.Empty`.
                    // Otherwise the previously stored action is reused.
                    if (dataChanged || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        val reference = DradeRixActionDispatcher(0, data, E0.O4_2::class.java, "performAction", "performAction()V", 0, 20)
                        composer.p0(reference)
                        action = reference
                    }
                    @Suppress("UNCHECKED_CAST")
                    ab.a_2.c(null, ab.l.Error, null, false, null, message, action as Function0<Unit>,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2124437349, true, ErrorHandlerFunction(data, 10), composer, 54), composer, 805306416, 317)
                } else {
                    composer.X()
                }
                return Unit
            }
            // These three indices draw nothing. They only call `X()` when `U` returns false.
            25, 26, 27 -> {
                val changed = p3 as Int
                val composer = p2 as L0.o_2
                if (!composer.U(changed and 1, (changed and 0x11) != 16)) {
                    composer.X()
                }
                return Unit
            }
            28 -> {
                val changed = p3 as Int
                val composer = p2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    B1_2.b(cD.e_2.P(), null, null, (composer.k(mb.a_2.b) as mb.j_2).s(), null, false, composer, 48, 52)
                } else {
                    composer.X()
                }
                return Unit
            }
            else -> {
                // Every index above 28, and any negative index, lands here and runs the same call
                // as index 28.
                val changed = p3 as Int
                val composer = p2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    B1_2.b(cD.e_2.P(), null, null, (composer.k(mb.a_2.b) as mb.j_2).s(), null, false, composer, 48, 52)
                } else {
                    composer.X()
                }
                return Unit
            }
        }
    }
}
