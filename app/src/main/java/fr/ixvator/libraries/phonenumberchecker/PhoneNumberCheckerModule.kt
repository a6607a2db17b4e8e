/*
 * Supplies phone number checking to the singleton component: one shared PhoneNumberUtil, and
 * PhoneNumberChecker requests answered by the injected PhoneNumberCheckerImpl.
 */
package fr.ixvator.libraries.phonenumberchecker

import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class PhoneNumberCheckerModule {

    @Provides
    @Singleton
    fun providePhoneNumberUtil(): PhoneNumberUtil {
        return PhoneNumberUtil.getInstance()
    }

    /**
     * No scope here, so each injection may build a new checker, while all of them share the single
     * PhoneNumberUtil.
     */
    @Provides
    fun providePhoneNumberChecker(
        impl: PhoneNumberCheckerImpl
    ): PhoneNumberChecker {
        return impl
    }
}
