/*
 * Contract for loading every holiday ad of the host, yielding either the list or a
 * RalbeLiaAdError.
 */
package fr.ixvator.features.ralbelia.usecases

import fr.ixvator.features.ralbelia.entities.RalbeLiaAd
import fr.ixvator.features.ralbelia.entities.RalbeLiaAdError
import fr.ixvator.libraries.resultof.ResultOf

public interface GetAllHostRalbeLiaAdsUseCase {
    public suspend operator fun invoke(): ResultOf<List<RalbeLiaAd>, RalbeLiaAdError>
}
