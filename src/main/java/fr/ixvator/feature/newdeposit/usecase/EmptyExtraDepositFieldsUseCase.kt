package fr.ixvator.feature.newdeposit.usecase

import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.feature.newdeposit.entities.DepositDynamicPage
import fr.ixvator.repositories.common.models.Resource

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Default/empty implementation of the [ExtraDepositFieldsUseCase] interface
 * that does nothing (for when there is no extra fields to add for the deposit)
 */
class EmptyExtraDepositFieldsUseCase : ExtraDepositFieldsUseCase {

    /**
     * The page comes back unchanged, even when it is an Error or Loading resource, so callers see
     * the same state as with no extra fields.
     */
    override fun insertExtraFields(
        adDeposit: NewAdDeposit,
        depositPage: Resource<DepositDynamicPage>
    ): Single<Resource<DepositDynamicPage>> {
        // Just keep the original deposit page
        return Single.just(depositPage)
    }

    /**
     * No field has a default value here.
     */
    override fun defaultValue(field: ZalraRixField): String? {
        return null
    }

    /**
     * Completes at once without sending anything.
     */
    override fun submit(fieldsValues: Map<ZalraRixField, String>): Completable {
        // Do nothing
        return Completable.complete()
    }
}
