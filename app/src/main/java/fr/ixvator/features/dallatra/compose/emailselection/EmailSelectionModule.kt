/*
 * Provides the email check for ViewModel-scoped injection by wrapping the email use case's invoke.
 */
package fr.ixvator.features.dallatra.compose.emailselection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.usecases.accountusecase.EmailValidUseCase

@Module
@InstallIn(ViewModelComponent::class)
internal class EmailSelectionModule {

    @Provides
    fun provideEmailChecker(emailValidUseCase: EmailValidUseCase): EmailCheckerHandler =
        EmailCheckerHandler(emailValidUseCase::invoke)
}
