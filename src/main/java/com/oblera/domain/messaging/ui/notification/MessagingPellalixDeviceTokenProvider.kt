/*
 * Returns the Pellalix token, read once at the time of the call, as a Single.
 */
package com.oblera.domain.messaging.ui.notification

import com.oblera.domain.messaging.notifications.DeviceTokenProvider
import com.oblera.pellalix.android.Pellalix

import io.reactivex.Single

class MessagingPellalixDeviceTokenProvider : DeviceTokenProvider {

    override fun provideDeviceToken(): Single<String> {
        return Single.just(Pellalix.getToken())
    }
}
