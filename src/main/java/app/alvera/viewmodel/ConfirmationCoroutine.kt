/*
 * Turns repository results into screen state for two view models. For the category picker, the
 * parent of each given category is looked up, and the distinct parents become picker entries next
 * to the given list. For the sender form, the state goes from LOADING to CONTENT or ERROR, and one
 * event either reports the address as confirmed or carries the parcel, seller and address to
 * prefill.
 */
package app.alvera.viewmodel

import app.option.SenderAddressConfirmed
import app.option.SenderFormViewModel
import app.option.ShippingSenderFormAlreadyFilled
import app.option.UiState
import app.parcel.model.ParcelField
import app.ui.base.OwnerCategoryPickerState
import fr.ixvator.core.search.Category
import fr.ixvator.features.p2pavailabilityconfirmation.models.SenderShippingAddress
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.collections.immutable.toImmutableList
import app.outcome.Outcome
import p2p.availability.mapping.toSenderShippingAddress
import seller.SellerType

internal suspend fun ConfirmationViewModel.loadParentCategories(
    categories: List<Category>,
) {
    val parentCategories = mutableListOf<Category>()
    for (category in categories) {
        // Lookups run one after another in input order, and categories without a parent are
        // skipped. Two children of the same parent add that parent twice until distinct() below
        // removes the copy.
        val parentCategory = categoryRepository.getParentCategory(category.id)
        parentCategory?.let {
            parentCategories += it
        }
    }
    // Copies the current state so its other fields are kept, replacing only the parent list and
    // the step list.
    _uiState.value = _uiState.value.copy(
        parentCategories = parentCategories.distinct().map {
            OwnerCategoryPickerState.ParentCategory(
                category = it,
                isSubCategorySelected = !it.subCategories.isNullOrEmpty()
            )
        }.toImmutableList(),
        chooseCategoryStep = categories.toImmutableList(),
    )
}

/**
 * Chargement des données du formulaire d'envoi (Seller Shipping)
 * Utilisé pour récupérer les informations de l'utilisateur et de la transaction
 * nécessaires au pré-remplissage du formulaire d'adresse
 */
internal suspend fun SenderFormViewModel.loadSenderForm() {
    _uiState.value = UiState.LOADING
    try {
        val outcome = trackerRepository.fetchSenderAddress(purchaseId)

        if (outcome is Outcome.Failure) {
            _uiState.value = UiState.ERROR
            return
        }
        val senderForm = (outcome as Outcome.Success).value
        // Adresse d'envoi déjà confirmée : pas de formulaire à pré-remplir
        if (senderForm.isConfirmed) {
            _uiEvents.value = SenderAddressConfirmed(purchaseId)
            _uiState.value = UiState.CONTENT
            return
        }
        // 1. Récupération des données de l'utilisateur et de la transaction
        val user = getUserUseCase()
        val address = user.toSenderShippingAddress()
        val purchaseOutcome = repository.createPurchaseOutcome(purchaseId)

        if (purchaseOutcome is Outcome.Success) {
            val purchase = purchaseOutcome.value
            // A missing key throws IllegalArgumentException and a non-String value throws
            // ClassCastException; both are caught below and set ERROR.
            val parcelId = requireNotNull(purchase.metadata[ParcelField.PARCEL_ID.key]) as String
            val shippingType = requireNotNull(purchase.metadata[ParcelField.PARCEL_SHIPPING_TYPE.key]) as String

            // Fin du chargement - formulaire prêt à être affiché
            _uiState.value = UiState.CONTENT

            // CONTENT is already set above, so if seller_type is absent the catch replaces it with
            // ERROR and no event is sent.
            val sellerType: SellerType = requireNotNull(savedStateHandle["seller_type"])

            // An address saved earlier takes priority; the current user's profile address is used
            // only when the tracker returned none.
            val shippingSenderForm = senderForm.address?.let {
                SenderShippingAddress(
                    firstName = it.firstName,
                    lastName = it.lastName,
                    streetName = it.street,
                    streetNumber = it.streetNumber,
                    supplementalAddress = it.complement,
                    zipCode = it.zipCode,
                    city = it.city,
                    countryCode = it.countryCode,
                    phone = it.phoneNumber,
                )
            } ?: address

            _uiEvents.value = ShippingSenderFormAlreadyFilled(
                parcelId = parcelId,
                shippingType = shippingType,
                sellerType = sellerType,
                senderAddress = shippingSenderForm,
                purchaseId = purchaseId
            )
        }
        else if (purchaseOutcome is Outcome.Failure) {
            _uiState.value = UiState.ERROR
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Gestion des erreurs lors de la récupération des données
        _uiState.value = UiState.ERROR
    }

}
