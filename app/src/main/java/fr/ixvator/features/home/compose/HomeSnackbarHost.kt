package fr.ixvator.features.home.compose

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.snackbars.Snackbar

/**
 * Shared snackbar content for home screens, rendering each SnackbarData with the Spark Snackbar.
 */
val snackbarHostLambda: @Composable (SnackbarData) -> Unit = { snackbarData -> Snackbar(snackbarData) }
