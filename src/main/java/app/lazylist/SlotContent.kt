/*
 * Draws one of 29 numbered Compose content bodies, or a fallback, using the single optional string
 * given at construction, and slotIndex picks the body on each invoke. invoke receives a scope, a
 * androidx.compose.runtime.Composer and an int of flags, and casts them before anything else.
 * Every body except 11 and 28 draws only when U on the composer returns true, and calls X
 * otherwise. The one-argument constructor produces slot 24, which wraps a new slot-25 instance in
 * rememberComposableLambda and passes it on, so a default instance ends up drawing
 * modalColumnContent. Branches 12, 14, 18 and 25 open a layout node by hand and close it with
 * q(true).
 */
package app.lazylist

import androidx.compose.foundation.layout.WithAlignmentLineElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import callbacks.CallbackLambda
import app.compose.util.ChatRowKt
import app.ui.compose12.TextFieldComposable
import com.google.android.gms.internal.measurement.B1_2
import app.ui2.ComposeUtils
import app.signals.HashCombiner
import app.carousel.Dimens
import app.form.fields.TextFieldLabels
import app.ui4.FormItems
import fr.ixvator.features.pelrotix.models.P2PClickAndCollectPickupCode
import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity
import com.fenlelia.spark.components.buttons.ButtonSize
import app.fenlelio.IconProvider
import images.RemoteImage
import images.ResourceImage
import app.order.screens.OrderScreensKt
import app.network.tls.StringResources
import rows.CopyableValueRow
import screens.DescriptionResponseSerializer
import app.ui.compose15.IconResolver
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import theme.TypographyTokens
import app.adview.carsummary.PriceTitleLambda
import app.authent.twofactor.TwoFactorAuthNotificationKt

// Composable content lambdas sharing one class; slotIndex selects the one that runs.
class SlotContent(@JvmField val text: String?, @JvmField val slotIndex: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Sets slotIndex to 24, the branch that nests a slot-25 instance with the same text. Instances
     * built this way differ only in text, and every one takes branch 24.
     */
    constructor(text: String?) : this(text, 24)

    /**
     * Reached only through slot 25, and in this file that instance is created only by branch 24.
     * In call order it draws a full-width resource image, a headline title, a caption description
     * in the theme's description color, and then a hand-built row holding a CopyableValueRow for
     * text. The column scope in p1 is cast but never read.
     */
    private fun modalColumnContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = p1 as l0.B_2
        val composer = p2 as androidx.compose.runtime.Composer
        val intValue = p3 as Int
        val composerImpl = composer as L0.o_2
        // The body runs only when U returns true, and bit 0 of the flags is passed to it on its
        // own. The second argument is false only when flags masked with 0x11 equal exactly 16. For
        // example, flags 16 gives 16 and passes false, flags 17 gives 17 and passes true, and
        // flags 0 gives 0 and passes true.
        if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
            // Every child below starts from this same base modifier and adds its own calls on top,
            // so no child's modifier affects another's.
            val baseModifier = Y0.o_2.b
            ResourceImage.show(
                2131231727, null, e_2.f(e_2.d(baseModifier, 1.0f), 180f),
                null, null, 0f, null, composerImpl, 432, 120
            )
            val titleModifier = e_2.d(baseModifier, 1.0f)
            // Strings are looked up by resource id through the composer on every pass that reaches
            // this line. They are never cached in a field.
            val title = StringResources.string(2132088446, composerImpl)
            val typographyLocal = AppTypography.localTypography
            // The title and the description share the typography local taken at 53. The title uses
            // its headline field here and the description uses its caption field at 60.
            TextComponent.text(
                title, titleModifier, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                (composerImpl.k(typographyLocal) as TypographyTokens).headline, composerImpl, 48, 0, 65020
            )
            val descriptionModifier = e_2.d(baseModifier, 1.0f)
            val description = StringResources.string(2132088442, composerImpl)
            val caption = (composerImpl.k(typographyLocal) as TypographyTokens).caption
            TextComponent.text(
                description, descriptionModifier,
                (composerImpl.k(ThemeColorsLocal.localColors) as ThemeColors).descriptionColor(),
                0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, caption, composerImpl, 48, 0, 65016
            )
            val rowModifier = e_2.d(baseModifier, 1.0f)
            // The row's policy is computed before the node is started, because it is one of the
            // values written into the node at 79.
            val rowPolicy = l0.C0_2.a(l0.o_2.e, Y0.c_2.j, composerImpl, 6)
            // keyHash is read from the P property before i0 runs. The comparison at 82 therefore
            // checks it against whatever P() returns once the node has started.
            val keyHash = composerImpl.P
            val locals = composerImpl.m()
            val materialized = Oy.k_2.q(composerImpl, rowModifier)
            val factory = x1.k_2.b
            // Emit the row node, then apply its policy, locals, key hash and modifier
            composerImpl.i0()
            // The factory is passed to l only when O is true. Otherwise s0 is called and the
            // factory is left unused.
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.s0()
            }
            L0.w_2.w(composerImpl, x1.k_2.f, rowPolicy)
            L0.w_2.w(composerImpl, x1.k_2.e, locals)
            val setKeyHash = x1.k_2.g
            // HashCombiner.apply is called when O is true, or when P() no longer equals the
            // keyHash read at 68. If neither holds, this write is skipped while the writes on
            // either side still run.
            if (composerImpl.O || composerImpl.P() != keyHash) {
                HashCombiner.apply(keyHash, composerImpl, keyHash, setKeyHash)
            }
            L0.w_2.w(composerImpl, x1.k_2.d, materialized)
            // The callback is fetched from the composer on every pass, rather than being rebuilt
            // each time.
            var callback = composerImpl.P()
            // A new CallbackLambda(3) is built and passed to p0 only when P() returns androidx.compose.runtime.Composer.Companion.getEmpty().
            // Any other returned object is reused as the callback. The cast below throws if that
            // object is not a Function1.
            if (callback === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                callback = CallbackLambda(3)
                composerImpl.p0(callback)
            }
            // text is forwarded unchanged, so a null text reaches CopyableValueRow as null. The
            // constant 432 and true are passed as fixed values.
            CopyableValueRow.show(432, composerImpl, null, callback as Function1<*, *>, text, true)
            // This q(true) is paired with the i0 at 73. Every i0 in this file is followed by
            // q(true) once the node's children have been emitted.
            composerImpl.q(true)
        } else {
            // When U returns false, none of the children above is emitted and only X is called.
            composerImpl.X()
        }
        return Unit
    }

    /**
     * Reached only through slot 26. It makes the exact E0.O5_2.b call found in branch 1, so the
     * two slots must be edited together to keep drawing the same thing.
     */
    private fun sparkButtonContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val rowScope = p1 as l0.F0_2
        val composer = p2 as androidx.compose.runtime.Composer
        val intValue = p3 as Int
        val composerImpl = composer as L0.o_2
        if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
            E0.O5_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070)
        } else {
            composerImpl.X()
        }
        return Unit
    }

    /**
     * Reached only through slot 27. It makes the same TextComponent.text call as branches 2, 5, 6,
     * 8 and 9, with text and no modifier or style.
     */
    private fun awarenessCardContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val rowScope = p1 as l0.F0_2
        val composer = p2 as androidx.compose.runtime.Composer
        val intValue = p3 as Int
        val composerImpl = composer as L0.o_2
        if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
            TextComponent.text(
                text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                composerImpl, 0, 0, 131070
            )
        } else {
            composerImpl.X()
        }
        return Unit
    }

    /**
     * Dispatches on slotIndex. Every branch casts p1 to the scope type it expects, and casts p2
     * and p3 to androidx.compose.runtime.Composer and Int. A mismatched or null argument throws, even where the cast value is
     * never used afterwards. Any index outside 0 to 28, negatives included, takes the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Both values are read on every call, before the when, whichever branch runs.
        // rowScopeInstance is used only by branches 12 and 18, while baseModifier serves several
        // branches.
        val rowScopeInstance = l0.G0_2.a
        val baseModifier = Y0.o_2.b
        // slotIndex is a val set at construction, so a given instance takes the same branch on
        // every call.
        return when (this.slotIndex) {
            0 -> {
                val columnScope = p1 as l0.B_2
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
                    // The column scope is cast but not read. text goes to FormItems.textItem as
                    // given, null included, together with the e_2.c value and two fixed booleans.
                    FormItems.textItem(e_2.c, null, false, this.text, 0L, true, false, composerImpl, 196614, 86)
                } else {
                    composerImpl.X()
                }
                Unit
            }
            1 -> {
                val rowScope = p1 as l0.F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
                    // This is the same call as sparkButtonContent. Changing only one of them makes
                    // slots 1 and 26 diverge.
                    E0.O5_2.b(
                        this.text,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composerImpl,
                        0,
                        0,
                        131070
                    )
                } else {
                    composerImpl.X()
                }
                Unit
            }
            2 -> {
                val rowScope = p1 as l0.F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
                    // Branches 2, 5, 6, 8, 9 and 27 issue this exact call and differ only in slot
                    // number.
                    TextComponent.text(
                        this.text,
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
                    composerImpl.X()
                }
                Unit
            }
            3 -> {
                val rowScope = p1 as l0.F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                // When bits 1 and 2 of the flags (mask 6) are clear, 4 is ORed in if g(rowScope)
                // is true and 2 if it is false. The check then compares flags masked with 0x13
                // against 18. For example, flags 16 with g false becomes 18, and 18 masked with
                // 0x13 is 18, so false is passed. With g true it becomes 20, and 20 masked with
                // 0x13 is 16, so true is passed.
                if ((intValue and 6) == 0) intValue =
                    intValue or (if (composerImpl.g(rowScope)) 4 else 2)
                if (composerImpl.U(intValue and 1, (intValue and 0x13) != 18)) {
                    // rowScope.a with 1.0f and true is applied to the text. Branch 15 does the
                    // same thing but with body style instead of caption.
                    val modifier = rowScope.a(baseModifier, 1.0f, true)
                    val style = (composerImpl.k(AppTypography.localTypography) as TypographyTokens).caption
                    TextComponent.text(
                        this.text,
                        modifier,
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
                        style,
                        composerImpl,
                        0,
                        0,
                        65532
                    )
                } else {
                    composerImpl.X()
                }
                Unit
            }
            4 -> {
                val rowScope = p1 as l0.F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                // This completes the flags the same way as branch 3. Only bits 1 to 3 (mask 0xe)
                // reach the label, so the 4 or 2 chosen here is passed on; for example, g true
                // gives 4, and 4 masked with 0xe is 4.
                if ((intValue and 6) == 0) intValue =
                    intValue or (if (composerImpl.g(rowScope)) 4 else 2)
                if (composerImpl.U(intValue and 1, (intValue and 0x13) != 18)) {
                    TextFieldComposable.label(rowScope, this.text, composerImpl, (intValue and 0xe))
                } else {
                    composerImpl.X()
                }
                Unit
            }
            5 -> {
                val rowScope = p1 as l0.F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
                    TextComponent.text(
                        this.text,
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
                    composerImpl.X()
                }
                Unit
            }
            6 -> {
                val rowScope = p1 as l0.F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
                    TextComponent.text(
                        this.text,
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
                    composerImpl.X()
                }
                Unit
            }
            7 -> {
                // p1 must be TextFieldLabels even though it is never read. What this branch draws
                // depends only on whether text is null, never on its content.
                val textFieldLabels = p1 as TextFieldLabels
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
                    // Each arm calls e0 with its own integer, and both arms are closed by the
                    // single q(false) at 349. The group is therefore opened and closed even when
                    // nothing is drawn.
                    if (text != null) {
                        composerImpl.e0(1493389895)
                        val iconSize = ButtonSize.Small
                        // The tint is read from the theme colors through the composer on each pass
                        // that reaches this line. The size is ButtonSize.Small.
                        B1_2.b(
                            IconProvider.trailingIcon(), null, null,
                            (composerImpl.k(ThemeColorsLocal.localColors) as ThemeColors).iconColor(),
                            iconSize, false, composerImpl, 24624, 36
                        )
                    } else {
                        // When text is null no icon is emitted, but a group is still opened under
                        // a different integer from the non-null arm.
                        composerImpl.e0(1490307038)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
                Unit
            }
            8 -> {
                val rowScope = p1 as l0.F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
                    TextComponent.text(
                        this.text,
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
                    composerImpl.X()
                }
                Unit
            }
            9 -> {
                val rowScope = p1 as l0.F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
                    TextComponent.text(
                        this.text,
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
                    composerImpl.X()
                }
                Unit
            }
            10 -> {
                val rowScope = p1 as l0.F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
                    // With the body style this call matches branch 21 exactly. Only the slot
                    // number separates them.
                    val style = (composerImpl.k(AppTypography.localTypography) as TypographyTokens).body
                    TextComponent.text(
                        this.text,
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
                        style,
                        composerImpl,
                        0,
                        0,
                        65534
                    )
                } else {
                    composerImpl.X()
                }
                Unit
            }
            11 -> {
                val tooltipScope = p1 as E0.Z5_2
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                // This branch has no U check and no cast to L0.o_2, so the tooltip is emitted on
                // every call. Its content is PriceTitleLambda(text, 2) wrapped by
                // rememberComposableLambda under a fixed key. The forwarded flags keep bits 1 to 3
                // of the incoming int (mask 0xe), ORed with a constant; for example, incoming 7
                // forwards 6 plus that constant.
                ComposeUtils.tooltip(
                    tooltipScope, null, 0L, null, 0L, 0L, 0f, 0f,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(715356258, true, PriceTitleLambda(this.text, 2), composer, 54), composer, ((intValue) and 0xe) or 0x6000000, 127
                )
                Unit
            }
            12 -> {
                val columnScope = p1 as l0.B_2
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
                    // spacing feeds both d_2.g on the row's modifier and the spacer between the
                    // icon and the text. Changing it therefore moves both.
                    val spacing = 16f
                    val modifier = e_2.d(d_2.g(baseModifier, spacing), 1.0f)
                    val verticalAlignment = Y0.c_2.k
                    // The vertical alignment and an arrangement constant form the row's policy. It
                    // is computed before i0 because it is written into the node at 485.
                    val rowPolicy = l0.C0_2.a(l0.o_2.a, verticalAlignment, composerImpl, 48)
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = Oy.k_2.q(composerImpl, modifier)
                    val factory = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, rowPolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, locals)
                    val setKeyHash = x1.k_2.g
                    // This is the same conditional write as in modalColumnContent. It runs on the
                    // O pass, or when P() differs from the keyHash captured at 475.
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        HashCombiner.apply(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materialized)
                    // In call order the row holds the card icon at ButtonSize.Medium with tint 0L,
                    // then a spacer, then the caption text.
                    B1_2.b(
                        IconProvider.cardIcon(), null, null, 0L,
                        ButtonSize.Medium, false, composerImpl, 24624, 44
                    )
                    // The spacer uses rowScopeInstance read at 137, not p1. Here p1 is a column
                    // scope, not the row that is being filled.
                    ComposeUtils.spacer(
                        rowScopeInstance,
                        spacing,
                        composerImpl,
                        54
                    )
                    val style = (composerImpl.k(AppTypography.localTypography) as TypographyTokens).caption
                    TextComponent.text(
                        this.text,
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
                        style,
                        composerImpl,
                        0,
                        0,
                        65534
                    )
                    // This closes the row opened at 479, after its three children.
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
                Unit
            }
            13 -> {
                val columnScope = p1 as l0.B_2
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
                    // The modifier starts from e_2.d with 1.0f and then adds e_2.g with two fixed
                    // float bounds.
                    val modifier =
                        e_2.g(e_2.d(baseModifier, 1.0f), 200f, 600f)
                    val contentScale = v1.q_2.e
                    val description = StringResources.string(2132089614, composerImpl)
                    // Here text is the first argument to RemoteImage.show, not a label. The
                    // looked-up string and the v1.q_2.e value are passed alongside it.
                    RemoteImage.show(
                        this.text,
                        description,
                        modifier,
                        null,
                        null,
                        null,
                        null,
                        contentScale,
                        0f,
                        0,
                        null,
                        composerImpl,
                        12583296,
                        0,
                        3960
                    )
                } else {
                    composerImpl.X()
                }
                Unit
            }
            14 -> {
                val paddingValues = p1 as l0.v0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                // The flags are completed exactly as in branch 3, but g is asked about
                // paddingValues rather than a row scope.
                if ((intValue and 6) == 0) intValue =
                    intValue or (if (composerImpl.g(paddingValues)) 4 else 2)
                if (composerImpl.U(intValue and 1, (intValue and 0x13) != 18)) {
                    // The incoming padding is applied to the base modifier first. d_2.i with
                    // ChatRowKt.verticalPadding wraps that result, and cG.q_2.Z with
                    // cG.q_2.V(composerImpl) wraps the whole chain.
                    val paddedModifier = d_2.f(baseModifier, paddingValues)
                    val scrollModifier =
                        cG.q_2.Z(
                            d_2.i(
                                0f,
                                ChatRowKt.verticalPadding(0, composerImpl),
                                1,
                                paddedModifier
                            ), cG.q_2.V(composerImpl), 14
                        )
                    val startArrangement = l0.o_2.a
                    val columnPolicy =
                        l0.z_2.a(l0.o_2.g(Dimens.sectionSpacing), Y0.c_2.m, composerImpl, 0)
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = Oy.k_2.q(composerImpl, scrollModifier)
                    val factory = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, columnPolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, locals)
                    val setKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        HashCombiner.apply(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materialized)
                    // The first child is a full-width resource image, drawn above the formatted
                    // text within the column.
                    ResourceImage.show(
                        2131231748, null, e_2.d(baseModifier, 1.0f),
                        null, null, 0f, null, composerImpl, 432, 120
                    )
                    // text is inserted into the formatted string under the key amount. mapOf
                    // accepts a null value, so a null text reaches IconResolver.formattedString as
                    // a null entry.
                    TextComponent.annotatedText(
                        IconResolver.formattedString(
                            2132088818,
                            mapOf(
                                Pair("amount", this.text)
                            ), composerImpl
                        ), null, 0L, 0L, 0L, 0, 0L, 0,
                        false, 0, 0, null, null,
                        (composerImpl.k(AppTypography.localTypography) as TypographyTokens).body, composerImpl,
                        0, 0, 131070
                    )
                    // This closes the column opened at 588, after the image and the formatted
                    // text.
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
                Unit
            }
            15 -> {
                val rowScope = p1 as l0.F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if ((intValue and 6) == 0) intValue =
                    intValue or (if (composerImpl.g(rowScope)) 4 else 2)
                if (composerImpl.U(intValue and 1, (intValue and 0x13) != 18)) {
                    // This matches branch 3 except for the body style. Both apply rowScope.a with
                    // 1.0f and true.
                    val modifier = rowScope.a(baseModifier, 1.0f, true)
                    val style = (composerImpl.k(AppTypography.localTypography) as TypographyTokens).body
                    TextComponent.text(
                        this.text,
                        modifier,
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
                        style,
                        composerImpl,
                        0,
                        0,
                        65532
                    )
                } else {
                    composerImpl.X()
                }
                Unit
            }
            16 -> {
                val rowScope = p1 as l0.F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
                    // The text gets e_2.d with 1.0f but no style. It passes 0x30 where most plain
                    // text branches pass 0.
                    val modifier = e_2.d(baseModifier, 1.0f)
                    TextComponent.text(
                        this.text,
                        modifier,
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
                        0x30,
                        0,
                        131068
                    )
                } else {
                    composerImpl.X()
                }
                Unit
            }
            17 -> {
                val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val defaultIndex = PelroTixPurchaseDetailsComposeActivity.defaultIndex
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
                    P2PClickAndCollectPickupCode.validate(text)
                    // text reaches OrderScreensKt.pickupCode as given, after
                    // P2PClickAndCollectPickupCode.validate(text) has been called. The lazy item
                    // scope in p1 is cast but never read.
                    OrderScreensKt.pickupCode(0, composerImpl, null, text)
                } else {
                    composerImpl.X()
                }
                Unit
            }
            18 -> {
                val flowRowScope = p1 as l0.e0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                // The flags are completed as in branch 3, with g asked about the flow row scope.
                if ((intValue and 6) == 0) intValue =
                    intValue or (if (composerImpl.g(flowRowScope)) 4 else 2)
                if (composerImpl.U(intValue and 1, (intValue and 0x13) != 18)) {
                    // The label gets flowRowScope.b with Y0.c_2.k first and then flowRowScope.a
                    // with 1.0f and true. Branches 19 and 20 apply the same two calls in the
                    // reverse order.
                    val labelModifier = flowRowScope.a(flowRowScope.b(Y0.c_2.k, baseModifier), 1.0f, true)
                    val label = StringResources.string(2132084195, composerImpl)
                    val typographyLocal = AppTypography.localTypography
                    TextComponent.text(
                        label, labelModifier, 0L, 0L, null,
                        null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, AppTypography.emphasized((composerImpl.k(typographyLocal) as TypographyTokens).body),
                        composerImpl, 0, 0, 65532
                    )
                    // The spacer receives bits 1 to 3 of the completed flags, which carry the 4 or
                    // 2 chosen at 712.
                    ComposeUtils.spacer(flowRowScope, Dimens.labelSpacing, composerImpl, (intValue and 0xe))
                    // A nested row is built by hand with the same sequence as in
                    // modalColumnContent. It holds the value, an inline spacer and the suffix.
                    val rowPolicy = l0.C0_2.a(l0.o_2.a, Y0.c_2.j, composerImpl, 0)
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = Oy.k_2.q(composerImpl, baseModifier)
                    val factory = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, rowPolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, locals)
                    val setKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        HashCombiner.apply(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materialized)
                    // Both texts align on the same baseline
                    val baseline = v1.c_2.a
                    val valueModifier = WithAlignmentLineElement(baseline)
                    val valueStyle = (composerImpl.k(typographyLocal) as TypographyTokens).headline
                    val colorsLocal = ThemeColorsLocal.localColors
                    // The value and the suffix each read contentColor separately, at 748 and 776,
                    // but from the same colors local.
                    val valueColor = (composerImpl.k(colorsLocal) as ThemeColors).contentColor()
                    TextComponent.text(
                        this.text,
                        valueModifier,
                        valueColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        6,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        valueStyle,
                        composerImpl,
                        0,
                        0,
                        65016
                    )
                    // Inside the nested row the spacer uses rowScopeInstance rather than the flow
                    // row scope from p1.
                    ComposeUtils.spacer(rowScopeInstance, Dimens.inlineSpacing, composerImpl, 6)
                    val suffixModifier = WithAlignmentLineElement(baseline)
                    val suffix = StringResources.string(2132084196, composerImpl)
                    val suffixStyle = (composerImpl.k(typographyLocal) as TypographyTokens).caption
                    TextComponent.text(
                        suffix, suffixModifier, (composerImpl.k(colorsLocal) as ThemeColors).contentColor(),
                        0L, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, suffixStyle, composerImpl, 0, 0, 65528
                    )
                    // This closes the nested row opened at 730. The label and the first spacer sit
                    // outside it, directly in the flow row.
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
                Unit
            }
            19 -> {
                val flowRowScope = p1 as l0.e0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if ((intValue and 6) == 0) intValue =
                    intValue or (if (composerImpl.g(flowRowScope)) 4 else 2)
                if (composerImpl.U(intValue and 1, (intValue and 0x13) != 18)) {
                    // The row scope's weight-style call wraps the base modifier, and b with
                    // Y0.c_2.k is applied on top of it.
                    val weightedModifier = flowRowScope.a(baseModifier, 1.0f, true)
                    val labelModifier =
                        flowRowScope.b(Y0.c_2.k, weightedModifier)
                    val label = StringResources.string(2132084192, composerImpl)
                    val typographyLocal = AppTypography.localTypography
                    TextComponent.text(
                        label, labelModifier,
                        0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composerImpl.k(typographyLocal) as TypographyTokens).caption, composerImpl, 0, 0, 65532
                    )
                    ComposeUtils.spacer(flowRowScope, Dimens.labelSpacing, composerImpl, (intValue and 0xe))
                    // The label uses the caption style, while the value uses the emphasized body
                    // style.
                    val valueStyle = AppTypography.emphasized((composerImpl.k(typographyLocal) as TypographyTokens).body)
                    TextComponent.text(
                        this.text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        6,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        valueStyle,
                        composerImpl,
                        0,
                        0,
                        65022
                    )
                } else {
                    composerImpl.X()
                }
                Unit
            }
            20 -> {
                val flowRowScope = p1 as l0.e0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if ((intValue and 6) == 0) intValue =
                    intValue or (if (composerImpl.g(flowRowScope)) 4 else 2)
                if (composerImpl.U(intValue and 1, (intValue and 0x13) != 18)) {
                    val weightedModifier = flowRowScope.a(baseModifier, 1.0f, true)
                    val labelModifier =
                        flowRowScope.b(Y0.c_2.k, weightedModifier)
                    // Branch 20 is identical to branch 19 apart from this string resource id.
                    val label = StringResources.string(2132084194, composerImpl)
                    val typographyLocal = AppTypography.localTypography
                    TextComponent.text(
                        label, labelModifier,
                        0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composerImpl.k(typographyLocal) as TypographyTokens).caption, composerImpl, 0, 0, 65532
                    )
                    ComposeUtils.spacer(flowRowScope, Dimens.labelSpacing, composerImpl, (intValue and 0xe))
                    val valueStyle = AppTypography.emphasized((composerImpl.k(typographyLocal) as TypographyTokens).body)
                    TextComponent.text(
                        this.text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        6,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        valueStyle,
                        composerImpl,
                        0,
                        0,
                        65022
                    )
                } else {
                    composerImpl.X()
                }
                Unit
            }
            21 -> {
                val rowScope = p1 as l0.F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
                    // This is the same call as branch 10, body style included.
                    val style = (composerImpl.k(AppTypography.localTypography) as TypographyTokens).body
                    TextComponent.text(
                        this.text,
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
                        style,
                        composerImpl,
                        0,
                        0,
                        65534
                    )
                } else {
                    composerImpl.X()
                }
                Unit
            }
            22 -> {
                val rowScope = p1 as l0.F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
                    // Branches 22 and 23 are identical. They pass 2, 1 and a non-zero second int
                    // where the other plain text branches pass zeros.
                    TextComponent.text(
                        this.text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composerImpl,
                        0,
                        3120,
                        120830
                    )
                } else {
                    composerImpl.X()
                }
                Unit
            }
            23 -> {
                val rowScope = p1 as l0.F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
                    TextComponent.text(
                        this.text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composerImpl,
                        0,
                        3120,
                        120830
                    )
                } else {
                    composerImpl.X()
                }
                Unit
            }
            24 -> {
                val paddingValues = p1 as l0.v0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if ((intValue and 6) == 0) intValue =
                    intValue or (if (composerImpl.g(paddingValues)) 4 else 2)
                // The flags are completed from paddingValues in the same way as branch 14.
                if (composerImpl.U(intValue and 1, (intValue and 0x13) != 18)) {
                    // The nested content is a new SlotContent with slot 25 and the same text, so
                    // it draws modalColumnContent. It is wrapped by rememberComposableLambda under
                    // a fixed key.
                    val content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1518326000, true, SlotContent(this.text, 25), composerImpl, 54)
                    // The incoming padding and Y0.o_2.b are passed along with the nested content.
                    // The forwarded flags keep bits 1 to 3 of the completed flags (mask 0xe), ORed
                    // with a constant.
                    DescriptionResponseSerializer.content(
                        paddingValues, Y0.o_2.b, 0f, null,
                        content, composerImpl,
                        ((intValue) and 0xe) or 0x6000,
                        12
                    )
                } else {
                    composerImpl.X()
                }
                Unit
            }
            // Slots 25 to 27 pass the raw arguments straight through, and the casts happen inside
            // each helper.
            25 -> modalColumnContent(p1, p2, p3)
            26 -> sparkButtonContent(p1, p2, p3)
            27 -> awarenessCardContent(p1, p2, p3)
            28 -> {
                val animatedScope = p1 as a0.z_2
                val composer = p2 as androidx.compose.runtime.Composer
                p3 as Int
                // There is no U check, so content is called on every invocation. p3 is cast but
                // its value is not passed on, so a non-Int still throws here.
                TwoFactorAuthNotificationKt.content(0, composer, null, text)
                Unit
            }
            else -> {
                val rowScope = p1 as l0.F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(intValue and 1, (intValue and 0x11) != 16)) {
                    val modifier = e_2.d(baseModifier, 1.0f)
                    val style = (composerImpl.k(AppTypography.localTypography) as TypographyTokens).body
                    // This body draws text at full width in body style and passes 3, as the title
                    // in modalColumnContent does. p1 must still be an l0.F0_2 even though it is
                    // never read.
                    TextComponent.text(
                        this.text, modifier, 0L,
                        0L, null, null, 0L, null, 3, 0L,
                        0, false, 0, 0, null, style, composerImpl,
                        0x30, 0, 65020
                    )
                } else {
                    composerImpl.X()
                }
                Unit
            }
        }
    }
}
