/*
 * Picks one of thirteen Compose contents, twelve numbered cases plus a fallback, by caseIndex and
 * draws it from the same number when the object is invoked as a two-argument composable lambda.
 * Most branches cast the composer to L0.o_2 and run their body only when U accepts the changed
 * flags, otherwise calling X(). Cases 4, 6, 10 and 11 emit their layout nodes inline, each node
 * opened by the same capture, i0, create-or-reuse and setter sequence. Cases 5, 7, 8 and 9 pass
 * the composer straight on to another composable.
 */
package app.carousel

import app.ui4.AdCriteriaKt
import adcriteria.CriteriaCounter
import app.ui4.TypologyComposables
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.B1_2
import app.ui2.ComposeUtils
import fr.ixvator.libraries.switchaccountcomponents.card.WithAccountCardKt
import icons.AppIcons
import imaging.ResourceImage
import address.selection.LocationScreens
import modifiers.ModifierMaterializer
import notifications.NotificationBadge
import dashboard.obrarex.ui.ObraRexScreensKt
import resources.AppStrings
import com.fenlelia.spark.components.buttons.ButtonSize
import spacing.Spacers
import app.notificationpreferences.ui.TextComponent
import theme.AppColors
import theme.AppShapes
import ui.theme.AppTypography
import theme.ColorLocals
import theme.ShapeLocals
import theme.TypographyLocals

/**
 * number is the only data every branch renders; caseIndex is set at construction, so one instance
 * always draws the same content.
 */
class ComposableSlot(
    val number: Int,
    val caseIndex: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Accepts and discards the middle argument, forwarding number and caseIndex unchanged.
     */
    constructor(number: Int, ignored: Int, caseIndex: Int) : this(number, caseIndex)

    /**
     * changed holds the caller's flags; only the branches that cast the composer read it, and
     * cases 5, 7, 8 and 9 ignore it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                val composerImpl = composer as L0.o_2
                // The body runs only if U accepts bit 0 of changed together with the test that the
                // low two bits are not 2; e.g. changed = 2 gives bit 0 = 0 and false, while
                // changed = 3 gives 1 and true. Every guarded branch below uses this same test.
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Cases 0 through 3 each forward number and a zero argument to a different
                    // counter-style composable.
                    MeltaRexContent.showRotatedIcon(number, 0, 0, composerImpl)
                } else {
                    // Taken when the guard fails; every guarded branch ends its else path with X()
                    // alone and emits nothing.
                    composerImpl.X()
                }
            }
            1 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    AdCriteriaKt.counterBadge(number, 0, composerImpl, null)
                } else {
                    composerImpl.X()
                }
            }
            2 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    TypologyComposables.CountBadge(number, 0, composerImpl, null)
                } else {
                    composerImpl.X()
                }
            }
            3 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    CriteriaCounter.Counter(number, 0, composerImpl, null)
                } else {
                    composerImpl.X()
                }
            }
            4 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Column
                    val largeSpacing = Dimens.largeSpacing
                    val modifierCompanion = Y0.o_2.b
                    val paddedModifier = androidx.compose.foundation.layout.d_2.g(modifierCompanion, largeSpacing)
                    val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composerImpl, 0)
                    // P and m() are captured before i0() and written to the node afterwards; the
                    // row below and cases 6, 10 and 11 repeat this exact order.
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                    val nodeConstructor = x1.k_2.b
                    composerImpl.i0()
                    // When O is true, l receives nodeConstructor; otherwise s0() is called. Either
                    // way the setters below run afterwards.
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
                    // The key hash is written only when O is true or P() now differs from the
                    // value captured before i0(), so an unchanged hash causes no write.
                    if (composerImpl.O || composerImpl.P() != columnHash) {
                        ComposeUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setCompositeKeyHash)
                    }
                    val setModifier = x1.k_2.d
                    L0.w_2.w(composerImpl, setModifier, columnModifier)

                    // Row
                    val centerVertically = Y0.c_2.k
                    // The row policy combines l0.o_2.a with vertical centering and passes 48 as
                    // its last argument, where the column passed 0.
                    val rowPolicy = l0.C0_2.a(l0.o_2.a, centerVertically, composerImpl, 48)
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    // The row is materialized from modifierCompanion itself, not from
                    // paddedModifier, so the column's spacing is not applied twice.
                    val rowModifier = ModifierMaterializer.materialize(composerImpl, modifierCompanion)
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, setMeasurePolicy, rowPolicy)
                    L0.w_2.w(composerImpl, setLocals, rowLocals)
                    if (composerImpl.O || composerImpl.P() != rowHash) {
                        ComposeUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composerImpl, setModifier, rowModifier)
                    // The title icon is drawn at ButtonSize.Medium with a null second argument.
                    B1_2.b(AppIcons.titleIcon(), null, null, 0L, ButtonSize.Medium, false, composerImpl, 24624, 44)
                    val itemSpacing = Dimens.itemSpacing
                    Spacers.HorizontalSpacer(l0.G0_2.a, itemSpacing, composerImpl, 6)
                    // number is passed both as the quantity and as the only entry of the format
                    // argument array.
                    val title = AppStrings.quantityString(2131951683, number, arrayOf<Any>(number), composerImpl)
                    val typographyLocal = TypographyLocals.localTypography
                    TextComponent.show(
                        title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        TypographyLocals.emphasize((composerImpl.k(typographyLocal) as AppTypography).titleStyle),
                        composerImpl, 0, 0, 65534
                    )
                    // Each i0() in this branch is matched by one q(true); this first one follows
                    // the title, so the vertical spacer and the second text come between it and
                    // the final q(true).
                    composerImpl.q(true)
                    Spacers.VerticalSpacer(l0.C.a, itemSpacing, composerImpl, 6)
                    TextComponent.show(
                        AppStrings.string(2132085231, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, (composerImpl.k(typographyLocal) as AppTypography).secondaryStyle,
                        composerImpl, 0, 0, 65534
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
            // Delegates with updateChangedFlags(1) in place of changed, so the callee gets the
            // same flag value whatever the caller passed; cases 7, 8 and 9 use the same form.
            5 -> ObraRexScreensKt.LoadingIndicator(number, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer)
            6 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Box
                    val boxPolicy = l0.u_2.d(Y0.c_2.e, false)
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxModifier = ModifierMaterializer.materialize(composerImpl, Y0.o_2.b)
                    val nodeConstructor = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, boxPolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, boxLocals)
                    val setCompositeKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != boxHash) {
                        ComposeUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, boxModifier)
                    // Shows number as plain decimal text with a null style argument, unlike cases
                    // 4 and 10, which take their style from the typography local.
                    TextComponent.show(
                        number.toString(), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0, 0, 131070
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
            7 -> NotificationBadge.PendingNotificationsBadge(number, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer)
            8 -> LocationScreens.showResourceText(number, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer)
            9 -> WithAccountCardKt.PendingNotificationsBadge(number, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer)
            10 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Box
                    val center = Y0.c_2.e
                    // badgePadding is passed whole as the first dimension and halved as the
                    // second, e.g. 8 and 4.
                    val badgePadding = Dimens.badgePadding
                    val paddedModifier =
                        androidx.compose.foundation.layout.d_2.h(Y0.o_2.b, badgePadding, badgePadding / 2)
                    val boxPolicy = l0.u_2.d(center, false)
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                    val nodeConstructor = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, boxPolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, boxLocals)
                    val setCompositeKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != boxHash) {
                        ComposeUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, boxModifier)
                    val textStyle =
                        (composerImpl.k(TypographyLocals.localTypography) as AppTypography).secondaryStyle
                    // Values 0 to 99 print as digits and anything else prints 99+; e.g. 42 gives
                    // 42, while 100 and -1 both give 99+.
                    TextComponent.show(
                        if (number in 0..<100) number.toString() else "99+", null, 0L, 0L, null, null, 0L,
                        null, 0, 0L, 2, false, 1, 0, null, textStyle, composerImpl, 0, 3120, 55294
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
            11 -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Box with a colored background holding a tinted image
                    val modifierCompanion = Y0.o_2.b
                    val innerModifier = androidx.compose.foundation.layout.d_2.g(modifierCompanion, 2f)
                    val colorsLocal = ColorLocals.localColors
                    // The modifiers chain in this order: d_2.g with 2f, then a_2.b with the
                    // surface color and badge shape, then d_2.g with 6f.
                    val backgroundModifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.a_2.b(
                            innerModifier,
                            (composerImpl.k(colorsLocal) as AppColors).surfaceColor(),
                            (composerImpl.k(ShapeLocals.localShapes) as AppShapes).badgeShape
                        ),
                        6f
                    )
                    val boxPolicy = l0.u_2.d(Y0.c_2.e, false)
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxModifier = ModifierMaterializer.materialize(composerImpl, backgroundModifier)
                    val nodeConstructor = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, boxPolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, boxLocals)
                    val setCompositeKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != boxHash) {
                        ComposeUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, boxModifier)
                    val imageModifier =
                        androidx.compose.foundation.layout.e_2.o(modifierCompanion, Dimens.largeSpacing)
                    // The tint comes from the same colors local as the background, but through
                    // imageTint(), and f1.o_2 wraps it before it reaches the image.
                    val tint = (composerImpl.k(colorsLocal) as AppColors).imageTint()
                    val colorFilter = f1.o_2(tint, 5)
                    // number goes to ResourceImage.Content as its first argument here, so in this
                    // case it is not shown as text.
                    ResourceImage.Content(number, "", imageModifier, null, null, 0.0f, colorFilter, composerImpl, 48, 56)
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
            else -> {
                // Reached for every caseIndex outside 0 to 11, including negative values.
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The formatted string receives number already converted to text and becomes
                    // the icon's second argument; the tint comes from iconTint() and the size is
                    // ButtonSize.Small.
                    B1_2.b(
                        AppIcons.counterIcon(),
                        AppStrings.formattedString(2132086190, arrayOf<Any>(number.toString()), composerImpl),
                        null,
                        (composerImpl.k(ColorLocals.localColors) as AppColors).iconTint(),
                        ButtonSize.Small,
                        false,
                        composerImpl,
                        24576,
                        36
                    )
                } else {
                    composerImpl.X()
                }
            }
        }
    }
}
