/*
 * Implements one Compose content lambda whose index field picks one of 29 numbered bodies, with a
 * fallback for any other value, and whose action callback is handed on to whatever each body
 * calls. Some bodies build a further ScopeUnauthorizedLambda with a different index and the same
 * action and pass it through f_2.e as a slot argument, so index 1 leads to 2, 3 to 4, 7 to 9, 8 to
 * 10 and 11 to 12. Most bodies gate their content on composerImpl.U with two values taken from the
 * changed bits, and call X when it returns false. The index is a val fixed at construction, so one
 * instance always takes the same branch.
 */
package fr.ixvator.features.scopeunauthorized

import Bg.D0_2
import Ca.u_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import Oy.k_2
import kotlin.Unit
import T0.f_2
import We.H0_2
import We.a5_2
import We.p5_2
import Ye.o6_2
import app.carousel.H_2
import df.g_2
import fr.ixvator.features.dorranix.ui.IndexedActionRunner
import kotlin.jvm.functions.Function2
import app.appointment.p_2
import l0.z_2

/**
 * Groups the composable content lambdas of the scope unauthorized screens; [index] selects the body
 * and [action] is the callback each body forwards to its buttons.
 */
class ScopeUnauthorizedLambda(
    @JvmField val index: Int,
    @JvmField val action: kotlin.jvm.functions.Function0<Unit>,
) : Function2<Composer, Int, Unit> {

    /**
     * Secondary constructor with the action first; the middle Int is ignored and only index and
     * action are kept, so ScopeUnauthorizedLambda(a, 7, 3) holds the same state as
     * ScopeUnauthorizedLambda(3, a).
     */
    constructor(action: kotlin.jvm.functions.Function0<Unit>, unused: Int, index: Int) : this(index, action)

    /**
     * Dispatches on index alone; negative values and anything above 28 reach the else branch.
     * Branches that cast composer to ComposerImpl throw ClassCastException for any other Composer
     * implementation, while 18, 19, 21 and 23 pass the Composer on uncast.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        when (index) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                // U receives the low bit of changed and whether its low two bits differ from 2:
                // changed = 2 gives U(0, false), changed = 3 gives U(1, true), changed = 0 gives
                // U(0, true). The same test opens each gated body below.
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Indices 0, 22, 24 and 28 call Sh.b.b with identical arguments except the
                    // sixth, the content: iconContent here, then iq.c_2.b, p_2.c and p_2.e
                    // respectively.
                    Sh.b.b(action, null, false, null, null, ScopeUnauthorizedComposables.iconContent, composerImpl, 196608, 30)
                } else {
                    // X runs in place of the body on each branch where U returns false; 18, 19, 21
                    // and 23 have no such branch.
                    composerImpl.X()
                }
            }
            1 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The key -1006592028, a new lambda with index 2 sharing this action, and the
                    // composer go to f_2.e; its result is the third argument to u_2.c, so the
                    // action reaches g_2.b inside body 2 rather than going to u_2.c directly.
                    val navigationIcon = f_2.e(-1006592028, ScopeUnauthorizedLambda(2, action), composerImpl)
                    u_2.c(fw.a_2.a, null, navigationIcon, null, null, null, composerImpl, 390, 58)
                } else {
                    composerImpl.X()
                }
            }
            2 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Bodies 2, 4, 6, 9, 12, 15 and 20 make this identical call, so any of those
                    // indices gives the same output for a given action.
                    g_2.b(0, 3, composerImpl, null, action, null)
                } else {
                    composerImpl.X()
                }
            }
            3 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Same shape as index 1, but with gD.a_2.d as the first argument and nested
                    // index 4 under key -2043497441.
                    u_2.c(gD.a_2.d, null, f_2.e(-2043497441, ScopeUnauthorizedLambda(4, action), composerImpl), null, null, null, composerImpl, 390, 58)
                } else {
                    composerImpl.X()
                }
            }
            4 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    g_2.b(0, 3, composerImpl, null, action, null)
                } else {
                    composerImpl.X()
                }
            }
            5 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Indices 5, 10 and 17 call Ga.Unit.d with a modifier from e_2.d(..., 1.0f)
                    // and a text from Fg0.g_2.r; here the sixth argument is null, whereas index 10
                    // passes Ga.ComposerImpl.Main there and index 17 first wraps the base modifier
                    // in d_2.g(..., 16).
                    val modifier = androidx.compose.foundation.layout.e_2.d(Y0.ComposerImpl.b, 1.0f)
                    val text = Fg0.g_2.r(2132087637, composerImpl)
                    Ga.Unit.d(action, text, modifier, null, null, null, false, null, null, false, null, composerImpl, 384, 4088)
                } else {
                    composerImpl.X()
                }
            }
            6 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    g_2.b(0, 3, composerImpl, null, action, null)
                } else {
                    composerImpl.X()
                }
            }
            7 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Inline layout node: measure policy, node creation and updaters, then its children
                    val measurePolicy = z_2.a(l0.ComposerImpl.c, Y0.c_2.m, composerImpl, 0)
                    // Read before m() and k_2.q run; the check further down compares this saved
                    // field value with the result of the P() method, two distinct members that
                    // share a name.
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = k_2.q(composerImpl, Y0.ComposerImpl.b)
                    val nodeFactory = x1.k_2.b
                    composerImpl.i0()
                    // Exactly one of l(nodeFactory) or s0() runs after i0, chosen by O.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.f, measurePolicy)
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    // z is called when O is true or when P() no longer matches the saved hash, for
                    // example saved 17 and P() returning 42; when O is false and the two match,
                    // the call is skipped.
                    if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                        Bg.Unit.z(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.d, modifier)
                    // Both children are emitted after the four w updaters and before q(true),
                    // inside the bracket the comment above describes as the node's children;
                    // moving them outside it would change where they are emitted.
                    val navigationIcon = f_2.e(-757423789, ScopeUnauthorizedLambda(9, action), composerImpl)
                    u_2.c(gO.a_2.a, null, navigationIcon, null, null, null, composerImpl, 390, 58)
                    // a5_2.a gets the result of D0_2.h for 2131492956 but not the action; only
                    // nested body 9 receives the action here.
                    a5_2.a(D0_2.h(2131492956, composerImpl), 0, 0, composerImpl, null)
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
            8 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The first argument of o6_2.b is body 10 wrapped by f_2.e under key
                    // 959121168, so the action reaches Ga.Unit.d there.
                    o6_2.b(f_2.e(959121168, ScopeUnauthorizedLambda(10, action), composerImpl), null, null, composerImpl, 54)
                } else {
                    composerImpl.X()
                }
            }
            9 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    g_2.b(0, 3, composerImpl, null, action, null)
                } else {
                    composerImpl.X()
                }
            }
            10 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val modifier = androidx.compose.foundation.layout.e_2.d(Y0.ComposerImpl.b, 1.0f)
                    val text = Fg0.g_2.r(2132088974, composerImpl)
                    val intent = Ga.ComposerImpl.Main
                    // Filling the sixth slot with Main comes with trailing integers 196992 and
                    // 4056 instead of the 384 and 4088 used by indices 5 and 17.
                    Ga.Unit.d(action, text, modifier, null, null, intent, false, null, null, false, null, composerImpl, 196992, 4056)
                } else {
                    composerImpl.X()
                }
            }
            11 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The local copy shadows the property, so the same action value reaches both
                    // slot lambdas built below.
                    val action = this.action
                    val navigationIcon = f_2.e(-940951464, ScopeUnauthorizedLambda(12, action), composerImpl)
                    // The actions slot uses gE.g_2 with its own index 4, not a
                    // ScopeUnauthorizedLambda, so the 4 here selects nothing in this class.
                    val actions = f_2.e(-611126847, gE.g_2(4, action), composerImpl)
                    // With a non-null fourth argument, the trailing integers are 3462 and 50
                    // instead of the 390 and 58 used by indices 1, 3 and 7.
                    u_2.c(gr.i_2.a, null, navigationIcon, actions, null, null, composerImpl, 3462, 50)
                } else {
                    composerImpl.X()
                }
            }
            12 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    g_2.b(0, 3, composerImpl, null, action, null)
                } else {
                    composerImpl.X()
                }
            }
            13 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val action = this.action
                    // The runner is rebuilt only when g(action) reports a change or the slot still
                    // holds androidx.compose.runtime.Composer.Empty; otherwise the instance stored by p0 is read back, so the
                    // wrapper stays the same across recompositions.
                    val actionChanged = composerImpl.g(action)
                    var remembered = composerImpl.P()
                    if (actionChanged || remembered == androidx.compose.runtime.Composer.Empty) {
                        // The 9 is IndexedActionRunner's own selector and is unrelated to body 9
                        // of this class.
                        remembered = IndexedActionRunner(9, action)
                        composerImpl.p0(remembered)
                    }
                    // The cast requires the slot to hold a Function0<Unit>, which is the case
                    // after this branch stores the runner via p0; any other value read back from
                    // P() would throw ClassCastException.
                    @Suppress("UNCHECKED_CAST")
                    g_2.b(0, 3, composerImpl, null, remembered as kotlin.jvm.functions.Function0<Unit>, null)
                } else {
                    composerImpl.X()
                }
            }
            14 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val text = Fg0.g_2.r(2132085226, composerImpl)
                    // Index 14 alone calls Ga.Unit.g, passing the text but no modifier and
                    // trailing integers 0 and 4092.
                    Ga.Unit.g(action, text, null, null, null, null, false, null, null, null, composerImpl, 0, 4092)
                } else {
                    composerImpl.X()
                }
            }
            15 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    g_2.b(0, 3, composerImpl, null, action, null)
                } else {
                    composerImpl.X()
                }
            }
            16 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val text = Fg0.g_2.r(2132087934, composerImpl)
                    val intent = Ga.ComposerImpl.Support
                    // Index 16 alone uses Ga.Unit.i, pairing the Support value in the sixth slot
                    // with trailing integers 196608 and 4060.
                    Ga.Unit.i(action, text, null, null, null, intent, false, null, null, false, null, composerImpl, 196608, 4060)
                } else {
                    composerImpl.X()
                }
            }
            17 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // d_2.g applies 16 to Y0.ComposerImpl.b before e_2.d applies 1.0f; the nesting
                    // fixes that order, unlike indices 5 and 10, which skip d_2.g.
                    val modifier = androidx.compose.foundation.layout.e_2.d(
                        androidx.compose.foundation.layout.d_2.g(Y0.ComposerImpl.b, 16),
                        1.0f,
                    )
                    val text = Fg0.g_2.r(2132089571, composerImpl)
                    Ga.Unit.d(action, text, modifier, null, null, null, false, null, null, false, null, composerImpl, 384, 4088)
                } else {
                    composerImpl.X()
                }
            }
            18 -> {
                // Bodies 18, 19, 21 and 23 do not test changed themselves; they pass the action,
                // the composer and flags from RecomposeScopeImplKt.updateChangedFlags(1) straight to another composable.
                val flags = RecomposeScopeImplKt.updateChangedFlags(1)
                hJ.b.b(action, composer, flags)
            }
            19 -> {
                val flags = RecomposeScopeImplKt.updateChangedFlags(1)
                H0_2.c(action, composer, flags)
            }
            20 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    g_2.b(0, 3, composerImpl, null, action, null)
                } else {
                    composerImpl.X()
                }
            }
            21 -> {
                val flags = RecomposeScopeImplKt.updateChangedFlags(1)
                iq.c_2.f(action, composer, flags)
            }
            22 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    Sh.b.b(action, null, false, null, null, iq.c_2.b, composerImpl, 196608, 30)
                } else {
                    composerImpl.X()
                }
            }
            23 -> {
                val flags = RecomposeScopeImplKt.updateChangedFlags(1)
                p5_2.b(action, composer, flags)
            }
            24 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val content = p_2.c
                    Sh.b.b(action, null, false, null, null, content, composerImpl, 196608, 30)
                } else {
                    composerImpl.X()
                }
            }
            25 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Indices 25 and 27 and the fallback call p_2.d, p_2.g and p_2.h with the same
                    // argument order: 0, the composer, null, then the action.
                    p_2.d(0, composerImpl, null, action)
                } else {
                    composerImpl.X()
                }
            }
            26 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The modifier is built from l0.f_2.j applied to Y0.ComposerImpl.b, then given 1.0f
                    // with e_2.d; d_2.i then combines it with H_2.c and 0.0f before it goes to
                    // p_2.a.
                    val modifier = androidx.compose.foundation.layout.e_2.d(l0.f_2.j(Y0.ComposerImpl.b), 1.0f)
                    // Unlike the other p_2 calls, p_2.a receives the built modifier in the third
                    // position, where those pass null.
                    p_2.a(0, composerImpl, androidx.compose.foundation.layout.d_2.i(H_2.c, 0.0f, 2, modifier), action)
                } else {
                    composerImpl.X()
                }
            }
            27 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    p_2.g(0, composerImpl, null, action)
                } else {
                    composerImpl.X()
                }
            }
            28 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val content = p_2.e
                    Sh.b.b(action, null, false, null, null, content, composerImpl, 196608, 30)
                } else {
                    composerImpl.X()
                }
            }
            else -> {
                // Reached by any index outside 0 to 28, so an instance with such an index still
                // renders p_2.h rather than failing.
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    p_2.h(0, composerImpl, null, action)
                } else {
                    composerImpl.X()
                }
            }
        }
        // Every index returns the same Unit value, whether or not its body was emitted.
        return Unit
    }
}
