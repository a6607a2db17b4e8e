/*
 * Combines progress, address state, form state and loading flag into one DetailsUiState, deriving
 * whether the form is complete.
 */
package app.content

internal class DetailsUiStateMapper(
    private val viewModel: RealEstateDetailsViewModel
) : suspend (Float, DashboardSearchMapperState, EmailState, Boolean) -> DetailsUiState {

    override suspend fun invoke(
        progress: Float,
        addressState: DashboardSearchMapperState,
        formState: EmailState,
        isLoading: Boolean,
    ): DetailsUiState {
        // Complete needs a non-blank location and all four fields set; a single null field, such
        // as surface, makes it false.
        val isFormValid = addressState.location.isNotBlank() &&
            formState.propertyType != null &&
            formState.roomCount != null &&
            formState.surface != null &&
            formState.temporality != null
        return DetailsUiState(progress, addressState, formState, isLoading, isFormValid)
    }
}
