/*
 * Builds a cookie header value from an encoded Didomi token and a secure instance id. cookie()
 * fetches both values and passes them to buildCookies, which returns a ResultOf. cookie() then
 * logs any failure as a warning and reduces the result to the string or null.
 */
package fr.ixvator.libraries.pub.providers

import androidx.annotation.VisibleForTesting

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag

import fr.ixvator.libraries.consentcookieprovider.ConsentCookieProvider
import fr.ixvator.libraries.encodeddidomiprovider.EncodedDidomiProvider
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.repositories.secureinstanceid.SecureInstanceIdRepository as SecureInstanceIdProvider

import javax.inject.Inject

internal open class ConsentCookieProviderImpl @Inject constructor(
	private val encodedDidomiProvider: EncodedDidomiProvider,
	private val secureInstanceIdProvider: SecureInstanceIdProvider,
) : ConsentCookieProvider {
	
	override fun cookie(): String? {
		val result = buildCookies(
			encodedDidomiToken = encodedDidomiProvider.token(),
			secureInstanceId = secureInstanceIdProvider.getSecureInstanceId(),
		)
		if (result is ResultOf.Failure) {
			val priority = Logger.Priority.WARN
			val logger = Logger.instance
			// The isLoggable check comes first so the throwable is only turned into a log message
			// when WARN output is enabled.
			if (logger.isLoggable(priority)) {
				logger.log(priority, tag(), result.value.asLog())
			}
		}
		return result.successOrNull()
	}
	
	fun buildCookies(
		encodedDidomiToken: String?,
		secureInstanceId: String?,
	): ResultOf<String, Throwable> {
		// Only the Didomi token is required. A null token fails the whole cookie, whatever the
		// instance id is.
		return if (encodedDidomiToken != null) {
			val didomiTokenCookie = "$DIDOMI_TOKEN_COOKIE_KEY=$encodedDidomiToken"
			// This string is built even when the id is null, but it is appended only when the id
			// is non-null. With token "abc" and id "x" the result is
			// "didomi_token=abc;__Secure-InstanceId=x;". With a null id it is "didomi_token=abc;".
			val instanceIdCookie = "$INSTANCE_ID_COOKIE_KEY=$secureInstanceId"
			ResultOf.Success(
				StringBuilder("$didomiTokenCookie;")
					.apply { if (secureInstanceId != null) append("$instanceIdCookie;") }
					.toString()
			)
		} else {
			ResultOf.Failure(Throwable("encodedDidomiToken is null. Cookie can't be created"))
		}
	}
	
	@VisibleForTesting
	companion object {
		const val DIDOMI_TOKEN_COOKIE_KEY = "didomi_token"
		const val INSTANCE_ID_COOKIE_KEY = "__Secure-InstanceId"
	}
}
