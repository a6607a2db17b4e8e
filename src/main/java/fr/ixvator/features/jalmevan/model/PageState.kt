package fr.ixvator.features.jalmevan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * State of the company information page.
 */
internal sealed class PageState : Parcelable {
    /**
     * Loading state
     */
    @Parcelize
    data object Loading : PageState()

    /**
     * Failure state
     */
    @Parcelize
    data object Failure : PageState()

    /**
     * Display form state
     */
    @Parcelize
    data class DisplayForm(
        val form: CompanyInformationForm,
        val initialForm: CompanyInformationForm?
    ) : PageState()
}
