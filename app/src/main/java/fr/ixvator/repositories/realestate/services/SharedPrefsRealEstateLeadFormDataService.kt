/*
 * Stores the real estate lead form fields in shared preferences through SharedPreferencesManager,
 * one key per field, and rebuilds a RealEstateLeadFormDataCache from those keys. Both methods
 * switch to the injected IO dispatcher with withContext, so preference access runs off the
 * caller's dispatcher. Saving writes all seven keys, and reading takes the same seven keys with
 * fallbacks.
 */
package fr.ixvator.repositories.realestate.services

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.usecases.realestate.models.RealEstateLeadFormDataCache
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * [SharedPreferences] local storage for [RealEstateLeadFormDataService].
 */
class SharedPrefsRealEstateLeadFormDataService @Inject constructor(
    private val sharedPreferencesManager: SharedPreferencesManager,
    @Dispatcher(Dispatcher.Type.IO) private val ioDispatcher: CoroutineDispatcher,
) : RealEstateLeadFormDataService {

    /**
     * Each field goes to its own key, and these must stay the keys that getLeadFormData reads, or
     * a saved value is never read back.
     */
    override suspend fun saveLeadFormData(formData: RealEstateLeadFormDataCache) = withContext(ioDispatcher) {
        sharedPreferencesManager.put(NAME_KEY, formData.name)
        sharedPreferencesManager.put(EMAIL_KEY, formData.email)
        sharedPreferencesManager.put(PHONE_KEY, formData.phone)
        sharedPreferencesManager.put(CITY_LABEL_KEY, formData.cityLabel)
        sharedPreferencesManager.put(CITY_NAME_KEY, formData.cityName)
        sharedPreferencesManager.put(CITY_ZIPCODE_KEY, formData.cityZipCode)
        sharedPreferencesManager.put(BUYER_TYPE_KEY, formData.buyerType)
    }

    /**
     * Missing keys fall back to defaults, so before any save this returns empty strings for every
     * text field and "INHABIT" as the buyer type.
     */
    override suspend fun getLeadFormData(): RealEstateLeadFormDataCache = withContext(ioDispatcher) {
        RealEstateLeadFormDataCache(
            buyerType = sharedPreferencesManager.get(BUYER_TYPE_KEY, "INHABIT"),
            cityLabel = sharedPreferencesManager.get(CITY_LABEL_KEY, ""),
            cityName = sharedPreferencesManager.get(CITY_NAME_KEY, ""),
            cityZipCode = sharedPreferencesManager.get(CITY_ZIPCODE_KEY, ""),
            email = sharedPreferencesManager.get(EMAIL_KEY, ""),
            name = sharedPreferencesManager.get(NAME_KEY, ""),
            phone = sharedPreferencesManager.get(PHONE_KEY, "")
        )
    }

    /**
     * Keys share the "RealEstateLeadForm_" prefix; renaming a value orphans data saved under the
     * old key, and reads then return the defaults.
     */
    companion object {
        const val NAME_KEY = "RealEstateLeadForm_Name"
        const val PHONE_KEY = "RealEstateLeadForm_Phone"
        const val EMAIL_KEY = "RealEstateLeadForm_Email"

        const val CITY_LABEL_KEY = "RealEstateLeadForm_City_Label"
        const val CITY_NAME_KEY = "RealEstateLeadForm_City_Name"
        const val CITY_ZIPCODE_KEY = "RealEstateLeadForm_City_ZipCode"

        const val BUYER_TYPE_KEY = "RealEstateLeadForm_ContactBuyerType"
    }
}
