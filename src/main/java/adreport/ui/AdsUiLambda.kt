/*
 * Maps an integer case to one of many small one-argument functions, each casting its argument to
 * the type that case expects and returning a value or Unit. Two cases turn a FailureResult into a
 * typed request exception, and case 26 builds a pair from two values, the second made with case
 * 27.
 */
package adreport.ui

import E1.l
import E1.w_2
import E1.x_2
import a0.C
import a0.L
import a0.S_2
import a0.T_2
import a0.q_2
import app.appsdata.SwitchLambda
import app.booking.model.BookingStatus
import app.listing8.AdItem
import app.logging2.DebugLogBuffer
import app.result.FailureResult
import app.result.HttpError
import d1.n_2
import fr.ixvator.features.adreport.AdReportOption
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import fr.ixvator.repositories.zendavio.exceptions.ZendaVioRequestException
import fr.ixvator.repositories.zendavio.exceptions.UnpauseAdsRequestException

// Holds several small lambdas in one class; caseIndex picks the one that runs.
class AdsUiLambda(val caseIndex: Int) : Function1<Any?, Any?> {
	/**
	 * Each branch casts p with as, so an argument of the wrong type throws ClassCastException; any
	 * caseIndex outside 0 to 28, negative ones included, falls to the last branch.
	 */
	override fun invoke(p: Any?): Any? = when (caseIndex) {
		0 -> {
			p as AdReportOption
			1
		}
		// Cases 1 to 5 make the same call on their receiver, so these indices behave alike.
		1 -> {
			val receiver = p as l
			w_2.f(receiver)
			Unit
		}
		2 -> {
			val receiver = p as l
			w_2.f(receiver)
			Unit
		}
		3 -> {
			val receiver = p as l
			w_2.f(receiver)
			Unit
		}
		4 -> {
			val receiver = p as l
			w_2.f(receiver)
			Unit
		}
		5 -> {
			val receiver = p as l
			w_2.f(receiver)
			Unit
		}
		6 -> {
			p as AdItem
			MapSearchViewModel.UNSET_INDEX
			Unit
		}
		7 -> {
			val receiver = p as l
			w_2.e(receiver)
			Unit
		}
		8 -> {
			val receiver = p as l
			x_2.a(receiver)
			w_2.s(receiver, "PrimaryButton")
			Unit
		}
		9 -> {
			p as l
			Unit
		}
		10 -> {
			// Cases 10 to 12 each append one fixed line to the log buffer.
			val logger = p as DebugLogBuffer
			logger.addLine("AD CLOSED")
			Unit
		}
		11 -> {
			val logger = p as DebugLogBuffer
			logger.addLine("Response : AD LOADED")
			Unit
		}
		12 -> {
			val logger = p as DebugLogBuffer
			logger.addLine("AD OPENED")
			Unit
		}
		13 -> {
			val logger = p as DebugLogBuffer
			logger.addLine("ValraRen json = $logger")
			Unit
		}
		14 -> {
			val focusProperties = p as n_2
			focusProperties.b(false)
			Unit
		}
		15 -> {
			p as String
			Unit
		}
		16 -> {
			// Cases 16 and 17 both return the status's value unchanged.
			val it = p as BookingStatus
			it.value
		}
		17 -> {
			val it = p as BookingStatus
			it.value
		}
		18 -> {
			val receiver = p as l
			w_2.q(receiver, 1)
			Unit
		}
		19 -> {
			val receiver = p as l
			w_2.e(receiver)
			Unit
		}
		20 -> {
			p as l
			Unit
		}
		21 -> {
			p as String
			Unit
		}
		22 -> {
			p as String
			Unit
		}
		23 -> {
			p as AdItem
			Unit
		}
		24 -> {
			val failure = p as FailureResult
			// HTTP 400 and 403 get dedicated exceptions; any other code, for example 500, becomes
			// a generic exception with the message "Response code : 500".
			val exception: UnpauseAdsRequestException = when (failure) {
				is HttpError -> when (val code = failure.code) {
					400 -> UnpauseAdsRequestException.MalformedUnpauseAdsRequestException
					403 -> UnpauseAdsRequestException.UnpausingForbiddenAdsException
					else -> UnpauseAdsRequestException.GenericUnpauseAdsRequestException("Response code : $code")
				}
				else -> {
					// A non-HTTP failure whose throwable has no message yields a generic exception
					// with an empty message.
					val message = failure.throwable.message ?: ""
					UnpauseAdsRequestException.GenericUnpauseAdsRequestException(message)
				}
			}
			exception
		}
		25 -> {
			val failure = p as FailureResult
			// Same mapping as case 24, with 403 mapped to the pausing-forbidden exception.
			val exception: ZendaVioRequestException = when (failure) {
				is HttpError -> when (val code = failure.code) {
					400 -> ZendaVioRequestException.MalformedZendaVioRequestException
					403 -> ZendaVioRequestException.PausingForbiddenAdsException
					else -> ZendaVioRequestException.GenericZendaVioRequestException("Response code : $code")
				}
				else -> {
					val message = failure.throwable.message ?: ""
					ZendaVioRequestException.GenericZendaVioRequestException(message)
				}
			}
			exception
		}
		26 -> {
			p as q_2
			val enter: S_2 = L.m(1, SwitchLambda(21))
			// The second value takes case 27, which negates its Int, so 40 passed to it becomes
			// -40.
			val exit: T_2 = L.p(1, AdsUiLambda(27))
			androidx.compose.animation.a_2.b
			C(enter, exit)
		}
		27 -> {
			val value = p as Int
			-value
		}
		28 -> {
			p as l
			Unit
		}
		else -> {
			p as l
			Unit
		}
	}
}
