/*
 * A no-argument function object whose invocation simply calls the wrapped profile-click callback.
 */
package fr.ixvator.features.account.portal.part.ui

private class DashboardPartScreenDisplayProfileClick(private val onProfileClick: () -> Unit) : () -> Unit {
    override fun invoke() = onProfileClick()
}
