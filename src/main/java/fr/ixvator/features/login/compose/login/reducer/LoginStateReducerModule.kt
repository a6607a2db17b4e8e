/*
 * Hilt module, scoped to the ViewModel component, that supplies the login reducer's helpers: an
 * email check that delegates to EmailValidUseCase, the authentication base URL read from
 * Configuration under the AuthBaseUrl qualifier, and a query-parameter appender.
 */
package fr.ixvator.features.login.compose.login.reducer

import android.net.Uri
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.usecases.accountusecase.EmailValidUseCase

@Module
@InstallIn(ViewModelComponent::class)
class LoginStateReducerModule {
    @Provides
    fun provideIsEmailValid(emailValidUseCase: EmailValidUseCase): EmailCheckerHandler =
        EmailCheckerHandler(emailValidUseCase::invoke)

    @Provides
    @AuthBaseUrl
    fun provideAuthBaseUrl(configuration: Configuration): String {
        return configuration.authenticationBaseUrl
    }

    @Provides
    fun provideUriParameterAppenderHandler(): UriParameterAppenderHandler {
        return UriParameterAppenderHandler { uri, parameters ->
            parameters.entries.fold(Uri.parse(uri).buildUpon()) { builder, pair ->
                builder.appendQueryParameter(pair.key, pair.value)
            }.build().toString()
        }
    }
}
