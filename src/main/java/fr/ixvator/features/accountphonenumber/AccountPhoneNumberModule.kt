/*
 * Binds both phone-number navigator interfaces to their implementations in the singleton
 * component, so each injection point receives the matching implementation class.
 */
package fr.ixvator.features.accountphonenumber

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class AccountPhoneNumberModule {

    @Binds
    abstract fun bindsPhoneNumberNavigator(impl: AccountPhoneNumberNavigatorImpl): AccountPhoneNumberNavigator

    @Binds
    abstract fun bindsPhoneNumberProNavigator(impl: AccountPhoneNumberProNavigatorImpl): AccountPhoneNumberProNavigator
}
