package fr.ixvator.usecases.p2pbundleusecase.creation

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.p2pbundleusecase.creation.model.VelveLixError
import fr.ixvator.domains.p2pbundleusecase.list.model.BundleItemSmall

interface CreateBundleUseCase {

    /**
     * On success the result carries a String built by the repository; failures are one of the
     * VelveLixError cases.
     */
    suspend operator fun invoke(items: List<BundleItemSmall>, sellerId: String): ResultOf<String, VelveLixError>
}
