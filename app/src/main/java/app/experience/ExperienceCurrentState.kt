/*
 * Holds whether the experience restored from saved state is marked current, as a mutable flow
 * seeded once from that experience and false when none was saved.
 */
package app.experience

import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.job.Experience
import kotlinx.coroutines.flow.MutableStateFlow

public class ExperienceCurrentState(
    savedStateHandle: SavedStateHandle
) {
    private val experience: Experience? by savedStateHandle.property("experience_key")

    public val isCurrentState: MutableStateFlow<Boolean> =
        MutableStateFlow(experience?.isActual ?: false)
}
