/*
 * Builds the one-time-code entry screen. Each call to newComposable returns a lambda that obtains
 * a ValidateCodeViewModel seeded with the given args through a SavedStateHandle, collects its
 * state and renders ValidateCode. Codes read from incoming SMS go into a local MutableStateFlow
 * that ValidateCode reads, while typed changes, resends and error resets go to the view model.
 * SmsReceiver starts the SMS retriever, registers a broadcast receiver on the application context
 * once that start task completes, and unregisters it on dispose.
 */
package fr.ixvator.features.dallano

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.content.ContextCompat
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.validatecode.ValidateCode
import fr.ixvator.features.dallano.validatecode.ValidateCodeViewModel
import fr.ixvator.libraries.compose.res.resources
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

class DallaNoNavigatorImpl @Inject constructor(
    private val smsRetrieverClient: SmsRetrieverClient,
    private val viewModelFactory: ValidateCodeViewModel.Factory,
    @ApplicationContext private val context: Context
) : DallaNoNavigator {

    /**
     * The view model reads its args under this key, and the initializer below writes dallaNoArgs
     * under it.
     */
    override val dallaNoArgsBundleKey: String = LBC_CODE_ARGS_ARGUMENT_KEY

    override fun newComposable(
        isLoading: Boolean,
        dallaNoArgs: DallaNoArgs,
        onSnackBarEvent: (SnackbarSparkVisuals) -> Unit,
        onOtpVerified: (String, String) -> Unit,
        modifier: Modifier
    ): @Composable () -> Unit {
        return {
            val resources = resources()
            // The initializer only runs when the current ViewModelStoreOwner has no
            // ValidateCodeViewModel yet, so the args are stored once and later recompositions
            // reuse that instance.
            val viewModel: ValidateCodeViewModel = viewModel(
                factory = InitializerViewModelFactoryBuilder().apply {
                    addInitializer(ValidateCodeViewModel::class) {
                        val savedStateHandle = createSavedStateHandle()
                        savedStateHandle[dallaNoArgsBundleKey] = dallaNoArgs
                        viewModelFactory.create(savedStateHandle = savedStateHandle)
                    }
                }.build()
            )

            val uiState by viewModel.state.collectAsState()

            // Kept across recompositions and starts empty until an SMS code arrives.
            val otpFlow = remember { MutableStateFlow("") }
            // Remembered with no keys, so this lambda keeps the viewModel, resources and
            // onSnackBarEvent from the first composition.
            val onResendClicked: () -> Unit = remember {
                {
                    viewModel.resendCode()
                    // The confirmation snackbar is posted right after resendCode() is called,
                    // without waiting on its outcome.
                    onSnackBarEvent(
                        SnackbarSparkVisuals(
                            resources.getString(R.string.dallano_code_sent),
                            colors = SnackbarColors.Default
                        )
                    )
                }
            }

            // Each code the receiver delivers replaces the flow value; an equal consecutive value
            // emits nothing new.
            SmsReceiver { otpFlow.value = it }
            ValidateCode(
                uiState = uiState,
                dallaNoArgs = dallaNoArgs,
                otpFlow = otpFlow,
                onResendClicked = onResendClicked,
                onResetError = viewModel::onEventConsumed,
                onOtpChanged = viewModel::onOtpChanged,
                onSnackBarEvent = { snackBarEvent ->
                    onSnackBarEvent(snackBarEvent.toSnackbarSparkVisuals())
                },
                onNextClicked = onOtpVerified,
                modifier = modifier,
                isDialog = isLoading
            )
        }
    }

    // Starts the SMS retriever and registers the receiver once it is running; unregisters on dispose.
    @Composable
    private fun SmsReceiver(onNewOtp: (String) -> Unit) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Set to null on dispose, so a retriever task that completes after disposal registers
        // nothing.
        var smsReceiver: BroadcastReceiver? = remember { SMSBroadcastReceiver(onNewOtp) }

        // Keyed on the lifecycle owner: a new owner disposes the old registration and starts the
        // retriever again.
        DisposableEffect(lifecycleOwner) {
            val task = smsRetrieverClient.startSmsRetriever()
            // The receiver is registered whether the start task succeeded or failed.
            task.addOnCompleteListener {
                smsReceiver?.register()
            }

            onDispose {
                smsReceiver?.unregister()
                smsReceiver = null
            }
        }
    }

    /**
     * Only broadcasts from senders holding SmsRetriever.SEND_PERMISSION reach the receiver;
     * exported so another app's process can deliver them. The returned sticky intent is unused.
     */
    private fun BroadcastReceiver.register(): Intent? =
        ContextCompat.registerReceiver(
            context,
            this,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * for example when disposal comes before the start task completes; that case is ignored.
     */
    private fun BroadcastReceiver.unregister(): Unit =
        try {
            context.unregisterReceiver(this)
        } catch (_: IllegalArgumentException) {
        }

    private fun SnackbarEvent.toSnackbarSparkVisuals(): SnackbarSparkVisuals {
        // Error events get the Error colors and Success events get the Valid colors.
        return when (this) {
            is SnackbarEvent.Error -> SnackbarSparkVisuals(message, colors = SnackbarColors.Error)
            is SnackbarEvent.Success -> SnackbarSparkVisuals(message, colors = SnackbarColors.Valid)
        }
    }

    companion object {
        private const val LBC_CODE_ARGS_ARGUMENT_KEY = "arguments:dallaNoArgs"
    }
}
