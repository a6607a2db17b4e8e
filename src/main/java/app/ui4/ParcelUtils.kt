/*
 * Holds two layout composables and two Parcel converters. ScreenContainer places
 * ContactActions.Content between two Dimens.spacingMedium spacers in a column. WeightedLayout
 * nests a column, an outer row and two weighted rows, and calls its six slot lambdas inside them
 * in a fixed order. Both composables derive dirty bits from changed, use them to decide whether to
 * emit their body, and register a lambda that calls them again with bit 0 set. The Parcel helpers
 * stand apart: one rebuilds a SafeParcelable from bytes through a Creator, and the other marshals
 * a zzfv into bytes.
 */
package app.ui4

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.layout.LayoutWeightElement
import app.carousel.Dimens
import app.ui.support.ContactActions
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.google.android.gms.ads.internal.client.zzfv
import com.google.android.gms.common.internal.safeparcel.SafeParcelable

// ── ScreenContainer ───────────────────────────────────────────────────────────────────────────────
fun ScreenContainer(
    changed: Int,
    defaults: Int,
    composer: androidx.compose.runtime.Composer,
    modifier: androidx.compose.ui.Modifier?
) {
    val composerImpl = composer as L0.o_2
    composerImpl.g0(-1691106483)
    // Bit 0 of defaults marks modifier as defaulted. The passed value is then replaced by
    // modifierCompanion, but only inside the body.
    val modifierDefaulted = defaults and 1
    val dirty: Int
    var contentModifier: androidx.compose.ui.Modifier?
    if (modifierDefaulted != 0) {
        // A defaulted modifier gets its slot set to 6 without consulting composerImpl.g. With
        // changed 0 and defaults 1, dirty is 6 and dirty and 3 is 2, so the second argument of
        // composerImpl.U below is false.
        dirty = changed or 6
        contentModifier = modifier
    } else if ((changed and 6) == 0) {
        contentModifier = modifier
        dirty = changed or if (composerImpl.g(modifier)) 4 else 2
    } else {
        contentModifier = modifier
        dirty = changed
    }
    if (composerImpl.U(dirty and 1, (dirty and 3) != 2)) {
        val modifierCompanion = Y0.o_2.b
        if (modifierDefaulted != 0) {
            // The default is applied only here, so on the skip path contentModifier keeps the
            // passed value.
            contentModifier = modifierCompanion
        }
        val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        // The column itself is laid out with the plain modifier; the given one goes to the content.
        val columnModifier = Oy.k_2.q(composerImpl, modifierCompanion)
        val nodeConstructor = x1.k_2.b
        composerImpl.i0()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.s0()
        }
        L0.w_2.w(composerImpl, x1.k_2.f, columnPolicy)
        L0.w_2.w(composerImpl, x1.k_2.e, columnLocals)
        val setCompositeKeyHash = x1.k_2.g
        if (composerImpl.O || composerImpl.P() != columnKeyHash) {
            Bg.A_2.z(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        L0.w_2.w(composerImpl, x1.k_2.d, columnModifier)
        val spacing = Dimens.spacingMedium
        val columnScope = l0.C.a
        VerticalSpacer(columnScope, spacing, composerImpl, 6)
        // dirty and 0xe hands the modifier's slot on as it is, so ContactActions.Content receives
        // the same marking.
        ContactActions.Content(contentModifier, null, null, composerImpl, dirty and 0xe, 14)
        VerticalSpacer(columnScope, spacing, composerImpl, 6)
        composerImpl.q(true)
    } else {
        composerImpl.X()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // The lambda reads the captured contentModifier when it runs, which is modifierCompanion
        // after a composed pass with a default. Because defaults is passed again, the default is
        // reapplied either way.
        scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            ScreenContainer(changed or 1, defaults, nextComposer, contentModifier)
        }
    }
}

// ── WeightedLayout ────────────────────────────────────────────────────────────────────────────────

/**
 * Column with a padded row holding [leading] and a 0.9-weighted row; that row nests a 0.7-weighted
 * row with [title], followed by [subtitle] and [details]. [trailing] closes the outer row and
 * [bottom] follows below it.
 */
fun WeightedLayout(
    modifier: androidx.compose.ui.Modifier,
    leading: (androidx.compose.runtime.Composer, Int) -> Unit,
    title: (androidx.compose.runtime.Composer, Int) -> Unit,
    subtitle: (androidx.compose.runtime.Composer, Int) -> Unit,
    details: (androidx.compose.runtime.Composer, Int) -> Unit,
    trailing: (androidx.compose.runtime.Composer, Int) -> Unit,
    bottom: (androidx.compose.runtime.Composer, Int) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    // Every slot lambda is called with this changed value of 6.
    val slotChanged = 6
    val composerImpl = composer as L0.o_2
    composerImpl.g0(116116989)
    // Only the modifier's slot is computed here; the six lambdas' bits come from changed as the
    // caller set them.
    val dirty = changed or if (composerImpl.g(modifier)) 4 else 2
    // 0x92493 keeps bit 0 and the lowest bit of seven slots: the modifier plus the six lambdas.
    // The second argument is false only when all seven bits are set and bit 0 is clear, i.e. the
    // masked value is 0x92492 = 599186.
    if (composerImpl.U(dirty and 1, (0x92493 and dirty) != 599186)) {
        val fillWidthModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
        val horizontalPadding = 16f
        val paddedModifier = androidx.compose.foundation.layout.d_2.i(horizontalPadding, 0.0f, 2, fillWidthModifier)
        val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnModifier = Oy.k_2.q(composerImpl, paddedModifier)
        val nodeConstructor = x1.k_2.b
        composerImpl.i0()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.s0()
        }
        val setMeasurePolicy = x1.k_2.f
        L0.w_2.w(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocals = x1.k_2.e
        L0.w_2.w(composerImpl, setLocals, columnLocals)
        val setCompositeKeyHash = x1.k_2.g
        if (composerImpl.O || composerImpl.P() != columnKeyHash) {
            Bg.A_2.z(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        val setModifier = x1.k_2.d
        L0.w_2.w(composerImpl, setModifier, columnModifier)
        val wrapHeightModifier = androidx.compose.foundation.layout.e_2.w(Y0.o_2.b, 3)
        val bottomPadding = 4f
        val outerRowPadding = androidx.compose.foundation.layout.d_2.j(
            wrapHeightModifier,
            horizontalPadding,
            horizontalPadding,
            horizontalPadding,
            bottomPadding
        )
        // The same 16f value given to the paddings is also passed to l0.o_2.g for the outer row.
        val outerRowArrangement = l0.o_2.g(horizontalPadding)
        val centerVertically = Y0.c_2.k
        val outerRowPolicy = l0.C0_2.a(outerRowArrangement, centerVertically, composerImpl, 54)
        val outerRowKeyHash = composerImpl.P
        val outerRowLocals = composerImpl.m()
        val outerRowModifier = Oy.k_2.q(composerImpl, outerRowPadding)
        composerImpl.i0()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.s0()
        }
        L0.w_2.w(composerImpl, setMeasurePolicy, outerRowPolicy)
        L0.w_2.w(composerImpl, setLocals, outerRowLocals)
        if (composerImpl.O || composerImpl.P() != outerRowKeyHash) {
            Bg.A_2.z(outerRowKeyHash, composerImpl, outerRowKeyHash, setCompositeKeyHash)
        }
        L0.w_2.w(composerImpl, setModifier, outerRowModifier)
        leading(composerImpl, slotChanged)
        val firstWeight = 0.9f
        // The guard cannot fire for 0.9f. It matters only if the constant becomes zero or
        // negative.
        if (!(firstWeight > 0.0)) {
            m0.a_2.a("invalid weight; must be greater than zero")
        }
        // The clamp to Float.MAX_VALUE leaves 0.9f unchanged. fill is true, so the middle row
        // takes the whole width its weight gives it.
        val firstWeightElement = LayoutWeightElement(
            if (firstWeight > Float.MAX_VALUE) Float.MAX_VALUE else firstWeight,
            true
        )
        val middleRowPolicy = l0.C0_2.a(l0.o_2.g(8f), centerVertically, composerImpl, 54)
        val middleRowKeyHash = composerImpl.P
        val middleRowLocals = composerImpl.m()
        val middleRowModifier = Oy.k_2.q(composerImpl, firstWeightElement)
        composerImpl.i0()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.s0()
        }
        L0.w_2.w(composerImpl, setMeasurePolicy, middleRowPolicy)
        L0.w_2.w(composerImpl, setLocals, middleRowLocals)
        if (composerImpl.O || composerImpl.P() != middleRowKeyHash) {
            Bg.A_2.z(middleRowKeyHash, composerImpl, middleRowKeyHash, setCompositeKeyHash)
        }
        L0.w_2.w(composerImpl, setModifier, middleRowModifier)
        val secondWeight = 0.7f
        if (!(secondWeight > 0.0)) {
            m0.a_2.a("invalid weight; must be greater than zero")
        }
        // fill is false here, so the inner row may end up narrower than its 0.7 share of the
        // middle row.
        val secondWeightElement = LayoutWeightElement(
            if (secondWeight > Float.MAX_VALUE) Float.MAX_VALUE else secondWeight,
            false
        )
        // bottomPadding (4f) doubles as the inner row's value for l0.o_2.g.
        val innerRowPolicy = l0.C0_2.a(l0.o_2.g(bottomPadding), centerVertically, composerImpl, 54)
        val innerRowKeyHash = composerImpl.P
        val innerRowLocals = composerImpl.m()
        val innerRowModifier = Oy.k_2.q(composerImpl, secondWeightElement)
        composerImpl.i0()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.s0()
        }
        L0.w_2.w(composerImpl, setMeasurePolicy, innerRowPolicy)
        L0.w_2.w(composerImpl, setLocals, innerRowLocals)
        if (composerImpl.O || composerImpl.P() != innerRowKeyHash) {
            Bg.A_2.z(innerRowKeyHash, composerImpl, innerRowKeyHash, setCompositeKeyHash)
        }
        L0.w_2.w(composerImpl, setModifier, innerRowModifier)
        // Each following composerImpl.q(true) steps out of one i0 opening, innermost first. As a
        // result subtitle and details land in the middle row, trailing in the outer row and bottom
        // in the column.
        title(composerImpl, slotChanged)
        composerImpl.q(true)
        subtitle(composerImpl, slotChanged)
        details(composerImpl, slotChanged)
        composerImpl.q(true)
        trailing(composerImpl, slotChanged)
        composerImpl.q(true)
        bottom(composerImpl, slotChanged)
        composerImpl.q(true)
    } else {
        composerImpl.X()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            WeightedLayout(modifier, leading, title, subtitle, details, trailing, bottom, nextComposer, changed or 1)
        }
    }
}

// ── Parcel helpers ────────────────────────────────────────────────────────────────────────────────

fun unmarshallParcelable(bytes: ByteArray, creator: Parcelable.Creator<*>): SafeParcelable {
    ve.t_2.i(creator)
    val parcel = Parcel.obtain()
    // unmarshall leaves the data position at the end of the bytes. The rewind to 0 is needed, or
    // createFromParcel would start reading past the data.
    parcel.unmarshall(bytes, 0, bytes.size)
    parcel.setDataPosition(0)
    // The cast throws ClassCastException if the creator returns anything that is not a
    // SafeParcelable.
    val parcelable = creator.createFromParcel(parcel) as SafeParcelable
    // Recycled only after createFromParcel has finished reading from it.
    parcel.recycle()
    return parcelable
}

/**
 * Writes [parcelable] into a fresh [Parcel] and returns its marshalled bytes.
 */
fun marshallToBytes(parcelable: zzfv): ByteArray {
    val parcel = Parcel.obtain()
    // Flags 0 means no special write flags such as PARCELABLE_WRITE_RETURN_VALUE.
    parcelable.writeToParcel(parcel, 0)
    // marshall returns a new byte array, so the bytes stay valid after the recycle below.
    val bytes = parcel.marshall()
    parcel.recycle()
    return bytes
}
