/*
 * Navigation action carrying an agreement id plus the origin it came from.
 */
package app.search.actions

class ShowAgreement(val agreementId: String, val from: String) : NavigationAction()
