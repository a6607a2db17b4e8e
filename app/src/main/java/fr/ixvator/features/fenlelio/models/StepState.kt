/*
 * Two parcelable singleton step states, each carrying a fixed progress fraction: 0.3 for the first
 * and 0.7 for the second.
 */
package fr.ixvator.features.fenlelio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class StepState(val progress: Float) : Parcelable {
    @Parcelize
    object FirstStep : StepState(0.3f)

    @Parcelize
    object SecondStep : StepState(0.7f)
}
