/*
 * Passes the caller's content description straight to the Spark Icon and sets nothing else on it.
 */
package fr.ixvator.features.discoveryrecommendation.ui.component

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons

/** The Spark outlined info icon. */
@Composable
internal fun IconInfoOutline(contentDescription: String?) {
    Icon(SparkIcons.InfoOutline, contentDescription)
}
