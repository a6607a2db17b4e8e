package fr.ixvator.repositories.realestate.services

import fr.ixvator.usecases.realestate.models.RealEstateLeadFormDataCache

/**
 * Local storage of the last filled real estate lead form, so the next form starts from it.
 */
interface RealEstateLeadFormDataService {

    suspend fun saveLeadFormData(formData: RealEstateLeadFormDataCache)

    suspend fun getLeadFormData(): RealEstateLeadFormDataCache
}
