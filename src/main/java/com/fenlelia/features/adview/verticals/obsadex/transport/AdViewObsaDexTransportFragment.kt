/*
 * Shows an ad's transport section and handles its two actions: sign-in through an activity-result
 * launcher, and a quotation form started as a separate activity. The injected AdViewDynamicStore
 * supplies the ad both for creating ObsaDexViewModel and for building the AdQuotationData handed
 * to the navigator, while login results reach the view model through onUserLogged.
 */
package com.fenlelia.features.adview.verticals.obsadex.transport

import adviewstore.AdViewDynamicStore
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.features.heavymachinerytransport.impl.navigation.AdQuotationData
import fragmentcompose.composeView
import obsadex.ObsaDexContent
import obsadex.ObsaDexViewModel
import obsadex.LoginActivityContract
import javax.inject.Inject
import transportnavigation.ObsaDexTransportNavigator

@AndroidEntryPoint
internal class AdViewObsaDexTransportFragment : Hilt_AdViewObsaDexTransportFragment() {

    @Inject
    lateinit var loginActivityContract: LoginActivityContract

    /**
     * Set in onAttach; launching before that throws because the lateinit is still unset.
     */
    private lateinit var loginLauncher: ActivityResultLauncher<Any?>

    @Inject
    lateinit var obsaDexTransportNavigator: ObsaDexTransportNavigator

    @Inject
    lateinit var adViewDynamicStore: AdViewDynamicStore

    // The view model is created through its assisted factory, passed along in the creation extras.
    private val viewModel: ObsaDexViewModel by run {
        // Runs on the first access of viewModel, so adViewDynamicStore must already be injected at
        // that point.
        val creationCallback = { factory: ObsaDexViewModel.Factory ->
            factory.create(adViewDynamicStore.ad)
        }
        viewModels<ObsaDexViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<ObsaDexViewModel.Factory>(creationCallback)
            },
        )
    }

    override
    fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering in onAttach keeps the registration before the fragment is created, which
        // registerForActivityResult requires.
        loginLauncher = registerForActivityResult(
            loginActivityContract,
        ) { viewModel.onUserLogged() }
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return composeView {
            ObsaDexContent(
                openAuth = { loginLauncher.launch(null) },
                openQuotationForm = ::openQuotationActivity,
            )
        }
    }

    private
    /**
     * Reads the store's ad when the form is opened and starts the intent returned by the
     * navigator; missing values become empty strings.
     */
    fun openQuotationActivity() {
        startActivity(
            obsaDexTransportNavigator.toObsaDexTransportActivity(
                context = requireContext(),
                adQuotationData = adViewDynamicStore
                    .ad
                    .run {
                        AdQuotationData(
                            adId = adId.orEmpty(),
                            category = category,
                            isCompaniesAd = isCompanyAd,
                            equipmentBrand = getOwnedEquipmentFieldValue(
                                category = category,
                                parameterKey = "matpro_agriculture_equipment_brand",
                                ownerCategoryId = CategoryId.BusinessAndProfessionalEquipments.Tractors
                            )
                                .orEmpty(),
                            equipmentModel = getOwnedEquipmentFieldValue(
                                category = category,
                                parameterKey = "professional_equipment_model",
                                ownerCategoryId = CategoryId.BusinessAndProfessionalEquipments.Tractors
                            )
                                .orEmpty(),
                            location = if (cityName() != null) {
                                (if (zipCode() != null) "${cityName()} (${zipCode()})" else cityName())
                                    .orEmpty()
                            } else {
                                ""
                            }
                        )
                    }
            )
        )
    }

    // Reads an ad parameter only when the ad belongs to the given category.
    private
    fun Ad.getOwnedEquipmentFieldValue(
        category: Category?,
        parameterKey: String,
        ownerCategoryId: CategoryId,
    ): String? =
        if (category?.id == ownerCategoryId.toString()) {
            // Yields null when the key is absent from the ad's parameters.
            adParams.params[parameterKey]?.value
        } else {
            null
        }
}
