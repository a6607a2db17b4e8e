/*
 * Composes the screen pieces for ad parameters: a row per parameter with a criteria icon, its
 * label, and either its value text or a rate row; a titled section with an icon and an optional
 * action; and a dialog that shows a linked document. AdParamItem and AdParamDetails are the entry
 * points. The first nests CriteriaIcon, ParamValueText or GalnoRexRow, the second builds an
 * AdParamSection, and GalnoRexRow reaches FileOpenDialog when its boolean state is true. Every
 * composable here follows one skeleton: it folds its changed and defaults flags into a bitmask,
 * runs its body only when U returns true, builds nested nodes, and finally gives the object from
 * u() a lambda that recaptures its arguments. isEnergyRateParam picks the branches used for
 * energy-type parameters.
 */
package app.zallelia

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import fr.ixvator.core.ad.AdParam

/**
 * Holds no mutable state; the two ComposableLambda fields are created once with the object and
 * shared by every call.
 */
object AdParamComposables {

    /**
     * Fixed-key lambda built from NE.a_2(20); ParamValueText passes it as the content of the
     * button it draws when mutableState2 is true.
     */
    val closeIconLambda: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambda(NE.a_2(20), false, 723917864)

    /**
     * Fixed-key lambda built from NE.a_2(21); AdParamSection passes it as the content of its
     * action button, so that button has the same content in every section.
     */
    val closeButtonLambda: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambda(NE.a_2(21), false, -948422206)

    /**
     * Draws the icon returned by DashboardSearchMapperState.caseIndex.iconFor(criteriaId, value)
     * at iconSize, on a background from the colors local. In defaults, bit 2 means criteriaValue
     * was not supplied and becomes null, and bit 4 means size was not supplied and becomes
     * Na.o_2.Medium.a(). AdParamItem passes 0 for defaults, so both given values are kept.
     */
    fun CriteriaIcon(
        criteriaId: String,
        criteriaValue: String?,
        size: Float,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as L0.o_2
        composerImpl.g0(-843167304)
        // criteriaId contributes 4 or 2 to the lowest field, depending on g(criteriaId), merged
        // with the caller's changed bits.
        val keyBits = (if (composerImpl.g(criteriaId)) 4 else 2) or changed
        val valueDefaulted = defaults and 2
        var value = criteriaValue
        var iconSize = size
        // A defaulted value is marked with 0x30 without calling g, so the null that replaces it is
        // never compared. Example: g(criteriaId) true, changed 0 and defaults 2 give 4 or 0x30 =
        // 0x34.
        var bitmask = if (valueDefaulted != 0) {
            keyBits or 0x30
        } else {
            keyBits or (if (composerImpl.g(criteriaValue)) 32 else 16)
        }
        // Size is compared only when the caller left bits 0x180 clear. AdParamItem passes 384
        // (0x180), so this comparison does not run there and 28.0f goes straight through. A
        // defaulted size is marked 128 without any call to d.
        if ((changed and 0x180) == 0) {
            bitmask = bitmask or (if ((defaults and 4) == 0 && composerImpl.d(iconSize)) 256 else 128)
        }
        // The second argument is false only when the low bit is 0 and each field under 0x93 holds
        // its lower value 2, 16 and 128: 2 + 16 + 128 = 146. Any 4, 32 or 256 makes it true.
        val bits = composerImpl.U(bitmask and 1, (bitmask and 0x93) != 146)
        if (bits) {
            composerImpl.Z()
            // When changed bit 1 is set and C() returns false, defaults are not applied, and value
            // and iconSize keep what the caller passed. Otherwise the defaulted ones are replaced
            // here, between Z() and r().
            if ((changed and 1) != 0 && !composerImpl.C()) {
                composerImpl.X()
            } else {
                if (valueDefaulted != 0) {
                    value = null
                }
                if ((defaults and 4) != 0) {
                    iconSize = Na.o_2.Medium.a()
                }
            }
            composerImpl.r()
            // The size modifier goes on Y0.o_2.b first, then the background, which uses the t()
            // color of the colors local and t0.i_2.a.
            val sized = androidx.compose.foundation.layout.e_2.o(Y0.o_2.b, iconSize)
            val colorsLocal = mb.a_2.b
            val background = androidx.compose.foundation.a_2.b(
                sized,
                (composerImpl.k(colorsLocal) as mb.j_2).t(),
                t0.i_2.a
            )
            // The icon gets a null second argument and the J() color from the same colors local,
            // so the icon and its background both follow that local.
            com.google.android.gms.internal.measurement.B1_2.b(
                DashboardSearchMapperState.caseIndex.iconFor(criteriaId, value), null, background,
                (composerImpl.k(colorsLocal) as mb.j_2).J(),
                null, false, composerImpl, 48, 48)
        } else {
            composerImpl.X()
        }
        // The captured value and iconSize are the resolved ones, after defaults, together with the
        // original changed and defaults.
        val ru = composerImpl.u()
        if (ru != null) {
            ru.d = CriteriaIconRestartLambda(criteriaId, value, iconSize, changed, defaults)
        }
    }

    /**
     * Lays out one parameter: a row with 4 of bottom padding holds a column with the criteria
     * icon, then a row whose weighted column shows param.label and either the rate row or the
     * value text. Energy-rate parameters also get a click action that calls onClick with item,
     * plus a trailing element. Only item is compared for the bitmask; onClick and modifier add no
     * bits.
     */
    fun AdParamItem(
        item: EncryptedCardRequestSerializer,
        onClick: kotlin.jvm.functions.Function1,
        modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
    ) {
        val param = item.param
        val composerImpl = composer as L0.o_2
        composerImpl.g0(-1746346555)
        // Only composerImpl.i(item) is checked here, adding 4 or 2.
        val bitmask = changed or (if (composerImpl.i(item)) 4 else 2)
        val bits = composerImpl.U(bitmask and 1, (bitmask and 0x93) != 146)
        if (bits) {
            // Of the four floats only the last one, 4.0f, is non-zero; 7 is passed as the final
            // int.
            var modifier2 = androidx.compose.foundation.layout.d_2.k(
                modifier,
                0.0f,
                0.0f,
                0.0f,
                4.0f,
                7
            )

            // NC.q_2(18) is built only when P() returns Composer.Companion.getEmpty() and is then
            // stored with p0, so later passes hand the same function to E1.o_2.b.
            var p = composerImpl.P()
            val compEmpty = androidx.compose.runtime.Composer.Companion.getEmpty()
            if (p == compEmpty) {
                p = NC.q_2(18)
                composerImpl.p0(p)
            }
            modifier2 = E1.o_2.b(modifier2, true, p as kotlin.jvm.functions.Function1)

            // Energy rate params get a click action with an accessibility label
            if (isEnergyRateParam(param)) {
                // The resource string read here becomes the label passed to the click modifier,
                // together with E1.i_2(0). The click lambda Ky.e_2(22, onClick, item) is rebuilt
                // when i(item) reports true, as well as on first use.
                composerImpl.e0(-471020943)
                val title = Fg0.g_2.r(2132083816, composerImpl)
                val reg = E1.i_2(0)
                val i = composerImpl.i(item)
                var p2 = composerImpl.P()
                if (i || p2 == compEmpty) {
                    p2 = Ky.e_2(22, onClick, item)
                    composerImpl.p0(p2)
                }
                modifier2 = androidx.compose.foundation.a_2.e(
                    modifier2, false, title, reg, p2 as kotlin.jvm.functions.Function0, 1)
                composerImpl.q(false)
            } else {
                // The non-energy branch passes its own key and then q(false) at once, so both
                // branches make one e0/q pair whatever the parameter.
                composerImpl.e0(-470787079)
                composerImpl.q(false)
            }

            val spaceBetween = l0.o_2.a
            val centerVertically = Y0.c_2.j
            // Each nested node below repeats one sequence: a measure policy, the saved P, m(), the
            // modifier through Oy.k_2.q, i0(), then l(constructor) when O is true or s0()
            // otherwise, the three L0.w_2.w writes, and Bg.A_2.z when O is true or P() differs
            // from the saved value. The four openings in this function are matched by four q(true)
            // calls at the ends of their blocks, so any added node needs its own q(true).
            val rowMeasurePolicy = l0.C0_2.a(spaceBetween, centerVertically, composerImpl, 0)
            val currentCompositeKeyHash1 = composerImpl.P
            val netProviderCompositionLocal = composerImpl.m()
            val rowMeasureBlocks = Oy.k_2.q(composerImpl, modifier2)
            val constructor = x1.k_2.b
            composerImpl.i0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.s0()
            }

            L0.w_2.w(composerImpl, x1.k_2.f, rowMeasurePolicy)
            L0.w_2.w(composerImpl, x1.k_2.e, netProviderCompositionLocal)
            if (composerImpl.O || composerImpl.P() != currentCompositeKeyHash1) {
                Bg.A_2.z(currentCompositeKeyHash1, composerImpl, currentCompositeKeyHash1, x1.k_2.g)
            }
            L0.w_2.w(composerImpl, x1.k_2.d, rowMeasureBlocks)

            val columnScopeInstance1 = l0.G0_2.a
            val availableWidth = Y0.o_2.b
            // The column is built from columnScopeInstance1.b(centerVertically, availableWidth) on
            // plain Y0.o_2.b, not on modifier2, so the padding and click stay on the outer row
            // only.
            val modifier3 = columnScopeInstance1.b(centerVertically, availableWidth)
            val verticalArrangement1 = l0.o_2.c
            val spaceBetween2 = Y0.c_2.m
            val columnMeasurePolicy = l0.z_2.a(verticalArrangement1, spaceBetween2, composerImpl, 0)
            val currentCompositeKeyHash2 = composerImpl.P
            val netProviderCompositionLocal2 = composerImpl.m()
            val columnMeasureBlocks = Oy.k_2.q(composerImpl, modifier3)
            composerImpl.i0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.s0()
            }

            L0.w_2.w(composerImpl, x1.k_2.f, columnMeasurePolicy)
            L0.w_2.w(composerImpl, x1.k_2.e, netProviderCompositionLocal2)
            if (composerImpl.O || composerImpl.P() != currentCompositeKeyHash2) {
                Bg.A_2.z(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, x1.k_2.g)
            }
            L0.w_2.w(composerImpl, x1.k_2.d, columnMeasureBlocks)

            // Passes 384 so that CriteriaIcon does not compare the size, and defaults 0 so that
            // 28.0f and item.criteriaValue are used as given.
            CriteriaIcon(param.key, item.criteriaValue, 28.0f, composerImpl, 384, 0)

            composerImpl.q(true)
            // The q(true) just before this matches the icon column; the 16 spacer from Ox.d_2.b
            // then sits between that column and the next row.
            Ox.d_2.b(columnScopeInstance1, 16.0f, composerImpl, 54)
            val rowMeasurePolicy2 = l0.C0_2.a(spaceBetween, centerVertically, composerImpl, 0)
            val currentCompositeKeyHash3 = composerImpl.P
            val netProviderCompositionLocal3 = composerImpl.m()
            val rowMeasureBlocks2 = Oy.k_2.q(composerImpl, availableWidth)
            composerImpl.i0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.s0()
            }

            L0.w_2.w(composerImpl, x1.k_2.f, rowMeasurePolicy2)
            L0.w_2.w(composerImpl, x1.k_2.e, netProviderCompositionLocal3)
            if (composerImpl.O || composerImpl.P() != currentCompositeKeyHash3) {
                Bg.A_2.z(currentCompositeKeyHash3, composerImpl, currentCompositeKeyHash3, x1.k_2.g)
            }
            L0.w_2.w(composerImpl, x1.k_2.d, rowMeasureBlocks2)

            // The inner column uses columnScopeInstance1.a(..., 1.0f, true), the same call shape
            // as the two children in AdParamSection.
            val weightModifier = columnScopeInstance1.a(columnScopeInstance1.b(centerVertically, availableWidth), 1.0f, true)
            val columnMeasurePolicy4 = l0.z_2.a(verticalArrangement1, spaceBetween2, composerImpl, 0)
            val currentCompositeKeyHash5 = composerImpl.P
            val netProviderCompositionLocal4 = composerImpl.m()
            val columnMeasureBlocks3 = Oy.k_2.q(composerImpl, weightModifier)
            composerImpl.i0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.s0()
            }

            L0.w_2.w(composerImpl, x1.k_2.f, columnMeasurePolicy4)
            L0.w_2.w(composerImpl, x1.k_2.e, netProviderCompositionLocal4)
            if (composerImpl.O || composerImpl.P() != currentCompositeKeyHash5) {
                Bg.A_2.z(currentCompositeKeyHash5, composerImpl, currentCompositeKeyHash5, x1.k_2.g)
            }
            L0.w_2.w(composerImpl, x1.k_2.d, columnMeasureBlocks3)

            // A null label becomes an empty string. It is shown through the Mt.h_2 lambda and is
            // also passed to ParamValueText as that function's first argument.
            val paramValue = param.label ?: ""
            cB.r0_2.b(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1802301337, true, Mt.h_2(paramValue, 7), composerImpl, 54), composerImpl, 6)
            Ox.d_2.f(l0.C.a, 4.0f, composerImpl, 54)

            // Params keyed "zallelia_index" show the index row instead of value text. When the
            // index is null nothing is drawn, but the group is still opened and closed so the
            // group structure stays balanced.
            if (param.key == "zallelia_index") {
                // Three distinct keys separate the index branch from the two value branches; the
                // null and non-null index cases differ only in the last digit of their keys.
                composerImpl.e0(1141491477)
                val galnoRex = item.galnoRex
                if (galnoRex == null) {
                    composerImpl.e0(1141536085)
                } else {
                    composerImpl.e0(1141536086)
                    GalnoRexRow(galnoRex, null, composerImpl, 0)
                }
                composerImpl.q(false)
                composerImpl.q(false)
            } else {
                composerImpl.e0(1141613338)
                // A null valueLabel becomes an empty string, so both text calls below always
                // receive a string.
                val paramLabel = param.valueLabel ?: ""
                val heading2Style = (composerImpl.k(mb.m_2.l) as mb.l).h
                // Energy-rate values are drawn directly in heading2Style. Other params go through
                // ParamValueText, which gets the label first and the value label second, and there
                // it is the second argument that gets the two-line limit.
                if (isEnergyRateParam(param)) {
                    composerImpl.e0(1141779064)
                    cE.w_2.i(
                        paramLabel, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0,
                        0, null, heading2Style, composerImpl, 0, 0, 65534)
                    composerImpl.q(false)
                } else {
                    composerImpl.e0(1141948169)
                    ParamValueText(paramValue, paramLabel, null, heading2Style, composerImpl, 0)
                    composerImpl.q(false)
                }
                composerImpl.q(false)
            }

            composerImpl.q(true)
            // Only energy-rate params get the 4 spacer and the NE.a_2(19) lambda after the text
            // column; other params add only their e0 key.
            if (isEnergyRateParam(param)) {
                composerImpl.e0(438245842)
                Ox.d_2.b(columnScopeInstance1, 4.0f, composerImpl, 54)

                cB.r0_2.c(
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1085793471, true, NE.a_2(19), composerImpl, 54),
                    composerImpl,
                    6)
            } else {
                composerImpl.e0(433565989)
            }
            composerImpl.q(false)
            // These two q(true) calls pair with the row opened for the text column and with the
            // outer row opened first.
            composerImpl.q(true)
            composerImpl.q(true)
        } else {
            composerImpl.X()
        }
        val ru = composerImpl.u()
        if (ru != null) {
            // MD.b gets the original modifier, not modifier2, so a restart builds the padding and
            // click again from the caller's modifier.
            ru.d = MD.b(changed, 14, modifier, item, onClick)
        }
    }

    /**
     * Builds a full-width row with two children made by the same columnScopeInstance.a(..., 1.0f,
     * true) call. The first holds the icon for item, spacer app.carousel.H_2.a, the title in
     * titleStyle with a secondary color, and the action button when action is non-null. The second
     * holds spacer H_2.b followed by content. Defaults bit 8 replaces modifier with Y0.o_2.b.
     */
    fun AdParamSection(
        item: kb.b,
        title: String,
        action: kotlin.jvm.functions.Function0?,
        modifier: androidx.compose.ui.Modifier?,
        content: androidx.compose.runtime.internal.ComposableLambda,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
        defaults: Int,
    ) {
        var modifier2 = modifier
        val composerImpl = composer as L0.o_2
        composerImpl.g0(-1825059542)

        // item adds 4 or 2 and title adds 32 or 16; both calls to g are made whatever changed
        // holds.
        var composeKey = (if (composerImpl.g(item)) 4 else 2) or changed or (if (composerImpl.g(title)) 32 else 16)
        // action is compared only when changed leaves 0x180 clear. AdParamDetails passes 24960
        // (0x6180), so action is not compared there.
        if ((changed and 0x180) == 0) {
            composeKey = composeKey or (if (composerImpl.i(action)) 256 else 128)
        }

        // AdParamDetails passes defaults 8, so in that call the modifier field is marked 0xc00 and
        // the modifier becomes Y0.o_2.b.
        val modifierDefaulted = defaults and 8
        if (modifierDefaulted != 0) {
            composeKey = composeKey or 0xc00
        } else if ((changed and 0xc00) == 0) {
            composeKey = composeKey or (if (composerImpl.g(modifier2)) 2048 else 1024)
        }

        // 9362 is 0x2492: the lower values 2, 16, 128 and 1024 in every field under 0x2493, with
        // the low bit clear. Only that exact pattern makes the second argument false.
        val bits = composerImpl.U(composeKey and 1, (composeKey and 0x2493) != 9362)
        if (bits) {
            val modifierCompanion = Y0.o_2.b
            if (modifierDefaulted != 0) {
                modifier2 = modifierCompanion
            }
            val fillMaxWidth = androidx.compose.foundation.layout.e_2.d(modifier2, 1.0f)
            val verticalAlignment = Y0.c_2.k
            val spaceBetween = l0.o_2.a
            val rowMeasurePolicy1 = l0.C0_2.a(spaceBetween, verticalAlignment, composerImpl, 48)
            val currentCompositeKeyHash1 = composerImpl.P
            val netProviderCompositionLocal1 = composerImpl.m()
            val rowMeasureBlocks1 = Oy.k_2.q(composerImpl, fillMaxWidth)
            val constructor = x1.k_2.b
            composerImpl.i0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.s0()
            }
            L0.w_2.w(composerImpl, x1.k_2.f, rowMeasurePolicy1)
            L0.w_2.w(composerImpl, x1.k_2.e, netProviderCompositionLocal1)
            if (composerImpl.O || composerImpl.P() != currentCompositeKeyHash1) {
                Bg.A_2.z(currentCompositeKeyHash1, composerImpl, currentCompositeKeyHash1, x1.k_2.g)
            }
            L0.w_2.w(composerImpl, x1.k_2.d, rowMeasureBlocks1)

            val columnScopeInstance = l0.G0_2.a
            val weightModifier = columnScopeInstance.a(modifierCompanion, 1.0f, true)
            val rowMeasurePolicy2 = l0.C0_2.a(spaceBetween, verticalAlignment, composerImpl, 48)
            val currentCompositeKeyHash2 = composerImpl.P
            val netProviderCompositionLocal2 = composerImpl.m()
            val rowMeasureBlocks2 = Oy.k_2.q(composerImpl, weightModifier)
            composerImpl.i0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.s0()
            }

            L0.w_2.w(composerImpl, x1.k_2.f, rowMeasurePolicy2)
            L0.w_2.w(composerImpl, x1.k_2.e, netProviderCompositionLocal2)
            if (composerImpl.O || composerImpl.P() != currentCompositeKeyHash2) {
                Bg.A_2.z(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, x1.k_2.g)
            }

            L0.w_2.w(composerImpl, x1.k_2.d, rowMeasureBlocks2)
            val padding4 = androidx.compose.foundation.layout.e_2.o(modifierCompanion, Na.o_2.Medium.a())
            val colorsLocal = mb.a_2.b
            val clip2 = androidx.compose.foundation.a_2.b(padding4,
                (composerImpl.k(colorsLocal) as mb.j_2).t(),
                t0.i_2.a)
            // composeKey and 14 forwards item's own 4 or 2 bits, joined with 48 for the second
            // field.
            com.google.android.gms.internal.measurement.B1_2.b(item, null, clip2,
                (composerImpl.k(colorsLocal) as mb.j_2).J(),
                null, false, composerImpl, (composeKey and 14) or 48,
                48)

            // The spacer after the icon takes its size from app.carousel.H_2.a, with flags 6.
            Ox.d_2.b(columnScopeInstance, app.carousel.H_2.a, composerImpl, 6)

            val titleStyle = (composerImpl.k(mb.m_2.l) as mb.l).i
            // The title color is the y() color of the colors local, passed through mb.a_2.f.
            val secondaryColor =
                mb.a_2.f((composerImpl.k(colorsLocal) as mb.j_2).y(),
                    composerImpl
                )

            // (composeKey shr 3) and 14 moves title's bits down into the first field: 32 shr 3 = 4
            // and 16 shr 3 = 2.
            cE.w_2.i(title, null, secondaryColor,
                0L, null, null,
                0L, null, 0, 0L, 0, false, 0, 0,
                null, titleStyle, composerImpl, (composeKey shr 3) and 14,
                0, 65530)

            // With no action, only the key -775389405 is used and no button is drawn; the non-null
            // case uses the next key, -775389404.
            if (action == null) {
                composerImpl.e0(-775389405)
                composerImpl.q(false)
            } else {
                composerImpl.e0(-775389404)
                // The wrapper LL.f_2(14, action) is rebuilt when g(action) reports true, or on
                // first use. The button gets closeButtonLambda as its content, with flags 196608
                // and 30.
                val ch1 = composerImpl.g(action)
                var p3 = composerImpl.P()
                if (ch1 || p3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    p3 = LL.f_2(14, action)
                    composerImpl.p0(p3)
                }

                Sh.b.b(p3 as kotlin.jvm.functions.Function0, null, false, null, null, closeButtonLambda,
                    composerImpl, 196608, 30)
                composerImpl.q(false)
            }

            composerImpl.q(true)

            val weightModifier2 = columnScopeInstance.a(modifierCompanion, 1.0f, true)
            // This second child aligns by Y0.c_2.j, while the first one uses Y0.c_2.k.
            val rowMeasurePolicy3 = l0.C0_2.a(spaceBetween, Y0.c_2.j, composerImpl, 0)
            val currentCompositeKeyHash3 = composerImpl.P
            val netProviderCompositionLocal3 = composerImpl.m()
            val rowMeasureBlocks3 = Oy.k_2.q(composerImpl, weightModifier2)
            composerImpl.i0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.s0()
            }

            L0.w_2.w(composerImpl, x1.k_2.f, rowMeasurePolicy3)
            L0.w_2.w(composerImpl, x1.k_2.e, netProviderCompositionLocal3)
            if (composerImpl.O || composerImpl.P() != currentCompositeKeyHash3) {
                Bg.A_2.z(currentCompositeKeyHash3, composerImpl, currentCompositeKeyHash3, x1.k_2.g)
            }
            L0.w_2.w(composerImpl, x1.k_2.d, rowMeasureBlocks3)

            Ox.d_2.b(columnScopeInstance, app.carousel.H_2.b, composerImpl, 6)
            // content is invoked with columnScopeInstance and flags 54, inside the second child
            // and after spacer H_2.b.
            content.invoke(columnScopeInstance, composerImpl, 54)
            // These two q(true) calls pair with the second child and the outer row; the first
            // child is matched by the q(true) that follows the action button.
            composerImpl.q(true)
            composerImpl.q(true)
        } else {
            composerImpl.X()
        }
        val ru = composerImpl.u()
        if (ru != null) {
            // The restart lambda gets modifier2, which after a default is already Y0.o_2.b.
            ru.d = As.H0_2(item, title, action, modifier2, content, changed, defaults)
        }
    }

    /**
     * Shows paramValue, limited to two lines, in a weighted box inside a row. mutableState2 starts
     * false and is passed only to the JE.a_2 lambda given to the text call. When it is true, a
     * button appears, and a second state decides whether a sheet showing both paramLabel and
     * paramValue is open. paramLabel is used only inside that sheet.
     */
    fun ParamValueText(
        paramLabel: String,
        paramValue: String,
        modifier: androidx.compose.ui.Modifier?,
        style: H1.S_2,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
    ) {
        val modifier2: androidx.compose.ui.Modifier?
        val composerImpl = composer as L0.o_2
        composerImpl.g0(-1408136956)
        // The modifier field is fixed at 0x180, so modifier is never compared. paramLabel adds 4
        // or 2, paramValue 32 or 16, and style 2048 or 1024.
        val composeKey = changed or
            (if (composerImpl.g(paramLabel)) 4 else 2) or
            (if (composerImpl.g(paramValue)) 32 else 16) or
            0x180 or
            (if (composerImpl.g(style)) 2048 else 1024)

        // 1170 is 0x492: the values 2, 16, 128 and 1024 with the low bit clear.
        val bits = composerImpl.U(composeKey and 1, (composeKey and 0x493) != 1170)
        if (bits) {
            composerImpl.Z()
            val modifierCompanion = Y0.o_2.b
            // The passed modifier is kept only when changed bit 1 is set and C() returns false; on
            // every other pass modifier2 is Y0.o_2.b.
            if ((changed and 1) != 0 && !composerImpl.C()) {
                composerImpl.X()
                modifier2 = modifier
            } else {
                modifier2 = modifierCompanion
            }
            composerImpl.r()

            // i is true when paramValue's field equals 32, so Ea.c_2(paramValue, 20) is rebuilt
            // then, or on first use.
            val i = (composeKey and 0x70) == 32
            var p = composerImpl.P()
            val compEmpty = androidx.compose.runtime.Composer.Companion.getEmpty()
            if (i || p == compEmpty) {
                p = Ea.c_2(paramValue, 20)
                composerImpl.p0(p)
            }

            val clipped = E1.o_2.a(modifier2, p as kotlin.jvm.functions.Function1)

            val alignmentHolder = Y0.c_2.k
            val rowMeasurePolicy1 = l0.C0_2.a(l0.o_2.a, alignmentHolder, composerImpl, 48)
            val currentCompositeKeyHash1 = composerImpl.P
            val netProviderCompositionLocal1 = composerImpl.m()
            val rowMeasureBlocks1 = Oy.k_2.q(composerImpl, clipped)
            val constructor = x1.k_2.b
            composerImpl.i0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.s0()
            }

            L0.w_2.w(composerImpl, x1.k_2.f, rowMeasurePolicy1)
            L0.w_2.w(composerImpl, x1.k_2.e, netProviderCompositionLocal1)
            if (composerImpl.O || composerImpl.P() != currentCompositeKeyHash1) {
                Bg.A_2.z(currentCompositeKeyHash1, composerImpl, currentCompositeKeyHash1, x1.k_2.g)
            }

            L0.w_2.w(composerImpl, x1.k_2.d, rowMeasureBlocks1)

            // mutableState2 is made once with false, and the JE.a_2 lambda built below is the only
            // place it is passed.
            var p3 = composerImpl.P()
            if (p3 == compEmpty) {
                p3 = androidx.compose.runtime.f_2.j(false)
                composerImpl.p0(p3)
            }

            val mutableState2 = p3 as androidx.compose.runtime.MutableState
            if (!(1.0f > 0.0)) {
                m0.a_2.a("invalid weight; must be greater than zero")
            }
            // The weight element is built directly with 1.0f and true and becomes the box's
            // modifier; Y0.c_2.a and false go to the box policy.
            val weightElement = LayoutWeightElement(1.0f, true)
            val boxMeasurePolicy1: collections.Y_2 = l0.u_2.d(Y0.c_2.a, false)
            val currentCompositeKeyHash2 = composerImpl.P
            val netProviderCompositionLocal2 = composerImpl.m()
            val rowMeasureBlocks2 = Oy.k_2.q(composerImpl, weightElement)
            composerImpl.i0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.s0()
            }

            L0.w_2.w(composerImpl, x1.k_2.f, boxMeasurePolicy1)
            L0.w_2.w(composerImpl, x1.k_2.e, netProviderCompositionLocal2)
            if (composerImpl.O || composerImpl.P() != currentCompositeKeyHash2) {
                Bg.A_2.z(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, x1.k_2.g)
            }

            L0.w_2.w(composerImpl, x1.k_2.d, rowMeasureBlocks2)
            // The text fills the box width through e_2.d(Y0.o_2.b, 1.0f). Its flags forward
            // paramValue and style: (composeKey shr 3) and 14 turns 32 into 4, and (composeKey shl
            // 9) and 3670016 turns style's 2048 into 1048576.
            val mf2 = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
            var p4 = composerImpl.P()
            if (p4 == compEmpty) {
                p4 = JE.a_2(mutableState2, 11)
                composerImpl.p0(p4)
            }

            // Value text is limited to two lines
            cE.w_2.i(paramValue, mf2, 0L, 0L, null,
                null, 0L, null, 0, 0L, 2, false, 1, 0,
                p4 as kotlin.jvm.functions.Function1, style, composerImpl, ((composeKey shr 3) and 14) or 48,
                ((composeKey shl 9) and 3670016) or 199728, 22524)

            // Pairs with the weighted box opened just above; the row is matched by the last
            // q(true) of the run branch.
            composerImpl.q(true)

            // The false branch here and the inner false branch of the sheet check share the key
            // 1500956738.
            if (mutableState2.getValue() as Boolean) {
                composerImpl.e0(1508023436)

                // The sheet-open state comes from kotlin.enums.EnumEntriesKt.u with an empty input
                // array and the N30.a_2(18) initializer; its value decides below whether the sheet
                // is shown.
                val arr = arrayOfNulls<Any>(0)
                var p5 = composerImpl.P()
                if (p5 == compEmpty) {
                    p5 = N30.a_2(18)
                    composerImpl.p0(p5)
                }

                val mutableState = kotlin.enums.EnumEntriesKt.u(arr, null, p5 as kotlin.jvm.functions.Function0,
                    composerImpl, 0, 6) as androidx.compose.runtime.MutableState
                // p6 is a second state made with false. Its value is read once here as the first
                // argument to E0.q3_2.f, along with NC.q_2(20).
                var p6 = composerImpl.P()
                if (p6 == compEmpty) {
                    p6 = androidx.compose.runtime.f_2.j(false)
                    composerImpl.p0(p6)
                }

                val value = (p6 as androidx.compose.runtime.MutableState).getValue() as Boolean
                var p7 = composerImpl.P()
                if (p7 == compEmpty) {
                    p7 = NC.q_2(20)
                    composerImpl.p0(p7)
                }

                val sheetState = E0.q3_2.f(value, p7 as kotlin.jvm.functions.Function1, composerImpl, 48, 0)
                // The button lambda Ht.a_2(mutableState, 15) and the sheet lambda
                // Ht.a_2(mutableState, 14) are rebuilt when g(mutableState) reports true, so each
                // stays bound to the current state object.
                val changed2 = composerImpl.g(mutableState)
                var p8 = composerImpl.P()
                if (changed2 || p8 == compEmpty) {
                    p8 = Ht.a_2(mutableState, 15)
                    composerImpl.p0(p8)
                }

                Sh.b.b(p8 as kotlin.jvm.functions.Function0, null, false, null,
                    null, closeIconLambda, composerImpl, 196608, 30)

                val value2 = mutableState.getValue() as Boolean
                // Only when mutableState is true is Ea.b.a called, with the index-14 lambda first,
                // then sheetState, and a content lambda holding paramLabel and paramValue.
                if (value2) {
                    composerImpl.e0(1508731383)
                    val changed3 = composerImpl.g(mutableState)
                    var p9 = composerImpl.P()
                    if (changed3 || p9 == compEmpty) {
                        p9 = Ht.a_2(mutableState, 14)
                        composerImpl.p0(p9)
                    }

                    Ea.b.a(p9 as kotlin.jvm.functions.Function0, null,
                        sheetState, null, false,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(251921430, true, AO.d_2(
                                paramLabel,
                                paramValue,
                                4
                            ), composerImpl, 54),
                        composerImpl, 196608, 26)
                } else {
                    composerImpl.e0(1500956738)
                }
                composerImpl.q(false)
            } else {
                composerImpl.e0(1500956738)
            }
            composerImpl.q(false)
            composerImpl.q(true)
        } else {
            composerImpl.X()
            modifier2 = modifier
        }
        // JF.b receives modifier2: whichever modifier the run branch chose, or the caller's
        // modifier when the body did not run.
        val ru = composerImpl.u()
        if (ru != null) {
            ru.d = JF.b(
                changed,
                16,
                paramLabel,
                paramValue,
                modifier2,
                style
            )
        }
    }

    /**
     * Wraps one parameter in an AdParamSection. A row padded 4 at the bottom, with E1.o_2.b and
     * NC.q_2(19), holds the section, which gets the iconFor icon, param.label or an empty string,
     * no action, a defaulted modifier, and content built from NV.d_2(6, item). The modifier
     * argument is forwarded to the restart lambda only when the body does not run.
     */
    fun AdParamDetails(
        item: EncryptedCardRequestSerializer,
        modifier: androidx.compose.ui.Modifier?,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
    ) {
        val param = item.param
        val composerImpl = composer as L0.o_2
        composerImpl.g0(1624906716)
        // 0x30 is always set, so modifier adds no comparison. 18 is 2 + 16 under mask 0x13, so
        // only item's bits and changed decide the result.
        val bt = (if (composerImpl.i(item)) 4 else 2) or changed or 0x30
        val bits = composerImpl.U(bt and 1, (bt and 0x13) != 18)
        val modifier2: androidx.compose.ui.Modifier?
        if (bits) {
            modifier2 = Y0.o_2.b
            val padded = androidx.compose.foundation.layout.d_2.k(modifier2,
                0.0f, 0.0f, 0.0f, 4.0f, 7)

            var p = composerImpl.P()
            if (p == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                p = NC.q_2(19)
                composerImpl.p0(p)
            }

            val clickable = E1.o_2.b(padded, true, p as kotlin.jvm.functions.Function1)

            val rowMeasurePolicy = l0.C0_2.a(l0.o_2.a, Y0.c_2.j, composerImpl, 0)
            val currentCompositeKeyHash1 = composerImpl.P
            val netProviderCompositionLocal1 = composerImpl.m()
            val rowMeasureBlocks1 = Oy.k_2.q(composerImpl, clickable)
            val constructor2 = x1.k_2.b
            composerImpl.i0()
            if (composerImpl.O) {
                composerImpl.l(constructor2)
            } else {
                composerImpl.s0()
            }
            L0.w_2.w(composerImpl, x1.k_2.f, rowMeasurePolicy)
            L0.w_2.w(composerImpl, x1.k_2.e, netProviderCompositionLocal1)
            if (composerImpl.O || composerImpl.P() != currentCompositeKeyHash1) {
                Bg.A_2.z(currentCompositeKeyHash1, composerImpl, currentCompositeKeyHash1, x1.k_2.g)
            }
            L0.w_2.w(composerImpl, x1.k_2.d, rowMeasureBlocks1)
            val paramName = param.key
            val paramValue = item.criteriaValue
            val cacheKey = DashboardSearchMapperState.caseIndex.iconFor(paramName, paramValue)
            val paramTitle = param.label
            // Flags 24960 include 0x180, so AdParamSection does not compare the null action, and
            // defaults 8 makes it use Y0.o_2.b as its modifier.
            AdParamSection(cacheKey, paramTitle ?: "", null, null,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-77043859, true, NV.d_2(6, item), composerImpl, 54), composerImpl, 24960, 8)

            // Pairs with the single row opened above; the section builds its own nodes inside that
            // row.
            composerImpl.q(true)
        } else {
            composerImpl.X()
            modifier2 = modifier
        }
        val ru = composerImpl.u()
        if (ru != null) {
            ru.d = NV.a_2(item, modifier2, changed, 6)
        }
    }

    /**
     * Shows the document at contentId. If the id ends with the subtype of a supported image type,
     * a sheet made with E0.q3_2.f(true, ...) shows it and gets onDismiss as its first argument.
     * Otherwise an ACTION_VIEW intent is sent and onDismiss is called at once. A null contentId
     * draws nothing.
     */
    fun FileOpenDialog(
        changed: Int,
        composer: androidx.compose.runtime.Composer?,
        modifier: androidx.compose.ui.Modifier?,
        onDismiss: kotlin.jvm.functions.Function0,
        contentId: String?,
    ) {
        val modifier2: androidx.compose.ui.Modifier?
        val composerImpl = composer as L0.o_2
        composerImpl.g0(1828542056)
        // contentId is compared only when changed leaves bits 6 clear. GalnoRexRow passes 48, and
        // 48 and 6 = 0, so it is compared there. 0x180 is always added for modifier.
        val composeKey = (if ((changed and 6) == 0) {
            (if (composerImpl.g(contentId)) 4 else 2) or changed
        } else {
            changed
        }) or 0x180

        val bits = composerImpl.U(composeKey and 1, (composeKey and 0x93) != 146)
        if (bits) {
            // A null id returns before any drawing, so the restart lambda IB.h_2 is set here; the
            // common assignment at the end would not be reached.
            if (contentId == null) {
                val ru = composerImpl.u()
                if (ru != null) {
                    ru.d = IB.h_2(contentId, onDismiss, changed)
                }
                return
            }

            // Only types starting with "image/" are kept, compared case-sensitively.
            val arrayList4 = ArrayList<String>()
            val strArr = GalnoRex.supportedMimeTypes
            var intValue = 0
            while (intValue < strArr.size) {
                val re = strArr[intValue]
                if (re.startsWith("image/", false)) {
                    arrayList4.add(re)
                }
                intValue++
            }

            // File extensions of the supported image types
            val arrayList = ArrayList<String>(arrayList4.size)
            for (element in arrayList4) {
                // split("/").last() keeps the part after the last slash: "image/png" gives "png".
                arrayList.add(element.split("/").last())
            }

            val modifierCompanion = Y0.o_2.b
            var isImage = false
            if (!arrayList.isEmpty()) {
                val it2 = arrayList.iterator()
                while (it2.hasNext()) {
                    // A plain case-sensitive suffix test with no dot, stopping at the first match:
                    // "scan.png" matches "png", but "SCAN.PNG" does not.
                    if (contentId.endsWith(it2.next(), false)) {
                        isImage = true
                        break
                    }
                }
            }

            // Images are shown in a bottom sheet, other documents in an external app
            if (isImage) {
                composerImpl.e0(1026575557)
                // Image case: the sheet state is built with true and no second argument; the sheet
                // call uses flags 196662, and BV.a_2(contentId, 13) builds its content.
                val sheetState = E0.q3_2.f(true, null, composerImpl, 6, 2)
                Ea.b.a(onDismiss, modifierCompanion,
                    sheetState, null, false,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-599157490, true, BV.a_2(contentId, 13), composerImpl, 54),
                    composerImpl, 196662, 24)
                composerImpl.q(false)
            } else {
                composerImpl.e0(1027223922)
                val context =
                    composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                var mimeType: String? = null
                // The first supported type whose subtype the id ends with wins. If none matches,
                // mimeType stays null and the intent is sent with no type.
                for (i5 in 0 until strArr.size) {
                    val s = strArr[i5]
                    // This loop scans every supported type, not only image types. For example, a
                    // list holding "application/pdf" and the id "doc.pdf" give mimeType
                    // "application/pdf".
                    if (contentId.endsWith(s.split("/").last(), false)) {
                        mimeType = s
                        break
                    }
                }

                // Uri.parse(contentId) is the intent data. When no activity handles it,
                // ActivityNotFoundException leads to Xj.a_2.j(context, contentId, false, false,
                // 14) instead. Any other exception is not caught and skips onDismiss.
                try {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setDataAndType(Uri.parse(contentId), mimeType)
                    context.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    Xj.a_2.j(context, contentId, false, false, 14)
                }
                // onDismiss runs in the same pass as the launch or the fallback, so this branch
                // composes no content of its own, and each pass that reaches it launches again.
                onDismiss.invoke()
                composerImpl.q(false)
            }
            // The run branch always reports Y0.o_2.b to the restart lambda, because the passed
            // modifier is not used.
            modifier2 = modifierCompanion
        } else {
            composerImpl.X()
            modifier2 = modifier
        }
        val ru = composerImpl.u()
        if (ru != null) {
            ru.d = Cr.f_2(contentId, onDismiss, modifier2, changed, 5)
        }
    }

    /**
     * Shows item.rate as a 62 by 39 icon plus text, and opens FileOpenDialog for item.fileUrl when
     * mutableState is true. A null or blank fileUrl becomes null, which leaves the icon not
     * clickable and makes the dialog draw nothing. A null rate draws nothing at all.
     */
    fun GalnoRexRow(
        item: GalnoRex,
        modifier: androidx.compose.ui.Modifier?,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
    ) {
        val galnoRex = item.rate
        val composerImpl = composer as L0.o_2
        composerImpl.g0(343433609)
        // 0x30 is always set for modifier, so only item's bits and changed reach U through mask
        // 0x13.
        val bt = changed or (if (composerImpl.g(item)) 4 else 2) or 0x30
        val paddingModifier: androidx.compose.ui.Modifier?
        if (composerImpl.U(bt and 1, (bt and 0x13) != 18)) {
            var p = composerImpl.P()
            val compEmpty = androidx.compose.runtime.Composer.Companion.getEmpty()
            if (p == compEmpty) {
                p = androidx.compose.runtime.f_2.j(false)
                composerImpl.p0(p)
            }

            val mutableState = p as androidx.compose.runtime.MutableState
            var overrideName = item.fileUrl
            if (overrideName == null || overrideName.isBlank()) {
                overrideName = null
            }

            val modifierCompanion = Y0.o_2.b
            // Each of the three states is built only on first use: create from
            // ZalleliaRateLambda(0, galnoRex), create2 from Eq.c_2(create, 16), and create3 from
            // ZalleliaRateLambda(1, galnoRex). They keep the galnoRex seen on the first pass.
            if (galnoRex != null) {
                composerImpl.e0(618935017)
                var p2 = composerImpl.P()
                if (p2 == compEmpty) {
                    p2 = androidx.compose.runtime.f_2.e(ZalleliaRateLambda(0, galnoRex))
                    composerImpl.p0(p2)
                }
                val create = p2 as androidx.compose.runtime.State

                var value3 = composerImpl.P()
                if (value3 == compEmpty) {
                    value3 = androidx.compose.runtime.f_2.e(Eq.c_2(create, 16))
                    composerImpl.p0(value3)
                }
                val create2 = value3 as androidx.compose.runtime.State

                var value4 = composerImpl.P()
                if (value4 == compEmpty) {
                    value4 = androidx.compose.runtime.f_2.e(ZalleliaRateLambda(1, galnoRex))
                    composerImpl.p0(value4)
                }
                val create3 = value4 as androidx.compose.runtime.State

                val rowMeasurePolicy1 = l0.C0_2.a(l0.o_2.a, Y0.c_2.j, composerImpl, 0)
                val currentCompositeKeyHash1 = composerImpl.P
                val netProviderCompositionLocal1 = composerImpl.m()
                val rowMeasureBlocks1 = Oy.k_2.q(composerImpl, modifierCompanion)
                val constructor = x1.k_2.b
                composerImpl.i0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.s0()
                }

                L0.w_2.w(composerImpl, x1.k_2.f, rowMeasurePolicy1)
                L0.w_2.w(composerImpl, x1.k_2.e, netProviderCompositionLocal1)
                if (composerImpl.O || composerImpl.P() != currentCompositeKeyHash1) {
                    Bg.A_2.z(currentCompositeKeyHash1, composerImpl, currentCompositeKeyHash1, x1.k_2.g)
                }

                L0.w_2.w(composerImpl, x1.k_2.d, rowMeasureBlocks1)
                // create3's value, read as a Number and converted to Int, is the first argument to
                // Oa.b.a; the icon string resource is the second.
                val p3 = (create3.getValue() as Number).toInt()
                val icon = Fg0.g_2.r(2132089614, composerImpl)
                val style = androidx.compose.foundation.layout.e_2.p(modifierCompanion, 62.0f, 39.0f)
                // The rate icon is only clickable when there is a document to open
                val isNotEmpty = overrideName != null

                var p4 = composerImpl.P()
                if (p4 == compEmpty) {
                    // The click lambda Ht.a_2(mutableState, 16) is made once, so it always refers
                    // to the same mutableState.
                    p4 = Ht.a_2(mutableState, 16)
                    composerImpl.p0(p4)
                }

                Oa.b.a(p3, icon, androidx.compose.foundation.a_2.e(style, isNotEmpty,
                    null, null, p4 as kotlin.jvm.functions.Function0, 6), null, null,
                    0.0f, null, composerImpl, 0, 120)

                var f = composerImpl.P()
                if (f == compEmpty) {
                    f = BK.m_2(create2, 7)
                    composerImpl.p0(f)
                }

                // The text's modifier comes from a_2.d with BK.m_2(create2, 7); the text is
                // create's String value, in style d of mb.m_2.l.
                val mod = androidx.compose.foundation.layout.a_2.d(modifierCompanion, f as kotlin.jvm.functions.Function1)
                val strValue = create.getValue() as String
                cE.w_2.i(strValue, mod, 0L, 0L, null,
                    null, 0L, null, 0, 0L, 0, false,
                    0, 0, null, (composerImpl.k(mb.m_2.l) as mb.l).d,
                    composerImpl, 0, 0, 65532)

                // Pairs with the row opened above, before the dialog check runs.
                composerImpl.q(true)

                val opened = mutableState.getValue() as Boolean
                // The dialog gets changed 48, so FileOpenDialog compares overrideName, and gets
                // Ht.a_2(mutableState, 17) as onDismiss. Both false cases here use the key
                // 617051705.
                if (opened) {
                    composerImpl.e0(620031332)

                    var bta = composerImpl.P()
                    if (bta == compEmpty) {
                        bta = Ht.a_2(mutableState, 17)
                        composerImpl.p0(bta)
                    }
                    FileOpenDialog(48, composerImpl, null, bta as kotlin.jvm.functions.Function0, overrideName)
                } else {
                    composerImpl.e0(617051705)
                }
                composerImpl.q(false)
            } else {
                composerImpl.e0(617051705)
            }
            composerImpl.q(false)
            paddingModifier = modifierCompanion
        } else {
            composerImpl.X()
            paddingModifier = modifier
        }
        val ru = composerImpl.u()
        if (ru != null) {
            // Uses the same NV.a_2 factory as AdParamDetails; the two calls differ in their last
            // argument, 7 here and 6 there.
            ru.d = NV.a_2(item, paddingModifier,
                changed, 7)
        }
    }

    /**
     * True only when key is exactly "ges" or "energy_rate" and value is neither "v" nor "Non
     * renseigné". Example: key "ges" with value "B" gives true, key "ges" with value "v" gives
     * false, and key "GES" gives false because the match is exact.
     */
    fun isEnergyRateParam(item: AdParam): Boolean {
        val array = arrayOf("ges", "energy_rate")
        val energyKeys = listOf(*array)
        val key = item.key
        return energyKeys.contains(key) && !listOf("v", "Non renseigné").contains(item.value)
    }
}
