/*
 * Models the shipping page as a loading, error or loaded state, all parcelable. The loaded state
 * is immutable. Its update methods return copies in which only the bucket of the selected package
 * size is rebuilt, using small when no size is chosen. Checks and provider selections are
 * recomputed wholesale from the ids passed in, so callers pass the full selection each time, not a
 * change.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping

import android.os.Parcelable
import fr.ixvator.features.obvenex.ui.formtemplate.StepState
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsHelper
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingProvidersUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingSnackbarState
import kotlinx.parcelize.Parcelize

internal sealed class ShippingScreenState : Parcelable {

    @Parcelize
    object Loading : ShippingScreenState()

    @Parcelize
    data object Error : ShippingScreenState()

    /**
     * Holds what the loaded page renders. Only options is changed by the update methods below; the
     * other fields carry over through copy.
     */
    @Parcelize
    internal data class Loaded(
        val options: ShippingOptionsUiModel,
        val stepState: StepState,
        val isSubmitButtonEnabled: Boolean,
        val parcelDataSelector: ShippingCriterion?,
        val shippingScreenSnackarState: ShippingSnackbarState
    ) : ShippingScreenState() {

        companion object {

            /**
             * A Carrier stays checked only if it already was and the total does not exceed
             * maxWeight.weight. For example, 1500 against 1000 unchecks it, while 800 keeps it
             * checked. Every other option keeps its own flag.
             */
            fun filterByPrice(
                option: DeliveryOptionUi,
                cartItemTotalPriceInCent: Long
            ): DeliveryOptionUi {
                return when (option) {
                    is DeliveryOptionUi.Carrier -> option.withCarrierChecked(
                        cartItemTotalPriceInCent <= option.maxWeight.weight && option.isChecked
                    )

                    else -> option.withChecked(option.isChecked)
                }
            }
        }

        /**
         * Each option in the selected bucket ends up checked exactly when its id is in optionsIds.
         * With ids ["a"] and options a and b, a is checked and b unchecked. An empty list unchecks
         * all of them, and duplicate ids change nothing.
         */
        fun withSelectedDeliveryOptions(optionsIds: List<String>): Loaded {
            return when (options.selectedPackageSize) {
                // A null size falls through to the small bucket, so selections made before a size
                // is picked land there.
                null,
                PackageSizeUiModel.SMALL -> {
                    val updatedOptions = options.sizeOptionsUiModelSmall.deliveryOptions
                        .map { option -> option.withChecked(optionsIds.contains(option.id)) }

                    copy(
                        options = options.copy(
                            sizeOptionsUiModelSmall = options.sizeOptionsUiModelSmall.copy(
                                deliveryOptions = updatedOptions
                            )
                        )
                    )
                }

                PackageSizeUiModel.MEDIUM -> {
                    val updatedOptions = options.sizeOptionsUiModelMedium.deliveryOptions
                        .map { option -> option.withChecked(optionsIds.contains(option.id)) }

                    copy(
                        options = options.copy(
                            sizeOptionsUiModelMedium = options.sizeOptionsUiModelMedium.copy(
                                deliveryOptions = updatedOptions
                            )
                        )
                    )
                }

                PackageSizeUiModel.LARGE -> {
                    val updatedOptions = options.sizeOptionsUiModelLarge.deliveryOptions
                        .map { option -> option.withChecked(optionsIds.contains(option.id)) }

                    copy(
                        options = options.copy(
                            sizeOptionsUiModelLarge = options.sizeOptionsUiModelLarge.copy(
                                deliveryOptions = updatedOptions
                            )
                        )
                    )
                }
            }
        }

        /**
         * Mondial Relay and Shop2Shop match fixed ids, while La Poste and Relais Colis are decided
         * by ShippingOptionsHelper. The when has no else branch, so a new provider subtype needs
         * its own branch here.
         */
        fun withProviderSelection(providerIds: List<String>): Loaded {
            // Providers are taken from shippingProvidersForSize, not from the target bucket's own
            // list, and the mapped list replaces that bucket's list wholesale.
            val updatedProviders = options.shippingProvidersForSize.map { provider ->
                when (provider) {
                    is ShippingProvidersUiModel.LaPoste -> provider.copy(
                        isSelected = ShippingOptionsHelper.hasLaPosteSelected(
                            providerIds
                        )
                    )

                    is ShippingProvidersUiModel.MondialRelay -> provider.copy(isSelected = providerIds.contains("mondial_relay"))

                    is ShippingProvidersUiModel.Shop2Shop -> provider.copy(isSelected = providerIds.contains("shop2shop"))
                    is ShippingProvidersUiModel.RelaisColisDropOff -> provider.copy(
                        isSelected = ShippingOptionsHelper.hasRelaisColisSelected(
                            providerIds
                        )
                    )
                }
            }
            // Routes by size the same way as withSelectedDeliveryOptions. The two buckets not
            // selected keep their previous providers.
            return when (options.selectedPackageSize) {
                null,
                PackageSizeUiModel.SMALL -> {
                    val updatedOptionsSmall =
                        options.sizeOptionsUiModelSmall.copy(shippingProviders = updatedProviders)
                    copy(options = options.copy(sizeOptionsUiModelSmall = updatedOptionsSmall))
                }

                PackageSizeUiModel.MEDIUM -> {
                    val updatedOptionsMedium =
                        options.sizeOptionsUiModelMedium.copy(shippingProviders = updatedProviders)
                    copy(options = options.copy(sizeOptionsUiModelMedium = updatedOptionsMedium))
                }

                PackageSizeUiModel.LARGE -> {
                    val updatedOptionsLarge =
                        options.sizeOptionsUiModelLarge.copy(shippingProviders = updatedProviders)
                    copy(options = options.copy(sizeOptionsUiModelLarge = updatedOptionsLarge))
                }
            }
        }
    }
}
