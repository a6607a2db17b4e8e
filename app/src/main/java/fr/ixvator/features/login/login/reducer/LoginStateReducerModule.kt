/*
 * Provides view-model-scoped dependencies for the login reducer. It supplies the authentication
 * base URL from Configuration under the AuthBaseUrl qualifier, an email checker that delegates to
 * EmailValidUseCase, and a helper that appends query parameters to a URI string.
 */
package fr.ixvator.features.login.login.reducer

import android.net.Uri
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.usecases.accountusecase.EmailValidUseCase

@InstallIn(ViewModelComponent::class)
@Module
class LoginStateReducerModule {

    @Provides
    @AuthBaseUrl
    fun provideAuthBaseUrl(configuration: Configuration): String {
        return configuration.authenticationBaseUrl
    }

    @Provides
    fun provideIsEmailValid(emailValidUseCase: EmailValidUseCase): EmailCheckerHandler {
        return EmailCheckerHandler(emailValidUseCase::invoke)
    }

    @Provides
    fun provideUriParameterAppenderHandler(): UriParameterAppenderHandler {
        return UriParameterAppenderHandler { uri, parameters ->
            val uriTemp = Uri.parse(uri)
            val builder = uriTemp.buildUpon()
            // Entries are appended in map iteration order and encoded by the builder. Parameters
            // already in the URI are kept, so a repeated key appears twice.
            parameters.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
            builder.build().toString()
        }
    }
}
