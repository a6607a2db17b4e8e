package valtavo

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.dralatra.ui.create.preview.ValtaVoCreateProfilePreviewViewModel
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that forwards the profile summary to the view model's repository,
 * falling back to the real estate rental category when none is given.
 */
class SubmitTenantProfileContinuation(
    private val viewModel: ValtaVoCreateProfilePreviewViewModel,
    private val forRent: Boolean,
    private val origin: Origin,
    private val categoryId: String?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; only the repository call runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileRepository.trackSummary(
            forRent = forRent,
            origin = origin,
            categoryId = categoryId ?: CategoryId.RealEstate.ForRent.toString()
        )
    }
}
