/*
 * Packs many small function bodies into one two-argument function object, and the kind fixed at
 * construction picks the branch that every call runs. Most branches are Compose content bodies: o1
 * is the Composer and o2 the changed-flags Int. Each of these either emits one text, icon or
 * placeholder, or lets the composer skip its group. Four branches instead call a screen or
 * placeholder renderer with updateChangedFlags(1) and ignore o2. One branch is a fold step over
 * coroutine context elements, and it is the only one that returns something other than Unit. Any
 * kind above 28 or below 0 gets the skip-only body.
 */
package app.transferui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.IconComponent
import components.SectionPlaceholder
import app.carousel.Dimens
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationScreen
import icon.IconResource
import iconset.AppIcons
import previews.Screens
import com.fenlelia.spark.components.icons.IconSize
import app.notificationpreferences.ui.TextComponent
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.emphasize
import theme.resolveTint
import kotlin.coroutines.CoroutineContext

// Bodies of several small lambdas, selected by [kind].
class TransferComposeLambda(val kind: Int) : (Any?, Any?) -> Any {

    /**
     * Secondary constructor for call sites that pass an extra leading Int. That value is dropped,
     * so TransferComposeLambda(7, 3) behaves exactly like TransferComposeLambda(3).
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * The casts below throw ClassCastException when the arguments don't match the branch.
     * Composable branches need a Composer and an Int, and case 21 needs a String and a
     * CoroutineContext.Element. No state is kept between calls.
     */
    override fun invoke(o1: Any?, o2: Any?): Any {
        when (kind) {
            0 -> {
                // The low two bits of changed decide skipping, and only the value 2 lets the
                // composer skip. For changed = 6, 6 and 3 = 2, so parametersChanged is false and
                // the earlier output may be kept. For changed = 1, 1 and 3 = 1, so the body must
                // run. Bit 0 is passed on separately as flags.
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                // shouldExecute returns true when the body has to run. Otherwise skipToGroupEnd
                // has to be called, so the composer moves past the group it recorded before.
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Shows a single string resource with no modifier, color or style passed.
                    TextComponent.show(stringResource(2132088740, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Same body as case 0, so kinds 0 and 1 render the same text.
            1 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (composer.shouldExecute(parametersChanged, flags)) {
                    TextComponent.show(stringResource(2132088740, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Ignores o2 and passes updateChangedFlags(1) as the changed value. This branch
                // has no return of its own and ends at the final return Unit.
                TransferConfirmationScreen.render(updateChangedFlags(1), o1 as Composer)
            }
            3 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (composer.shouldExecute(parametersChanged, flags)) {
                    val modifier = Modifier.size(16.dp)
                    val icon = IconResource(2131231995)
                    // composer.consume reads the same value that LocalAppColors.current would give
                    // at this point in the composition, here the theme icon tint for a fixed 16 dp
                    // icon.
                    val tint = composer.consume(LocalAppColors).iconTint
                    IconComponent.show(icon, stringResource(2132084482, composer), modifier, tint, null, false, composer, 384, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (composer.shouldExecute(parametersChanged, flags)) {
                    val modifier = Modifier.size(16.dp)
                    // Differs from case 3 only in the icon source and its description string.
                    val icon = AppIcons.secondaryIcon()
                    val tint = composer.consume(LocalAppColors).iconTint
                    IconComponent.show(icon, stringResource(2132084483, composer), modifier, tint, null, false, composer, 384, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                // Kind 5 emits nothing when it runs and only skips when allowed. Kinds 7, 11, 12,
                // 13, 14 and the else branch do the same.
                if (!composer.shouldExecute(parametersChanged, flags)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // An icon with no description, modifier or tint given.
                    IconComponent.show(AppIcons.primaryIcon(), null, null, 0L, null, false, composer, 48, 60)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (!composer.shouldExecute(parametersChanged, flags)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (composer.shouldExecute(parametersChanged, flags)) {
                    val icon = AppIcons.primaryIcon()
                    val size = IconSize.Medium
                    // The tint goes through resolveTint applied to the primary text color, not the
                    // theme icon tint used in cases 3, 4 and 28.
                    val tint = resolveTint(composer.consume(LocalAppColors).primaryText, composer)
                    IconComponent.show(icon, stringResource(2132083859, composer), null, tint, size, false, composer, 24576, 36)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Padded text in the primary text color with the subtitle style. Both are read
                    // through composer.consume, so they follow whichever theme is provided above.
                    val modifier = Modifier.padding(Dimens.contentPadding)
                    val text = stringResource(2132084186, composer)
                    val style = composer.consume(LocalAppTypography).subtitle
                    TextComponent.show(text, modifier, composer.consume(LocalAppColors).primaryText, 0L, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65528)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Same shape as case 6, but with the accent icon.
                    IconComponent.show(AppIcons.accentIcon(), null, null, 0L, null, false, composer, 48, 60)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (!composer.shouldExecute(parametersChanged, flags)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (!composer.shouldExecute(parametersChanged, flags)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (!composer.shouldExecute(parametersChanged, flags)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (!composer.shouldExecute(parametersChanged, flags)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (composer.shouldExecute(parametersChanged, flags)) {
                    val icon = AppIcons.primaryIcon()
                    // A 16 dp primary icon with a description and no tint passed, unlike cases 3
                    // and 4.
                    val modifier = Modifier.size(16.dp)
                    IconComponent.show(icon, stringResource(2132085932, composer), modifier, 0L, null, false, composer, 384, 56)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Text in the theme title style.
                    TextComponent.show(stringResource(2132090304, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, composer.consume(LocalAppTypography).title, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // A medium primary icon with a description and no tint passed.
                    IconComponent.show(AppIcons.primaryIcon(), stringResource(2132090305, composer), null, 0L, IconSize.Medium, false,
                        composer, 24576, 44)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Plain text like cases 0 and 1, but with another string.
                    TextComponent.show(stringResource(2132090188, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Full-width padded caption text, made emphatic by emphasize and drawn in the
                    // muted text color.
                    val modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding)
                    val text = stringResource(2132088812, composer)
                    val style = emphasize(composer.consume(LocalAppTypography).caption)
                    TextComponent.show(text, modifier, composer.consume(LocalAppColors).mutedText, 0L, null, null, 0L, null, 3, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65016)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Identical to case 19 apart from the string.
                    val modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding)
                    val text = stringResource(2132088810, composer)
                    val style = emphasize(composer.consume(LocalAppTypography).caption)
                    TextComponent.show(text, modifier, composer.consume(LocalAppColors).mutedText, 0L, null, null, 0L, null, 3, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65016)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                // Works as a CoroutineContext.fold operation. Starting from an empty string with
                // elements A then B gives "A" and then "A, B". An empty accumulator means nothing
                // has been added yet, so no leading comma is written.
                val accumulator = o1 as String
                val element = o2 as CoroutineContext.Element
                return if (accumulator.isEmpty()) element.toString() else "$accumulator, $element"
            }
            22 -> {
                // Cases 22 and 23 both ignore o2 and call the screen renderers with
                // updateChangedFlags(1), ending at the final return Unit.
                Screens.renderContent(updateChangedFlags(1), o1 as Composer)
            }
            23 -> {
                Screens.renderPlaceholder(updateChangedFlags(1), o1 as Composer)
            }
            24 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Text in the theme caption style.
                    TextComponent.show(stringResource(2132090515, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, composer.consume(LocalAppTypography).caption, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Cases 25 and 26 are identical and show the section placeholder with changed
                    // value 0 once the body has to run.
                    SectionPlaceholder.show(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (composer.shouldExecute(parametersChanged, flags)) {
                    SectionPlaceholder.show(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                // Unlike 25 and 26, this branch does no skip check. It ignores o2 and calls the
                // placeholder with updateChangedFlags(1) directly.
                SectionPlaceholder.show(updateChangedFlags(1), o1 as Composer)
            }
            28 -> {
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (composer.shouldExecute(parametersChanged, flags)) {
                    val size = IconSize.Medium
                    val icon = AppIcons.primaryIcon()
                    val tint = composer.consume(LocalAppColors).iconTint
                    // Same size and description pattern as case 8, but tinted with the theme icon
                    // tint.
                    IconComponent.show(icon, stringResource(2132082800, composer), null, tint, size, false, composer, 24576, 36)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any kind not matched above lands here, including negatives and values over 28.
                // It only handles skipping and emits nothing.
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o1 as Composer
                if (!composer.shouldExecute(parametersChanged, flags)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
        // Reached only by kinds 2, 22, 23 and 27, whose branches call a renderer without
        // returning. Every other branch returns inside the when.
        return Unit
    }
}
