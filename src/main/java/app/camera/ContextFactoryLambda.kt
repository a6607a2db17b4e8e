/*
 * Builds one of four objects chosen by caseIndex when invoked as a one-argument function. Cases 0
 * to 2 wrap measurement access for the stored context, and the argument is ignored. Any other
 * index configures the shared camera provider.
 */
package app.camera

import android.content.Context
import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.ContextUtil
import androidx.camera.lifecycle.ProcessCameraProvider
import kotlin.jvm.internal.Lambda
import measurement.MeasurementManagerWrapper

class ContextFactoryLambda(
    val context: Context,
    val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> AdServicesMeasurement(context, 0)
            1 -> MeasurementManagerWrapper(context, 0)
            2 -> MeasurementManagerWrapper(context, 1)
            else -> {
                // The process-wide provider instance is changed in place and returned, so every
                // caller sees the last CameraX and context assigned here. The argument must be a
                // CameraX, or the cast throws.
                val provider = ProcessCameraProvider.sAppInstance
                provider.cameraX = (p1 as CameraX)
                val applicationContext = ContextUtil.getApplicationContext(context)
                provider.context = applicationContext
                provider
            }
        }
    }
}
