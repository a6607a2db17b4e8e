/*
 * Refreshes a purchase's delivery prices for a pickup code, choosing one of two backends from the
 * appMarketplacePayment flag. With the flag on, the PricesV6 list from shippingRepository replaces
 * purchaseFormInfo.pricesV6 as a whole. With it off, the DeliveryMode results from
 * addressDataSource are mapped to V5 prices and merged into each existing carrier slot by carrier
 * id. Both success paths write the new purchaseFormInfo and then call selectCarrier with the
 * current shippingType id, so the selection sees the refreshed prices. Both failure paths show an
 * error and leave purchaseFormInfo as it was, and every path clears the loading state it set at
 * the start.
 */
package dalbevia

import app.checkout.delivery.DeliveryMode
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import featureflags.AnalyticsParam
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.features.dalbevia.models.DalbeViaError
import fr.ixvator.p2pcore.models.DeliveryModeMapper
import fr.ixvator.p2pcore.models.PricesV6

/**
 * Suspends for the duration of one network call, and passes pickupCode unchanged to whichever
 * service the flag selects.
 */
internal suspend fun DalbeViaViewModel.downloadDeliveryNoteContinuation(pickupCode: String) {
        setLoading(true)
        // The flag is read once here, so the whole call stays in one branch.
        val isAppMarketplacePaymentEnabled = AnalyticsParam.appMarketplacePayment.isEnabled()
        // The id is captured before the call, because purchaseFormInfo is reassigned on success.
        val purchaseId: String = purchaseFormInfo.id
        when {
            isAppMarketplacePaymentEnabled -> {
                when (
                    val deliveryModesResponse:
                        Outcome<List<PricesV6>, PurchaseException> =
                    shippingRepository.service.getPickupCode(
                        purchaseId,
                        pickupCode,
                    )
                ) {
                    is Success -> {
                        val deliveryModes = deliveryModesResponse.value

                        // copy keeps every other form field and swaps only the price list. This
                        // assignment has to run before selectCarrier so that the carrier is chosen
                        // against the new prices.
                        purchaseFormInfo = purchaseFormInfo.copy(
                            pricesV6 = deliveryModes,
                        )
                        // In this branch loading is cleared before selectCarrier runs, while the
                        // other branch clears it afterwards.
                        setLoading(false)
                        selectCarrier(shippingType = shippingType?.id)
                    }

                    is Failure -> {
                        // todo : handle error
                        showError(
                            DalbeViaError.SubmitPaymentError.PromotionAppliedError,
                        )
                        setLoading(false)
                    }
                }
            }

            else -> {
                when (
                    val deliveryModesResponse:
                        Outcome<List<DeliveryMode>, PurchaseException> =
                    addressDataSource.api.getDeliveryModes(
                        purchaseId,
                        pickupCode,
                    )
                ) {
                    is Success -> {
                        val deliveryModes = deliveryModesResponse.value

                        // Each DeliveryMode is turned into a V5 price object from its pricesV5 and
                        // label. The result carries the carrierId used as the lookup key below.
                        val deliveryModesV5Poc = deliveryModes.map {
                            DeliveryModeMapper.map(it.pricesV5, it.label)
                        }
                        // associateBy keeps the last element for a repeated key. For example, if
                        // two modes map to carrierId "x", only the later one can be matched.
                        val deliveryModesV5PocByCarrierId = deliveryModesV5Poc.associateBy {
                            it.carrierId
                        }

                        val labelToDeliveryModes = deliveryModes.associateBy {
                            it.label
                        }

                        val oldDeliveryModes = purchaseFormInfo.deliveryModes
                        // Slots that are null stay null. Each non-null slot gets its pricesV5
                        // looked up by its own carrierLabelId in the map keyed by carrierId. A
                        // missing key sets pricesV5 to null, replacing the old value: a colissimo
                        // slot with carrierLabelId "c1" ends with null prices if the response has
                        // no "c1".
                        val updateDeliveryModes = purchaseFormInfo.deliveryModes.copy(
                            clickAndCollect = oldDeliveryModes.clickAndCollect?.copy(
                                pricesV5 = deliveryModesV5PocByCarrierId[
                                    oldDeliveryModes.clickAndCollect?.carrierLabelId
                                ],
                            ),
                            colissimo = oldDeliveryModes.colissimo?.copy(
                                pricesV5 = deliveryModesV5PocByCarrierId[
                                    oldDeliveryModes.colissimo?.carrierLabelId
                                ],
                            ),
                            courrierSuivi = oldDeliveryModes.courrierSuivi?.copy(
                                pricesV5 = deliveryModesV5PocByCarrierId[
                                    oldDeliveryModes.courrierSuivi?.carrierLabelId
                                ],
                            ),
                            customShipping = oldDeliveryModes.customShipping?.copy(
                                pricesV5 = deliveryModesV5PocByCarrierId[
                                    oldDeliveryModes.customShipping?.carrierLabelId
                                ],
                            ),
                            faceToFace = oldDeliveryModes.faceToFace?.copy(
                                pricesV5 = deliveryModesV5PocByCarrierId[
                                    oldDeliveryModes.faceToFace?.carrierLabelId
                                ],
                            ),
                            mondialRelay = oldDeliveryModes.mondialRelay?.copy(
                                pricesV5 = deliveryModesV5PocByCarrierId[
                                    oldDeliveryModes.mondialRelay?.carrierLabelId
                                ],
                            ),
                            relaisColisDrive = oldDeliveryModes.relaisColisDrive?.copy(
                                pricesV5 = deliveryModesV5PocByCarrierId[
                                    oldDeliveryModes.relaisColisDrive?.carrierLabelId
                                ],
                            ),
                            relaisColisDropOff = oldDeliveryModes.relaisColisDropOff?.copy(
                                pricesV5 = deliveryModesV5PocByCarrierId[
                                    oldDeliveryModes.relaisColisDropOff?.carrierLabelId
                                ],
                            ),
                            relaisColisMax = oldDeliveryModes.relaisColisMax?.copy(
                                pricesV5 = deliveryModesV5PocByCarrierId[
                                    oldDeliveryModes.relaisColisMax?.carrierLabelId
                                ],
                            ),
                            shipToShop = oldDeliveryModes.shipToShop?.copy(
                                pricesV5 = deliveryModesV5PocByCarrierId[
                                    oldDeliveryModes.shipToShop?.carrierLabelId
                                ],
                            ),
                        )

                        // The merged modes are written back before selectCarrier, which reads
                        // purchaseFormInfo.
                        purchaseFormInfo = purchaseFormInfo.copy(
                            deliveryModes = updateDeliveryModes,
                        )
                        selectCarrier(shippingType = shippingType?.id)
                        // In this branch loading is cleared only after selectCarrier has run.
                        setLoading(false)
                    }

                    is Failure -> {
                        // todo : handle error
                        showError(
                            DalbeViaError.SubmitPaymentError.PromotionAppliedError,
                        )
                        // On failure purchaseFormInfo is left untouched, so earlier prices remain.
                        setLoading(false)
                    }
                }
            }
        }
    }
