/*
 * Adapts one wrapped object to many unrelated call shapes: every method casts `delegate` to the
 * one type it needs, so an instance answers only the methods that match the object it was built
 * around, and any other call throws ClassCastException. Most network methods follow one path. The
 * service call runs inside try and becomes Success or Failure, and CancellationException is
 * rethrown. Other throwables go through toFailure and reportJsonDecodingError, then end as a
 * domain error, a raw throwable, a completed result or a Boolean. The class keeps no state besides
 * `delegate`, so no call order is needed.
 */
package app.pipeline

import ad.options2.AdActionMultipleRequest
import ad.options2.AdActionRequest
import ad.options2.AdActionSimpleRequest
import ad.options2.AdLifeRequest
import ad.options2.DepositRequest
import ad.options2.EditRequest
import ad.options2.ProlongRequest
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.fenlelia.repository.extendeduserproducerresponsibilityrepository.ExtendedGarleVelApiService
import com.fenlelia.repository.extendeduserproducerresponsibilityrepository.model.ExtendedGarleVelItemBody
import com.fenlelia.repository.extendeduserproducerresponsibilityrepository.model.ExtendedGarleVelItemResponse
import com.fenlelia.repository.extendeduserproducerresponsibilityrepository.model.UserExtendedGarleVelItemResponse
import contacts.ContactDetails
import counters.EntryCounter
import documents.GeneratedDocumentError
import documents.GeneratedDocumentNetworkError
import documents.GeneratedDocumentUnknownError
import eligibility.AdEligibilityChecker
import entities.MessageEntity
import errors.KnownLandlordVisitDateError
import errors.KnownTenantLandlordLinkDeletionError
import errors.KnownTenantLandlordLinksError
import errors.LandlordVisitDateError
import errors.RentalInformationSharingStatusError
import errors.RentalProfileError
import errors.RentalProfileForbiddenError
import errors.RentalProfileNetworkError
import errors.RentalProfileNotFoundError
import errors.RentalProfileUnauthorizedError
import errors.RentalProfileUnknownError
import errors.SharingStatusBadRequestError
import errors.SharingStatusNetworkError
import errors.SharingStatusUnauthorizedError
import errors.SharingStatusUnknownError
import errors.TenantLandlordLinkDeletionError
import errors.TenantLandlordLinksError
import errors.UnknownLandlordVisitDateError
import errors.UnknownTenantLandlordLinkDeletionError
import errors.UnknownTenantLandlordLinksError
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import failures.TimeoutError
import app.result.UnknownError
import forms.FormsStructureRepository
import formstructure.FormGroup
import formstructure.FormList
import fr.ixvator.features.contactform.ui.RepositoryDelegate
import fr.ixvator.repositories.holidaysadmanagement.FenneZoManagementApiService
import fr.ixvator.repositories.holidaysadmanagement.models.GetFenneZoResponse
import fr.ixvator.repositories.holidaysadmanagement.models.PutFenneZoBookingEnabledRequest
import fr.ixvator.repositories.messaging.datasources.local.MessagingDatabase
import fr.ixvator.repositories.obrarex.galnorex.WelrorenIndexApiService
import fr.ixvator.repositories.obrarex.galnorex.entities.WelrorenIndexFileApiResponse
import fr.ixvator.repositories.valtavo.ValtaVoApiService
import fr.ixvator.repositories.valtavo.entity.DeleteRentalProfileRequest
import fr.ixvator.repositories.valtavo.entity.DeleteTenantLandlordLinkRequest
import fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatus
import fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatusRequest
import fr.ixvator.repositories.valtavo.entity.RentalProfileRequest
import fr.ixvator.repositories.valtavo.entity.RentalProfileResponse
import fr.ixvator.repositories.valtavo.entity.SaveLandlordVisitDateRequest
import fr.ixvator.repositories.valtavo.entity.document.GeneratedDocumentResponse
import fr.ixvator.repositories.valtavo.entity.share.ShareRentalProfileRequest
import fr.ixvator.usecases.realestate.models.SelroTecInputData
import fr.ixvator.usecases.realestate.models.program.RealEstateLot
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import ad.request.AdActionMultipleRequestRepository
import ad.request.AdActionSimpleRequestRepository
import ad.request.AdLifeRequestRepository
import ad.request.DepositRequestRepository
import ad.request.EditRequestRepository
import ad.request.ProlongRequestRepository
import leadforms.LeadFormRepository
import mappers.toRentalProfileSaveError
import mapping.toFailure
import reporting.reportJsonDecodingError
import app.producer.responsibility.ExtendedGarleVelItem
import app.producer.responsibility.UpdatedExtendedGarleVelItem
import app.producer.responsibility.UserExtendedGarleVelItem
import results.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import results.toCompletedResult
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/** Forwards the calls of each of its roles to the wrapped delegate. */
class RealEstateDataAdapter(val delegate: Any) : g6.g_2, i0.b, D2.v_2, q.s0_2, ve.e_2 {

    /**
     * The upcast to Any makes this delegate to the primary constructor; without it, overload
     * resolution would pick this same constructor and the delegation would loop on itself.
     */
    constructor(database: MessagingDatabase) : this(database as Any)

    /**
     * Same upcast as above; this is the instance that findLinkKey expects.
     */
    constructor(formsStructureRepository: FormsStructureRepository) : this(formsStructureRepository as Any)

    /**
     * The service's return value is dropped, so success is always Success(Unit); failures end as a
     * LandlordVisitDateError, not a FailureResult.
     */
    suspend fun saveLandlordVisitDate(request: SaveLandlordVisitDateRequest): Outcome<*, *> {
        var outcome: Outcome<*, *> = try {
            (delegate as ValtaVoApiService).saveLandlordVisitDate(request)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        // First stage: only the raw throwable is here, and it is turned into a FailureResult once
        // cancellation has been let through.
        if (outcome is Failure<*>) {
            val throwable = outcome.error as Throwable
            // Cancellation is never turned into a failure result
            if (throwable is CancellationException) throw throwable
            // After this line the Failure holds a FailureResult, which the casts in the next block
            // rely on.
            outcome = Failure(toFailure(throwable))
        }
        if (outcome is Failure<*>) {
            val failure = outcome.error as FailureResult
            // Unit::class is passed as the expected payload type, matching the Success(Unit)
            // produced above.
            reportJsonDecodingError(failure, Unit::class)
            // Example: an HttpError with code 410 gives GONE, while 403 is not listed and becomes
            // UnknownLandlordVisitDateError carrying the original throwable.
            val error: LandlordVisitDateError = when (failure) {
                is IoError, is TimeoutError -> KnownLandlordVisitDateError.NETWORK
                is HttpError -> when (failure.code) {
                    400 -> KnownLandlordVisitDateError.BAD_REQUEST
                    401 -> KnownLandlordVisitDateError.UNAUTHORIZED
                    410 -> KnownLandlordVisitDateError.GONE
                    500 -> KnownLandlordVisitDateError.SERVER_ERROR
                    else -> UnknownLandlordVisitDateError(failure.throwable)
                }
                is ParsingError, is UnknownError -> UnknownLandlordVisitDateError(failure.throwable)
            }
            outcome = Failure(error)
        }
        return outcome
    }

    /**
     * Takes the DAO from the wrapped database and hands its database and a task built from the DAO
     * and entity to Oq.g_2.d; nothing is returned, so any failure can only reach the caller as a
     * thrown exception.
     */
    suspend fun insert(entity: MessageEntity) {
        val dao = (delegate as MessagingDatabase).messageDao()
        Oq.g_2.d(dao.database, Fs.i_2(dao, entity, null, 17))
    }

    /**
     * Unlike the rental-profile methods, a failure keeps its FailureResult and is not mapped to a
     * domain error before toCompletedResult is applied.
     */
    suspend fun setFenneZoBookingEnabled(adId: String, enabled: Boolean): Any? {
        var outcome: Outcome<*, *> = try {
            (delegate as FenneZoManagementApiService).putFenneZoBookingEnabled(
                adId,
                PutFenneZoBookingEnabledRequest(enabled)
            )
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val throwable = outcome.error as Throwable
            if (throwable is CancellationException) throw throwable
            outcome = Failure(toFailure(throwable))
        }
        if (outcome is Failure<*>) {
            reportJsonDecodingError(outcome.error as FailureResult, Unit::class)
        }
        return outcome.toCompletedResult()
    }

    /**
     * The response is wrapped but never read; the caller learns only whether the call threw, and a
     * failure is still reported before false is returned.
     */
    suspend fun shareRentalProfile(request: ShareRentalProfileRequest): Boolean {
        var outcome: Outcome<*, *> = try {
            Success((delegate as ValtaVoApiService).shareRentalProfile(request))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val throwable = outcome.error as Throwable
            if (throwable is CancellationException) throw throwable
            outcome = Failure(toFailure(throwable))
        }
        if (outcome is Failure<*>) {
            reportJsonDecodingError(outcome.error as FailureResult, oi0.O_2::class)
        }
        // Any failure, whatever its kind, collapses to false here, so callers cannot tell a
        // network error from an HTTP error.
        return outcome is Success<*>
    }

    /**
     * Calls updateTenantProfile and shares its failure mapping, toRentalProfileSaveError, with
     * createRentalProfile, so both report save errors the same way.
     */
    suspend fun updateRentalProfile(rentalProfile: RentalProfileRequest): Outcome<*, *> {
        var outcome: Outcome<*, *> = try {
            (delegate as ValtaVoApiService).updateTenantProfile(rentalProfile)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val throwable = outcome.error as Throwable
            if (throwable is CancellationException) throw throwable
            outcome = Failure(toFailure(throwable))
        }
        if (outcome is Failure<*>) {
            val failure = outcome.error as FailureResult
            reportJsonDecodingError(failure, Unit::class)
            outcome = Failure(toRentalProfileSaveError(failure))
        }
        return outcome
    }

    /**
     * Sends only subtype and value; the list that comes back is turned into
     * UserExtendedGarleVelItem objects.
     */
    suspend fun updateExtendedGarleVelItem(data: UpdatedExtendedGarleVelItem): Any? {
        var outcome: Outcome<*, *> = try {
            val body = ExtendedGarleVelItemBody(data.subtype, data.value)
            Success(
                (delegate as ExtendedGarleVelApiService)
                    .updateUserExtendedGarleVelItem(body)
            )
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val throwable = outcome.error as Throwable
            if (throwable is CancellationException) throw throwable
            outcome = Failure(toFailure(throwable))
        }
        if (outcome is Failure<*>) {
            reportJsonDecodingError(outcome.error as FailureResult, List::class)
        }
        // A null list is replaced by an empty one, so a response with no body still yields
        // Success(emptyList()).
        if (outcome is Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val items = outcome.value as List<UserExtendedGarleVelItemResponse>?
            outcome = Success(
                items?.map { UserExtendedGarleVelItem(it.subtype, it.value, it.description) }
                    ?: emptyList()
            )
        }
        // The FailureResult is unwrapped to its throwable, so callers of toCompletedResult see the
        // original exception rather than the classification.
        if (outcome is Failure<*>) {
            outcome = Failure((outcome.error as FailureResult).throwable)
        }
        return outcome.toCompletedResult()
    }

    /**
     * Unlike the other methods, the response is checked here rather than by the service.
     * Conversion through toFailure is deferred until after that check, so errors from the call and
     * from the check pass through the same single conversion.
     */
    suspend fun uploadWelrorenFile(requestBody: ug0.B_2): Outcome<*, *> {
        var outcome: Outcome<*, *> = try {
            Success((delegate as WelrorenIndexApiService).uploadFile(requestBody))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val throwable = outcome.error as Throwable
            if (throwable is CancellationException) throw throwable
        }
        // When response.a.p is false an HttpException is built from the response, and a null
        // response.b makes requireNotNull throw; either way the step becomes a Failure.
        if (outcome is Success<*>) {
            val response = outcome.value as oi0.O_2
            outcome = try {
                if (!response.a.p) throw HttpException(response)
                Success(requireNotNull(response.b))
            } catch (e: Throwable) {
                Failure(e)
            }
        }
        // From here on, failures from both stages are FailureResults.
        if (outcome is Failure<*>) {
            outcome = Failure(toFailure(outcome.error as Throwable))
        }
        if (outcome is Failure<*>) {
            val failure = outcome.error as FailureResult
            reportJsonDecodingError(failure, WelrorenIndexFileApiResponse::class)
            // The caller receives the plain throwable, not the FailureResult classification.
            outcome = Failure(failure.throwable)
        }
        return outcome
    }

    // Holds nothing itself: only stores are forwarded to the wrapped cache
    override fun a(): Long {
        return 0L
    }

    /**
     * Lookups always miss, because nothing is kept locally.
     */
    override fun b(key: g6.a_2): Boolean {
        return false
    }

    override fun c(key: g6.a_2): g6.b? {
        return null
    }

    /**
     * Nothing is held here, so there is nothing to clear.
     */
    override fun clear() {}

    /**
     * All four arguments are passed on unchanged to the delegate's l.
     */
    override fun d(key: g6.a_2, image: X5.j_2, extras: Map<String, Any>, size: Long) {
        (delegate as Dg.a_2).l(key, image, extras, size)
    }

    /**
     * The animation state is built from the velocity alone, with the start value set to 0.0f.
     */
    override suspend fun e(scope: h0.o0_2, offset: Float, velocity: Float, onAnimationStep: kotlin.jvm.functions.Function1): i0.a_2 {
        val animationState = b0.f_2.b(0.0f, velocity, 28)
        // Example: an offset of -30 with a velocity of 5 passes 30 as the second argument, and
        // with a velocity of 0 signum gives 0.
        val abs = Math.abs(offset)
        // Keeps the offset's distance but follows the direction of the velocity
        return i0.l.c(
            scope,
            Math.signum(velocity) * abs,
            offset,
            animationState,
            delegate as b0.j0_2,
            onAnimationStep
        ) as i0.a_2
    }

    /**
     * Calls createTenantProfile; apart from that call, the result shape and error mapping are the
     * same as in updateRentalProfile.
     */
    suspend fun createRentalProfile(request: RentalProfileRequest): Outcome<*, *> {
        var outcome: Outcome<*, *> = try {
            (delegate as ValtaVoApiService).createTenantProfile(request)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val throwable = outcome.error as Throwable
            if (throwable is CancellationException) throw throwable
            outcome = Failure(toFailure(throwable))
        }
        if (outcome is Failure<*>) {
            val failure = outcome.error as FailureResult
            reportJsonDecodingError(failure, Unit::class)
            outcome = Failure(toRentalProfileSaveError(failure))
        }
        return outcome
    }

    /**
     * The size argument is ignored.
     */
    override fun g(size: Long) {}

    /**
     * Wraps the account id in a request; like shareRentalProfile, it returns true only when the
     * call did not throw.
     */
    suspend fun deleteRentalProfile(accountId: String): Boolean {
        var outcome: Outcome<*, *> = try {
            Success((delegate as ValtaVoApiService).deleteRentalProfile(DeleteRentalProfileRequest(accountId)))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val throwable = outcome.error as Throwable
            if (throwable is CancellationException) throw throwable
            outcome = Failure(toFailure(throwable))
        }
        if (outcome is Failure<*>) {
            reportJsonDecodingError(outcome.error as FailureResult, oi0.O_2::class)
        }
        return outcome is Success<*>
    }

    /**
     * The response is kept just long enough for the failure check and is then replaced by Unit.
     * Failures become a TenantLandlordLinkDeletionError, for example 404 → NOT_FOUND, while 403 is
     * not listed and becomes the unknown variant.
     */
    suspend fun deleteTenantLandlordLink(request: DeleteTenantLandlordLinkRequest): Outcome<*, *> {
        var outcome: Outcome<*, *> = try {
            Success((delegate as ValtaVoApiService).deleteTenantLandlordLink(request))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val throwable = outcome.error as Throwable
            if (throwable is CancellationException) throw throwable
            outcome = Failure(toFailure(throwable))
        }
        if (outcome is Failure<*>) {
            reportJsonDecodingError(outcome.error as FailureResult, oi0.O_2::class)
        }
        // Callers never see the response body, only Success(Unit).
        if (outcome is Success<*>) {
            outcome = Success(Unit)
        }
        if (outcome is Failure<*>) {
            val failure = outcome.error as FailureResult
            val error: TenantLandlordLinkDeletionError = when (failure) {
                is IoError, is TimeoutError -> KnownTenantLandlordLinkDeletionError.NETWORK
                is HttpError -> when (failure.code) {
                    400 -> KnownTenantLandlordLinkDeletionError.BAD_REQUEST
                    401 -> KnownTenantLandlordLinkDeletionError.UNAUTHORIZED
                    404 -> KnownTenantLandlordLinkDeletionError.NOT_FOUND
                    500 -> KnownTenantLandlordLinkDeletionError.SERVER_ERROR
                    else -> UnknownTenantLandlordLinkDeletionError(failure.throwable)
                }
                is ParsingError, is UnknownError -> UnknownTenantLandlordLinkDeletionError(failure.throwable)
            }
            outcome = Failure(error)
        }
        return outcome
    }

    /**
     * Success is Unit whatever the service returns; a failure is reported and then reduced to its
     * throwable before toCompletedResult.
     */
    suspend fun deleteExtendedGarleVelItem(id: String): Any? {
        var outcome: Outcome<*, *> = try {
            (delegate as ExtendedGarleVelApiService).deleteUserExtendedGarleVelItem(id)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val throwable = outcome.error as Throwable
            if (throwable is CancellationException) throw throwable
            outcome = Failure(toFailure(throwable))
        }
        if (outcome is Failure<*>) {
            val failure = outcome.error as FailureResult
            reportJsonDecodingError(failure, Unit::class)
            outcome = Failure(failure.throwable)
        }
        return outcome.toCompletedResult()
    }

    /**
     * Each response item keeps only subtype and description, and a null list becomes an empty
     * list.
     */
    suspend fun getExtendedGarleVelItems(): Any? {
        var outcome: Outcome<*, *> = try {
            Success((delegate as ExtendedGarleVelApiService).getExtendedGarleVelItems())
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val throwable = outcome.error as Throwable
            if (throwable is CancellationException) throw throwable
            outcome = Failure(toFailure(throwable))
        }
        if (outcome is Failure<*>) {
            reportJsonDecodingError(outcome.error as FailureResult, List::class)
        }
        if (outcome is Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val items = outcome.value as List<ExtendedGarleVelItemResponse>?
            outcome = Success(
                items?.map { ExtendedGarleVelItem(it.subtype, it.description) } ?: emptyList()
            )
        }
        // As in the other list methods, only the throwable survives on failure.
        if (outcome is Failure<*>) {
            outcome = Failure((outcome.error as FailureResult).throwable)
        }
        return outcome.toCompletedResult()
    }

    /**
     * Removes only the callbacks posted with this menu as their token, which is the token o uses,
     * so a delayed action o queued for this menu is dropped.
     */
    override fun l(menu: p.m_2, item: MenuItem) {
        (delegate as p.g_2).f.removeCallbacksAndMessages(menu)
    }

    /**
     * Only network-type failures get their own error; every HTTP code, parsing error and unknown
     * error collapses into GeneratedDocumentUnknownError carrying the throwable.
     */
    suspend fun getGeneratedDocument(key: String): Outcome<*, *> {
        var outcome: Outcome<*, *> = try {
            Success((delegate as ValtaVoApiService).getGeneratedDocument(key))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val throwable = outcome.error as Throwable
            if (throwable is CancellationException) throw throwable
            outcome = Failure(toFailure(throwable))
        }
        if (outcome is Failure<*>) {
            val failure = outcome.error as FailureResult
            reportJsonDecodingError(failure, GeneratedDocumentResponse::class)
            val error: GeneratedDocumentError = when (failure) {
                is IoError, is TimeoutError -> GeneratedDocumentNetworkError
                is HttpError, is ParsingError, is UnknownError -> GeneratedDocumentUnknownError(failure.throwable)
            }
            outcome = Failure(error)
        }
        return outcome
    }

    /**
     * Only 400 and 401 have dedicated errors; any other HTTP code, for example 404, becomes
     * SharingStatusUnknownError.
     */
    suspend fun fetchRentalInformationSharingStatus(request: RentalInformationSharingStatusRequest): Outcome<*, *> {
        var outcome: Outcome<*, *> = try {
            Success((delegate as ValtaVoApiService).getRentalInformationSharingStatus(request))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val throwable = outcome.error as Throwable
            if (throwable is CancellationException) throw throwable
            outcome = Failure(toFailure(throwable))
        }
        if (outcome is Failure<*>) {
            val failure = outcome.error as FailureResult
            reportJsonDecodingError(failure, RentalInformationSharingStatus::class)
            val error: RentalInformationSharingStatusError = when (failure) {
                is IoError, is TimeoutError -> SharingStatusNetworkError
                is HttpError -> when (failure.code) {
                    400 -> SharingStatusBadRequestError
                    401 -> SharingStatusUnauthorizedError
                    else -> SharingStatusUnknownError(failure.throwable)
                }
                is ParsingError, is UnknownError -> SharingStatusUnknownError(failure.throwable)
            }
            outcome = Failure(error)
        }
        return outcome
    }

    /**
     * Passing a null token clears every pending callback on the handler, not just those for this
     * menu.
     */
    override fun o(menu: p.m_2, item: p.o_2) {
        val popup = delegate as p.g_2
        val handler = popup.f
        handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.h
        val size = showingMenus.size
        var index = -1
        for (i in 0 until size) {
            // Menus are compared by identity, so an equal but different menu object is not
            // matched.
            if (menu === (showingMenus[i] as p.f_2).b) {
                index = i
                break
            }
        }
        // If the menu is not among those shown, no delayed action is posted.
        if (index == -1) {
            return
        }
        // Moves to the entry after the match. Example: with two shown menus and the match at index
        // 1, index becomes 2 and next is null.
        index++
        val next = if (index < showingMenus.size) showingMenus[index] as p.f_2 else null
        // Delayed so that passing over an item does not act on it at once
        handler.postAtTime(D2.g0_2(17, this, next, item, menu, false), menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * Does its work only when the incoming insets differ from the stored ones; equal insets return
     * at once.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val coordinatorLayout = delegate as CoordinatorLayout
        if (coordinatorLayout.n != insets) {
            coordinatorLayout.n = insets
            // The flag is true only when insets.l() is positive.
            val hasInsets = insets != null && insets.l() > 0
            coordinatorLayout.o = hasInsets
            // Drawing is skipped only when the flag is false and there is no background.
            coordinatorLayout.setWillNotDraw(!hasInsets && coordinatorLayout.background == null)
            if (!insets.p()) {
                for (i in 0 until coordinatorLayout.childCount) {
                    val child = coordinatorLayout.getChildAt(i)
                    if (ViewCompat.p(child) && (child.layoutParams as m2.e_2).a != null && insets.p()) {
                        break
                    }
                }
            }
            // A new layout pass is requested only when the insets changed.
            coordinatorLayout.requestLayout()
        }
        // The same insets object is returned unchanged.
        return insets
    }

    /**
     * Unlike the other methods, there is no reportJsonDecodingError step here, and the response is
     * inspected inside the try, so every problem goes through one catch.
     */
    suspend fun getTenantLandlordLinks(): Outcome<*, *> {
        var outcome: Outcome<*, *> = try {
            val response = (delegate as ValtaVoApiService).getTenantLandlordLinks()
            val raw = response.a
            // When response.a.p is false, an HttpException is built from the response and handled
            // like a thrown call.
            if (!raw.p) throw HttpException(response)
            // A 204 answer or a missing body counts as an error
            val body = if (raw.d != 204) response.b else null
            if (body == null) throw HttpException(response)
            // On success the value is the body cast to List.
            Success(body as List<*>)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val throwable = outcome.error as Throwable
            if (throwable is CancellationException) throw throwable
            val failure = toFailure(throwable)
            val error: TenantLandlordLinksError = when (failure) {
                is IoError, is TimeoutError -> KnownTenantLandlordLinksError.NETWORK
                is HttpError -> when (failure.code) {
                    // This branch is where a 204 reply rejected above ends up once toFailure
                    // reports it as an HttpError with that code.
                    204 -> KnownTenantLandlordLinksError.NO_CONTENT
                    401 -> KnownTenantLandlordLinksError.UNAUTHORIZED
                    500 -> KnownTenantLandlordLinksError.SERVER_ERROR
                    else -> UnknownTenantLandlordLinksError(failure.throwable)
                }
                is ParsingError, is UnknownError -> UnknownTenantLandlordLinksError(failure.throwable)
            }
            outcome = Failure(error)
        }
        return outcome
    }

    /**
     * Example: an HttpError with code 403 gives RentalProfileForbiddenError, while 500 is not
     * listed and becomes RentalProfileUnknownError with the throwable.
     */
    suspend fun getRentalProfile(accountId: String): Outcome<*, *> {
        var outcome: Outcome<*, *> = try {
            Success((delegate as ValtaVoApiService).getRentalProfile(accountId))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val throwable = outcome.error as Throwable
            if (throwable is CancellationException) throw throwable
            outcome = Failure(toFailure(throwable))
        }
        if (outcome is Failure<*>) {
            val failure = outcome.error as FailureResult
            reportJsonDecodingError(failure, RentalProfileResponse::class)
            val error: RentalProfileError = when (failure) {
                is IoError, is TimeoutError -> RentalProfileNetworkError
                is HttpError -> when (failure.code) {
                    401 -> RentalProfileUnauthorizedError
                    403 -> RentalProfileForbiddenError
                    404 -> RentalProfileNotFoundError
                    else -> RentalProfileUnknownError(failure.throwable)
                }
                is ParsingError, is UnknownError -> RentalProfileUnknownError(failure.throwable)
            }
            outcome = Failure(error)
        }
        return outcome
    }

    /**
     * Same mapping as updateExtendedGarleVelItem, but it reads the user's items without sending
     * anything.
     */
    suspend fun getUserExtendedGarleVelItems(): Any? {
        var outcome: Outcome<*, *> = try {
            Success((delegate as ExtendedGarleVelApiService).getUserExtendedGarleVelItems())
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val throwable = outcome.error as Throwable
            if (throwable is CancellationException) throw throwable
            outcome = Failure(toFailure(throwable))
        }
        if (outcome is Failure<*>) {
            reportJsonDecodingError(outcome.error as FailureResult, List::class)
        }
        if (outcome is Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val items = outcome.value as List<UserExtendedGarleVelItemResponse>?
            outcome = Success(
                items?.map { UserExtendedGarleVelItem(it.subtype, it.value, it.description) }
                    ?: emptyList()
            )
        }
        if (outcome is Failure<*>) {
            outcome = Failure((outcome.error as FailureResult).throwable)
        }
        return outcome.toCompletedResult()
    }

    /**
     * Reads the count through Number, so any numeric type returned is accepted; the result is true
     * only when the count is 0.
     */
    suspend fun hasNoEntries(): Boolean {
        val counter = delegate as EntryCounter
        val count = Qf0.t_2.r(Ge.g_2.k(counter.source, OR.H_2.c)) as Number
        return count.toInt() == 0
    }

    /**
     * Only the form submission goes to the repository. A success value is replaced by Unit, and
     * any other outcome is returned exactly as received.
     */
    suspend fun submitProgramForm(
        data: SelroTecInputData,
        program: RealEstateProgram?,
        lot: RealEstateLot?,
        contact: ContactDetails?
    ): Outcome<*, *> {
        val result = (delegate as LeadFormRepository).soltaTiaForm(data, program, lot, contact)
        if (result is Success<*>) {
            return Success(Unit)
        }
        return result
    }

    /** Returns the key of the group entry whose list holds an option with the given value. */
    suspend fun findLinkKey(location: String): String? {
        // A failed structure fetch gives null through getOrNull, so the method returns null
        // instead of throwing.
        val structure = (delegate as FormsStructureRepository).getFormsStructure().getOrNull()
        if (structure != null) {
            // Only FormGroup fields and, inside them, FormList elements are searched; other
            // element types are skipped.
            for (element in structure.fields.values) {
                val group = element as? FormGroup
                if (group != null) {
                    for ((key, value) in group.elements) {
                        val list = value as? FormList
                        val match = list?.options?.firstOrNull { it.value == location }
                        if (match != null) {
                            // The first match in iteration order wins, and the key returned is the
                            // element's key inside its group, not the group's own key.
                            return key
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Passes the type straight to the repository and returns its Result untouched.
     */
    suspend fun loadContactForm(type: String): Result<*> {
        return (delegate as RepositoryDelegate).adFormOptionAnswerRepository(type)
    }

    /**
     * Two flags are combined into one Boolean. Example: a response where booking is enabled by the
     * host but not bookable by a guest gives Success(false).
     */
    suspend fun isFenneZoCreationTime(adId: String): Any? {
        var outcome: Outcome<*, *> = try {
            Success((delegate as FenneZoManagementApiService).getFenneZo(adId))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome is Failure<*>) {
            val throwable = outcome.error as Throwable
            if (throwable is CancellationException) throw throwable
            outcome = Failure(toFailure(throwable))
        }
        if (outcome is Failure<*>) {
            reportJsonDecodingError(outcome.error as FailureResult, GetFenneZoResponse::class)
        }
        if (outcome is Success<*>) {
            val response = outcome.value as GetFenneZoResponse
            outcome = Success(response.isBookingEnabledByHost && response.isBookableByGuest)
        }
        return outcome.toCompletedResult()
    }

    /**
     * The when covers every listed request subtype. Only AdLifeRequest uses the delegate, which
     * must be an AdEligibilityChecker; the other branches copy fields and never touch the
     * delegate.
     */
    suspend fun convertToUiModel(request: AdActionRequest): Any {
        return when (request) {
            is AdActionMultipleRequest -> AdActionMultipleRequestRepository(request.adIds)
            is AdActionSimpleRequest -> AdActionSimpleRequestRepository(request.adId)
            is AdLifeRequest -> {
                // Eligibility is computed from the request's items and stored with the other
                // fields.
                val isEligible = (delegate as AdEligibilityChecker).isEligible(request.items)
                AdLifeRequestRepository(request.userJourney, request.adId, isEligible, request.position)
            }
            is DepositRequest -> DepositRequestRepository(request.subCategoryId)
            is EditRequest -> EditRequestRepository(request.accountEnabled)
            is ProlongRequest -> ProlongRequestRepository(request.adId, request.subCategoryId)
        }
    }

    /**
     * Builds a task from the two flags and passes it, with the DAO's database, to Oq.g_2.e,
     * returning that call's result unchanged.
     */
    suspend fun observeMessagingState(signature: String, doNotDisturb: Boolean): Any? {
        return Oq.g_2.e(
            (delegate as MessagingDatabase).messageDao().database,
            Pw.t_2(doNotDisturb, signature, 1),
            false,
            true
        )
    }

    /**
     * Posts a runnable built around this adapter instead of running it directly, so the work
     * happens on a later turn of the delegate's queue.
     */
    fun scheduleUpdate() {
        val runnable = k.H_2(10, this)
        (delegate as te.q_2).m.n.post(runnable)
    }
}
