/*
 * Shows a loading screen: a scaffold with the Toolbar as its top bar, an empty bottom bar and
 * snackbar host, and a spinner centred in the body.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.scaffold.Scaffold

@Composable
fun AdOptionsLoadingScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = { Toolbar(onBackClick = onBackClick) },
        bottomBar = {},
        snackbarHost = {},
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.Center,
        ) {
            // Centred in the area left after the scaffold's inner padding, so it sits below the
            // toolbar.
            CircularProgressIndicator()
        }
    }
}
