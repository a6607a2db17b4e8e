/*
 * Builds the Compose screen for an activity that hosts a navigation graph, and reports back to its
 * caller whether an account was updated. newComposable creates the nav controller, snackbar state
 * and a saveable update flag, then hands RalneraNavHost callbacks that set the flag and show
 * snackbars. Top-bar back and, when enabled, system back both go through handleBack, which pops
 * the nav stack and finishes the activity once nothing is left to pop. The result extra is named
 * by accountEditionKey, read from the launching intent.
 */
package fr.ixvator.features.ralnera.controller

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import dagger.hilt.android.qualifiers.ActivityContext
import fr.ixvator.features.ralnera.RalneraSnackbarHost
import fr.ixvator.features.ralnera.SnackbarEvent
import fr.ixvator.features.ralnera.views.RalneraTopBar
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject
import kotlinx.coroutines.launch

class RalneraController @Inject constructor(
    private val ralneraNavHost: RalneraNavHost,
    @ActivityContext context: Context,
) {

    /**
     * The injected context must be an Activity; the cast throws otherwise.
     */
    private val activity = context as Activity
    /**
     * Read once on first access; null when the extra is absent, which also leaves the system back
     * handler disabled.
     */
    val accountEditionKey by lazy { activity.intent.getStringExtra("intent:accountEditionKey") }

    /**
     * The update flag uses rememberSaveable so it survives configuration changes and still reaches
     * the result after rotation.
     */
    fun newComposable(): @Composable (() -> Unit) = {
        val controller: NavHostController = rememberNavController()
        val coroutineScope = rememberCoroutineScope()

        val snackbarHostState = remember { SnackbarHostState() }
        val hasAccountBeenUpdated = rememberSaveable { mutableStateOf(false) }

        val onSnackbarEvent = remember {
            { event: SnackbarEvent ->
                coroutineScope.launch {
                    // showSnackbar suspends until the snackbar is dismissed, so each event runs in
                    // its own coroutine.
                    snackbarHostState.showSnackbar(
                        SnackbarSparkVisuals(
                            message = event.message,
                            leadingIcon = event.startIcon,
                            colors = event.colors,
                            duration = SnackbarDuration.Short
                        )
                    )
                }
                // Makes the lambda return Unit instead of the Job from launch.
                Unit
            }
        }

        RegisterBackHandler(hasAccountBeenUpdated.value, controller)

        LighthouseTheme(false) {
            Scaffold(
                modifier = Modifier.fillMaxWidth(),
                topBar = { RalneraTopBar(onBackClick = { handleBack(hasAccountBeenUpdated.value, controller) }) },
                snackbarHost = { RalneraSnackbarHost(snackbarHostState = snackbarHostState) },
                content = { paddingValues ->
                    val onUpdated = remember(hasAccountBeenUpdated) {
                        { hasAccountBeenUpdated.value = true }
                    }

                    ralneraNavHost.registerNavGraph(
                        navController = controller,
                        onUpdated = onUpdated,
                        onSnackbarEvent = onSnackbarEvent,
                        modifier = Modifier
                            .padding(paddingValues)
                            .padding(16.dp)
                    )()
                }
            )
        }
    }

    @Composable
    fun RegisterBackHandler(
        hasAccountBeenUpdated: Boolean,
        controller: NavHostController
    ) {
        // Enabled only when the activity was started for a result and the key extra exists;
        // otherwise system back keeps its default behaviour.
        BackHandler(
            activity.callingActivity != null &&
                    accountEditionKey != null
        ) {
            handleBack(hasAccountBeenUpdated, controller)
        }
    }

    // Pops the nav stack; when nothing is left, finishes the activity with the update flag as result.
    fun handleBack(
        hasAccountBeenUpdated: Boolean,
        navHostController: NavHostController,
    ) {
        // popBackStack returns false when the back stack has no entry left to pop.
        if (navHostController.popBackStack().not()) {
            // For example, after onUpdated has run, the caller receives true under the key.
            val result = Intent().putExtra(accountEditionKey, hasAccountBeenUpdated)
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
        }
    }

}
