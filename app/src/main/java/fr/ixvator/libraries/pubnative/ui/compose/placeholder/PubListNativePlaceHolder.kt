/*
 * Draws a fixed-height placeholder row for a list ad slot: an inset, coloured box with a centred,
 * dimmed "Advertisement" label. The caller's horizontal padding, given as an Int, is passed
 * through pxToDp and widened by 4 dp on both sides.
 */
package fr.ixvator.libraries.pubnative.ui.compose.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDim2

import fr.ixvator.libraries.pubnative.tools.pxToDp

@Composable
fun PubListNativePlaceHolder(
    horizontalPaddingSize: Int,
    modifier: Modifier = Modifier,
    height: Dp = Dp(500f)
) {
    // Adding 4 dp after pxToDp means an input yielding 12 dp gives 16 dp on both start and end.
    val horizontalPadding = pxToDp(horizontalPaddingSize) + 4.dp
    // Padding precedes background, so only the inset area is coloured; the default 500 dp slot
    // leaves a 464 dp box.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .padding(
                start = horizontalPadding,
                top = 20.dp,
                end = horizontalPadding,
                bottom = 16.dp
            )
            .background(color = SparkTheme.colors.backgroundVariant),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        EmphasizeDim2 {
            Text(text = "Advertisement")
        }
    }
}
