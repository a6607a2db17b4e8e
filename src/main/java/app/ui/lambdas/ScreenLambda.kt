/*
 * Packs four composable screen bodies into one Function2 object whose invoke takes a composer and
 * a changed-flags Int. Each public constructor fixes kind to 0, 1, 2 or 3 and stores its typed
 * arguments in the same ten Any? fields. invoke casts the fields back according to kind, so a
 * constructor and its branch must agree on which field holds which type. Kinds 0, 1 and 3 forward
 * to ScreenContent, SectionContent.Content and UsernameSelectionContent, each with flags from
 * updateChangedFlags. Kind 2 builds a personal-information column inline: title, description,
 * first and last name fields, a phone field and a footer.
 */
package app.ui.lambdas

import accessibility.SemanticsLambda
import account.UsernameActions
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import callbacks.TextChangeLambda
import com.fenlelia.libraries.policiesselection.b
import controllers.FocusController
import fields.FieldStatus
import fields.FormTextField
import focusing.FocusChangeLambda
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionContent
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState
import fr.ixvator.features.dalbevia.usecase.models.PersonalInformationForm
import groups.GroupedStrings
import inputs.LabeledTextField
import keyboard.FocusActionLambda
import listing.ListPosition
import nodes.ComposeNodes
import sections.SectionContent
import com.fenlelia.spark.components.spacer.VerticalSpacer
import strings.ComposeStrings
import styling.SectionStyle
import texts.PlainText
import theme.ColorPalette
import ui.theme.ThemeColors
import theme.ThemeTypography
import theme.TypographyTokens
import u0.b0_2
import u0.c0_2
import validation.Validation
import java.util.Locale

/**
 * Composable lambdas sharing one class; [kind] selects which content is rendered.
 */
class ScreenLambda private constructor(
    val kind: Int,
    val payload: Any?,
    val enabled: Boolean,
    val onAction: Any?,
    val primaryHandler: Any?,
    val modifier: Any?,
    val secondaryState: Any?,
    val secondaryHandler: Any?,
    val tertiaryState: Any?,
    val trailingHandler: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Builds kind 1, which invoke serves by casting payload back to SectionContent and calling its
     * Content with the other stored values; each argument lands in the field of the same name.
     */
    constructor(
        payload: SectionContent,
        enabled: Boolean,
        onAction: Function0<Unit>,
        primaryHandler: Function0<Unit>,
        modifier: Function1<String, Unit>,
        secondaryState: Function0<Unit>,
        secondaryHandler: ScreenOptions,
        tertiaryState: Modifier,
        trailingHandler: SectionStyle,
        variant: Int,
    ) : this(
        kind = 1,
        payload = payload,
        enabled = enabled,
        onAction = onAction,
        primaryHandler = primaryHandler,
        modifier = modifier,
        secondaryState = secondaryState,
        secondaryHandler = secondaryHandler,
        tertiaryState = tertiaryState,
        trailingHandler = trailingHandler,
    )

    /**
     * Builds kind 3, which invoke reaches through its else branch and forwards to
     * UsernameSelectionContent. Its four String callbacks go out in the order modifier,
     * secondaryHandler, secondaryState, trailingHandler.
     */
    constructor(
        onAction: UsernameSelectionState,
        payload: UsernameActions,
        primaryHandler: b,
        modifier: Function1<String, Unit>,
        secondaryHandler: Function1<String, Unit>,
        secondaryState: Function1<String, Unit>,
        trailingHandler: Function1<String, Unit>,
        tertiaryState: Modifier,
        enabled: Boolean,
        variant: Int,
    ) : this(
        kind = 3,
        payload = payload,
        enabled = enabled,
        onAction = onAction,
        primaryHandler = primaryHandler,
        modifier = modifier,
        secondaryState = secondaryState,
        secondaryHandler = secondaryHandler,
        tertiaryState = tertiaryState,
        trailingHandler = trailingHandler,
    )

    /**
     * Builds kind 0 for ScreenContent. Here payload is an AnnotatedString and trailingHandler a
     * ListPosition, so a field's name says nothing about the type it holds; only kind decides
     * that.
     */
    constructor(
        onAction: Function0<Unit>,
        payload: AnnotatedString,
        tertiaryState: Modifier,
        primaryHandler: ScreenStyle,
        modifier: ScreenActions,
        secondaryHandler: ScreenOptions,
        enabled: Boolean,
        secondaryState: ScreenLabels,
        trailingHandler: ListPosition,
        variant: Int,
    ) : this(
        kind = 0,
        payload = payload,
        enabled = enabled,
        onAction = onAction,
        primaryHandler = primaryHandler,
        modifier = modifier,
        secondaryState = secondaryState,
        secondaryHandler = secondaryHandler,
        tertiaryState = tertiaryState,
        trailingHandler = trailingHandler,
    )

    /**
     * Builds kind 2, the only kind whose content is written out inside invoke. As used there,
     * onAction, modifier and secondaryState become the focus callbacks of the first-name,
     * last-name and phone fields. primaryHandler and secondaryHandler go to the two name fields,
     * trailingHandler feeds the phone change callback, and tertiaryState is the FocusController
     * behind the keyboard actions.
     */
    constructor(
        onAction: Function0<Unit>,
        payload: PersonalInformationForm,
        tertiaryState: FocusController,
        primaryHandler: Function1<String, Unit>,
        modifier: Function0<Unit>,
        secondaryHandler: Function1<String, Unit>,
        enabled: Boolean,
        secondaryState: Function0<Unit>,
        trailingHandler: Function1<String, Unit>,
    ) : this(
        kind = 2,
        payload = payload,
        enabled = enabled,
        onAction = onAction,
        primaryHandler = primaryHandler,
        modifier = modifier,
        secondaryState = secondaryState,
        secondaryHandler = secondaryHandler,
        tertiaryState = tertiaryState,
        trailingHandler = trailingHandler,
    )

    /**
     * p1 must be the composer for every kind; p2 is read only by kind 2, while the other kinds
     * build their flags from constants through updateChangedFlags. Every path returns Unit. A
     * field whose stored type does not match its kind's cast throws ClassCastException. The
     * Function casts are unchecked because of type erasure, so a wrong parameter type would only
     * fail when that callback runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Text holds the composer in every branch, despite its name.
        val Text = p1
        when (this.kind) {
            0 -> {
                val onAction = this.onAction as Function0<Unit>
                val payload = this.payload as AnnotatedString
                val tertiaryState = this.tertiaryState as Modifier
                val primaryHandler = this.primaryHandler as ScreenStyle
                val modifier = this.modifier as ScreenActions
                val secondaryHandler = this.secondaryHandler as ScreenOptions
                val secondaryState = this.secondaryState as ScreenLabels
                val trailingHandler = this.trailingHandler as ListPosition
                val composer = Text as Composer
                // The constant goes through updateChangedFlags instead of being taken from p2, so
                // ScreenContent gets the same base flags on every call.
                val flags = updateChangedFlags(196609)
                ScreenContent(
                    onAction,
                    payload,
                    tertiaryState,
                    primaryHandler,
                    modifier,
                    secondaryHandler,
                    enabled,
                    secondaryState,
                    trailingHandler,
                    composer,
                    flags,
                )
            }

            1 -> {
                val payload = this.payload as SectionContent
                val onAction = this.onAction as Function0<Unit>
                val primaryHandler = this.primaryHandler as Function0<Unit>
                val modifier = this.modifier as Function1<String, Unit>
                val secondaryState = this.secondaryState as Function0<Unit>
                val secondaryHandler = this.secondaryHandler as ScreenOptions
                val tertiaryState = this.tertiaryState as Modifier
                val trailingHandler = this.trailingHandler as SectionStyle
                val composer = Text as Composer
                val flags = updateChangedFlags(12779527)
                // Unlike kind 0, the payload is the receiver of the call instead of an argument,
                // and enabled is passed first.
                payload.Content(
                    enabled,
                    onAction,
                    primaryHandler,
                    modifier,
                    secondaryState,
                    secondaryHandler,
                    tertiaryState,
                    trailingHandler,
                    composer,
                    flags,
                )
            }

            2 -> {
                // These local names are only labels; each value's role comes from where it is
                // passed below, not from its name.
                val createBooking = this.onAction as Function0<Unit>
                val event = this.payload as PersonalInformationForm
                val activity = this.tertiaryState as FocusController
                val itemClick = this.primaryHandler as Function1<String, Unit>
                val modifier = this.modifier as Function0<Unit>
                val formIntent = this.secondaryHandler as Function1<String, Unit>
                val showErrorTooltip = this.secondaryState as Function0<Unit>
                val state = this.trailingHandler as Function1<String, Unit>
                val changed = p2 as Int
                // Worked values: changed 2 gives (2 and 3) == 2, so shouldRender is false, while
                // changed 0, 1 or 3 gives true. Bit 0 of changed becomes forceFlag.
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = Text as ComposerImpl
                // The column is emitted only when U returns true for these two values; otherwise X
                // is called and none of the children below run. The branch returns Unit either
                // way.
                if (composerImpl.U(forceFlag, shouldRender)) {
                    // Column with title, description, the two name fields, the phone field and a footer.
                    val base = Modifier
                    val columnModifier = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
                    val largeSpacing = 16.dp
                    // The same 16 dp pads the column on every side and later separates most of the
                    // form blocks.
                    val paddedModifier = columnModifier.padding(largeSpacing)
                    val measurePolicy = columnMeasurePolicy(l0.o_2.c, Y0.c_2.m, composerImpl, 0)
                    // The key hash is read before any child is emitted, so the check further down
                    // compares P() against the value from this point.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = composerImpl.materializeModifier(paddedModifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    // i0, then l or s0 depending on O, then the ComposeUiNode setters all run
                    // before the first child. The children emitted below follow these calls.
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    L0.w_2.w(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key-hash setter runs only when O is true or P() differs from the hash
                    // read earlier, so an unchanged hash is not written again.
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        ComposeNodes.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composerImpl, ComposeUiNode.SetModifier, materializedModifier)

                    val titleModifier = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
                    // The semantics block captures no input, so it is built only when the read
                    // slot is Composer.Empty, the marker for a slot with no value, and is then
                    // passed to p0. Later passes reuse the stored block.
                    var semanticsBlock = composerImpl.P()
                    val empty = Composer.Empty
                    if (semanticsBlock === empty) {
                        semanticsBlock = SemanticsLambda(3)
                        composerImpl.p0(semanticsBlock)
                    }
                    // The false argument is semantics' mergeDescendants flag.
                    val titleSemantics = titleModifier.semantics(
                        false,
                        semanticsBlock as SemanticsPropertyReceiver.() -> Unit,
                    )
                    // Title and description text come from string resources looked up through
                    // ComposeStrings. Their style and color are read from LocalTypography and
                    // LocalColors, so the theme supplies them.
                    val title = ComposeStrings.get(2132088218, composerImpl)
                    val typographyLocal = ThemeTypography.LocalTypography
                    val titleStyle = (composerImpl.k(typographyLocal) as TypographyTokens).title
                    val colorsLocal = ThemeColors.LocalColors
                    PlainText(
                        title, titleSemantics, (composerImpl.k(colorsLocal) as ColorPalette).textColor, 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65528,
                    )
                    // 8 dp separates the title from the description and the phone field from the
                    // footer; 16 dp separates every other pair of blocks.
                    val smallSpacing = 8.dp
                    val columnScope = ColumnScopeInstance
                    VerticalSpacer(columnScope, smallSpacing, composerImpl, 54)

                    val descriptionModifier = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
                    val description = ComposeStrings.get(2132088217, composerImpl)
                    val descriptionStyle = (composerImpl.k(typographyLocal) as TypographyTokens).body
                    PlainText(
                        description, descriptionModifier, (composerImpl.k(colorsLocal) as ColorPalette).textColor, 0L,
                        null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 48, 0, 65528,
                    )
                    VerticalSpacer(columnScope, largeSpacing, composerImpl, 54)

                    val firstNameModifier = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
                    // Same stored-slot pattern as the semantics block, but the FocusChangeLambda
                    // is also rebuilt whenever g returns true for createBooking. Each focus
                    // callback uses a different first argument: 0, 1 or 2.
                    val firstNameFocusChanged = composerImpl.g(createBooking)
                    var firstNameFocusCallback = composerImpl.P()
                    if (firstNameFocusChanged || firstNameFocusCallback === empty) {
                        firstNameFocusCallback = FocusChangeLambda(0, createBooking)
                        composerImpl.p0(firstNameFocusCallback)
                    }
                    val firstNameFocusModifier = androidx.compose.ui.focus.a_2.b(
                        firstNameModifier,
                        firstNameFocusCallback as (FocusState) -> Unit,
                    )
                    val firstName = event.firstName
                    val lastName = event.lastName
                    val firstNameValue = firstName.value
                    val firstNameLabel = ComposeStrings.get(2132088241, composerImpl)
                    val firstNameText = event.firstName.value
                    // A name is in error when it is blank after trimming or fails
                    // Validation.isValidName. For example, "  " trims to length 0 and gives Error
                    // without calling the validator, while a value that passes gives null, meaning
                    // no status.
                    val firstNameStatus = if (!(firstNameText.trim().length > 0 && Validation.isValidName(firstNameText))) {
                        FieldStatus.Error
                    } else {
                        null
                    }
                    val firstNameLabelForHint = ComposeStrings.get(2132088241, composerImpl)
                    val locale = Locale.ROOT
                    // The hint passes the lowercased field label into the same format resource
                    // that the last-name hint uses.
                    val firstNameHint = ComposeStrings.format(
                        2132088223,
                        arrayOf<Any?>(firstNameLabelForHint.lowercase(locale)),
                        composerImpl,
                    )
                    // Both name fields pass identical keyboard-options arguments; the phone field
                    // passes different ones.
                    val firstNameKeyboardOptions = c0_2(0, 0, 6, 119)
                    // The keyboard action is checked with i against activity, not with g, and is
                    // rebuilt on a true result or an empty slot. The three FocusActionLambda
                    // instances differ only in their second argument: 15, 16 or 17.
                    val firstNameActionChanged = composerImpl.i(activity)
                    var firstNameAction = composerImpl.P()
                    if (firstNameActionChanged || firstNameAction === empty) {
                        firstNameAction = FocusActionLambda(activity, 15)
                        composerImpl.p0(firstNameAction)
                    }
                    val firstNameNext = firstNameAction as KeyboardActionScope.() -> Unit
                    // The first-name field gets itemClick directly as a callback, plus its
                    // focus-wrapped modifier, the computed status and hint, and keyboard actions
                    // built around firstNameNext.
                    FormTextField(
                        firstNameValue, itemClick, firstNameFocusModifier, false, false, true, firstNameLabel, null,
                        null, null, null, null, firstNameStatus, firstNameHint, null, firstNameKeyboardOptions,
                        b0_2(firstNameNext, null, null, 62), null, composerImpl, 196608, 196608, 151448,
                    )
                    VerticalSpacer(columnScope, largeSpacing, composerImpl, 54)

                    val lastNameModifier = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
                    // Mirrors the first-name block with modifier as the focus callback, formIntent
                    // passed to the field, and the last-name label. Validation follows the same
                    // blank-or-invalid rule.
                    val lastNameFocusChanged = composerImpl.g(modifier)
                    var lastNameFocusCallback = composerImpl.P()
                    if (lastNameFocusChanged || lastNameFocusCallback === empty) {
                        lastNameFocusCallback = FocusChangeLambda(1, modifier)
                        composerImpl.p0(lastNameFocusCallback)
                    }
                    val lastNameFocusModifier = androidx.compose.ui.focus.a_2.b(
                        lastNameModifier,
                        lastNameFocusCallback as (FocusState) -> Unit,
                    )
                    val lastNameValue = lastName.value
                    val lastNameLabel = ComposeStrings.get(2132088243, composerImpl)
                    val lastNameText = lastName.value
                    val lastNameStatus = if (!(lastNameText.trim().length > 0 && Validation.isValidName(lastNameText))) {
                        FieldStatus.Error
                    } else {
                        null
                    }
                    // The label is looked up again here instead of reusing lastNameLabel; both
                    // lookups use the same resource.
                    val lastNameHint = ComposeStrings.format(
                        2132088223,
                        arrayOf<Any?>(ComposeStrings.get(2132088243, composerImpl).lowercase(locale)),
                        composerImpl,
                    )
                    val lastNameKeyboardOptions = c0_2(0, 0, 6, 119)
                    val lastNameActionChanged = composerImpl.i(activity)
                    var lastNameAction = composerImpl.P()
                    if (lastNameActionChanged || lastNameAction === empty) {
                        lastNameAction = FocusActionLambda(activity, 16)
                        composerImpl.p0(lastNameAction)
                    }
                    val lastNameNext = lastNameAction as KeyboardActionScope.() -> Unit
                    FormTextField(
                        lastNameValue, formIntent, lastNameFocusModifier, false, false, true, lastNameLabel, null,
                        null, null, null, null, lastNameStatus, lastNameHint, null, lastNameKeyboardOptions,
                        b0_2(lastNameNext, null, null, 62), null, composerImpl, 196608, 196608, 151448,
                    )
                    VerticalSpacer(columnScope, largeSpacing, composerImpl, 54)

                    val labelGroupKey: Int
                    val labelRes: Int
                    // enabled selects both the group key and the resource passed to stringInGroup,
                    // so the phone label text differs between the two states.
                    if (enabled) {
                        labelGroupKey = 348507859
                        labelRes = 2132088226
                    } else {
                        labelGroupKey = 348510793
                        labelRes = 2132088210
                    }
                    val phoneLabel = GroupedStrings.stringInGroup(composerImpl, labelGroupKey, labelRes, composerImpl, false)
                    val phoneModifier = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
                    val phoneFocusChanged = composerImpl.g(showErrorTooltip)
                    var phoneFocusCallback = composerImpl.P()
                    if (phoneFocusChanged || phoneFocusCallback === empty) {
                        phoneFocusCallback = FocusChangeLambda(2, showErrorTooltip)
                        composerImpl.p0(phoneFocusCallback)
                    }
                    val phoneFocusModifier = androidx.compose.ui.focus.a_2.b(
                        phoneModifier,
                        phoneFocusCallback as (FocusState) -> Unit,
                    )
                    // Only the phone field reads event.phoneNumber. Its change callback is a
                    // TextChangeLambda wrapped around state, built with the same stored-slot
                    // pattern, instead of being passed straight through like the name callbacks.
                    val phoneValue = event.phoneNumber.value
                    val phoneKeyboardOptions = c0_2(0, 4, 7, 115)
                    val phoneActionChanged = composerImpl.i(activity)
                    var phoneAction = composerImpl.P()
                    if (phoneActionChanged || phoneAction === empty) {
                        phoneAction = FocusActionLambda(activity, 17)
                        composerImpl.p0(phoneAction)
                    }
                    val phoneDone = phoneAction as KeyboardActionScope.() -> Unit
                    val phoneKeyboardActions = b0_2(phoneDone, null, null, 62)
                    // isPhoneNumberValid is evaluated separately for the message and for the
                    // status. An invalid number gets a grouped error string and FieldStatus.Error;
                    // a valid one gets null for both, after an e0 and q(false) call pair in the
                    // valid branch.
                    val phoneError: String?
                    if (!event.isPhoneNumberValid()) {
                        phoneError = GroupedStrings.stringInGroup(composerImpl, 348534913, 2132088103, composerImpl, false)
                    } else {
                        composerImpl.e0(-2080236628)
                        composerImpl.q(false)
                        phoneError = null
                    }
                    val phoneStatus = if (!event.isPhoneNumberValid()) FieldStatus.Error else null
                    val valueChangeChanged = composerImpl.g(state)
                    var onValueChange = composerImpl.P()
                    if (valueChangeChanged || onValueChange === empty) {
                        onValueChange = TextChangeLambda(state, 9)
                        composerImpl.p0(onValueChange)
                    }
                    LabeledTextField(
                        phoneValue, onValueChange as Function1<String, Unit>, phoneFocusModifier, false, false, null, 0,
                        null, phoneLabel, null, phoneKeyboardOptions, phoneKeyboardActions, phoneStatus, phoneError,
                        false, null, composerImpl, 0, 24576, 33528,
                    )
                    VerticalSpacer(columnScope, smallSpacing, composerImpl, 54)

                    val footerModifier = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
                    val footer = ComposeStrings.get(2132088227, composerImpl)
                    // The footer shares the description's body style, but its color is
                    // ThemeColors.muted applied to the palette text color.
                    val footerStyle = (composerImpl.k(typographyLocal) as TypographyTokens).body
                    PlainText(
                        footer, footerModifier,
                        ThemeColors.muted((composerImpl.k(colorsLocal) as ColorPalette).textColor, composerImpl),
                        0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, footerStyle, composerImpl, 48, 0, 65528,
                    )
                    // q(true) runs after the last child, pairing with the i0 call made before the
                    // node setters.
                    composerImpl.q(true)
                } else {
                    // This is the path taken when U returned false: no part of the column is
                    // emitted.
                    composerImpl.X()
                }
                return Unit
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here. Only the kind 3 constructor stores
                // these types, so any other value would fail these casts.
                val onAction = this.onAction as UsernameSelectionState
                val payload = this.payload as UsernameActions
                val primaryHandler = this.primaryHandler as b
                val modifier = this.modifier as Function1<String, Unit>
                val secondaryHandler = this.secondaryHandler as Function1<String, Unit>
                val secondaryState = this.secondaryState as Function1<String, Unit>
                val trailingHandler = this.trailingHandler as Function1<String, Unit>
                val tertiaryState = this.tertiaryState as Modifier
                val composer = Text as Composer
                // The base flags come from the constant 1, and p2 is ignored, as in kinds 0 and 1.
                val flags = updateChangedFlags(1)
                UsernameSelectionContent(
                    onAction,
                    payload,
                    primaryHandler,
                    modifier,
                    secondaryHandler,
                    secondaryState,
                    trailingHandler,
                    tertiaryState,
                    enabled,
                    composer,
                    flags,
                )
                return Unit
            }
        }
        // Reached only by kinds 0 and 1, whose branches fall through without returning.
        return Unit
    }
}
