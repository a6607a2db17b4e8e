package fr.ixvator.repositories.contactcenter

import fr.ixvator.repositories.contactcenter.entities.DataConsentRequest
import fr.ixvator.repositories.contactcenter.entities.DataConsentResponse
import fr.ixvator.repositories.contactcenter.entities.LeadDetailResponse
import fr.ixvator.repositories.contactcenter.entities.LeadStatsResponse
import fr.ixvator.repositories.contactcenter.entities.LeadsResponse
import fr.ixvator.repositories.contactcenter.entities.NoteRequest
import fr.ixvator.repositories.contactcenter.entities.ReadsMarkerRequest
import fr.ixvator.repositories.contactcenter.entities.ReadsMarkerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Service for interacting with the Contact Center API.
 * This interface defines methods to manage leads, notes, and status updates.
 */
internal interface ContactCenterApiService {

    /**
     * Retrieves leads.
     *
     * @param userId The ID of the user for whom to retrieve leads.
     * @param pivot The cursor for pagination.
     * @param sort The sort order for the results.
     * @param filterQuery The query string to filter leads.
     * @return A response containing a list of leads.
     */
    @GET("api/lead-center/v1/users/{user_id}/leads")
    suspend fun getLeads(
        @Path("user_id") userId: String,
        @Query("pivot") pivot: String,
        @Query("sort") sort: String,
        @Query("search_keyword") filterQuery: String
    ): LeadsResponse

    /**
     * Marks leads as read.
     *
     * @param userId The ID of the user whose leads to mark as read.
     * @param readsMarkerRequest The request payload containing lead IDs.
     * @return A response indicating the success status.
     */
    @PATCH("api/lead-center/v1/users/{user_id}/leads")
    suspend fun markLeadsAsRead(
        @Path("user_id") userId: String,
        @Body readsMarkerRequest: ReadsMarkerRequest
    ): ReadsMarkerResponse

    /**
     * Retrieves detailed information about a specific lead.
     *
     * @param userId The ID of the user.
     * @param leadId The ID of the lead to retrieve details for.
     * @return A response containing the detailed information of the lead.
     */
    @GET("api/lead-center/v1/users/{user_id}/leads/{lead_id}")
    suspend fun getLeadDetails(
        @Path("user_id") userId: String,
        @Path("lead_id") leadId: String,
    ): LeadDetailResponse

    /**
     * Updates or creates private note related to a lead.
     *
     * @param userId The ID of the user.
     * @param leadId The ID of the lead to store the note
     * @param noteRequest The request payload containing note to be added
     */
    @PUT("api/lead-center/v1/users/{user_id}/leads/{lead_id}/private_note")
    suspend fun updatePrivateNote(
        @Path("user_id") userId: String,
        @Path("lead_id") leadId: String,
        @Body noteRequest: NoteRequest
    )

    /**
     * Retrieves user data consent status.
     *
     * @param userId The ID of the user.
     * @return A response containing the data consentment status.
     */
    @GET("api/lead-center/v1/users/{user_id}/navigation_data_consent")
    suspend fun getDataConsent(
        @Path("user_id") userId: String
    ): DataConsentResponse

    /**
     * Updates user data consent status.
     *
     * @param userId The ID of the user.
     * @param dataConsentRequest The request payload containing data consent information.
     */
    @PUT("api/lead-center/v1/users/{user_id}/navigation_data_consent")
    suspend fun updateDataConsent(
        @Path("user_id") userId: String,
        @Body dataConsentRequest: DataConsentRequest
    ): Unit

    /**
     * Retrieves lead statistics.
     *
     * @param userId The ID of the user.
     * @return A response containing the lead statistics.
     */
    @GET("api/lead-center/v1/users/{user_id}/leads/stats")
    suspend fun getLeadStats(
        @Path("user_id") userId: String,
    ): LeadStatsResponse
}
