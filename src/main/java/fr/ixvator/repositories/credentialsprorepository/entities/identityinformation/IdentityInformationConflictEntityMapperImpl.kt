/*
 * Maps a failed identity-information call to an IdentityInformationFailure. An HTTP 409
 * HttpException has its error body decoded, and the decoded error name becomes a Conflict when it
 * matches an EmailAlreadyUsed entry; otherwise the result is Technical. Every other throwable goes
 * through toApiCallFailure and is then sorted by HTTP code or failure kind.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.identityinformation

import dagger.Lazy
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationFailure.Conflict.EmailAlreadyUsed
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import retrofit2.HttpException

internal class IdentityInformationConflictEntityMapperImpl @Inject constructor(
    val json: Lazy<Json>,
) : IdentityInformationConflictEntityMapper {
    override fun invoke(throwable: Throwable): IdentityInformationFailure =
        if (throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_CONFLICT) {
            throwable.toIdentityInformationConflictFailure()
        } else {
            throwable.toApiCallFailure().toIdentityInformationFailure()
        }

    fun HttpException.toIdentityInformationConflictFailure(): IdentityInformationFailure {
        // With no response or no error body there is nothing to inspect, so the result falls back
        // to Technical.
        val errorBody = response()?.errorBody()?.string() ?: return IdentityInformationFailure.Technical
        val error = try {
            // Json is taken from the Lazy only here, so an instance is obtained only on the 409
            // path.
            json.get()
                .decodeFromString<IdentityInformationEmailError>(errorBody)
        } catch (e: SerializationException) {
            return IdentityInformationFailure.Technical
        }
        // The result is Conflict only if some EmailAlreadyUsed entry's fieldName equals the
        // decoded name; an unknown name falls through to Technical.
        val emailAlreadyUsedType = EmailAlreadyUsed
            .entries
            .firstOrNull { it.fieldName == error.errorName }
        if (emailAlreadyUsedType != null) {
            return IdentityInformationFailure.Conflict(emailAlreadyUsedType)
        }
        return IdentityInformationFailure.Technical
    }

    fun ApiCallFailure.toIdentityInformationFailure(): IdentityInformationFailure =
        when (this) {
            is ApiCallFailure.Http -> when (this.code) {
                HttpURLConnection.HTTP_BAD_REQUEST -> IdentityInformationFailure.BadFormat
                HttpURLConnection.HTTP_UNAVAILABLE -> IdentityInformationFailure.ServiceUnavailable
                HttpURLConnection.HTTP_FORBIDDEN -> IdentityInformationFailure.Forbidden
                HttpURLConnection.HTTP_NOT_FOUND -> IdentityInformationFailure.NotFound
                else -> IdentityInformationFailure.Technical
            }
            is ApiCallFailure.IO -> IdentityInformationFailure.Network
            is ApiCallFailure.Parsing -> IdentityInformationFailure.Technical
            is ApiCallFailure.Timeout -> IdentityInformationFailure.Network
            is ApiCallFailure.Unknown -> IdentityInformationFailure.Technical
        }

    @Serializable
    class IdentityInformationEmailError(
        @SerialName("error")
        val errorName: String = "",
    )
}
