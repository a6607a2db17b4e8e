/*
 * A private composable that draws the Spark close icon and nothing else, passing no content
 * description.
 */
package fr.ixvator.features.feedback.ui

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons

@Composable
private fun FeedbackInputLegalTopAppBarLambda2() {
    Icon(SparkIcons.Close, contentDescription = null)
}
