/*
 * Implements one composable function type, (Composer, Int) -> Unit, whose body is chosen by an
 * integer kind fixed at construction, and every branch passes the single stored content callback
 * into a different UI piece: app-bar action buttons, top bars, navigation bars, clickable rows,
 * info sections, buttons and a centred column of image, texts and a button. Most branches first
 * ask the composer whether the body must run and otherwise skip to the end of the group. Top-bar
 * kinds 7, 9 and 25 build a nested ComposeLambda of kind 8, 10 or 24 over the same content as the
 * bar's actions, and the fallback branch does the same with ContentFunction. Kinds 6 and 24 keep a
 * wrapper around content in the slot table and rebuild it only when content changes.
 */
package app.title2

import app.fenrania.FenraNiaComposables
import accountblocked.AccountBlockedComposables
import app.ui.actions3.ActionWrapper
import adoptions.AdOptionsComposables
import appbar.AppBarButtons
import backnavigation.NavigationButtons
import button.ButtonShape
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.Buttons
import components.IconButtons
import components.InfoSections
import composables.ComposableLambdas
import delayed.DelayedAction
import app.carousel.Dimens
import mivavan.ui.MivaVanComposables
import helpers.ComposeHelpers
import iconbutton.IconButtonSize
import iconbutton.IconButtonVariant
import iconpack.IconPack
import images.Images
import layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import layout.Columns
import listing.ListingComposables
import modifiers.ModifierMaterializer
import navigation.NavigationComposables
import node.NodeSetters
import app.onlinestatus.ui.ContentFunction
import app.onlinestatus.ui.OnlineStatusComposables
import resources.StringResources
import rows.ClickableRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.Composers
import runtime.RuntimeHelpers
import app.dispatch5.ScaffoldHelper
import searchbar.SearchBarComposables
import spacing.Spacers
import app.notificationpreferences.ui.TextComponent
import theme.AppTheme
import theme.Typography
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import upnavigation.UpButtons

/**
 * Composable content lambda; [kind] selects which piece of UI is rendered and
 * [content] is the callback handed to it.
 */
class ComposeLambda(val kind: Int, val content: () -> Unit) : (Composer, Int) -> Unit {

    /**
     * Defaults kind to 0, the branch that renders link-styled text.
     */
    constructor(content: () -> Unit) : this(0, content)

    /**
     * The kind comes from the third argument, so ComposeLambda(f, 5, 7) renders kind 7 with f as
     * content.
     */
    constructor(content: () -> Unit, unused: Int, kind: Int) : this(kind, content)

    /**
     * Dispatches on kind: kinds 0 to 28 have their own branch, and any other value, negatives
     * included, takes the else branch. Every branch except 2 and 23 casts composer to
     * ComposerImpl, so any other Composer implementation fails there with ClassCastException.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                // The low two bits of changed equal 2 when the caller reports no change. For
                // example, changed 6 (binary 110) gives 2, which lets shouldExecute allow a skip,
                // while changed 1 gives 1 and forces the body to run. Bit 0 is passed as the
                // second argument. The same test guards every branch below that has one.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // content reaches this text only through the modifier returned here.
                    val modifier = androidx.compose.foundation.a_2.e(
                        Modifier.Companion, false, null, null, content, 7
                    )
                    // 65532 (binary 1111111111111100) has one bit for each argument from the third
                    // through the sixteenth, all given as 0, null or false, and none for the text
                    // or the modifier. The style is the link entry of the typography read from
                    // AppTheme.LocalTypography.
                    TextComponent.text(
                        StringResources.stringResource(2132087010, composerImpl),
                        modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(AppTheme.LocalTypography) as Typography).link,
                        composerImpl, 0, 0, 65532
                    )
                } else {
                    // Skipping leaves the content emitted by the previous run of this group in
                    // place.
                    composerImpl.skipToGroupEnd()
                }
            }

            1 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Passes changed flags of 0 to InfoSection rather than forwarding changed.
                    InfoSections.InfoSection(content, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            2 -> {
                // Kind 2 has no skip check of its own and does not read changed. It calls
                // InfoSection with flags from updateChangedFlags(1), so any skip decision is
                // InfoSection's.
                val flags = RuntimeHelpers.updateChangedFlags(1)
                InfoSections.InfoSection(content, composer, flags)
            }

            3 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Renders the ad options navigation bar with content as its callback argument.
                    AdOptionsComposables.AdOptionsNavigationBar(0, composerImpl, null, content)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            4 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    AdOptionsComposables.AdOptionsNavigationBar(0, composerImpl, null, content)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            5 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Shows an app-bar action button with content as its callback. Kinds 8, 10,
                    // 12, 14, 22 and 26 make the same call.
                    AppBarButtons.ActionButton(0, 3, composerImpl, null, content, null)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            6 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val onClick = content
                    // changed and rememberedValue each read the next slot of this group, so they
                    // must keep this order on every composition or later slot reads become
                    // misaligned.
                    val contentChanged = composerImpl.changed(onClick)
                    var remembered = composerImpl.rememberedValue()
                    // The wrapper is rebuilt only when content differs from the previous
                    // composition or nothing is stored yet, which Composers.EMPTY signals.
                    // Otherwise the same ActionWrapper instance is handed to ActionButton again.
                    if (contentChanged || remembered === Composers.EMPTY) {
                        remembered = ActionWrapper(18, onClick)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // The cast relies on this slot holding only the wrapper stored just above.
                    AppBarButtons.ActionButton(0, 3, composerImpl, null, remembered as () -> Unit, null)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            7 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Builds the bar's actions from a kind-8 ComposeLambda over the same content,
                    // remembered under the fixed key 987518521.
                    val actions = ComposableLambdas.rememberComposableLambda(
                        987518521, ComposeLambda(8, content), composerImpl
                    )
                    // In 390 (binary 110000110), the three-bit slots of the first and third
                    // arguments, the title and the actions, are each set to 3. 58 (binary 111010)
                    // has one bit for each argument passed as null. Kinds 9 and 25 and the else
                    // branch use the same masks.
                    ScaffoldHelper.topBar(
                        FenraNiaComposables.topBarTitle, null, actions, null, null, null,
                        composerImpl, 390, 58
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Kind 8 is the actions body that kind 7 builds, so it receives kind 7's content
            // unchanged.
            8 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    AppBarButtons.ActionButton(0, 3, composerImpl, null, content, null)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            9 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same top-bar arrangement as kind 7 with a different title; its actions are a
                    // kind-10 ComposeLambda over content.
                    ScaffoldHelper.topBar(
                        MivaVanComposables.topBarTitle, null,
                        ComposableLambdas.rememberComposableLambda(
                            981902019, ComposeLambda(10, content), composerImpl
                        ),
                        null, null, null, composerImpl, 390, 58
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            10 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    AppBarButtons.ActionButton(0, 3, composerImpl, null, content, null)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            11 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Masks use three bits per argument starting at bit 1. 196608 (3 shl 16) sets
                    // the slot of the sixth argument, the row icon, to 3. 30 (binary 11110) sets
                    // bits 1 to 4, one for each argument passed as null or false.
                    ClickableRow.Content(
                        content, null, false, null, null, AccountBlockedComposables.rowIcon,
                        composerImpl, 196608, 30
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            12 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    AppBarButtons.ActionButton(0, 3, composerImpl, null, content, null)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            13 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Renders a back navigation button with content as its callback.
                    NavigationButtons.BackButton(0, composerImpl, null, content)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            14 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    AppBarButtons.ActionButton(0, 3, composerImpl, null, content, null)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            15 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The icon, variant, shape, size and resource-based content description are
                    // all fixed, so only content differs between instances of this kind.
                    val icon = IconPack.icon()
                    val variant = IconButtonVariant.Surface
                    val shape = ButtonShape.Rounded
                    val size = IconButtonSize.Medium
                    val description = StringResources.stringResource(2132083813, composerImpl)
                    IconButtons.IconButton(
                        icon, content, null, variant, false, false, shape, size, description, null,
                        composerImpl, 14158848, 1588
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            16 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kinds 16 and 19 use the danger intent, and kinds 17 and 20 use the support
                    // intent. Kinds 16 and 17 set a medium size, while 19 and 20 pass null for
                    // size.
                    val style = ButtonIntent.Danger
                    val size = ButtonSize.Medium
                    val label = StringResources.stringResource(2132082975, composerImpl)
                    Buttons.Button(
                        content, label, null, size, null, style, false, null, null, false, null,
                        composerImpl, 199680, 4052
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            17 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val style = ButtonIntent.Support
                    val size = ButtonSize.Medium
                    val label = StringResources.stringResource(2132082976, composerImpl)
                    // Uses TextButtonWithIcon instead of Button, with the same masks as kind 16.
                    Buttons.TextButtonWithIcon(
                        content, label, null, size, null, style, false, null, null, null,
                        composerImpl, 199680, 4052
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            18 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val onClick = content
                    if (onClick != null) {
                        // Each branch opens a replace group with its own key, so when the branch
                        // taken changes, the composer sees a different group instead of reusing
                        // the other branch's content.
                        composerImpl.startReplaceGroup(1127040325)
                        AppBarButtons.ActionButton(0, 3, composerImpl, null, onClick, null)
                    } else {
                        composerImpl.startReplaceGroup(1125835758)
                    }
                    // Closes whichever replace group was opened above, keeping group starts and
                    // ends paired.
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            19 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val style = ButtonIntent.Danger
                    val label = StringResources.stringResource(2132084859, composerImpl)
                    Buttons.TextButtonWithIcon(
                        content, label, null, null, null, style, false, null, null, null,
                        composerImpl, 196608, 4060
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            20 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val style = ButtonIntent.Support
                    val label = StringResources.stringResource(2132084849, composerImpl)
                    Buttons.TextButtonWithIcon(
                        content, label, null, null, null, style, false, null, null, null,
                        composerImpl, 196608, 4060
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            21 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val align = Alignment.centerHorizontally
                    // Children are stacked from the top and centred horizontally; this policy is
                    // set on the node below.
                    val measurePolicy = Columns.columnMeasurePolicy(Arrangement.top, align, composerImpl, 54)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val modifierCompanion = Modifier.Companion
                    // The bare Modifier is materialized against this composer before being set on
                    // the node.
                    val modifier = ModifierMaterializer.materialize(composerImpl, modifierCompanion)
                    val factory = NodeSetters.factory
                    // Emit the column layout node (create it when inserting, reuse it otherwise).
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Measure policy, composition locals, key hash and modifier are all written
                    // onto the node after it is created or reused and before any child is emitted.
                    RuntimeHelpers.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy)
                    RuntimeHelpers.set(composerImpl, NodeSetters.setCompositionLocals, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // On the first composition inserting is true, so the hash is always written.
                    // After that it is rewritten only when the remembered value differs from
                    // compoundKeyHash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.set(composerImpl, NodeSetters.setModifier, modifier)
                    val topSpacing = Dimens.topSpacing
                    // ColumnScope.INSTANCE is the receiver the spacers take as children of this
                    // column.
                    val columnScope = ColumnScope.INSTANCE
                    // Child order is: top spacer, drawable image, spacer, title, spacer, body
                    // text, button spacer, then the full-width button.
                    Spacers.VerticalSpacer(columnScope, topSpacing, composerImpl, 6)
                    Images.DrawableImage(2131231143, null, null, null, null, 0.0f, null, composerImpl, 48, 124)
                    val contentSpacing = Dimens.contentSpacing
                    Spacers.VerticalSpacer(columnScope, contentSpacing, composerImpl, 6)
                    val title = StringResources.stringResource(2132087062, composerImpl)
                    // Both texts read typography from the same composition local. The title passes
                    // the body style through AppTheme.emphasize, while the second text uses the
                    // body style as it is.
                    val typographyLocal = AppTheme.LocalTypography
                    TextComponent.text(
                        title, null, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        AppTheme.emphasize((composerImpl.consume(typographyLocal) as Typography).body),
                        composerImpl, 0, 0, 65022
                    )
                    Spacers.VerticalSpacer(columnScope, contentSpacing, composerImpl, 6)
                    TextComponent.text(
                        StringResources.stringResource(2132087061, composerImpl),
                        null, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(typographyLocal) as Typography).body,
                        composerImpl, 0, 0, 65022
                    )
                    Spacers.VerticalSpacer(columnScope, Dimens.buttonSpacing, composerImpl, 6)
                    // The button's modifier starts from the bare Modifier, not from the column's
                    // materialized one.
                    val buttonModifier = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
                    val buttonLabel = StringResources.stringResource(2132087060, composerImpl)
                    val style = ButtonIntent.Main
                    // content is the button's callback; nothing else in this column uses it.
                    Buttons.Button(
                        content, buttonLabel, buttonModifier, null, null, style, false, null, null, false, null,
                        composerImpl, 196992, 4056
                    )
                    // endGroup(true) closes the node opened by startReusableNode, so every child
                    // above must stay between the two calls.
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            22 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    AppBarButtons.ActionButton(0, 3, composerImpl, null, content, null)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            23 -> {
                // Like kind 2, this branch has no skip check and passes UpButton flags from
                // updateChangedFlags(1) instead of changed.
                val flags = RuntimeHelpers.updateChangedFlags(1)
                UpButtons.UpButton(content, composer, flags)
            }

            24 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val onClick = content
                    // Same remember pattern and slot order as kind 6, except that the stored
                    // wrapper is a DelayedAction built from content.
                    val contentChanged = composerImpl.changed(onClick)
                    var remembered = composerImpl.rememberedValue()
                    if (contentChanged || remembered === Composers.EMPTY) {
                        remembered = DelayedAction(6, onClick)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    AppBarButtons.ActionButton(0, 3, composerImpl, null, remembered as () -> Unit, null)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            25 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kind 25's actions are the kind-24 body, so its action button receives the
                    // remembered DelayedAction rather than content itself.
                    ScaffoldHelper.topBar(
                        ListingComposables.topBarTitle, null,
                        ComposableLambdas.rememberComposableLambda(
                            1036263791, ComposeLambda(24, content), composerImpl
                        ),
                        null, null, null, composerImpl, 390, 58
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            26 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    AppBarButtons.ActionButton(0, 3, composerImpl, null, content, null)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            27 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same row and masks as kind 11, with the icon taken from
                    // NavigationComposables; kind 28 takes it from SearchBarComposables.
                    ClickableRow.Content(
                        content, null, false, null, null, NavigationComposables.rowIcon,
                        composerImpl, 196608, 30
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            28 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ClickableRow.Content(
                        content, null, false, null, null, SearchBarComposables.rowIcon,
                        composerImpl, 196608, 30
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Any kind outside 0 to 28 lands here. content is wrapped in a ContentFunction
                    // with arguments 0 and 0 and remembered under a fixed key as the top bar's
                    // actions.
                    val wrapped = ComposableLambdas.rememberComposableLambda(
                        516581381, ContentFunction(content, 0, 0.toByte()), composerImpl
                    )
                    ScaffoldHelper.topBar(
                        OnlineStatusComposables.topBarTitle, null, wrapped, null, null, null,
                        composerImpl, 390, 58
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
