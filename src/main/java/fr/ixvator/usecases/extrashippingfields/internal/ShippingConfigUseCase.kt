/*
 * Rebuilds the options of the page's shipping type field from the shipping config available for
 * the ad's subcategory, keeping the config's order. Each config entry is mapped to one option by
 * its shipping type string. The field is then swapped for a copy holding the new list. Pages
 * without that field come back as a new copy with the same fields. Submission and defaults are
 * no-ops.
 */
package fr.ixvator.usecases.extrashippingfields.internal

import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.deposit.pages.dynamic.DepositDynamicPage
import fr.ixvator.libraries.deposit.pages.dynamic.copy
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField
import fr.ixvator.usecases.extradepositfields.ExtraDepositFieldsUseCase
import fr.ixvator.usecases.getdepositshippingconfig.DepositShippingConfig
import fr.ixvator.usecases.getdepositshippingconfig.GetDepositShippingConfigUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * [ExtraDepositFieldsUseCase] in charge of replacing the options of [ShippingTypeField] with the shipping config
 * available for the ad's subcategory.
 */
class ShippingConfigUseCase @Inject constructor(
    val depositConfigUseCase: GetDepositShippingConfigUseCase
) : ExtraDepositFieldsUseCase {

    override fun manageExtraFields(
        adDeposit: AdDeposit,
        depositPage: DepositDynamicPage
    ): Single<DepositDynamicPage> {
        // Throws IllegalStateException synchronously when the subcategory is null, before any
        // Single exists.
        val categoryId =
            checkNotNull(adDeposit.subcategory).id.toString()
        // Produces one option per returned entry. Three entries give three options even when two
        // map to the same option type, so two unrecognised types yield two face to face options.
        val shippings = depositConfigUseCase.getAvailableShippingsConfigByCategoryId(categoryId)
        val myFields = depositPage.fields.toMutableList()

        val listShippingTypeOptions = mutableListOf<ShippingTypeField.ShippingTypeOption>()

        shippings.forEach {
            val shippingTypeOption = toShippingTypeOption(it)
            // unknown shipping types fall back to a face to face option
            listShippingTypeOptions.add(shippingTypeOption)
        }

        val shippingTypeField = myFields.find { it is ShippingTypeField } as? ShippingTypeField

        // An empty config still replaces the field's options with an empty list. The copy is
        // appended, so the field moves to the end of the list.
        shippingTypeField?.also {
            myFields.remove(it)
            myFields.add(it.copy(shippingOptions = listShippingTypeOptions))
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

    /**
     * Matching on the type string is exact and case-sensitive, and any other string maps to a face
     * to face option. Priced option types require maxPrice and throw IllegalArgumentException when
     * it is null. That exception escapes manageExtraFields synchronously. The click and collect,
     * distance, face to face and fallback branches ignore maxPrice.
     */
    fun toShippingTypeOption(shipping: DepositShippingConfig.Shipping): ShippingTypeField.ShippingTypeOption {
        return when (shipping.shippingType) {
            "colissimo" -> ShippingTypeField.ShippingTypeOption.Colissimo(
                stringAncillary = "Colissimo",
                priceAmount = requireNotNull(shipping.maxPrice)
            )
            "click_and_collect" -> ShippingTypeField.ShippingTypeOption.ClickAndCollect(
                stringAncillary = "Click and Collect"
            )
            "courrier_suivi" -> ShippingTypeField.ShippingTypeOption.CourrierSuivi(
                stringAncillary = "Courrier Suivi",
                priceAmount = requireNotNull(shipping.maxPrice)
            )
            "distance" -> ShippingTypeField.ShippingTypeOption.CustomDelivery(
                stringAncillary = ""
            )
            "face_to_face" -> ShippingTypeField.ShippingTypeOption.FaceToFace(
                stringAncillary = ""
            )
            "mondial_relay" -> ShippingTypeField.ShippingTypeOption.MondialRelay(
                stringAncillary = "Mondial Relay",
                priceAmount = requireNotNull(shipping.maxPrice)
            )
            "shop2shop" -> ShippingTypeField.ShippingTypeOption.Shop2Shop(
                stringAncillary = "Shop 2 Shop",
                priceAmount = requireNotNull(shipping.maxPrice)
            )
            else -> ShippingTypeField.ShippingTypeOption.FaceToFace(
                stringAncillary = ""
            )
        }
    }
}
