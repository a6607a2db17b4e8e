/*
 * Shows a Compose dashboard inside an activity, with the dependency-injected contract passed
 * straight down to it. The view model is obtained through Hilt, and its state is collected only
 * while the activity is visible. Screen state and user actions go through the view model, while
 * snackbar events are shown directly by the activity through a shared host state.
 */
package fr.ixvator.features.ralnera

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.ralnera.views.RalneraTopBar
import fr.ixvator.features.dallano.DallaNoContract
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Activity showing the dashboard of the account 2FA feature.
 */
@AndroidEntryPoint
class RalneraComposeActivity : RalneraActivity() {

    /**
     * Filled in by Hilt during super.onCreate, so it must not be read before that call returns.
     */
    @Inject
    lateinit var dallaNoContract: DallaNoContract

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the content is set so the injected contract is ready when the dashboard
        // reads it.
        super.onCreate(savedInstanceState)
        setContent()
    }

    fun setContent() {
        setContent {
            val scope = rememberCoroutineScope()
            val snackbarHostState = remember { SnackbarHostState() }
            // Remembering this lambda keeps the same instance across recompositions. Each event
            // launches its own coroutine, and showSnackbar suspends until the message is
            // dismissed, so events arriving close together are shown one after another.
            val showSnackBar: (SnackbarEvent) -> Unit = remember {
                {
                    scope.launch {
                        snackbarHostState.showSnackbar(
                            SnackbarSparkVisuals(
                                message = it.message,
                                startIcon = it.startIcon,
                                colors = it.colors,
                                duration = SnackbarDuration.Short
                            )
                        )
                    }
                }
            }
            LighthouseTheme {
                Scaffold(
                    modifier = Modifier.fillMaxWidth(),
                    topBar = { RalneraTopBar(::finish) },
                    snackbarHost = { RalneraSnackbarHost(snackbarHostState) }
                ) { paddings ->
                    val model = hiltViewModel<RalneraDashboardViewModel>()
                    // Collection pauses below the STARTED lifecycle state and resumes with the
                    // latest value.
                    val uiState by model.state.collectAsStateWithLifecycle()
                    // The scaffold's insets are applied first, then a fixed 16dp inner margin.
                    RalneraDashboard(
                        uiState = uiState,
                        dallaNoContract = dallaNoContract,
                        onDallaNoResult = model::onDallaNoResult,
                        onEventConsumed = model::onEventConsumed,
                        onSnackbarEvent = showSnackBar,
                        onAction = model::onActionSelected,
                        modifier = Modifier
                            .padding(paddings)
                            .padding(16.dp)
                    )
                }
            }
        }
    }
}
