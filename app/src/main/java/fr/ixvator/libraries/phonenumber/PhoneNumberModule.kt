/*
 * Hilt module installed in the singleton component that hands out libphonenumber's shared
 * PhoneNumberUtil instance as one app-wide injected object.
 */
package fr.ixvator.libraries.phonenumber

import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PhoneNumberModule {
    @Provides
    @Singleton
    fun providePhoneNumberUtil(): PhoneNumberUtil = PhoneNumberUtil.getInstance()
}
