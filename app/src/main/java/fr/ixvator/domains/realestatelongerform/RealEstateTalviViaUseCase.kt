/*
 * Declares the callable contract that turns ad details into questionnaire fields, with failure
 * returned as a TalviViaError value rather than thrown.
 */
package fr.ixvator.domains.realestatelongerform

import fr.ixvator.core.references.OldAdType
import fr.ixvator.domains.realestatelongerform.model.TalviVia
import fr.ixvator.domains.realestatelongerform.model.TalviViaError
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Fetches the "longer contact form" fields for the household questionnaire
 */
interface RealEstateTalviViaUseCase {

    /**
     * As an operator invoke, callers run it as useCase(...); leaseType may be null.
     */
    suspend operator fun invoke(
        adOwnerId: String,
        categoryId: String,
        oldAdType: OldAdType,
        leaseType: String?
    ): ResultOf<TalviVia, TalviViaError>
}
