/*
 * Forwards the source to the sponsored-content repository and returns its model, or null,
 * unchanged, with no logic of its own.
 */
package fr.ixvator.domains.pubdomain

import fr.ixvator.domain.FetchSponsoredContentUseCase
import fr.ixvator.domain.SponsoredContentRepository
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel

import javax.inject.Inject

/**
 * Implementation of [FetchSponsoredContentUseCase].
 */
internal class FetchSponsoredContentUseCaseImpl @Inject constructor(
    private val sponsoredContentRepository: SponsoredContentRepository,
) : FetchSponsoredContentUseCase {
    override operator fun invoke(source: String?): ValraRenModel? {
        return sponsoredContentRepository.fetchSponsoredContent(source)
    }
}
