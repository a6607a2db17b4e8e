/*
 * Provides tone-styled label composables, a theme wrapper that picks a colour palette, and helpers
 * for parsing content-type strings and reading typed values from a Bundle. Most label functions
 * resolve a string resource and pass that same string both as the visible text and to
 * applyTestTag. ShowContentDialog reads flags once, computes a contrast level and dark-mode state,
 * chooses a palette, and wraps content with shapes, typography and font settings.
 * parseMimeTypeOrNull delegates to parseMimeType and turns its IllegalArgumentException into null.
 */
package app.dispatch10

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.featureflags.EnableHighContrastTheme
import app.featureflags.Flag
import app.featureflags.ForceNewProTheme
import app.featureflags.UseSparkComponentsUsageHighlighter
import app.featureflags.UseSparkTokensUsageHighlighter
import app.labels.SolidTextLabel
import app.tags.IntentTone
import app.ui.compose15.BookingDetailsHeaderContent
import app.ui.compose15.BoxBrushCache2
import app.ui.compose15.MainTagIcon
import app.ui.compose15.NeutralTagIcon
import app.ui.compose15.TextLabel
import core.errorReporter
import icons.DrawableIcon
import java.io.Serializable
import java.util.Locale
import protheme.NewProColors
import protheme.ProColors
import protheme.ThemeExceptionHandler
import semantics.TextSemanticsSetter
import typography.ThemeFontFamily
import ug0.A_2
import ui.theme.AppFonts
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import ui.theme.ContrastDarkContainer
import ui.theme.ContrastDarkContent
import ui.theme.ContrastDarkOutline
import ui.theme.ContrastLightContainer
import ui.theme.ContrastLightContent
import ui.theme.ContrastMutedDark
import ui.theme.ContrastStrongDark
import ui.theme.ContrastStrongLight
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal

/**
 * Main-tone label with icon; the resolved string is also handed to applyTestTag, so the modifier
 * text follows the current locale.
 */
@Composable
fun ShowPrimaryLabel(modifier: Modifier = Modifier) {
    val text = stringResource(2132083369)
    TextLabel(
        text = text,
        modifier = modifier.applyTestTag(text),
        tone = IntentTone.Main,
        icon = MainTagIcon,
    )
}

/**
 * When isHighlighted is false the label shows empty text, but applyTestTag still receives the full
 * resource string, so the modifier carries text even though none is displayed.
 */
@Composable
fun ShowNeutralText(
    isHighlighted: Boolean,
    modifier: Modifier = Modifier,
) {
    val baseText = stringResource(2132083362)
    TextLabel(
        text = if (isHighlighted) baseText else "",
        modifier = modifier.applyTestTag(baseText),
        tone = IntentTone.Neutral,
        icon = NeutralTagIcon,
    )
}

/**
 * Support tone with a drawable icon; the content colour comes from the current theme's support
 * colour rather than the tone default.
 */
@Composable
fun ShowSupportIcon(modifier: Modifier = Modifier) {
    val text = stringResource(2132083375)
    TextLabel(
        text = text,
        modifier = modifier.applyTestTag(text),
        tone = IntentTone.Support,
        icon = DrawableIcon(R.drawable.spark_ic_debug_guide_do_not_use),
        contentColorOverride = ThemeColorsLocal.LocalColors.current.support,
    )
}

/**
 * Solid accent label whose content colour is overridden with the theme's accent colour.
 */
@Composable
fun ShowAccentLabel(modifier: Modifier = Modifier) {
    val text = stringResource(2132083368)
    SolidTextLabel(
        text = text,
        modifier = modifier.applyTestTag(text),
        tone = IntentTone.Accent,
        contentColorOverride = ThemeColorsLocal.LocalColors.current.accent,
    )
}

/**
 * Each remember block runs once for this call site, so flag values are fixed when it first
 * composes and later flag changes do not reach a tree that is already shown.
 */
@Composable
fun ShowContentDialog(
    isDarkMode: Boolean = isSystemInDarkTheme(),
    useProTheme: Boolean = false,
    content: @Composable () -> Unit,
) {
    // When this flag is false the contrast lookup is skipped and the level is 0f, which falls in
    // the normal-palette range.
    val brandedColors = remember() { Flag.registry.valueOf(EnableHighContrastTheme) }

    // Starts false and is set true by the LaunchedEffect; because its value is read here, that
    // change recomposes this function once after the first composition.
    val appThemeHolder = remember() { mutableStateOf(value = false) }

    // Declared as var only so inspection mode can turn the local copies off below; the remembered
    // values stay unchanged.
    var isSparkTokensEnabled = remember() { Flag.registry.valueOf(UseSparkTokensUsageHighlighter) }
    var isSparkComponentsEnabled = remember() { Flag.registry.valueOf(UseSparkComponentsUsageHighlighter) }

    // Keyed on appThemeHolder.value, so a new lambda instance is created when the holder flips,
    // and that instance is what contrastLevel receives.
    val themeColorScheme: () -> Unit = remember(key1 = appThemeHolder.value) {
        if (appThemeHolder.value) ({ }) else ({ })
    }
    val isHighContrastEnabled: Float = if (brandedColors) ThemeColorsLocal.contrastLevel(
        LocalContext.current,
        themeColorScheme,
    ) else 0f
    // In preview or inspection rendering both highlighters are forced off, whatever the flags say.
    if (LocalInspectionMode.current) {
        isSparkTokensEnabled = false
    }
    if (LocalInspectionMode.current) {
        isSparkComponentsEnabled = false
    }
    var isMaterial3NewRipple = false
    // Inspection mode skips this block, so isMaterial3NewRipple stays false there; otherwise the
    // cast throws ClassCastException if the host is not a ComponentActivity.
    if (!LocalInspectionMode.current) {
        val activity = LocalActivity.current as ComponentActivity
        val typedArray = activity.theme.obtainStyledAttributes(intArrayOf(2130969282))
        // True when the theme attribute is set or on API 35 and above; for example, SDK 34 with
        // the attribute unset gives false. The TypedArray must be recycled after it is read.
        isMaterial3NewRipple = typedArray.getBoolean(0, false) || Build.VERSION.SDK_INT >= 35
        typedArray.recycle()
    }
    // Keyed on Unit, so it runs only once after the first composition.
    LaunchedEffect(key1 = Unit) {
        appThemeHolder.value = true
    }
    val forceNewProTheme = remember() { Flag.registry.valueOf(ForceNewProTheme) }
    // Either input can turn dark mode on, so passing isDarkMode = false cannot force a light
    // palette while the system is dark.
    val isDarkModeEnabled = isDarkMode || isSystemInDarkTheme()
    // Contrast levels above 0.33 switch to the high-contrast palette.
    val themeColors = if (isHighContrastEnabled in -1.0f..0.33f) {
        // Normal palette: ForceNewProTheme takes priority over useProTheme. For example, dark mode
        // with the flag off and useProTheme true gives ProColors.dark().
        if (isDarkModeEnabled) {
            if (forceNewProTheme) {
                NewProColors.dark()
            } else {
                if (useProTheme) ProColors.dark() else ThemeColorsLocal.darkColors()
            }
        } else {
            if (forceNewProTheme) {
                NewProColors.light()
            } else {
                if (useProTheme) ProColors.light() else ThemeColorsLocal.lightColors()
            }
        }
    } else {
        // This branch checks isDarkMode only, not isDarkModeEnabled, so system dark mode alone
        // does not select the dark high-contrast palette.
        if (isDarkMode) {
            val base = f1.u_2.d
            val dark = ContrastDarkContent
            val darkContainer = ContrastDarkContainer
            val light = ContrastStrongLight
            val lightContainer = ContrastLightContainer
            val outline = ContrastDarkOutline
            // Arguments are positional and reuse a few colours in a fixed pattern; inserting or
            // removing one shifts every later slot.
            ThemeColorsLocal.darkColors(
                base, dark, darkContainer, light, lightContainer, dark, base, dark, darkContainer, light,
                base, dark, darkContainer, light, base, dark, lightContainer, dark, darkContainer, light, base,
                dark, base, dark, darkContainer, light, base, dark, darkContainer, light, base, dark,
                darkContainer, light, base, dark, darkContainer, light, base, dark, darkContainer, light,
                outline, light, Color(0xFF3C3C3C), light, outline, light, light, dark,
                Color(0xFFC1C1C1), light,
            )
        } else {
            val strong = ContrastStrongDark
            val light = ContrastLightContent
            val container = ContrastLightContainer
            val dark = ContrastDarkContent
            val muted = ContrastMutedDark
            val base = f1.u_2.b
            // Same positional scheme as the dark case, followed by five Float values; their order
            // must match the ThemeColors parameter list.
            ThemeColors(
                strong, light, container, dark, container, light, strong, light, container, dark,
                strong, light, container, dark, strong, light, strong, light, container, dark, strong,
                light, strong, light, container, dark, strong, light, container, dark, strong,
                light, container, dark, strong, light, container, dark, strong, light, container, dark,
                light, dark, container, dark, light, dark, dark, light, light, muted, base, base,
                0.72f, 0.56f, 0.4f, 0.16f, 0.08f,
            )
        }
    }
    // Corner radii rise from 0 to 28.dp, followed by a circle. The ripple argument is the value
    // computed above, which is always false in inspection mode.
    Aa.f_2.a(
        themeColors,
        AppThemeProvider.createShapes(
            RoundedCornerShape(0),
            RoundedCornerShape(4.dp),
            RoundedCornerShape(8.dp),
            RoundedCornerShape(12.dp),
            RoundedCornerShape(16.dp),
            RoundedCornerShape(28.dp),
            CircleShape,
        ),
        AppTypography.createTypography(),
        Aa.a_2(
            isSparkTokensEnabled,
            isSparkComponentsEnabled,
            isMaterial3NewRipple == true,
        ),
        ThemeFontFamily(isSparkTokensEnabled, AppFonts.fontFamily),
        ThemeExceptionHandler(errorReporter()::report),
    ) {
        // Caller content is drawn inside the configured theme, so it reads these colours and
        // shapes.
        content()
    }
}

@Composable
fun ShowSupportLabel(modifier: Modifier = Modifier) {
    val text = stringResource(2132083353)
    TextLabel(
        text = text,
        modifier = modifier.applyTestTag(text),
        tone = IntentTone.Support,
    )
}

@Composable
fun ShowSupportText(modifier: Modifier = Modifier) {
    val text = stringResource(2132083372)
    TextLabel(
        text = text,
        modifier = modifier.applyTestTag(text),
        tone = IntentTone.Support,
    )
}

@Composable
fun ShowNeutralLabel(modifier: Modifier = Modifier) {
    val text = stringResource(2132083381)
    TextLabel(
        text = text,
        modifier = modifier.applyTestTag(text),
        tone = IntentTone.Neutral,
    )
}

@Composable
fun ShowNeutralHint(modifier: Modifier = Modifier) {
    val text = stringResource(2132083382)
    TextLabel(
        text = text,
        modifier = modifier.applyTestTag(text),
        tone = IntentTone.Neutral,
    )
}

/**
 * Uses the header content composable instead of a text label, passing the string as its title.
 */
@Composable
fun ShowSupportButton(modifier: Modifier = Modifier) {
    val text = stringResource(2132083387)
    BookingDetailsHeaderContent(
        title = text,
        modifier = modifier.applyTestTag(text),
        tone = IntentTone.Support,
    )
}

@Composable
fun ShowSupportBody(modifier: Modifier = Modifier) {
    val text = stringResource(2132083389)
    TextLabel(
        text = text,
        modifier = modifier.applyTestTag(text),
        tone = IntentTone.Support,
    )
}

@Composable
fun ShowSupportCaption(modifier: Modifier = Modifier) {
    val text = stringResource(2132083394)
    TextLabel(
        text = text,
        modifier = modifier.applyTestTag(text),
        tone = IntentTone.Support,
    )
}

/**
 * Basic tone, with the content colour taken from the theme's basic colour.
 */
@Composable
fun ShowBasicText(modifier: Modifier = Modifier) {
    val text = stringResource(2132083359)
    TextLabel(
        text = text,
        modifier = modifier.applyTestTag(text),
        tone = IntentTone.Basic,
        contentColorOverride = ThemeColorsLocal.LocalColors.current.basic,
    )
}

@Composable
fun ShowSupportNote(modifier: Modifier = Modifier) {
    val text = stringResource(2132083396)
    TextLabel(
        text = text,
        modifier = modifier.applyTestTag(text),
        tone = IntentTone.Support,
    )
}

@Composable
fun ShowNeutralNote(modifier: Modifier = Modifier) {
    val text = stringResource(2132083398)
    TextLabel(
        text = text,
        modifier = modifier.applyTestTag(text),
        tone = IntentTone.Neutral,
    )
}

/**
 * Draws one label per tone, in list order, with the tone's name as plain non-resource text; an
 * empty list gives an empty container. Spacing comes from Dimens.
 */
@Composable
fun ShowValuesPanel(
    values: kotlinx.collections.immutable.ImmutableList<IntentTone>,
    modifier: Modifier = Modifier,
) {
    BoxBrushCache2(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.horizontalGap),
        verticalArrangement = Arrangement.spacedBy(Dimens.verticalGap),
        content = {
            values.forEach { tone ->
                TextLabel(
                    text = tone.name,
                    tone = tone,
                )
            }
        },
    )
}

/**
 * Solid accent label without a colour override, unlike ShowAccentLabel; both calls resolve the
 * same resource id.
 */
@Composable
fun ShowAccentButtonLabel(modifier: Modifier = Modifier) {
    val text = stringResource(2132083405)
    SolidTextLabel(
        text = text,
        modifier = modifier.applyTestTag(stringResource(2132083405)),
        tone = IntentTone.Accent,
    )
}

@Composable
fun ShowAccentNote(modifier: Modifier = Modifier) {
    val text = stringResource(2132083406)
    TextLabel(
        text = text,
        modifier = modifier.applyTestTag(text),
        tone = IntentTone.Accent,
    )
}

/**
 * Throws NullPointerException with the given message when value is null and otherwise returns.
 * Because it returns Unit with no contract, callers get no smart cast.
 */
fun requireNotNullWithMessage(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Returns type and subtype lower-cased with Locale.ROOT, which avoids locale-specific casing. It
 * also returns the untouched input and a flat array of parameter names and values.
 */
public fun parseMimeType(contentType: String): A_2 {
    // The first match must start at index 0; if nothing matches, IllegalArgumentException is
    // thrown.
    val headerMatch = A_2.e.c(0, contentType)
        ?: throw IllegalArgumentException("No subtype found for: \"" + contentType + '\"')
    val type = headerMatch.groupValues[1].lowercase(Locale.ROOT)
    val subtype = headerMatch.groupValues[2].lowercase(Locale.ROOT)
    val parameterList = ArrayList<String>()
    // Each scan resumes one past the last index of the previous match, so the matches must cover
    // the input without gaps.
    var parameterStart = headerMatch.range.last + 1
    while (parameterStart < contentType.length) {
        val parameterMatch = A_2.f.c(parameterStart, contentType)
        // When no further parameter matches, the loop stops; any text left over then triggers the
        // exception below.
        if (parameterMatch == null) {
            break
        }

        val bareValueGroup = parameterMatch.groups[1]
        val bareValue = bareValueGroup?.value
        // A match without group 1 consumes its text but adds nothing to the list.
        if (bareValue == null) {
            parameterStart = parameterMatch.range.last + 1
            continue
        }

        val quotedValueGroup = parameterMatch.groups[2]
        var quotedValue = quotedValueGroup?.value
        // Group 3 is used when group 2 is absent. If neither group is present, !! throws
        // NullPointerException, which parseMimeTypeOrNull does not catch.
        if (quotedValue == null) {
            val unquotedValue = parameterMatch.groups[3]
            quotedValue = unquotedValue!!.value
        } else if (quotedValue.startsWith('\'') && quotedValue.endsWith('\'') && quotedValue.length > 2) {
            quotedValue = quotedValue.substring(1, quotedValue.length - 1)
        }
        // Name and value are appended in pairs, so even indexes hold names and odd indexes hold
        // their values.
        parameterList.add(bareValue)
        parameterList.add(quotedValue)
        parameterStart = parameterMatch.range.last + 1
    }
    // Any unconsumed tail is reported in the message together with the full input.
    if (parameterStart < contentType.length) {
        throw IllegalArgumentException("Parameter is not formatted correctly: \"" + contentType.substring(parameterStart)
            + "\" for: \"" + contentType + '\"')
    }

    val parameterArray = parameterList.toTypedArray()
    return A_2(contentType, type, subtype, parameterArray)
}

/**
 * Returns the entry only if it is an instance of clazz; a missing key or a different type gives
 * null.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> getParcelableCompat(
    bundle: Bundle,
    clazz: Class<T>,
    name: String,
): T? {
    // The typed getter is only used from API 34 on.
    if (Build.VERSION.SDK_INT >= 34) {
        return bundle.getParcelable(name, clazz)
    }

    @Suppress("DEPRECATION")
    val parcelable = bundle.getParcelable<Parcelable>(name)
    // isInstance(null) is false, so a missing key also returns null here.
    if (clazz.isInstance(parcelable)) {
        return parcelable as T
    }
    return null
}

/**
 * Same contract as getParcelableCompat, but for Serializable values: a missing key or a wrong type
 * returns null.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Serializable> getSerializableCompat(
    bundle: Bundle,
    clazz: Class<T>,
    name: String,
): T? {
    // The typed getter is only used from API 34 on.
    if (Build.VERSION.SDK_INT >= 34) {
        return bundle.getSerializable(name, clazz)
    }

    @Suppress("DEPRECATION")
    val serializable = bundle.getSerializable(name)
    if (clazz.isInstance(serializable)) {
        return serializable as T
    }
    return null
}

/**
 * Only IllegalArgumentException becomes null; any other exception from parseMimeType propagates.
 */
public fun parseMimeTypeOrNull(contentType: String): A_2? {
    try {
        return parseMimeType(contentType)
    } catch (e: IllegalArgumentException) {
        return null
    }
}

/**
 * Appended with then, so this element comes after every modifier already in the chain.
 */
fun Modifier.applyTestTag(text: String): Modifier {
    return this.then(E1.o_2.a(Modifier, TextSemanticsSetter(text, 3)))
}
