/*
 * Represents the qualification form page as loading, error, or loaded with its field state and
 * selectable level options; every variant is parcelable so the state can be saved.
 */
package fr.ixvator.quadera.form.qualification

import android.os.Parcelable
import fr.ixvator.usecases.quadera.models.CandidateFormData
import kotlinx.parcelize.Parcelize

@Parcelize
internal sealed class PageState : Parcelable {
    @Parcelize
    object Loading : PageState()

    @Parcelize
    object Error : PageState()

    @Parcelize
    data class Loaded(
        val fieldsState: FieldsState,
        val levelSelectOptions: List<CandidateFormData>
    ) : PageState()
}
