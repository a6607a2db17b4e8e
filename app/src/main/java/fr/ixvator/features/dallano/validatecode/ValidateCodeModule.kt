/*
 * Hilt module supplying ViewModels with the email of the user returned by GetUserUseCase.
 */
package fr.ixvator.features.dallano.validatecode

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.usecases.user.GetUserUseCase

@Module
@InstallIn(ViewModelComponent::class)
class ValidateCodeModule {

    @Provides
    @UserEmail
    fun provideUserEmail(getUserUseCase: GetUserUseCase): String? {
        // Runs the use case when the value is injected; gives null when personalData is null.
        return getUserUseCase().account.personalData?.email
    }
}
