/*
 * Holds nine untyped slots that are filled in one of two ways: with navigator providers by the two
 * provider constructors, or with event values through the setters. build() and request() read the
 * slots back, casting each one to the type its role expects. As an event builder, the setters fill
 * the slots and build() checks three required values before creating a LogEvent. For requests, the
 * same slots hold the lookup, executors, listener and context that request() uses to pick an
 * adapter, produce a future and report its outcome. Every read is a cast, so a slot holding
 * another type throws ClassCastException.
 */
package ads.navigation

import app.di2.SwitchProvider
import app.tasks4.ListenableFuture
import com.google.android.gms.internal.ads.Ap_2
import com.google.android.gms.internal.ads.Ds_2
import com.google.android.gms.internal.ads.WA_2
import com.google.android.gms.internal.ads.Wt_2
import com.google.android.gms.internal.ads.bw_2
import com.google.android.gms.internal.ads.hi_2
import com.google.android.gms.internal.ads.xy_2
import com.google.android.gms.internal.ads.ys_2
import com.google.android.gms.internal.ads.yy_2
import com.google.android.gms.internal.ads.zzdwm
import inject.NavigatorProvider
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The fields are shared by several roles: navigator dependencies, the values of a [LogEvent]
 * being built, and the executors and lookups used by [request].
 */
class AdsNavigationHolder {

    /**
     * Read as eventTimeMs by build() and as the Executor for the completion listener in request().
     */
    @JvmField
    var adReportNavigator: Any? = null

    /**
     * Read as eventUptimeMs by build() and as the ScheduledExecutorService passed with the adapter
     * future in request().
     */
    @JvmField
    var adViewNavigator: Any? = null

    /**
     * Read as timezoneOffsetSeconds by build() and as the hi_2 adapter lookup in request().
     */
    @JvmField
    var loginContract: Any? = null

    /**
     * Read as the optional event code by build() and as the Ap_2 notified in request().
     */
    @JvmField
    var mapNavigator: Any? = null

    /**
     * Read as EventDetails by build() and as the Wt_2 listener in request().
     */
    @JvmField
    var selviRioNavigator: Any? = null

    /**
     * Read as the optional payload bytes by build().
     */
    @JvmField
    var listingFactoryGenerator: Any? = null

    /**
     * Read as the optional payload text by build().
     */
    @JvmField
    var quickReplyNavigator: Any? = null

    /**
     * Read as EventContext by build().
     */
    @JvmField
    var conversationNavigator: Any? = null

    /**
     * Read as EventExtras by build() and as the Ds_2 passed to every adapter call in request().
     */
    @JvmField
    var vehicleWarrantyLandingNavigator: Any? = null

    /**
     * Stores each provider in the field of the same name.
     */
    constructor(
        adMediaNavigator: SwitchProvider,
        adReportNavigator: SwitchProvider,
        adViewNavigator: SwitchProvider,
        loginContract: SwitchProvider,
        mapNavigator: SwitchProvider,
        selviRioNavigator: SwitchProvider,
        listingFactoryGenerator: SwitchProvider,
        quickReplyNavigator: SwitchProvider,
        conversationNavigator: SwitchProvider,
        vehicleWarrantyLandingNavigator: SwitchProvider
    ) {
        this.adReportNavigator = adReportNavigator
        this.adViewNavigator = adViewNavigator
        this.loginContract = loginContract
        this.mapNavigator = mapNavigator
        this.selviRioNavigator = selviRioNavigator
        this.listingFactoryGenerator = listingFactoryGenerator
        this.quickReplyNavigator = quickReplyNavigator
        this.conversationNavigator = conversationNavigator
        this.vehicleWarrantyLandingNavigator = vehicleWarrantyLandingNavigator
    }

    /**
     * Providers are stored by position: the first goes to adReportNavigator, the second to
     * adViewNavigator, and so on.
     */
    constructor(
        obveNexNavigator: NavigatorProvider,
        adOptionsFragmentNavigator: NavigatorProvider,
        dashboardNavigator: NavigatorProvider,
        beldeVikNavigator: NavigatorProvider,
        paymentNavigator: NavigatorProvider,
        escrowAccountNavigator: NavigatorProvider,
        gardaLioNavigator: NavigatorProvider,
        adOptionsCartFragmentNavigator: NavigatorProvider,
        dorsaVexNavigator: NavigatorProvider
    ) {
        adReportNavigator = obveNexNavigator
        adViewNavigator = adOptionsFragmentNavigator
        loginContract = dashboardNavigator
        mapNavigator = beldeVikNavigator
        selviRioNavigator = paymentNavigator
        listingFactoryGenerator = escrowAccountNavigator
        quickReplyNavigator = gardaLioNavigator
        conversationNavigator = adOptionsCartFragmentNavigator
        vehicleWarrantyLandingNavigator = dorsaVexNavigator
    }

    /**
     * Leaves every slot null, so build() throws until the three required setters have been called.
     */
    constructor()

    /**
     * marker is not stored, so this behaves like the no-argument constructor.
     */
    constructor(marker: Int)

    fun build(): LogEvent {
        // Each null required value appends its name, e.g. with only eventTimeMs set the message
        // ends " eventUptimeMs timezoneOffsetSeconds".
        var missing = if (adReportNavigator as Long? == null) " eventTimeMs" else ""
        if (adViewNavigator as Long? == null) {
            missing = missing + " eventUptimeMs"
        }
        if (loginContract as Long? == null) {
            missing = missing + " timezoneOffsetSeconds"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        // Argument order follows the LogEvent constructor, not the field order; the optional slots
        // may be null.
        return LogEvent(
            adReportNavigator as Long?,
            mapNavigator as Int?,
            selviRioNavigator as EventDetails?,
            adViewNavigator as Long?,
            listingFactoryGenerator as ByteArray?,
            quickReplyNavigator as String?,
            loginContract as Long?,
            conversationNavigator as EventContext?,
            vehicleWarrantyLandingNavigator as EventExtras?
        )
    }

    fun setDetails(details: EventDetails?) {
        selviRioNavigator = details
    }

    fun setCode(code: Int?) {
        mapNavigator = code
    }

    fun setEventTimeMs(eventTimeMs: Long) {
        adReportNavigator = eventTimeMs
    }

    fun setEventUptimeMs(eventUptimeMs: Long) {
        adViewNavigator = eventUptimeMs
    }

    fun setExtras(extras: EventExtras?) {
        vehicleWarrantyLandingNavigator = extras
    }

    fun setContext(context: EventContext?) {
        conversationNavigator = context
    }

    fun setPayload(payload: ByteArray?) {
        listingFactoryGenerator = payload
    }

    fun setPayloadText(payloadText: String?) {
        quickReplyNavigator = payloadText
    }

    fun setTimezoneOffsetSeconds(timezoneOffsetSeconds: Long) {
        loginContract = timezoneOffsetSeconds
    }

    fun request(request: ys_2) {
        // Uses the first adapter that accepts the request, otherwise an already failed future.
        val future: ListenableFuture = synchronized(this) {
            var found: ListenableFuture? = null
            // Adapter names are tried in the order request.a lists them, and the loop stops at the
            // first match.
            for (adapterName in request.a) {
                val adapter = (loginContract as hi_2).a(request.b, adapterName)
                if (adapter != null && adapter.b(vehicleWarrantyLandingNavigator as Ds_2, request)) {
                    // The adapter's future is passed to bw_2.G along with request.R in
                    // milliseconds and the scheduled executor.
                    found = bw_2.G(
                        adapter.a(vehicleWarrantyLandingNavigator as Ds_2, request),
                        request.R,
                        TimeUnit.MILLISECONDS,
                        adViewNavigator as ScheduledExecutorService
                    )
                    break
                }
            }
            found ?: yy_2(zzdwm(3))
        }
        // The lock is released here, so notifying Ap_2 and attaching the listener run outside
        // synchronized(this).
        val listener = selviRioNavigator as Wt_2
        (mapNavigator as Ap_2).a(vehicleWarrantyLandingNavigator as Ds_2, request, future, listener)
        val callback = WA_2(20, this, request)
        // The callback runs on the adReportNavigator executor once the future completes, including
        // the failed fallback.
        future.addListener(xy_2(0, future, callback), adReportNavigator as Executor)
    }
}
