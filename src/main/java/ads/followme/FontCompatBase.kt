/*
 * Builds Android Typeface objects from font descriptions, raw resources and input streams, and
 * picks the closest font for a requested style. Resource and stream input is first copied into a
 * temporary file, and the file is deleted whether or not loading succeeds. The companion holds a
 * chain of Compose search-bar functions: searchBarWithState keeps the text-field state and calls
 * searchBar, whose decoration lambda calls searchBarTextField. Each of these uses the Compose
 * change bitmask to skip work when nothing changed. The companion also has small string,
 * HTTP-header and collection helpers that do not depend on the font code.
 */
package ads.followme

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import collections.SmartList
import consent.ConsentPreferencesStore
import descriptors.DescriptorKindFilterCompanion
import descriptors.DescriptorKindFilterEmpty
import focus.FocusRequester
import fontresources.FontFamilyFilesResourceEntry
import app.payment8.CheckoutHelper
import foundationtext.BasicTextFieldKt
import foundationtext.KeyboardActions
import foundationtext.KeyboardOptions
import graphics.Color
import graphics.SolidColor
import interaction.MutableInteractionSource
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import lambda.ComposableLambda
import lambda.ComposableLambdas
import androidx.compose.foundation.layout.PaddingValues
import material.TextFieldDefaults
import app.jalnodor.ClickableModifiers
import app.prerequisite.DispatchingHolder
import provider.FontInfo
import reflect.KProperty
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import storage.NotNullLazyValue
import textinput.TextFieldValue
import textstyle.TextStyle
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import theme.AppTypographyProvider
import ui.theme.ThemeColors
import ui.theme.ThemeColors2
import ui.theme.ThemeColorsLocal
import androidx.compose.ui.Modifier

/**
 * Subclasses supply createFromFontInfo and createFromFontFamilyEntry; the file- and stream-based
 * loaders and the style matcher are shared defaults that subclasses may override.
 */
abstract class FontCompatBase {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    /**
     * Subclasses turn the given font descriptions into a Typeface, or return null, for the
     * requested style bits.
     */
    abstract fun createFromFontInfo(context: Context, fonts: Array<FontInfo>, style: Int): Typeface?

    open fun createFromFontInfoWithFallback(context: Context, list: List<*>, style: Int): Typeface? {
        // The base version always throws, so only a subclass that overrides this method can return
        // a Typeface from a fallback list.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Copies the raw resource with the given id into a temporary file and loads the Typeface from
     * that file; the path and style arguments are not read here.
     */
    open fun createFromResources(
        context: Context,
        resources: Resources,
        id: Int,
        path: String?,
        style: Int,
    ): Typeface? {
        // If no temporary file can be created, the method returns null before the try block, so
        // there is no file to delete.
        val tempFontFile = TypefaceCompatUtil.createTempFontFile(context) ?: return null
        try {
            // A failed copy gives null, and a RuntimeException from copying or from
            // Typeface.createFromFile also gives null instead of propagating.
            return if (!TypefaceCompatUtil.copyRawResourceToFile(tempFontFile, resources, id))
                null
            else
                Typeface.createFromFile(tempFontFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // Runs on success, on null and on exception, so no temporary font file outlives the
            // call.
            tempFontFile.delete()
        }
    }

    /**
     * Subclasses build a Typeface from a parsed font-family resource entry for the requested
     * style.
     */
    abstract fun createFromFontFamilyEntry(
        context: Context,
        fontFamilyEntry: FontFamilyFilesResourceEntry,
        resources: Resources,
        style: Int,
    ): Typeface?

    open fun createFromInputStream(context: Context, inputStream: InputStream): Typeface? {
        // Same temp-file pattern as createFromResources, except the bytes come from the caller's
        // stream; a failed copy or a RuntimeException gives null, and the file is deleted in every
        // case.
        val tempFontFile = TypefaceCompatUtil.createTempFontFile(context) ?: return null
        try {
            return if (!TypefaceCompatUtil.copyStreamToFile(tempFontFile, inputStream))
                null
            else
                Typeface.createFromFile(tempFontFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            tempFontFile.delete()
        }
    }

    // Picks the font whose weight and italic flag are closest to the requested style.
    open fun findBestFont(fonts: Array<FontInfo>, style: Int): FontInfo? {
        val weightStyle = CheckoutHelper()
        // Style bit 1 selects bold, so the target weight is 700 for bold and 400 otherwise; bit 2
        // selects italic.
        val weight = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var best: FontInfo? = null
        var bestDistance = Int.MAX_VALUE
        for (candidate in fonts) {
            // Weight difference counts twice and an italic mismatch adds one, so a one-unit weight
            // gap still outweighs slant. For style 3, the target is 700 italic: a 700 upright font
            // scores 1, while a 600 italic font scores 200, so the 700 upright font wins.
            val distance = Math.abs(weightStyle.getWeight(candidate) - weight) * 2 +
                (if (weightStyle.isItalic(candidate) == italic) 0 else 1)
            // The comparison is strict, so on equal distances the earlier font in the array is
            // kept.
            if (best == null || bestDistance > distance) {
                best = candidate
                bestDistance = distance
            }
        }
        // An empty array returns null.
        return best
    }

    companion object {

        /**
         * Upper-cases only an ASCII lowercase first character; the range test 'a' to below '{'
         * covers exactly a through z. An empty string, or one starting with any other character
         * such as 'é' or a digit, is returned unchanged.
         */
        @JvmStatic
        fun String.capitalizeFirst(): String {
            if (length == 0) {
                return this
            }
            val first = this[0]
            if ('a' <= first && first < '{') {
                return StringBuilder(length)
                    .append(Character.toUpperCase(first))
                    .append(this, 1, length)
                    .toString()
            }
            return this
        }

        /**
         * Draws the search text field by using BasicTextField with the theme's field style,
         * minimum size, body text style, cursor colour and a search IME action; the caller's
         * content lambda becomes the decoration box around the inner text field.
         */
        @JvmStatic
        fun searchBar(
            value: TextFieldValue,
            onValueChanged: (TextFieldValue) -> Unit,
            onSearchClicked: () -> Unit,
            modifier: Modifier,
            interactionSource: MutableInteractionSource?,
            enabled: Boolean,
            focusRequester: FocusRequester?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(231456840)
            // Each parameter owns a 3-bit slot in changed. When the caller has not already
            // decided, the slot is set to 4 if the composer sees a new value and to 2 if not. For
            // example, an unchanged value sets bits 0b010 in the lowest slot.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(value)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onValueChanged)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSearchClicked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
            }
            // Defaults bit 0x10 means no interaction source was passed. Its slot is then marked as
            // settled without comparing, and a remembered source is used in its place.
            val interactionDefault = defaults and 0x10
            var interactionSourceValue = interactionSource
            if (interactionDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(interactionSource)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changed(enabled)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changed(focusRequester)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 8388608 else 4194304)
            }
            // Body work is skipped only when every slot reports unchanged and bit 0, which forces
            // execution, is clear.
            if (composerImpl.shouldExecute((dirty and 0x492493) != 4793490, dirty and 1)) {
                val empty = Composer.Empty
                if (interactionDefault != 0) {
                    // Remembered values are matched by call order. This slot exists only when the
                    // interaction source defaults, so the order of rememberedValue calls here must
                    // stay the same between recompositions.
                    val remembered = composerImpl.rememberedValue()
                    interactionSourceValue = (if (remembered === empty) {
                        androidx.camera.core.impl.c_2.i(composerImpl)
                    } else {
                        remembered
                    }) as MutableInteractionSource
                }
                // The theme's field style is applied first and the result is then given
                // TextFieldDefaults minimum width and height; a focus requester, when one is
                // passed, is chained on after that.
                var fieldModifier = androidx.compose.foundation.layout.e_2.a(
                    ClickableModifiers.applyStyle(
                        modifier,
                        (composerImpl.consume(AppThemeProvider.LocalThemeColors2) as ThemeColors2).fieldStyle
                    ),
                    TextFieldDefaults.MinWidth,
                    TextFieldDefaults.MinHeight
                )
                if (focusRequester != null) {
                    fieldModifier = androidx.compose.ui.focus.a_2.a(fieldModifier, focusRequester)
                }
                val keyboardOptions = KeyboardOptions(0, 0, 3, 119)
                // The keyboard search callback is rebuilt only when the onSearchClicked slot
                // reports a real change (256) or nothing is remembered yet, so the same lambda
                // instance is kept across ordinary recompositions.
                val searchClickedChanged = (dirty and 0x380) == 256
                var onSearch = composerImpl.rememberedValue()
                if (searchClickedChanged || onSearch === empty) {
                    onSearch = { _: Any? -> onSearchClicked() }
                    composerImpl.updateRememberedValue(onSearch)
                }
                val keyboardActions = KeyboardActions(null, null, onSearch as (Any?) -> Unit, 47)
                val bodyStyle =
                    (composerImpl.consume(AppTypographyProvider.LocalAppTypography) as AppTypography).bodyStyle
                val colorsLocal = ThemeColorsLocal.LocalThemeColors
                // The two packed ints after the composer forward this call's slot bits for value,
                // onValueChanged, enabled and the other arguments into BasicTextField's own
                // changed layout, so it can skip unchanged inputs as well.
                BasicTextFieldKt.BasicTextField(
                    value,
                    onValueChanged,
                    fieldModifier,
                    enabled,
                    false,
                    TextStyle.copyDefault(
                        bodyStyle,
                        (composerImpl.consume(colorsLocal) as ThemeColors).textColor(),
                        0L, null, null, null, 0L, null, null, 0, 0L, null, null,
                        16777214
                    ),
                    keyboardOptions,
                    keyboardActions,
                    true,
                    0,
                    0,
                    null,
                    null,
                    interactionSourceValue,
                    SolidColor((composerImpl.consume(colorsLocal) as ThemeColors).cursorColor()),
                    ComposableLambdas.rememberComposableLambda(
                        746034629,
                        { innerTextField: (Composer, Int) -> Unit, lambdaComposer: Composer, lambdaChanged: Int ->
                            content.invoke(innerTextField, lambdaComposer, lambdaChanged)
                        },
                        composerImpl
                    ),
                    composerImpl,
                    (dirty and 0xe) or 0x6180000 or (dirty and 0x70) or ((dirty shr 6) and 0x1c00),
                    ((dirty shr 3) and 0x1c00) or 0x30000,
                    7696
                )
            } else {
                // When skipped, nothing is emitted and the previous output for this group is kept.
                composerImpl.skipToGroupEnd()
            }
            // The restart lambda re-runs this function with bit 0 set, forcing execution. It
            // passes the resolved interaction source so a restart does not create a new one.
            composerImpl.endRestartGroup()?.block = { restartComposer: Composer, _: Int ->
                searchBar(
                    value, onValueChanged, onSearchClicked, modifier, interactionSourceValue, enabled,
                    focusRequester, content, restartComposer, changed or 1, defaults
                )
            }
        }

        /**
         * Owns the editable TextFieldValue for a plain String query. It resolves default
         * parameters, reports every edit back as text through onQueryChanged, and delegates
         * drawing to searchBar with a decoration that calls searchBarTextField.
         */
        @JvmStatic
        fun searchBarWithState(
            query: String,
            onQueryChanged: (String) -> Unit,
            onSearchClicked: () -> Unit,
            leading: ComposableLambda,
            trailing: ComposableLambda,
            content: ComposableLambda,
            modifier: Modifier,
            focusRequester: FocusRequester?,
            interactionSource: MutableInteractionSource?,
            contentPadding: PaddingValues?,
            enabled: Boolean,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1871942147)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(query)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onQueryChanged)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSearchClicked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(leading)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(trailing)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 1048576 else 524288)
            }
            // Defaults bit 0x80 marks focusRequester as omitted; it then resolves to null and its
            // slot is treated as settled.
            val focusDefault = defaults and 0x80
            var focusRequesterValue = focusRequester
            if (focusDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(focusRequester)) 8388608 else 4194304)
            }
            // Marks the interactionSource slot as settled without comparing, because its value is
            // resolved inside this function rather than taken from the caller.
            var dirtyAll = dirty or 0x6000000
            var paddingValue = contentPadding
            // A defaulted contentPadding is never compared. It counts as unchanged here and has
            // its slot bits cleared by the mask once the default is resolved.
            if ((changed and 0x30000000) == 0) {
                dirtyAll = dirtyAll or
                    (if ((defaults and 0x200) == 0 && composerImpl.changed(contentPadding)) 536870912 else 268435456)
            }
            val enabledDefault = defaults and 0x400
            // Enabled lives in the second changed word; when defaults bit 0x400 says it was
            // omitted, its slot is forced to settled and the value becomes true.
            val dirty1 = if (enabledDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composerImpl.changed(enabled)) 4 else 2)
            } else {
                changed1
            }
            var enabledValue = enabled
            // This is assigned on every branch below, so the restart lambda can capture whichever
            // interaction source was actually used.
            val interactionSourceValue: MutableInteractionSource?
            if (composerImpl.shouldExecute(
                    (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 3) != 2,
                    dirtyAll and 1
                )
            ) {
                // Between startDefaults and endDefaults the omitted parameters are resolved. On a
                // restart with valid defaults, the values passed back in by the restart lambda are
                // kept instead.
                composerImpl.startDefaults()
                val empty = Composer.Empty
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 0x200) != 0) {
                        dirtyAll = dirtyAll and 0x8fffffff.toInt()
                    }
                    interactionSourceValue = interactionSource
                } else {
                    // A first composition or invalid defaults takes this branch: a null focus
                    // requester, a remembered interaction source, default label-less padding and
                    // enabled=true, each only where its defaults bit is set.
                    if (focusDefault != 0) {
                        focusRequesterValue = null
                    }
                    val remembered = composerImpl.rememberedValue()
                    interactionSourceValue = (if (remembered === empty) {
                        androidx.camera.core.impl.c_2.i(composerImpl)
                    } else {
                        remembered
                    }) as MutableInteractionSource
                    if ((defaults and 0x200) != 0) {
                        paddingValue = TextFieldDefaults.contentPaddingWithoutLabelDefault(
                            TextFieldDefaults.INSTANCE, 0.0f, 0.0f, 15
                        )
                        dirtyAll = dirtyAll and 0x8fffffff.toInt()
                    }
                    if (enabledDefault != 0) {
                        enabledValue = true
                    }
                }
                composerImpl.endDefaults()
                // The field state is created once from the initial query and then remembered.
                // Because remembered slots are positional, this must stay after the
                // interaction-source slot.
                var state = composerImpl.rememberedValue()
                if (state === empty) {
                    state = androidx.compose.runtime.f_2.j(TextFieldValue(6, query, 0L))
                    composerImpl.updateRememberedValue(state)
                }
                val textFieldState = state as MutableState<TextFieldValue>
                // Keep the local field state in sync with an externally changed query.
                if (textFieldState.value.annotatedString.text != query) {
                    // When the caller supplies a query that differs from the field's text, the
                    // field is overwritten with the new text. An equal query leaves the state,
                    // including any selection, untouched.
                    textFieldState.value = TextFieldValue.copyDefault(textFieldState.value, query, 0L, 6)
                }
                val currentValue = textFieldState.value
                // The edit handler is rebuilt only when onQueryChanged really changed (32 in its
                // slot) or nothing is remembered yet. It first stores the full TextFieldValue and
                // then forwards only the plain text to the caller.
                val queryChangedChanged = (dirtyAll and 0x70) == 32
                var onValueChanged = composerImpl.rememberedValue()
                if (queryChangedChanged || onValueChanged === empty) {
                    onValueChanged = { newValue: TextFieldValue ->
                        textFieldState.value = newValue
                        onQueryChanged(newValue.annotatedString.text)
                    }
                    composerImpl.updateRememberedValue(onValueChanged)
                }
                val decorationPadding = paddingValue
                // The packed changed value moves this function's slot bits into the positions
                // searchBar expects for onSearchClicked, modifier, interaction source, enabled and
                // focus requester; value and content are passed in ways that are not taken from
                // the caller's bits.
                searchBar(
                    currentValue,
                    onValueChanged as (TextFieldValue) -> Unit,
                    onSearchClicked,
                    modifier,
                    interactionSourceValue,
                    enabledValue,
                    focusRequesterValue,
                    ComposableLambdas.rememberComposableLambda(
                        2100084113,
                        { innerTextField: (Composer, Int) -> Unit, lambdaComposer: Composer, _: Int ->
                            searchBarTextField(
                                textFieldState.value, leading, trailing, content, null,
                                decorationPadding, innerTextField, lambdaComposer, 0
                            )
                        },
                        composerImpl
                    ),
                    composerImpl,
                    (dirtyAll and 0x380) or 0xc00000 or ((dirtyAll shr 9) and 0x1c00) or
                        ((dirtyAll shr 12) and 0xe000) or (0x70000 and (dirty1 shl 15)) or
                        ((dirtyAll shr 3) and 0x380000),
                    0
                )
            } else {
                composerImpl.skipToGroupEnd()
                interactionSourceValue = interactionSource
            }
            // The restart passes the resolved focus requester, interaction source, padding and
            // enabled values with bit 0 set, so a restart keeps what this composition chose.
            composerImpl.endRestartGroup()?.block = { restartComposer: Composer, _: Int ->
                searchBarWithState(
                    query, onQueryChanged, onSearchClicked, leading, trailing, content, modifier,
                    focusRequesterValue, interactionSourceValue, paddingValue, enabledValue,
                    restartComposer, changed or 1, changed1, defaults
                )
            }
        }

        /**
         * Wraps the inner text field in TextFieldDefaults.DecorationBox with the leading, trailing
         * and content slots, the theme's input text and container colours, transparent indicators
         * and the given padding.
         */
        @JvmStatic
        fun searchBarTextField(
            value: TextFieldValue,
            leading: ComposableLambda,
            trailing: ComposableLambda,
            content: ComposableLambda,
            interactionSource: MutableInteractionSource?,
            contentPadding: PaddingValues?,
            innerTextField: (Composer, Int) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1196379405)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(value)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(leading)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(trailing)) 256 else 128)
            }
            // The interactionSource slot is forced to settled by the 0x6000 bits because this
            // function resolves it itself; searchBarWithState always passes null here.
            var dirtyAll = (if ((changed and 0xc00) == 0) {
                dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
            } else {
                dirty
            }) or 0x6000
            if ((changed and 0x30000) == 0) {
                dirtyAll = dirtyAll or (if (composerImpl.changed(contentPadding)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirtyAll = dirtyAll or (if (composerImpl.changedInstance(innerTextField)) 1048576 else 524288)
            }
            val interactionSource2: MutableInteractionSource?
            if (composerImpl.shouldExecute((dirtyAll and 0x92493) != 599186, dirtyAll and 1)) {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    interactionSource2 = interactionSource
                } else {
                    // A null or non-restart call gets a remembered interaction source, so the same
                    // source is kept across recompositions of this decoration.
                    val remembered = composerImpl.rememberedValue()
                    interactionSource2 = (if (remembered === Composer.Empty) {
                        androidx.camera.core.impl.c_2.i(composerImpl)
                    } else {
                        remembered
                    }) as MutableInteractionSource
                }
                composerImpl.endDefaults()
                val defaults = TextFieldDefaults.INSTANCE
                val text = value.annotatedString.text
                val colorsLocal = ThemeColorsLocal.LocalThemeColors
                val containerColor = (composerImpl.consume(colorsLocal) as ThemeColors).containerColor()
                val transparent = Color.Transparent
                // The input text colour is passed three times, followed by the container colour
                // and three transparent colours; the final int tells TextFieldDefaults.colors to
                // use its own defaults for every other argument.
                val colors = TextFieldDefaults.colors(
                    (composerImpl.consume(colorsLocal) as ThemeColors).inputTextColor(),
                    (composerImpl.consume(colorsLocal) as ThemeColors).inputTextColor(),
                    (composerImpl.consume(colorsLocal) as ThemeColors).inputTextColor(),
                    containerColor,
                    transparent,
                    transparent,
                    transparent,
                    composerImpl,
                    2147468943
                )
                val shifted3 = dirtyAll shl 3
                val shifted21 = dirtyAll shl 21
                // DecorationBox receives the current text, so it can show its empty-state content
                // when the query is empty. The shifted dirty bits carry this function's change
                // flags for leading, trailing, content, padding and innerTextField.
                defaults.DecorationBox(
                    text, innerTextField, interactionSource2, false, leading, trailing, content, null,
                    colors, contentPadding, null, composerImpl,
                    ((dirtyAll shr 15) and 0x70) or 0x186d80 or (0x70000 and shifted3) or
                        (0xe000000 and shifted21) or (shifted21 and 0x70000000),
                    ((dirtyAll shr 9) and 0xe) or 0x6000000 or (shifted3 and 0x380000),
                    161920
                )
            } else {
                composerImpl.skipToGroupEnd()
                interactionSource2 = interactionSource
            }
            // The restart reuses the interaction source resolved above, so a recomposition
            // triggered from this group keeps the same source.
            composerImpl.endRestartGroup()?.block = { restartComposer: Composer, _: Int ->
                searchBarTextField(
                    value, leading, trailing, content, interactionSource2, contentPadding,
                    innerTextField, restartComposer, changed or 1
                )
            }
        }

        /**
         * Reports whether the character at index i is an ASCII capital from A through Z. An index
         * outside the string throws instead of returning false.
         */
        @JvmStatic
        fun isUpperAsciiAt(i: Int, s: String): Boolean {
            return s[i] >= '\u0041' && s[i] < '\u005b'
        }

        /**
         * Lower-cases only A through Z and copies every other character as it is, so "ÄBc" becomes
         * "Äbc", unlike a locale-aware lowercase.
         */
        @JvmStatic
        fun String.toAsciiLowerCase(): String {
            val sb = StringBuilder(length)
            for (i in 0 until length) {
                var ch = this[i]
                if ('A' <= ch && ch < '[') {
                    ch = Character.toLowerCase(ch)
                }
                sb.append(ch)
            }
            return sb.toString()
        }

        /**
         * Returns false for any of the eight listed connection-scoped header names, in any letter
         * case, and true for every other name. A null name matches none of them, so it returns
         * true.
         */
        @JvmStatic
        fun isNotHopByHopHeader(s: String?): Boolean {
            return !"Connection".equals(s, ignoreCase = true) && !"Keep-Alive".equals(s, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(s, ignoreCase = true) &&
                !"Proxy-Authorization".equals(s, ignoreCase = true) && !"TE".equals(s, ignoreCase = true) &&
                !"Trailers".equals(s, ignoreCase = true) && !"Transfer-Encoding".equals(s, ignoreCase = true) &&
                !"Upgrade".equals(s, ignoreCase = true)
        }

        // Adds the new items to the existing collection, reusing it when it is already a LinkedHashSet.
        @JvmStatic
        fun <T> mergeCollections(c: Collection<T>?, collection: Collection<T>): Collection<T>? {
            // Nothing to add, so the existing collection is returned as it is, even when it is
            // null.
            if (collection.isEmpty()) {
                return c
            }
            // With no existing collection, the caller's new collection itself is returned, not a
            // copy.
            if (c == null) {
                return collection
            }
            // An existing LinkedHashSet is changed in place, so every holder of that set sees the
            // added items.
            if (c is LinkedHashSet<*>) {
                (c as LinkedHashSet<T>).addAll(collection)
                return c
            }
            // Any other collection is copied into a new set in first-seen order, which drops
            // duplicates: [a, b] merged with [b, c] gives {a, b, c}.
            val linkedHashSet = LinkedHashSet<T>(c)
            linkedHashSet.addAll(collection)
            return linkedHashSet
        }

        /**
         * Builds a DispatchingHolder from this store, the optional flag and the key.
         */
        @JvmStatic
        fun ConsentPreferencesStore.createKeyedEntry(bool: Boolean?, key: String): DispatchingHolder {
            return DispatchingHolder(this, bool, key)
        }

        /**
         * Has the shape of a property-delegate getter: the property argument is ignored and the
         * lazy value's own invoke result is returned.
         */
        @JvmStatic
        fun <T> NotNullLazyValue<T>.invokeIgnoringArg(p: KProperty<*>): T {
            return invoke()
        }

        // Keeps the entries that are neither null nor the shared empty instance.
        @JvmStatic
        fun filterNonNullEntries(list: ArrayList<*>): SmartList<DescriptorKindFilterCompanion> {
            // A list with no usable entries gives an empty SmartList, not null.
            val descriptorKindFilterList = SmartList<DescriptorKindFilterCompanion>()
            for (item in list) {
                // Each item is cast first, so an item of another type throws ClassCastException.
                // The empty-instance check that follows uses identity, so only that exact shared
                // object is dropped.
                val entry = item as DescriptorKindFilterCompanion?
                if (entry != null && entry !== DescriptorKindFilterEmpty.INSTANCE) {
                    descriptorKindFilterList.add(entry)
                }
            }
            return descriptorKindFilterList
        }
    }
}
