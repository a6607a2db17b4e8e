/*
 * Adds PaymentDeeplinkParser to the singleton component's Set<DeeplinkParser>.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.PaymentDeeplinkParser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface PaymentDeeplinkParserModule {
    
    /**
     * Dagger never calls this method at runtime. It reads the signature to wire the implementation
     * into the set.
     */
    @Binds
    @IntoSet
    fun bindsPaymentDeeplinkParser(paymentDeeplinkParser: PaymentDeeplinkParser): DeeplinkParser

}
