/*
 * Produces a Base64 token from a compact JSON summary of the user's Didomi consent state: the user
 * id plus enabled and disabled vendor and purpose ids. token() calls buildToken(), which fails
 * while the wrapper is not ready. Otherwise buildToken() serializes the state through
 * getHttpConsentString() and encodes the UTF-8 bytes. Failures are logged and become null. An
 * oversized encoding is a success carrying null, so token() also returns null in that case, but
 * without logging a warning.
 */
package fr.ixvator.libraries.pub.providers

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag

import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface
import fr.ixvator.libraries.encodeddidomiprovider.EncodedDidomiProvider
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull

import javax.inject.Inject

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.addAllStrings
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

import org.jetbrains.annotations.VisibleForTesting

@OptIn(ExperimentalEncodingApi::class)
internal class EncodedDidomiProviderImpl @Inject constructor(
	private val didomiWrapper: DidomiWrapperInterface,
) : EncodedDidomiProvider {
	
	override fun token(): String? {
		val result = buildToken()
		if (result is ResultOf.Failure) {
			val priority = Logger.Priority.WARN
			val logger = Logger.instance
			if (logger.isLoggable(priority)) {
				logger.log(priority, tag(), result.value.asLog())
			}
			println("Encoded failed")
		}
		return result.successOrNull()
	}
	
	/**
	 * Success may hold null, meaning the consent JSON was too large to encode within the length
	 * limit.
	 */
	fun buildToken(): ResultOf<String?, Throwable> {
		if (!didomiWrapper.isReady) {
			println("didomiWrapper.isReady() = ${didomiWrapper.isReady}")
			return ResultOf.Failure(Throwable("didomi is not ready"))
		}
		val userConsentString = getHttpConsentString()
		val encodedDidomiToken = userConsentString.toByteArray(Charsets.UTF_8)
			.encodeToBase64IfNotTooLong()
		return ResultOf.Success(encodedDidomiToken)
	}
	
	/** Returns null when the Base64 result is longer than 4096 characters. */
	fun ByteArray.encodeToBase64IfNotTooLong(): String? {
		val encoded = Base64.encode(this)
		println("Encoded data lenght: ${encoded.length}")
		// Base64 output length is 4 × ceil(bytes / 3). A 3072-byte JSON gives exactly 4096
		// characters and is kept, while 3073 bytes gives 4100 and yields null.
		return encoded.takeIf { it.length <= 4096 }
	}
	
	@VisibleForTesting
	internal fun getHttpConsentString(): String {
		val userId = didomiWrapper.didomiUserId
		val vendors = didomiWrapper.vendorIdsWithCustomNamespace
		val purposes = didomiWrapper.purposeIds
		// The resulting shape is
		// {"user_id":…,"vendors":{"enabled":[…],"disabled":[…]},"purposes":{"enabled":[…],"disabled":[…]}},
		// with arrays in the order the wrapper returns the ids.
		val json = buildJsonObject {
			put(key = "user_id", value = userId)
			putJsonObject(key = "vendors") {
				putJsonArray(key = "enabled") {
					addAllStrings(vendors.enabledVendorIds)
				}
				putJsonArray(key = "disabled") {
					addAllStrings(vendors.disabledVendorIds)
				}
			}
			putJsonObject(key = "purposes") {
				putJsonArray(key = "enabled") {
					addAllStrings(purposes.enabledPurposeIds)
				}
				putJsonArray(key = "disabled") {
					addAllStrings(purposes.disabledPurposeIds)
				}
			}
		}
		
		// The default Json instance writes no whitespace, so the token's length grows only with
		// the user id and the number and length of the ids.
		return Json.encodeToString(value = json)
	}
}
