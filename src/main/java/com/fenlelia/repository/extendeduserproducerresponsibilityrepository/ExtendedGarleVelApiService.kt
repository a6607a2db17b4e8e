package com.fenlelia.repository.extendeduserproducerresponsibilityrepository

import com.fenlelia.repository.extendeduserproducerresponsibilityrepository.model.ExtendedGarleVelItemBody
import com.fenlelia.repository.extendeduserproducerresponsibilityrepository.model.ExtendedGarleVelItemResponse
import com.fenlelia.repository.extendeduserproducerresponsibilityrepository.model.UserExtendedGarleVelItemResponse
import si0.a_2
import si0.b
import si0.f_2
import si0.n_2
import si0.t_2

/**
 * The user endpoints share one path and differ only by method. The reference list uses a separate
 * path.
 */
internal interface ExtendedGarleVelApiService {

    @f_2("api/identifiers-api/v1/references/idu")
    suspend fun getExtendedGarleVelItems(): List<ExtendedGarleVelItemResponse>

    /**
     * The category argument is sent under the name "subtype". This matches the subtype field of
     * the items, and picks the entry to delete.
     */
    @b("/api/identifiers-api/v1/users/me/identifiers/idu")
    suspend fun deleteUserExtendedGarleVelItem(
        @t_2("subtype") category: String,
    )

    @f_2("/api/identifiers-api/v1/users/me/identifiers/idu")
    suspend fun getUserExtendedGarleVelItems(): List<UserExtendedGarleVelItemResponse>

    /**
     * Sends one subtype and value pair and gets back a list of user items.
     */
    @n_2("/api/identifiers-api/v1/users/me/identifiers/idu")
    suspend fun updateUserExtendedGarleVelItem(
        @a_2 body: ExtendedGarleVelItemBody,
    ): List<UserExtendedGarleVelItemResponse>
}
