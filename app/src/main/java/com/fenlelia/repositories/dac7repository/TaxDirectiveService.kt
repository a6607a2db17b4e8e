/*
 * Declares the Retrofit endpoints for the member's fiscal data, the country code list, the
 * submitted total, reminder status and TIN saving. Every call is a suspend function that returns
 * the decoded body or Unit.
 */
package com.fenlelia.repositories.dac7repository

import com.fenlelia.repositories.dac7repository.entities.Dac7FiscalDataDto
import com.fenlelia.repositories.dac7repository.entities.Dac7ReminderStatusResponse
import com.fenlelia.repositories.dac7repository.entities.GetCountriesResponse
import com.fenlelia.repositories.dac7repository.entities.SaveTinRequest
import com.fenlelia.repositories.dac7repository.entities.TotalSubmittedResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT

/**
 * Each path starts with "/", so Retrofit resolves it against the base URL's host and drops any
 * path in the base URL.
 */
internal interface TaxDirectiveService {

    @GET("/api/tax-directive/v1/me/fiscal-data")
    suspend fun getFiscalData() : Dac7FiscalDataDto

    /**
     * Sends the whole DTO, so the body returned by getFiscalData can be edited and sent back.
     */
    @PUT("/api/tax-directive/v1/me/fiscal-data")
    suspend fun setFiscalData(@Body data: Dac7FiscalDataDto)

    @GET("/api/tax-directive/v1/configurations/country-codes")
    suspend fun getCountries() : GetCountriesResponse

    @GET("/api/tax-directive/v1/total-submitted")
    suspend fun getTotalSubmitted() : TotalSubmittedResponse

    /**
     * This call writes to the account members resource, not the tax-directive one.
     */
    @PATCH("/api/account/v1/members/me")
    suspend fun saveTin(@Body tin: SaveTinRequest)

    @GET("/api/tax-directive/v1/me/fiscal-data/reminders")
    suspend fun getReminder(): Dac7ReminderStatusResponse
}
