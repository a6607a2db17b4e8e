/*
 * One class takes on two unrelated roles: a Mapper that unwraps a ValueHolder, and a Continuation
 * that runs after a Crashlytics report task. When that task succeeds, it deletes the report file
 * and returns true; when it fails, it returns false. The companion object adds two static helpers:
 * one returns a camera characteristics key, the other builds a composable lambda around
 * AreaCodeSelectorContent. No state is shared between these parts, so no call order is required.
 */
package areacode2

import android.hardware.camera2.CameraCharacteristics
import android.util.Log
import androidx.compose.runtime.Composable
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import forms.FormsRepository
import fr.ixvator.features.dashboardproads.ui.details.AreaCodeSelectorContent
import kotlinx.collections.immutable.ImmutableList
import mapping.Mapper
import serialization3.ValueHolder

@Suppress("FunctionNaming")
class AreaCodeSheet() : Mapper<Any?, Any?>, Continuation<CrashlyticsReportWithSessionId, Boolean> {

    @Suppress("UNUSED_PARAMETER")
    constructor(formsRepository: FormsRepository) : this()

    /**
     * The cast is unconditional, so any input that is not a ValueHolder, including null, throws
     * instead of being passed through.
     */
    override fun apply(input: Any?): Any? = (input as ValueHolder).value

    /**
     * Deletes the report file once the report was handed to DataTransport.
     * Returns whether the report was enqueued.
     */
    override fun then(task: Task<CrashlyticsReportWithSessionId>): Boolean {
        val enqueued: Boolean
        if (task.isSuccessful) {
            val report = task.result
            val logger = Logger.getLogger()
            logger.d("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId)
            val reportFile = report.reportFile
            // If deletion fails, only a warning is logged and the result stays true, because the
            // return value reports enqueuing, not file cleanup.
            val deleted = reportFile.delete()
            enqueued = true
            if (deleted) {
                logger.d("Deleted report file: " + reportFile.path)
            } else {
                logger.w("Crashlytics could not delete report file: " + reportFile.path, null)
            }
        } else {
            // This path logs through Android's Log with the task's exception and leaves the report
            // file untouched.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
            enqueued = false
        }
        return enqueued
    }

    companion object {
        @JvmStatic
        fun streamUseCasesKey(): CameraCharacteristics.Key<LongArray> =
            CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES

        /**
         * The selector is composed only when the returned lambda is invoked inside a composition,
         * and the three arguments are captured and forwarded unchanged.
         */
        @JvmStatic
        fun createAreaCodeSheet(
            areaCodes: ImmutableList<String>,
            onDismissRequest: () -> Unit,
            onAreaCodeSelected: (String) -> Unit,
        ): @Composable () -> Unit = {
            AreaCodeSelectorContent(
                areaCodes = areaCodes,
                onDismissRequest = onDismissRequest,
                onAreaCodeSelected = onAreaCodeSelected,
            )
        }
    }
}
