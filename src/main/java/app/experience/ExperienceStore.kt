/*
 * Keeps experience-step state. The chosen Experience is stored in the SavedStateHandle under one
 * fixed key, and a text state flow starts empty. The ExperienceField list is built once, on the
 * first getFields call, and then reused.
 */
package app.experience

import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.SavedStateHandle
import app.deposit6.ExperienceField
import app.flow3.FlowKt
import app.flow3.MutableStateFlow2
import app.payment2.RemoteRepository
import fr.ixvator.core.job.Experience

class ExperienceStore(handle: SavedStateHandle, remoteRepository: RemoteRepository) {
    var experience: Experience? by handle.property("experience_key")
    val experienceState: MutableStateFlow2<String> =
        FlowKt.mutableStateFlow("")
    val experienceLazy: Lazy<List<ExperienceField>> =
        lazy {
            val builder = ArrayList<ExperienceField>()
            for (it in ExperienceField.entries) {
                // UNKNOWN is skipped; the remaining fields keep the enum's declaration order.
                if (it != ExperienceField.UNKNOWN) {
                    builder.add(it)
                }
            }
            builder
        }

    fun getFields(): List<ExperienceField> {
        return experienceLazy.value
    }
}
