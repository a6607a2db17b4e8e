/*
 * Callback contract that is handed a string id through onUserClicked.
 */
package fr.ixvator.ui.views.materialviews.showcase

interface MaterialIntroListener {
    fun onUserClicked(materialIntroViewId: String)
}
