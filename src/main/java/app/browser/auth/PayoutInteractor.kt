/*
 * Gathers several unrelated jobs behind one class whose four Any? fields and one Boolean are read
 * through casts, so each method works only on an instance built by the matching constructor. The
 * Context constructor finds a browser and starts a custom-tabs binding, and that instance then
 * serves buildAuthIntent, exchangeCode and disconnect. The TabSession and Int constructors prepare
 * a custom-tabs intent or reply parameters. The scanner constructor drives a lazily loaded barcode
 * detector through initialize, detect and release, and the other constructors feed ad keywords, a
 * tracked URL and an index state.
 */
package app.browser.auth

import adconfig.AdUnitConfig
import ads.AaidProvider
import adunit.AdUnitPath

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log

import auth.AuthConfig
import auth.AuthRequest
import auth.ComposerScope
import auth.TokenCallback

import barcode.DetectedBarcode

import binder.RemoteProxy

import browser.BrowserInfo
import browser.BrowserSelector

import collections.ArrayBackedList

import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.gms.internal.ads.aB_2
import com.google.android.gms.internal.ads.xF
import com.google.android.gms.internal.mlkit_vision_barcode.zzah
import com.google.android.gms.internal.mlkit_vision_barcode.zzan
import com.google.android.gms.internal.mlkit_vision_barcode.zzu
import com.google.mlkit.common.MlKitException

import app.config8.BuildVariant

import app.config4.ActionDispatcher

import dynamic.WrappedObject

import dynamite.ServiceResolver

import app.interop.AppFacade

import features.FeatureFlags

import flags.ProFeature

import fr.ixvator.core.User

import imaging.ScanImage

import app.adtracking.PubKeywordsBuilder

import layout.CollectionWrapper

import legacy.LegacyBarcode

import logging.AuthLog

import app.ui4.SearchParamMappers

import app.media3.MediaUtils

import modules.ModuleDownloads

import net.openid.appauth.AuthorizationManagementActivity

import preconditions.PreconditionErrors

import pub.KeywordKey
import ad.model.PubRequest
import ad.model.PubUserGeodata

import relay.ReplyInput

import scanner.ScannerOptions

import scanning.BarcodeScanner
import scanning.ScanEvents

import state.IntState

import status.CancellationStatus

import support.ArrayChecks

import tabs.AccessToken
import tabs.AccountProContent
import tabs.AccountType2
import tabs.Badge
import tabs.TabSession

import app.tracking2.PubTrackingKeyword

import fr.ixvator.usecases.user.GetUserUseCase
import vision.BarcodeDetectorProxy
import vision.DetectorCreator
import vision.DetectorCreatorProxy
import vision.LocationFlag
import app.ui.compose15.NavigationHelpers
import vision.ZeroStateDetector

import java.lang.ref.WeakReference
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

// Each constructor gives the shared fields its own meaning.
class PayoutInteractor : BarcodeScanner {
    /**
     * Holds the configuration of the active role: detector options for the scanner, an
     * AdUnitConfig, FeatureFlags, an AuthConfig, an ActionDispatcher, a HashSet of strings, or the
     * value returned by f_2.g for the index role.
     */
    @JvmField
    val settings: Any?

    @JvmField
    var session: Any? = null

    /**
     * Its meaning depends on the constructor. It is the disposal marker for the auth role, which
     * disconnect sets and each auth call checks. It is the tablet flag for ads and URLs, the
     * instant-apps extra for custom tabs, the value passed to ReplyInput, and the once-only marker
     * for the scanner's module-download request.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Despite its name it holds a Context, an AaidProvider, an app version string, an Intent, a
     * reply action string or an index state; session and payload vary in the same way.
     */
    @JvmField
    val aaidProvider: Any?

    @JvmField
    var payload: Any? = null

    /**
     * Scanner role: the detector options copy the requested formats, and payload stays null until
     * initialize loads a detector.
     */
    constructor(context: Context, options: ScannerOptions, logger: ZeroStateDetector) {
        val detectorOptions = zzah()
        settings = detectorOptions
        aaidProvider = context
        detectorOptions.a = options.formats
        session = logger
    }

    /**
     * Ad role, read by loadPageDetails.
     */
    constructor(
        aaidProvider: AaidProvider,
        adUnitConfig: AdUnitConfig,
        isTablet: Boolean,
        keywordsBuilder: PubKeywordsBuilder,
        getUser: GetUserUseCase
    ) {
        this.aaidProvider = aaidProvider
        settings = adUnitConfig
        flag = isTablet
        session = keywordsBuilder
        payload = getUser
    }

    /**
     * URL role, read by buildUrl; session must hold a BuildVariant for its environment mapping.
     */
    constructor(
        appVersion: String,
        isTablet: Boolean,
        getUser: GetUserUseCase,
        featureFlags: FeatureFlags,
        buildVariant: BuildVariant
    ) {
        aaidProvider = appVersion
        flag = isTablet
        payload = getUser
        settings = featureFlags
        session = buildVariant
    }

    /**
     * Index role: getSize and getItemCount read the two values made here, and selectIndices
     * updates them together with the CollectionWrapper.
     */
    constructor(firstIndex: Int, secondIndex: Int) {
        aaidProvider = androidx.compose.runtime.f_2.g(firstIndex)
        settings = androidx.compose.runtime.f_2.g(secondIndex)
        payload = CollectionWrapper(firstIndex, 30, 100)
    }

    @Throws(PackageManager.NameNotFoundException::class, NoSuchAlgorithmException::class)
    constructor(context: Context) {
        val configuration = AuthConfig.DEFAULT
        val packageManager = context.packageManager
        val browsers = ArrayList<BrowserInfo>()
        val browserIntent = BrowserSelector.BROWSER_INTENT
        val defaultInfo = packageManager.resolveActivity(browserIntent, 0)
        // defaultPackage is null when no activity resolves the browser intent, and then no
        // candidate is treated as the default.
        val defaultPackage: String? = if (defaultInfo != null) defaultInfo.activityInfo.packageName else null
        // 131136 = MATCH_ALL | GET_RESOLVED_FILTER
        for (candidate in packageManager.queryIntentActivities(browserIntent, 131136)) {
            // insertIndex matters only for the default browser: it stays 1 when the default's
            // custom-tab entry went to index 0, so its plain entry lands right after it, and is 0
            // otherwise.
            var insertIndex = 1
            val filter = candidate.filter
            // A candidate qualifies only if its filter handles VIEW with BROWSABLE, names schemes
            // and names no authorities, so a filter limited to certain hosts is skipped.
            if (filter != null && filter.hasAction("android.intent.action.VIEW")
                && candidate.filter.hasCategory("android.intent.category.BROWSABLE")
                && candidate.filter.schemesIterator() != null && candidate.filter.authoritiesIterator() == null
            ) {
                val schemes = candidate.filter.schemesIterator()
                var supportsHttp = false
                var supportsHttps = false
                // Schemes are scanned until both http and https have been seen; a browser that
                // declares only one of them is never added.
                while (schemes.hasNext()) {
                    val scheme = schemes.next()
                    supportsHttp = supportsHttp or ("http" == scheme)
                    supportsHttps = supportsHttps or ("https" == scheme)
                    if (supportsHttp && supportsHttps) {
                        // Example: a default browser with a custom-tabs service yields
                        // [tab(default), plain(default)]. A non-default one is appended as tab,
                        // then plain. A default browser with no service puts its plain entry at
                        // index 0.
                        try {
                            // 64 = GET_SIGNATURES
                            val packageInfo = packageManager.getPackageInfo(candidate.activityInfo.packageName, 64)
                            val candidatePackage = candidate.activityInfo.packageName
                            val serviceIntent = Intent()
                            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
                            serviceIntent.setPackage(candidatePackage)
                            // A browser counts as custom-tab capable only when a service for the
                            // CustomTabsService action resolves in its package.
                            if (packageManager.resolveService(serviceIntent, 0) != null) {
                                val tabBrowser = BrowserInfo(packageInfo, true)
                                if (candidate.activityInfo.packageName == defaultPackage) {
                                    browsers.add(0, tabBrowser)
                                } else {
                                    browsers.add(tabBrowser)
                                    insertIndex = 0
                                }
                            } else {
                                insertIndex = 0
                            }
                            val plainBrowser = BrowserInfo(packageInfo, false)
                            if (candidate.activityInfo.packageName == defaultPackage) {
                                browsers.add(insertIndex, plainBrowser)
                                break
                            }
                            browsers.add(plainBrowser)
                            // Each break leaves only the scheme loop, so the outer loop moves on
                            // to the next candidate.
                            break
                        } catch (e: PackageManager.NameNotFoundException) {
                            // A package that disappears between the query and getPackageInfo is
                            // skipped and gets no entry.
                            break
                        }
                    }
                }
            }
        }
        // Prefer the first custom-tab capable browser, else the first one found.
        var selected: BrowserInfo? = null
        // Example: [plain A, tab B, tab C] selects B, and [plain A, plain D] selects A. An empty
        // list leaves payload null, which later makes buildAuthIntent throw
        // ActivityNotFoundException.
        for (browser in browsers) {
            if (browser.useCustomTab) {
                selected = browser
                break
            }
            if (selected == null) {
                selected = browser
            }
        }
        // The holder keeps a weak Context in a, an empty reference slot for the client in b_4 and
        // a latch of one in c; buildAuthIntent and disconnect read these same slots.
        val connectionHolder = aB_2()
        connectionHolder.a = WeakReference<Context>(context)
        connectionHolder.b_4 = AtomicReference<Any?>()
        connectionHolder.c = CountDownLatch(1)
        flag = false
        aaidProvider = context
        settings = configuration
        session = connectionHolder
        payload = selected
        // Binding is tried only for a custom-tab browser. Otherwise the latch is not counted down
        // here, and buildAuthIntent waits out its one-second timeout before going on.
        if (selected != null && selected.useCustomTab) {
            val browserPackage = selected.packageName
            // Under the holder's lock, d is created and bound only if it is still unset.
            synchronized(connectionHolder) {
                if ((connectionHolder.d as xF?) == null) {
                    connectionHolder.d = xF(connectionHolder)
                    val holderContext = (connectionHolder.a as WeakReference<*>).get() as Context?
                    if (holderContext == null || !Badge.bindService(holderContext, browserPackage, connectionHolder.d as xF)) {
                        AuthLog.instance().log(4, null, "Unable to bind custom tabs service", arrayOf<Any?>())
                        (connectionHolder.c as CountDownLatch).countDown()
                    }
                }
            }
        }
    }

    /**
     * Variant 6 prepares a custom-tabs intent like the TabSession constructor, but with no
     * session. Any other value prepares reply parameters for createSessionParams, whose payload
     * comes later from setPayload.
     */
    constructor(variant: Int) {
        when (variant) {
            6 -> {
                aaidProvider = Intent("android.intent.action.VIEW")
                settings = ActionDispatcher(false)
                flag = true
            }
            else -> {
                settings = HashSet<String>()
                session = Bundle()
                flag = true
                aaidProvider = "DirectReplyBroadcastReceiver:reply_action"
            }
        }
    }

    /**
     * With a session, the intent is pinned to that session's browser package and carries the
     * session callback binder. Without one, buildCustomTabsIntent later adds a null binder under
     * the same key.
     */
    constructor(customTabsSession: TabSession?) {
        val intent = Intent("android.intent.action.VIEW")
        aaidProvider = intent
        settings = ActionDispatcher(false)
        flag = true
        if (customTabsSession != null) {
            intent.setPackage(customTabsSession.componentName.packageName)
            val callback = customTabsSession.callback
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", callback)
            intent.putExtras(bundle)
        }
    }

    /**
     * Builds an intent for AuthorizationManagementActivity that carries the browser intent for the
     * authorization URL and the serialized request.
     */
    fun buildAuthIntent(request: AuthRequest): Intent {
        if (flag) {
            throw IllegalStateException("Service has been disposed and rendered inoperable")
        }
        val connectionHolder = session as aB_2
        val connectionLatch = connectionHolder.c as CountDownLatch
        try {
            // Waits at most one second for the custom-tabs client. On timeout it goes on with
            // whatever client is stored, possibly none.
            connectionLatch.await(1L, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            AuthLog.instance().log(4, null, "Interrupted while waiting for browser connection", arrayOf<Any?>())
            // Counting down after an interrupt releases any other waiter on the same latch.
            connectionLatch.countDown()
        }
        // With no client, or a failed session, the custom-tabs intent is built without a session;
        // it is used only if the chosen browser supports custom tabs.
        val client = (connectionHolder.b_4 as AtomicReference<*>).get() as Badge?
        val customTabsSession: TabSession?
        if (client != null) {
            customTabsSession = client.createSession(null)
            if (customTabsSession == null) {
                AuthLog.instance().log(5, null, "Failed to create custom tabs session through custom tabs client", arrayOf<Any?>())
            }
        } else {
            customTabsSession = null
        }
        // A temporary instance in the TabSession role builds the custom-tabs intent, leaving this
        // instance's fields untouched.
        val customTabsHolder = PayoutInteractor(customTabsSession).buildCustomTabsIntent()

        // Checked again because disconnect may have run during the wait.
        if (flag) {
            throw IllegalStateException("Service has been disposed and rendered inoperable")
        }
        val browser = (payload as BrowserInfo?) ?: throw ActivityNotFoundException()
        val useCustomTab = browser.useCustomTab

        val requestUri = request.configuration.authorizationEndpoint as Uri
        // Example: client "c", response type "code" and state "s" give the endpoint followed by
        // ?redirect_uri=…&client_id=c&response_type=code&state=s.
        val builder = requestUri.buildUpon()
            .appendQueryParameter("redirect_uri", request.redirectUri.toString())
            .appendQueryParameter("client_id", request.clientId)
            .appendQueryParameter("response_type", request.responseType)

        // Optional parameters are added only when non-null, in this fixed order, after the three
        // required ones.
        SearchParamMappers.appendIfNotNull(builder, "display", request.display)
        SearchParamMappers.appendIfNotNull(builder, "login_hint", request.loginHint)
        SearchParamMappers.appendIfNotNull(builder, "prompt", request.prompt)
        SearchParamMappers.appendIfNotNull(builder, "ui_locales", request.uiLocales)
        SearchParamMappers.appendIfNotNull(builder, "state", request.state)
        SearchParamMappers.appendIfNotNull(builder, "nonce", request.nonce)
        SearchParamMappers.appendIfNotNull(builder, "scope", request.scope)
        SearchParamMappers.appendIfNotNull(builder, "response_mode", request.responseMode)
        // The challenge and its method are sent only when a code verifier exists; the verifier
        // itself stays out of the URL.
        if (request.codeVerifier != null) {
            builder.appendQueryParameter(
                "code_challenge",
                request.codeChallenge
            )
                .appendQueryParameter("code_challenge_method", request.codeChallengeMethod)
        }
        SearchParamMappers.appendIfNotNull(builder, "claims", request.claims)
        SearchParamMappers.appendIfNotNull(builder, "claims_locales", request.claimsLocales)
        // Extra parameters go last. Uri.Builder appends, so a key that repeats a standard one
        // appears twice in the query.
        for (entry in request.additionalParameters.entries) {
            builder.appendQueryParameter(entry.key, entry.value)
        }

        val uri = builder.build()

        // A plain VIEW intent is used when the chosen browser lacks custom-tab support; either way
        // it is pinned to that browser's package.
        val authIntent: Intent = if (useCustomTab) {
            customTabsHolder.intent
        } else {
            Intent("android.intent.action.VIEW")
        }
        authIntent.setPackage(browser.packageName)
        authIntent.data = uri
        AuthLog.debug(
            "Using %s as browser for auth, custom tab = %s",
            authIntent.getPackage(),
            useCustomTab.toString()
        )

        val context = aaidProvider as Context
        // Both result intents are stored as null extras.
        val managementIntent = Intent(context, AuthorizationManagementActivity::class.java)
        managementIntent.putExtra("authIntent", authIntent)
        managementIntent.putExtra("authRequest", request.serialize())
        managementIntent.putExtra("authRequestType", "authorization")
        managementIntent.putExtra("completeIntent", null as Parcelable?)
        managementIntent.putExtra("cancelIntent", null as Parcelable?)
        return managementIntent
    }

    /**
     * A second call returns at once. After the first, buildAuthIntent and exchangeCode throw
     * IllegalStateException.
     */
    fun disconnect() {
        if (flag) {
            return
        }
        val connectionHolder = session as aB_2
        synchronized(connectionHolder) {
            // Unbinding happens only if a connection object was created. If the Context was
            // collected, nothing is unbound here, but the client slot is still cleared.
            if ((connectionHolder.d as xF?) != null) {
                val context = (connectionHolder.a as WeakReference<*>).get() as Context?
                if (context != null) {
                    context.unbindService(connectionHolder.d as xF)
                }
                (connectionHolder.b_4 as AtomicReference<Any?>).set(null)
                AuthLog.debug("CustomTabsService is disconnected")
            }
        }
        // The instance is marked disposed even when no binding existed.
        flag = true
    }

    /**
     * Completes the intent held in aaidProvider and pairs it with launch options. It mutates that
     * same intent, so repeated calls write into the same extras.
     */
    fun buildCustomTabsIntent(): AppFacade {
        val intent = aaidProvider as Intent

        // After this the session key is always present, holding a null binder when no session was
        // given.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(bundle)
        }

        // Both intent-builder constructors set flag to true, so instant apps are enabled unless a
        // caller changes flag.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", flag)
        intent.putExtras((settings as ActionDispatcher).build().toBundle())
        // payload is an optional Bundle put after the ActionDispatcher bundle, so its keys
        // overwrite any with the same name.
        val extras = payload as Bundle?
        if (extras != null) intent.putExtras(extras)
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)

        val apiVersion = Build.VERSION.SDK_INT
        val localeHeader = AccountProContent.acceptLanguage()
        // Nothing is added when the locale string is empty. An existing Accept-Language header is
        // kept, and the locale value is written only when the header bundle lacks one.
        if (!TextUtils.isEmpty(localeHeader)) {
            val headers =
                if (intent.hasExtra("com.android.browser.headers")) intent.getBundleExtra("com.android.browser.headers")!! else Bundle()
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", localeHeader)
                intent.putExtra("com.android.browser.headers", headers)
            }
        }
        // From API level 34, launch options are created on first use and identity sharing is
        // turned off. Below that, the options bundle is null unless session already holds
        // ActivityOptions.
        if (apiVersion >= 34) {
            if (session == null) {
                session = AccessToken.makeBasic()
            }
            AccountType2.setShareIdentity(session as ActivityOptions, false)
        }

        val options = session as ActivityOptions?
        val optionsBundle: Bundle? = options?.toBundle()
        return AppFacade(intent, optionsBundle)
    }

    @Suppress("UNCHECKED_CAST")
    fun createSessionParams(): ReplyInput {
        return ReplyInput(aaidProvider as String, payload as String?, flag, session as Bundle, settings as HashSet<String>)
    }

    /**
     * Both getters read the states made by the index constructor.
     */
    fun getSize(): Int = (aaidProvider as IntState).currentValue()

    fun getItemCount(): Int = (settings as IntState).currentValue()

    /**
     * Sends the release transaction only when a detector exists, then clears payload so the next
     * detect loads a new one; a RemoteException is only logged.
     */
    override fun release() {
        val detector: RemoteProxy? = payload as BarcodeDetectorProxy?
        if (detector != null) {
            try {
                detector.transactNoReply(detector.obtainParcel(), 3)
            } catch (e: RemoteException) {
                Log.e("LegacyBarcodeScanner", "Failed to release legacy barcode detector.", e)
            }
            payload = null
        }
    }

    @Throws(MlKitException::class)
    override fun initialize(): Boolean {
        val logger = session as ZeroStateDetector
        val context = aaidProvider as Context
        if ((payload as BarcodeDetectorProxy?) == null) {
            try {
                val binder =
                    ServiceResolver.load(context, ServiceResolver.defaultPolicy, "com.google.android.gms.vision.dynamite")
                        .instantiate("com.google.android.gms.vision.barcode.ChimeraNativeBarcodeDetectorCreator")
                val creator: DetectorCreator?
                if (binder == null) {
                    creator = null
                } else {
                    val localInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator")
                    // A local DetectorCreator is used directly; otherwise the binder is wrapped in
                    // a DetectorCreatorProxy.
                    creator = if (localInterface is DetectorCreator) {
                        localInterface
                    } else {
                        DetectorCreatorProxy(
                            binder,
                            "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator",
                            4
                        )
                    }
                }

                payload = (creator as DetectorCreatorProxy).newDetector(WrappedObject(context), settings as zzah)

                // The first time no detector comes back, a download of the barcode module is
                // requested, flag records it, and MlKitException is thrown. On later calls flag is
                // true, so nothing is requested again: NO_ERROR is logged and the call returns
                // with payload still null, which leaves detect to throw.
                if (payload == null && !flag) {
                    Log.d("LegacyBarcodeScanner", "Request optional module download.")
                    val modules = arrayOf<Any?>("barcode")
                    ArrayChecks.checkNoNulls(1, modules)
                    ModuleDownloads.request(context, ArrayBackedList(1, modules))
                    flag = true
                    ScanEvents.log(logger, LocationFlag.OPTIONAL_MODULE_NOT_AVAILABLE)
                    throw MlKitException(
                        "Waiting for the barcode module to be downloaded. Please wait.",
                        14
                    )
                }
                ScanEvents.log(logger, LocationFlag.NO_ERROR)
            } catch (e: RemoteException) {
                throw MlKitException("Failed to create legacy barcode detector.", e)
            } catch (e: DynamiteModule.LoadingException) {
                throw MlKitException("Failed to load deprecated vision dynamite module.", e)
            }
        }
        return false
    }

    @Throws(MlKitException::class)
    override fun detect(image: ScanImage): ArrayList<DetectedBarcode> {
        if ((payload as BarcodeDetectorProxy?) == null) {
            initialize()
        }

        val detector = (payload as BarcodeDetectorProxy?) ?: throw MlKitException(
            "Error initializing the legacy barcode scanner.",
            14
        )

        // The metadata carries the image width, height and rotation, and the other arguments are
        // zero.
        val frameMetadata = zzan(
            image.width, image.height, 0,
            NavigationHelpers.toRotation(image.rotation), 0L
        )
        try {
            // -1 marks a bitmap input; the other values are image format codes.
            val format = image.format
            val results: Array<zzu>
            // Example: format 35 sends the first plane's buffer and stores that plane's row stride
            // in the metadata's a field. Formats 17 and 842094169 first convert the whole image to
            // one buffer, and any other non-bitmap format throws MlKitException.
            if (format != -1) {
                if (format != 17) {
                    if (format != 35) {
                        if (format != 842094169) {
                            throw MlKitException("Unsupported image format: " + image.format, 3)
                        }
                        val buffer = MediaUtils.toByteBuffer(image)
                        results = detector.detectBarcodes(WrappedObject(buffer), frameMetadata)
                    } else {
                        val planes = image.planes()
                        CancellationStatus.checkNotNull(planes)
                        frameMetadata.a = planes[0].rowStride
                        val buffer = planes[0].buffer
                        results = detector.detectBarcodes(WrappedObject(buffer), frameMetadata)
                    }
                } else {
                    val buffer = MediaUtils.toByteBuffer(image)
                    results = detector.detectBarcodes(WrappedObject(buffer), frameMetadata)
                }
            } else {
                // For a bitmap the parcel is written by hand: the wrapped bitmap binder, a 1, then
                // the metadata, sent as transaction 2. The reply is recycled after the results are
                // read.
                val wrapper = WrappedObject(image.bitmap)
                val data = detector.obtainParcel()
                data.writeStrongBinder(wrapper)
                data.writeInt(1)
                frameMetadata.writeToParcel(data, 0)
                val reply = detector.transactForReply(data, 2)
                results = reply.createTypedArray(zzu.CREATOR)
                reply.recycle()
            }

            val detections = ArrayList<DetectedBarcode>()
            for (result in results) {
                detections.add(DetectedBarcode(LegacyBarcode(result)))
            }
            return detections
        } catch (e: RemoteException) {
            throw MlKitException("Failed to detect with legacy barcode detector", e)
        }
    }

    /**
     * Replaces payload with the value of connectionHolder.N(); buildCustomTabsIntent later reads
     * payload as a Bundle.
     */
    fun setSession(connectionHolder: aB_2) {
        payload = connectionHolder.N()
    }

    /**
     * In the reply role this is the optional string passed on by createSessionParams.
     */
    fun setPayload(payload: String) {
        this.payload = payload
    }

    /**
     * Writes 1 for shown and 0 for hidden on the held intent.
     */
    fun setTitleVisibility(visible: Boolean) {
        (aaidProvider as Intent).putExtra(
            "android.support.customtabs.extra.TITLE_VISIBILITY",
            if (visible) 1 else 0
        )
    }

    /**
     * Needs the auth role, since settings must hold the AuthConfig from the Context constructor,
     * and it throws after disconnect.
     */
    fun exchangeCode(
        request: ComposerScope,
        callback: TokenCallback
    ) {
        if (flag) {
            throw IllegalStateException("Service has been disposed and rendered inoperable")
        }
        AuthLog.debug(
            "Initiating code exchange request to %s",
            request.configuration.tokenEndpoint as Uri
        )
        val configuration = settings as AuthConfig
        // The config's skipIssuerCheck value is passed along with the request and callback, and
        // execute is called on the result.
        net.openid.appauth.a_2(request, callback, configuration.skipIssuerCheck).execute()
    }

    /**
     * A negative from is reported through PreconditionErrors before any state changes. to is not
     * checked, and from is written both to the index state and to the CollectionWrapper.
     */
    fun selectIndices(from: Int, to: Int) {
        if (!(from >= 0.0f)) {
            PreconditionErrors.throwIllegalArgument("Index should be non-negative (" + from + ")")
        }
        (aaidProvider as IntState).updateValue(from)
        (payload as CollectionWrapper).update(from)
        (settings as IntState).updateValue(to)
    }

    suspend fun loadPageDetails(
        placementName: String,
        enabled: Boolean,
        geodata: PubUserGeodata,
        arg: Boolean?
    ): PubRequest {
        // The path joins the platform segment chosen by flag with "ops", "landing_page" and the
        // placement name, and the id prefixes it with "/NETWORK_CODE/".
        val adUnitPath = AdUnitPath.build(AdUnitPath.platform(flag), "ops", "landing_page", placementName)
        val adUnitId = "/NETWORK_CODE/" + adUnitPath

        // Example: "12_3" becomes "123", giving page id 123. "news_1" becomes "news1", which is
        // not a number, and a blank result becomes null; both return a request with no keywords.
        val sanitizedPage = placementName.replace("_", "").takeUnless { it.isBlank() }
        val pageId = sanitizedPage?.toIntOrNull()
            ?: return PubRequest(adUnitId, keywords = null, latLng = geodata.latLng, enabled = enabled)

        // The AAID and the user are fetched only once a page id exists. Section keywords are added
        // first, then user keywords.
        val keywordsBuilder = session as PubKeywordsBuilder
        val aaid = (aaidProvider as AaidProvider).invoke()
        val user = (payload as GetUserUseCase).invoke()

        val trackingKeywords = ArrayList<PubTrackingKeyword>()
        keywordsBuilder.sectionKeywords.add(
            trackingKeywords,
            KeywordKey.SPONSORED_ARTICLE_VIDEO_SECTION,
            pageId
        )
        keywordsBuilder.addUserKeywords(
            trackingKeywords,
            aaid,
            user,
            geodata.latLng,
            geodata.area,
            null,
            null,
            arg
        )

        // Keywords whose value list is empty are dropped before the request is built.
        val keywords = trackingKeywords.filter { it.values.isNotEmpty() }

        return PubRequest(adUnitId, keywords = keywords, latLng = geodata.latLng, enabled = enabled)
    }

    suspend fun buildUrl(
        url: String,
        categoryId: String?
    ): String {
        // Every parameter is appended, so a url that already has one of these keys ends up with it
        // twice.
        val user: User = (payload as GetUserUseCase).invoke()
        // UserType follows isPart, while ActivitySector and Typology follow isPro, so the two
        // properties are checked separately.
        val userType = if (user.isPart) "private" else "pro"
        val requestUri = Uri.parse(url)
        val builder = requestUri.buildUpon()
        builder.appendQueryParameter("AppVersion", aaidProvider as String)
        builder.appendQueryParameter(
            "DeviceType",
            if (flag) "tablet" else "mobile"
        )
        builder.appendQueryParameter("BrowserType", "Chrome")
        builder.appendQueryParameter("MobileModel", Build.MODEL)
        builder.appendQueryParameter("MobileOS", "AN")
        // A null user id still adds UserID, with an empty value.
        builder.appendQueryParameter("UserID", user.id ?: "")
        builder.appendQueryParameter("UserType", userType)
        if (categoryId != null) {
            builder.appendQueryParameter("CategoryID", categoryId)
        }
        if (user.isPro) {
            builder.appendQueryParameter(
                "ActivitySector",
                user.proActivitySector?.code.toString()
            )
            // Typology is "import" when the IMPORT pro feature is on and "manual" otherwise.
            val isImportEnabled = (settings as FeatureFlags).isEnabled(
                ProFeature.IMPORT
            )
            val typology = when (isImportEnabled) {
                true -> "import"
                false -> "manual"
            }
            builder.appendQueryParameter("Typology", typology)
        }
        // session must hold the BuildVariant: Debug maps to "test" and Release to "prod".
        val environmentName = when (session as BuildVariant) {
            BuildVariant.Debug -> "test"
            BuildVariant.Release -> "prod"
        }
        builder.appendQueryParameter("Environment", environmentName)
        return builder.build().toString()
    }

}
