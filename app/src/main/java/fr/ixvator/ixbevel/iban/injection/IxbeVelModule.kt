/*
 * Maps each IBAN tracking interface to its constructor-injected implementation in the
 * application-level Hilt component, so callers inject only the interfaces.
 */
package fr.ixvator.ixbevel.iban.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.ixbevel.iban.tracking.IbanTracker
import fr.ixvator.ixbevel.iban.tracking.IbanTrackerImpl
import fr.ixvator.ixbevel.iban.tracking.IbanUpdateTracker
import fr.ixvator.ixbevel.iban.tracking.IbanUpdateTrackerImpl

@Module
@InstallIn(SingletonComponent::class)
interface IxbeVelModule {

    // region iban
    @Binds
    fun bindTracker(impl: IbanTrackerImpl): IbanTracker

    @Binds
    fun bindUpdateIbanTracker(impl: IbanUpdateTrackerImpl): IbanUpdateTracker
    // endregion
}
