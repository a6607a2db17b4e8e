/*
 * Provides a checkbox composable that keeps choices locally and reports them only on a button
 * press. It also has helpers that build an immutable set of built-in parameter names and reject
 * extra parameters that collide with it, and a mapping from Variant to its UI object. The set from
 * builtInParams fits the second argument of checkAdditionalParams.
 */
package app.ui.support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.notificationpreferences.ui.TextComponent
import app.ui.compose15.LabeledCheckbox
import app.ui.compose15.toggleStateOf
import app.ui.lambdas.ButtonStyle
import buttons.PrimaryButton
import dimens.screenHorizontalPadding
import resources.appString
import selection.MultiSelectCheckboxes
import ui.theme.LocalAppTypography
import ui.theme.textStyleOf
import variant.Variant
import variantui.FirstVariantUi
import variantui.SecondVariantUi
import variantui.VariantUi
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap

object SelectorWidgets
{
    @JvmStatic
    @Composable
    fun         renderChipSelector                          ( selection : MultiSelectCheckboxes, onValueChange : (Set<String>) -> Unit, modifier : Modifier = Modifier )
    {
        // This is a local copy of the chosen values, and edits change only this state until the
        // button hands it to onValueChange. Because remember has no keys, later changes to
        // selection.chosenValues are not picked up.
        val selectedValues = remember { mutableStateOf(selection.chosenValues.toSet()) }

        Column(modifier = modifier.padding(horizontal = screenHorizontalPadding())) {
            TextComponent.AppText(
                text = selection.label,
                style = textStyleOf(LocalAppTypography.current.sectionTitle),
            )
            selection.options.forEach { option ->
                val isSelected = remember { mutableStateOf(option in selection.chosenValues) }
                LabeledCheckbox(
                    state    = toggleStateOf(isSelected.value),
                    onClick  = {
                        isSelected.value = !isSelected.value
                        selectedValues.value = if (isSelected.value) selectedValues.value + option else selectedValues.value - option
                    },
                    enabled  = true,
                    label    = { Text(text = option) },
                )
            }
            PrimaryButton(
                onClick  = { onValueChange(selectedValues.value) },
                text     = appString(2132087103),
                modifier = Modifier.fillMaxWidth(),
                style    = ButtonStyle.Main,
            )
        }
    }

    @JvmStatic
    fun         builtInParams                               ( vararg params : String ) : Set<String>
    {
        // With no arguments the result is the shared empty set; otherwise duplicates collapse and
        // the result is read-only.
        if (params.isEmpty())
        {
            return Collections.emptySet()
        }
        return Collections.unmodifiableSet(HashSet(Arrays.asList(*params)))
    }

    /** Validates extra request parameters and rejects those the builder already handles. */
    @JvmStatic
    fun         checkAdditionalParams                       ( params : Map<String, String>, builtInParams : Set<String> ) : Map<String, String>
    {
        val result = LinkedHashMap<String, String>()
        // Entries are copied in iteration order into a LinkedHashMap, so the result keeps the
        // input order. The first built-in key throws, and nothing is returned.
        for ((key, value) in params)
        {
            Preconditions.checkNotNull(key, "additional parameter keys cannot be null")
            Preconditions.checkNotNull(value, "additional parameter values cannot be null")
            if (builtInParams.contains(key))
            {
                throw IllegalArgumentException("Parameter $key is directly supported via the authorization request builder, use the builder method instead")
            }
            result[key] = value
        }
        return Collections.unmodifiableMap(result)
    }

    @JvmStatic
    fun         Variant.toUi                                () : VariantUi = when (this)
    {
        Variant.First  -> FirstVariantUi
        Variant.Second -> SecondVariantUi
    }
}
