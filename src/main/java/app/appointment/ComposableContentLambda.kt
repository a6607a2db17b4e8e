/*
 * Supplies, through one class, the bodies of many small composables: invoke switches on index and
 * draws a button, icon row, top bar or layout that receives the content callback. Most branches
 * cast the composer to L0.o_2 and pass U the low bit of changed and whether its two low bits
 * differ from 2. They then either emit their element or call X. Cases 4, 10 and 28 build a nested
 * instance of this class (index 5, 11 and 29) and hand it through rememberComposableLambda to a
 * top bar or CrashReporter.Content, so one callback reaches both the outer and the inner element.
 * Cases 14, 20, 26 and 27 keep a ClickLambda wrapper in the composer slot between passes.
 */
package app.appointment

import Bg.D0_2
import We.a5_2
import app.accountinfo.AccountInfoComposablesKt
import app.appointmentform.AppointmentComposablesKt
import app.carousel.GenericErrorButtonKt
import app.carousel.LabelContentLambda
import app.clicks.ClickLambda
import app.confirmation.ConfirmationComposablesKt
import app.dashboard.ui.DashboardScreens
import app.dispatch5.ScaffoldHelper
import crash.CrashReporter
import app.iconbutton.ClickableRowKt
import app.manual.ManualComposablesKt
import app.media2.ChatScreenKt
import app.phone.PhoneDaoHelper
import app.repair.RepairDataMapper
import app.title.ScreenTitles
import fr.ixvator.features.vehiclewarranty.ui.landing.LandingComposablesKt

// Composable bodies of several screens, selected by [index]; each one wraps [content].
class ComposableContentLambda(
    @JvmField val index: Int,
    @JvmField val content: () -> Unit
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    // The second argument is not used.
    constructor(content: () -> Unit, unused: Int, index: Int) : this(index, content)

    /**
     * Any index outside 0 to 28 falls to the else branch. That includes 29, the value case 28
     * builds, and any negative value.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (index) {
            0 -> {
                val composerImpl = composer as L0.o_2
                // U gets two values taken from changed. For changed = 2 they are 0 and false. For
                // changed = 3 they are 1 and true. For changed = 0 they are 0 and true, because 0
                // is not 2. The same test opens every branch that casts the composer.
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    GenericErrorButtonKt.GenericErrorButton(
                        LabelContentLambda(R.string.closing_button, content, 2),
                        composerImpl,
                        0
                    )
                } else {
                    // When U returns false this case draws no button in that pass; only X is
                    // called, and every guarded branch ends the same way.
                    composerImpl.X()
                }
            }
            1 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Cases 1, 3 and 7 and the else branch make this same ClickableRow call with
                    // identical arguments. They differ only in the icon: exitIcon, backIcon,
                    // closeIcon and ChatScreenKt.icon.
                    val icon = ExitConfirmationComposablesKt.exitIcon
                    ClickableRowKt.ClickableRow(content, null, false, null, null, icon, composerImpl, 196608, 30)
                } else {
                    composerImpl.X()
                }
            }
            2 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // ExitButton, TopBarBackButton, QuitButton, ConfirmationButton and
                    // ManualButton are all called with the same argument order, 0, composer, null,
                    // and then content last.
                    ExitConfirmationComposablesKt.ExitButton(0, composerImpl, null, content)
                } else {
                    composerImpl.X()
                }
            }
            3 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val icon = ExitConfirmationComposablesKt.backIcon
                    ClickableRowKt.ClickableRow(content, null, false, null, null, icon, composerImpl, 196608, 30)
                } else {
                    composerImpl.X()
                }
            }
            4 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The third argument is a composable built from index 5 of this class, so the
                    // top bar's back button runs the same content callback as this case.
                    // rememberComposableLambda keys it by the fixed integer, which keeps one
                    // lambda at this call site across passes while its body is updated.
                    ScaffoldHelper.TopAppBar(
                        ExitConfirmationComposablesKt.topBarTitle,
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1729045976, true, ComposableContentLambda(5, content), composerImpl, 54),
                        null,
                        null,
                        null,
                        composerImpl,
                        390,
                        58
                    )
                } else {
                    composerImpl.X()
                }
            }
            5 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Case 4 builds an instance with this index as the nested slot of its top bar.
                    ExitConfirmationComposablesKt.TopBarBackButton(0, composerImpl, null, content)
                } else {
                    composerImpl.X()
                }
            }
            6 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    ExitConfirmationComposablesKt.QuitButton(0, composerImpl, null, content)
                } else {
                    composerImpl.X()
                }
            }
            7 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val icon = ExitConfirmationComposablesKt.closeIcon
                    ClickableRowKt.ClickableRow(content, null, false, null, null, icon, composerImpl, 196608, 30)
                } else {
                    composerImpl.X()
                }
            }
            8 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    ConfirmationComposablesKt.ConfirmationButton(0, composerImpl, null, content)
                } else {
                    composerImpl.X()
                }
            }
            9 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Cases 9, 11, 12, 16, 18 and 24 make this exact call with content itself.
                    // Cases 14, 20 and 26 pass a cached ClickLambda to the same function instead.
                    AccountInfoComposablesKt.AccountInfoButton(0, 3, composerImpl, null, content, null)
                } else {
                    composerImpl.X()
                }
            }
            10 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Column layout node holding the top bar and the image.
                    val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composerImpl, 0)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = Oy.k_2.q(composerImpl, Y0.o_2.b)
                    val factory = x1.k_2.b
                    // The measure policy, locals, key hash and modifier are written after this
                    // call. The top bar and image are placed after those writes and before q(true)
                    // at the end of the branch, so reordering these steps changes where the
                    // children land.
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    // The hash setter runs when O is set or when P() no longer matches the hash
                    // read at the start of the branch, so an unchanged hash is not written again.
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Bg.A_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, modifier)
                    // The navigation icon comes from index 11, which draws AccountInfoButton with
                    // the same content, so the top bar's icon and this case share one callback.
                    val navigationIcon = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1580223215, true, ComposableContentLambda(11, content), composerImpl, 54)
                    ScaffoldHelper.TopAppBar(ScreenTitles.title, null, navigationIcon, null, null, null, composerImpl, 390, 58)
                    // The image is emitted second, under the top bar, inside the same column.
                    a5_2.a(D0_2.h(2131492956, composerImpl), 0, 0, composerImpl, null)
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
            11 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    AccountInfoComposablesKt.AccountInfoButton(0, 3, composerImpl, null, content, null)
                } else {
                    composerImpl.X()
                }
            }
            12 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    AccountInfoComposablesKt.AccountInfoButton(0, 3, composerImpl, null, content, null)
                } else {
                    composerImpl.X()
                }
            }
            // Restarts the composable with the changed flags forced.
            13 -> PhoneDaoHelper.PhoneButton(content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            14 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val callback = content
                    // The ClickLambda wrapper is rebuilt and stored with p0 only when g reports a
                    // different callback or P() returns the androidx.compose.runtime.Composer.Companion.getEmpty() marker. Otherwise the stored
                    // wrapper is reused, so the button gets the same instance across passes.
                    val callbackChanged = composerImpl.g(callback)
                    var remembered = composerImpl.P()
                    if (callbackChanged || remembered === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = ClickLambda(6, callback)
                        composerImpl.p0(remembered)
                    }
                    // The cast relies on the slot holding the wrapper that p0 stored at this
                    // position in this pass or an earlier one. Any other value stored there would
                    // throw ClassCastException.
                    AccountInfoComposablesKt.AccountInfoButton(0, 3, composerImpl, null, remembered as () -> Unit, null)
                } else {
                    composerImpl.X()
                }
            }
            15 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    ManualComposablesKt.ManualButton(0, composerImpl, null, content)
                } else {
                    composerImpl.X()
                }
            }
            16 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    AccountInfoComposablesKt.AccountInfoButton(0, 3, composerImpl, null, content, null)
                } else {
                    composerImpl.X()
                }
            }
            // Like case 13, this call passes the composer without the cast and uses
            // updateChangedFlags(1) in place of the incoming changed value. Cases 23 and 25 follow
            // the same form.
            17 -> RepairDataMapper.RepairButton(content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            18 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    AccountInfoComposablesKt.AccountInfoButton(0, 3, composerImpl, null, content, null)
                } else {
                    composerImpl.X()
                }
            }
            19 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    AppointmentComposablesKt.AppointmentButton(
                        48,
                        composerImpl,
                        androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f),
                        content
                    )
                } else {
                    composerImpl.X()
                }
            }
            20 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val callback = content
                    val callbackChanged = composerImpl.g(callback)
                    var remembered = composerImpl.P()
                    // This uses the same caching as case 14. The only difference between cases 14,
                    // 20 and 26 is the index given to ClickLambda: 6, 8 and 20.
                    if (callbackChanged || remembered === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = ClickLambda(8, callback)
                        composerImpl.p0(remembered)
                    }
                    AccountInfoComposablesKt.AccountInfoButton(0, 3, composerImpl, null, remembered as () -> Unit, null)
                } else {
                    composerImpl.X()
                }
            }
            21 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The button text is read from a string resource on every pass. Case 22
                    // mirrors this with a different resource and the Support intent, and it calls
                    // g instead of d.
                    val text = Fg0.g_2.r(2132090374, composerImpl)
                    val intent = Ga.o_2.Danger
                    val size = Ga.z_2.Medium
                    Ga.A_2.d(content, text, null, size, null, intent, false, null, null, false, null, composerImpl, 199680, 4052)
                } else {
                    composerImpl.X()
                }
            }
            22 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val text = Fg0.g_2.r(2132084849, composerImpl)
                    val intent = Ga.o_2.Support
                    val size = Ga.z_2.Medium
                    Ga.A_2.g(content, text, null, size, null, intent, false, null, null, null, composerImpl, 199680, 4052)
                } else {
                    composerImpl.X()
                }
            }
            23 -> LandingComposablesKt.LandingButton(content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            24 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    AccountInfoComposablesKt.AccountInfoButton(0, 3, composerImpl, null, content, null)
                } else {
                    composerImpl.X()
                }
            }
            25 -> DashboardScreens.DashboardButton(content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            26 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val callback = content
                    val callbackChanged = composerImpl.g(callback)
                    var remembered = composerImpl.P()
                    if (callbackChanged || remembered === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = ClickLambda(20, callback)
                        composerImpl.p0(remembered)
                    }
                    AccountInfoComposablesKt.AccountInfoButton(0, 3, composerImpl, null, remembered as () -> Unit, null)
                } else {
                    composerImpl.X()
                }
            }
            27 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val callback = content
                    val callbackChanged = composerImpl.g(callback)
                    var remembered = composerImpl.P()
                    if (callbackChanged || remembered === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = ClickLambda(21, callback)
                        composerImpl.p0(remembered)
                    }
                    // Case 17 calls RepairButton with content and updateChangedFlags(1). This case
                    // passes the cached ClickLambda built with index 21 and a changed value of 0
                    // instead.
                    RepairDataMapper.RepairButton(remembered as () -> Unit, composerImpl, 0)
                } else {
                    composerImpl.X()
                }
            }
            28 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The wrapped composable is built from index 29, which matches no numbered
                    // case. It lands in the else branch, so the row with ChatScreenKt.icon is
                    // drawn inside CrashReporter.Content.
                    CrashReporter.Content(
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1587433536, true, ComposableContentLambda(29, content), composerImpl, 54),
                        composerImpl,
                        6
                    )
                } else {
                    composerImpl.X()
                }
            }
            else -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // This branch handles index 29 from case 28 and every other unmatched index.
                    // It draws the same ClickableRow as cases 1, 3 and 7 with the chat icon.
                    val icon = ChatScreenKt.icon
                    ClickableRowKt.ClickableRow(content, null, false, null, null, icon, composerImpl, 196608, 30)
                } else {
                    composerImpl.X()
                }
            }
        }
    }
}
