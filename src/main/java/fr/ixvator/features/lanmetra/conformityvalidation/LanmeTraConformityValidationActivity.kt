/*
 * Shows the conformity validation screen by rendering Compose content from the view model's
 * uiState. Loading renders nothing, Error or a null state only logs, and Success hands its
 * sharedUiState to ConformityValidationFlow. The flow's eligible-for-return callback builds a
 * return module from the injected factory and starts the activity described by its returnShipping
 * result.
 */
package fr.ixvator.features.lanmetra.conformityvalidation

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Show the conformity validation page and allow the user report a problem with an item he has
 * bought.
 */
@AndroidEntryPoint
class LanmeTraConformityValidationActivity : AppCompatActivity() {
    /**
     * Hilt fills this field during super.onCreate, so it is set before any composable callback can
     * read it.
     */
    @Inject
    lateinit var installedModuleFactory: InstalledModuleFactory<LanmeTraNavigationModule>

    /** Return current ViewModel. */
    private val viewModel: ConformityValidationViewModel by viewModels()

    @Suppress("LongMethod")
    @OptIn(ExperimentalMaterial3Api::class)
    public override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            // Collection pauses while the lifecycle is below STARTED, and each new state triggers
            // recomposition of the when block below.
            val action by viewModel.uiState.collectAsStateWithLifecycle()

            // The state is nullable, so null shares the Error branch and only logs.
            when (action) {
                ConformityValidationUiState.Loading -> { /* Nothing to render while loading */ }
                is ConformityValidationUiState.Error,
                null -> Log.e("P2P", "conformity feature init error")

                is ConformityValidationUiState.Success -> {
                    // Store the action as a local val in order to render corresponding compose content
                    val uiState = (action as ConformityValidationUiState.Success)
                    ConformityValidationFlow(
                        conformityAction = uiState.sharedUiState,
                        onNavigateToEligibleForReturn = { callerId ->
                            installedModuleFactory
                                ?.newInstance<LanmeTraReturnModule>()
                                ?.let {
                                    // If newInstance returns null, the let block is skipped and no
                                    // activity is started.
                                    startActivity(
                                        it.returnShipping(
                                            context = this,
                                            modelId = callerId,
                                            modelType = ModelType.AD
                                        )
                                    )
                                }
                        }
                    )
                }
            }
        }
    }
}
