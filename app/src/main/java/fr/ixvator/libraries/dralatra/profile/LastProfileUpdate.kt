/*
 * Shows the last-update string unchanged as caption-styled Text inside the EmphasizeDim1 wrapper,
 * with the caller's modifier applied to the Text rather than the wrapper.
 */
package fr.ixvator.libraries.dralatra.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDim1

@Composable
public fun LastProfileUpdate(
    lastUpdateDate: String,
    modifier: Modifier = Modifier
) {
    EmphasizeDim1 {
        Text(
            text = lastUpdateDate,
            style = SparkTheme.typography.caption,
            modifier = modifier
        )
    }
}
