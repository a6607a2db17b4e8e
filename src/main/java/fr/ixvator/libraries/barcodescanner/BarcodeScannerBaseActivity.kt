/*
 * Abstract activity that sets Compose content from subclasses, requests the camera permission with
 * request code 10 on creation, and creates a single-thread executor that it shuts down on destroy.
 * When the result for code 10 arrives, a full grant calls onCameraAvailable, which by default
 * marks the view model's camera state as started. A denial shows a permission dialog fragment
 * instead.
 */
package fr.ixvator.libraries.barcodescanner

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import dialogs.DynamicDepositAlertDialogFragment
import dialogs.DynamicDepositDialogEntity
import k.ActivityHolder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Base activity that requests the camera permission and starts the camera once it is granted.
 */
abstract class BarcodeScannerBaseActivity : ActivityHolder() {

    companion object {
        /**
         * Suppresses the InlinedApi lint warning on the generated getter.
         */
        @get:SuppressLint("InlinedApi")
        val requiredPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA)
    }

    private val viewModel: BarcodeScannerCameraViewModel by viewModels()

    /**
     * Set in onCreate, so reading it earlier throws.
     */
    lateinit var cameraExecutor: ExecutorService

    /**
     * Starts the camera by default; subclasses may override it.
     */
    open fun onCameraAvailable() {
        startCamera()
    }

    fun startCamera() {
        // Passes a started state only when the LiveData already holds a value, and null otherwise.
        viewModel.cameraState.l(if (viewModel.cameraState.value != null) BarcodeScannerCameraViewModel.CameraState(true) else null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            content()
        }
        // The request code 10 must match the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(
            this,
            requiredPermissions,
            10
        )

        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onDestroy() {
        super.onDestroy()

        cameraExecutor.shutdown()
    }

    /**
     * Final, so subclasses react through onCameraAvailable; results with other request codes are
     * ignored.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10) {
            if (allPermissionsGranted()) {
                onCameraAvailable()
            } else {
                DynamicDepositAlertDialogFragment.show(
                    supportFragmentManager,
                    "DynamicDepositAlertDialogFragment"
                ) { DynamicDepositDialogEntity.PermissionDialog }
            }
        }
    }

    @Composable
    abstract fun content()

    /**
     * True only when every entry of requiredPermissions is granted.
     */
    private fun allPermissionsGranted() =
        requiredPermissions.all { ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED }


}
