/*
 * Calls the remote API through ApiService and adds the configured authentication client id to each
 * request. Each method wraps the call in a ResultOf holding the raw Throwable and rethrows
 * coroutine cancellation. It then converts the Throwable with toApiCallFailure, runs the JSON
 * decoding check and maps both outcomes to this package's public types. initNickname gets the raw
 * Retrofit Response, so it first turns a non-2xx status into an HttpException that then follows
 * the same failure path.
 */
package fr.ixvator.repositories.credentialspartrepository.internal

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.mapSuccess
import fr.ixvator.repositories.credentialspartrepository.CredentialsPartRepository
import fr.ixvator.repositories.credentialspartrepository.InitFailure
import fr.ixvator.repositories.credentialspartrepository.InitNicknameFailure
import fr.ixvator.repositories.credentialspartrepository.InitNicknameSuccess
import fr.ixvator.repositories.credentialspartrepository.InitSuccess

import java.util.concurrent.CancellationException

import javax.inject.Inject

import retrofit2.HttpException
import retrofit2.Response

internal class CredentialsPartRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val configuration: Configuration,
) : CredentialsPartRepository {

    override suspend fun init(
        email: String,
        isPartnerContactAllowed: Boolean,
        sponsorshipCode: String?,
    ): ResultOf<InitSuccess, InitFailure> {
        // Every Throwable from the call is caught here, cancellation included, so the chain below
        // handles it in one place.
        val result: ResultOf<InitResponse, Throwable> = try {
            ResultOf.Success(
                apiService.init(
                    InitRequest(
                        email = email,
                        clientId = configuration.authenticationClientId,
                        isPartnerChecked = isPartnerContactAllowed,
                        sponsorshipCode = sponsorshipCode,
                    ),
                ),
            )
        } catch (throwable: Throwable) {
            ResultOf.Failure(throwable)
        }
        // The order matters: cancellation is rethrown before any conversion, and the decoding
        // check sees the converted failure. Success and failure are mapped last, and the also call
        // passes the failure on unchanged.
        return result
            .mapFailure { throwable ->
                // Cancellation must propagate instead of being turned into a failure
                if (throwable is CancellationException) throw throwable
                throwable.toApiCallFailure()
            }
            .mapFailure { failure -> failure.also { it.detectJsonDecodingExceptions(InitResponse::class) } }
            .mapSuccess { response -> response.toInitSuccess() }
            .mapFailure { failure -> failure.toInitFailure() }
    }

    override suspend fun initNickname(
        nickname: String,
        credentialId: String,
    ): ResultOf<InitNicknameSuccess, InitNicknameFailure> {
        // The service returns the Response itself, so a non-2xx status arrives here as a success
        // and is checked below.
        val result: ResultOf<Response<Unit>, Throwable> = try {
            ResultOf.Success(
                apiService.initNickname(
                    InitNicknameRequest(
                        nickname = nickname,
                        clientId = configuration.authenticationClientId,
                    ),
                    credentialId,
                ),
            )
        } catch (throwable: Throwable) {
            ResultOf.Failure(throwable)
        }
        val cancellationChecked = result.mapFailure { throwable ->
            // Cancellation must propagate instead of being turned into a failure
            if (throwable is CancellationException) throw throwable
            // Other Throwables pass through unchanged and reach toApiCallFailure together with the
            // HttpException made below.
            throwable
        }
        // A non-2xx response is treated as a failure
        val checked: ResultOf<Unit, Throwable> = when (cancellationChecked) {
            is ResultOf.Success -> try {
                // isSuccessful is true only for status codes 200 to 299, so a 422, for example,
                // becomes an HttpException and then a Failure.
                if (!cancellationChecked.value.isSuccessful) throw HttpException(cancellationChecked.value)
                ResultOf.Success(Unit)
            } catch (throwable: Throwable) {
                ResultOf.Failure(throwable)
            }
            is ResultOf.Failure -> cancellationChecked
        }
        // Same order as in init, with Unit given as the expected type for the decoding check.
        return checked
            .mapFailure { throwable -> throwable.toApiCallFailure() }
            .mapFailure { failure -> failure.also { it.detectJsonDecodingExceptions(Unit::class) } }
            .mapSuccess { InitNicknameSuccess }
            .mapFailure { failure -> failure.toInitNicknameFailure() }
    }
}
