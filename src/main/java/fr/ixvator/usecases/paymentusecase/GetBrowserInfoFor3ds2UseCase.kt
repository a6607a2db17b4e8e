/*
 * Builds the 3DS2 browser-info block for card payments from fixed constants plus the current user
 * agent and screen size.
 */
package fr.ixvator.usecases.paymentusecase

import android.util.DisplayMetrics
import fr.ixvator.common.android.injection.UserAgent
import fr.ixvator.repositories.payment.entities.split.PayCardRequest
import javax.inject.Inject
import javax.inject.Provider
import org.jetbrains.annotations.VisibleForTesting

class GetBrowserInfoFor3ds2UseCase @Inject constructor(
    @UserAgent
    private val userAgent: Provider<String>,
    private val displayMetrics: DisplayMetrics
) {
    operator fun invoke(): PayCardRequest.BrowserInfoRequest {
        return PayCardRequest.BrowserInfoRequest(
            ACCEPT_HEADER,
            userAgent.get(),
            COLOR_DEPTH,
            false,
            true,
            displayMetrics.heightPixels,
            displayMetrics.widthPixels,
            LANGUAGE,
            TIME_ZONE_OFFSET,
            DEVICE_CHANNEL
        )
    }

    @VisibleForTesting
    companion object {
        const val ACCEPT_HEADER = "*/*"
        const val COLOR_DEPTH = 24
        const val LANGUAGE = "FR"
        const val TIME_ZONE_OFFSET = 0
        const val DEVICE_CHANNEL = "app"
    }
}
