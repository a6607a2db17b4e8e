/*
 * Declares a Retrofit interface for a landlord dashboard backend, with one HTTP call per suspend
 * method and a kotlinx-serialized body wherever a request object is passed. Methods returning a
 * decoded type hand back the parsed body and, by Retrofit's rules, throw on a non-2xx status. The
 * ones returning Response<Unit> report only the status and leave the success check to the caller.
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that builds
 * this service.
 */
package fr.ixvator.repositories.seltavik

import fr.ixvator.repositories.seltavik.entities.applicationread.ActivateApplicationReadRequest
import fr.ixvator.repositories.seltavik.entities.challengeid.VerifyChallengeIdRequest
import fr.ixvator.repositories.seltavik.entities.document.GeneratedDocumentRequest
import fr.ixvator.repositories.seltavik.entities.document.GeneratedDocumentResponse
import fr.ixvator.repositories.seltavik.entities.favorite.FavoriteRequest
import fr.ixvator.repositories.seltavik.entities.favorite.IsFavoriteResponse
import fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioRequest
import fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioResponse
import fr.ixvator.repositories.seltavik.entities.statistics.NorraVioStatisticsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST

interface SeltaVikApiService {

    @POST("api/realestate-landlord-dashboard-api/v2/landlord-classified-prospective-tenants")
    suspend fun getLandlordNorraVio(
        @Body request: LandlordNorraVioRequest
    ): LandlordNorraVioResponse

    @GET("api/realestate-landlord-dashboard-api/v1/classifieds-prospective-tenants-statistics")
    suspend fun getNorraVioStatistics(): NorraVioStatisticsResponse

    /**
     * The Cookie header carries the downloadTenantAttachment argument as its value, so the caller
     * must supply the whole cookie string for this request.
     */
    @POST("api/rtmg-generated-documents-api/v1/landlord-open-generated-document")
    suspend fun getGeneratedDocument(
        @Body request: GeneratedDocumentRequest,
        @Header("Cookie") downloadTenantAttachment: String
    ): GeneratedDocumentResponse

    /**
     * Only the HTTP status comes back, so the outcome must be read from the Response rather than
     * from a thrown exception.
     */
    @POST("api/rtmg-generated-documents-api/v1/verify")
    suspend fun verifyChallengeIdResult(
        @Body request: VerifyChallengeIdRequest,
    ): Response<Unit>

    @POST("api/realestate-landlord-dashboard-api/v1/application-read")
    suspend fun activateApplicationRead(
        @Body request: ActivateApplicationReadRequest,
    ): Response<Unit>

    @POST("api/realestate-landlord-dashboard-api/v1/is-favorite")
    suspend fun isProspectiveTenantInFavorite(
        @Body request: FavoriteRequest,
    ): IsFavoriteResponse

    @POST("api/realestate-landlord-dashboard-api/v1/favorite")
    suspend fun addProspectiveTenantToFavorite(
        @Body request: FavoriteRequest,
    ): Response<Unit>


    @HTTP(method = "DELETE", path = "api/realestate-landlord-dashboard-api/v1/favorite", hasBody = true)
    suspend fun removeProspectiveTenantFromFavorite(
        @Body request: FavoriteRequest,
    ): Response<Unit>
}
