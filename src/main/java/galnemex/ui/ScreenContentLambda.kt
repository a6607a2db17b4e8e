/*
 * Runs one Compose call per value of id, using the stored action and flag. Many cases cast the
 * composer to L0.o_2 and run their body only when U accepts bits taken from changed, calling X
 * otherwise. The remaining cases ignore changed and hand a fixed value from updateChangedFlags
 * straight to another composable. The constructors differ only in argument order and in whether id
 * is fixed (6 or 23) or passed in. Case 17 builds a nested instance with id 18, so two cases of
 * this class can run inside each other.
 */
package galnemex.ui

import eltavan.AdOptionsUiKt
import androidx.compose.foundation.layout.LayoutWeightElement
import app.agreement.ui.AvailabilityScreensKt
import app.awareness.ui.AwarenessComposables
import company.ScreenContentLambda as CompanyScreenContentLambda
import app.lambda2.ComponentsKt
import app.ui.topbar.ContentLambda
import app.conversations.ui.ConversationsContentKt
import ui.deposit.DepositComposableLambda
import adview.clickandcollect.ComposeDialogs
import app.carousel.Dimens
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import iconbutton.IconButtonHost
import app.ui4.LayoutUtils
import app.ui.support.ParcelComposables
import app.launch.PaymentContent
import cyrenex.ui.PersonalInformationScreenKt2
import status.StatusContentKt
import app.ui.compose15.TrackingCards
import tracking.TrackingSection

/**
 * Several composable lambdas sharing one class; [id] selects which body [invoke] runs.
 */
class ScreenContentLambda : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Values 0 to 24 each select one case in invoke, and any other value falls through to the
     * ConversationsContent call at the end.
     */
    @JvmField
    val id: Int

    /**
     * Forwarded into every branch of invoke, either directly or inside a nested lambda such as
     * ContentLambda or DepositComposableLambda.
     */
    @JvmField
    val action: () -> Unit

    /**
     * Second input to every branch; in the icon cases it decides whether IconButton is called at
     * all, and in case 18 it picks which of two ids is passed to Fg0.g_2.r.
     */
    @JvmField
    val flag: Boolean

    /**
     * Fixes id at 6, so the instance always runs the case that calls Ja.e_2.e with two remembered
     * nested lambdas.
     */
    constructor(action: () -> Unit, flag: Boolean) {
        id = 6
        this.action = action
        this.flag = flag
    }

    /**
     * Fixes id at 23; the Int argument is not read and only makes this signature differ from the
     * two-argument one.
     */
    constructor(action: () -> Unit, flag: Boolean, unused: Int) {
        id = 23
        this.action = action
        this.flag = flag
    }

    /**
     * Takes id explicitly; the Byte argument is not read and only separates this overload from the
     * flag-first one whose third parameter is an Int.
     */
    constructor(action: () -> Unit, flag: Boolean, id: Int, marker: Byte) {
        this.id = id
        this.action = action
        this.flag = flag
    }

    /**
     * Flag-first form with an explicit id; case 17 uses it, so ScreenContentLambda(flag, action,
     * 18) yields an instance that runs case 18.
     */
    constructor(flag: Boolean, action: () -> Unit, id: Int) {
        this.id = id
        this.flag = flag
        this.action = action
    }

    /**
     * Like the flag-first form, but the third Int is ignored and the fourth becomes id, so (true,
     * a, 0, 9) runs case 9.
     */
    constructor(flag: Boolean, action: () -> Unit, unused: Int, id: Int) {
        this.id = id
        this.flag = flag
        this.action = action
    }

    /**
     * changed is read only by the cases that cast the composer; the others pass
     * updateChangedFlags(1) or updateChangedFlags(49) in its place.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (id) {
            0 -> {
                val composerImpl = composer as L0.o_2
                // The body runs when U returns true for bit 0 of changed together with whether the
                // two low bits differ from 2; otherwise X is called. With changed = 2 the second
                // argument is false, with changed = 3 it is true.
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    if (flag) {
                        // Both sides of the flag test call e0 with their own key before q(false),
                        // so the same e0 and q calls happen whether or not the icon is shown.
                        composerImpl.e0(-303627164)
                        IconButtonHost.IconButton(0, 3, composerImpl, null, action, null)
                    } else {
                        composerImpl.e0(-304584785)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
            }
            1 -> {
                // Forwarded without the U check; the argument order here is flags, composer,
                // action, flag.
                ParcelComposables.ParcelContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, action, flag)
            }
            2 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    if (flag) {
                        composerImpl.e0(-187305997)
                        // Same flag-gated shape as case 0, but calls Sh.b.b with action first
                        // instead of IconButton.
                        Sh.b.b(action, null, false, null, null, JQ.b.e, composerImpl, 196608, 30)
                    } else {
                        composerImpl.e0(-189575972)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
            }
            // Identical to case 0 apart from the e0 keys; cases 4, 9, 13, 16 and 24 repeat the
            // same pattern with keys of their own.
            3 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    if (flag) {
                        composerImpl.e0(329283681)
                        IconButtonHost.IconButton(0, 3, composerImpl, null, action, null)
                    } else {
                        composerImpl.e0(1606506856)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
            }
            4 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    if (flag) {
                        composerImpl.e0(1189104173)
                        IconButtonHost.IconButton(0, 3, composerImpl, null, action, null)
                    } else {
                        composerImpl.e0(1187163604)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
            }
            5 -> {
                // Uses 49 rather than 1 as the input to updateChangedFlags, as case 10 does.
                AdOptionsUiKt.AdOptionsContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), composer, action, flag)
            }
            6 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Built from androidx.compose.foundation.layout.e_2.c and handed to Ja.e_2.e
                    // as its second argument.
                    val modifier = androidx.compose.foundation.layout.d_2.k(
                        androidx.compose.foundation.layout.e_2.c,
                        0.0f, 0.0f, 0.0f, 16.0f, 7,
                    )
                    // The two nested lambdas are remembered under distinct integer keys through
                    // rememberComposableLambda; DepositComposableLambda receives both flag and
                    // action, while the company lambda receives only flag, with 3.
                    Ja.e_2.e(
                        action, modifier, null, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1410289735, true, DepositComposableLambda(flag, action, 0), composerImpl, 54),
                        null, null, null, false,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1644822079, true, CompanyScreenContentLambda(flag, 3), composerImpl, 54),
                        composerImpl, 196608, 988,
                    )
                } else {
                    composerImpl.X()
                }
            }
            7 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // flag reaches this call only through PaymentContent(flag, 4), and action only
                    // through ContentLambda(6, action) in the third argument.
                    val title = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1816153431, true, PaymentContent(flag, 4), composerImpl, 54)
                    Ca.u_2.c(
                        title, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-5606055, true, ContentLambda(6, action), composerImpl, 54),
                        null, null, null, composerImpl, 390, 58,
                    )
                } else {
                    composerImpl.X()
                }
            }
            8 -> {
                // Forwarded like case 1, passing updateChangedFlags(1) in place of changed.
                TrackingCards.TrackingCard(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, action, flag)
            }
            9 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    if (flag) {
                        composerImpl.e0(-753152038)
                        IconButtonHost.IconButton(0, 3, composerImpl, null, action, null)
                    } else {
                        composerImpl.e0(-754286235)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
            }
            10 -> {
                ComposeDialogs.ConfirmationDialog(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), composer, action, flag)
            }
            11 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Called with 0 and a null third argument, whereas case 12 passes Y0.o_2.b
                    // there and skips the U check.
                    ComponentsKt.ActionRow(0, composerImpl, null, action, flag)
                } else {
                    composerImpl.X()
                }
            }
            12 -> {
                ComponentsKt.ActionRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, Y0.o_2.b, action, flag)
            }
            13 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    if (flag) {
                        composerImpl.e0(-1551623996)
                        IconButtonHost.IconButton(0, 3, composerImpl, null, action, null)
                    } else {
                        composerImpl.e0(-1552744770)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
            }
            14 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The same Dimens.spacingMedium value goes both into the outer modifier and
                    // into l0.o_2.g for the measure policy.
                    val spacing = Dimens.spacingMedium
                    val modifierCompanion = Y0.o_2.b
                    val modifier = androidx.compose.foundation.layout.d_2.g(modifierCompanion, spacing)
                    val measurePolicy = l0.z_2.a(l0.o_2.g(spacing), Y0.c_2.m, composerImpl, 0)
                    // Read before i0 so it can be compared with P() once the node setup has
                    // started.
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = Oy.k_2.q(composerImpl, modifier)
                    val nodeFactory = x1.k_2.b
                    // Node setup runs in a fixed order: i0, then l with the factory when O is true
                    // or s0 otherwise, then the w writes for measure policy, local map, optional
                    // key hash and modifier; the two children follow and q(true) closes it.
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    // The key hash is written only on the O path or when P() no longer matches the
                    // value captured before setup.
                    if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                        Bg.A_2.z(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materializedModifier)
                    // The status text is the fixed content of NotConfirmedAdNotBookable and does
                    // not depend on flag or action.
                    StatusContentKt.StatusContent(
                        CalendarAvailabilitiesConfirmationStatus.NotConfirmedAdNotBookable.content,
                        null,
                        composerImpl,
                        0,
                    )
                    // Only this child receives action and flag, with a modifier built from the
                    // companion and 1.0f.
                    TrackingSection.TrackingSectionContent(
                        48, 0, composerImpl,
                        androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f),
                        action, flag,
                    )
                    // Closes with q(true), unlike the q(false) of the icon cases, matching the
                    // node setup begun with i0.
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
            15 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Built from Y0.o_2.b with 1.0f, then Dimens.spacingLarge in the second of
                    // four slots with 13, then Dimens.spacingMedium with 2.
                    val modifier = androidx.compose.foundation.layout.d_2.k(
                        androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f),
                        0.0f, Dimens.spacingLarge, 0.0f, 0.0f, 13,
                    )
                    val paddedModifier = androidx.compose.foundation.layout.d_2.i(Dimens.spacingMedium, 0.0f, 2, modifier)
                    // Same node setup sequence as case 14, here with a measure policy from
                    // l0.C0_2.a and l0.o_2.e.
                    val measurePolicy = l0.C0_2.a(l0.o_2.e, Y0.c_2.j, composerImpl, 6)
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = Oy.k_2.q(composerImpl, paddedModifier)
                    val nodeFactory = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                        Bg.A_2.z(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materializedModifier)
                    val buttonIntent = Ga.o_2.Support
                    if (!(1.0f > 0.0)) {
                        m0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill set to true, passed to Ga.A_2.i as its third argument.
                    val element = LayoutWeightElement(1.0f, true)
                    val text = Fg0.g_2.r(2132084022, composerImpl)
                    // flag goes to the seventh argument here, after the Ga.o_2.Support intent.
                    Ga.A_2.i(
                        action, text, element, null, null, buttonIntent, flag, null, null, false, null,
                        composerImpl, 196608, 3992,
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
            16 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    if (flag) {
                        composerImpl.e0(-685593100)
                        IconButtonHost.IconButton(0, 3, composerImpl, null, action, null)
                    } else {
                        composerImpl.e0(-688807986)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
            }
            17 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Wraps a nested instance built with id 18, so the button drawn inside is case
                    // 18 with the same flag and action.
                    LayoutUtils.BottomContainer(
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1617179768, true, ScreenContentLambda(flag, action, 18), composerImpl, 54),
                        null, null, composerImpl, 54,
                    )
                } else {
                    composerImpl.X()
                }
            }
            18 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val modifier = androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f)
                    // Here flag only selects the id given to Fg0.g_2.r; the seventh argument to
                    // Ga.A_2.d is a fixed false.
                    val text = Fg0.g_2.r(if (flag) 2132088901 else 2132088741, composerImpl)
                    val buttonIntent = Ga.o_2.Main
                    Ga.A_2.d(
                        action, text, modifier, null, null, buttonIntent, false, null, null, false, null,
                        composerImpl, 196992, 4056,
                    )
                } else {
                    composerImpl.X()
                }
            }
            19 -> {
                AvailabilityScreensKt.AvailabilityScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, action, flag)
            }
            20 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    PersonalInformationScreenKt2.PersonalInformationScreen(
                        0, composerImpl, l0.f_2.j(Y0.o_2.b), action, flag,
                    )
                } else {
                    composerImpl.X()
                }
            }
            21 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    AwarenessComposables.AwarenessContent(0, composerImpl, action, flag)
                } else {
                    composerImpl.X()
                }
            }
            22 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Same call as case 21, so ids 21 and 22 produce the same content.
                    AwarenessComposables.AwarenessContent(0, composerImpl, action, flag)
                } else {
                    composerImpl.X()
                }
            }
            23 -> {
                // Reached through the constructor that fixes id at 23; unlike cases 21 and 22 it
                // skips the U check and passes updateChangedFlags(1).
                AwarenessComposables.AwarenessContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, action, flag)
            }
            24 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    if (flag) {
                        composerImpl.e0(617999936)
                        IconButtonHost.IconButton(0, 3, composerImpl, null, action, null)
                    } else {
                        composerImpl.e0(616911371)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
            }
            else -> {
                // Covers every id outside 0 to 24, including negative values.
                ConversationsContentKt.ConversationsContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, action, flag)
            }
        }
    }
}
