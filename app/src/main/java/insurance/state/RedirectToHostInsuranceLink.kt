/*
 * Listing action that carries the URL to redirect to for host insurance.
 */
package insurance.state

data class RedirectToHostInsuranceLink(val url: String) : ListingAction
