/*
 * Holds the settings for a 3DS2 payment component: the shared checkout params plus an optional UI
 * customization, a requestor app URL and a block list of device parameters. Equality, hash and
 * text form are written by hand over all four properties. Two instances are equal only when every
 * property matches.
 */
package payment.adyen3ds

import app.timer.CheckoutParams
import com.adyen.threeds2.customization.UiCustomization

class Adyen3DS2ComponentParams(
  val commonComponentParams: CheckoutParams,                  // params shared with the other components
  val uiCustomization: UiCustomization? = null,               // optional 3DS2 UI customization
  val threeDSRequestorAppURL: String? = null,                 // optional 3DS2 requestor app URL
  val deviceParameterBlockList: Set<Any>? = null // device parameters to exclude
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Adyen3DS2ComponentParams) return false

    if (commonComponentParams != other.commonComponentParams) return false
    if (uiCustomization != other.uiCustomization) return false
    if (threeDSRequestorAppURL != other.threeDSRequestorAppURL) return false
    if (deviceParameterBlockList != other.deviceParameterBlockList) return false
    return true
  }

  override fun hashCode(): Int {
    var result = commonComponentParams.hashCode()
    // Each step multiplies by 31 and adds the next hash, using 0 for null. With h as the common
    // params hash and all three optional values null, the result is 31*(31*(31*h)) = 29791*h.
    result = 31 * result + (if (uiCustomization != null) uiCustomization.hashCode() else 0)
    result = 31 * result + (if (threeDSRequestorAppURL != null) threeDSRequestorAppURL.hashCode() else 0)
    result = 31 * result + (if (deviceParameterBlockList != null) deviceParameterBlockList.hashCode() else 0)
    return result
  }

  override fun toString(): String {
    return "Adyen3DS2ComponentParams(" +
      "commonComponentParams=$commonComponentParams, " +
      "uiCustomization=$uiCustomization, " +
      "threeDSRequestorAppURL=$threeDSRequestorAppURL, " +
      "deviceParameterBlockList=$deviceParameterBlockList" +
      ")"
  }
}
