/*
 * Dagger module that supplies the activity's AdDeposit, read from the intent that started the
 * barcode scanner activity.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner.injection

import dagger.Module
import dagger.Provides

import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner.IsbnBarcodeScannerCameraActivity
import fr.ixvator.libraries.dalrotix.core.AdDeposit

/**
 * Dagger module for [IsbnBarcodeScannerCameraActivity].
 */
@Module
class IsbnBarcodeScannerCameraModule {
    /**
     * Provide the [AdDeposit] passed in the activity's intent extras.
     */
    @Provides
    @ActivityScope
    fun provideNewAd(activity: IsbnBarcodeScannerCameraActivity): AdDeposit {
        // The double-bang throws a NullPointerException if the intent has no extras or lacks this
        // key; ActivityScope keeps one instance per scope.
        return activity.intent.extras?.getParcelable<AdDeposit>("ad_deposit_key")!!
    }
}
