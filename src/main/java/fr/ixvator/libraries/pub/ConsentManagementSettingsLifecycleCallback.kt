/*
 * Runs consent settings initialization once, on the first activity creation, and starts the
 * consent-dependent ad SDKs only after it completes. The success handler reads the consent choices
 * into ConsentFlags and passes them with the application to LibertyInitializer. It then records
 * the app launch and prefetches geofencing.
 */
package fr.ixvator.libraries.pub

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.logger
import com.fenlelia.libraries.logger.tag
import fr.ixvator.common.android.lifecycle.BaseActivityLifecycleCallbacks
import fr.ixvator.libraries.pubinitializers.LibertyInitializer
import fr.ixvator.libraries.pubinitializers.model.ConsentFlags
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import fr.ixvator.usecases.prefetchpubgeofencing.PrefetchPubGeofencingUseCase
import fr.ixvator.usecases.weborama.WeboramaUseCase
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * As the [ConsentManagementUseCase.initSettings]
 * must be called before using the SDKs
 * we are using the activity lifecycle callbacks to call it
 */
class ConsentManagementSettingsLifecycleCallback @Inject constructor(
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val libertyInitializer: LibertyInitializer,
    private val weboramaUseCase: WeboramaUseCase,
    private val prefetchPubGeofencingUseCase: PrefetchPubGeofencingUseCase
) : BaseActivityLifecycleCallbacks {

    /**
     * Init should be done on the first activity created attempt
     * after that we can make the initialization of the SDKs
     */
    @SuppressLint("CheckResult")
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Captured before subscribing so the asynchronous success handler can still reach the
        // application after this callback returns.
        val application = activity.application

        // The success handler runs on the computation scheduler. The returned subscription is not
        // kept, hence the CheckResult suppression.
        consentManagementUseCase.initSettings()
            .observeOn(Schedulers.computation())
            .subscribe({
                val priority = Logger.Priority.INFO
                val loggerInstance = Logger.instance
                // Checking the priority first skips the log call when INFO is filtered out.
                if (loggerInstance.isLoggable(priority)) {
                    loggerInstance.log(priority, tag(), "Initialized consent management settings successfully")
                }

                // Flags are read inside the success handler, so they are taken only after
                // initSettings has completed.
                val consentFlags =
                    ConsentFlags(
                        isPurpose1OptIn = consentManagementUseCase.isConsentPurposeOneOptIn(),
                        isGeolocAllowed = consentManagementUseCase.isGeolocAllowed(),
                        isGoogleAdvertisingAllowed = consentManagementUseCase.isGooglePersonalizedAdsAllowed(),
                        isCriteoAdvertisingAllowed = consentManagementUseCase.isCriteoAdvertisingAllowed(),
                        isPrebidAdvertisingAllowed = consentManagementUseCase.isPrebidAdvertisingAllowed(),
                        isAmazonAdvertisingAllowed = consentManagementUseCase.isAmazonAdvertisingAllowed()
                    )
                libertyInitializer(
                    context = application!!,
                    consentFlags = consentFlags
                )

                // Track Weborama count
                weboramaUseCase.trackAppLaunch()

                // Prefetch Geofencing
                prefetchPubGeofencingUseCase()
            }) {
                // On error, the SDK, Weborama and geofencing steps are all skipped, and the error
                // is only reported.
                logger.report(it)
            }

        // Unregistering happens right after subscribing, without waiting for the result, so later
        // activity creations never start initialization again, even if this attempt fails.
        application.unregisterActivityLifecycleCallbacks(this)
    }
}
