/*
 * Shows a progress spinner centred below the feedback top bar, and passes that bar's close action
 * to onCloseClick.
 */
package fr.ixvator.features.feedback.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenlelia.spark.components.scaffold.Scaffold

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoadingScreen(modifier: Modifier = Modifier, onCloseClick: () -> Unit = {}) {
  Scaffold(modifier = modifier, topBar = { FeedbackInputTopAppBar(onCloseClick = onCloseClick) }) {
    // The Box fills the scaffold's content area, so the spinner sits in the middle of the space
    // left under the top bar.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
  }
}
