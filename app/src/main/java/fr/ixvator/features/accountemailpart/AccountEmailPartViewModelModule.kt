package fr.ixvator.features.accountemailpart

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.usecases.accountusecase.EmailValidUseCase

/**
 * A Hilt module used to declare objects scoped to the view model.
 */
@InstallIn(ViewModelComponent::class)
@Module
class AccountEmailPartViewModelModule {

    /**
     * Adapts the use case to the feature's own interface, so the view model can be given a plain
     * lambda instead of the use case.
     */
    @Provides
    fun provideEmailCheckerHandler(emailValidUseCase: EmailValidUseCase): EmailCheckerHandler {
        return EmailCheckerHandler(emailValidUseCase::invoke)
    }
}
