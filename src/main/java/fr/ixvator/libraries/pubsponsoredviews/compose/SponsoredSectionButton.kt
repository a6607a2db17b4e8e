/*
 * Renders a sponsored-section link as an outlined button whose border, ripple tint and label color
 * come from the model's optional hex colors. Each click hands the same model back to the caller.
 * The ripple theme is supplied through a composition local around the button, so ripples inside it
 * use the border color.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.pubsponsoredviews.extensions.parseColorIntOrNull
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenSectionModel

@SuppressLint("MaterialComposableUsageDetector")
@Composable
fun SponsoredSectionButton(
    model: ValraRenSectionModel.Compose.Linkable.Button,
    onClickListener: (ValraRenSectionModel.Compose.Linkable.Button) -> Unit,
    modifier: Modifier = Modifier
) {
    val defaultColor = colorResource(fr.ixvator.design.R.color.design_background_blue)
    // A model color is used only when its hex string is present and parseColorIntOrNull returns a
    // value. With neither color set, the border and the text both fall back to the same design
    // blue.
    val backgroundColor = model.colors.backgroundColorHex?.parseColorIntOrNull()?.let { Color(it) } ?: defaultColor
    val textColor = model.colors.textColorHex?.parseColorIntOrNull()?.let { Color(it) } ?: defaultColor
    CompositionLocalProvider(
        LocalRippleTheme provides SponsoredSectionButtonRippleTheme(
            rippleColor = backgroundColor
        )
    ) {
        // The padding comes after the caller's modifier, adding 16dp on each side, 32dp above and
        // 10dp below.
        OutlinedButton(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp, bottom = 10.dp),
            border = BorderStroke(1.dp, backgroundColor),
            onClick = { onClickListener.invoke(model) },
        ) {
            Text(
                text = model.text,
                color = textColor
            )
        }
    }
}
