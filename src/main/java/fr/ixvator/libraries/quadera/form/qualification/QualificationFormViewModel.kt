/*
 * Backs the qualification add/edit form. It reads an optional qualification from saved state,
 * tracks whether the user is adding or editing, and launches loading in viewModelScope right away.
 * state starts as Loading until LoadQualificationsCoroutine replaces it. That coroutine also
 * caches levelOptions here.
 */
package fr.ixvator.libraries.quadera.form.qualification

import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.job.Qualification
import java.util.Calendar
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import app.bundle.AnalyticsTracker
import usecase.ItemCoordinates

internal class QualificationFormViewModel(
    handle: SavedStateHandle,
    internal val useCase: ItemCoordinates,
    internal val tracker: AnalyticsTracker
) : ViewModel() {
    val qualificationToUpdate: Qualification? by handle.property("qualification_key")

    val state: MutableLiveData<PageState> = MutableLiveData<PageState>(PageState.Loading)
    val events = SingleEventLiveData<Any>()

    /**
     * Holds the current calendar year, computed on first access and then reused for the
     * ViewModel's lifetime.
     */
    internal val lazyDelegate = lazy {
        Calendar.getInstance().get(Calendar.YEAR)
    }

    var levelOptions: List<SelectOption>? = null

    init {
        // A null qualification means add mode; a present one means edit mode.
        if (qualificationToUpdate == null) {
            tracker.trackEditProfileStep("job-profile_editing-formation_add_entry", "add_formation_entry")
        } else {
            tracker.trackEditProfileStep("job-profile_editing-edit_formation_entry", "edit_formation_entry")
        }

        viewModelScope.launch {
            LoadQualificationsCoroutine(this@QualificationFormViewModel).load()
        }
    }

    /**
     * The year is turned into text for the form field, so a year of 2019 becomes "2019". The
     * errors list starts empty.
     */
    internal fun toFieldsState(
        qualification: Qualification
    ) = FieldsState(
        qualification.level,
        qualification.name,
        qualification.year.toString(),
        qualification.organization,
        emptyList()
    )
}
