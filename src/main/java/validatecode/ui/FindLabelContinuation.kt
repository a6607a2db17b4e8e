/*
 * Acts as one three-argument function object whose fixed `kind` picks one of thirty composable
 * bodies: twenty-nine numbered cases and a fallback for every other value. Each call passes a data
 * or scope argument in p1, the active Composer in p2 and an Int of change flags in p3. p2 and p3
 * are always cast, and p1 is cast in every case but 11, so a mismatched argument throws
 * ClassCastException. Most cases turn the flags into a skip decision and ask
 * ComposerImpl.shouldExecute whether to draw; when it says no, skipToGroupEnd keeps the earlier
 * output. Colors and typography come from composition locals read through consume.
 */
package validatecode.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.callbacks.EmptyAction
import app.carousel.Dimens
import app.chat.BottomSheetCloser
import app.compose.animation.AnimatedScope
import app.compose.foundation.layout.Arrangement
import app.compose.foundation.layout.ButtonScope
import app.compose.foundation.layout.ColumnLayout
import app.compose.foundation.layout.ColumnScope
import app.compose.foundation.layout.InsetsPadding
import app.compose.foundation.layout.PaddingValues
import app.compose.helpers.KeyHashes
import app.compose.lambdas.ComposableLambdas
import app.compose.modifiers.ModifierMaterializer
import app.compose.node.NodeSetters
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import app.compose.scroll.Scrolling
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.PaddedContent
import app.form.fields.TextFieldLabels
import app.forms.FormPrineTix
import app.functions.MethodReference
import app.meldevik.ui.MeldeVikComponents
import app.images.Illustrations
import app.lazy.ItemScope
import app.listing.ListingHeader
import app.loading.LoadingIndicator
import app.messages.MessageContent
import app.reflection.CallableReference
import app.res.StringResources
import app.separators.Separators
import app.sheets.SheetContent
import app.snackbar.SemanticColor
import app.snackbar.Snackbars
import app.snackbar.content.SnackbarActionContent
import app.style.SeparatorStyle
import app.notificationpreferences.ui.TextComponent
import app.ui.composables.CalendarAvailabilitiesStatusContent
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import app.ui.theme.TypographyStyles
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import kotlin.reflect.KFunction

// Each kind selects one composable lambda body.
class FindLabelContinuation(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Dispatches on kind and returns Unit on every path, so callers use it only for what it emits
     * into the composer. p1's type depends on the case: a scope receiver, snackbar data, a title
     * string, padding values or Unit. Every case except 18 and 20 casts p2 down to ComposerImpl,
     * so at runtime it must be that class.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kinds 0 to 28 each have their own branch. Any other value, including negatives, reaches
        // else and draws a full-width outline separator.
        when (kind) {
            0 -> {
                // p1 and p3 are cast only to check their types; neither value is used. No skip
                // test runs here, so the muted label is emitted on every call.
                p1 as AnimatedScope
                val composer = p2 as Composer
                p3 as Int
                val colorsLocal = ThemeColorsLocal.COLORS
                // Reads the current ThemeColors from its composition local and takes the muted
                // text color, so the label follows the active theme.
                val color = ((composer as ComposerImpl).consume(colorsLocal) as ThemeColors).mutedTextColor()
                // The label text is a string resource looked up by id through the composer. Apart
                // from the color, every styling argument is passed as zero, false or null.
                TextComponent.text(StringResources.stringResource(2132087357, composer), null, color, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131066)
            }
            1 -> {
                val data = p1 as BottomSheetCloser
                val composer = p2 as Composer
                // flags is a var because, when the caller gives no change information for data,
                // the next step fills it in.
                var flags = p3 as Int
                // Bits 1–2 all clear means the change state of data is unknown, so it is compared
                // with the composer's stored value: changed() true ORs in 4, otherwise 2. Example:
                // incoming flags 0 with a new data instance become 4.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(data)) 4 else 2)
                }
                // The masked bits equal 18 only when bit 4 is set, the data bits hold 2
                // (unchanged) and bit 0 is clear. Example: 0x12 gives false, so skipping is
                // allowed. 0x14, data changed, gives 0x10, so it renders.
                val shouldRender = (flags and 0x13) != 18
                val impl = composer as ComposerImpl
                // shouldExecute gets the render decision and bit 0. When it returns false,
                // skipToGroupEnd keeps the snackbar composed earlier instead of emitting it again.
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    val severity = SemanticColor.Error
                    val message = data.visuals.message
                    // After the fill-in above, the value 4 in bits 1–3 means this call has a
                    // different data instance, which makes the cached action stale.
                    val dataChanged = (flags and 0xe) == 4
                    // The remembered slot holds the action built for an earlier data value.
                    // ComposerConstants.EMPTY marks a first composition with nothing stored yet.
                    var action = impl.rememberedValue()
                    if (dataChanged || action === ComposerConstants.EMPTY) {
                        // Builds a bound reference to data.performAction and stores it. Later
                        // recompositions with the same data then reuse one object, so the onAction
                        // argument stays equal between passes.
                        action = CallableReference(0, data, BottomSheetCloser::class.java, "performAction", "performAction()V", 0, 19)
                        impl.updateRememberedValue(action)
                    }
                    // The cached reference is cast first to KFunction, then to a no-argument
                    // function, so it can serve as the snackbar's onAction.
                    val onAction = (action as KFunction<*>) as () -> Unit
                    // The action area is a SnackbarActionContent built from data and wrapped by
                    // ComposableLambdas.remember under a fixed key.
                    val content = ComposableLambdas.remember(-331051049, SnackbarActionContent(data, 28), impl)
                    // Draws an error-severity snackbar with data's message, the cached onAction
                    // and the action content above.
                    Snackbars.snackbar(Modifier.Companion, severity, null, false, null, message, onAction, content, impl, 805306416, 316)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            2 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (!impl.shouldExecute(shouldRender, flags and 1)) {
                    impl.skipToGroupEnd()
                }
            }
            3 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // ColumnScope and ButtonScope cases ignore p1's change bits. The 0x11 mask looks
                // only at bit 4 and bit 0. Example: 0x10 gives 16, so skipping is allowed. 0x11
                // gives 17, so it renders.
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    // Emits the shared sheet content with 0 as its flags, so no change information
                    // is passed on from this caller.
                    SheetContent.content(0, impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            4 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    // Kinds 4 to 7 are the same button label. They differ only in the string
                    // resource id, and all styling is left at its zero or null values.
                    TextComponent.text(StringResources.stringResource(2132084239, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, impl, 0, 0, 131070)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            5 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    TextComponent.text(StringResources.stringResource(2132084243, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, impl, 0, 0, 131070)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            6 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    TextComponent.text(StringResources.stringResource(2132084242, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, impl, 0, 0, 131070)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            7 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    TextComponent.text(StringResources.stringResource(2132084244, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, impl, 0, 0, 131070)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            8 -> {
                // Here p1 is the title string itself, so its change state is found the same way as
                // the snackbar data in kind 1.
                val titleText = p1 as String
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(titleText)) 4 else 2)
                }
                val shouldRender = (flags and 0x13) != 18
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    // The test tag lets UI tests find this title node by the name BottomBarTitle.
                    val modifier = Modifier.Companion.testTag("BottomBarTitle")
                    // The title typography and, on the next line, the title color are both read
                    // from composition locals on each pass that is not skipped.
                    val style = (impl.consume(AppTypography.LOCAL) as TypographyStyles).title
                    // flags and 0xe forwards the title's change bits to TextComponent, so it
                    // receives the same changed-or-unchanged state found above.
                    TextComponent.text(titleText, modifier, (impl.consume(ThemeColorsLocal.COLORS) as ThemeColors).titleColor(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, style, impl, flags and 0xe, 0, 65528)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            9 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    // Unlike kinds 4 to 7, this label passes non-zero values in two of its integer
                    // positions and uses a different pair of trailing masks.
                    TextComponent.text(StringResources.stringResource(2132084618, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0,
                        null, null, impl, 0, 3120, 120830)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            10 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (!impl.shouldExecute(shouldRender, flags and 1)) {
                    impl.skipToGroupEnd()
                }
            }
            11 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (!impl.shouldExecute(shouldRender, flags and 1)) {
                    impl.skipToGroupEnd()
                }
            }
            12 -> {
                // data is used only for its change state and to build MessageContent. The cached
                // action does not depend on it.
                val data = p1 as BottomSheetCloser
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(data)) 4 else 2)
                }
                val shouldRender = (flags and 0x13) != 18
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    val severity = SemanticColor.Error
                    var action = impl.rememberedValue()
                    // Unlike kind 1, the action is built only when the slot is empty, never when
                    // data changes, because EmptyAction(2) takes no data.
                    if (action === ComposerConstants.EMPTY) {
                        action = EmptyAction(2)
                        impl.updateRememberedValue(action)
                    }
                    // Both the modifier and the message argument are null here, so the visible
                    // content depends on MessageContent(data, 1) in the content slot.
                    Snackbars.snackbar(null, severity, null, false, null, null, action as () -> Unit,
                        ComposableLambdas.remember(2009872145, MessageContent(data, 1), impl), impl, 817889328, 381)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            13 -> {
                // p1 is the padding handed in by the enclosing layout, and its change state is
                // tracked so that new padding forces a redraw.
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(innerPadding)) 4 else 2)
                }
                val shouldRender = (flags and 0x13) != 18
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    val modifier = Modifier.Companion
                    // Modifiers chain in order: the inner padding, then InsetsPadding.pad, then
                    // vertical scrolling with a scroll state kept across recompositions. The
                    // padded area scrolls as one column.
                    val scrollModifier = Scrolling.verticalScroll(InsetsPadding.pad(modifier.padding(innerPadding)), Scrolling.rememberScrollState(impl),
                        14)
                    // Children are stacked from the start edge with 16 dp between each
                    // neighbouring pair.
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(16.dp), Alignment.START, impl, 6)
                    // Column node emitted inline
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, scrollModifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    // Opens a reusable node group. It is closed by impl.end(true) after the
                    // children, and the children emitted in between belong to this node.
                    impl.startReusableNode()
                    // On first insertion a new layout node is built from the factory. On
                    // recomposition the existing node is reused, and the setters below update it
                    // only where a value differs.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, NodeSetters.SET_MEASURE_POLICY, measurePolicy)
                    Updater.set(impl, NodeSetters.SET_LOCALS, locals)
                    val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                    // The key hash is written only on insertion or when the stored value differs,
                    // so an unchanged hash costs no node update on recomposition.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updater.set(impl, NodeSetters.SET_MODIFIER, materialized)
                    // The illustration spans the full width at a fixed 176 dp height and is the
                    // first child of the column.
                    Illustrations.image(2131231908, null,
                        modifier.fillMaxWidth(1.0f).height(176.dp), null, null, 0.0f, null, impl, 432, 120)
                    val titleModifier = modifier.fillMaxWidth(1.0f)
                    val title = StringResources.stringResource(2132090119, impl)
                    val typographyLocal = AppTypography.LOCAL
                    // Title and description both fill the width and pass 3 in the same position.
                    // They differ in resource id and in headline versus bodySmall style.
                    TextComponent.text(title, titleModifier, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, (impl.consume(typographyLocal) as TypographyStyles).headline,
                        impl, 48, 0, 65020)
                    val descriptionModifier = modifier.fillMaxWidth(1.0f)
                    TextComponent.text(StringResources.stringResource(2132090114, impl), descriptionModifier, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        (impl.consume(typographyLocal) as TypographyStyles).bodySmall, impl, 48, 0, 65020)
                    // Closes the column node opened above, after its image, title and description
                    // children.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            14 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    // Emits an image and two texts straight into the caller's ColumnScope, so the
                    // surrounding column lays them out. Unlike kind 13, no node is created here.
                    Illustrations.image(2131231741, null, Modifier.Companion.fillMaxWidth(1.0f), null, null,
                        0.0f, null, impl, 432, 120)
                    val title = StringResources.stringResource(2132089039, impl)
                    val typographyLocal = AppTypography.LOCAL
                    TextComponent.text(title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, (impl.consume(typographyLocal) as TypographyStyles).title,
                        impl, 0, 0, 65534)
                    TextComponent.text(StringResources.stringResource(2132089037, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, (impl.consume(typographyLocal) as TypographyStyles).body, impl, 0, 0, 65534)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            15 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(innerPadding)) 4 else 2)
                }
                val shouldRender = (flags and 0x13) != 18
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    // Bits 1–3 of the flags (mask 0xe) pass the padding's change state on to
                    // PaddedContent. The extra bits in 0x6000 describe the constant
                    // FormPrineTix.BODY argument.
                    PaddedContent.content(innerPadding, null, 0.0f, null, FormPrineTix.BODY, impl, (flags and 0xe) or 0x6000, 14)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            16 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    // The label uses the body style passed through AppTypography.emphasized rather
                    // than the plain body style.
                    TextComponent.text(StringResources.stringResource(2132090838, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, AppTypography.emphasized((impl.consume(AppTypography.LOCAL) as TypographyStyles).body), impl, 0, 0, 65534)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            17 -> {
                // p1 is Unit, so only the flags decide whether this indicator is skipped.
                p1 as Unit
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    // Pads the loading indicator on all sides by the shared spacing dimension.
                    LoadingIndicator.indicator(Modifier.Companion.padding(Dimens.SPACING), impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            18 -> {
                // Like kind 0, this casts p1 and p3 only to check their types and emits the
                // availability notice on every call without a skip check. The Composer is passed
                // on without being cast.
                p1 as AnimatedScope
                val composer = p2 as Composer
                p3 as Int
                MeldeVikComponents.availabilityNotice(null, composer, 0)
            }
            19 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    // Shows the status badge for the formerly confirmed state, followed by a
                    // full-width header divider.
                    CalendarAvailabilitiesStatusContent.statusBadge(CalendarAvailabilitiesConfirmationStatus.FormerlyConfirmed, null, impl, 0)
                    MeldeVikComponents.headerDivider(6, 0, impl, Modifier.Companion.fillMaxWidth(1.0f))
                } else {
                    impl.skipToGroupEnd()
                }
            }
            20 -> {
                // Same form as kind 18, with no skip check, but emits the pending notice instead.
                p1 as AnimatedScope
                val composer = p2 as Composer
                p3 as Int
                MeldeVikComponents.pendingNotice(null, composer, 0)
            }
            21 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (!impl.shouldExecute(shouldRender, flags and 1)) {
                    impl.skipToGroupEnd()
                }
            }
            22 -> {
                // Runs inside TextFieldLabels scope and emits a resource label with zero and null
                // styling arguments.
                p1 as TextFieldLabels
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    TextComponent.text(StringResources.stringResource(2132090296, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, impl, 0, 0, 131070)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            23 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    // Draws a full-width listing header as a lazy list item; the item scope itself
                    // is not used.
                    ListingHeader.header(Modifier.Companion.fillMaxWidth(1.0f), impl, 6)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            24 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    // Indents the caption-styled label by 16 dp on the start side only and colors
                    // it with the theme's accent color.
                    val modifier = Modifier.Companion.padding(start = 16.dp)
                    val label = StringResources.stringResource(2132087161, impl)
                    val style = (impl.consume(AppTypography.LOCAL) as TypographyStyles).caption
                    TextComponent.text(label, modifier, (impl.consume(ThemeColorsLocal.COLORS) as ThemeColors).accentColor(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, style, impl, 48, 0, 65528)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            25 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    val modifier = Modifier.Companion.fillMaxWidth(1.0f)
                    // The full-width label uses bodySmall passed through AppTypography.emphasized,
                    // and its trailing mask differs from the unstyled labels to match.
                    TextComponent.text(StringResources.stringResource(2132085761, impl), modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        AppTypography.emphasized((impl.consume(AppTypography.LOCAL) as TypographyStyles).bodySmall), impl, 48, 0, 65532)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            26 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    // A plain button label with zero and null styling arguments, the same form as
                    // kinds 4 to 7.
                    TextComponent.text(StringResources.stringResource(2132084881, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, impl, 0, 0, 131070)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            27 -> {
                // Works like kind 1 with three differences: the cached action is a
                // MethodReference, the modifier is null, and the content is MessageContent(data,
                // 2).
                val data = p1 as BottomSheetCloser
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(data)) 4 else 2)
                }
                val shouldRender = (flags and 0x13) != 18
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    val message = data.visuals.message
                    val dataChanged = (flags and 0xe) == 4
                    var action = impl.rememberedValue()
                    // The action is rebuilt whenever data changed, so a new data instance never
                    // keeps the performAction of an earlier one.
                    if (dataChanged || action === ComposerConstants.EMPTY) {
                        action = MethodReference(0, data, BottomSheetCloser::class.java, "performAction", "performAction()V", 0, 22)
                        impl.updateRememberedValue(action)
                    }
                    val function = action as KFunction<*>
                    Snackbars.snackbar(null, SemanticColor.Error, null, false, null, message, function as () -> Unit,
                        ComposableLambdas.remember(-1445447973, MessageContent(data, 2), impl), impl, 805306416, 317)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            28 -> {
                // No action is cached here. onAction is null, so this snackbar shows data's
                // message and MessageContent(data, 3) without a performAction callback.
                val data = p1 as BottomSheetCloser
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(data)) 4 else 2)
                }
                val shouldRender = (flags and 0x13) != 18
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    val message = data.visuals.message
                    Snackbars.snackbar(null, SemanticColor.Error, null, false, null, message, null,
                        ComposableLambdas.remember(1672957118, MessageContent(data, 3), impl), impl, 805306416, 445)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                // Reached by every kind outside 0 to 28. p1 must be an ItemScope, or the cast
                // throws.
                p1 as ItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRender = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, flags and 1)) {
                    // Draws a full-width separator in the outline style.
                    Separators.separator(Modifier.Companion.fillMaxWidth(1.0f), SeparatorStyle.Outline, null, impl,
                        54, 12)
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
        // Unit is returned even when a case skipped, so the result never tells whether anything
        // was drawn.
        return Unit
    }
}
