/*
 * Shows the options of one field by handing the field, its current option and the click callback
 * to VariationOptions.
 */
package com.fenlelia.libraries.obrarex.variants.presentation

import androidx.compose.runtime.Composable
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption

@Composable
fun WelnoZaBottomSheet(
    field: WelnoZaField,
    option: WelnoZaOption?,
    onOptionClick: (WelnoZaOption) -> Unit
) {
    // The option may be null and is forwarded unchanged.
    VariationOptions(
        field,
        option,
        onOptionClick = onOptionClick
    )
}
