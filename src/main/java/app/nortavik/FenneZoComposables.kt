/*
 * Maps an integer index to one of many small bodies, so one class can act as many two-argument
 * functions. Every case except 24 reads its arguments as a Composer and the caller's changed mask,
 * then returns Unit. It either draws one icon, text, surface, loading or progress element, hands
 * off to another composable, or draws nothing. Most cases run their body only when shouldExecute
 * allows it and otherwise call skipToGroupEnd, which keeps the composer in step with its stored
 * group. Case 24 takes a list position and an AdPlaceholderUi and returns the item's key, and any
 * index not listed falls to the else branch.
 */
package app.nortavik

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.IconComposables
import designtext.TextComposables
import iconresource.IconResource
import app.fenlelio.IconProvider
import com.fenlelia.spark.components.icons.IconSize
import layouttokens.LayoutTokens
import loading.LoadingComposables
import placeholder.AdPlaceholderUi
import app.dashboard.obrarex2.ObraRexComposables
import progress.ProgressComposables
import resources.StringResources
import summary.SummaryComposables
import summary.SummaryPlaceholders
import surface.SurfaceComposables
import surfacecontent.SurfaceContent
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import theme.ThemeTypographyLocal

/**
 * Dispatches to one of several composable bodies (and one item-key selector) picked by [index].
 */
class FenneZoComposables(@JvmField val index: Int) : (Any?, Any?) -> Any? {

    /**
     * The first argument is ignored and only index is kept, so FenneZoComposables(5, 3) behaves
     * like FenneZoComposables(3).
     */
    constructor(unused: Int, index: Int) : this(index)

    /**
     * Casts first and second to the types the chosen case expects, and a wrong type throws
     * ClassCastException. The result is Unit for every drawing case and the item key for case 24.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (index) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                // Inputs count as changed unless the low two bits of the mask equal 2. For
                // example, changed = 6 gives 6 and 3 = 2, so parametersChanged is false, while
                // changed = 1 gives 1, so it is true.
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                // shouldExecute receives that result together with bit 0 of the mask. When it
                // returns false, the body is skipped and skipToGroupEnd moves the composer past
                // the group's stored content instead.
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    // Header icon with no content description, tinted with the theme's iconColor
                    // read from the LocalColors composition local.
                    IconComposables.icon(
                        IconProvider.headerIcon(), null, null,
                        (composerImpl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).iconColor,
                        null, false, composerImpl, 48, 52,
                    )
                } else {
                    // Without this call, a skipped group would leave the composer out of step with
                    // the slots it stored earlier.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = first as Composer
                second as Int
                // The caller's mask is only type-checked, and section receives a fixed value
                // passed through updateChangedFlags instead.
                SectionComposables.section(updateChangedFlags(1), composer)
                Unit
            }
            2 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    // Caption-styled text taken from a string resource. Apart from the string, the
                    // arguments match case 14, which passes no style.
                    TextComposables.text(
                        StringResources.string(2132085309, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L,
                        2, false, 1, 0, null,
                        (composerImpl.consume(ThemeTypographyLocal.LocalTypography) as AppTypography).caption,
                        composerImpl, 0, 3120, 55294,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    // Small label icon that carries a content description, unlike the header icon
                    // of case 0.
                    IconComposables.icon(
                        IconProvider.smallLabelIcon(), StringResources.string(2132085310, composerImpl), null, 0L,
                        IconSize.Small, false, composerImpl, 24576, 44,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    // Same shape as case 3, but with the secondary label icon and its own
                    // description string.
                    IconComposables.icon(
                        IconProvider.secondaryLabelIcon(), StringResources.string(2132085308, composerImpl), null, 0L,
                        IconSize.Small, false, composerImpl, 24576, 44,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    // Label icon with a description, passing null for size and 0L for tint, unlike
                    // cases 3 and 4.
                    IconComposables.icon(
                        IconProvider.labelIcon(), StringResources.string(2132085290, composerImpl), null, 0L,
                        null, false, composerImpl, 0, 60,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = first as Composer
                second as Int
                // Cases 6 and 7 hand off to the summary composables. As in case 1, the incoming
                // mask is discarded and each case passes its own fixed value through
                // updateChangedFlags.
                SummaryComposables.summary(updateChangedFlags(1), composer)
                Unit
            }
            7 -> {
                val composer = first as Composer
                second as Int
                SummaryPlaceholders.placeholder(updateChangedFlags(7), composer)
                Unit
            }
            8 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    // Small highlight icon tinted with the theme's highlightColor instead of
                    // iconColor.
                    val icon = IconProvider.highlightIcon()
                    val tint = (composerImpl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).highlightColor
                    val size = IconSize.Small
                    IconComposables.icon(
                        icon, StringResources.string(2132082970, composerImpl), null, tint, size, false,
                        composerImpl, 24576, 36,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    // Text in the theme's textColor. Cases 9 and 10 differ only in their string
                    // and in using the body style versus the caption style.
                    val text = StringResources.string(2132082977, composerImpl)
                    val style = (composerImpl.consume(ThemeTypographyLocal.LocalTypography) as AppTypography).body
                    TextComposables.text(
                        text, null, (composerImpl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).textColor,
                        0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65530,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    val text = StringResources.string(2132082974, composerImpl)
                    val style = (composerImpl.consume(ThemeTypographyLocal.LocalTypography) as AppTypography).caption
                    TextComposables.text(
                        text, null, (composerImpl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).textColor,
                        0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65530,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Cases 11 to 13 draw nothing; their only work is calling skipToGroupEnd when
            // shouldExecute returns false.
            11, 12, 13 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    // Same arguments as case 2 with a different string, but the style is null
                    // here.
                    TextComposables.text(
                        StringResources.string(2132086943, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L,
                        2, false, 1, 0, null, null, composerImpl, 0, 3120, 120830,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = first as Composer
                second as Int
                // Hands off to the promotion composable with a fixed flag value, as case 19 does
                // for status.
                ObraRexComposables.promotion(updateChangedFlags(7), composer)
                Unit
            }
            16 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    // Cases 16 and 17 draw the same medium main icon tinted with mainColor and
                    // differ only in their description string.
                    IconComposables.icon(
                        IconProvider.mainIcon(), StringResources.string(2132087068, composerImpl), null,
                        (composerImpl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).mainColor,
                        IconSize.Medium, false, composerImpl, 24576, 36,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    val size = IconSize.Medium
                    val icon = IconProvider.mainIcon()
                    val tint = (composerImpl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).mainColor
                    IconComposables.icon(
                        icon, StringResources.string(2132087021, composerImpl), null, tint, size, false,
                        composerImpl, 24576, 36,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    val size = IconSize.Small
                    // Small icon with no description and no tint.
                    IconComposables.icon(IconProvider.smallIcon(), null, null, 0L, size, false, composerImpl, 24624, 44)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = first as Composer
                second as Int
                ObraRexComposables.status(updateChangedFlags(7), composer)
                Unit
            }
            20 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    // Unlike the other icon cases, this one loads its drawable directly from a
                    // resource id rather than through IconProvider, and fixes its size at 20 dp.
                    val modifier = Modifier.size(20.dp)
                    IconComposables.icon(
                        IconResource(2131232278), StringResources.string(2132083048, composerImpl), modifier, 0L,
                        null, false, composerImpl, 384, 56,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    // Text with every styling argument left empty; case 27 is the same call with
                    // another string.
                    TextComposables.text(
                        StringResources.string(2132083054, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L,
                        0, false, 0, 0, null, null, composerImpl, 0, 0, 131070,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    // Full-width loading placeholder, inset by the layout's card insets through
                    // applyPadding.
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    LoadingComposables.loadingPlaceholder(
                        PaddingKt.applyPadding(LayoutTokens.cardInsets, 0.0f, 2, modifier), null, composerImpl, 0, 2,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    // Progress element whose content is the shared loadingContent from
                    // LoadingComposables.
                    ProgressComposables.progress(false, false, LoadingComposables.loadingContent, composerImpl, 384, 3)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                // Not a composable body: the Int position is only type-checked, and the function
                // result is the placeholder's key rather than Unit.
                first as Int
                val item = second as AdPlaceholderUi
                item.key
            }
            25 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    val icon = IconProvider.paddedIcon()
                    val tint = (composerImpl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).iconColor
                    // Icon padded by 8 dp on every side and tinted with iconColor, with no
                    // description.
                    IconComposables.icon(icon, null, Modifier.padding(8.dp), tint, null, false, composerImpl, 432, 48)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    // Surface whose color is derived by surfaceColorFor from the theme's
                    // iconColor, filled with the shared SurfaceContent.content.
                    SurfaceComposables.surface(
                        null, null,
                        ThemeColorsLocal.surfaceColorFor(
                            (composerImpl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).iconColor,
                            composerImpl,
                        ),
                        0L, 0.0f, null, SurfaceContent.content, composerImpl, 1572864, 59,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    // Same text call as case 21, with a different string.
                    TextComposables.text(
                        StringResources.string(2132084706, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L,
                        0, false, 0, 0, null, null, composerImpl, 0, 0, 131070,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    val size = IconSize.Small
                    // Small icon tinted with iconColor and no description.
                    IconComposables.icon(
                        IconProvider.smallTintedIcon(), null, null,
                        (composerImpl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).iconColor,
                        size, false, composerImpl, 24624, 36,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Reached for every index not listed above, including negative values and anything
                // above 28. It draws the trailing icon with the same arguments that case 0 uses
                // for the header icon.
                val composer = first as Composer
                val changed = second as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    IconComposables.icon(
                        IconProvider.trailingIcon(), null, null,
                        (composerImpl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).iconColor,
                        null, false, composerImpl, 48, 52,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
