package app.location.compose

import actions.ClickActions
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import applier.KeyHashUpdater
import checks.Preconditions
import com.google.android.gms.internal.measurement.B1_2
import dividers.Dividers
import drawables.IconResource
import emptystate.EmptyState
import icons.AppIcons
import illustrations.Illustrations
import layout.Arrangement2
import layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import obvenex.history.ModifierUtils
import node.ComposeNodeSetters
import panelcontent.PanelContent
import panels.Panels
import app.listing.actions.RentalProfileScreenKt
import progress.LoadingIndicator
import resources.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.RecomposeScopeImplKt
import com.fenlelia.spark.components.buttons.ButtonSize
import app.ui2.ComposeUtils
import strings.AnnotatedStrings
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppTypography
import theme.ColorScheme
import ui.theme.ThemeColors
import theme.Typography
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A single lambda class shared by many composable bodies; caseIndex selects which body runs. Each
 * case expects a Composer and an Int of change flags.
 */
class ComposeLambda(@JvmField val caseIndex: Int) : (Any?, Any?) -> Any? {

    /**
     * The arity argument is accepted but ignored; only caseIndex matters.
     */
    constructor(arity: Int, caseIndex: Int) : this(caseIndex)

    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        // Every case applies the same skip rule: (changed and 3) != 2 means it must execute. 2 is
        // "unchanged, not forced", and bit 1 forces execution.
        when (caseIndex) {
            0 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The error text uses the caption-free body style and the theme's error color,
                    // with at most one line.
                    val text = StringResources.get(R.string.inv_ref_error_unknown, composerImpl)
                    val style = (composerImpl.consume(AppTypography.LocalTypography) as Typography).body
                    TextComponent.Text(
                        text,
                        null,
                        (composerImpl.consume(ThemeColors.LocalColors) as ColorScheme).errorColor(),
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
                        style,
                        composerImpl,
                        0,
                        3120,
                        55290,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val imageVector = AppIcons.arrowIcon()
                    val contentDescription = StringResources.get(R.string.close_cd, composerImpl)
                    val tint = (composerImpl.consume(ThemeColors.LocalColors) as ColorScheme).iconColor()
                    // Only the end padding is set to 4; the mask 11 marks start, top and bottom as
                    // defaults, which is why their 0 values are ignored.
                    val modifier =
                        d_2.k(Modifier.Companion, 0.0f, 0.0f, 4f, 0.0f, 11)
                    B1_2.b(
                        imageVector,
                        contentDescription,
                        modifier,
                        tint,
                        ButtonSize.Medium,
                        false,
                        composerImpl,
                        24960,
                        32,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextComponent.Text(
                        StringResources.get(R.string.inv_ref_status_pending, composerImpl),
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
                        131070,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val composer = composerArg as Composer
                flagsArg as Int
                // Case 3 always delegates and ignores the incoming flags. updateChangedFlags(7)
                // builds the flags for this call, so LocationSection recomposes without relying on
                // the caller's change bits.
                LocationSection.render(RecomposeScopeImplKt.updateChangedFlags(7), composer)
                return Unit
            }

            4 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Fills the full available width (fraction 1.0), so the title wraps inside the
                    // parent instead of measuring to its own size.
                    val modifier = e_2.d(Modifier.Companion, 1.0f)
                    val text = StringResources.get(R.string.payment_failed_message, composerImpl)
                    val textStyle = (composerImpl.consume(AppTypography.LocalTypography) as Typography).title
                    TextComponent.Text(
                        text,
                        modifier,
                        (composerImpl.consume(ThemeColors.LocalColors) as ColorScheme).primaryTextColor(),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        textStyle,
                        composerImpl,
                        48,
                        3072,
                        57336,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextComponent.Text(
                        StringResources.get(R.string.common_error, composerImpl),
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
                        131070,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val imageVector = AppIcons.closeIcon()
                    val contentDescription = StringResources.get(R.string.close, composerImpl)
                    B1_2.b(imageVector, contentDescription, null, 0L, null, false, composerImpl, 0, 60)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    B1_2.b(AppIcons.backIcon(), null, null, 0L, null, false, composerImpl, 48, 60)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val imageVector = Illustrations.emptyState
                    val contentDescription = StringResources.get(R.string.empty_disputes_cd, composerImpl)
                    // The back action is stored in composition on first run, so EmptyState
                    // receives the same instance on every recomposition and its own checks do not
                    // flag a change.
                    var onBack: Any? = composerImpl.rememberedValue()
                    // EMPTY marks that nothing has been remembered yet in this slot.
                    if (onBack === Composer.Empty) {
                        onBack = ClickActions(2)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    EmptyState.show(
                        imageVector,
                        contentDescription,
                        null,
                        null,
                        false,
                        null,
                        onBack as () -> Unit,
                        composerImpl,
                        1572870,
                        60,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val text = StringResources.get(R.string.whats_next_1, composerImpl)
                    val textStyle =
                        AppTypography.emphasized((composerImpl.consume(AppTypography.LocalTypography) as Typography).caption)
                    TextComponent.Text(
                        text,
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
                        textStyle,
                        composerImpl,
                        0,
                        0,
                        65534,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val text = StringResources.get(R.string.whats_next_2, composerImpl)
                    val textStyle =
                        AppTypography.emphasized((composerImpl.consume(AppTypography.LocalTypography) as Typography).caption)
                    TextComponent.Text(
                        text,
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
                        textStyle,
                        composerImpl,
                        0,
                        0,
                        65534,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = e_2.d(Modifier.Companion, 1.0f)
                    // The 0 passed here selects no formatting arguments for the resource.
                    val text = AnnotatedStrings.fromResource(R.string.abuse_subject_spam, 0, composerImpl)
                    val textStyle =
                        AppTypography.emphasized((composerImpl.consume(AppTypography.LocalTypography) as Typography).caption)
                    TextComponent.AnnotatedText(
                        text,
                        modifier,
                        0L,
                        0L,
                        0L,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        textStyle,
                        composerImpl,
                        48,
                        0,
                        131068,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                val composer = composerArg as Composer
                flagsArg as Int
                RentalProfileScreenKt.render(RecomposeScopeImplKt.updateChangedFlags(7), composer)
                return Unit
            }

            13 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // These weight checks mirror RowScope.weight: a weight of 0 or less throws,
                    // and values above Float.MAX_VALUE are clamped. With the constant 0.35 neither
                    // branch applies.
                    val weight = 0.35f
                    if (!(0.35f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The true argument means the text fills its share, so the two labels in a row
                    // each get 35% of the leftover width.
                    val composedModifier = LayoutWeightElement(if (0.35f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val text = StringResources.get(R.string.abuse_subject_fraud, composerImpl)
                    val textStyle =
                        AppTypography.emphasized((composerImpl.consume(AppTypography.LocalTypography) as Typography).caption)
                    TextComponent.Text(
                        text,
                        composedModifier,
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
                        textStyle,
                        composerImpl,
                        0,
                        0,
                        65532,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same fixed 0.35 weight as case 13, so this label and that one line up as
                    // columns.
                    val weight = 0.35f
                    if (!(0.35f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val composedModifier = LayoutWeightElement(if (0.35f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val text = StringResources.get(R.string.abuse_subject_content, composerImpl)
                    val textStyle =
                        AppTypography.emphasized((composerImpl.consume(AppTypography.LocalTypography) as Typography).caption)
                    TextComponent.Text(
                        text,
                        composedModifier,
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
                        textStyle,
                        composerImpl,
                        0,
                        0,
                        65532,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // These cases emit nothing; they only honour the skip protocol so the group stays
            // balanced.
            15, 16, 20, 22, 23, 28 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            17 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    B1_2.b(
                        AppIcons.closeIcon(),
                        null,
                        null,
                        (composerImpl.consume(ThemeColors.LocalColors) as ColorScheme).iconColor(),
                        ButtonSize.Small,
                        false,
                        composerImpl,
                        24624,
                        36,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val imageVector = AppIcons.closeIcon()
                    val tint = ThemeColors.resolve(
                        (composerImpl.consume(ThemeColors.LocalColors) as ColorScheme).primaryTextColor(),
                        composerImpl,
                    )
                    val contentDescription = StringResources.get(R.string.action_add_review, composerImpl)
                    B1_2.b(
                        imageVector,
                        contentDescription,
                        null,
                        tint,
                        ButtonSize.Small,
                        false,
                        composerImpl,
                        24576,
                        36,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            19 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The same 16 value is used for the row's padding and for the gap between icon
                    // and text, so the spacing looks even.
                    val spacing = 16f
                    val modifier = d_2.g(Modifier.Companion, spacing)
                    val verticalAlignment = Alignment.centerVertically
                    // The flag 48 marks the arrangement and alignment as static, so the policy is
                    // remembered instead of rebuilt.
                    val policy = RowMeasurePolicy.create(Arrangement2.start, verticalAlignment, composerImpl, 48)
                    val currentCompositeKeyHash = composerImpl.currentCompositeKeyHash
                    val currentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
                    val modifierNode = ModifierUtils.materialize(composerImpl, modifier)
                    val factory = ComposeNodeSetters.nodeFactory
                    // Emits the row layout node
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, policy)
                    Updater.set(composerImpl, ComposeNodeSetters.setCompositionLocalMap, currentCompositionLocalMap)
                    val mergedSet = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is set only when the node is new or the remembered hash is
                    // stale, which avoids rewriting it on every pass.
                    if (composerImpl.inserting ||
                        composerImpl.rememberedValue() != currentCompositeKeyHash
                    ) {
                        KeyHashUpdater.update(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, mergedSet)
                    }
                    Updater.set(composerImpl, ComposeNodeSetters.setModifier, modifierNode)
                    val imageVector = IconResource(R.drawable.ic_money_bag)
                    B1_2.b(
                        imageVector,
                        null,
                        null,
                        0L,
                        ButtonSize.Medium,
                        false,
                        composerImpl,
                        24624,
                        44,
                    )
                    // RowScopeInstance is passed because this manual row has no scope receiver of
                    // its own. The value 54 marks both of the spacer's arguments as static.
                    ComposeUtils.HorizontalSpacer(
                        RowScopeInstance.INSTANCE,
                        spacing,
                        composerImpl,
                        54,
                    )
                    TextComponent.Text(
                        StringResources.get(R.string.deposit_rental_description_hint, composerImpl),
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
                        (composerImpl.consume(AppTypography.LocalTypography) as Typography).body,
                        composerImpl,
                        0,
                        0,
                        65534,
                    )
                    // This end call closes the node started above; the calls must stay paired or
                    // the slot table becomes corrupt.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            21 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextComponent.Text(
                        StringResources.get(R.string.common_error, composerImpl),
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
                        131070,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            24 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val imageVector = AppIcons.closeIcon()
                    // Fixes the icon to a 24 by 24 size.
                    val modifier = e_2.o(Modifier.Companion, 24f)
                    B1_2.b(
                        imageVector,
                        StringResources.get(2132084298, composerImpl),
                        modifier,
                        0L,
                        null,
                        false,
                        composerImpl,
                        384,
                        56,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            25 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LoadingIndicator.show(null, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            26 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Dividers.horizontal(
                        0,
                        3,
                        0L,
                        composerImpl,
                        null,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            27 -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Flag 384 marks the content argument as static; the default mask 3 lets the
                    // panel use its default values for the first two parameters.
                    Panels.render(
                        false,
                        false,
                        PanelContent.DEFAULT,
                        composerImpl,
                        384,
                        3,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
