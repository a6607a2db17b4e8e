/*
 * Hilt module in the ViewModel component that supplies EmailCheckerHandler by wrapping
 * EmailValidUseCase.
 */
package fr.ixvator.features.dallatra.emailselection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.usecases.accountusecase.EmailValidUseCase

@InstallIn(ViewModelComponent::class)
@Module
class EmailSelectionViewModelModule {

    @Provides
    fun provideEmailChecker(emailValidUseCase: EmailValidUseCase): EmailCheckerHandler {
        // The method reference sends every check to the use case's invoke, so the handler returns
        // whatever that call returns.
        return EmailCheckerHandler(emailValidUseCase::invoke)
    }
}
