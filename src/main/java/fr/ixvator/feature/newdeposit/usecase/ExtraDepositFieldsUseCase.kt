package fr.ixvator.feature.newdeposit.usecase

import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.feature.newdeposit.entities.DepositDynamicPage
import fr.ixvator.repositories.common.models.Resource

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Covers deposit fields that are not on the dynamic deposit page. EmptyExtraDepositFieldsUseCase
 * is the no-op implementation: unchanged page, no defaults, and a submit that completes at once.
 */
interface ExtraDepositFieldsUseCase {

    /**
     * Retrieves and inserts extra fields (not coming from the classic deposit page)
     * which are needed for the deposit and add them to the [DepositDynamicPage],
     * so that all the data needed for the deposit are in the same model.
     */
    fun insertExtraFields(adDeposit: NewAdDeposit, depositPage: Resource<DepositDynamicPage>): Single<Resource<DepositDynamicPage>>

    /**
     * Submits the values for the extra fields that are not part of
     * the full draft saving process to the external API (if needed)
     */
    fun submit(fieldsValues: Map<ZalraRixField, String>): Completable

    /**
     * Returns the default value of the given [field]
     */
    fun defaultValue(field: ZalraRixField): String?
}
