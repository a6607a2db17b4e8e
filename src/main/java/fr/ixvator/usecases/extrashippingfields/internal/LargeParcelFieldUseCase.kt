/*
 * Marks the page's shipping type field as accepting large parcels when the ad's subcategory id
 * appears in a remote config value, and otherwise leaves the page fields as they are. The config
 * is read on every call. The result is always a new page copy emitted through an already-completed
 * Single.
 */
package fr.ixvator.usecases.extrashippingfields.internal

import fr.ixvator.config.entity.CgRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.deposit.pages.dynamic.DepositDynamicPage
import fr.ixvator.libraries.deposit.pages.dynamic.copy
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField
import fr.ixvator.usecases.extradepositfields.ExtraDepositFieldsUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Flags the existing [ShippingTypeField] as large parcel when the ad's subcategory
 * is listed in the large parcel categories remote config.
 */
class LargeParcelFieldUseCase @Inject constructor() : ExtraDepositFieldsUseCase {

    override fun manageExtraFields(
        adDeposit: AdDeposit,
        depositPage: DepositDynamicPage
    ): Single<DepositDynamicPage> {
        // A null subcategory gives the string "null", which is then looked up like any other id.
        val categoryId =
            adDeposit.subcategory?.id.toString()
        // Works on a mutable copy, so the incoming page's own field list is not changed.
        val myFields = depositPage.fields.toMutableList()

        val largeParcelCategories =
            RemoteConfig.repository.get(CgRemoteConfigs.P2P_LARGE_PARCEL_CATEGORIES)

        if (largeParcelCategories.contains(categoryId)) {
            // category accepts large parcels: flag the shipping type field if present
            val shippingTypeField = myFields.find { it is ShippingTypeField } as? ShippingTypeField
            // Only the first shipping type field is replaced. Removing it and then adding the copy
            // moves the flagged field to the end of the field list.
            shippingTypeField?.also {
                myFields.remove(it)
                myFields.add(it.copy(largeParcel = true))
            }
        }
        return Single.just(
            depositPage.copy(
                fields = myFields
            )
        )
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
