package fr.ixvator.features.adreport.ui

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close

/**
 * Shared icon content so the close icon is built from one lambda; null description leaves it to
 * the enclosing control.
 */
private val lambda1: @Composable () -> Unit =
    @Composable { Icon(sparkIcon = SparkIcons.close, contentDescription = null) }
