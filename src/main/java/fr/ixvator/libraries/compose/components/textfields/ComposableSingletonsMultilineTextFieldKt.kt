/*
 * Provides preview composables for text fields. An icon lambda is passed as the leading icon into
 * a column of three PreviewTextFields calls, and that column becomes the content of a Surface
 * filled with the theme background. The lambdas are mutable top-level vars that are read each time
 * their caller runs. Assigning a new value to an inner one therefore changes what the outer ones
 * draw on their next composition.
 */
package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.compose.BrikkeTheme

/**
 * Draws the Info icon upside down through a 180 degree rotation, with a null content description
 * so it is treated as decorative.
 */
var multilineTextFieldLambda1: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Info,
        contentDescription = null,
        modifier = Modifier.rotate(180f)
    )
}

/**
 * Sizes the Favorite icon to ButtonDefaults.IconSize, so it matches the icons that Material
 * buttons use.
 */
var multilineTextFieldLambda2: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Favorite,
        contentDescription = null,
        modifier = Modifier.size(ButtonDefaults.IconSize)
    )
}

var multilineTextFieldLambda3: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The three rows cover loader on and disabled, loader on and enabled, and loader off and
        // disabled; the combination with loader off and enabled is not shown.
        PreviewTextFields(
            showLoader = true,
            isEnabled = false,
            leadingIcon = multilineTextFieldLambda2
        )
        PreviewTextFields(
            showLoader = true,
            isEnabled = true,
            leadingIcon = multilineTextFieldLambda2
        )
        PreviewTextFields(
            showLoader = false,
            isEnabled = false,
            leadingIcon = multilineTextFieldLambda2
        )
    }
}

var multilineTextFieldLambda4: @Composable () -> Unit = {
    Surface(color = BrikkeTheme.colors.background, content = multilineTextFieldLambda3)
}
