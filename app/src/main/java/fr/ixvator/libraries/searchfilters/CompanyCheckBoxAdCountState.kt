/*
 * An internal sealed state that either shows count details holding a Long or hides them.
 */
package fr.ixvator.libraries.searchfilters

internal sealed class CompanyCheckBoxAdCountState {
    class ShowAdCountDetails(val number: Long) : CompanyCheckBoxAdCountState()

    data object HideAdCountDetails : CompanyCheckBoxAdCountState()
}
