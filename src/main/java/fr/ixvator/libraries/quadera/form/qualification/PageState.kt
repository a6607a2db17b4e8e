/*
 * Parcelable states of the qualification page: Loading until the options arrive, Error on failure,
 * or Loaded with field values and level choices.
 */
package fr.ixvator.libraries.quadera.form.qualification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal sealed class PageState : Parcelable {
    @Parcelize
    data object Loading : PageState()

    @Parcelize
    data object Error : PageState()

    @Parcelize
    internal data class Loaded(
        val fieldsState: FieldsState,
        val levelSelectOptions: List<SelectOption>
    ) : PageState()
}
