/*
 * Provides preview composables for select text fields, arranged in layers. A Favorite icon lambda
 * is the leading icon of three PreviewSelectTextFields rows. Those rows sit in a padded column,
 * and the column is the content of a Surface painted with the theme background. Each outer lambda
 * reads the current value of the var it wraps when it runs, so reassigning one changes every layer
 * above it. Two empty column-scoped lambdas are also kept here.
 */
package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.compose.BrikkeTheme

var selectTextFieldLambda1: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Favorite,
        contentDescription = null,
        modifier = Modifier.size(ButtonDefaults.IconSize)
    )
}

var selectTextFieldLambda2: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The rows step through loader on and disabled, loader on and enabled, and finally loader
        // off and disabled.
        PreviewSelectTextFields(
            showLoader = true,
            isEnabled = false,
            leadingIcon = selectTextFieldLambda1
        )
        PreviewSelectTextFields(
            showLoader = true,
            isEnabled = true,
            leadingIcon = selectTextFieldLambda1
        )
        PreviewSelectTextFields(
            showLoader = false,
            isEnabled = false,
            leadingIcon = selectTextFieldLambda1
        )
    }
}

/**
 * Takes the background colour from BrikkeTheme, so the preview follows whichever theme values are
 * in effect when it is composed.
 */
var selectTextFieldLambda3: @Composable () -> Unit = {
    Surface(color = BrikkeTheme.colors.background, content = selectTextFieldLambda2)
}

/**
 * Empty ColumnScope content: calling it inside a Column emits nothing, so it fills a column-scoped
 * slot without adding any layout.
 */
var selectTextFieldLambda4: @Composable ColumnScope.() -> Unit = {
}

var selectTextFieldLambda5: @Composable ColumnScope.() -> Unit = {
}
