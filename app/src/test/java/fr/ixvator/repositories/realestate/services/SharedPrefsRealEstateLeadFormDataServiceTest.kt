/*
 * Checks SharedPrefsRealEstateLeadFormDataService under Robolectric, backed by real
 * SharedPreferences through SharedPreferencesManagerImpl. An empty store reads as six blank
 * strings with buyer type INHABIT, and a saved form reads back equal field by field.
 */
package fr.ixvator.repositories.realestate.services

import android.content.Context
import fr.ixvator.common.sharedpreferences.SharedPreferencesManagerImpl
import fr.ixvator.usecases.realestate.models.RealEstateLeadFormDataCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPrefsRealEstateLeadFormDataServiceTest {

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("lead", Context.MODE_PRIVATE)
    /**
     * Dispatchers.Unconfined runs the service's dispatched work in the calling thread up to its
     * first suspension, so runBlocking needs no other thread.
     */
    private val service: RealEstateLeadFormDataService =
        SharedPrefsRealEstateLeadFormDataService(SharedPreferencesManagerImpl(preferences), Dispatchers.Unconfined)

    @Test
    fun `an empty store reads as blank fields with the INHABIT buyer type, a saved form reads back whole`() = runBlocking {
        // INHABIT is what the buyer type reads as when none has been saved.
        assertEquals(RealEstateLeadFormDataCache("", "", "", "", "", "", "INHABIT"), service.getLeadFormData())

        val form = RealEstateLeadFormDataCache(
            name = "Ana Martin",
            email = "ana@example.org",
            phone = "0601020304",
            cityLabel = "Lyon 69003",
            cityName = "Lyon",
            cityZipCode = "69003",
            buyerType = "INVEST",
        )
        service.saveLeadFormData(form)

        assertEquals(form, service.getLeadFormData())
    }
}
