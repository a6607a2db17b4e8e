/*
 * Supplies composable UI fragments through one function object: Compose calls invoke with an input
 * value, the Composer and an Int of change flags, and the kind fixed at construction picks one of
 * 29 numbered fragments or the default branch. Most fragments are buttons that differ in string
 * resource, ButtonIntent style and button type. The rest are top-bar navigation content, alerts,
 * banners, a snackbar message card, and several column or row layouts that stack images, headings,
 * body text and a button. Every fragment sends its clicks to the single onClick given at
 * construction. The input must match the kind: a Modifier, PaddingValues, ColumnScope or
 * SnackbarData, while several kinds ignore it, so a caller must pair each kind with the right
 * argument or the cast at the top of that branch fails.
 */
package app.ui.messaging

import alerts.AlertsKt
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.ui.platform.S_2
import appbar.AppBarLambda
import com.fenlelia.spark.components.buttons.ButtonIntent
import buttons.ButtonsKt
import clicks.ClickLambda
import clip.Clipping
import composition.ComposeHelpers
import designsystem.DesignTheme
import errors.ComposeErrors
import fr.ixvator.features.dorranix.ui.DorraNixLambda
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedLambda
import iconbutton.IconButtonSingletons
import iconset.IconSet
import images.Images
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnLayout
import androidx.compose.foundation.layout.ColumnScope
import layout.ColumnScopeImpl
import androidx.compose.foundation.layout.PaddingValues
import layout.RowLayout
import layout.RowScopeImpl
import links.LinkButtons
import messages.MessageCards
import messages.MessageType
import modifiers.ComposedModifiers
import navigation.BackButtonKt
import node.NodeSetters
import promos.PromoBanners
import app.network.tls.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import scroll.Scrolling
import shapes.RoundShapes
import sheet.SheetSingletons
import sheetbuttons.SheetButtons
import snackbar.SnackbarData
import snackbaraction.SnackbarActionLambda
import snackbarstate.EmptyKind
import snackbarstate.ErrorKind
import snackbarstate.PlainKind
import snackbarstate.SnackbarMessageLambda
import spacing.Spacers
import text.TextKt
import theme.AppColorScheme
import theme.AppColors
import theme.AppShapes
import ui.theme.AppTypography
import theme.ShapeSet
import theme.TypographySet
import toolbar.ToolbarLambda
import topbar.TopBarKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Composable content lambdas shared by several screens, selected by [kind].
 */
class ScreenLambda(
    @JvmField val kind: Int,
    @JvmField val onClick: () -> Unit,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Secondary constructor that fixes kind at 10. That is the branch of invoke that casts its
     * input to SnackbarData, so an instance built this way must be invoked with snackbar data, not
     * a Modifier.
     */
    constructor(onClick: () -> Unit) : this(10, onClick)

    /**
     * Kind 24 body: an outlined button with the Support intent, laid out by the caller's Modifier.
     * It uses the same change check and flag forwarding as the inline Modifier branches, and
     * returns Unit whether it draws or skips.
     */
    private fun supportStyledButton(input: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The cast fails if the caller passes null or anything other than a Modifier, so only
        // kinds whose callers supply a Modifier may reach this helper.
        val modifier = input as Modifier
        val composer = composerArg as Composer
        var changed = changedArg as Int
        // Bits 1 and 2 of changed (mask 6) are both clear when the caller did not report whether
        // the modifier changed. The composer then compares it with the value stored on the last
        // pass and records 4 for different or 2 for the same. Example: changed = 16 with an equal
        // modifier becomes 18; with a new modifier it becomes 20.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as ComposerImpl).changed(modifier)) 4 else 2
        }
        // Skipping is possible only when the masked flags are exactly 18: modifier reported
        // unchanged (2), bit 16 set and bit 0 clear. Continuing the example, 18 and 0x13 = 18
        // gives shouldRun false, while 20 and 0x13 = 16 gives shouldRun true and the button is
        // composed again.
        val shouldRun = (changed and 0x13) != 18
        val changedBit = changed and 1
        val composerImpl = composer as ComposerImpl
        // shouldExecute takes shouldRun and the low flag bit and decides whether the body runs.
        // When it declines, the else branch calls skipToGroupEnd, which leaves the previously
        // composed output in place.
        if (composerImpl.shouldExecute(shouldRun, changedBit)) {
            // The label is resolved from a string resource through the composer on every pass that
            // runs the body, so it follows the current resources.
            val text = StringResources.stringResource(2132090112, composerImpl)
            val style = ButtonIntent.Support
            // The caller's flags are shifted left by 6 and masked with 0x380, which moves the
            // modifier's bits into the slot for the callee's third argument, the modifier; then
            // 0x30000 is ORed in. Example: changed = 20 gives 1280 and 0x380 = 256, so 0x30100 is
            // passed; changed = 18 gives 0x30080.
            ButtonsKt.outlinedButton(
                onClick, text, modifier, null, null, style, false, null, null, false, null, composerImpl,
                changed shl 6 and 0x380 or 0x30000, 4056,
            )
        } else {
            // The skip path: the button from the previous pass is kept unchanged and onClick is
            // not touched.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 26 body: a vertically scrolling column, centred horizontally, holding an image, a
     * heading, body text and a button with the literal label Retour.
     */
    private fun infoScreen(input: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The input must be PaddingValues. It goes through the same unknown-state check that other
        // branches use for a Modifier, so new padding forces the column to be composed again.
        val paddingValues = input as PaddingValues
        val composer = composerArg as Composer
        var changed = changedArg as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2
        }
        // Same skip rule as the Modifier branches: only a masked value of 18 lets shouldExecute
        // skip the whole column.
        val shouldRun = (changed and 0x13) != 18
        val changedBit = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(shouldRun, changedBit)) {
            val emptyModifier = Modifier.Companion.instance
            // The caller's PaddingValues go into d_2.f, and verticalScroll wraps the result with a
            // scroll state remembered in this composition, so the scroll position carries over
            // from pass to pass.
            val scrolled = Scrolling.verticalScroll(
                d_2.f(emptyModifier, paddingValues), Scrolling.rememberScrollState(composerImpl), 14,
            )
            val centerHorizontally = Alignment.centerHorizontally
            // The measure policy combines the column arrangement with centre-horizontal alignment.
            // It is computed before the node is opened because Updater.set stores it on that node.
            val measurePolicy = ColumnLayout.measurePolicy(
                Arrangements.columnArrangement, centerHorizontally, composerImpl, 48,
            )
            // The compound key hash and the current composition-local map are read before the node
            // starts, so they describe this position in the composition. Both are written onto the
            // node once it is created or reused.
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            // materialize resolves the scroll modifier against this composer before it is stored
            // as the node's modifier.
            val materialized = ComposedModifiers.materialize(composerImpl, scrolled)
            val factory = NodeSetters.constructor
            // Opens a reusable layout node. On the first composition (inserting) a new node is
            // built from the constructor factory; on later passes the existing node is reused.
            // Every Updater.set call and every child emitted before end(true) targets this node.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            // Properties are set only after the node exists, and before any child is emitted:
            // measure policy first, then the local map, the key hash and the modifier.
            Updater.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy)
            Updater.set(composerImpl, NodeSetters.setLocalMap, localMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is written only when the node is new or when the remembered value
            // differs from the current hash, so ordinary passes at the same position skip that
            // update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            // The materialized modifier is stored last, after the policy, the locals and the key
            // hash.
            Updater.set(composerImpl, NodeSetters.setModifier, materialized)
            // First child: an image from a drawable resource, with a modifier built by e_2.p from
            // 140f and 26f.
            Images.image(
                2131231164, null, e_2.p(emptyModifier, 140f, 26f), null, null, 0.0f, null, composerImpl, 432, 120,
            )
            // ColumnScopeImpl.instance is the receiver for the spacers that separate the children:
            // 24 after the image, 8 after the heading and 16 before the button.
            val columnScope = ColumnScopeImpl.instance
            Spacers.verticalSpacer(columnScope, 24f, composerImpl, 54)
            val title = StringResources.stringResource(2132087641, composerImpl)
            // The typography set is read from a composition local and cast to TypographySet; the
            // cast throws if another type is provided. The heading uses its headline style and the
            // paragraph its body style.
            val localTypography = AppTypography.localTypography
            // Apart from the label, the only argument given is the typography style; the other
            // text parameters are left at their zero or null values.
            TextKt.text(
                title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composerImpl.consume(localTypography) as TypographySet).headline, composerImpl, 0, 0, 65534,
            )
            Spacers.verticalSpacer(columnScope, 8f, composerImpl, 54)
            TextKt.text(
                StringResources.stringResource(2132087650, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L,
                0, false, 0, 0, null, (composerImpl.consume(localTypography) as TypographySet).body, composerImpl,
                0, 0, 65534,
            )
            Spacers.verticalSpacer(columnScope, 16f, composerImpl, 54)
            val fillWidth = e_2.d(emptyModifier, 1.0f)
            // The bottom button calls onClick directly, and its label is a literal string rather
            // than a string resource.
            ButtonsKt.button(
                onClick, "Retour", fillWidth, null, null, null, false, null, null, false, null, composerImpl, 432,
                4088,
            )
            // end(true) closes the node group opened by startReusableNode, which completes the
            // column and its children.
            composerImpl.end(true)
        } else {
            // Skipped: the column, image, texts and button from an earlier pass stay as they were.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 27 body: a scrollable column with an image, a heading, secondary body text and a link
     * button that calls onClick.
     */
    private fun consentContent(input: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The input is cast to ColumnScope, so this kind must be invoked from inside a Column; the
        // scope is what lets the content take a weight there.
        val columnScope = input as ColumnScope
        val composer = composerArg as Composer
        var changed = changedArg as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as ComposerImpl).changed(columnScope)) 4 else 2
        }
        val shouldRun = (changed and 0x13) != 18
        val changedBit = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(shouldRun, changedBit)) {
            // The scroll state is remembered before the modifier chain is built, so the scroll
            // position carries over from pass to pass.
            val scrollState = Scrolling.rememberScrollState(composerImpl)
            val emptyModifier = Modifier.Companion.instance
            // ColumnScope.weight with weight 1 and fill false appends a weight to the scroll
            // modifier. The content then takes the space left in the parent Column without being
            // forced to fill it.
            val weighted = columnScope.weight(Scrolling.verticalScroll(emptyModifier, scrollState, 14), 1.0f, false)
            // Start alignment with the column arrangement, passing 0 as flags where other column
            // branches in this class pass 48.
            val measurePolicy = ColumnLayout.measurePolicy(
                Arrangements.columnArrangement, Alignment.start, composerImpl, 0,
            )
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(composerImpl, weighted)
            val factory = NodeSetters.constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy)
            Updater.set(composerImpl, NodeSetters.setLocalMap, localMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            Updater.set(composerImpl, NodeSetters.setModifier, materialized)
            // One spacing value of 32 is reused for the gaps before the image, after it and after
            // the link button.
            val spacing = 32f
            val scopeImpl = ColumnScopeImpl.instance
            Spacers.verticalSpacer(scopeImpl, spacing, composerImpl, 54)
            // The image is centred horizontally through scope.align, even though the column itself
            // aligns its children to the start.
            Images.image(
                2131231609, null, scopeImpl.align(Alignment.centerHorizontally, emptyModifier), null, null, 0.0f,
                null, composerImpl, 48, 120,
            )
            Spacers.verticalSpacer(scopeImpl, spacing, composerImpl, 54)
            val title = StringResources.stringResource(2132087648, composerImpl)
            val localTypography = AppTypography.localTypography
            TextKt.text(
                title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composerImpl.consume(localTypography) as TypographySet).headline, composerImpl, 0, 0, 65534,
            )
            // An 8 gap separates the heading from the body text, which uses the bodySecondary
            // style.
            Spacers.verticalSpacer(scopeImpl, 8f, composerImpl, 54)
            TextKt.text(
                StringResources.stringResource(2132087647, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L,
                0, false, 0, 0, null, (composerImpl.consume(localTypography) as TypographySet).bodySecondary,
                composerImpl, 0, 0, 65534,
            )
            // The link button is the only clickable element in this column and calls onClick
            // directly. No spacer comes before it, so it sits right under the body text.
            LinkButtons.linkButton(
                StringResources.stringResource(2132087649, composerImpl), onClick, null, null, null, false, null,
                null, null, composerImpl, 0, 1020,
            )
            Spacers.verticalSpacer(scopeImpl, spacing, composerImpl, 54)
            // Closes the node opened by startReusableNode; the trailing 32 spacer is its last
            // child.
            composerImpl.end(true)
        } else {
            // Skipped: the previous column, including its remembered scroll state, is left as it
            // was.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 28 body: an outlined button with the caller's Modifier that passes null for the intent,
     * where the other outlined-button kinds pass Support.
     */
    private fun plainOutlinedButton(input: Any?, composerArg: Any?, changedArg: Any?): Any {
        val modifier = input as Modifier
        val composer = composerArg as Composer
        var changed = changedArg as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as ComposerImpl).changed(modifier)) 4 else 2
        }
        val shouldRun = (changed and 0x13) != 18
        val changedBit = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(shouldRun, changedBit)) {
            val text = StringResources.stringResource(2132087936, composerImpl)
            // Only the modifier's bits are forwarded here (shl 6, masked with 0x380), with no
            // constant ORed in. Example: changed = 20 passes 256.
            ButtonsKt.outlinedButton(
                onClick, text, modifier, null, null, null, false, null, null, false, null, composerImpl,
                changed shl 6 and 0x380, 4088,
            )
        } else {
            // Skip path, reached under the same 18 rule as the other Modifier branches.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on kind. Branches that return Unit themselves use the skip check. Kinds 1, 2, 8,
     * 9, 16, 18 and 19 call their content without checking flags, so they never skip at this
     * level, and then fall through to the final return.
     */
    override fun invoke(input: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            // Kind 0 takes no input, so its flags have no parameter slot to check. The test uses
            // mask 0x11 and skips only when the result is 16. Example: changed = 16 gives
            // shouldRun false; changed = 17 gives 17 and shouldRun true.
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    val fillWidth = e_2.d(Modifier.Companion.instance, 1.0f)
                    val text = StringResources.stringResource(2132090264, composerImpl)
                    // Button with no intent, a string resource label and a modifier from e_2.d
                    // with 1.0f; clicks go to onClick.
                    ButtonsKt.button(
                        onClick, text, fillWidth, null, null, null, false, null, null, false, null, composerImpl, 384,
                        4088,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 passes the composer, a d_2.k modifier and onClick straight to AlertsKt.alert
            // without reading changedArg.
            1 -> {
                val composer = composerArg as Composer
                AlertsKt.alert(
                    48, 0, composer, d_2.k(Modifier.Companion.instance, 0.0f, 0.0f, 8f, 0.0f, 11), onClick,
                )
            }
            // Kind 2 matches kind 1 except that it calls compactAlert, which does not take the
            // extra 0 argument.
            2 -> {
                val composer = composerArg as Composer
                AlertsKt.compactAlert(
                    48, composer, d_2.k(Modifier.Companion.instance, 0.0f, 0.0f, 8f, 0.0f, 11), onClick,
                )
            }
            // Kind 3 fills TopBarKt.navigation with an AppBarLambda(4, onClick) wrapped by
            // ComposableLambdas.remember under a fixed integer key. Kinds 15 and 25 follow the
            // same pattern with other lambdas and other keys.
            3 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    TopBarKt.navigation(
                        ComposableLambdas.remember(-1212415149, AppBarLambda(4, onClick), composerImpl),
                        composerImpl, 6,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 4: a Main-intent button laid out by the caller's Modifier, with the change
            // detection and flag forwarding described in supportStyledButton.
            4 -> {
                val modifier = input as Modifier
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(modifier)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    val text = StringResources.stringResource(2132088441, composerImpl)
                    val style = ButtonIntent.Main
                    ButtonsKt.button(
                        onClick, text, modifier, null, null, style, false, null, null, false, null, composerImpl,
                        changed shl 6 and 0x380 or 0x30000, 4056,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 5: a Support-intent outlined button with the caller's Modifier. It has the same
            // form as kinds 6, 14 and 24 and differs from them only in its label resource.
            5 -> {
                val modifier = input as Modifier
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(modifier)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    val text = StringResources.stringResource(2132088440, composerImpl)
                    val style = ButtonIntent.Support
                    ButtonsKt.outlinedButton(
                        onClick, text, modifier, null, null, style, false, null, null, false, null, composerImpl,
                        changed shl 6 and 0x380 or 0x30000, 4056,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 6 differs from kind 5 only in the string resource id of its label.
            6 -> {
                val modifier = input as Modifier
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(modifier)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    val text = StringResources.stringResource(2132088514, composerImpl)
                    val style = ButtonIntent.Support
                    ButtonsKt.outlinedButton(
                        onClick, text, modifier, null, null, style, false, null, null, false, null, composerImpl,
                        changed shl 6 and 0x380 or 0x30000, 4056,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 7 takes no input. The modifier from e_2.d is passed through S_2.z together with
            // the literal mainButton before it reaches the button.
            7 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    val tagged = S_2.z(e_2.d(Modifier.Companion.instance, 1.0f), "mainButton")
                    val text = StringResources.stringResource(2132084881, composerImpl)
                    ButtonsKt.button(
                        onClick, text, tagged, null, null, null, false, null, null, false, null, composerImpl, 384,
                        4088,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 8: an icon button using the icon from IconSet.buttonIcon and the shared content
            // from IconButtonSingletons. It has no skip check and falls through to the final
            // return.
            8 -> {
                val composer = composerArg as Composer
                val icon = IconSet.buttonIcon()
                val fillWidth = e_2.d(Modifier.Companion.instance, 1.0f)
                val content = IconButtonSingletons.content
                ButtonsKt.iconButton(
                    onClick, fillWidth, null, null, null, false, icon, null, null, content, composer, 48, 956,
                )
            }
            // Kind 9 builds a vertically centred row directly, with no skip check: text, then a 4
            // horizontal spacer, then a text button that calls onClick. The node is built with the
            // same create-or-reuse sequence as the column branches.
            9 -> {
                val composer = composerArg as Composer
                val centerVertically = Alignment.centerVertically
                val measurePolicy = RowLayout.measurePolicy(
                    Arrangements.rowArrangement, centerVertically, composer, 54,
                )
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val emptyModifier = Modifier.Companion.instance
                val materialized = ComposedModifiers.materialize(composer, emptyModifier)
                val factory = NodeSetters.constructor
                // The row node opened here stays current until end(true), so the text, spacer and
                // button emitted in between become its children.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                Updater.set(composer, NodeSetters.setLocalMap, localMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Updater.set(composer, NodeSetters.setModifier, materialized)
                val padding = 8f
                val textModifier = d_2.k(emptyModifier, padding, padding, 0.0f, padding, 4)
                TextKt.text(
                    StringResources.stringResource(2132087344, composer), textModifier, 0L, 0L, null, null, 0L,
                    null, 0, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068,
                )
                // RowScopeImpl.instance is the receiver for the horizontal spacer between the text
                // and the text button.
                Spacers.horizontalSpacer(RowScopeImpl.instance, 4f, composer, 54)
                val label = StringResources.stringResource(2132087345, composer)
                val buttonModifier = d_2.k(emptyModifier, padding, 0.0f, 0.0f, 0.0f, 14)
                ButtonsKt.textButton(
                    onClick, label, buttonModifier, null, null, null, false, null, null, null, composer, 384, 4088,
                )
                // Closes the row node; the branch then leaves the when and returns Unit at the end
                // of invoke.
                composerImpl.end(true)
            }
            // Kind 10, also chosen by the secondary constructor, renders SnackbarData as a message
            // card. The data goes through the unknown-state check like a Modifier, so a new
            // snackbar instance forces the card to be composed again.
            10 -> {
                val data = input as SnackbarData
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(data)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    val state = ErrorKind.instance
                    val isError = state.equals(state)
                    val emptyModifier = Modifier.Companion.instance
                    if (isError) {
                        // Each outcome opens a replace group with its own key, so a change of
                        // outcome between passes replaces the previous content instead of updating
                        // it in place. Every startReplaceGroup is paired with end(false).
                        composerImpl.startReplaceGroup(1582556487)
                        val type = MessageType.Error
                        val message = data.visuals().message()
                        // The action slot is a SnackbarActionLambda over the same data, remembered
                        // under a fixed key so the same data yields a stable lambda argument.
                        val action = ComposableLambdas.remember(
                            1040219059, SnackbarActionLambda(data, 29), composerImpl,
                        )
                        // The card gets the Error type, the message text from the data's visuals,
                        // onClick in the position after the message, and the remembered action.
                        MessageCards.messageCard(
                            emptyModifier, type, null, false, null, message, onClick, action, composerImpl,
                            805306416, 316,
                        )
                        composerImpl.end(false)
                    } else if (state.equals(EmptyKind.instance)) {
                        composerImpl.startReplaceGroup(1990721866)
                        composerImpl.end(false)
                    } else {
                        // Any state other than the ones handled above reaches
                        // ComposeErrors.invalidBranch, and the value it returns is thrown.
                        if (!state.equals(PlainKind.instance)) {
                            throw ComposeErrors.invalidBranch(composerImpl, 1990711057, false)
                        }
                        // This outcome passes no message text and no onClick; the card's content
                        // comes from a remembered SnackbarMessageLambda over the data.
                        composerImpl.startReplaceGroup(1582888559)
                        MessageCards.messageCard(
                            emptyModifier, MessageType.Error, null, false, null, null, null,
                            ComposableLambdas.remember(-1682246869, SnackbarMessageLambda(data, 0), composerImpl),
                            composerImpl, 805306416, 508,
                        )
                        composerImpl.end(false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 11: a back button that calls onClick, using the no-input skip check (mask 0x11,
            // skip at 16).
            11 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    BackButtonKt.backButton(onClick, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 12: a start-aligned column of an image, a title, a caption in the secondary
            // text colour, and a text button with an icon.
            12 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    val emptyModifier = Modifier.Companion.instance
                    val fillWidth = e_2.d(emptyModifier, 1.0f)
                    val start = Alignment.start
                    val measurePolicy = ColumnLayout.measurePolicy(
                        Arrangements.columnArrangement, start, composerImpl, 48,
                    )
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composerImpl, fillWidth)
                    val factory = NodeSetters.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy)
                    Updater.set(composerImpl, NodeSetters.setLocalMap, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.set(composerImpl, NodeSetters.setModifier, materialized)
                    // The values 32 and 16 are reused in the d_2.k modifiers of the image, the
                    // title and the caption, with 24 and 4 as the title's and caption's own second
                    // values.
                    val wide = 32f
                    val narrow = 16f
                    Images.image(
                        2131231678, null, d_2.k(emptyModifier, wide, narrow, wide, 0.0f, 8), null, null, 0.0f, null,
                        composerImpl, 48, 120,
                    )
                    val title = StringResources.stringResource(2132087880, composerImpl)
                    val titleModifier = d_2.k(emptyModifier, narrow, 24f, narrow, 0.0f, 8)
                    val localTypography = AppTypography.localTypography
                    TextKt.text(
                        title, titleModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(localTypography) as TypographySet).title, composerImpl, 0, 0, 65532,
                    )
                    // The caption reads its colour from the AppColors composition local and its
                    // style from the typography local; each cast throws if a different type is
                    // provided.
                    TextKt.text(
                        StringResources.stringResource(2132087879, composerImpl),
                        d_2.k(emptyModifier, narrow, 4f, narrow, 0.0f, 8),
                        (composerImpl.consume(AppColors.localColors) as AppColorScheme).secondaryText(), 0L, null,
                        null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(localTypography) as TypographySet).caption, composerImpl, 0, 0, 65528,
                    )
                    // The click handler is wrapped in ClickLambda(23, onClick) and kept in the
                    // composer's slot table. It is rebuilt when changed(onClick) reports a
                    // different callback, or on the first pass while the slot still holds
                    // Composer.Empty. changed is always read before rememberedValue, so the slots
                    // they use line up from pass to pass.
                    val onClick = this.onClick
                    val invalid = composerImpl.changed(onClick)
                    var remembered = composerImpl.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ClickLambda(23, onClick)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // The remembered value comes back as Any?, so it is cast to the function type
                    // the text button expects, with the unchecked-cast warning suppressed.
                    @Suppress("UNCHECKED_CAST")
                    ButtonsKt.textButton(
                        remembered as () -> Unit, StringResources.stringResource(2132087884, composerImpl),
                        d_2.i(0.0f, 8f, 1, emptyModifier), null, null, null, false, IconSet.buttonIcon(), null, null,
                        composerImpl, 384, 3960,
                    )
                    // Closes the column node; the text button is its last child.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 13: a Danger-intent button with the caller's Modifier, with the same flag
            // handling as kind 4.
            13 -> {
                val modifier = input as Modifier
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(modifier)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    val text = StringResources.stringResource(2132090116, composerImpl)
                    val style = ButtonIntent.Danger
                    ButtonsKt.button(
                        onClick, text, modifier, null, null, style, false, null, null, false, null, composerImpl,
                        changed shl 6 and 0x380 or 0x30000, 4056,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 14: a Support-intent outlined button with the same form as kind 5 and a
            // different label resource.
            14 -> {
                val modifier = input as Modifier
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(modifier)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    val text = StringResources.stringResource(2132090117, composerImpl)
                    val style = ButtonIntent.Support
                    ButtonsKt.outlinedButton(
                        onClick, text, modifier, null, null, style, false, null, null, false, null, composerImpl,
                        changed shl 6 and 0x380 or 0x30000, 4056,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 15: like kind 3, but the remembered navigation content is ToolbarLambda(9,
            // onClick) under its own key.
            15 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    TopBarKt.navigation(
                        ComposableLambdas.remember(-892601489, ToolbarLambda(9, onClick), composerImpl),
                        composerImpl, 6,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 16 builds a column directly, with no skip check. The surface-container colour
            // and the medium shape from the composition locals go into a_2.b, and 16 is then
            // passed through d_2.g. Inside are a title, a subtitle and an outlined button.
            16 -> {
                val composer = composerArg as Composer
                val emptyModifier = Modifier.Companion.instance
                val fillWidth = e_2.d(emptyModifier, 1.0f)
                val localColors = AppColors.localColors
                val composerImpl = composer as ComposerImpl
                val background = a_2.b(
                    fillWidth, (composerImpl.consume(localColors) as AppColorScheme).surfaceContainer(),
                    (composerImpl.consume(AppShapes.localShapes) as ShapeSet).medium,
                )
                val padding = 16f
                val padded = d_2.g(background, padding)
                val measurePolicy = ColumnLayout.measurePolicy(
                    Arrangements.columnArrangement, Alignment.start, composer, 0,
                )
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(composer, padded)
                val factory = NodeSetters.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                Updater.set(composer, NodeSetters.setLocalMap, localMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Updater.set(composer, NodeSetters.setModifier, materialized)
                val localTypography = AppTypography.localTypography
                // The title style is the body style passed through AppTypography.emphasized; the
                // subtitle passes null as its style.
                val titleStyle = AppTypography.emphasized(
                    ((composer as ComposerImpl).consume(localTypography) as TypographySet).body,
                )
                TextKt.text(
                    StringResources.stringResource(2132083065, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L,
                    0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534,
                )
                val subtitleModifier = d_2.k(emptyModifier, 0.0f, 4f, 0.0f, 0.0f, 13)
                TextKt.text(
                    StringResources.stringResource(2132083064, composer), subtitleModifier, 0L, 0L, null, null, 0L,
                    null, 0, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068,
                )
                val buttonModifier = d_2.k(emptyModifier, 0.0f, padding, 0.0f, 0.0f, 13)
                val label = StringResources.stringResource(2132083063, composer)
                ButtonsKt.outlinedButton(
                    onClick, label, buttonModifier, null, null, null, false, null, null, false, null, composer, 384,
                    4088,
                )
                // Closes the column node; the branch then falls through to the final return Unit.
                composerImpl.end(true)
            }
            // Kind 17: a Support-intent button with no input. It passes the fixed flag value
            // 196992 rather than a value derived from changed.
            17 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    val fillWidth = e_2.d(Modifier.Companion.instance, 1.0f)
                    val text = StringResources.stringResource(2132083425, composerImpl)
                    val style = ButtonIntent.Support
                    ButtonsKt.button(
                        onClick, text, fillWidth, null, null, style, false, null, null, false, null, composerImpl,
                        196992, 4056,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 18 hands onClick to a promo banner without a skip check.
            18 -> {
                val composer = composerArg as Composer
                PromoBanners.banner(48, 0, composer, e_2.d(Modifier.Companion.instance, 1.0f), onClick)
            }
            // Kind 19 matches kind 18 but calls the compact banner instead.
            19 -> {
                val composer = composerArg as Composer
                PromoBanners.compactBanner(48, 0, composer, e_2.d(Modifier.Companion.instance, 1.0f), onClick)
            }
            // Kind 20: a column with a close button at the end edge, an image clipped to a circle,
            // two title and body pairs, and an outlined button at the bottom. The close button and
            // the bottom button both call onClick.
            20 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    val padding = 16f
                    val smallSpacing = 8f
                    val emptyModifier = Modifier.Companion.instance
                    val columnModifier = d_2.k(emptyModifier, padding, 0.0f, padding, smallSpacing, 2)
                    val start = Alignment.start
                    val measurePolicy = ColumnLayout.measurePolicy(
                        Arrangements.columnArrangement, start, composerImpl, 48,
                    )
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composerImpl, columnModifier)
                    val factory = NodeSetters.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy)
                    Updater.set(composerImpl, NodeSetters.setLocalMap, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.set(composerImpl, NodeSetters.setModifier, materialized)
                    val end = Alignment.end
                    val columnScope = ColumnScopeImpl.instance
                    // The close button is aligned to the end edge through the column scope, while
                    // the image below it is centred.
                    val closeModifier = columnScope.align(end, emptyModifier)
                    val closeContent = SheetSingletons.content
                    val onClick = this.onClick
                    SheetButtons.closeButton(
                        onClick, closeModifier, false, null, null, closeContent, composerImpl, 196608, 28,
                    )
                    Spacers.verticalSpacer(columnScope, smallSpacing, composerImpl, 54)
                    // Clipping.clip with RoundShapes.circle crops the horizontally centred image
                    // to a circle.
                    Images.image(
                        2131231259, null,
                        Clipping.clip(columnScope.align(Alignment.centerHorizontally, emptyModifier), RoundShapes.circle),
                        null, null, 0.0f, null, composerImpl, 48, 120,
                    )
                    // Spacing is 8 inside each title and body pair and 24 between groups.
                    val largeSpacing = 24f
                    Spacers.verticalSpacer(columnScope, largeSpacing, composerImpl, 54)
                    val firstTitle = StringResources.stringResource(2132085757, composerImpl)
                    // Text styles and colours here come from DesignTheme instead of the
                    // composition-local casts used by other branches, and every text uses the
                    // onSurface colour.
                    val firstTitleStyle = DesignTheme.typography(composerImpl).title
                    TextKt.text(
                        firstTitle, null, DesignTheme.colors(composerImpl).onSurface(), 0L, null, null, 0L, null, 0,
                        0L, 0, false, 0, 0, null, firstTitleStyle, composerImpl, 0, 0, 65530,
                    )
                    Spacers.verticalSpacer(columnScope, smallSpacing, composerImpl, 54)
                    val firstBody = StringResources.stringResource(2132085756, composerImpl)
                    val firstBodyStyle = DesignTheme.typography(composerImpl).body
                    TextKt.text(
                        firstBody, null, DesignTheme.colors(composerImpl).onSurface(), 0L, null, null, 0L, null, 0,
                        0L, 0, false, 0, 0, null, firstBodyStyle, composerImpl, 0, 0, 65530,
                    )
                    Spacers.verticalSpacer(columnScope, largeSpacing, composerImpl, 54)
                    val secondTitle = StringResources.stringResource(2132085759, composerImpl)
                    val secondTitleStyle = DesignTheme.typography(composerImpl).title
                    TextKt.text(
                        secondTitle, null, DesignTheme.colors(composerImpl).onSurface(), 0L, null, null, 0L, null, 0,
                        0L, 0, false, 0, 0, null, secondTitleStyle, composerImpl, 0, 0, 65530,
                    )
                    Spacers.verticalSpacer(columnScope, smallSpacing, composerImpl, 54)
                    val secondBody = StringResources.stringResource(2132085758, composerImpl)
                    val secondBodyStyle = DesignTheme.typography(composerImpl).body
                    TextKt.text(
                        secondBody, null, DesignTheme.colors(composerImpl).onSurface(), 0L, null, null, 0L, null, 0,
                        0L, 0, false, 0, 0, null, secondBodyStyle, composerImpl, 0, 0, 65530,
                    )
                    Spacers.verticalSpacer(columnScope, largeSpacing, composerImpl, 54)
                    val fillWidth = e_2.d(emptyModifier, 1.0f)
                    // The bottom outlined button shares onClick with the close button, so both run
                    // the same callback.
                    ButtonsKt.outlinedButton(
                        onClick, StringResources.stringResource(2132085754, composerImpl), fillWidth, null, null, null,
                        false, null, null, false, null, composerImpl, 384, 4088,
                    )
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 21: a plain button with a string resource label and the no-input skip check.
            21 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    val text = StringResources.stringResource(2132088255, composerImpl)
                    val fillWidth = e_2.d(Modifier.Companion.instance, 1.0f)
                    ButtonsKt.button(
                        onClick, text, fillWidth, null, null, null, false, null, null, false, null, composerImpl, 384,
                        4088,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 22: a Support-intent text button that passes the fixed flags 196992.
            22 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    val text = StringResources.stringResource(2132088251, composerImpl)
                    val fillWidth = e_2.d(Modifier.Companion.instance, 1.0f)
                    val style = ButtonIntent.Support
                    ButtonsKt.textButton(
                        onClick, text, fillWidth, null, null, style, false, null, null, null, composerImpl, 196992,
                        4056,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 23: the same form as kind 4 with another label resource.
            23 -> {
                val modifier = input as Modifier
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(modifier)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    val text = StringResources.stringResource(2132090111, composerImpl)
                    val style = ButtonIntent.Main
                    ButtonsKt.button(
                        onClick, text, modifier, null, null, style, false, null, null, false, null, composerImpl,
                        changed shl 6 and 0x380 or 0x30000, 4056,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 24 and 26 to 28 are delegated to private helpers, each of which returns Unit
            // itself.
            24 -> return supportStyledButton(input, composerArg, changedArg)
            // Kind 25: navigation content from a remembered ScopeUnauthorizedLambda(0, onClick),
            // following the pattern of kinds 3 and 15.
            25 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    TopBarKt.navigation(
                        ComposableLambdas.remember(1862398833, ScopeUnauthorizedLambda(0, onClick), composerImpl),
                        composerImpl, 6,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            26 -> return infoScreen(input, composerArg, changedArg)
            27 -> return consentContent(input, composerArg, changedArg)
            28 -> return plainOutlinedButton(input, composerArg, changedArg)
            else -> {
                // Every kind above 28, and any negative kind, lands here: a Main-intent button
                // with the caller's Modifier.
                val modifier = input as Modifier
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(modifier)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    val text = StringResources.stringResource(2132088012, composerImpl)
                    val style = ButtonIntent.Main
                    // Kinds 29 and above wrap onClick in DorraNixLambda. The wrapper is
                    // remembered and rebuilt only when onClick changes, so the button keeps a
                    // stable click lambda between recompositions.
                    val onClick = this.onClick
                    // On the first pass the slot holds Composer.Empty, so the wrapper is created
                    // then even though onClick is reported as unchanged.
                    val invalid = composerImpl.changed(onClick)
                    var remembered = composerImpl.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = DorraNixLambda(3, onClick)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // The remembered value is typed Any?, so it is cast to the function type the
                    // button takes, with the unchecked-cast warning suppressed.
                    @Suppress("UNCHECKED_CAST")
                    ButtonsKt.button(
                        remembered as () -> Unit, text, modifier, null, null, style, false, null, null, false, null,
                        composerImpl, changed shl 6 and 0x380 or 0x30000, 4056,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
        // Reached only by kinds 1, 2, 8, 9, 16, 18 and 19, whose branches do not return on their
        // own.
        return Unit
    }
}
