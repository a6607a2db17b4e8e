/*
 * Declares a Retrofit endpoint that fetches installment simulations for a purchase amount given in
 * cents.
 */
package fr.ixvator.repositories.installmentssimulationrepository

import fr.ixvator.repositories.installmentssimulationrepository.entities.SimulationEntity
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Represents the API layer declaration.
 */
public interface ApiService {

    /**
     * The call suspends until the response body is decoded.
     */
    @GET("/api/payment-public-api/v1/installments/simulation")
    public suspend fun getInstallmentsSimulation(
        @Query("amount") amountInCents: Long,
    ): List<SimulationEntity>
}
