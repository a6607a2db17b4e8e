/*
 * Maps a key to an identifier: excluded keys get the location question's identifier, other keys
 * are searched among the gateway's answers.
 */
package app.location.lookup

import app.alerts.QuestionKey
import app.remote2.CompositeGateway

class LocationResolver(val source: CompositeGateway) {

    suspend fun findValue(key: String): Any? {
        if(EXCLUDED_KEYS.contains(key)){
            return QuestionKey.LOCATION.questionIdentifier
        }
        // The first matching answer wins; no match, or an empty answer list, gives null.
        return source.mapDepositAnswers().firstOrNull {
            it.identifier.associatedKey == key
        }?.identifier
    }

    companion object {
        @JvmField
        val EXCLUDED_KEYS: List<String> = listOf(
            "zipcode",
            "country",
        )
    }
}
