/*
 * Composes a picker sheet and builds two fixed ComposableLambda values when the file's class
 * loads. KbisPickerScreen computes dirty bits from its callbacks and then either keeps the
 * caller's modifier and sheet state or builds defaults. It keeps one coroutine scope in the
 * composition and passes the dismiss callback, modifier, sheet state and a content lambda to
 * Ea.b.a. That lambda closes over the scope, the sheet state and onElementSelected. When
 * composerImpl.U rejects the dirty bits, only X is called. In either case a restart lambda with
 * the final arguments is registered at the end.
 */
package com.fenlelia.libraries.kbishandler.ui

import E0.q3_2
import E0.u4
import androidx.compose.runtime.ScopeUpdateScope

@JvmField
val PickerContentLambda: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambda(bR.h_2(20, 0.toByte()), false, -945501449)

@JvmField
val PickerContentLambdaAlt: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambda(bR.h_2(21, 0.toByte()), false, 1178243506)

fun KbisPickerScreen(
    onDismissRequest: kotlin.jvm.functions.Function0?,
    onElementSelected: kotlin.jvm.functions.Function1,
    modifier: androidx.compose.ui.Modifier?,
    sheetState: u4?,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as L0.o_2
    composerImpl.g0(-1719697643)
    // Bits 1–2 and 4–5 come from composerImpl.i for each callback, and 0x580 is always set; for
    // example, changed 0 with both callbacks reported gives 4|32|0x580 = 0x5A4.
    val dirty = changed or
        (if (composerImpl.i(onDismissRequest)) 4 else 2) or
        (if (composerImpl.i(onElementSelected)) 32 else 16) or
        0x580
    val actualModifier: androidx.compose.ui.Modifier?
    val actualSheetState: u4?
    if (composerImpl.U(dirty and 1, (dirty and 0x493) != 1170)) {
        composerImpl.Z()
        val dirtyWithoutDefaults: Int
        // Only when bit 0 of changed is set and composerImpl.C() is false are the caller's
        // modifier and sheetState used; otherwise both passed values are replaced by defaults.
        if ((changed and 1) != 0 && !composerImpl.C()) {
            composerImpl.X()
            // Both branches clear bits 10–12 (0x1c00) of dirty.
            dirtyWithoutDefaults = dirty and 0x1c00.inv()
            actualModifier = modifier
            actualSheetState = sheetState
        } else {
            // Default values: a fresh sheet state and the empty modifier
            actualSheetState = q3_2.f(true, null, composerImpl, 6, 2)
            dirtyWithoutDefaults = dirty and 0x1c00.inv()
            actualModifier = Y0.o_2.b
        }
        composerImpl.r()
        // A new scope is built from Wd0.i_2.a and passed to p0 only when the read-back value is
        // Composer's empty sentinel; later passes reuse the existing scope.
        var remembered = composerImpl.P()
        if (remembered === androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = L0.w_2.n(Wd0.i_2.a, composerImpl)
            composerImpl.p0(remembered)
        }
        val coroutineScope = remembered as Nf0.B_2
        // Of dirty, only bits 1–3 (0xe), which belong to onDismissRequest, are forwarded, combined
        // with 0x30030.
        Ea.b.a(
            onDismissRequest,
            actualModifier,
            actualSheetState,
            null,
            false,
            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1561090111, true, UF.b(coroutineScope, actualSheetState, onElementSelected, 20), composerImpl, 54),
            composerImpl,
            (dirtyWithoutDefaults and 0xe) or 0x30030,
            24
        )
    } else {
        composerImpl.X()
        actualModifier = modifier
        actualSheetState = sheetState
    }
    // The registered lambda captures actualModifier and actualSheetState, so any defaults chosen
    // above are reused on restart.
    val restartScope: ScopeUpdateScope? = composerImpl.u()
    if (restartScope != null) {
        // Re-run this screen with the same arguments on recomposition
        restartScope.d = WG.a_2(changed, 26, onDismissRequest, onElementSelected, actualModifier, actualSheetState)
    }
}
