/*
 * A function object that passes its String argument unchanged to the wrapped callback.
 */
package fr.ixvator.features.account.portal.part.ui

private class DashboardPartScreenDisplaySectionClick(private val onSectionClick: (String) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) = onSectionClick(it)
}
