/*
 * ViewModel holding a LiveData camera state, initially not started; the state is parcelable.
 */
package fr.ixvator.libraries.barcodescanner

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.parcelize.Parcelize

class BarcodeScannerCameraViewModel : ViewModel() {

    val cameraState = MutableLiveData(CameraState(isCameraStarted = false))

    @Parcelize
    data class CameraState(val isCameraStarted: Boolean) : Parcelable
}
