/*
 * Supplies many small composable bodies behind one Function2 object, choosing the body by the
 * integer kind fixed at construction. Callers pass a Composer and an Int of changed flags. Most
 * kinds then cast the composer to ComposerImpl and pass the low bit of the flags and a derived
 * boolean to composer.U. When U returns true they emit content; when it returns false they call
 * composer.X. Kind 13 differs: it takes an Int and a ListingUIModel and returns the model's id,
 * while kind 20 and the default branch open a layout node, set its properties, emit children in
 * order and close it with composer.q(true).
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import Y0.c_2
import actions.DismissAction
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import app.ui.lambdas.Buttons
import cards.PriceCards
import com.google.android.gms.internal.measurement.B1_2
import app.ui.compose15.SharedComponents
import fr.ixvator.features.adview.verticals.common.profile.ProfileParts
import fr.ixvator.features.adview.verticals.common.profile.ProfileSpacers
import fr.ixvator.listing.legacy.model.ListingUIModel
import hashing.HashCombiner
import app.fenlelio.IconProvider
import app.ui.compose12.Icon2
import l0.u_2
import l0.z_2
import lambdas.ContentLambdas
import obvenex.history.ModifierUtils
import app.jalnodor.ClickableModifiers
import resources.StringResources
import com.fenlelia.spark.components.buttons.ButtonSize
import spacers.ComposeUtils
import surfaces.SurfaceComponents
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColors2
import ui.theme.ThemeColors3
import ui.theme.ThemeColorsLocal

/**
 * Composable lambdas taking a composer and its changed flags; [kind] selects the content.
 */
class ComposeLambda(
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Discards its first argument, so ComposeLambda(5, 12) and ComposeLambda(12) both select kind
     * 12.
     */
    constructor(ignored: Int, second: Int) : this(second)

    /**
     * Dispatches on kind, and every value outside 0 to 28, negatives included, falls to the else
     * branch. Arguments are cast directly, so any other argument type throws ClassCastException.
     * Every branch returns Unit except kind 13.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // Kinds 0, 1, 3, 4, 6, 15, 23 and 28 share this body: they emit nothing and only call
        // composer.X when composer.U returns false.
        0 -> {
            (first as Composer)
            val changed = second as Int
            // True unless the two low bits of changed equal 2, so changed = 2 or 6 gives false,
            // while 0, 1, 3 or 5 gives true.
            val shouldTrace = (changed and 3) != 2
            // The Composer cast on the line above checks only the interface; this cast needs the
            // concrete ComposerImpl, so any other Composer implementation throws here.
            val composer = first as ComposerImpl
            // Only the lowest bit of changed is passed, so changed = 3 passes 1 and changed = 6
            // passes 0.
            if (!composer.U(changed and 1, shouldTrace)) {
                composer.X()
            }
            Unit
        }

        1 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (!composer.U(changed and 1, shouldTrace)) {
                composer.X()
            }
            Unit
        }

        // Kinds 2, 5 and 7 are identical. When composer.U returns true they draw
        // IconProvider.primaryIcon() through B1_2.b, tinted with the iconTint of the ThemeColors
        // read from ThemeColorsLocal.localColors.
        2 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (composer.U(changed and 1, shouldTrace)) {
                // The value returned by composer.k must be a ThemeColors, otherwise the cast
                // throws before anything is drawn.
                val tintColor = (composer.k(ThemeColorsLocal.localColors) as ThemeColors).iconTint()
                // Kinds 5 and 7 pass the same trailing 48 and 52. Kinds 10, 17, 22, 24 and 25 pass
                // other pairs along with their differing arguments.
                B1_2.b(
                    IconProvider.primaryIcon(),
                    null,
                    null,
                    tintColor,
                    null,
                    false,
                    composer,
                    48,
                    52
                )
            } else {
                // On this path no icon is drawn and no theme value is read.
                composer.X()
            }
            Unit
        }

        3 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (!composer.U(changed and 1, shouldTrace)) {
                composer.X()
            }
            Unit
        }

        4 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (!composer.U(changed and 1, shouldTrace)) {
                composer.X()
            }
            Unit
        }

        // Same icon, tint lookup and trailing arguments as kind 2.
        5 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (composer.U(changed and 1, shouldTrace)) {
                val tintColor = (composer.k(ThemeColorsLocal.localColors) as ThemeColors).iconTint()
                B1_2.b(
                    IconProvider.primaryIcon(),
                    null,
                    null,
                    tintColor,
                    null,
                    false,
                    composer,
                    48,
                    52
                )
            } else {
                composer.X()
            }
            Unit
        }

        6 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (!composer.U(changed and 1, shouldTrace)) {
                composer.X()
            }
            Unit
        }

        // Third copy of the kind 2 icon body.
        7 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (composer.U(changed and 1, shouldTrace)) {
                val tintColor = (composer.k(ThemeColorsLocal.localColors) as ThemeColors).iconTint()
                B1_2.b(
                    IconProvider.primaryIcon(),
                    null,
                    null,
                    tintColor,
                    null,
                    false,
                    composer,
                    48,
                    52
                )
            } else {
                composer.X()
            }
            Unit
        }

        // Renders one string resource as text in the captionStyle of the ThemeColors3 read from
        // AppTypography.fontFamilies. The style is read only on the branch that emits content.
        8 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (composer.U(changed and 1, shouldTrace)) {
                val textStyle = (composer.k(AppTypography.fontFamilies) as ThemeColors3).captionStyle
                // Compared with kinds 19 and 21, only the string, the 3 in the ninth position, the
                // style and the final 65022 differ; every other argument matches.
                TextComponent.render(
                    StringResources.stringResource(2132084865, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    3,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    0,
                    0,
                    65022
                )
            } else {
                composer.X()
            }
            Unit
        }

        // Checks only that the flags are an Int, then delegates straight to
        // CollectionWrapper.render without any composer.U check.
        9 -> {
            // Cast to Composer only, not ComposerImpl, so kinds 9, 11 and 12 accept any Composer
            // implementation.
            val composer = first as Composer
            second as Int
            // RecomposeScopeImplKt.updateChangedFlags(1) is built anew on each call and passed as the first argument.
            CollectionWrapper.render(RecomposeScopeImplKt.updateChangedFlags(1), composer)
            Unit
        }

        10 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (composer.U(changed and 1, shouldTrace)) {
                // Draws primaryIcon with a string resource and a modifier from e_2.o(Y0.o_2.b,
                // 16f), leaving the color at 0L; its trailing values are 384 and 56.
                val fillModifier = e_2.o(Y0.o_2.b, 16f)
                B1_2.b(
                    IconProvider.primaryIcon(),
                    StringResources.stringResource(2132087911, composer),
                    fillModifier,
                    0L,
                    null,
                    false,
                    composer,
                    384,
                    56
                )
            } else {
                composer.X()
            }
            Unit
        }

        // Like kind 9, but delegates to ProfileParts.ProfilePartHost with the same
        // updateChangedFlags(1) value.
        11 -> {
            val composer = first as Composer
            second as Int
            ProfileParts.ProfilePartHost(RecomposeScopeImplKt.updateChangedFlags(1), composer)
            Unit
        }

        // Delegates to ProfileSpacers.ProfileSpacer; the flags argument is discarded after its
        // cast.
        12 -> {
            val composer = first as Composer
            second as Int
            // RecomposeScopeImplKt.z here takes 7, while kinds 9 and 11 pass 1.
            ProfileSpacers.ProfileSpacer(RecomposeScopeImplKt.updateChangedFlags(7), composer)
            Unit
        }

        // Not a composable body. The first argument is cast to Int, so null or a non-Int throws,
        // but its value is otherwise unused. The second must be a ListingUIModel, and its id
        // becomes the result of invoke.
        13 -> {
            first as Int
            (second as ListingUIModel).id
        }

        // Emits SharedComponents.renderDialogTitles with a null first argument and flags 0 when
        // composer.U returns true.
        14 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (composer.U(changed and 1, shouldTrace)) {
                SharedComponents.renderDialogTitles(null, composer, 0)
            } else {
                composer.X()
            }
            Unit
        }

        15 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (!composer.U(changed and 1, shouldTrace)) {
                composer.X()
            }
            Unit
        }

        // Draws IconProvider.largeIcon() through Icon2.render with a modifier from d_2.g(Y0.o_2.b,
        // 64f), tinted by f1.o_2 applied to the theme's imageTint and 5.
        16 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (composer.U(changed and 1, shouldTrace)) {
                val cameraModifier = d_2.g(Y0.o_2.b, 64f)
                val cameraIcon = IconProvider.largeIcon()
                // Reads imageTint rather than the iconTint used by kinds 2, 5, 7 and 22; the
                // ThemeColors cast throws on any other type.
                val tintColor = (composer.k(ThemeColorsLocal.localColors) as ThemeColors).imageTint()
                val iconTintColor = f1.o_2(tintColor, 5)
                Icon2.render(
                    cameraIcon,
                    null,
                    cameraModifier,
                    null,
                    null,
                    0.0f,
                    iconTintColor,
                    composer,
                    432,
                    56
                )
            } else {
                composer.X()
            }
            Unit
        }

        // Kinds 17 and 18 are identical. They draw primaryIcon with one string resource and
        // ButtonSize.Medium, with no modifier and a 0L color.
        17 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (composer.U(changed and 1, shouldTrace)) {
                val downloadIcon = IconProvider.primaryIcon()
                val checkSmallButtonSize = ButtonSize.Medium
                B1_2.b(
                    downloadIcon,
                    StringResources.stringResource(2132086851, composer),
                    null,
                    0L,
                    checkSmallButtonSize,
                    false,
                    composer,
                    24576,
                    44
                )
            } else {
                composer.X()
            }
            Unit
        }

        18 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (composer.U(changed and 1, shouldTrace)) {
                val downloadIcon = IconProvider.primaryIcon()
                val checkSmallButtonSize = ButtonSize.Medium
                B1_2.b(
                    downloadIcon,
                    StringResources.stringResource(2132086851, composer),
                    null,
                    0L,
                    checkSmallButtonSize,
                    false,
                    composer,
                    24576,
                    44
                )
            } else {
                composer.X()
            }
            Unit
        }

        // Kinds 19 and 21 differ only in the string resource id. Both pass a null style and the
        // same trailing 131070.
        19 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (composer.U(changed and 1, shouldTrace)) {
                // Written in binary, the zero literal below equals 0, the value kind 8 passes in
                // the same position.
                TextComponent.render(
                    StringResources.stringResource(2132084726, composer),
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
                    composer,
                    0b0000_0000_0000_0000_0000_0000_0000_0000,
                    0,
                    131070
                )
            } else {
                composer.X()
            }
            Unit
        }

        // Builds a layout node holding two texts, a titleStyle string and a bodyStyle string,
        // separated by an 8f VerticalSpacer. The node is opened by composer.i0() and closed by
        // composer.q(true) after both texts, so any added child must go between those calls.
        20 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (composer.U(changed and 1, shouldTrace)) {
                val fillModifier = e_2.d(Y0.o_2.b, 1.0f)
                val rowVerticalAlignment = c_2.m
                val columnVerticalAlignment = l0.o_2.c
                // This call passes a final 0 and c_2.m, where the else branch passes 48 and c_2.n.
                val arrangement = z_2.a(
                    columnVerticalAlignment,
                    rowVerticalAlignment,
                    composer,
                    0
                )
                // Read before the node is opened so it can be compared with composer.P() once the
                // node's properties are set.
                val compositeKey = composer.P
                val map = composer.m()
                // Applied last, after the arrangement, the map and the possible HashCombiner call,
                // through the w call keyed by x1.k_2.d.
                val modifier = ModifierUtils.materialize(composer, fillModifier)
                val constructor = x1.k_2.b
                composer.i0()
                // When composer.O is true, the constructor from x1.k_2.b goes to composer.l;
                // otherwise composer.s0() is called. The two calls never both run.
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.s0()
                }
                // The three w calls pair keys f, e and d of x1.k_2 with the arrangement, the map
                // and the modifier. The order f, e, optional combine, d matches the else branch
                // exactly.
                RecomposeScopeImplKt.w(composer, x1.k_2.f, arrangement)
                RecomposeScopeImplKt.w(composer, x1.k_2.e, map)
                val helper = x1.k_2.g
                // HashCombiner.combine runs only when composer.O is true or composer.P() differs
                // from the key captured before the node was opened. The key is passed twice, with
                // x1.k_2.g last.
                if (composer.O || composer.P() != compositeKey) {
                    HashCombiner.combine(
                        compositeKey,
                        composer,
                        compositeKey,
                        helper
                    )
                }
                RecomposeScopeImplKt.w(composer, x1.k_2.d, modifier)
                // Each text style comes from its own composer.k read of
                // AppTypography.fontFamilies, and both reads cast to ThemeColors3.
                val textStyle = (composer.k(AppTypography.fontFamilies) as ThemeColors3).titleStyle
                TextComponent.render(
                    StringResources.stringResource(2132090894, composer),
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
                    composer,
                    0,
                    0,
                    65534
                )
                // The 8f gap sits between the two texts. l0.C.a and the flags 54 appear in every
                // VerticalSpacer call in this class.
                ComposeUtils.VerticalSpacer(l0.C.a, 8f, composer, 54)
                // Holds the bodyStyle of ThemeColors3, used as the style of the second text.
                val iconButtonWidth = (composer.k(AppTypography.fontFamilies) as ThemeColors3).bodyStyle
                TextComponent.render(
                    StringResources.stringResource(2132090893, composer),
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
                    iconButtonWidth,
                    composer,
                    0,
                    0,
                    65534
                )
                // Runs only on the branch where composer.i0() was called, closing the node it
                // opened.
                composer.q(true)
            } else {
                composer.X()
            }
            Unit
        }

        // Same text call as kind 19, with a different string resource.
        21 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (composer.U(changed and 1, shouldTrace)) {
                TextComponent.render(
                    StringResources.stringResource(2132089954, composer),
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
                    composer,
                    0b0000_0000_0000_0000_0000_0000_0000_0000,
                    0,
                    131070
                )
            } else {
                composer.X()
            }
            Unit
        }

        // Draws primaryIcon with a string resource and the iconTint color, passing trailing values
        // 0 and 52, where kinds 2, 5 and 7 pass 48 and 52 with no string.
        22 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (composer.U(changed and 1, shouldTrace)) {
                val downloadIcon = IconProvider.primaryIcon()
                val tintColor = (composer.k(ThemeColorsLocal.localColors) as ThemeColors).iconTint()
                B1_2.b(
                    downloadIcon,
                    StringResources.stringResource(2132089942, composer),
                    null,
                    tintColor,
                    null,
                    false,
                    composer,
                    0,
                    52
                )
            } else {
                composer.X()
            }
            Unit
        }

        23 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (!composer.U(changed and 1, shouldTrace)) {
                composer.X()
            }
            Unit
        }

        // Uses the same string resource and ButtonSize.Medium as kinds 17 and 18, but also passes
        // a color: the theme's accent run through ThemeColorsLocal.resolveColor. The last value
        // drops from 44 to 36.
        24 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (composer.U(changed and 1, shouldTrace)) {
                val downloadIcon = IconProvider.primaryIcon()
                val checkSmallButtonSize = ButtonSize.Medium
                val checkSmallColor = (composer.k(ThemeColorsLocal.localColors) as ThemeColors).accent()
                // B1_2.b receives this resolved value, not the raw accent.
                val textColor = ThemeColorsLocal.resolveColor(checkSmallColor, composer)
                B1_2.b(
                    downloadIcon,
                    StringResources.stringResource(2132086851, composer),
                    null,
                    textColor,
                    checkSmallButtonSize,
                    false,
                    composer,
                    24576,
                    36
                )
            } else {
                composer.X()
            }
            Unit
        }

        // Draws IconProvider.secondaryIcon(), the only kind that uses it, with no string,
        // modifier, color or size.
        25 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (composer.U(changed and 1, shouldTrace)) {
                val downloadIcon = IconProvider.secondaryIcon()
                B1_2.b(
                    downloadIcon,
                    null,
                    null,
                    0L,
                    null,
                    false,
                    composer,
                    48,
                    60
                )
            } else {
                composer.X()
            }
            Unit
        }

        // Shows a ColoredTextButton with a modifier, a label and a click handler taken from the
        // composer.
        26 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (composer.U(changed and 1, shouldTrace)) {
                // Fills width through e_2.d with 1.0f, then wraps the result with d_2.g and 16f.
                // The else branch builds its outer modifier with the same two calls.
                val fillMaxWidthModifier = d_2.g(
                    e_2.d(Y0.o_2.b, 1.0f),
                    16f
                )
                val chatActionLabel = ""
                // Whatever composer.P() returns is used as the handler unless it is the
                // Composer.Empty sentinel. In that case a new DismissAction(2) is built and passed
                // to composer.p0.
                var onClick = composer.P()
                if (onClick === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = DismissAction(2)
                    composer.p0(onClick)
                }
                // The value from composer.P() is cast to Function0, so an object of another type
                // stored there throws at this cast.
                Buttons.ColoredTextButton(
                    onClick as Function0<Unit>,
                    chatActionLabel,
                    fillMaxWidthModifier,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    false,
                    null,
                    composer,
                    1573302,
                    4024
                )
            } else {
                composer.X()
            }
            Unit
        }

        // Wraps ContentLambdas.lambdaConsumption in SurfaceComponents.Surface with a width filled
        // through e_2.d and 1.0f. Both colors are 0L, the shape argument is 8 and the trailing
        // content is null.
        27 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (composer.U(changed and 1, shouldTrace)) {
                val fillMaxWidthModifier = e_2.d(Y0.o_2.b, 1.0f)
                val surfaceColor = 0L
                val textColor = 0L
                val shape = 8
                val trailingContent = null
                val headlineContent = ContentLambdas.lambdaConsumption
                SurfaceComponents.Surface(
                    fillMaxWidthModifier,
                    null,
                    surfaceColor,
                    textColor,
                    shape,
                    trailingContent,
                    headlineContent,
                    composer,
                    1597446,
                    46
                )
            } else {
                composer.X()
            }
            Unit
        }

        28 -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            if (!composer.U(changed and 1, shouldTrace)) {
                composer.X()
            }
            Unit
        }

        else -> {
            (first as Composer)
            val changed = second as Int
            val shouldTrace = (changed and 3) != 2
            val composer = first as ComposerImpl
            // Used for every kind not matched above. Builds a node with the same open, set and
            // close sequence as kind 20 around a fixed stack: a 56f gap, an ItemPriceCard and
            // another 56f gap. Seven u_2.a calls follow, separated by spacers of 24f, 8f, 8f, 56f,
            // 16f and 16f.
            if (composer.U(changed and 1, shouldTrace)) {
                val fillMaxWidthModifier = e_2.d(
                    Y0.o_2.b,
                    1.0f
                )
                val modifier16dp = d_2.g(fillMaxWidthModifier, 16f)
                val rowVerticalAlignment = c_2.n
                val columnVerticalAlignment = l0.o_2.c
                val arrangement = z_2.a(
                    columnVerticalAlignment,
                    rowVerticalAlignment,
                    composer,
                    48
                )
                // Captured before composer.i0() for the same later comparison with composer.P() as
                // in kind 20.
                val compositeKey = composer.P
                val map = composer.m()
                val modifier = ModifierUtils.materialize(composer, modifier16dp)
                val constructor = x1.k_2.b
                composer.i0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.s0()
                }
                RecomposeScopeImplKt.w(composer, x1.k_2.f, arrangement)
                RecomposeScopeImplKt.w(composer, x1.k_2.e, map)
                val helper = x1.k_2.g
                if (composer.O || composer.P() != compositeKey) {
                    HashCombiner.combine(
                        compositeKey,
                        composer,
                        compositeKey,
                        helper
                    )
                }
                RecomposeScopeImplKt.w(composer, x1.k_2.d, modifier)
                ComposeUtils.VerticalSpacer(
                    l0.C.a,
                    56f,
                    composer,
                    54
                )
                // The card gets 3126, 20, 0L, the composer, a modifier chain, two nulls and true.
                // The chain is d_2.k on Y0.o_2.b with 2f in the third value slot and 11 last, then
                // e_2.d with 0.48f.
                PriceCards.ItemPriceCard(
                    3126,
                    20,
                    0L,
                    composer,
                    e_2.d(
                        d_2.k(
                            Y0.o_2.b,
                            0.0f,
                            0.0f,
                            2f,
                            0.0f,
                            11
                        ),
                        0.48f
                    ),
                    null,
                    null,
                    true
                )
                ComposeUtils.VerticalSpacer(
                    l0.C.a,
                    56f,
                    composer,
                    54
                )
                // Modifiers for the u_2.a calls, built up front and used in order: 24f with 1.0f
                // for the first call, 16f with 1.0f for the second, 16f with 0.67f for the third,
                // 16f with 0.31f for the fourth, and 56f with 1.0f, clipped, for the fifth.
                val modifier24dp2 = e_2.f(Y0.o_2.b, 24f)
                val modifier16dp2 = e_2.f(Y0.o_2.b, 16f)
                val iconTintColor = e_2.d(
                    modifier16dp2,
                    0.67f
                )
                // A fresh 16f base for the fourth call, because modifier16dp2 is already shared by
                // the second call and iconTintColor.
                val modifier16dp3 = e_2.f(Y0.o_2.b, 16f)
                val gradientWidth = e_2.d(
                    modifier16dp3,
                    0.31f
                )
                val modifier56dp = e_2.f(Y0.o_2.b, 56f)
                val buttonVerticalPadding = e_2.d(
                    modifier56dp,
                    1.0f
                )
                // cornerShape is read from this local three separate times, once each for the
                // fifth, sixth and seventh u_2.a calls, and each read casts to ThemeColors2.
                val colorsState = AppThemeProvider.localShapes
                val backgroundColor = (composer.k(colorsState) as ThemeColors2).cornerShape

                // Every u_2.a call here passes true to ClickableModifiers.placeholder and 0 as its
                // flags.
                u_2.a(
                    ClickableModifiers.placeholder(
                        e_2.d(
                            modifier24dp2,
                            1.0f
                        ),
                        true
                    ),
                    composer,
                    0
                )
                ComposeUtils.VerticalSpacer(
                    l0.C.a,
                    24f,
                    composer,
                    54
                )
                u_2.a(
                    ClickableModifiers.placeholder(
                        e_2.d(
                            modifier16dp2,
                            1.0f
                        ),
                        true
                    ),
                    composer,
                    0
                )
                ComposeUtils.VerticalSpacer(
                    l0.C.a,
                    8f,
                    composer,
                    54
                )
                u_2.a(
                    ClickableModifiers.placeholder(
                        iconTintColor,
                        true
                    ),
                    composer,
                    0
                )
                ComposeUtils.VerticalSpacer(
                    l0.C.a,
                    8f,
                    composer,
                    54
                )
                u_2.a(
                    ClickableModifiers.placeholder(
                        gradientWidth,
                        true
                    ),
                    composer,
                    0
                )
                ComposeUtils.VerticalSpacer(
                    l0.C.a,
                    56f,
                    composer,
                    54
                )
                // The last three calls all clip a 56f by 1.0f modifier to cornerShape. The fifth
                // reuses buttonVerticalPadding, the sixth builds the chain inline and the seventh
                // builds it just before its call.
                u_2.a(
                    ClickableModifiers.placeholder(
                        ClickableModifiers.clip(
                            buttonVerticalPadding,
                            backgroundColor
                        ),
                        true
                    ),
                    composer,
                    0
                )
                ComposeUtils.VerticalSpacer(
                    l0.C.a,
                    16f,
                    composer,
                    54
                )
                u_2.a(
                    ClickableModifiers.placeholder(
                        ClickableModifiers.clip(
                            e_2.d(
                                e_2.f(
                                    Y0.o_2.b,
                                    56f
                                ),
                                1.0f
                            ),
                            (composer.k(colorsState) as ThemeColors2).cornerShape
                        ),
                        true
                    ),
                    composer,
                    0
                )
                ComposeUtils.VerticalSpacer(
                    l0.C.a,
                    16f,
                    composer,
                    54
                )
                val confirmationBackgroundColor = e_2.d(
                    e_2.f(
                        Y0.o_2.b,
                        56f
                    ),
                    1.0f
                )
                val confirmationCardBackground = (composer.k(colorsState) as ThemeColors2).cornerShape
                u_2.a(
                    ClickableModifiers.placeholder(
                        ClickableModifiers.clip(
                            confirmationBackgroundColor,
                            confirmationCardBackground
                        ),
                        true
                    ),
                    composer,
                    0
                )
                // Runs after the seventh u_2.a call and closes the node opened by composer.i0();
                // nothing is emitted after it.
                composer.q(true)
            } else {
                // On this path none of the modifiers above are built and no theme values are read.
                composer.X()
            }
            Unit
        }
    }
}
