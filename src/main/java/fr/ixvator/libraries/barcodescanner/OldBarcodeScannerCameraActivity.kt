/*
 * Base screen for scanning barcodes with the camera: it sets up the layout and toolbar, checks the
 * camera permission, and binds a CameraX preview and an image-analysis stream. The analysis stream
 * sends frames to the analyzer that the subclass supplies. onCreate either starts the camera at
 * once or asks for the permission, and the permission result then starts the camera or shows a
 * warning dialog. That dialog's buttons open the app settings or close the screen. Frames are
 * analysed on a single-thread executor that lives from onCreate to onDestroy, and the menu's flash
 * item uses the bound Camera to toggle the torch.
 */
package fr.ixvator.libraries.barcodescanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import fr.ixvator.common.android.extensions.settingsIntent
import fr.ixvator.design.dialogs.GenericWarningDialog
import fr.ixvator.libraries.barcodescanner.databinding.BarcodeScannerCameraActivityLayoutBinding
import fr.ixvator.libraries.barcodescanner.tools.BarcodeImageAnalyzer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Abstract class to add a barcodeScannerCamera Activity : manage permission, lifecycle, and camera setup.
 */
@Suppress("kotlin:S6512")
@StabilityInferred(parameters = 0)
abstract class OldBarcodeScannerCameraActivity : AppCompatActivity(), GenericWarningDialog.WarningDialogListener {

    lateinit var binding: BarcodeScannerCameraActivityLayoutBinding
    /**
     * This is assigned after startCamera may already have run in onCreate. That works because
     * startCamera reads it only inside a listener posted to the main executor, which runs after
     * onCreate returns.
     */
    lateinit var cameraExecutor: ExecutorService

    /**
     * Stays null until the provider future completes, so stopCamera does nothing before then.
     */
    @JvmField
    var cameraProvider: ProcessCameraProvider? = null

    /**
     * Set only when bindToLifecycle succeeds. updateFlashState treats null as having no flash
     * unit.
     */
    @JvmField
    var camera: Camera? = null

    /**
     * Called inside every startCamera listener run, and the returned analyzer then receives frames
     * on cameraExecutor.
     */
    abstract fun getBarcodeImageAnalyzer(): BarcodeImageAnalyzer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BarcodeScannerCameraActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        if (areAllPermissionsGranted()) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(
                this,
                REQUIRED_PERMISSIONS,
                REQUEST_CODE_PERMISSIONS
            )
        }

        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                val provider = cameraProviderFuture.get()
                cameraProvider = provider
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                }
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                val imageAnalyzer = ImageAnalysis.Builder().apply {
                    // While the analyzer is busy, older frames are dropped and only the newest is
                    // delivered, so slow decoding does not build a queue of frames.
                    setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                }.build()
                    .also {
                        it.setAnalyzer(
                            cameraExecutor,
                            getBarcodeImageAnalyzer()
                        )
                    }
                try {
                    // Clearing earlier bindings first means a second startCamera call, for example
                    // after a permission result, does not try to bind the use cases twice.
                    provider.unbindAll()
                    camera = provider.bindToLifecycle(
                        this@OldBarcodeScannerCameraActivity,
                        cameraSelector,
                        preview,
                        imageAnalyzer,
                    )
                } catch (exc: Exception) {
                    // A binding failure is only logged, first as a message and then as the
                    // exception. camera keeps its earlier value, so the preview stays empty.
                    val logger = Logger.instance
                    if (logger.isLoggable(Logger.Priority.ERROR)) {
                        logger.log(Logger.Priority.ERROR, tag(), "Use case binding failed")
                    }
                    val exceptionLogger = Logger.instance
                    if (exceptionLogger.isLoggable(Logger.Priority.ERROR)) {
                        exceptionLogger.log(Logger.Priority.ERROR, tag(), exc.asLog())
                    }
                }
            },
            ContextCompat.getMainExecutor(this)
        )
    }

    fun stopCamera() {
        cameraProvider?.apply { unbindAll() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes get only the super handling.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (areAllPermissionsGranted()) {
                startCamera()
            } else {
                onPermissionsCanceled()
            }
        }
    }

    override fun onWarningDialogPositiveButtonClicked(
        actionKey: Int?
    ) {
        // The key matches the buttonActionKey given in onPermissionsCanceled. The user is sent to
        // settings to grant the camera, and the screen closes rather than staying open without the
        // permission.
        if (actionKey == PERMISSION_NOT_GRANTED_ERROR) {
            startActivity(settingsIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            finish()
        }
    }

    override fun onWarningDialogNegativeButtonClicked(
        actionKey: Int?
    ) {
        if (actionKey == PERMISSION_NOT_GRANTED_ERROR) {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.barcode_scanner_camera_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the flash item as handled; all other items go to the default
        // handling.
        return if (item.itemId == R.id.flash_menu_item) {
            updateFlashState()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops new analysis tasks from being accepted; a frame already being analysed can still
        // finish.
        cameraExecutor.shutdown()
    }

    fun updateFlashState() {
        if (camera?.cameraInfo?.hasFlashUnit() == true) {
            // The torch is inverted from its current state: ON turns it off, while OFF or a null
            // state value turns it on.
            camera!!.cameraControl.enableTorch(camera!!.cameraInfo.torchState.value != TorchState.ON)
        } else {
            // Reached when camera is null or has no flash unit; the target's body is empty, so the
            // tap then has no visible effect.
            flashUnitNofFound()
        }
    }

    fun flashUnitNofFound() {
        // Called if the scanned device doesn't have any torch
    }

    private fun onPermissionsCanceled() {
        // Checking the tag keeps a second dialog from being stacked when the permission result
        // arrives again, for example after the activity is recreated.
        if (supportFragmentManager.findFragmentByTag(GenericWarningDialog.TAG) == null) {
            GenericWarningDialog.newInstance(
                titleResId = R.string.barcode_scanner_dialog_permission_photo_title,
                descriptionResId = R.string.barcode_scanner_dialog_permission_photo_message,
                positiveButtonStringResId = R.string.barcode_scanner_dialog_permission_photo_action_positive,
                negativeButtonStringResId = R.string.barcode_scanner_dialog_permission_photo_action_negative,
                buttonActionKey = PERMISSION_NOT_GRANTED_ERROR,
            ).show(
                supportFragmentManager,
                GenericWarningDialog.TAG
            )
        }
    }

    /**
     * True only if every entry in REQUIRED_PERMISSIONS is granted, which here means the camera
     * permission alone.
     */
    private fun areAllPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            baseContext,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun initToolbar() {
        setSupportActionBar(binding.barcodeCameraToolbar)
        binding.barcodeCameraToolbar.setNavigationOnClickListener { finish() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    companion object {
        /**
         * 11 tags the permission dialog's button actions, and 10 ties the permission request to
         * its result callback.
         */
        const val PERMISSION_NOT_GRANTED_ERROR = 11
        const val REQUEST_CODE_PERMISSIONS = 10

        @JvmField
        val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }
}
