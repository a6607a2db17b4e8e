package app.service2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.camera.core.impl.Quirk
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.net.toUri
import androidx.viewpager2.widget.j_2
import auth.AuthConfiguration
import barcode.BarcodeResult
import booking.AlreadyApprovedError
import app.tokens.AlreadyRefusedError
import app.tokens.ApproveBookingState
import app.tokens.CancelBookingState
import browser.CustomTabsBuilder
import app.datastore2.WellaDorRemoteDataSource
import camera.ExitTransition
import checks.StateChecks
import classified.InvalidListIdError
import com.adyen.checkout.core.exception.ComponentException
import com.google.android.gms.internal.mlkit_vision_barcode.zzu
import concurrent.Badge
import continuation2.Dac7Repository
import decoding.reportJsonDecodingError
import errors.mapToFailure
import app.result.FailureResult
import app.result.HttpError
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.LocationModelFactory
import fr.ixvator.repositories.dalrotix.api.RawPublishedClassifiedApiService
import fr.ixvator.repositories.dalrotix.repository.InvalidListIdException
import fr.ixvator.repositories.bookingmanagement.BookingManagementApiService
import fr.ixvator.repositories.bookingmanagement.models.BookingApprovalResponse
import fr.ixvator.repositories.bookingmanagement.models.BookingCancellationResponse
import fr.ixvator.repositories.photobackgroundremoval.PhotoBackgroundRemovalResponse
import fr.ixvator.repositories.photobackgroundremoval.internal.PhotoBackgroundRemovalApiService
import futures.BririVexRecompose
import futures.NoneEventCreator
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonObject
import listid.isValidListId
import logging.LogLevel
import logging.Logger2
import mappers.resolveColorAttribute
import mappers.toBookingHostApproval
import mappers.toBookingHostRefusal
import mappers.toClassifiedError
import outcomes.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import pages.PageEntry
import photo.BackgroundRemovalFailed
import app.photo.BackgroundRemovalMissing
import app.photo.PhotoBackgroundRemoval
import recentsearch.RecentSearchLocationRepository
import recentsearchdata.RecentSearchLocation
import reporting.crashReporter
import settings.SettingsRemoteData

/**
 * Holds one collaborator typed as Any?; each method casts it to the type it needs, so calling a
 * method meant for another delegate type throws ClassCastException. A null delegate fails every
 * cast except the optional weak callback at the end of openRedirectUrl.
 */
class ServiceDelegate(
    @JvmField var delegate: Any?,
) : BririVexRecompose<Void>,
    Badge<List<Any?>>,
    BarcodeResult {

    constructor(dac7Repository: Dac7Repository) : this(dac7Repository as Any?)
    constructor(recentSearchLocationRepository: RecentSearchLocationRepository) : this(recentSearchLocationRepository as Any?)
    constructor(configuration: AuthConfiguration) : this(configuration as Any?)
    /**
     * The list is copied into an ArrayList because containsInstanceOf, findInstanceOf and
     * joinClassNames cast the delegate to ArrayList; passing the list itself would fail those
     * casts for other List types.
     */
    constructor(list: List<Quirk>) : this(ArrayList(list) as Any?)

    constructor() : this(null as Any?)

    suspend fun fetchRemoteSettings(pushToken: String): Result<Any?> {
        return (delegate as SettingsRemoteData).fetchRemoteSettings(pushToken)
    }

    /**
     * Matches subclasses too, since isAssignableFrom accepts any class assignable to clazz.
     * Returns false for an empty list.
     */
    fun containsInstanceOf(clazz: Class<*>): Boolean {
        for (i in delegate as ArrayList<Quirk>) {
            if (clazz.isAssignableFrom(i::class.java)) {
                return true
            }
        }
        return false
    }

    /**
     * Unlike containsInstanceOf, this needs an exact class match, so a subclass of clazz is not
     * found. Returns the first match in list order, or null.
     */
    fun findInstanceOf(clazz: Class<*>): Quirk? {
        for (i in delegate as ArrayList<Quirk>) {
            if (i::class.java == clazz) {
                return i
            }
        }
        return null
    }

    /**
     * Builds the smallest rectangle containing every corner point. For points (2,5), (8,1) and
     * (4,9) the result is Rect(2, 1, 8, 9).
     */
    override fun getBoundingBox(): Rect? {
        val barcode: zzu = delegate as zzu
        if (barcode.e != null) {
            // Starting from the extreme int values lets the first point set all four edges. If the
            // point array is empty, the returned Rect keeps these extremes and is inverted.
            var left = Int.MAX_VALUE
            var top = Int.MAX_VALUE
            var right = Int.MIN_VALUE
            var bottom = Int.MIN_VALUE
            for (i in barcode.e.indices) {
                val point = barcode.e[i]
                left = Math.min(left, point.x)
                right = Math.max(right, point.x)
                top = Math.min(top, point.y)
                bottom = Math.max(bottom, point.y)
            }
            return Rect(left, top, right, bottom)
        }
        return null
    }

    override fun getContents(): String? = (delegate as zzu).b

    override fun getOrientation(): Int = (delegate as zzu).d

    override fun getFormat(): Int = (delegate as zzu).a

    override fun getCornerPoints(): Array<Point>? {
        return (delegate as zzu).e
    }

    companion object {
        @JvmStatic
        fun joinClassNames(left: ServiceDelegate): String {
            val list = ArrayList<String>()
            for (i in left.delegate as ArrayList<Quirk>) {
                list.add(i::class.java.simpleName)
            }
            return list.joinToString(separator = " | ")
        }
    }

    override fun setFuture(completer: CallbackToFutureAdapter.Completer<List<Any?>>): String {
        val listFuture = delegate as NoneEventCreator
        // A completer may be attached only once; a second call fails the state check instead of
        // replacing the first completer.
        StateChecks.checkState("The result can only set once!", listFuture.completer == null)
        listFuture.completer = completer
        return "ListFuture[$this]"
    }

    override fun onFailure(t: Throwable) {
        (delegate as ExitTransition).close()
    }

    override fun onSuccess(result: Void?) {
    }

    /**
     * A repository failure is passed through unchanged; no partial list is returned.
     */
    suspend fun fetchRecentLocations(): Result<List<LocationModel>> {
        val locations = (delegate as RecentSearchLocationRepository).getRecentLocations()
            .getOrElse { return Result.failure(it) }
        return Result.success(locations.map {
            LocationModelFactory.create(
                it.type, it.label, it.regionId, it.departmentId, it.city, it.zipcode, it.zipcodes, it.address,
                it.lat, it.lng, it.radius, it.defaultRadius, null, null, null, null, it.locationId
            )
        })
    }

    fun buildAuthUrl(queries: Map<String, String>): String {
        delegate as AuthConfiguration
        // The delegate cast above only asserts the type; the configuration itself is not read, and
        // the base address is fixed.
        val uriBuilder = Uri.parse("https://auth.classifieds.example").buildUpon()

        // Parameters with an empty value are left out of the query.
        queries.filterValues { it.isNotEmpty() }.forEach { uriBuilder.appendQueryParameter(it.key, it.value) }

        return uriBuilder.build().toString()
    }

    suspend fun navigatePage(token: String, item: PageEntry): Result<Any?> {
        return (delegate as j_2).v(token, listOf(item))
    }

    suspend fun runDefault(): Result<Any?> {
        return (delegate as WellaDorRemoteDataSource).getWellaDor()
    }

    fun openRedirectUrl(context: Context, url: String?) {
        // Null and empty URLs are both rejected before any launch is attempted.
        if (url.isNullOrEmpty()) throw ComponentException("Redirect URL is empty.")

        val redirectUri: Uri = url.toUri()

        // Each launch step returns from this labelled block on success, so the later fallbacks run
        // only after earlier steps fail. The weak callback below still runs after any successful
        // launch.
        run redirect@{
            // From API 30, FLAG_ACTIVITY_REQUIRE_NON_BROWSER makes the system refuse to open the
            // link in a browser, so an ActivityNotFoundException here means no native app handles
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val intent = Intent(Intent.ACTION_VIEW, redirectUri)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER)

                try {
                    context.startActivity(intent)
                    log(LogLevel.DEBUG, "launchNativeApi30 - redirect successful with native app")
                    return@redirect
                } catch (e: ActivityNotFoundException) {
                    log(LogLevel.DEBUG, "launchNativeApi30 - could not find native app to redirect with")
                }
            } else {
                // Before API 30 that flag does not exist, so native apps are found by subtracting
                // browser packages from the packages that handle the URI.
                val packageManager = context.packageManager

                // Apps that handle plain http links are browsers; only the remaining ones count as native apps.
                val browserIntent = Intent()
                    .setAction(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(Uri.fromParts("http", "", null))
                val browserApps = packageManager.queryIntentActivities(browserIntent, 0).map { it.activityInfo.packageName }
                val browserAppList = browserApps.toSet()

                val intent = Intent(Intent.ACTION_VIEW, redirectUri)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                val appList2 = packageManager.queryIntentActivities(intent, 0).map { it.activityInfo.packageName }
                val app2AppList = appList2.toMutableSet()
                app2AppList.removeAll(browserAppList)

                // When only browsers can handle the URI, no native launch is attempted and the
                // code falls through to custom tabs.
                if (app2AppList.isEmpty()) {
                    log(LogLevel.DEBUG, "launchNativeBeforeApi30 - could not find native app to redirect with")
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    try {
                        context.startActivity(intent)
                        log(LogLevel.DEBUG, "launchNativeBeforeApi30 - redirect successful with native app")
                        return@redirect
                    } catch (e: ActivityNotFoundException) {
                        log(LogLevel.DEBUG, "launchNativeBeforeApi30 - could not find native app to redirect with")
                    }
                }
            }

            // A custom tabs launch that throws ActivityNotFoundException leaves this false so the
            // plain browser intent is tried next.
            var launchedWithCustomTabs = false
            try {
                val builder = CustomTabsBuilder(6)
                builder.setShowTitle(true)
                // Each resolved attribute may be null; a null color is left out of the bundle so
                // the custom tab uses its default for it.
                val toolbarColor = resolveColorAttribute(context, 2130968646)
                val secondaryToolbarColor = resolveColorAttribute(context, 2130968645)
                val navigationBarColor = resolveColorAttribute(context, 2130968643)
                val navigationBarDividerColor = resolveColorAttribute(context, 2130968644)
                // Toolbar and navigation bar colors are forced to be opaque.
                val opaqueToolbarColor = toolbarColor?.let { it.toInt() or 0xff000000.toInt() }
                val secondaryColor = secondaryToolbarColor?.toInt()
                val opaqueNavigationBarColor = navigationBarColor?.let { it.toInt() or 0xff000000.toInt() }
                val dividerColor = navigationBarDividerColor?.toInt()
                val bundle = Bundle()
                if (opaqueToolbarColor != null) {
                    bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", opaqueToolbarColor)
                }
                if (secondaryColor != null) {
                    bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryColor)
                }
                if (opaqueNavigationBarColor != null) {
                    bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", opaqueNavigationBarColor)
                }
                if (dividerColor != null) {
                    bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", dividerColor)
                }
                builder.colorSchemeBundle = bundle
                builder.build().launchUrl(context, redirectUri)
                launchedWithCustomTabs = true
            } catch (e: ActivityNotFoundException) {
            }

            if (launchedWithCustomTabs) {
                log(LogLevel.DEBUG, "launchWithCustomTabs - redirect successful with custom tabs")
            } else {
                log(LogLevel.DEBUG, "launchWithCustomTabs - device doesn't support custom tabs or chrome is disabled")
            }

            if (!launchedWithCustomTabs) {
                try {
                    val intent = Intent()
                        .setAction(Intent.ACTION_VIEW)
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setData(redirectUri)
                    context.startActivity(intent)
                    log(LogLevel.DEBUG, "launchBrowser - redirect successful with browser")
                } catch (e: ActivityNotFoundException) {
                    log(LogLevel.DEBUG, "launchBrowser - could not do redirect on browser or there's no browser")
                    log(LogLevel.ERROR, "Could not launch url")
                    // Reached only after native app, custom tabs and browser all fail. The
                    // exception skips the completion callback below.
                    throw ComponentException("Launching redirect failed.")
                }
            }
        }

        (delegate as WeakReference<() -> Unit>?)?.get()?.invoke()
    }

    private fun log(level: LogLevel, message: String) {
        if (Logger2.logger.shouldLog(level)) {
            val name = ServiceDelegate::class.java.name
            // Drops any nested or lambda class suffix after '$', then the package, and removes a
            // "Kt" suffix, giving a tag such as "CO.ServiceDelegate". If the simple name comes out
            // empty, the full name is used instead.
            val outerName = name.substringBefore('$')
            val simpleName = outerName.substringAfterLast('.')
            val tag = "CO." + if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name
            Logger2.logger.log(level, tag, message, null)
        }
    }

    /**
     * A Throwable from the call becomes a Failure, except CancellationException, which is rethrown
     * so coroutine cancellation still propagates.
     */
    suspend fun approveBooking(bookingId: String): Outcome<*, *> {
        var outcome: Outcome<*, *> = try {
            Success((delegate as BookingManagementApiService).approveBooking(bookingId))
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val cause = outcome.error as Throwable
            // Cancellation is rethrown instead of being turned into a failure.
            if (cause is CancellationException) throw cause
            outcome = Failure(cause.mapToFailure())
        }
        // A response that cannot be mapped becomes ApproveBookingState. An HTTP 409 becomes
        // AlreadyApprovedError, and every other failure becomes ApproveBookingState.
        when (outcome) {
            is Success -> {
                val value = outcome.value
                outcome = try {
                    Success((value as BookingApprovalResponse).toBookingHostApproval())
                } catch (t: Throwable) {
                    Failure(t)
                }
                if (outcome is Failure) {
                    outcome = Failure(ApproveBookingState)
                }
            }
            is Failure -> {
                val failure = outcome.error as FailureResult
                // Decoding failures are reported against the expected response type before the
                // error is replaced.
                failure.reportJsonDecodingError(BookingApprovalResponse::class)
                outcome = Failure(
                    if (failure is HttpError && failure.code == 409) AlreadyApprovedError else ApproveBookingState
                )
            }
        }
        return outcome
    }

    suspend fun getClassifiedToEdit(listId: String): Outcome<*, *> {
        // An invalid id is recorded and rejected without a network call. getClassifiedToProlong
        // does not make this check.
        if (!isValidListId(listId)) {
            crashReporter().recordException(InvalidListIdException(listId))
            return Failure(InvalidListIdError)
        }
        var outcome: Outcome<*, *> = try {
            Success((delegate as RawPublishedClassifiedApiService).getPublishedClassifiedJsonToEdit(listId))
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val cause = outcome.error as Throwable
            // Cancellation is rethrown here as well; every other failure is mapped to a classified
            // error.
            if (cause is CancellationException) throw cause
            val failure = cause.mapToFailure()
            failure.reportJsonDecodingError(JsonObject::class)
            outcome = Failure(failure.toClassifiedError())
        }
        return outcome
    }

    suspend fun getClassifiedToProlong(listId: String): Outcome<*, *> {
        var outcome: Outcome<*, *> = try {
            Success((delegate as RawPublishedClassifiedApiService).getPublishedClassifiedJsonToProlong(listId))
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val cause = outcome.error as Throwable
            if (cause is CancellationException) throw cause
            val failure = cause.mapToFailure()
            failure.reportJsonDecodingError(JsonObject::class)
            outcome = Failure(failure.toClassifiedError())
        }
        return outcome
    }

    suspend fun cancelBookingRemote(event: String): Outcome<*, *> {
        var outcome: Outcome<*, *> = try {
            Success((delegate as BookingManagementApiService).cancelBooking(event))
        } catch (t: Throwable) {
            Failure(t)
        }
        if (outcome is Failure) {
            val cause = outcome.error as Throwable
            if (cause is CancellationException) throw cause
            outcome = Failure(cause.mapToFailure())
        }
        // Mirrors approveBooking: an HTTP 409 becomes AlreadyRefusedError, and any other failure,
        // or a response that cannot be mapped, becomes CancelBookingState.
        when (outcome) {
            is Success -> {
                val value = outcome.value
                outcome = try {
                    Success((value as BookingCancellationResponse).toBookingHostRefusal())
                } catch (t: Throwable) {
                    Failure(t)
                }
                if (outcome is Failure) {
                    outcome = Failure(CancelBookingState)
                }
            }
            is Failure -> {
                val failure = outcome.error as FailureResult
                failure.reportJsonDecodingError(BookingCancellationResponse::class)
                outcome = Failure(
                    if (failure is HttpError && failure.code == 409) AlreadyRefusedError else CancelBookingState
                )
            }
        }
        return outcome
    }

    suspend fun removePhotoBackground(source: String): Outcome<*, *> {
        var outcome: Outcome<*, *> = try {
            Success((delegate as PhotoBackgroundRemovalApiService).removePhotoBackground(source))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure) {
            val cause = outcome.error as Throwable
            if (cause is CancellationException) throw cause
            val failure = cause.mapToFailure()
            failure.reportJsonDecodingError(PhotoBackgroundRemovalResponse::class)
            outcome = Failure(failure)
        }
        when (outcome) {
            is Success -> {
                val response = outcome.value as PhotoBackgroundRemovalResponse
                val photoFilename = response.photoFilename
                val url = response.url
                // A successful response missing either field is reported as
                // BackgroundRemovalMissing rather than as a failed call.
                if (photoFilename == null || url == null) {
                    return Failure(BackgroundRemovalMissing)
                }
                outcome = Success(PhotoBackgroundRemoval(photoFilename, url))
            }
            is Failure -> {
                // Every failure, including a mapped HTTP error, collapses to
                // BackgroundRemovalFailed after it is reported.
                outcome = Failure(BackgroundRemovalFailed)
            }
        }
        return outcome
    }

    suspend fun getLocationFilters(locations: List<LocationModel>): Result<Unit> {
        val repository = delegate as RecentSearchLocationRepository
        // Bounding boxes are never stored as recent locations.
        val savable = locations.filter { it !is LocationModel.BoundingBox }
        // When nothing is savable, the existing recent locations are kept; they are cleared only
        // when at least one new entry will be written.
        if (savable.isEmpty()) return Result.success(Unit)

        // A failure to clear stops the method before anything is saved.
        repository.clearRecentLocations().getOrElse { return Result.failure(it) }

        // Saves run in list order and a failed save does not stop the remaining ones, so a partial
        // set can be stored.
        val results = savable.map { model ->
            val entity = when (model) {
                is LocationModel.City -> {
                    val area = model.area
                    RecentSearchLocation(
                        type = "city",
                        label = model.label,
                        city = model.city,
                        zipcode = model.zipcode,
                        zipcodes = model.zipcodes,
                        departmentId = model.departmentId,
                        regionId = model.regionId,
                        lat = area?.lat,
                        lng = area?.lng,
                        radius = area?.radius,
                        defaultRadius = area?.defaultRadius,
                        locationId = model.locationId,
                    )
                }
                is LocationModel.Department -> RecentSearchLocation(
                    type = if (model.isNear) "department_near" else "department",
                    label = model.label,
                    city = null,
                    zipcode = null,
                    zipcodes = null,
                    departmentId = model.departmentId,
                    regionId = model.regionId,
                    lat = null,
                    lng = null,
                    radius = null,
                    defaultRadius = null,
                    locationId = model.locationId,
                )
                is LocationModel.Region -> RecentSearchLocation(
                    type = if (model.isNear) "region_near" else "region",
                    label = model.label,
                    city = null,
                    zipcode = null,
                    zipcodes = null,
                    departmentId = null,
                    regionId = model.regionId,
                    lat = null,
                    lng = null,
                    radius = null,
                    defaultRadius = null,
                    locationId = model.locationId,
                )
                is LocationModel.Place -> {
                    val area = model.area
                    RecentSearchLocation(
                        type = "place",
                        label = model.label,
                        zipcode = model.zipcode,
                        zipcodes = null,
                        departmentId = model.departmentId,
                        regionId = model.regionId,
                        address = model.address,
                        lat = area?.lat,
                        lng = area?.lng,
                        radius = area?.radius,
                        defaultRadius = area?.defaultRadius,
                        locationId = model.locationId,
                    )
                }
                is LocationModel.BoundingBox -> throw UnsupportedOperationException("Unsupported model: $model")
            }
            repository.saveRecentLocation(entity)
        }

        // Only the first failure is returned; later failures are dropped. A failure without an
        // exception is replaced by a plain Exception.
        if (results.any { it.isFailure }) {
            val failure = results.first { it.isFailure }
            return Result.failure(failure.exceptionOrNull() ?: Exception())
        }
        return Result.success(Unit)
    }
}
