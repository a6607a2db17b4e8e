/*
 * Either carries an ad count to show or hides it, as a payload-free singleton.
 */
package fr.ixvator.libraries.searchfilterscompose

sealed class PrivateCheckBoxAdCountState {
    class ShowAdCountDetails(val number: Long) : PrivateCheckBoxAdCountState()

    data object HideAdCountDetails : PrivateCheckBoxAdCountState()
}
