/*
 * Implements one callable object that draws one of thirty UI bodies picked by kind. Each body
 * takes a scope, modifier, padding or event as p1, the Compose Composer as p2 and an Int flag word
 * as p3, and returns Unit. Every body forwards the same action lambda, either directly or wrapped
 * in a handler object, to a button, icon, banner, section, card or screen call. Most bodies first
 * work out from p3 whether to draw, and call o.X instead when U returns false. Kinds 12 and 20
 * draw with no such check, and kinds 4, 11, 18 and 23 open a layout node with i0 and close it with
 * q(true).
 */
package app.ui.compose

import androidx.compose.foundation.layout.FillElement
import appbar.AppBarButtons
import banners.Banners
import cardicons.CardIcons
import cards.CardContent
import clicks.ClickHandlers
import com.google.android.gms.internal.measurement.B1_2
import composition.KeyHashUpdater
import content.ItemContent
import dimens.Dimens
import effects.ItemEffect
import footer.FooterButtons
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel
import l0.C0_2
import l0.F0_2
import l0.G0_2
import l0.P0_2
import l0.R0_2
import l0.v0_2
import listitems.ListItems
import navicons.NavIcons
import screens.ScreenContent
import searchresults.SearchBanners
import searchresults.SearchErrors
import searchresults.SearchResultLambdas
import sections.Sections
import spacers.Spacers
import toolbar.ToolbarContentLambdas
import topbar.TopBarActions

/**
 * kind is set once and never checked. Values 0 to 28 pick their own branch in invoke, and every
 * other value, negative ones included, falls to the else branch, which lays out screen content
 * inside padding.
 */
class SearchComposables(
    val kind: Int,
    val action: () -> Unit,
) : (Any?, Any?, Any?) -> Any {
    /**
     * Callers that give only the action get kind 20, the branch that hands action to
     * SearchBanners.animatedBanner without reading the flags at all.
     */
    constructor(action: () -> Unit) : this(20, action)

    /**
     * The chosen branch casts p1, p2 and p3 without checking them, so a caller that passes the
     * wrong types for its kind gets a cast exception before anything is drawn. p3 must be a
     * non-null Int. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val kindValue = kind
    // emptyValue is the Composer's empty sentinel. Kinds 6, 7, 17, 22 and the else branch compare
    // the result of P with it by identity to decide whether a new handler object must be built.
    val emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty()
    val modifierCompanion = Y0.o_2.b
    // Every branch forwards captured in some form, and no branch replaces it, so one instance
    // always acts on the lambda it was built with.
    val captured = action
    val unit = Unit

        // kind selects which composable body this instance runs
        when (kindValue) {
        
            // Kinds 0, 1 and 28 share one call shape and differ only in the icon object passed to
            // Sh.b.b.
            0 -> {
                val scope = p1 as F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                // changed1 is false only when bit 4 of flags is set and bit 0 is clear. For
                // example, flags 16 gives 16 and so false, flags 17 gives 17 and so true, and
                // flags 0 gives 0 and so true.
                val changed1 = (flags and 0x11) != 16
                val bits = flags and 1
                val o = composer as L0.o_2
                // U gets the low flag bit and changed1. A true result runs the drawing call, and a
                // false result runs only X, so any new drawing work belongs inside the true
                // branch.
                if (o.U(bits, changed1)) {
                    Sh.b.b(captured, null, false, null, null, TopBarIcons.navigationIcon, o, 196608, 30)
                } else {
                    o.X()
                }
                return unit
            }
        
            1 -> {
                val scope = p1 as F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                val changed1 = (flags and 0x11) != 16
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    Sh.b.b(captured, null, false, null, null, TopBarIcons.secondaryNavigationIcon, o, 196608, 30)
                } else {
                    o.X()
                }
                return unit
            }
        
            2 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                val changed1 = (flags and 0x11) != 16
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    // Unlike kind 21, this footer button gets fixed ints 0 and 4 and a null
                    // modifier instead of flag bits taken from p3 and a modifier from the caller.
                    val text = Fg0.g_2.r(2132083806, o)
                    FooterButtons.footerButton(0, 4, o, null, captured, text)
                } else {
                    o.X()
                }
                return unit
            }
        
            3 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                // When bits 1 and 2 of flags are both clear, 4 is added if g returns true for the
                // modifier and 2 otherwise. For example, flags 0 becomes 4 or 2, while flags 2 or
                // 4 is left as it is.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as L0.o_2).g(modifier)) 4 else 2)
                }
                // With the 0x13 mask, changed1 is false only when flags masked to bits 0, 1 and 4
                // equals 18. For example, flags 0x12 gives 18 and is false, while the completed
                // values 4 and 2 give 0 and 2 and are both true.
                val changed1 = (flags and 0x13) != 18
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    val text = Fg0.g_2.r(2132089157, o)
                    // (flags shl 6) and 0x380 moves flag bits 1 to 3 up to bits 7 to 9, the field
                    // that lines up with the modifier as third argument. For example, flags 4
                    // becomes 256 and flags 2 becomes 128.
                    Ga.A_2.i(captured, text, modifier, null, null, null, false, null, null, false, null, o, (flags shl 6).and(0x380), 4088)
                } else {
                    o.X()
                }
                return unit
            }
        
            4 -> {
                val scope = p1 as F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                val changed1 = (flags and 0x11) != 16
                val o = composer as L0.o_2
                if (o.U(flags and 1, changed1)) {
                    // outer fills the full fraction 1.0F. The measure value and the composer state
                    // read next must be taken before i0 opens the node.
                    val outer = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0F)
                    val measure = l0.u_2.d(Y0.c_2.a, false)
                    val localId = o.P
                    val localMap = o.m()
                    val materialized = Oy.k_2.q(o, outer)
                    val ctor = x1.k_2.b
                    // From i0 to q(true), the steps are: create with l(ctor) when O is true,
                    // otherwise s0. Then write the measure, the local map, the key and the
                    // materialized modifier, then add the child, then close. Kinds 11, 18 and 23
                    // follow the same order.
                    o.i0()
                    if (o.O) {
                        o.l(ctor)
                    } else {
                        o.s0()
                    }
                    L0.w_2.w(o, x1.k_2.f, measure)
                    L0.w_2.w(o, x1.k_2.e, localMap)
                    val setter = x1.k_2.g
                    // The key hash is written again when O is true, or when P() no longer matches
                    // the localId read before i0. In all other cases the write is skipped.
                    if (o.O || o.P() != localId) {
                        KeyHashUpdater.update(localId, o, localId, setter)
                    }
                    L0.w_2.w(o, x1.k_2.d, materialized)
                    val items: androidx.compose.ui.Modifier
                    // The button modifier depends on the result of a.a(600). When it is false, the
                    // button fills width 1.0F. When it is true, the button is aligned with
                    // Y0.c_2.f instead and does not get the fill.
                    if (!Fg0.g_2.f(o).a.a(600)) {
                        items = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0F)
                    } else {
                        val alignment: Y0.j_2 = Y0.c_2.f
                        items = androidx.compose.foundation.layout.b.a.a(modifierCompanion, alignment)
                    }
                    val text = Fg0.g_2.r(2132089941, o)
                    Ga.A_2.d(captured, text, items, null, null, null, false, null, null, false, null, o, 0, 4088)
                    // q(true) matches the earlier i0. Removing it, or returning early between the
                    // two, would leave the node opened in this branch unclosed.
                    o.q(true)
                } else {
                    o.X()
                }
                return unit
            }
        
            5 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                // Same flag completion as kind 3. Here the derived bits are passed on together
                // with the added value 0x30000.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as L0.o_2).g(modifier)) 4 else 2)
                }
                val changed1 = (flags and 0x13) != 18
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    val text = Fg0.g_2.r(2132083584, o)
                    val support = Ga.o_2.Support
                    // Unlike kind 14, this call fills the sixth slot with Support. The mask 4056
                    // is 4088 minus 32, which clears bit 5, the one position where a value
                    // replaces null. 0x30000 is the value kind 27 passes as 196608.
                    Ga.A_2.d(captured, text, modifier, null, null, support, false, null, null, false, null, o, (flags shl 6).and(0x380).or(0x30000), 4056)
                } else {
                    o.X()
                }
                return unit
            }
        
            6 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                val changed1 = (flags and 0x11) != 16
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    // fill applies l0.f_2.j to a full-width modifier and ignores the modifier
                    // given in p1. Kinds 9 and 27 build the same chain.
                    val fill = l0.f_2.j(androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0F))
                    val text = Fg0.g_2.r(2132085549, o)
                    // A new ClickLambdas(13, captured) is built and stored with p0 only when g
                    // reports true for captured, or when P returned the empty sentinel. Otherwise
                    // the object P returned is reused, so the button keeps the same handler
                    // instance between calls.
                    val stale = o.g(captured)
                    var cached = o.P()
                    if (stale || cached === emptyValue) {
                        // The handler wraps captured instead of passing it directly, so the button
                        // runs ClickLambdas kind 13 and not the raw action.
                        cached = ClickLambdas(13, captured)
                        o.p0(cached)
                    }
                    // The cast succeeds whether cached came from P or was just built, as long as P
                    // only ever returns what p0 stored here.
                    Ga.A_2.d(cached as () -> Unit, text, fill, null, null, null, false, null, null, false, null, o, 0, 4088)
                } else {
                    o.X()
                }
                return unit
            }
        
            7 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                // Kind 7 combines the modifier flag handling of kind 3 with the stored handler
                // pattern of kind 6, using ClickLambdas kind 17.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as L0.o_2).g(modifier)) 4 else 2)
                }
                val changed1 = (flags and 0x13) != 18
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    val text = Fg0.g_2.r(2132088533, o)
                    val stale = o.g(captured)
                    var cached = o.P()
                    if (stale || cached === emptyValue) {
                        cached = ClickLambdas(17, captured)
                        o.p0(cached)
                    }
                    Ga.A_2.i(cached as () -> Unit, text, modifier, null, null, null, false, null, null, false, null, o, (flags shl 6).and(0x380), 4088)
                } else {
                    o.X()
                }
                return unit
            }
        
            8 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as L0.o_2).g(modifier)) 4 else 2)
                }
                val changed1 = (flags and 0x13) != 18
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    val text = Fg0.g_2.r(2132089153, o)
                    // Kinds 8 and 13 match kind 3 except for the resource id given to Fg0.g_2.r.
                    Ga.A_2.i(captured, text, modifier, null, null, null, false, null, null, false, null, o, (flags shl 6).and(0x380), 4088)
                } else {
                    o.X()
                }
                return unit
            }
        
            9 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                val changed1 = (flags and 0x11) != 16
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    // This button ignores the modifier in p1 and uses the shared full-width chain.
                    // The fixed int 0 passes no flag bits on.
                    val fill = l0.f_2.j(androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0F))
                    val text = Fg0.g_2.r(2132089747, o)
                    Ga.A_2.d(captured, text, fill, null, null, null, false, null, null, false, null, o, 0, 4088)
                } else {
                    o.X()
                }
                return unit
            }
        
            10 -> {
                val scope = p1 as F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                val changed1 = (flags and 0x11) != 16
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    // The action is wrapped in ActionPrineTix kind 29 inside
                    // rememberComposableLambda, and topBarActions receives that lambda instead of
                    // captured. Kind 16 has the same shape with ToolbarContentLambdas kind 26 and
                    // another key.
                    TopBarActions.topBarActions(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1992997283, true, ActionPrineTix(29, captured), o, 54), o, 6)
                } else {
                    o.X()
                }
                return unit
            }
        
            11 -> {
                val paddingValues = p1 as v0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    // p1 is padding here, and it gets the same 4 or 2 completion through g as the
                    // modifiers of other kinds.
                    flags = flags or (if ((composer as L0.o_2).g(paddingValues)) 4 else 2)
                }
                val changed1 = (flags and 0x13) != 18
                val o = composer as L0.o_2
                if (o.U(flags and 1, changed1)) {
                    val weak = P0_2.w
                    // padded is built only from shared values and composer lookups. The
                    // paddingValues from p1 are applied later, to the section's own modifier, not
                    // to this node.
                    val padded = cG.q_2.Z(R0_2.c(modifierCompanion, l0.g_2.e(o).b), cG.q_2.V(o), 14)
                    val measure = l0.z_2.a(l0.o_2.c, Y0.c_2.m, o, 0)
                    val localId = o.P
                    val localMap = o.m()
                    val materialized = Oy.k_2.q(o, padded)
                    val ctor = x1.k_2.b
                    o.i0()
                    if (o.O) {
                        o.l(ctor)
                    } else {
                        o.s0()
                    }
                    L0.w_2.w(o, x1.k_2.f, measure)
                    L0.w_2.w(o, x1.k_2.e, localMap)
                    val setter = x1.k_2.g
                    if (o.O || o.P() != localId) {
                        KeyHashUpdater.update(localId, o, localId, setter)
                    }
                    L0.w_2.w(o, x1.k_2.d, materialized)
                    // Sections.section runs between the node writes and q(true), so it is drawn
                    // inside the node opened above.
                    Sections.section(0, o, androidx.compose.foundation.layout.d_2.f(modifierCompanion, paddingValues), captured)
                    o.q(true)
                } else {
                    o.X()
                }
                return unit
            }
        
            12 -> {
                val scope = p1 as a0.z_2
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                // Kind 12 reads neither scope nor flags and passes the constant 6 on every call,
                // so the banner is drawn every time this body runs.
                Banners.banner(6, composer, androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0F), captured)
                return unit
            }
        
            13 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as L0.o_2).g(modifier)) 4 else 2)
                }
                val changed1 = (flags and 0x13) != 18
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    val text = Fg0.g_2.r(2132088542, o)
                    Ga.A_2.i(captured, text, modifier, null, null, null, false, null, null, false, null, o, (flags shl 6).and(0x380), 4088)
                } else {
                    o.X()
                }
                return unit
            }
        
            14 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as L0.o_2).g(modifier)) 4 else 2)
                }
                val changed1 = (flags and 0x13) != 18
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    val text = Fg0.g_2.r(2132084356, o)
                    // Kind 14 calls Ga.A_2.d where kind 13 calls Ga.A_2.i. Both use the same
                    // flags-to-0x380 mapping.
                    Ga.A_2.d(captured, text, modifier, null, null, null, false, null, null, false, null, o, (flags shl 6).and(0x380), 4088)
                } else {
                    o.X()
                }
                return unit
            }
        
            15 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                val changed1 = (flags and 0x11) != 16
                val o = composer as L0.o_2
                if (o.U(flags and 1, changed1)) {
                    // Kind 15 passes action straight into ListItems.actionItem with a null
                    // modifier and the fixed int 0.
                    ListItems.actionItem(0, o, null, captured)
                } else {
                    o.X()
                }
                return unit
            }
        
            16 -> {
                val scope = p1 as F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                val changed1 = (flags and 0x11) != 16
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    TopBarActions.topBarActions(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1839569443, true, ToolbarContentLambdas(26, captured), o, 54), o, 6)
                } else {
                    o.X()
                }
                return unit
            }
        
            17 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                val changed1 = (flags and 0x11) != 16
                val o = composer as L0.o_2
                if (o.U(flags and 1, changed1)) {
                    // ItemEffect(captured, null, 6) is built again only when g reports true for
                    // captured or when the stored slot is empty. It is then passed to L0.w_2.g
                    // with unit, a value that never changes between calls.
                    val stale = o.g(captured)
                    var cached = o.P()
                    if (stale || cached === emptyValue) {
                        cached = ItemEffect(captured, null, 6)
                        o.p0(cached)
                    }
                    L0.w_2.g(o, cached as (Any?, Any?) -> Unit, unit)
                    // Whatever the effect does, itemContent does not use captured. Its only input
                    // from here is the modifier with horizontal padding from Dimens.
                    ItemContent.itemContent(androidx.compose.foundation.layout.d_2.h(modifierCompanion, Dimens.horizontalPadding(o), 16), o, 0)
                } else {
                    o.X()
                }
                return unit
            }
        
            18 -> {
                val scope = p1 as l0.B_2
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                val changed1 = (flags and 0x11) != 16
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    val fill = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0F)
                    // spacing (16) serves three purposes: the row's start padding, the width of
                    // the spacer after the icon, and the vertical padding of the text.
                    val spacing = 16f
                    val padded = androidx.compose.foundation.layout.d_2.k(fill, spacing, 0.0F, 0.0F, 0.0F, 14)
                    val alignment: Y0.i_2 = Y0.c_2.k
                    // The row is measured with l0.o_2.a and alignment Y0.c_2.k, and the measure
                    // value is written into the node before the children are added.
                    val measure = C0_2.a(l0.o_2.a, alignment, o, 48)
                    val localId = o.P
                    val localMap = o.m()
                    val materialized = Oy.k_2.q(o, padded)
                    val ctor = x1.k_2.b
                    o.i0()
                    if (o.O) {
                        o.l(ctor)
                    } else {
                        o.s0()
                    }
                    L0.w_2.w(o, x1.k_2.f, measure)
                    L0.w_2.w(o, x1.k_2.e, localMap)
                    val setter = x1.k_2.g
                    if (o.O || o.P() != localId) {
                        KeyHashUpdater.update(localId, o, localId, setter)
                    }
                    L0.w_2.w(o, x1.k_2.d, materialized)
                    val icon = kb.b(2131232437)
                    val size = Na.o_2.Medium
                    val color = mb.a_2.b
                    // The icon tint is read from the composer with o.k(color) and cast to mb.j_2.
                    // The text below uses the same lookup, so the icon and the text get the same
                    // color.
                    B1_2.b(icon, null, null, (o.k(color) as mb.j_2).J(), size, false, o, 24624, 36)
                    val row = G0_2.a
                    Spacers.horizontalSpacer(row, spacing, o, 54)
                    // textModifier takes the row's weight 1.0F with fill true, so the text takes
                    // up the space left between the spacer and the trailing button.
                    val textModifier = androidx.compose.foundation.layout.d_2.i(0.0F, spacing, 1, row.a(modifierCompanion, 1.0F, true))
                    val text = Fg0.g_2.r(2132089653, o)
                    val style = (o.k(mb.m_2.l) as mb.l).h
                    cE.w_2.i(text, textModifier, (o.k(color) as mb.j_2).J(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, o, 0, 0, 65528)
                    val buttonModifier = row.b(Y0.c_2.j, modifierCompanion)
                    // Mask 28 is 30 with bit 1 cleared, which is the one slot where buttonModifier
                    // replaces the null of kinds 0, 1 and 28. 196608 matches those kinds, since
                    // the icon sits in the same slot.
                    Sh.b.b(captured, buttonModifier, false, null, null, CardIcons.actionIcon, o, 196608, 28)
                    o.q(true)
                } else {
                    o.X()
                }
                return unit
            }
        
            19 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                val changed1 = (flags and 0x11) != 16
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    val fill = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0F)
                    val text = Fg0.g_2.r(2132090030, o)
                    // The fixed 384 (0x180) lies in the same 0x380 field that kinds 3 and 14 fill
                    // from p3. Here it is a constant, because fill is built locally.
                    Ga.A_2.d(captured, text, fill, null, null, null, false, null, null, false, null, o, 384, 4088)
                } else {
                    o.X()
                }
                return unit
            }
        
            20 -> {
                val scope = p1 as a0.z_2
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                // Like kind 12, this branch ignores scope and flags and always draws, passing the
                // shared modifier and 0.
                SearchBanners.animatedBanner(0, composer, modifierCompanion, captured)
                return unit
            }
        
            21 -> {
                val footer = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as L0.o_2).g(footer)) 4 else 2
                }
                val changed1 = (flags and 0x13) != 18
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    val text = Fg0.g_2.r(2132084130, o)
                    // The footer button gets the modifier from p1 and the derived bits moved to
                    // 0x380 as its first int, while kind 2 passes null and 0.
                    FooterButtons.footerButton((flags shl 6).and(0x380), 0, o, footer, captured, text)
                } else {
                    o.X()
                }
                return unit
            }
        
            22 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as L0.o_2).g(modifier)) 4 else 2)
                }
                val changed1 = (flags and 0x13) != 18
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    val text = Fg0.g_2.r(2132088326, o)
                    val stale = o.g(captured)
                    var cached = o.P()
                    if (stale || cached === emptyValue) {
                        // Same pattern as kind 7, but the stored handler is ClickHandlers kind 23,
                        // which wraps captured.
                        cached = ClickHandlers(23, captured)
                        o.p0(cached)
                    }
                    Ga.A_2.i(cached as () -> Unit, text, modifier, null, null, null, false, null, null, false, null, o, (flags shl 6).and(0x380), 4088)
                } else {
                    o.X()
                }
                return unit
            }
        
            23 -> {
                val scope = p1 as l0.B_2
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                val changed1 = (flags and 0x11) != 16
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    val fill = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0F)
                    val measure = l0.u_2.d(Y0.c_2.e, false)
                    val localId = o.P
                    val localMap = o.m()
                    val materialized = Oy.k_2.q(o, fill)
                    val ctor = x1.k_2.b
                    o.i0()
                    if (o.O) {
                        o.l(ctor)
                    } else {
                        o.s0()
                    }
                    L0.w_2.w(o, x1.k_2.f, measure)
                    L0.w_2.w(o, x1.k_2.e, localMap)
                    val setter = x1.k_2.g
                    if (o.O || o.P() != localId) {
                        KeyHashUpdater.update(localId, o, localId, setter)
                    }
                    L0.w_2.w(o, x1.k_2.d, materialized)
                    CardContent.cardBody(null, o, 0)
                    CardContent.cardAction(captured, o, 0)
                    o.q(true)
                } else {
                    o.X()
                }
                return unit
            }
        
            24 -> {
                val event = p1 as SearchResultsContainerViewModel.SearchResultEvent.Error
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    // When bits 1 and 2 are clear, bit 3 of flags chooses the check on the event:
                    // g when bit 3 is clear, i when it is set. Either true result adds 4 and a
                    // false one adds 2.
                    flags = flags or (if (if ((flags and 8) == 0) (composer as L0.o_2).g(event) else (composer as L0.o_2).i(event)) 4 else 2)
                }
                val changed1 = (flags and 0x13) != 18
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    val fill: FillElement = androidx.compose.foundation.layout.e_2.c
                    // flags and 14 keeps only the event's bits 1 to 3, and 384 is added for the
                    // fill argument. For example, completed flags 4 give 388.
                    SearchErrors.searchError(event, captured, fill, o, (flags and 14).or(384), 0)
                } else {
                    o.X()
                }
                return unit
            }
        
            25 -> {
                val scope = p1 as F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    // Kinds 25 and 26 run the same body. Each completes the flag word from g on
                    // the scope and passes the scope bits (flags and 14) to actionButton.
                    flags = flags or if ((composer as L0.o_2).g(scope)) 4 else 2
                }
                val changed1 = (flags and 0x13) != 18
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    AppBarButtons.actionButton(scope, captured, null, o, flags.and(14))
                } else {
                    o.X()
                }
                return unit
            }
        
            26 -> {
                val scope = p1 as F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as L0.o_2).g(scope)) 4 else 2
                }
                val changed1 = (flags and 0x13) != 18
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    AppBarButtons.actionButton(scope, captured, null, o, flags.and(14))
                } else {
                    o.X()
                }
                return unit
            }
        
            27 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                val changed1 = (flags and 0x11) != 16
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    val fill = l0.f_2.j(androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0F))
                    val text = Fg0.g_2.r(2132083649, o)
                    val support = Ga.o_2.Support
                    // 196608 equals the 0x30000 that kind 5 adds, and the mask is the same 4056.
                    // This kind differs in passing the shared fill chain and a fixed 196608
                    // instead of bits from p3.
                    Ga.A_2.d(captured, text, fill, null, null, support, false, null, null, false, null, o, 196608, 4056)
                } else {
                    o.X()
                }
                return unit
            }
        
            28 -> {
                val scope = p1 as F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                val changed1 = (flags and 0x11) != 16
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    // Same as kinds 0 and 1 except for the icon, here NavIcons.navigationIcon.
                    Sh.b.b(captured, null, false, null, null, NavIcons.navigationIcon, o, 196608, 30)
                } else {
                    o.X()
                }
                return unit
            }
        
            else -> {
                // Any kind not matched above ends up here, so a kind of 29 or more, or a negative
                // kind, shows screen content and not an error.
                val paddingValues = p1 as v0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as L0.o_2).g(paddingValues)) 4 else 2)
                }
                val changed1 = (flags and 0x13) != 18
                val bits = flags and 1
                val o = composer as L0.o_2
                if (o.U(bits, changed1)) {
                    // The padding from p1 is applied to the shared modifier, and the result
                    // becomes the screen's modifier.
                    val padded = androidx.compose.foundation.layout.d_2.f(modifierCompanion, paddingValues)
                    val stale = o.g(captured)
                    var cached = o.P()
                    if (stale || cached === emptyValue) {
                        // SearchResultLambdas kind 17 wraps captured. It is rebuilt only when g
                        // reports true for captured or when the slot holds the empty sentinel, and
                        // screenContent gets that wrapper with the fixed ints 0 and 2 and false.
                        cached = SearchResultLambdas(17, captured)
                        o.p0(cached)
                    }
                    ScreenContent.screenContent(0, 2, o, padded, cached as () -> Unit, false)
                } else {
                    o.X()
                }
                return unit
            }
        }
    }

}
