/*
 * Reports user actions on an ad's booking and contact buttons to two analytics channels. Each
 * click method sends a Tealium event built from the ad and reference data, then calls trackAd on
 * the Weborama use case with the stay dates, a category and a label pair. It subscribes to that
 * result, ignores the value and logs any error with Timber at warning level. The three
 * phone-number outcome methods send only a Tealium event.
 */
package fr.ixvator.feature.adview.booking.tracking

import android.annotation.SuppressLint

import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.core.ad.Ad
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumLoad
import fr.ixvator.usecases.weborama.WeboramaUseCase

import java.util.Calendar

import javax.inject.Inject

import timber.log.Timber

class BookingTracker @Inject constructor(
    private val tealiumTagger: TealiumTagger,
    private val weboramaUseCase: WeboramaUseCase,
    private val referenceRepository: ReferenceRepository
) {
    /**
     * The lint check is suppressed because the subscription returned by subscribe is not kept, so
     * nothing cancels it.
     */
    @SuppressLint("CheckResult")
    fun trackBookingClick(ad: Ad, checkIn: Calendar?, checkOut: Calendar?) {
        // Unlike the contact clicks, the booking click uses its own BookingTealiumLoad and the
        // "p2p" Weborama category.
        tealiumTagger.send(BookingTealiumLoad(ad, referenceRepository))
        weboramaUseCase.trackAd(ad, checkIn, checkOut, "p2p", "click_resa" to "click")
            .subscribe({ /* Do nothing */ }, { Timber.w(it) })
    }

    @SuppressLint("CheckResult")
    fun trackCallClick(ad: Ad, checkIn: Calendar?, checkOut: Calendar?) {
        // Call and SMS clicks send an identical Tealium event, so they can be told apart only by
        // their Weborama label.
        tealiumTagger.send(
            TealiumLoad(
                "ad_reply::telephone::voir_le_numero",
                "annonce_contacter",
                TealiumUtils.getTealiumMap(ad, referenceRepository)
            )
        )
        weboramaUseCase.trackAd(
            ad,
            checkIn,
            checkOut,
            "annonce_contacter",
            "click_numero" to "click"
        ).subscribe({ /* Do nothing */ }, { Timber.w(it) })
    }

    @SuppressLint("CheckResult")
    fun trackSMSClick(ad: Ad, checkIn: Calendar?, checkOut: Calendar?) {
        tealiumTagger.send(
            TealiumLoad(
                "ad_reply::telephone::voir_le_numero",
                "annonce_contacter",
                TealiumUtils.getTealiumMap(ad, referenceRepository)
            )
        )
        weboramaUseCase.trackAd(
            ad,
            checkIn,
            checkOut,
            "annonce_contacter",
            "click_numero_sms" to "click"
        ).subscribe({ /* Do nothing */ }, { Timber.w(it) })
    }

    @SuppressLint("CheckResult")
    fun trackMessageClick(ad: Ad, checkIn: Calendar?, checkOut: Calendar?) {
        // Message clicks use the email event name but share the "annonce_contacter" category with
        // the phone clicks.
        tealiumTagger.send(
            TealiumLoad(
                "ad_reply::email::envoyer_email",
                "annonce_contacter",
                TealiumUtils.getTealiumMap(ad, referenceRepository)
            )
        )
        weboramaUseCase.trackAd(
            ad,
            checkIn,
            checkOut,
            "annonce_contacter",
            "click_message" to "click"
        ).subscribe({ /* Do nothing */ }, { Timber.w(it) })
    }

    /**
     * The outcome events add ::success, ::fail or ::spam to the call click's event name.
     */
    fun trackPhoneNumberRetrievalSuccess(ad: Ad) {
        tealiumTagger.send(
            TealiumLoad(
                "ad_reply::telephone::voir_le_numero::success",
                "annonce_contacter",
                TealiumUtils.getTealiumMap(ad, referenceRepository)
            )
        )
    }

    fun trackPhoneNumberRetrievalFailure(ad: Ad) {
        tealiumTagger.send(
            TealiumLoad(
                "ad_reply::telephone::voir_le_numero::fail",
                "annonce_contacter",
                TealiumUtils.getTealiumMap(ad, referenceRepository)
            )
        )
    }

    fun trackPhoneNumberRetrievalSpam(ad: Ad) {
        tealiumTagger.send(
            TealiumLoad(
                "ad_reply::telephone::voir_le_numero::spam",
                "annonce_contacter",
                TealiumUtils.getTealiumMap(ad, referenceRepository)
            )
        )
    }
}
