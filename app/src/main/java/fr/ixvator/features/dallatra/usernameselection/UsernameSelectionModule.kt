/*
 * Supplies Hilt ViewModel components with a UsernameValidator built from ContactInfoValidator's
 * classification.
 */
package fr.ixvator.features.dallatra.usernameselection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import contact.validation.ContactInfoValidator

@Module
@InstallIn(ViewModelComponent::class)
internal object UsernameSelectionModule {

    @Provides
    fun provideUsernameValidator() = UsernameValidator {
        // The classification result goes through toStateError, so VALID becomes Error.None.
        ContactInfoValidator.classify(it).toStateError()
    }
}
