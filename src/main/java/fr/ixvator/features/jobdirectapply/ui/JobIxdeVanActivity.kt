/*
 * Hosts the direct-apply form as a bottom sheet that cannot be cancelled, and turns the sheet's
 * outcome into this activity's result. onCreate first starts collecting the shared view model's
 * navigation events and then shows the sheet. When the sheet is dismissed, its listener hands a
 * result and an error to finishWithResult, which builds the result intent and finishes. Activity
 * results that reach this activity are passed to the injected handler inside a coroutine.
 */
package fr.ixvator.features.jobdirectapply.ui

import activityresult.ActivityResultHandler
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.data.stream.IxdeVanViewModel
import app.ixdevan.ui.ResultData
import app.featureflags.IxdeVanFormUpdate
import app.featureflags.Flag
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanNavigation
import fragments.showBottomSheet
import javax.inject.Inject
import kotlinx.coroutines.launch
import lifecycleflow.collectWithLifecycle
import textresolver.resolve
import fr.ixvator.common.android.StringIdTextResource

@AndroidEntryPoint
class JobIxdeVanActivity : AppCompatActivity() {

    @Inject
    lateinit var activityResultHandler: ActivityResultHandler

    /**
     * Read once when the activity instance is built, so a change to the flag only affects later
     * instances.
     */
    private val isIxdeVanEnabled = Flag.isEnabled(IxdeVanFormUpdate)
    private val viewModel: IxdeVanViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the sheet is shown. A Confirmation event sets RESULT_OK early, and
        // finishWithResult later overwrites that with its own result.
        viewModel.navigationEvents.collectWithLifecycle(this, ::onNavigationEvent)

        supportFragmentManager.showBottomSheet(
            fragmentContainer = android.R.id.content,
            fragmentTag = when {
                // The flag decides the tag given to the sheet: "IxdeVanFormFragment" when enabled,
                // otherwise "jobdirectapply.ui.fragment".
                isIxdeVanEnabled -> "IxdeVanFormFragment"
                else -> "jobdirectapply.ui.fragment"
            },
            isCancelable = false,
            dismissListener = { result, error -> finishWithResult(result, error) },
        )
    }

    @Deprecated("Deprecated in Java", ReplaceWith("super.onActivityResult(requestCode, resultCode, data)"))
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the intent reaches the handler, not the request or result code. The call runs in a
        // coroutine tied to this activity's lifecycle.
        lifecycleScope.launch {
            activityResultHandler.onActivityResult(data)
        }
    }

    /**
     * There are three outcomes. With a result, it sets RESULT_OK with title and message extras.
     * With no result but an error, it sets RESULT_OK with only the error-message extra. With
     * neither, it sets RESULT_CANCELED with no intent. A caller therefore gets RESULT_OK for both
     * success and failure and must check which extras are present.
     */
    private fun finishWithResult(result: ResultData?, error: StringIdTextResource?) {
        if (result == null) {
            if (error != null) {
                // Text resources are resolved against this activity's resources first, so the
                // caller receives plain, already-localized strings.
                val resultIntent = Intent().setFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY,
                ).also {
                    it.putExtra(
                        "ad_reply_error_message_key",
                        error.resolve(resources),
                    )
                }
                setResult(RESULT_OK, resultIntent)
            } else {
                // No result and no error: the application process was cancelled
                setResult(RESULT_CANCELED)
            }
        } else {
            // Pass to the caller activity the
            // result of the application process.
            val resultIntent = Intent().setFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY,
            ).also {
                it.putExtra("ad_reply_result_title_key", result.titleId.resolve(resources))
                it.putExtra("ad_reply_result_message_key", result.messageId.resolve(resources))
            }
            setResult(RESULT_OK, resultIntent)
        }

        // Every branch reaches this call, so any dismissal of the sheet ends the activity.
        finish()
    }

    private fun onNavigationEvent(navigation: JobIxdeVanNavigation) {
        // Error events change nothing here. An error reaches the caller only through the sheet's
        // dismiss listener.
        when (navigation) {
            is JobIxdeVanNavigation.Confirmation -> setResult(RESULT_OK)
            is JobIxdeVanNavigation.Error -> {}
        }
    }
}
