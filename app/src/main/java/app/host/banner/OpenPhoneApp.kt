/*
 * Carries a phone number as an ActionMarker; unlike its neighbours it is public.
 */
package app.host.banner

data class OpenPhoneApp(val phoneNumber: String) : ActionMarker
