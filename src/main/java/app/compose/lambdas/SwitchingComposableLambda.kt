/*
 * Packs many small two-argument lambdas into one class, and the fixed selector picks the body on
 * each invoke. Most selectors read o1 as the composer and o2 as the changed mask. They then emit
 * one text or one B1_2.b call, or nothing at all, and call skipToGroupEnd when execution is not
 * needed. Selectors 5, 16, 17 and 25 delegate to other composables. Four branches build no UI: 7
 * returns an ad parameter's key, 18 and 23 compare two values, and 27 validates an address field.
 * Selectors outside 0 to 28 fall through to the illustration icon branch.
 */
package app.compose.lambdas

import app.address.AddressField
import app.addressform.AddressFormHelper
import app.addressform.AddressValidators
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import caller.SearchCaller
import com.google.android.gms.internal.measurement.B1_2
import app.notificationpreferences.ui.TextComponent
import com.fenlelia.spark.components.buttons.ButtonSize
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.search.SearchRequestModel
import icons.AppIcons
import login.LoginComposables
import resources.StringResources
import runtime.RuntimeComposer
import runtime.RuntimeComposerImpl
import runtime.RuntimeHelpers
import screens.ScreenComposables
import scrim.UiHelpers
import search.SearchRequestKeys
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import theme.TypographyStyles
import androidx.compose.ui.Modifier
import validation.StringUtils

/**
 * Composable bodies, item keys, equality checks and address field validation, picked by [selector].
 */
class SwitchingComposableLambda : Function2<Any?, Any?, Any?> {

    /**
     * Fixed at construction. invoke matches it against 0 to 28, and any other value reaches the
     * else branch.
     */
    val selector: Int

    constructor(selector: Int) {
        this.selector = selector
    }

    // The first argument is not used.
    constructor(ignored: Int, selector: Int) {
        this.selector = selector
    }

    /**
     * Fixes selector 27 (address field validation); helper is neither stored nor used by that
     * branch.
     */
    constructor(helper: AddressFormHelper) {
        selector = 27
    }

    /**
     * The return type depends on selector: Unit for composable bodies, the parameter key for 7,
     * and Boolean for 18, 23 and 27. An argument of the wrong type for the chosen branch throws
     * ClassCastException at its cast.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Shared starting modifier for the branches that build a modifier chain.
        val modifier = Modifier.Companion.instance
        return when (selector) {
            0 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                // Selectors 0, 3, 4, 12 and 26 emit nothing; they only call skipToGroupEnd when
                // shouldExecute returns false. A changed of 2 (low bits 10) permits skipping,
                // while 0, 1 or 3 requests execution.
                if (!impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                // Every composable branch uses this test: skipping is possible only when the low
                // two bits of changed equal 2.
                if (impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    val icon = AppIcons.standardIcon()
                    val sized = e_2.o(modifier, 24f)
                    // The string resource is resolved through impl during composition and passed
                    // with standardIcon and the modifier built from the base modifier and 24f.
                    B1_2.b(icon, StringResources.stringResource(2132090742, impl), sized, 0L, null, false, impl, 384, 56)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    // Shows the literal text Title, with no style and every other optional
                    // parameter left at zero or null.
                    TextComponent.Text("Title", null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, impl, 6, 0,
                        131070)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (!impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (!impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = o1 as RuntimeComposer
                // o2 is ignored and updateChangedFlags(1) is passed instead, so the caller's
                // changed mask is not forwarded; selectors 16, 17 and 25 do the same.
                SectionComposables.Section(RuntimeHelpers.updateChangedFlags(1), composer)
                Unit
            }
            6 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    // The headline style comes from LocalTypography through impl.consume, so the
                    // text follows whatever typography is provided above this point.
                    TextComponent.Text(StringResources.stringResource(2132082783, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, (impl.consume(AppTypography.LocalTypography) as TypographyStyles).headlineStyle, impl, 0, 0, 65534)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                // Key of the ad parameter at the given index
                val param = o2 as AdParam
                // o1 is never read; the result depends only on the AdParam passed as o2.
                param.key
            }
            8 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    TextComponent.Text(StringResources.stringResource(2132085530, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, impl, 0, 0, 131070)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    TextComponent.Text(StringResources.stringResource(2132085531, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, impl, 0, 0, 131070)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    // The text gets the modifier built from the base modifier and 16f, the body
                    // style, and secondaryTextColor from LocalColors.
                    val padded = d_2.g(modifier, 16f)
                    val text = StringResources.stringResource(2132088557, impl)
                    val style = (impl.consume(AppTypography.LocalTypography) as TypographyStyles).bodyStyle
                    TextComponent.Text(text, padded, (impl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).secondaryTextColor(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, style, impl, 48, 0, 65528)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    val icon = AppIcons.standardIcon()
                    val size = ButtonSize.Medium
                    // Compared with selector 19, this uses accentIconColor and ButtonSize.Medium
                    // instead of iconColor and ButtonSize.Small; the remaining arguments are
                    // identical.
                    B1_2.b(icon, null, null, (impl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).accentIconColor(), size, false, impl, 24624, 36)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (!impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    // Uses standardIcon with iconColor from LocalColors and no content
                    // description.
                    B1_2.b(AppIcons.standardIcon(), null, null, (impl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).iconColor(), null, false, impl, 48, 52)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    TextComponent.Text(StringResources.stringResource(2132089825, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, (impl.consume(AppTypography.LocalTypography) as TypographyStyles).captionStyle, impl, 0, 0, 65534)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    // actionIcon gets a string resource as its second argument and brandIconColor
                    // as its tint value.
                    B1_2.b(AppIcons.actionIcon(), StringResources.stringResource(2132090024, impl), null, (impl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).brandIconColor(), null, false,
                        impl, 0, 52)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = o1 as RuntimeComposer
                LoginComposables.PreviewLambdaPrimary(RuntimeHelpers.updateChangedFlags(1), composer)
                Unit
            }
            17 -> {
                val composer = o1 as RuntimeComposer
                LoginComposables.PlaceholderLoading(RuntimeHelpers.updateChangedFlags(1), composer)
                Unit
            }
            18 -> {
                // Compares the two search requests field by field
                val old = o1 as SearchRequestModel
                val current = o2 as SearchRequestModel
                // Returns false at the first field that differs. comparisonKey is therefore
                // computed for both requests only when the seven earlier fields all match, and
                // ranges and enums are compared last with ==.
                old.category == current.category && old.sort == current.sort && old.ownerType == current.ownerType
                    && old.titleOnly == current.titleOnly && old.urgentOnly == current.urgentOnly
                    && old.keywords == current.keywords
                    && old.location == current.location
                    && SearchRequestKeys.comparisonKey(old) == SearchRequestKeys.comparisonKey(current)
                    && old.ranges == current.ranges
                    && old.enums == current.enums
            }
            19 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    val size = ButtonSize.Small
                    B1_2.b(AppIcons.standardIcon(), null, null, (impl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).iconColor(), size, false, impl, 24624, 36)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    val text = StringResources.stringResource(2132084305, impl)
                    val style = (impl.consume(AppTypography.LocalTypography) as TypographyStyles).labelStyle
                    // mutedTextColor passes through ThemeColorsLocal.resolveColor with impl before
                    // it reaches the text, unlike branches that pass colours directly.
                    TextComponent.Text(text, null, ThemeColorsLocal.resolveColor((impl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).mutedTextColor(), impl), 0L, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, style, impl, 0, 0, 65530)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    val icon = AppIcons.leadingIcon()
                    val tint = (impl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).iconColor()
                    B1_2.b(icon, null,
                        d_2.k(e_2.o(modifier,
                            20f), 4f, 0.0f, 0.0f, 0.0f, 14), tint, null, false, impl, 432, 48)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    // Delegates to UiHelpers.showScrim with a null first argument and changed 0.
                    UiHelpers.showScrim(null, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                // True for equal values, or for Visible followed by Hidden
                val old = o1 as SearchCaller
                val current = o2 as SearchCaller
                // The relation is not symmetric: Visible followed by Hidden counts as equal, but
                // Hidden followed by Visible does not. Null arguments fail at the casts before
                // this check.
                old == current
                    || old == SearchCaller.Visible && current == SearchCaller.Hidden
            }
            24 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    val sized = e_2.o(modifier, 16f)
                    B1_2.b(AppIcons.badgeIcon(), StringResources.stringResource(2132084131, impl), sized, (impl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).iconColor(), null, false,
                        impl, 384, 48)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = o1 as RuntimeComposer
                ScreenComposables.Content(RuntimeHelpers.updateChangedFlags(1), composer)
                Unit
            }
            26 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (!impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val field = o1 as AddressField
                val value = o2 as String
                // The when is the branch's value, so it must cover every AddressField constant;
                // adding a constant stops compilation until it gets a rule. Each rule trims first,
                // so for CITY " A " becomes "A", which has length 1 and fails, while " Ab "
                // passes.
                when (field) {
                    AddressField.POSTAL -> {
                        val trimmed = value.trim()
                        // Postal codes are delegated entirely to
                        // AddressValidators.postalCodeValidator, with only the trimmed text.
                        AddressValidators.postalCodeValidator.isValid(trimmed)
                    }
                    AddressField.CITY -> {
                        val trimmed = value.trim()
                        // CITY and ADDRESS share the same rule: at least two characters after
                        // trimming.
                        trimmed.length >= 2
                    }
                    AddressField.ADDRESS -> {
                        val trimmed = value.trim()
                        trimmed.length >= 2
                    }
                    AddressField.HOUSE_NUMBER -> {
                        val trimmed = value.trim()
                        // Any non-blank input passes; "  " trims to an empty string and fails.
                        trimmed.length > 0
                    }
                    AddressField.NAME -> {
                        val trimmed = value.trim()
                        // The length test uses the trimmed text, but StringUtils.isValidName
                        // receives the original value, surrounding spaces included.
                        trimmed.length > 0 && StringUtils.isValidName(value)
                    }
                }
            }
            28 -> {
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    // The modifier call gets 8f as its third value and zero for the others.
                    val padded = d_2.k(Modifier.Companion.instance, 0.0f, 0.0f, 8f, 0.0f, 11)
                    TextComponent.Text(StringResources.stringResource(2132084863, impl), padded, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (impl.consume(AppTypography.LocalTypography) as TypographyStyles).bodyStyle, impl, 0, 0, 65532)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Reached by every selector not matched above, including negative values and any
                // value from 29 up.
                val composer = o1 as RuntimeComposer
                val changed = o2 as Int
                val impl = composer as RuntimeComposerImpl
                if (impl.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
                    val sized = e_2.o(modifier, 24f)
                    B1_2.b(AppIcons.illustrationIcon(), null, sized, 0L, null, false, impl, 48, 56)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
