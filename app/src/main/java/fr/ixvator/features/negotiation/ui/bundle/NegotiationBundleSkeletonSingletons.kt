/*
 * Builds a loading skeleton for the negotiation bundle screen as one composable lambda. Each of
 * its rows mimics a list entry: a square thumbnail, a text bar and a trailing arrow, all drawn as
 * placeholders.
 */
package fr.ixvator.features.negotiation.ui.bundle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.placeholder.placeholder
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowVerticalRight

/*
 * Three placeholder rows separated by dividers.
 */
private object NegotiationBundleSkeletonSingletons {
    /**
     * Being a val in an object, the lambda is created once on first access, and every read returns
     * that same instance.
     */
    val skeletonLambda: @Composable () -> Unit = {
        Column {
            repeat(3) { index ->
                Row(
                    Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        Modifier
                            .size(56.dp)
                            .placeholder(true)
                    )

                    HorizontalSpacer(8.dp)

                    // The empty text has no content of its own, so the placeholder bar's width
                    // comes from the 0.7 fraction of the width the row offers it.
                    Text(
                        text = "",
                        modifier = Modifier
                            .fillMaxWidth(0.7f)
                            .placeholder(true)
                    )

                    // Weighted children are measured after the others, so this spacer takes only
                    // the leftover width and pushes the arrow to the row's end.
                    Spacer(Modifier.weight(1f))

                    HorizontalSpacer(16.dp)

                    Illustration(
                        icon = SparkIcons.arrowVerticalRight,
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .placeholder(true)
                    )
                }
                // The index runs from 0 to 2, so only rows 0 and 1 get a divider below them and
                // the last row ends without one.
                if (index != 2) {
                    Divider(Modifier.padding(horizontal = 16.dp))
                }
            }
        }
    }
}
