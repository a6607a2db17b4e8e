/*
 * Shows text only when it is non-null; a null text emits nothing, so it takes up no layout space.
 */
package fr.ixvator.features.referral.ui.compose.referral

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenlelia.spark.components.text.Text

@Composable
fun ReferralText(modifier: Modifier = Modifier, text: String?) {
    text?.let {
        Text(
            text = text,
            modifier = modifier
        )
    }
}
