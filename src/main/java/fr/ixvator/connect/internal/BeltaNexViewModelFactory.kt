/*
 * Builds a ViewModelProvider.Factory that wires up a BeltaNexViewModel and all its collaborators
 * by hand. Each create call builds a fresh graph: a repository over shared preferences named
 * SharedPrefStorage, a state generator fed by SecureRandom, and a factory that makes an
 * ExchangeTokenRepository for each endpoint type. The modelClass argument is never inspected, so
 * create returns that same view model type whatever class is requested.
 */
@file:JvmName("BeltaNexViewModelFactory")

package fr.ixvator.connect.internal

import android.content.Context

import androidx.annotation.RestrictTo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson

import fr.ixvator.connect.client.Configuration
import fr.ixvator.connect.client.SDKOptions
import fr.ixvator.connect.client.WebAuthViewModel
import fr.ixvator.connect.internal.net.EndpointType
import fr.ixvator.connect.internal.net.ExchangeTokenRepository
import fr.ixvator.connect.internal.net.OkHttpPostClient
import fr.ixvator.connect.internal.result.AuthenticationResultHandler
import fr.ixvator.connect.internal.storage.BeltaNexRepository
import fr.ixvator.connect.internal.storage.SharedPreferenceStorage
import fr.ixvator.connect.internal.utils.AuthorizedResultValidator
import fr.ixvator.connect.internal.utils.RedirectUriResolver
import fr.ixvator.connect.internal.utils.SecureStateGenerator

import java.security.SecureRandom

import okhttp3.OkHttpClient

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
fun beltaNexViewModelFactory(
    context: Context,
    gson: Gson = Gson(),
    configuration: Configuration,
    options: SDKOptions = SDKOptions()
): ViewModelProvider.Factory {

    // The cast from WebAuthViewModel to T cannot be checked at runtime because of type erasure, so
    // a mismatch surfaces only where the caller uses the result.
    @Suppress("UNCHECKED_CAST")
    return object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            createClient(gson, context, options, configuration) as T

        /**
         * Receives the outer function's arguments, so the storage is built on whichever Context
         * the caller passed, not necessarily the application context.
         */
        fun createClient(
            gson: Gson, applicationContext: Context, options: SDKOptions, configuration: Configuration
        ): WebAuthViewModel {
            val repository = BeltaNexRepository(
                    gson, SharedPreferenceStorage(applicationContext, "SharedPrefStorage")
            )

            val collectAuthorizationStateUseCase = CollectAuthorizationStateUseCase(repository)
            val secureStateGenerator = SecureStateGenerator(SecureRandom())
            val redirectUriResolver = RedirectUriResolver()
            val authorizedResultValidator = AuthorizedResultValidator()
            val authenticationResultHandler = AuthenticationResultHandler()
            val webRequestLauncher = WebRequestLauncher()
            // Creation waits until the endpoint type is known, and each call builds its own
            // OkHttpClient, so repositories for different endpoints share no client.
            val exchangeTokenRepositoryFactory = ExchangeTokenRepository.Factory { endpointType: EndpointType ->
                ExchangeTokenRepository(
                        OkHttpPostClient(OkHttpClient()), gson, endpointType
                )
            }

            // Arguments are positional, so this order must match the BeltaNexViewModel constructor
            // exactly.
            return BeltaNexViewModel(
                    options,
                    configuration,
                    gson,
                    redirectUriResolver,
                    secureStateGenerator,
                    authorizedResultValidator,
                    webRequestLauncher,
                    authenticationResultHandler,
                    collectAuthorizationStateUseCase,
                    exchangeTokenRepositoryFactory
            )
        }
    }
}
