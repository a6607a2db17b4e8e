package accountsession

/**
 * A var: assigning it changes what every later caller runs, unlike clearTokenStore.
 */
var ClearTokenStoreCopy : (suspend a3.b.() -> Unit) = a3.b::clear
