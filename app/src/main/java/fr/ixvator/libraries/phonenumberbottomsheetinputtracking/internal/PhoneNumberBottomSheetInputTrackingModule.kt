/*
 * Binds the tracking interface to PhoneNumberBottomSheetInputTrackingImpl in the singleton
 * component, so code that injects the interface gets that class built with a DomainTracker.
 */
package fr.ixvator.libraries.phonenumberbottomsheetinputtracking.internal

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.phonenumberbottomsheetinputtracking.PhoneNumberBottomSheetInputTracking

@InstallIn(SingletonComponent::class)
@Module
internal interface PhoneNumberBottomSheetInputTrackingModule {

    @Binds
    fun bindPhoneNumberBottomSheetInputTracking(impl: PhoneNumberBottomSheetInputTrackingImpl): PhoneNumberBottomSheetInputTracking
}
