/*
 * Chains two shipping steps over a deposit page. The shipping config step first rebuilds the
 * shipping type field's options. The large parcel step then flags that same field, working on the
 * page the first step emitted. Submission and default values are no-ops here, and neither
 * sub-step's submit is called.
 */
package fr.ixvator.usecases.extrashippingfields

import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.deposit.pages.dynamic.DepositDynamicPage
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.usecases.extradepositfields.ExtraDepositFieldsUseCase
import fr.ixvator.usecases.extrashippingfields.internal.LargeParcelFieldUseCase
import fr.ixvator.usecases.extrashippingfields.internal.ShippingConfigUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * [ExtraDepositFieldsUseCase] used to manipulate dynamic shipping fields.
 */
class ExtraShippingFieldsUseCase @Inject constructor(
    val largeParcelFieldUseCase: LargeParcelFieldUseCase,
    val shippingConfigUseCase: ShippingConfigUseCase
) : ExtraDepositFieldsUseCase {

    override fun manageExtraFields(
        adDeposit: AdDeposit,
        depositPage: DepositDynamicPage
    ): Single<DepositDynamicPage> {
        // The first step runs synchronously when this method is called, so a missing subcategory
        // throws here rather than arriving as a Single error.
        return shippingConfigUseCase.manageExtraFields(adDeposit, depositPage) // add shipping fields
            .flatMap {
                largeParcelFieldUseCase.manageExtraFields(adDeposit, it) // and add largeParcel field when needed
            }
    }

    override fun defaultValue(field: ZalraRixField): String? {
        return null
    }

    override fun submit(
        adDeposit: AdDeposit,
        fieldsValues: Map<ZalraRixField, String>
    ): Completable {
        return Completable.complete()
    }
}
