/*
 * Renders an optional pet-related notice as a Compose banner. When the flag is set, an outer
 * padded column holds a rounded card whose inner column stacks a message row (text beside an
 * illustration) above a clickable line. Both texts use the top-level textStyle, so changing it
 * restyles both at once. A tap on the clickable line calls onMoreInfo.
 */
package fr.ixvator.features.adview.verticals.common.petbanner

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedStringResource

/**
 * Displays a banner with a message about pets, an illustration and a clickable "more info" text.
 *
 * @param showPetBanner if the banner should be displayed
 * @param onMoreInfo action to perform when the more info text is clicked
 * @param modifier modifier to apply to the banner
 */
@SuppressLint("PrivateResource")
@Composable
fun AdViewPetBanner(
    showPetBanner: Boolean,
    onMoreInfo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // When the flag is false nothing is emitted, so the banner takes no space and the caller's
    // modifier is never applied.
    if (showPetBanner) {
        Column(
            modifier = modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Background comes before padding, so the rounded fill spans the 16dp inner padding
            // too; reversing the order would color only the content area.
            Row(
                modifier = Modifier
                    .background(
                        Color(0xFFFFE600),
                        RoundedCornerShape(4.dp)
                    )
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // spacedBy leaves 8dp between the message row and the clickable line.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The children are separated by 16dp.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
                        verticalAlignment = Alignment.Top,

                        ) {
                        // weight(1f) gives the message only the width left after the illustration
                        // is measured, so long text wraps instead of pushing the image out of the
                        // row.
                        Text(
                            text = stringResource(id = fr.ixvator.libraries.adviewshared.R.string.adview_pet_banner_message),
                            modifier = Modifier.weight(1f),
                            style = textStyle
                        )
                        // ContentScale.None draws the drawable at its own size without scaling,
                        // and the null description keeps it out of accessibility reading.
                        Illustration(
                            drawableRes = fr.ixvator.libraries.adviewverticals.common.R.drawable.logorf1,
                            contentDescription = null,
                            contentScale = ContentScale.None,
                        )
                    }

                    // onClick receives the tapped character offset, which the lambda ignores, so a
                    // tap on any character calls onMoreInfo.
                    ClickableText(
                        text = annotatedStringResource(id = fr.ixvator.libraries.adviewshared.R.string.adview_pet_banner_more_info),
                        onClick = { onMoreInfo() },
                        style = textStyle,
                    )
                }
            }
        }
    }
}


/**
 * A top-level value, created once and reused on every recomposition, with a 16sp line height over
 * a 12sp font.
 */
@SuppressLint("PrivateResource")
val textStyle: TextStyle =
    TextStyle(
        color = Color(0xFF152233),
        fontSize = 12.sp,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(Font(com.fenlelia.spark.R.font.nunito_sans_regular)),
        lineHeight = 16.sp,
    )
