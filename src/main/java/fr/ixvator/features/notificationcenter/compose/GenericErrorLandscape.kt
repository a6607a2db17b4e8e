package fr.ixvator.features.notificationcenter.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer

import fr.ixvator.libraries.compose.common.GenericErrorButton
import fr.ixvator.libraries.compose.common.GenericErrorDefaultButton
import fr.ixvator.libraries.compose.common.GenericErrorDefaultMessage
import fr.ixvator.libraries.compose.common.GenericErrorDefaultTitle

/**
 * Composable for a Generic Error screen in landscape mode.
 *
 * @param illustrationId The resource id of the illustration.
 * @param titleResId The resource id of the error title.
 * @param messageResId The resource id of the error message.
 * @param modifier The modifier for the root [Row] container.
 * @param button The optional call to action button.
 */
@Composable
fun GenericErrorLandscape(
    @DrawableRes illustrationId: Int,
    @StringRes titleResId: Int,
    @StringRes messageResId: Int,
    modifier: Modifier = Modifier,
    button: GenericErrorButton? = null
) {
    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Equal weights split the row in half: at an 800dp-wide row the illustration and the text
        // column each get 400dp. ContentScale.Inside only scales the image down to fit its half,
        // never up.
        Illustration(
            drawableRes = illustrationId,
            contentDescription = null,
            modifier = Modifier
                .weight(weight = 1f),
            contentScale = ContentScale.Inside
        )
        // The horizontal padding is applied after the weight, so it is taken out of the column's
        // half rather than added to it.
        Column(
            modifier = Modifier
                .weight(weight = 1f)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GenericErrorDefaultTitle(title = stringResource(id = titleResId))
            VerticalSpacer(height = 8.dp)
            GenericErrorDefaultMessage(message = stringResource(id = messageResId))
            // This spacer is emitted even when there is no button, so a button-less screen still
            // ends with 8dp of space below the message.
            VerticalSpacer(height = 8.dp)
            button?.let {
                GenericErrorDefaultButton(genericErrorButton = button)
            }
        }
    }
}
