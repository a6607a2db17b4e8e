/*
 * Builds explicit Intents: one for a notification delete-listener service carrying a topic, and
 * one that opens the job profile modification screen with its form data. It also resolves a scale
 * rule to a float. The functions share no state beyond the extra key constants.
 */
package app.ui4

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Parcelable
import chart.ScaleContext
import app.canvas.ScaleRule
import app.canvas.ScaleValue
import app.canvas.ZeroScale
import fr.ixvator.core.job.Candidate
import fr.ixvator.core.job.Experience
import fr.ixvator.quadera.modification.Modification
import fr.ixvator.core.job.Qualification
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.modification.JobProfileModificationActivity
import fr.ixvator.quadera.navigator.EntryPoint
import fr.ixvator.notification.services.PolarisNotificationDeleteListenerService
import layer.LayerDimensions

private const val TOPIC_KEY = "topic_key"

private const val VALUE_KEY = "topic_value"

fun createTopicIntent(
    context: Context,
    topic: String?
): Intent {
    // Explicit component intent, so only that service class receives it.
    return Intent(context, PolarisNotificationDeleteListenerService::class.java).apply {
        putExtra(TOPIC_KEY, "topic")
        // A null topic is stored as a null extra, not omitted.
        putExtra(VALUE_KEY, topic)
    }
}

/**
 * The when has no else, so it compiles only because ScaleValue and ZeroScale cover every
 * ScaleRule. For ZeroScale the result is a delta, e.g. resolve giving 40 with currentValue 25
 * returns 15.
 */
fun ScaleRule.resolveLayerValue(
    context: ScaleContext,
    layerDimensions: LayerDimensions,
    bounds: RectF,
    targetSize: Float,
    currentValue: Float,
): Float = when (this) {
    is ScaleValue -> factor
    is ZeroScale -> {
        resolve(
            context,
            layerDimensions,
            bounds,
            targetSize,
        ) - currentValue
    }
}

// region Job candidate profile
fun createModificationIntent(
    context: Context,
    entryPoint: EntryPoint,
    modification: Modification,
    candidate: Candidate?,
    experience: Experience?,
    qualification: Qualification?
): Intent {
    val intent = Intent(
        context,
        JobProfileModificationActivity::class.java
    )
    intent.putExtra("entry_point_key", entryPoint)
    // The cast selects the Parcelable overload of putExtra.
    intent.putExtra("modification_key", modification as Parcelable)
    // Candidate is always put, even when null, unlike the two optional extras below.
    intent.putExtra("candidate_key", candidate)
    // Absent experience or qualification leaves the key unset, so the receiver sees no extra
    // rather than a null one.
    if (experience != null) {
        intent.putExtra("update_experience_key", experience)
    }
    if (qualification != null) {
        intent.putExtra("update_qualification_key", qualification)
    }
    intent.putExtra("form_action_key", JobFormAction.MODIFICATION as Parcelable)
    return intent
}
// endregion
