package fr.ixvator.features.ralbelia.usecases

import fr.ixvator.features.ralbelia.entities.RalbeLiaAd
import fr.ixvator.features.ralbelia.entities.RalbeLiaAdError
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Loads one holiday ad by its list id, failing with RalbeLiaAdError when any source fails.
 */
public interface GetRalbeLiaAdUseCase {
    public suspend operator fun invoke(listId: String): ResultOf<RalbeLiaAd, RalbeLiaAdError>
}
