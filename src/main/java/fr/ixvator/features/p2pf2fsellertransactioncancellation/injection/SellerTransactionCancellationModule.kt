package fr.ixvator.features.p2pf2fsellertransactioncancellation.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.p2pf2fsellertransactioncancellation.SellerTransactionCancellationNavigator
import fr.ixvator.features.p2pf2fsellertransactioncancellation.navigation.SellerTransactionCancellationNavigatorImpl

/**
 * Bind classes across feature and global app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class SellerTransactionCancellationModule {

    /**
     * Bind the [SellerTransactionCancellationNavigatorImpl] to [SellerTransactionCancellationNavigator]
     *
     * 2 goals:
     * - Externalize the navigator call.
     * - Provide navigator to the feature.
     *
     * Accessible from any components
     */
    @Binds
    abstract fun bindsSellerTransactionCancellationNavigator(
        impl: SellerTransactionCancellationNavigatorImpl
    ): SellerTransactionCancellationNavigator
}
