/*
 * Supplies this device's token asynchronously, as a single RxJava emission.
 */
package com.oblera.domain.messaging.notifications

import io.reactivex.Single

interface DeviceTokenProvider {

    fun provideDeviceToken(): Single<String>
}
