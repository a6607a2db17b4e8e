/*
 * Renders one of fourteen Compose screen bodies from a single Function3 object. The integer kind
 * picks the body, three untyped captures supply its data and callbacks, and one boolean flag
 * switches a per-body state. invoke receives a receiver value (padding, a scope, a modifier or a
 * resource id), the composer and a changed-flags integer, casts each capture to the type that body
 * expects, and emits the body, or calls composer.X() when the test passed to composer.U fails.
 * Kinds 8, 10, 11 and 12 go to private render methods, the rest are inline branches, and every
 * value outside 0–12 falls to the info-text body. All fields are set once in a constructor and
 * never change afterwards.
 */
package app.ui.compose

import actions.ActionComposables
import adsearch.AdSearchTracker
import app.variations.AdVariation
import adsummary.AdVariationButtonLabels
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import app.awareness.InfoAction
import buttonlambdas.ButtonLabelLambda
import app.ui.lambdas.ButtonDefaults
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.Buttons
import app.ui.lambdas.EdgePosition
import callbacks.CallbackLambda
import clicklambdas.InfoClickLambda
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import com.google.android.gms.internal.measurement.B1_2
import components.AnnotatedStrings
import app.ui.compose15.ComposeHelpers
import components.LazyLists
import components.LinkTexts
import components.LoadingIndicators
import components.SelectionControls
import components.TextInputs
import consent.ConsentViewModel
import app.consent.ui.ConsentComposables
import dimens.Spacing
import drawing.ClipModifiers
import app.form.fields.InputFields
import app.form.fields.TextFieldLabels
import formatting.InputFormatter
import fr.ixvator.domains.obvenex.models.form.AdImage
import fr.ixvator.features.braladex.BralaDexComposablesKt
import fr.ixvator.features.braladex.BralaDexDashboardState
import fr.ixvator.p2pcore.models.CancellationConfirmationNextFlowType
import fr.ixvator.p2pcore.models.CancellationReasonPartnerType
import fr.ixvator.p2pcore.models.Colissimo
import fr.ixvator.p2pcore.models.CourrierSuivi
import fr.ixvator.p2pcore.models.CustomShipping
import fr.ixvator.p2pcore.models.PurchaseFormCarrier
import grouped.GroupedStrings
import iconset.IconSet
import icons.DrawableIconSource
import icons.IconSource
import illustration.IllustrationSize
import images.AsyncImages
import inputs.InputStyle
import layoututils.ScrollModifiers
import layoututils.SpacerComposables
import loading.ProgressIntent
import app.location2.LocationMode
import app.location2.RenbeLioPointUIState
import logos.CarrierLogos
import modifiers.ModifierMaterializer
import outlined.ComposerOutlines
import painters.PainterResources
import palette.ThemeColors
import resources.StringResources
import app.p2p.shipping.AdSummaryTextSemantics
import shippingui.CarrierOptions
import spacing.Spacers
import statelambdas.StateLambda
import text.TextComposables
import fr.ixvator.common.android.TextResource
import textui.ClickableTexts
import textui.FieldIcons
import theme.AppColors
import theme.AppShapes
import ui.theme.AppTypography
import theme.ColorLocals
import theme.ShapeLocals
import theme.TypographyLocals
import tokens.ColorToken
import app.obrarex.variants2.VariantComposables

// Composable lambda shared by several screens; [kind] selects which body is rendered.
class ScreenContentLambda2 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. The consent constructor fixes it at 10 and the bank-name
     * constructor at 5; the three generic constructors take it from the caller. Any value outside
     * 0–12 renders the annotated-text body with its optional info link.
     */
    @JvmField
    val kind: Int
    /**
     * First value each body reads; its runtime type depends on kind, such as a ConsentViewModel
     * for kind 10 or a bank-name String for kind 5. A value of the wrong type fails at the cast in
     * its branch, and non-null casts such as the kind-3 AdVariation also fail on null.
     */
    @JvmField
    val firstCapture: Any?
    @JvmField
    val showLoading: Boolean
    /**
     * Third captured value. The showLoading flag declared above it changes meaning by kind: it
     * adds the second button in kind 8, shows a loader in kind 10, hides the two action buttons in
     * kind 3, and acts as the selected state in kind 9.
     */
    @JvmField
    val thirdCapture: Any?
    @JvmField
    val secondCapture: Any?

    constructor(consentViewModel: ConsentViewModel?, showLoading: Boolean, consentState: androidx.compose.runtime.MutableState?, dialogState: androidx.compose.runtime.MutableState?) {
        // Fixes kind at 10, so invoke routes to renderConsent. The view model goes in the first
        // slot, consentState in the third and dialogState in the second, which is the same order
        // renderConsent reads them back.
        kind = 10
        firstCapture = consentViewModel
        this.showLoading = showLoading
        thirdCapture = consentState
        secondCapture = dialogState
    }

    /**
     * Builds the kind-8 body: a scrolling column inside the padding p1 holding a headline, body
     * text, a row of one or two weighted action buttons, a secondary action and a footer. The
     * captures are read as click callbacks: the first drives the secondary action under the row,
     * the second the first button, and the third the second button, which is emitted only while
     * showLoading is true.
     */
    private fun renderScaffoldContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The callback casts are nullable, so a null capture passes through unchanged and is
        // handed on to the action composables as is.
        val onFooterClick = firstCapture as (() -> Unit)?
        val onPrimaryClick = secondCapture as (() -> Unit)?
        val onSecondaryClick = thirdCapture as (() -> Unit)?
        val paddingValues = p1 as l0.v0_2
        // p2 must be the composer type and p3 a boxed Int of changed flags, or these casts fail
        // before anything is emitted.
        val composer = p2 as L0.o_2
        var changed = p3 as Int
        // When both bits in mask 6 are clear, the padding is folded in: composer.g(paddingValues)
        // true adds 4, false adds 2. Example: changed 0 becomes 4 or 2, while changed 6 is left as
        // it is.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.g(paddingValues)) 4 else 2
        }
        // composer.U gets bit 0 and whether changed masked with 0x13 differs from 18. Example:
        // changed 2 gives 2 and 0x13 = 2, so true is passed; changed 18 gives 18, so false is
        // passed. When U returns false only the else branch runs.
        if (composer.U(changed and 1, (changed and 0x13) != 18)) {
            val modifier = Y0.o_2.b
            // d_2.f combines the base modifier with paddingValues, and verticalScroll wraps the
            // result with a scroll state remembered through the composer, 14 being its trailing
            // mask argument.
            val scrollModifier = ScrollModifiers.verticalScroll(
                d_2.f(modifier, paddingValues),
                ScrollModifiers.rememberScrollState(composer),
                14
            )
            // Measure policy for the outer column, written to the node through setMeasurePolicy
            // once the node exists.
            val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
            // The key hash is read before the node starts so it can be compared with composer.P()
            // after the policy and local map are written.
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = ModifierMaterializer.materialize(composer, scrollModifier)
            val nodeFactory = x1.k_2.b
            // Every layout node in this class follows this sequence: composer.i0(), then
            // composer.l(nodeFactory) when composer.O is true or composer.s0() otherwise, then
            // L0.w_2.w writes the measure policy, the local map, the key hash when needed, and the
            // materialized modifier.
            composer.i0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.s0()
            }
            val setMeasurePolicy = x1.k_2.f
            L0.w_2.w(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = x1.k_2.e
            L0.w_2.w(composer, setLocalMap, localMap)
            val setKeyHash = x1.k_2.g
            // The key hash is written only when composer.O is true or composer.P() no longer
            // equals the hash read before the node started.
            if (composer.O || composer.P() != keyHash) {
                ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = x1.k_2.d
            L0.w_2.w(composer, setModifier, materialized)
            // Headline text from a string resource, styled with the headline entry of the
            // typography read from LocalTypography.
            val title = StringResources.stringResource(2132090541, composer)
            val typographyLocal = TypographyLocals.LocalTypography
            TextComposables.text(
                title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.k(typographyLocal) as AppTypography).headline, composer, 0, 0, 65534
            )
            // Spacing.medium serves both as the vertical gap between the texts and as the gap
            // given to the button row's arrangement.
            val spacing = Spacing.medium
            val columnScope = l0.C.a
            Spacers.verticalSpacer(columnScope, spacing, composer, 6)
            TextComposables.text(
                StringResources.stringResource(2132090535, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                false, 0, 0, null, (composer.k(typographyLocal) as AppTypography).body, composer, 0, 0, 65534
            )
            Spacers.verticalSpacer(columnScope, spacing, composer, 6)
            // The button row is built from the base modifier with 1.0f and reuses the node factory
            // and the four setters taken for the outer column.
            val rowModifier = e_2.d(modifier, 1.0f)
            val rowPolicy = l0.C0_2.a(l0.o_2.g(spacing), Y0.c_2.j, composer, 0)
            val rowKeyHash = composer.P
            val rowLocalMap = composer.m()
            val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
            composer.i0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.s0()
            }
            L0.w_2.w(composer, setMeasurePolicy, rowPolicy)
            L0.w_2.w(composer, setLocalMap, rowLocalMap)
            if (composer.O || composer.P() != rowKeyHash) {
                ComposerOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            L0.w_2.w(composer, setModifier, rowMaterialized)
            if (!(1.0f > 0.0)) {
                m0.a_2.a("invalid weight; must be greater than zero")
            }
            // Each button gets its own LayoutWeightElement with weight 1 and fill true, so two
            // buttons split the row's remaining width equally and a lone button takes all of it.
            val weightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            // The first button uses the primary action icon and the second capture as its click
            // handler.
            val primaryIcon = IconSet.primaryActionIcon()
            ActionComposables.actionButton(
                0, composer, weightElement, onPrimaryClick,
                StringResources.stringResource(2132090542, composer), primaryIcon
            )
            // The flag decides whether the second button appears; each branch passes its own
            // integer to composer.e0, and composer.q(false) follows both.
            if (showLoading) {
                composer.e0(-342252735)
                if (!(1.0f > 0.0)) {
                    m0.a_2.a("invalid weight; must be greater than zero")
                }
                val secondWeightElement = LayoutWeightElement(
                    if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f,
                    true
                )
                // The second button mirrors the first with its own weight element, the secondary
                // icon and the third capture as its handler.
                val secondaryIcon = IconSet.secondaryActionIcon()
                ActionComposables.actionButton(
                    0, composer, secondWeightElement, onSecondaryClick,
                    StringResources.stringResource(2132090525, composer), secondaryIcon
                )
            } else {
                composer.e0(-346597230)
            }
            // q(false) follows the flag conditional; the q(true) calls after it and at the end of
            // the method follow the children of the row and of the outer column.
            composer.q(false)
            composer.q(true)
            // Below the row come an extra-large gap, the secondary action bound to the first
            // capture, a large gap and a footer built from the base modifier with 1.0f.
            Spacers.verticalSpacer(columnScope, Spacing.extraLarge, composer, 6)
            ActionComposables.secondaryAction(0, composer, null, onFooterClick)
            Spacers.verticalSpacer(columnScope, Spacing.large, composer, 6)
            ActionComposables.footer(e_2.d(modifier, 1.0f), composer, 6)
            composer.q(true)
        } else {
            // When composer.U returned false, composer.X() is the only call, so no text, button or
            // footer is emitted on this pass.
            composer.X()
        }
        // Every body returns Unit, as the Function3 signature needs an Any? result.
        return Unit
    }

    /**
     * Builds the kind-10 body: a box inside the scaffold padding holding the consent content,
     * followed inside the box by a circular loader while showLoading is true. The consent flag is
     * read from the state in the third slot on each pass, the change callback is a method
     * reference on the view model, and the dismiss callback wraps the dialog state in a
     * StateLambda.
     */
    private fun renderConsent(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The view model and consent state casts are non-null, so a null in either slot fails
        // here; only the dialog state may be null.
        val consentViewModel = firstCapture as ConsentViewModel
        val consentState: androidx.compose.runtime.State = thirdCapture as androidx.compose.runtime.MutableState
        val dialogState = secondCapture as androidx.compose.runtime.MutableState?
        val innerPadding = p1 as l0.v0_2
        val composer = p2 as L0.o_2
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.g(innerPadding)) 4 else 2
        }
        // Same changed-flag test as the other bodies; changed 18 skips the box and reaches
        // composer.X().
        if (composer.U(changed and 1, (changed and 0x13) != 18)) {
            val modifier = Y0.o_2.b
            val boxModifier = d_2.f(modifier, innerPadding).n(e_2.c)
            val boxPolicy = l0.u_2.d(Y0.c_2.e, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = ModifierMaterializer.materialize(composer, boxModifier)
            val nodeFactory = x1.k_2.b
            composer.i0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.s0()
            }
            // The box uses the same node sequence as the columns, with the policy from l0.u_2.d in
            // place of a column policy.
            L0.w_2.w(composer, x1.k_2.f, boxPolicy)
            L0.w_2.w(composer, x1.k_2.e, localMap)
            val setKeyHash = x1.k_2.g
            if (composer.O || composer.P() != keyHash) {
                ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            L0.w_2.w(composer, x1.k_2.d, materialized)
            val contentModifier = androidx.compose.foundation.layout.b.a.a(modifier, Y0.c_2.b)
            // Reading value during composition means a later change to this state recomposes the
            // body with the new flag.
            val consented = consentState.value as Boolean
            // The method reference is rebuilt and passed to composer.p0 only when
            // composer.i(consentViewModel) returns true or the slot read equals Composer.Empty;
            // with the same view model the stored reference is reused.
            val viewModelChanged = composer.i(consentViewModel)
            var onConsentChanged = composer.P()
            val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
            if (viewModelChanged || onConsentChanged == empty) {
                val reference = consentViewModel::onConsentChanged
                composer.p0(reference)
                onConsentChanged = reference
            }
            // The dismiss lambda has no change check: it is built only when the slot equals
            // Composer.Empty, so the StateLambda from the first pass, with 17 as its second
            // argument, is kept on later passes.
            var onDismiss = composer.P()
            if (onDismiss == empty) {
                onDismiss = StateLambda(dialogState, 17)
                composer.p0(onDismiss)
            }
            ConsentComposables.consentContent(
                consented,
                onConsentChanged as (Boolean) -> Unit,
                onDismiss as () -> Unit,
                contentModifier,
                composer,
                384
            )
            // The loader comes after the consent content in the same box and only while the flag
            // is true; the string "LoadingContent" is passed to S_2.z for its modifier.
            if (showLoading) {
                composer.e0(1514768715)
                LoadingIndicators.circularLoading(
                    androidx.compose.ui.platform.S_2.z(modifier, "LoadingContent"),
                    ProgressIntent.Main,
                    null,
                    composer,
                    54,
                    4
                )
            } else {
                composer.e0(-293485288)
            }
            // q(false) follows either branch of the loader test, and q(true) follows the box's
            // children.
            composer.q(false)
            composer.q(true)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Builds the kind-11 body: one text input whose modifier is p1 passed through
     * com.fenlelia.spark.tools.modifiers.b.a, fed with the captured value, style and interaction
     * source, with showLoading as its fourth argument. Here p1 is a Modifier rather than padding
     * or a scope, and it is the value folded into the changed flags.
     */
    private fun renderContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        // All three casts are nullable, so null captures reach textInput unchanged.
        val textFieldValue = firstCapture as G1.a_2?
        val inputStyle = secondCapture as InputStyle?
        val interactionSource = thirdCapture as j0.j_2?
        val modifier = p1 as androidx.compose.ui.Modifier
        val composer = p2 as L0.o_2
        var changed = p3 as Int
        // The mask-6 step uses the modifier: composer.g(modifier) true adds 4 to changed, false
        // adds 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.g(modifier)) 4 else 2
        }
        if (composer.U(changed and 1, (changed and 0x13) != 18)) {
            TextInputs.textInput(
                textFieldValue,
                null,
                com.fenlelia.spark.tools.modifiers.b.a(modifier),
                showLoading,
                inputStyle,
                interactionSource,
                composer,
                48,
                0
            )
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Builds the kind-12 body: one variant item from the captured option, the selected option, the
     * flag and the selection callback. There is no mask-6 step here: composer.U gets changed
     * masked with 0x11 compared with 16, so changed 16 passes false and changed 0 passes true.
     */
    private fun renderVariantItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val option = firstCapture as WelnoZaOption?
        val selectedOption = secondCapture as WelnoZaOption?
        val onOptionSelected = thirdCapture as Function1<*, *>?
        val itemScope = p1 as androidx.compose.foundation.lazy.a_2
        val composer = p2 as L0.o_2
        val changed = p3 as Int
        if (composer.U(changed and 1, (changed and 0x11) != 16)) {
            VariantComposables.variantItem(option, selectedOption, showLoading, null, onOptionSelected, composer, 0)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Function3 entry point: p1 is the body's receiver value, p2 the composer and p3 the changed
     * flags. The when on kind runs one inline branch or calls one render method, and each returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0: a weighted lazy column of cancellation content. The reason may be null,
                // but the next-flow type is a non-null cast and fails on null.
                val reason = firstCapture as CancellationReasonPartnerType?
                val nextIntent = secondCapture as CancellationConfirmationNextFlowType
                val onCancellationAccepted = thirdCapture as androidx.compose.runtime.MutableState?
                val padding = p1 as l0.v0_2
                val composer = p2 as L0.o_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(padding)) 4 else 2
                }
                // Same 0x13/18 test as elsewhere: changed 4 passes true, changed 18 passes false.
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    val fillMaxSize: FillElement = e_2.c
                    val spacing = Spacing.medium
                    // The column modifier combines e_2.c with Spacing.medium twice and with the
                    // padding's d() and a() values through d_2.j.
                    val modifier = d_2.j(fillMaxSize, spacing, padding.d(), spacing, padding.a())
                    val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, columnPolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    if (composer.O || composer.P() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materialized)
                    if (!(1.0f > 0.0)) {
                        m0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true lets the lazy column take the height that is left in
                    // the enclosing column.
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val spacedBy = l0.o_2.g(spacing)
                    val contentPadding = d_2.c(0.0f, 0.0f, 0.0f, spacing, 7)
                    // The list content is rebuilt when the reason, the next flow type, showLoading
                    // or the callback state changes.
                    val invalid = composer.e(reason?.ordinal ?: -1) or composer.e(nextIntent.ordinal) or
                        // A null reason gives composer.e(-1), and a set flag gives composer.e(1).
                        // The four results are combined with or, so any single true rebuilds the
                        // content.
                        composer.e(if (showLoading) 1 else 0) or composer.g(onCancellationAccepted)
                    var content = composer.P()
                    // When neither invalid nor an empty slot applies, the CancellationListContent
                    // stored earlier is passed to lazyColumn unchanged.
                    if (invalid || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        content = CancellationListContent(reason, nextIntent, showLoading, onCancellationAccepted)
                        composer.p0(content)
                    }
                    // The lazy column receives the weight element, the content padding built with
                    // Spacing.medium and the Spacing.medium arrangement, with the stored content
                    // as its item builder.
                    LazyLists.lazyColumn(
                        weightElement, null, contentPadding, false, spacedBy, null, null, false, null,
                        content as Function1<*, *>, composer, 0, 490
                    )
                    composer.q(true)
                } else {
                    composer.X()
                }
                Unit
            }

            1 -> {
                // Kind 1: the inside of a button, with p1 cast to l0.F0_2.
                // androidx.compose.animation.b.d first receives the scope, the flag and
                // Buttons.loadingContent; after it come an optional icon, the label, and an
                // optional icon after the label.
                val leadingIcon = firstCapture as IconSource?
                val iconPosition = secondCapture as EdgePosition?
                val text = thirdCapture as androidx.compose.runtime.internal.ComposableLambda?
                val buttonScope = p1 as l0.F0_2
                val composer = p2 as L0.o_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(buttonScope)) 4 else 2
                }
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    // The scope's mask bits, changed and 0xe, are forwarded together with
                    // 0x180000; changed 4 gives 0x180004.
                    androidx.compose.animation.b.d(
                        buttonScope, showLoading, null, null, null, null, Buttons.loadingContent, composer,
                        (changed and 0xe) or 0x180000, 30
                    )
                    val modifier = Y0.o_2.b
                    // The icon goes before the label only when one is present and the position is
                    // START, and after it only for END. Example: icon with START gives icon,
                    // spacer, label; icon with END gives label, spacer, icon; no icon gives the
                    // label alone.
                    if (leadingIcon != null && iconPosition == EdgePosition.START) {
                        composer.e0(-1704401150)
                        B1_2.b(
                            leadingIcon, null,
                            androidx.compose.ui.platform.S_2.z(e_2.o(modifier, ButtonDefaults.radius), "buttonIcon"),
                            0L, null, false, composer, 432, 24
                        )
                        // The icon's modifier takes ButtonDefaults.radius through e_2.o and the
                        // spacer takes ButtonDefaults.borderWidth through e_2.s, and the END
                        // branch uses the same two values.
                        SpacerComposables.spacer(composer, e_2.s(modifier, ButtonDefaults.borderWidth))
                    } else {
                        // Both no-icon branches pass the same integer, -1709087823, to
                        // composer.e0, and each conditional is followed by q(false).
                        composer.e0(-1709087823)
                    }
                    composer.q(false)
                    // E0.O5_2.a receives the button style from LocalTypography and a lambda
                    // remembered under 1882943520 that wraps the scope and the captured text in
                    // ButtonLabelLambda with 21 as its first argument.
                    E0.O5_2.a(
                        (composer.k(TypographyLocals.LocalTypography) as AppTypography).button,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1882943520, true, ButtonLabelLambda(21, buttonScope, text), composer, 54),
                        composer,
                        48
                    )
                    if (leadingIcon != null && iconPosition == EdgePosition.END) {
                        composer.e0(-1703739486)
                        SpacerComposables.spacer(composer, e_2.s(modifier, ButtonDefaults.borderWidth))
                        B1_2.b(
                            leadingIcon, null,
                            androidx.compose.ui.platform.S_2.z(e_2.o(modifier, ButtonDefaults.radius), "buttonIcon"),
                            0L, null, false, composer, 432, 24
                        )
                    } else {
                        composer.e0(-1709087823)
                    }
                    composer.q(false)
                } else {
                    composer.X()
                }
                Unit
            }

            2 -> {
                // Kind 2: the ad-search header. While the flag is true the tracker renders first
                // and must be non-null, as the !! throws otherwise. A padded column then shows an
                // illustration, a clickable text bound to onClick, a title and a published-count
                // line.
                val tracker = firstCapture as AdSearchTracker?
                val onClick = secondCapture as Function1<*, *>?
                val publishedCount = thirdCapture as Int?
                val columnScope = p1 as l0.B_2
                val composer = p2 as L0.o_2
                val changed = p3 as Int
                // There is no mask-6 step in this body; changed 16 makes the 0x11 test pass false
                // and leads to composer.X().
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    if (showLoading) {
                        composer.e0(185696067)
                        tracker!!.render(0, composer)
                    } else {
                        composer.e0(1455919431)
                    }
                    composer.q(false)
                    val horizontalPadding = Spacing.medium
                    val modifier = Y0.o_2.b
                    // Spacing.medium is the first argument to d_2.i, and Spacing.large is then
                    // added through d_2.k for the column modifier.
                    val paddedModifier = d_2.i(horizontalPadding, 0.0f, 2, modifier)
                    val topPadding = Spacing.large
                    val columnModifier = d_2.k(paddedModifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
                    val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, columnPolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    if (composer.O || composer.P() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materialized)
                    // The illustration's modifier is built from the base modifier with 1.0f and
                    // Spacing.large. It is tinted with illustrationTint from LocalColors and sized
                    // ExtraLarge.
                    val illustrationModifier = e_2.f(e_2.d(modifier, 1.0f), topPadding)
                    val painter = PainterResources.painterResource(2131231144, composer)
                    val colorsLocal = ColorLocals.LocalColors
                    B1_2.d(
                        painter, null, illustrationModifier,
                        (composer.k(colorsLocal) as AppColors).illustrationTint(),
                        IllustrationSize.ExtraLarge, composer, 24624, 0
                    )
                    val fullWidth = e_2.d(modifier, 1.0f)
                    val linkModifier = d_2.i(
                        horizontalPadding, 0.0f, 2,
                        d_2.k(f0.q_2.e(Y0.c_2.n, fullWidth), 0.0f, horizontalPadding, 0.0f, 0.0f, 13)
                    )
                    val typographyLocal = TypographyLocals.LocalTypography
                    // The link style is built by H1.S_2.a from the bodySecondary typography and
                    // the onSurface color, with S1.m_2.c and 3 among its arguments.
                    val linkStyle = H1.S_2.a(
                        (composer.k(typographyLocal) as AppTypography).bodySecondary,
                        (composer.k(colorsLocal) as AppColors).onSurface(), 0L, null, null, null, 0L,
                        S1.m_2.c, null, 3, 0L, null, null, 16740350
                    )
                    // The clickable text reads an annotated resource, and onClick, typed as
                    // Function1, is handed straight to clickableText.
                    ClickableTexts.clickableText(
                        AnnotatedStrings.annotatedStringResource(2132084895, 0, composer),
                        linkModifier, linkStyle, false, 0, 0, null, onClick, composer, 0, 120
                    )
                    val titleModifier = d_2.k(modifier, 0.0f, horizontalPadding, 0.0f, 0.0f, 13)
                    val fontWeight = L1.s_2.h
                    // The title gets L1.s_2.h as its font weight and 4 among its settings.
                    TextComposables.text(
                        StringResources.stringResource(2132084897, composer), titleModifier, 0L, 0L, fontWeight,
                        null, 0L, null, 4, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130524
                    )
                    // A null count selects a fixed grouped string; otherwise the count is the only
                    // format argument. Example: publishedCount 3 calls formattedStringResource
                    // with arrayOf(3), while null never reaches a format call.
                    val countText: String
                    if (publishedCount == null) {
                        // The grouped call takes the composer twice and its own key -1646253715,
                        // while the formatted branch brackets its call with e0 and q(false)
                        // itself.
                        countText = GroupedStrings.groupedStringResource(composer, -1646253715, 2132084894, composer, false)
                    } else {
                        composer.e0(-1646136535)
                        countText = StringResources.formattedStringResource(2132084893, arrayOf<Any?>(publishedCount), composer)
                        composer.q(false)
                    }
                    TextComposables.text(
                        countText, d_2.k(modifier, 0.0f, horizontalPadding, 0.0f, 0.0f, 13), 0L, 0L,
                        null, null, 0L, null, 4, 0L, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as AppTypography).bodySecondary, composer, 0, 0, 65020
                    )
                    composer.q(true)
                } else {
                    composer.X()
                }
                Unit
            }

            3 -> {
                // Kind 3: an ad-variation card. A node holds the first image, a 16-unit spacer and
                // a column of attribute lines, then either two action buttons or a spacer follows.
                // The model is a non-null cast; both click callbacks may be null.
                val model = firstCapture as AdVariation
                val onSupportClick = secondCapture as (() -> Unit)?
                val onDangerClick = thirdCapture as (() -> Unit)?
                val cardScope = p1 as l0.B_2
                val composer = p2 as L0.o_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(cardScope)) 4 else 2
                }
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    // The value 16 is passed three times to d_2.k for the first node's modifier,
                    // and again to the spacer after the image and to the spacer shown while the
                    // flag is true.
                    val spacing = 16f
                    val modifier = Y0.o_2.b
                    val rowModifier = d_2.k(modifier, spacing, spacing, spacing, 0.0f, 8)
                    val rowPolicy = l0.C0_2.a(l0.o_2.a, Y0.c_2.j, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    val setMeasurePolicy = x1.k_2.f
                    L0.w_2.w(composer, setMeasurePolicy, rowPolicy)
                    val setLocalMap = x1.k_2.e
                    L0.w_2.w(composer, setLocalMap, localMap)
                    val setKeyHash = x1.k_2.g
                    if (composer.O || composer.P() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = x1.k_2.d
                    L0.w_2.w(composer, setModifier, materialized)
                    // firstOrNull gives null for an ad with no images, so imageUrl is null and
                    // asyncImage receives no URL.
                    val image = model.images.firstOrNull() as AdImage?
                    val imageUrl = image?.url
                    val crop = v1.q_2.d
                    // The image is clipped to the medium shape from LocalShapes, given 93 through
                    // e_2.o, and passed v1.q_2.d as a further argument.
                    AsyncImages.asyncImage(
                        imageUrl, null,
                        e_2.o(
                            ClipModifiers.clip(modifier, (composer.k(ShapeLocals.LocalShapes) as AppShapes).medium),
                            93f
                        ),
                        null, null, null, null, crop, 0.0f, 0, null, composer, 12582960, 0, 3960
                    )
                    Spacers.horizontalSpacer(l0.G0_2.a, spacing, composer, 54)
                    // The attribute column reuses the node factory and setters taken above and
                    // uses the bare base modifier.
                    val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocalMap = composer.m()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, modifier)
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, setMeasurePolicy, columnPolicy)
                    L0.w_2.w(composer, setLocalMap, columnLocalMap)
                    if (composer.O || composer.P() != columnKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    L0.w_2.w(composer, setModifier, columnMaterialized)
                    // Each attribute entry becomes one caption line formatted from the same
                    // resource, with the key and value as its two arguments; an empty map emits no
                    // lines. Example: a map of "Size" to "M" yields one line with args ("Size",
                    // "M").
                    composer.e0(1618942962)
                    for (entry in model.attributes.entries) {
                        val args = arrayOf<Any?>(entry.key, entry.value)
                        TextComposables.annotatedText(
                            AnnotatedStrings.formattedAnnotatedStringResource(2132086363, args, composer),
                            null, 0L, 0L, 0L, 0, 0L, 0, false, 0, 0, null, null,
                            (composer.k(TypographyLocals.LocalTypography) as AppTypography).caption,
                            composer, 0, 0, 131070
                        )
                    }
                    // ComposerOutlines.endGroups follows the loop with false, true and true, after
                    // the e0 call made before it.
                    ComposerOutlines.endGroups(composer, false, true, true)
                    // With the flag false the card ends with a row built from the base modifier
                    // with 1.0f, holding two tinted buttons, support then danger, both with their
                    // icon at START. With it true, a 16-unit vertical spacer takes their place.
                    if (!showLoading) {
                        composer.e0(-1346705160)
                        val buttonsModifier = e_2.d(modifier, 1.0f)
                        val centerVertically = Y0.c_2.k
                        // The row policy comes from l0.C0_2.a with l0.o_2.e and the alignment held
                        // in centerVertically.
                        val buttonsPolicy = l0.C0_2.a(l0.o_2.e, centerVertically, composer, 54)
                        val buttonsKeyHash = composer.P
                        val buttonsLocalMap = composer.m()
                        val buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier)
                        val buttonsNodeFactory = x1.k_2.b
                        composer.i0()
                        if (composer.O) {
                            composer.l(buttonsNodeFactory)
                        } else {
                            composer.s0()
                        }
                        L0.w_2.w(composer, x1.k_2.f, buttonsPolicy)
                        L0.w_2.w(composer, x1.k_2.e, buttonsLocalMap)
                        val buttonsSetKeyHash = x1.k_2.g
                        if (composer.O || composer.P() != buttonsKeyHash) {
                            ComposerOutlines.updateCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, buttonsSetKeyHash)
                        }
                        L0.w_2.w(composer, x1.k_2.d, buttonsMaterialized)
                        val iconSide = EdgePosition.START
                        val supportIcon = IconSet.supportIcon()
                        val supportIntent = ButtonIntent.Support
                        // A new CallbackLambda (first argument 3 for support, 4 for danger) is
                        // built and stored with composer.p0 only when composer.g reports the
                        // captured callback changed or the slot read equals Composer.Empty.
                        val supportChanged = composer.g(onSupportClick)
                        var supportCallback = composer.P()
                        val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                        if (supportChanged || supportCallback == empty) {
                            supportCallback = CallbackLambda(3, onSupportClick)
                            composer.p0(supportCallback)
                        }
                        Buttons.tintedButton(
                            supportCallback as () -> Unit, null, null, null, supportIntent, false, supportIcon,
                            iconSide, null, AdVariationButtonLabels.supportLabel, composer, 12607488, 1838
                        )
                        val dangerIcon = IconSet.dangerIcon()
                        val dangerIntent = ButtonIntent.Danger
                        val dangerChanged = composer.g(onDangerClick)
                        var dangerCallback = composer.P()
                        if (dangerChanged || dangerCallback == empty) {
                            dangerCallback = CallbackLambda(4, onDangerClick)
                            composer.p0(dangerCallback)
                        }
                        Buttons.tintedButton(
                            dangerCallback as () -> Unit, null, null, null, dangerIntent, false, dangerIcon,
                            iconSide, null, AdVariationButtonLabels.dangerLabel, composer, 12607488, 1838
                        )
                        // q(true) follows the button row's children, and q(false) follows the e0
                        // call made before the flag test.
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.e0(-1345560702)
                        // The spacer forwards the card scope's bits (changed and 0xe) combined
                        // with 0x30; changed 2 gives 0x32.
                        Spacers.verticalSpacer(cardScope, spacing, composer, (changed and 0xe) or 0x30)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                Unit
            }

            4 -> {
                // Kind 4: a text-field trailing icon. When the flag is true and the mode is GEO,
                // one icon button calls onTextChanged. Otherwise, in CLEAR mode, a different icon
                // button calls onResetFinished, and any other combination emits nothing. Example:
                // GEO with the flag false falls to the CLEAR test, fails it, and shows no icon.
                val preferenceValue = firstCapture as RenbeLioPointUIState
                val onTextChanged = secondCapture as (() -> Unit)?
                val onResetFinished = thirdCapture as (() -> Unit)?
                val textFieldScope = p1 as TextFieldLabels
                val composer = p2 as L0.o_2
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = Y0.o_2.b
                    val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                    if (showLoading && preferenceValue.locationMode == LocationMode.GEO) {
                        composer.e0(-1297168521)
                        // The content description comes from a string resource, and the semantics
                        // lambda is cached on it. AdSummaryTextSemantics is rebuilt only when
                        // composer.g reports a new description or the slot equals Composer.Empty.
                        val description = H1.h_2(StringResources.stringResource(2132088085, composer))
                        val descriptionChanged = composer.g(description)
                        var semantics = composer.P()
                        if (descriptionChanged || semantics == empty) {
                            semantics = AdSummaryTextSemantics(description, 3)
                            composer.p0(semantics)
                        }
                        FieldIcons.iconButton(
                            2131232386, 0, composer,
                            E1.o_2.b(modifier, false, semantics as Function1<*, *>), onTextChanged
                        )
                        composer.q(false)
                    } else {
                        // The CLEAR test runs whenever the first test fails, including GEO with
                        // the flag false.
                        if (preferenceValue.locationMode == LocationMode.CLEAR) {
                            composer.e0(-1296382299)
                            val description = H1.h_2(StringResources.stringResource(2132088084, composer))
                            val descriptionChanged = composer.g(description)
                            var semantics = composer.P()
                            if (descriptionChanged || semantics == empty) {
                                // AdSummaryTextSemantics gets 4 here and 3 in the GEO branch, and
                                // each icon button gets its own drawable resource.
                                semantics = AdSummaryTextSemantics(description, 4)
                                composer.p0(semantics)
                            }
                            FieldIcons.iconButton(
                                2131232087, 0, composer,
                                E1.o_2.b(modifier, false, semantics as Function1<*, *>), onResetFinished
                            )
                        } else {
                            composer.e0(-1299936480)
                        }
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                Unit
            }

            5 -> {
                // Kind 5: a bank-name form in a card scope. It shows an 8-unit gap, a filled text
                // field bound to bankName and updateBankName, a 24-unit gap, and a submit button
                // bound to onSubmit that also receives the flag.
                val bankName = firstCapture as String?
                val updateBankName = secondCapture as Function1<*, *>?
                val onSubmit = thirdCapture as (() -> Unit)?
                val paymentMethodsCardScope = p1 as l0.B_2
                val composer = p2 as L0.o_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(paymentMethodsCardScope)) 4 else 2
                }
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    // Both spacers forward the scope's bits (changed and 0xe) combined with 0x30.
                    // Example: changed 4 gives 0x34.
                    val spacerFlags = (changed and 0xe) or 0x30
                    Spacers.verticalSpacer(paymentMethodsCardScope, 8f, composer, spacerFlags)
                    val modifier = Y0.o_2.b
                    val fieldModifier = e_2.d(modifier, 1.0f)
                    val label = StringResources.stringResource(2132082844, composer)
                    // The formatter is stored once, when the slot read equals Composer.Empty, and
                    // later passes reuse that same InputFormatter.DEFAULT.
                    var formatter = composer.P()
                    if (formatter == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        formatter = InputFormatter.DEFAULT
                        composer.p0(formatter)
                    }
                    InputFields.filledTextField(
                        bankName, updateBankName, fieldModifier, false, false, false, label,
                        null, null, null, null, null, null, null, formatter as InputFormatter,
                        null, null, null, composer, 384, 24576, 245688
                    )
                    Spacers.verticalSpacer(paymentMethodsCardScope, 24f, composer, spacerFlags)
                    val buttonModifier = e_2.d(modifier, 1.0f)
                    // ButtonIntent.Main is passed as the button intent and the flag as its seventh
                    // argument.
                    Buttons.filledButton(
                        onSubmit, StringResources.stringResource(2132082843, composer), buttonModifier, null, null,
                        ButtonIntent.Main, showLoading, null, null, false, null, composer, 196992, 3992
                    )
                } else {
                    composer.X()
                }
                Unit
            }

            6 -> {
                // Kind 6: a scrolling column of carrier options. The carrier list is a non-null
                // cast and is walked in order, and each recognised carrier type produces one
                // carrierOption with two string resources and its price amount.
                val selectedItems = firstCapture as List<PurchaseFormCarrier>
                val onCarrierSelected = secondCapture as Function1<*, *>?
                val onInfoClick = thirdCapture as (() -> Unit)?
                val paddingValues = p1 as l0.v0_2
                val composer = p2 as L0.o_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(paddingValues)) 4 else 2
                }
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    val scrollState = ScrollModifiers.rememberScrollState(composer)
                    // Here verticalScroll wraps e_2.c first and d_2.f adds the padding afterwards,
                    // the reverse of the order used in renderScaffoldContent.
                    val scrollModifier = d_2.f(ScrollModifiers.verticalScroll(e_2.c, scrollState, 14), paddingValues)
                    val spacing = 16f
                    val columnModifier = d_2.k(scrollModifier, 0.0f, 0.0f, 0.0f, spacing, 7)
                    // Children are spaced by 16 through l0.o_2.g, and the same 16 goes to each
                    // option's modifier through d_2.i.
                    val columnPolicy = l0.z_2.a(l0.o_2.g(spacing), Y0.c_2.m, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, columnPolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    if (composer.O || composer.P() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materialized)
                    val itemModifier = d_2.i(spacing, 0.0f, 2, e_2.d(Y0.o_2.b, 1.0f))
                    composer.e0(-2075773085)
                    // Colissimo and CourrierSuivi pass a logo and true; CustomShipping passes no
                    // logo, false and the flags value 806882304. Any other carrier subtype only
                    // produces an e0 call followed by q(false), so nothing is shown for it.
                    for (carrier in selectedItems) {
                        when (carrier) {
                            is Colissimo -> {
                                composer.e0(-1885627975)
                                // Every option shares onCarrierSelected and onInfoClick, takes the
                                // flag as its first argument and takes carrier.selected as its
                                // second.
                                CarrierOptions.carrierOption(
                                    showLoading, carrier.selected, StringResources.stringResource(2132088116, composer),
                                    CarrierLogos.colissimoLogo, carrier.price.amount,
                                    StringResources.stringResource(2132088115, composer), true,
                                    onCarrierSelected, onInfoClick, itemModifier, composer, 806879232
                                )
                                composer.q(false)
                            }
                            is CourrierSuivi -> {
                                composer.e0(-1884766671)
                                CarrierOptions.carrierOption(
                                    showLoading, carrier.selected, StringResources.stringResource(2132088118, composer),
                                    CarrierLogos.courrierSuiviLogo, carrier.price.amount,
                                    StringResources.stringResource(2132088117, composer), true,
                                    onCarrierSelected, onInfoClick, itemModifier, composer, 806879232
                                )
                                composer.q(false)
                            }
                            is CustomShipping -> {
                                composer.e0(-1883897307)
                                CarrierOptions.carrierOption(
                                    showLoading, carrier.selected, StringResources.stringResource(2132088120, composer),
                                    null, carrier.price.amount,
                                    StringResources.stringResource(2132088119, composer), false,
                                    onCarrierSelected, onInfoClick, itemModifier, composer, 806882304
                                )
                                composer.q(false)
                            }
                            else -> {
                                composer.e0(2017465299)
                                composer.q(false)
                            }
                        }
                    }
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.X()
                }
                Unit
            }

            7 -> {
                // Kind 7: a lazy-list item with the BralaDex logo followed by its message. Both
                // receive the flag and the compliance status, and the message text is the captured
                // TextResource turned into a string by toLocalizedString.
                val complianceStatus =
                    firstCapture as BralaDexDashboardState.SecurityNorlalioStatus?
                val themeColors = secondCapture as ThemeColors?
                val text = thirdCapture as TextResource?
                val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as L0.o_2
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    val spacing = 8f
                    val modifier = Y0.o_2.b
                    // The 8-unit value is passed to d_2.k for the logo and again, with 16, for the
                    // message modifier.
                    val logoModifier = d_2.k(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                    BralaDexComposablesKt.BralaDexLogo(
                        showLoading, complianceStatus, themeColors, logoModifier, composer, 3072
                    )
                    BralaDexComposablesKt.BralaDexMessage(
                        ComposeHelpers.toLocalizedString(text, composer), showLoading, complianceStatus,
                        d_2.k(modifier, 0.0f, 16f, 0.0f, spacing, 5), composer, 3072
                    )
                } else {
                    composer.X()
                }
                Unit
            }

            8 -> renderScaffoldContent(p1, p2, p3)

            9 -> {
                // Kind 9: a selectable card column. The flag acts as the selected state: it
                // switches the icon tint between primary and iconNeutral, the text color between
                // primary and onSurface, and the caption between highlighted and plain. It is also
                // the selection control's first argument, beside onClick.
                val icon = firstCapture as DrawableIconSource?
                val text = secondCapture as String?
                val onClick = thirdCapture as (() -> Unit)?
                val cardScope = p1 as l0.B_2
                val composer = p2 as L0.o_2
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = Y0.o_2.b
                    val columnModifier = d_2.k(modifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                    val centerHorizontally = Y0.c_2.n
                    // The column policy uses the alignment held in centerHorizontally and passes
                    // 48 as its flags.
                    val columnPolicy = l0.z_2.a(l0.o_2.c, centerHorizontally, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, columnPolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    if (composer.O || composer.P() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materialized)
                    val contentDescription = StringResources.stringResource(2132090284, composer)
                    val iconModifier = e_2.o(modifier, 24f)
                    val iconTint: Long
                    // Each of the three flag tests passes a distinct integer per branch to
                    // composer.e0 and is followed by q(false), so the three tests stay separate.
                    if (showLoading) {
                        composer.e0(1023859595)
                        iconTint = (composer.k(ColorLocals.LocalColors) as AppColors).primary()
                    } else {
                        composer.e0(1023860525)
                        iconTint = (composer.k(ColorLocals.LocalColors) as AppColors).iconNeutral()
                    }
                    composer.q(false)
                    B1_2.b(icon, contentDescription, iconModifier, iconTint, null, false, composer, 384, 48)
                    Spacers.verticalSpacer(l0.C.a, 8f, composer, 54)
                    val textColor: Long
                    if (showLoading) {
                        composer.e0(1023865931)
                        textColor = (composer.k(ColorLocals.LocalColors) as AppColors).primary()
                    } else {
                        composer.e0(1023866863)
                        textColor = (composer.k(ColorLocals.LocalColors) as AppColors).onSurface()
                    }
                    composer.q(false)
                    val textStyle: H1.S_2
                    if (showLoading) {
                        composer.e0(1023869455)
                        textStyle = TypographyLocals.highlight(
                            (composer.k(TypographyLocals.LocalTypography) as AppTypography).caption
                        )
                    } else {
                        composer.e0(1023870637)
                        textStyle = (composer.k(TypographyLocals.LocalTypography) as AppTypography).caption
                    }
                    composer.q(false)
                    // The text receives the base modifier with 1.0f, the chosen color and style,
                    // and 3, 2 and 1 among its settings.
                    TextComposables.text(
                        text, e_2.d(modifier, 1.0f), textColor, 0L, null, null, 0L, null, 3, 0L, 2, false, 1, 0,
                        null, textStyle, composer, 48, 3120, 54776
                    )
                    SelectionControls.selectionControl(showLoading, onClick, null, null, false, null, composer, 0, 60)
                    composer.q(true)
                } else {
                    composer.X()
                }
                Unit
            }

            // Kind 10 goes to renderConsent, which is the only kind the four-argument consent
            // constructor produces.
            10 -> renderConsent(p1, p2, p3)

            // Kind 11 goes to renderContent, where p1 is a Modifier rather than padding.
            11 -> renderContent(p1, p2, p3)

            // Kind 12 goes to renderVariantItem, where p1 is a lazy item scope.
            12 -> renderVariantItem(p1, p2, p3)

            else -> {
                // Any other kind: a column with an annotated text read from the resource id in p1
                // and an optional info link below it. The link is emitted only when infoAction and
                // onInfoClicked are both non-null.
                val colorToken = firstCapture as ColorToken?
                val infoAction = secondCapture as InfoAction?
                val onInfoClicked = thirdCapture as Function1<*, *>?
                val textRes = p1 as Int
                val composer = p2 as L0.o_2
                var changed = p3 as Int
                // Here p1 is an Int, so composer.e(textRes) sets 4 or 2 in the mask-6 bits; those
                // bits are later forwarded as changed and 0xe.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.e(textRes)) 4 else 2
                }
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val modifier = Y0.o_2.b
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, columnPolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    if (composer.O || composer.P() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materialized)
                    // The forwarded bits, changed and 0xe, are 4 or 2 after the step above, unless
                    // the caller already set them.
                    val annotatedText = AnnotatedStrings.annotatedStringResource(textRes, changed and 0xe, composer)
                    val textColor: Long
                    // With the flag true the color comes from colorToken, which must be non-null
                    // because of the !!. With it false the constant f1.u_2.k is used, and each
                    // branch calls q(false) itself.
                    if (showLoading) {
                        composer.e0(1679820641)
                        textColor = colorToken!!.color(0, composer)
                        composer.q(false)
                    } else {
                        composer.e0(1679821470)
                        composer.q(false)
                        textColor = f1.u_2.k
                    }
                    TextComposables.annotatedText(
                        annotatedText, null, textColor, 0L, 0L, 0, 0L, 0, false, 0, 0, null, null, null,
                        composer, 0, 0, 262138
                    )
                    // Both values are needed: a non-null action with a null callback, or the
                    // reverse, emits nothing below the text.
                    if (infoAction != null && onInfoClicked != null) {
                        composer.e0(534956321)
                        // The link's label and text come from the action's labelRes and textRes,
                        // colored with accent and styled as a highlighted caption, with
                        // Spacing.small passed to d_2.k.
                        val linkModifier = d_2.k(modifier, 0.0f, Spacing.small, 0.0f, 0.0f, 13)
                        val label = StringResources.stringResource(infoAction.labelRes(), composer)
                        val linkText = AnnotatedStrings.annotatedStringResource(infoAction.textRes(), 0, composer)
                        val linkColor = (composer.k(ColorLocals.LocalColors) as AppColors).accent()
                        val linkStyle = TypographyLocals.highlight(
                            (composer.k(TypographyLocals.LocalTypography) as AppTypography).caption
                        )
                        // The click wrapper is rebuilt when composer.g reports a new callback,
                        // when composer.e reports a different action ordinal, or when the slot
                        // equals Composer.Empty. InfoClickLambda receives 14, the callback and the
                        // action.
                        val invalid = composer.g(onInfoClicked) or composer.e(infoAction.ordinal)
                        var onClick = composer.P()
                        if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onClick = InfoClickLambda(14, onInfoClicked, infoAction)
                            composer.p0(onClick)
                        }
                        LinkTexts.linkText(
                            linkText, label, linkModifier, linkColor, 0L, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, null, linkStyle, onClick as () -> Unit, composer, 0, 0, 262128
                        )
                    } else {
                        composer.e0(526117167)
                    }
                    composer.q(false)
                    // q(false) follows the link conditional, and q(true) follows the column's
                    // children.
                    composer.q(true)
                } else {
                    composer.X()
                }
                Unit
            }
        }
    }

    /**
     * Generic constructor with the flag third; each field is set straight from its parameter, so
     * callers choose kind and must place each capture in the slot that body reads.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, showLoading: Boolean, thirdCapture: Any?, kind: Int) {
        this.kind = kind
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.showLoading = showLoading
        this.thirdCapture = thirdCapture
    }

    /**
     * Same fields as the constructor above with the flag second; only the parameter order differs.
     */
    constructor(firstCapture: Any?, showLoading: Boolean, secondCapture: Any?, thirdCapture: Any?, kind: Int) {
        this.kind = kind
        this.firstCapture = firstCapture
        this.showLoading = showLoading
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * Fixes kind at 5: bankName, updateBankName and onSubmit fill the first, second and third
     * slots that the kind-5 branch reads in that order.
     */
    constructor(bankName: String?, updateBankName: Function1<*, *>?, onSubmit: (() -> Unit)?, showLoading: Boolean) {
        kind = 5
        firstCapture = bankName
        secondCapture = updateBankName
        thirdCapture = onSubmit
        this.showLoading = showLoading
    }

    /**
     * Flag-first form of the generic constructor; kind and all three captures still come from the
     * caller.
     */
    constructor(showLoading: Boolean, firstCapture: Any?, secondCapture: Any?, thirdCapture: Any?, kind: Int) {
        this.kind = kind
        this.showLoading = showLoading
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }
}
