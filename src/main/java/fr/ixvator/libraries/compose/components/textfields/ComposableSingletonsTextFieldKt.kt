/*
 * Provides preview composables for plain text fields. A Favorite icon sized like a button icon is
 * the leading icon of three PreviewTextFields rows in a padded column, and that column is wrapped
 * in a Surface using the theme background. Because the lambdas are top-level vars, each wrapper
 * picks up the current value of the one it references at composition time. A separate lambda
 * supplies a "Suffix" label.
 */
package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.compose.BrikkeTheme

var textFieldLambda1: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Favorite,
        contentDescription = null,
        modifier = Modifier.size(ButtonDefaults.IconSize)
    )
}

var textFieldLambda2: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first two rows differ only in isEnabled, and the last two only in showLoader, so
        // each flag can be compared on its own.
        PreviewTextFields(
            showLoader = true,
            isEnabled = false,
            leadingIcon = textFieldLambda1
        )
        PreviewTextFields(
            showLoader = true,
            isEnabled = true,
            leadingIcon = textFieldLambda1
        )
        PreviewTextFields(
            showLoader = false,
            isEnabled = false,
            leadingIcon = textFieldLambda1
        )
    }
}

var textFieldLambda3: @Composable () -> Unit = {
    Surface(color = BrikkeTheme.colors.background, content = textFieldLambda2)
}

/**
 * Renders the literal "Suffix" with 16 dp of end padding, which keeps the label off the trailing
 * edge of whatever contains it.
 */
var textFieldLambda4: @Composable () -> Unit = {
    Text(
        text = "Suffix",
        modifier = Modifier.padding(end = 16.dp)
    )
}
