/*
 * Runs a camera scan for book ISBNs and turns scan callbacks and alert-dialog choices into view
 * model events, activity results or navigation. A scanned ISBN is posted to IsbnScanViewModel's
 * bookEvents, and the observer registered in onCreate forwards it to onActionEventReceived.
 * Dismissing an alert either restarts the camera or closes the activity. Confirming one can return
 * a manual-completion result, open the app settings or end the activity.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.coroutines10.AppUtils
import bookscan.OnBookInformationScannedListener
import dagger.hilt.android.AndroidEntryPoint
import app.deposit5.DepositAlertAction
import app.deposit5.DepositAlertListener
import fr.ixvator.features.obvenex.BookInformationIsbn
import app.deposit.isbn.IsbnBarcodeScannerActivityBase
import app.deposit.isbn.IsbnScanViewModel
import app.deposit.isbn.IsbnValidatedEvent
import livedatautils.observeNotNullIn

@AndroidEntryPoint
internal class IsbnBarcodeScannerCameraActivity : IsbnBarcodeScannerActivityBase(), OnBookInformationScannedListener, DepositAlertListener {

    private val viewModel: IsbnScanViewModel by viewModels()

    override fun onBookInformationScanned(isbn: BookInformationIsbn) {
        // Wraps the ISBN in IsbnValidatedEvent; delivery happens through the observer set up in
        // onCreate, not directly here.
        viewModel.bookEvents.value = IsbnValidatedEvent(isbn)
    }

    override fun onDismissed(action: DepositAlertAction?) {
        // Dismissing a manual-completion or retry alert restarts the camera, and dismissing the
        // settings alert closes the activity; any other action, including null, does nothing.
        when (action) {
            DepositAlertAction.CompleteManually,
            DepositAlertAction.RetryCamera,
            -> startCamera()
            DepositAlertAction.GoToSettings -> finish()
            else -> {}
        }
    }

    override fun onConfirmed(action: DepositAlertAction?) {
        when (action) {
            DepositAlertAction.OpenPhotos -> {
                // Not used in this activity
            }
            DepositAlertAction.CompleteManually -> {
                // Returns result code 33 with the activity's own launch intent as data, so the
                // caller gets back whatever extras it sent.
                setResult(RESULT_CODE_MANUAL_COMPLETION, intent)
                finish()
            }
            DepositAlertAction.GoToSettings -> {
                // FLAG_ACTIVITY_NEW_TASK opens the settings screen in its own task; because this
                // activity finishes right after, returning from settings does not come back to the
                // scanner.
                val intent = AppUtils.createAppSettingsIntent(activity = this)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
            // These actions and a null action only close the activity, without setting a result in
            // this branch.
            DepositAlertAction.AbortDeposit,
            DepositAlertAction.ChoosePhotoFromGallery,
            DepositAlertAction.RetryCamera,
            null,
            -> finish()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the activity as lifecycle owner, and the not-null variant skips empty values before
        // calling onActionEventReceived.
        viewModel.bookEvents.observeNotNullIn(this, ::onActionEventReceived)
    }

    companion object {
        private const val DEFAULT_CODE = 0

        /**
         * Evaluates to 33 (DEFAULT_CODE 0 plus 33); it is public so other code can compare a
         * returned result code against it.
         */
        const val RESULT_CODE_MANUAL_COMPLETION = DEFAULT_CODE + 33
    }
}
