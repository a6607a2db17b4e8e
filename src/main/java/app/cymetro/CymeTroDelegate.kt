/*
 * Exposes a set of unrelated callbacks and suspend operations on one class. Each instance holds an
 * integer kind and an untyped target, and nearly every method casts target to the collaborator it
 * needs, so an instance only works for the methods whose cast matches what it was built with. The
 * network operations share one pipeline: call the API inside try, rethrow cancellation, convert
 * the throwable with ApiErrors.fromThrowable, log the failure, then map the value or error into
 * the caller's type. The remaining methods react to menus, window insets, logging, camera capture
 * failures and a binder request.
 */
package app.cymetro

import android.os.Parcel
import android.view.View
import androidx.camera.core.impl.K_2
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.model.device.CymeTro
import app.model.device.ActiveDevice
import app.model.device.DevicesNetworkError
import app.model.device.DevicesTechnicalError
import app.model.device.Platform
import app.model.device.TrustNetworkError
import app.model.device.TrustTechnicalError
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.toOutcome
import app.outcome.toResult
import blockstore.RestoreCredentialCallback
import blockstore.RestoreCredentialClient
import blockstore.RestoreCredentialServiceProxy
import bounds.BoundsJson
import capture.CaptureSession
import catalog.CatalogRepository
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk
import com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest
import com.google.android.gms.internal.ads.Bv_2
import com.google.android.gms.internal.ads.pk_2
import com.google.android.gms.internal.ads.sz_2
import com.google.android.gms.internal.ads.wy_2
import com.google.android.material.appbar.AppBarLayout
import errorlogging.ApiErrorLogger
import errormapping.ApiErrors
import featureflags.FeatureFlags
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.repositories.cymetro.internal.CymeTroApiService
import fr.ixvator.repositories.cymetro.internal.entities.CymeTroResponse
import fr.ixvator.repositories.cymetro.internal.entities.TrustDeviceRequest
import fr.ixvator.repositories.contactcenter.ContactCenterApiService
import fr.ixvator.repositories.contactcenter.entities.LeadsResponse
import fr.ixvator.repositories.gardalio.MeldeVikApiService
import fr.ixvator.repositories.gardalio.responses.BookingPriceDetailsResponse
import fr.ixvator.repositories.installmentssimulationrepository.entities.SimulationEntity
import futures.ResultCallback
import geocoding.GeocodedPlace
import insets.InsetsListener
import installments.InstallmentsSimulationRepository
import layout.LayoutChild
import layout.LayoutOutcome
import layout.LayoutScope
import leads.Lead
import leads.LeadsPage
import leads.LeadsSort
import leads.LeadsTotals
import location.LocationRepository
import logging.Logger
import logging.PlatformLog
import logging.Severity
import menu.MenuCallback
import menu.MenuEntry
import menu.MenuModel
import networkerror.ApiError
import networkerror.NetworkError
import networkerror.TimeoutError
import networkerror.ClientError
import networkerror.ServerError
import networkerror.UnexpectedError
import org.json.JSONObject
import placeformat.PlaceFormatter
import app.tokens.BookingPriceDetails
import remote.BinderCall
import scoring.ScoreTierMapper
import app.norrotra.continuations.SyveNixRepository
import sizing.SizingNode
import submission.SubmissionError
import submission.SubmissionForm
import submissionstore.SubmissionRepository
import sync.SyncRepository
import tasks.TaskSource
import throwables.StackTraces
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Objects
import kotlin.coroutines.cancellation.CancellationException

/**
 * kind is read only by the Int-only constructor and by load; target is never reassigned here, so
 * the cast each method performs fails with ClassCastException unless the constructor was given
 * that exact type.
 */
class CymeTroDelegate(
  @JvmField val kind: Int,
  @JvmField var target: Any?,
) : wy_2<Any?>, MenuCallback, BinderCall<Any?, Any?>, Logger, InsetsListener, ResultCallback<Any?> {

  /**
   * The Boolean is ignored and target starts null, so any method that casts target to a non-null
   * type throws on this instance.
   */
  @Suppress("UNUSED_PARAMETER")
  constructor(kind: Int, flag: Boolean) : this(kind, null)

  /**
   * Builds an instance with kind 23, so load takes its non-zero branch and treats target as this
   * repository.
   */
  constructor(syveNixRepository: SyveNixRepository) : this(23, syveNixRepository)

  /**
   * Picks the default target from kind: 15 gives a two-element IntArray that getViewBounds needs,
   * 17 gives Severity.Debug, which getMinSeverity returns, and any other value gives an empty
   * ArrayList.
   */
  constructor(kind: Int) : this(
    kind,
    when (kind) {
      15 -> IntArray(2)
      17 -> Severity.Debug
      else -> ArrayList<Any?>()
    },
  )

  /**
   * Forwards the error message, which may be null, to the listener in target; emitting inside
   * synchronized(listener) serialises it with other code holding the same monitor.
   */
  override fun C(e: Throwable) {
    val listener = target as pk_2
    val message = e.message
    synchronized(listener) {
      listener.E0(sz_2(message, 5))
    }
  }

  /**
   * Wraps the incoming result, which must be a zzbk, and emits it to the listener in target under
   * the listener's monitor, in the same way as C.
   */
  override fun a(result: Any?) {
    val listener = target as pk_2
    val signal = result as zzbk
    synchronized(listener) {
      listener.E0(Bv_2(16, signal))
    }
  }

  /**
   * Sends the clear request in target over the client's binder and hands back a callback binder
   * that reports into the task source; the remote side replies through that callback.
   */
  override fun accept(client: Any?, taskSource: Any?) {
    val request = target as ClearRestoreCredentialRequest
    val restoreClient = client as RestoreCredentialClient
    val source = taskSource as TaskSource
    val callback = RestoreCredentialCallback(source)
    val service = restoreClient.service as RestoreCredentialServiceProxy
    val parcel = Parcel.obtain()
    parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService")
    // Writing 1 before the parcelable marks it as present, following the usual AIDL layout; the
    // interface token, flag, request and callback must be written in this order.
    parcel.writeInt(1)
    request.writeToParcel(parcel, 0)
    parcel.writeStrongBinder(callback)
    val reply = Parcel.obtain()
    try {
      // Flags 0 makes this a two-way call that waits for the reply; readException rethrows any
      // exception the remote side wrote into the reply.
      service.remote.transact(4, parcel, reply, 0)
      reply.readException()
    } finally {
      // Both parcels are recycled in finally, so they go back to the pool even when transact or
      // readException throws.
      parcel.recycle()
      reply.recycle()
    }
  }

  /**
   * Returns all zeros for a null view. Otherwise getLocationOnScreen writes x and y into the
   * IntArray held in target, so a view at (40, 120) sized 300 by 50 yields create(40, 120, 300,
   * 50).
   */
  fun getViewBounds(view: View?): JSONObject {
    val location = target as IntArray
    if (view == null) {
      return BoundsJson.create(0, 0, 0, 0)
    }

    val width = view.width
    val height = view.height
    view.getLocationOnScreen(location)

    return BoundsJson.create(location[0], location[1], width, height)
  }

  /**
   * Succeeds with Unit when the API call returns. NetworkError and TimeoutError become
   * DevicesNetworkError, and every other ApiError becomes DevicesTechnicalError.
   */
  suspend fun disconnectDevice(deviceId: String): Outcome<Unit, Any> {
    val called: Outcome<Unit, Throwable> = try {
      val api = target as CymeTroApiService
      api.disconnectDevice(deviceId)
      Success(Unit)
    } catch (e: Throwable) {
      Failure(e)
    }
    if (called is Failure) {
      val error = called.error
      // Cancellation is rethrown before mapping, so a cancelled coroutine stops instead of being
      // reported as an API error.
      if (error is CancellationException) throw error
    }
    val mapped: Outcome<Unit, ApiError> = when (called) {
      is Success -> called
      is Failure -> Failure(ApiErrors.fromThrowable(called.error))
    }
    if (mapped is Failure) {
      // Logs every mapped failure once, tagged with Unit as the expected body type, before the
      // domain error replaces it.
      ApiErrorLogger.log(mapped.error, Unit::class)
    }
    return when (mapped) {
      is Success -> mapped
      is Failure -> {
        val error = mapped.error
        Failure(if (error !is NetworkError && error !is TimeoutError) DevicesTechnicalError else DevicesNetworkError)
      }
    }
  }

  /**
   * Drops null places from a successful search and pairs the list with false. A failure is passed
   * on unchanged and converted by toResult.
   */
  suspend fun searchLocations(query: String): Result<Any> {
    val repository = target as LocationRepository
    val found = repository.search(query)
    val mapped = when (found) {
      is Success -> Success(Pair(found.value.filterNotNull(), false))
      is Failure -> found
    }
    return mapped.toResult()
  }

  /**
   * Follows the same call, cancel, map and log pipeline as disconnectDevice, with CymeTroResponse
   * as the body type.
   */
  suspend fun getActiveDevices(): Outcome<CymeTro, Any> {
    val called: Outcome<CymeTroResponse, Throwable> = try {
      val api = target as CymeTroApiService
      Success(api.getActivesDevices(true))
    } catch (e: Throwable) {
      Failure(e)
    }
    if (called is Failure) {
      val error = called.error
      if (error is CancellationException) throw error
    }
    val mapped: Outcome<CymeTroResponse, ApiError> = when (called) {
      is Success -> called
      is Failure -> Failure(ApiErrors.fromThrowable(called.error))
    }
    if (mapped is Failure) {
      ApiErrorLogger.log(mapped.error, CymeTroResponse::class)
    }
    val devices: Outcome<CymeTro, ApiError> = when (mapped) {
      is Success -> {
        val response = mapped.value
        // Null entries are removed first. A null activeDevices list turns into an empty CymeTro
        // further down, so a response without the field is a success with no devices.
        val activeDevices = response.activeDevices?.filterNotNull()?.map { device ->
          // Unknown client ids are kept as a device without platform.
          val platform = device.clientId?.let { clientId ->
            try {
              // valueOf matches the enum constant name exactly and throws IllegalArgumentException
              // for any other name; that exception is caught just below.
              Platform.valueOf(clientId.name)
            } catch (e: IllegalArgumentException) {
              null
            }
          }
          ActiveDevice(
            platform,
            device.sessionId,
            device.installId,
            device.loginTime,
            device.deviceName,
            device.location,
            device.isCurrent,
          )
        }
        Success(CymeTro(activeDevices ?: emptyList()))
      }
      is Failure -> mapped
    }
    return when (devices) {
      is Success -> devices
      is Failure -> {
        val error = devices.error
        Failure(if (error !is NetworkError && error !is TimeoutError) DevicesTechnicalError else DevicesNetworkError)
      }
    }
  }

  /**
   * Always returns false, so no menu item selection is consumed here.
   */
  override fun onMenuItemSelected(menu: MenuModel, item: MenuEntry): Boolean {
    return false
  }

  /**
   * Requests the "me" page of leads. DATE_ASC sends "+created_at", DATE_DESC sends "-created_at",
   * and a null sort sends no order. filter and pivot are passed through unchanged.
   */
  suspend fun getLeads(filter: String?, sort: LeadsSort?, pivot: String?): Result<LeadsPage> {
    val called: Outcome<LeadsResponse, Throwable> = try {
      val api = target as ContactCenterApiService
      val order = when (sort) {
        LeadsSort.DATE_ASC -> "+created_at"
        LeadsSort.DATE_DESC -> "-created_at"
        null -> null
      }
      Success(api.getLeads("me", filter, order, pivot))
    } catch (e: Throwable) {
      Failure(e)
    }
    if (called is Failure) {
      val error = called.error
      if (error is CancellationException) throw error
    }
    val mapped: Outcome<LeadsResponse, ApiError> = when (called) {
      is Success -> called
      is Failure -> Failure(ApiErrors.fromThrowable(called.error))
    }
    if (mapped is Failure) {
      ApiErrorLogger.log(mapped.error, LeadsResponse::class)
    }
    // Maps only a successful Result. A logged ApiError reaches the caller as a failed Result, and
    // the page keeps pivotNext for the next request.
    return mapped.toResult().map { response ->
      val leads = response.leads.map { lead ->
        Lead(
          lead.id,
          lead.createdAt.toInstant(),
          lead.sender.name,
          lead.ad.thumbnailUrl,
          lead.isRead,
          if (FeatureFlags.contactCenterScoreTier.isEnabled()) {
            // The flag is read for each lead while mapping, so with the flag off every lead gets a
            // null tier even when the response carries one.
            lead.scoreTier?.let { ScoreTierMapper.toScoreTier(it) }
          } else {
            null
          },
        )
      }
      val totals = response.totals
      LeadsPage(
        leads,
        response.hasAds,
        LeadsTotals(totals.all, totals.found, totals.foundUnread),
        response.pivotNext,
      )
    }
  }

  /**
   * Works only when target holds a Severity, as the kind 17 constructor sets up.
   */
  override fun getMinSeverity(): Severity {
    return target as Severity
  }

  /**
   * A failed repository Result yields an empty map rather than an exception. On success, a missing
   * field throws IllegalArgumentException from requireNotNull. associateBy keeps the last entity
   * per payment method, so two INSTALLMENTS_3X entries leave only the later one.
   */
  suspend fun getInstallmentsSimulations(price: Price): Map<InstallmentsPaymentMethod, InstallmentsSimulation> {
    val repository = target as InstallmentsSimulationRepository
    val result = repository.getSimulations(price)
    if (result.exceptionOrNull() == null) {
      val simulations = result.getOrThrow().map { entity ->
        val paymentMethod: InstallmentsPaymentMethod = when (requireNotNull(entity.paymentMethod)) {
          SimulationEntity.PaymentMethod.INSTALLMENTS_3X -> PaymentMethod.Installments3x
          SimulationEntity.PaymentMethod.INSTALLMENTS_4X -> PaymentMethod.Installments4x
        }
        // eapr is narrowed to Float for InstallmentsSimulation; amounts and cost are kept in the
        // types the entity provides.
        val eapr = requireNotNull(entity.eapr).toFloat()
        val totalCost = requireNotNull(entity.totalCost)
        val downPaymentAmount = requireNotNull(entity.downPaymentAmount)
        val installments = requireNotNull(entity.installments).map { installment ->
          requireNotNull(installment)
          val installmentAmount = requireNotNull(installment.installmentAmount)
          val collectionDate = requireNotNull(installment.collectionDate)
          // LocalDate.parse expects the ISO yyyy-MM-dd form and throws DateTimeParseException
          // otherwise, which ends the whole mapping.
          InstallmentsSimulation.Installment(installmentAmount, LocalDate.parse(collectionDate))
        }
        InstallmentsSimulation(paymentMethod, eapr, totalCost, downPaymentAmount, installments)
      }
      return simulations.associateBy { it.paymentMethod }
    }
    return emptyMap()
  }

  /**
   * When actionBar.a.a.p() is true the panel is only reported closed. Otherwise the menu is opened
   * only if onPreparePanel accepts it.
   */
  override fun onMenuModeChange(menu: MenuModel) {
    val actionBar = target as androidx.appcompat.app.b
    val callback = actionBar.b
    // 108 is the support action bar panel, 0 the options panel.
    if (actionBar.a.a.p()) {
      callback.onPanelClosed(108, menu)
      return
    }
    if (callback.onPreparePanel(0, null, menu)) {
      callback.onMenuOpened(108, menu)
    }
  }

  /**
   * Releases this session's surfaces under its lock and sets them to null, so a later pass finds
   * nothing to release, then closes the session's closer.
   */
  override fun onFailure(throwable: Throwable) {
    val session = target as CaptureSession
    synchronized(session.lock) {
      val surfaces = session.surfaces
      if (surfaces != null) {
        for (surface: K_2 in surfaces) {
          surface.b()
        }
        session.surfaces = null
      }
    }
    session.closer.close()
    val registry = session.registry
    // Sessions opened before the failed one are released as well.
    for (other in registry.getSessions()) {
      if (other === session) {
        break
      }
      synchronized(other.lock) {
        val surfaces = other.surfaces
        if (surfaces != null) {
          for (surface: K_2 in surfaces) {
            surface.b()
          }
          other.surfaces = null
        }
      }
      other.closer.close()
    }
    // Removal from closingSessions is done under the registry's own lock, separate from the
    // per-session locks used above.
    synchronized(registry.lock) {
      registry.closingSessions.remove(session)
    }
  }

  /**
   * A null id or details throws IllegalArgumentException before the repository is called. Any
   * repository failure becomes the single SubmissionError value, and the original cause is not
   * kept.
   */
  suspend fun submit(form: SubmissionForm): Outcome<Any?, SubmissionError> {
    val repository = target as SubmissionRepository
    val id = requireNotNull(form.id)
    val details = requireNotNull(form.details)
    return when (val outcome = repository.submit(id, details)) {
      is Success -> outcome
      is Failure -> Failure(SubmissionError)
    }
  }

  /**
   * kind 0 returns the catalog lookup as an Outcome. Any other kind returns a Boolean saying
   * whether getZensaTix found entries, so callers must know which type to expect.
   */
  suspend fun load(id: String): Any {
    when (kind) {
      0 -> {
        val repository = target as CatalogRepository
        return repository.find(id).toOutcome()
      }
      else -> {
        val hasZensaTix = try {
          val repository = target as SyveNixRepository
          repository.getZensaTix(id).isNotEmpty()
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          false
        }
        return hasZensaTix
      }
    }
  }

  /**
   * Returns the repository's Result as is, with no mapping or logging.
   */
  suspend fun refresh(): Result<Any?> {
    val repository = target as SyncRepository
    return repository.refresh()
  }

  suspend fun getBookingPriceDetails(
    adId: String,
    startDate: LocalDate,
    endDate: LocalDate,
    adults: Int,
    children: Int,
    babies: Int,
    pets: Int,
  ): Result<BookingPriceDetails> {
    // Building the formatter is wrapped in runCatching, and a failure returns early as a failed
    // Result before any request is sent.
    val formatter = runCatching { DateTimeFormatter.ofPattern("yyyy-MM-dd") }
      .getOrElse { return Result.failure(it) }
    val called: Outcome<BookingPriceDetailsResponse, Throwable> = try {
      val api = target as MeldeVikApiService
      val start = startDate.format(formatter)
      val end = endDate.format(formatter)
      // Dates are sent as yyyy-MM-dd strings together with the four guest counts, unchanged.
      Success(api.getBookingPriceDetails(adId, start, end, adults, children, babies, pets))
    } catch (e: Throwable) {
      Failure(e)
    }
    if (called is Failure) {
      val error = called.error
      if (error is CancellationException) throw error
    }
    val mapped: Outcome<BookingPriceDetailsResponse, ApiError> = when (called) {
      is Success -> called
      is Failure -> Failure(ApiErrors.fromThrowable(called.error))
    }
    if (mapped is Failure) {
      ApiErrorLogger.log(mapped.error, BookingPriceDetailsResponse::class)
    }
    // Copies the seven price fields one to one. A failure keeps its ApiError, which toResult then
    // carries to the caller.
    val details: Outcome<BookingPriceDetails, ApiError> = when (mapped) {
      is Success -> {
        val response = mapped.value
        Success(
          BookingPriceDetails(
            response.basePrice,
            response.serviceFees,
            response.touristTax,
            response.total,
            response.baseDeposit,
            response.totalDeposit,
            response.remainder,
          ),
        )
      }
      is Failure -> mapped
    }
    return details.toResult()
  }

  /**
   * Stores the insets only when ViewCompat.p(appBarLayout) is true, otherwise null. Objects.equals
   * skips the redraw and layout when the stored value would not change. The insets are always
   * returned unconsumed.
   */
  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val appBarLayout = target as AppBarLayout
    val newInsets = if (ViewCompat.p(appBarLayout)) insets else null
    if (!Objects.equals(appBarLayout.g, newInsets)) {
      appBarLayout.g = newInsets
      // Drawing is enabled only when u is non-null and topInset is positive. For example, topInset
      // 0 keeps willNotDraw true.
      appBarLayout.setWillNotDraw(!(appBarLayout.u != null && appBarLayout.topInset > 0))
      appBarLayout.requestLayout()
    }
    return insets
  }

  override fun onSuccess(result: Any?) {
    // Nothing to do on success.
  }

  /**
   * Writes the message and the stack trace as two separate entries at the same severity. If both
   * are null, nothing is written.
   */
  override fun log(tag: String, severity: Severity, message: String?, throwable: Throwable?) {
    if (message != null) {
      PlatformLog.write(severity, tag, message)
    }
    if (throwable != null) {
      PlatformLog.write(severity, tag, StackTraces.asString(throwable))
    }
  }

  fun measure(scope: LayoutScope, child: LayoutChild, constraints: Long): LayoutOutcome {
    // Measurement is delegated entirely to the SizingNode held in target.
    return (target as SizingNode).measureChild(scope, child)
  }

  /**
   * Reverse-geocodes the coordinates, then formats the place into one string. A repository failure
   * passes through unchanged.
   */
  suspend fun getAddress(latitude: Double, longitude: Double): Result<String> {
    val repository = target as LocationRepository
    val found = repository.reverseGeocode(latitude, longitude)
    val formatted: Outcome<String, Any?> = when (found) {
      is Success -> {
        val converted: Outcome<String, Throwable> = try {
          // The cast and the formatting are both inside the try, so a value of the wrong type or a
          // formatter exception becomes a failed Result rather than a crash.
          Success(PlaceFormatter.format(found.value as GeocodedPlace))
        } catch (e: Throwable) {
          Failure(e)
        }
        when (converted) {
          is Success -> converted
          is Failure -> Failure(converted.error)
        }
      }
      is Failure -> found
    }
    return formatted.toResult()
  }

  suspend fun trustDevice(sessionId: String, installId: String, trusted: Boolean): Outcome<Unit, Any> {
    val called: Outcome<Unit, Throwable> = try {
      val api = target as CymeTroApiService
      // The device key joins the two ids with a semicolon, so session "s1" and install "i9" give
      // "s1;i9".
      val deviceKey = "$sessionId;$installId"
      val request = TrustDeviceRequest(trusted)
      api.trustDevice(deviceKey, request)
      Success(Unit)
    } catch (e: Throwable) {
      Failure(e)
    }
    if (called is Failure) {
      val error = called.error
      if (error is CancellationException) throw error
    }
    val mapped: Outcome<Unit, ApiError> = when (called) {
      is Success -> called
      is Failure -> Failure(ApiErrors.fromThrowable(called.error))
    }
    if (mapped is Failure) {
      ApiErrorLogger.log(mapped.error, Unit::class)
    }
    // Unlike disconnectDevice, this lists each ApiError subtype. NetworkError and TimeoutError map
    // to TrustNetworkError, and ClientError, ServerError and UnexpectedError map to
    // TrustTechnicalError.
    return when (mapped) {
      is Success -> mapped
      is Failure -> Failure(
        when (mapped.error) {
          is NetworkError, is TimeoutError -> TrustNetworkError
          is ClientError, is ServerError, is UnexpectedError -> TrustTechnicalError
        },
      )
    }
  }
}
