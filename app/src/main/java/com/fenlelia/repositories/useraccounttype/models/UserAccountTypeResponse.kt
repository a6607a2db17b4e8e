/*
 * Decodes the account-type reply into one of two enum values.
 */
package com.fenlelia.repositories.useraccounttype.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserAccountTypeResponse(val accountType: Type) {
    @Serializable
    enum class Type {
        /**
         * JSON strings map to constants through SerialName, and any other string fails decoding.
         */
        @SerialName("private-individual")
        PRIVATE,

        @SerialName("professional")
        PRO,
    }
}
