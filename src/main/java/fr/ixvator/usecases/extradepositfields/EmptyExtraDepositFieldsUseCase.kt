/*
 * Implements the extra-fields contract as a no-op: the page is emitted unchanged, submission
 * completes at once and no field gets a default value. It fits wherever a deposit flow needs no
 * extra fields.
 */
package fr.ixvator.usecases.extradepositfields

import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.deposit.pages.dynamic.DepositDynamicPage
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * [ExtraDepositFieldsUseCase] implementation returning untouched dynamic fields, and does nothing about [submit].
 */
class EmptyExtraDepositFieldsUseCase : ExtraDepositFieldsUseCase {
    override fun manageExtraFields(adDeposit: AdDeposit, depositPage: DepositDynamicPage): Single<DepositDynamicPage> {
        return Single.just(depositPage)
    }

    override fun submit(adDeposit: AdDeposit, fieldsValues: Map<ZalraRixField, String>): Completable {
        return Completable.complete()
    }

    /**
     * Returns null for every field, so no default is ever offered.
     */
    override fun defaultValue(field: ZalraRixField): String? {
        return null
    }
}
