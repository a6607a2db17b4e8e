package valtevio.tracking

/**
 * consentParams is built once at construction, so it reflects valtevio and aaid as given
 * then.
 */
data class Track(val valtevio: Boolean, val aaid: String?) {
  
  private val appLaunchingEventName = "valtevio-valtevio-app_launching"
  private val channel = "vertical"
  /**
   * mics_consent carries the Boolean as "true" or "false"; adv_id stays null when aaid is null.
   */
  private val consentParams: Map<String, String?> = mapOf(
    "project_name" to "valtevio",
    "step_name" to "get_consent",
    "mics_consent" to valtevio.toString(),
    "adv_id" to aaid
  )
  
  fun getEventName() = appLaunchingEventName
  fun getChannel() = channel
  fun getConsentParams() = consentParams
}
