/*
 * Builds the shipping step's UI state from fetched shipping options, or falls back on
 * remote-config defaults when that data is missing. When both the step computation and the
 * repository fetch succeed, the server data goes through ShippingOptionsHelper into one
 * ShippingOptionsUiModel, which is saved as the Loaded state and then tracked as a display. A
 * server response carrying the default prediction id with no weights and no providers skips
 * straight to the next step instead. When either result is missing, the state becomes Error unless
 * the journey is an insertion with a known currency; in that case pre-selected carriers are built
 * from remote config and submitted without showing the form.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping

import depositnavigation.NavigationEvent
import fr.ixvator.config.entity.CgRemoteConfigs
import fr.ixvator.core.Price
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.FormatSizeUIModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsHelper
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingSnackbarState
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingWeightUIModel
import remoteflags.ZalraRixFeatureFlags
import app.units.FaceToFaceOption
import app.units.ShippingOptionsDefaultConfig
import app.units.Size2

/**
 * getOrNull turns a failure of either call into null, so any failure takes the fallback branch.
 * The price property is refreshed from findPrice on every call, before the branch, so both
 * branches read the new value.
 */
internal suspend fun ShippingViewModel.loadShippingOptions() {
    val computedStep = computeStepState().getOrNull()
    val info = shippingRepository.fetchShippingOptions().getOrNull()
    price = findPrice()
    if (computedStep != null && info != null) {
        // Reads the mutable price property once, so every builder below receives the same value.
        val localPrice = price
        val shippingOptions = info.deliveryOptions

        val predictedWeightUI = info.weightPrediction?.let { ShippingWeightUIModel(it.weightInGrams) }
        val selectedWeightUI = info.selectedWeight?.let { ShippingWeightUIModel(it.weightInGrams) }
        // The when has no else branch, so it must cover every Size2 value; each one maps to the
        // PackageSizeUiModel of the same name.
        val selectedSizeEnum = info.sizePrediction?.let { sizeApi ->
            when (sizeApi) {
                Size2.SMALL -> PackageSizeUiModel.SMALL
                Size2.MEDIUM -> PackageSizeUiModel.MEDIUM
                Size2.LARGE -> PackageSizeUiModel.LARGE
            }
        }

        // The predicted weight wins over the selected one for the combined delivery options. For
        // example, predicted 500 g and selected 750 g build the options with 500 g, and with no
        // prediction the 750 g is used.
        val formWeightUi = predictedWeightUI ?: selectedWeightUI
        val deliveryOptionsUI = ShippingOptionsHelper.buildDeliveryOptions(
            serverOptions = shippingOptions,
            adPrice = localPrice,
            selectedWeight = formWeightUi?.weightInGrams,
        )
        // Each size gets its own option list, built from that size's server data with the same
        // weights and price, so the UI can switch sizes without a new fetch.
        val smallOptions = ShippingOptionsHelper.buildSizeOptions(info.shippingSizeSmall, predictedWeightUI, selectedWeightUI, localPrice)
        val mediumOptions = ShippingOptionsHelper.buildSizeOptions(info.shippingSizeMedium, predictedWeightUI, selectedWeightUI, localPrice)
        val largeOptions = ShippingOptionsHelper.buildSizeOptions(info.shippingSizeLarge, predictedWeightUI, selectedWeightUI, localPrice)

        // Tag info is built only for the predicted size, from that size's list, and is null when
        // there is no size prediction.
        val selectedPackageOptions = when (selectedSizeEnum) {
            PackageSizeUiModel.SMALL -> ShippingOptionsHelper.buildPackageTagsInfo(selectedSizeEnum, smallOptions)
            PackageSizeUiModel.MEDIUM -> ShippingOptionsHelper.buildPackageTagsInfo(selectedSizeEnum, mediumOptions)
            PackageSizeUiModel.LARGE -> ShippingOptionsHelper.buildPackageTagsInfo(selectedSizeEnum, largeOptions)
            else -> null
        }
        val shippingPredictionId: String? = info.predictionId
        val weightOptionsList = ShippingOptionsHelper.buildWeightOptions(info.weightRange, predictedWeightUI, selectedWeightUI)
        // Only the first FaceToFaceOption is consulted, and its absence counts as disabled.
        val faceToFaceAvailable = shippingOptions.filterIsInstance<FaceToFaceOption>().firstOrNull()?.isEnabled ?: false
        // Each provider is mapped against the ids of the delivery options currently marked
        // selected.
        val shippingProvidersUI = info.shippingProviders.map { provider ->
            ShippingOptionsHelper.toProviderUiModel(provider, ShippingOptionsHelper.getSelectedDeliveryOptionIds(deliveryOptionsUI))
        }
        // The three format tiles always come in small, medium, large order. At most one is flagged
        // selected, and none is when there is no size prediction.
        val packageSizeUI = listOf(
            FormatSizeUIModel(
                PackageSizeUiModel.SMALL,
                R.string.shipping_sizes_format_small,
                R.string.shipping_sizes_format_small_example,
                selectedSize = selectedSizeEnum == PackageSizeUiModel.SMALL,
            ),
            FormatSizeUIModel(
                PackageSizeUiModel.MEDIUM,
                R.string.shipping_sizes_format_medium,
                R.string.shipping_sizes_format_medium_example,
                selectedSize = selectedSizeEnum == PackageSizeUiModel.MEDIUM,
            ),
            FormatSizeUIModel(
                PackageSizeUiModel.LARGE,
                R.string.shipping_sizes_format_large,
                R.string.shipping_sizes_format_large_example,
                selectedSize = selectedSizeEnum == PackageSizeUiModel.LARGE,
            ),
        )
        // Unlike the fallback state, this one fills the per-size option lists and the selected
        // package tags.
        val newState = ShippingOptionsUiModel(
            predictionId = shippingPredictionId,
            predictedWeight = predictedWeightUI,
            selectedSize = selectedSizeEnum,
            weights = weightOptionsList,
            isRedirectToProviderEnabled = faceToFaceAvailable,
            deliveryOptions = deliveryOptionsUI,
            shippingProviders = shippingProvidersUI,
            formatSizes = packageSizeUI,
            adPrice = localPrice,
            deliveryOptionsSmall = smallOptions,
            deliveryOptionsMedium = mediumOptions,
            deliveryOptionsLarge = largeOptions,
            selectedPackageOptions = selectedPackageOptions,
        )
        // A server answer that matches the default-config sentinel and offers no weights or
        // providers leaves nothing to ask. It moves on with a Next event and sends analytics, and
        // no Loaded state is saved.
        if (shippingPredictionId == "default_config_prediction_id" && weightOptionsList.isEmpty() && shippingProvidersUI.isEmpty()) {
            handleEvent(NavigationEvent.Next)
            analytics.sendShippingAnswers()
        } else {
            saveState(ShippingScreenState.Loaded(newState, computedStep, true, null, ShippingSnackbarState.None))
            // The tracked weight is the selected entry of the size-independent weight list, or
            // else the predicted weight, and it stays null if neither exists.
            val currentWeight = ShippingOptionsHelper.findSelectedWeight(newState.getWeightListForSize(null))?.weightInGrams
                ?: predictedWeightUI?.weightInGrams
            // Tracking runs only while the screen state is still Loaded, so a state change after
            // the save skips the display event.
            if (getScreenState() is ShippingScreenState.Loaded) {
                dispatcher.trackShippingStep(
                    buildRequest()?.copyWithAdInsertion(
                        fragmentName = "shipping_step",
                        zoneName = "display",
                        componentName = null,
                        displayedItemId = ShippingOptionsHelper
                            .getFilteredShippingIds(newState)
                            .joinToString(","),
                        selectedItemId = newState.selectedPackageSize?.let {
                            // The selected item id is derived from the package size, and it is
                            // null when no size is set.
                            ShippingOptionsHelper.getPackageSizeId(it)
                        },
                        shippingWeightGrammes = currentWeight,
                    )
                )
            }
        }
    } else {
        // No shipping info: fall back on the default configuration during an insertion
        val navigationContext = getNavigationContextAsync().await()
        // Reads currency once so the null check and the map lookup below use the same value.
        val categoryCurrency = currency

        // A null navigation context counts as not being an insertion.
        val isInsertion = navigationContext?.userJourney == DepositUserJourney.INSERTION

        // The default configuration is only used during an insertion with a known currency; any
        // other missing data is shown as Error.
        if (!isInsertion || categoryCurrency == null) {
            saveState(ShippingScreenState.Error)
        } else {
            // Fetch shipping options from Remote Config
            val configProvider = defaultShippingOptionsUseCase.configProvider
            // The as cast throws if the resolved flag value is of a different config type.
            val optionsConfig = ZalraRixFeatureFlags.defaultShippingOptions
                .resolve(configProvider.remoteConfigs.value) as CgRemoteConfigs.CgZalraRixDefaultConfig.ShippingOptions
            // The weight comes from the per-category map keyed by categoryCurrency, or the
            // provider's default grams when that key is absent.
            val defaultWeight = optionsConfig.weightByCateg.getOrDefault(categoryCurrency, configProvider.defaultWeightInGrams)

            val buyerOptions = ShippingOptionsDefaultConfig(
                shippingOptions = optionsConfig.shippingList,
                weightInGrams = defaultWeight,
            )

            val price = price
            // The predicted and selected weights carry the same grams, so the buyer weight and the
            // option weight agree on every carrier.
            val predictedWeight = ShippingWeightUIModel(buyerOptions.weightInGrams, true, true)
            val selectedWeight = ShippingWeightUIModel(buyerOptions.weightInGrams, true, true) // Same weight
            // The same weight object is passed as both buyerWeight and weight for every carrier.
            val weightOptions = selectedWeight

            val deliveryOptionsUI = run {
                // A missing price falls back to Price.DEFAULT for the carrier options only; the
                // state below still stores a null adPrice.
                val adPrice = price ?: Price.DEFAULT
                buildList {
                    buyerOptions.shippingOptions.forEach {
                        // Each known id becomes its carrier type, marked as a buyer option,
                        // selected and not estimated. The config list order is kept, and a
                        // repeated id yields a repeated entry.
                        val option = when (it) {
                            "shop2shop" -> DeliveryOptionUi.Carrier.Shop2Shop(
                                idKey = it,
                                buyerOption = true,
                                buyerWeight = selectedWeight,
                                weight = weightOptions,
                                adPrice = adPrice,
                                selected = true,
                                estimated = false,
                            )
                            "relais_colis_dropoff" -> DeliveryOptionUi.Carrier.RelaisColis(
                                idKey = it,
                                buyerOption = true,
                                buyerWeight = selectedWeight,
                                weight = weightOptions,
                                adPrice = adPrice,
                                selected = true,
                                estimated = false,
                            )
                            "relais_colis_max" -> DeliveryOptionUi.Carrier.RelaisColisMax(
                                idKey = it,
                                buyerOption = true,
                                buyerWeight = selectedWeight,
                                weight = weightOptions,
                                adPrice = adPrice,
                                selected = true,
                                estimated = false,
                            )
                            "relais_colis_drive" -> DeliveryOptionUi.Carrier.RelaisColisDrive(
                                idKey = it,
                                buyerOption = true,
                                buyerWeight = selectedWeight,
                                weight = weightOptions,
                                adPrice = adPrice,
                                selected = true,
                                estimated = false,
                            )
                            "courrier_suivi" -> DeliveryOptionUi.Carrier.CourrierSuivi(
                                idKey = it,
                                buyerOption = true,
                                buyerWeight = selectedWeight,
                                weight = weightOptions,
                                adPrice = adPrice,
                                selected = true,
                                estimated = false,
                            )
                            "colissimo" -> DeliveryOptionUi.Carrier.Colissimo(
                                idKey = it,
                                buyerOption = true,
                                buyerWeight = selectedWeight,
                                weight = weightOptions,
                                adPrice = adPrice,
                                selected = true,
                                estimated = false,
                            )
                            "mondial_relay" -> DeliveryOptionUi.Carrier.MondialRelay(
                                idKey = it,
                                buyerOption = true,
                                buyerWeight = selectedWeight,
                                weight = weightOptions,
                                adPrice = adPrice,
                                selected = true,
                                estimated = false,
                            )
                            else -> null
                        }

                        // Unknown ids map to null and are dropped here, so an empty or all-unknown
                        // config list gives no delivery options.
                        if (option != null) add(option)
                    }
                }
            }

            // Uses the sentinel prediction id with empty weights and providers, the same markers
            // the success branch checks to skip the step.
            val newState = ShippingOptionsUiModel(
                predictionId = "default_config_prediction_id",
                predictedWeight = predictedWeight,
                selectedSize = null,
                weights = emptyList(),
                deliveryOptions = deliveryOptionsUI,
                isRedirectToProviderEnabled = true,
                shippingProviders = emptyList(),
                adPrice = null,
            )
            // Submits directly without saving a Loaded state, so the screen never shows this form.
            submitShippingOptions(newState)
        }
    }
}
