/*
 * Gives Hilt a way to build a UsernameValidator inside ViewModelComponent, so view models can have
 * one injected.
 */
package fr.ixvator.features.dallatra.compose.usernameselection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.libraries.accountcore.validation.BasicUsernameValidator

@Module
@InstallIn(ViewModelComponent::class)
object UsernameSelectionModule {

    @Provides
    fun provideUsernameValidator(): UsernameValidator {
        // A SAM lambda that passes the username to BasicUsernameValidator.validate and returns
        // that result converted by toStateError.
        return UsernameValidator { username -> BasicUsernameValidator.validate(username).toStateError() }
    }
}
