package com.fenlelia.repositories.dac7repository

import com.fenlelia.repositories.dac7repository.entities.Dac7FiscalDataDto
import com.fenlelia.repositories.dac7repository.entities.Dac7ReminderStatusResponse
import com.fenlelia.repositories.dac7repository.entities.GetCountriesResponse
import com.fenlelia.repositories.dac7repository.entities.SaveTinRequest
import com.fenlelia.repositories.dac7repository.entities.TotalSubmittedResponse
import si0.a_2
import si0.f_2
import si0.n_2
import si0.p_2

/**
 * Every call is a suspend function, so each must be invoked from a coroutine or another suspend
 * function.
 */
interface TaxDirectiveService {

    @f_2("/api/tax-directive/v1/me/fiscal-data")
    suspend fun getFiscalData() : Dac7FiscalDataDto

    /**
     * Shares its path with getFiscalData and takes the same Dac7FiscalDataDto, so data read there
     * can be edited and passed back whole.
     */
    @p_2("/api/tax-directive/v1/me/fiscal-data")
    suspend fun setFiscalData(@a_2 data: Dac7FiscalDataDto)

    @f_2("/api/tax-directive/v1/configurations/country-codes")
    suspend fun getCountries() : GetCountriesResponse

    @f_2("/api/tax-directive/v1/total-submitted")
    suspend fun getTotalSubmitted() : TotalSubmittedResponse

    /**
     * Unlike the other calls, this targets the account path, not tax-directive, and sends only a
     * SaveTinRequest.
     */
    @n_2("/api/account/v1/members/me")
    suspend fun saveTin(@a_2 tin: SaveTinRequest)

    @f_2("/api/tax-directive/v1/me/fiscal-data/reminders")
    suspend fun getReminder(): Dac7ReminderStatusResponse
}
