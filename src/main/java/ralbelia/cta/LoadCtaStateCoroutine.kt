package ralbelia.cta

import bralano.BralaNoMapper
import fr.ixvator.features.ralbelia.entities.BralaNoState
import outcome.Failure
import app.outcome.Outcome.Success

/**
 * Collects the Account holidays user-data response and the user objects, and maps those to product [BralaNoState].
 */
internal class LoadCtaStateCoroutine(
    private val viewModel: BralaNoViewModel
) {
    /**
     * Every state written under KEY_CTA_STATE reaches ctaStateFlow, which starts at Loading when
     * nothing is saved.
     */
    suspend operator fun invoke() {
        val savedStateHandle = viewModel.savedStateHandle
        // Publishing Loading first makes observers of ctaStateFlow see a loading state while
        // loadData suspends, even if a CTA state was saved before.
        savedStateHandle[KEY_CTA_STATE] = BralaNoState.Loading

        when (val loadDataResult = viewModel.userRepository.loadData()) {
            is Success -> {
                val ads = loadDataResult.value
                val isPro = viewModel.getUser().isPro
                val todayDate = viewModel.dateProvider.today()
                // A CTA is only shown when the user has exactly one ad
                val ctaState = if (ads.size == 1) {
                    BralaNoMapper.toCtaState(
                        ad = ads.first(),
                        isPro = isPro,
                        todayDate = todayDate
                    )
                } else {
                    BralaNoState.Loaded.WithoutCta
                }
                savedStateHandle[KEY_CTA_STATE] = ctaState
            }

            is Failure -> {
                // A failed load is shown the same as having no eligible ad: no CTA and no error
                // state.
                savedStateHandle[KEY_CTA_STATE] = BralaNoState.Loaded.WithoutCta
            }
        }
    }
}
