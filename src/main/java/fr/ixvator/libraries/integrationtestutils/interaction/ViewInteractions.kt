/*
 * Wraps common Espresso actions behind resource values: each function resolves its target through
 * view, which accepts R.id or R.string values, then performs a single ViewActions action on it.
 */
package fr.ixvator.libraries.integrationtestutils.interaction

import androidx.annotation.IdRes
import androidx.test.espresso.action.ViewActions
import fr.ixvator.libraries.integrationtestutils.utils.view

object ViewInteractions {
    fun click(@IdRes viewResId: Int) { view(viewResId).perform(ViewActions.click()) }
    fun longClick(@IdRes viewResId: Int) { view(viewResId).perform(ViewActions.longClick()) }
    fun swipeLeft(@IdRes viewResId: Int) { view(viewResId).perform(ViewActions.swipeLeft()) }
    /**
     * Espresso's scrollTo only works on views inside a scrollable parent such as a ScrollView.
     */
    fun scrollTo(@IdRes viewResId: Int) { view(viewResId).perform(ViewActions.scrollTo()) }
    fun typeText(@IdRes viewResId: Int, text: String) { view(viewResId).perform(ViewActions.typeText(text)) }
    fun clearText(@IdRes viewResId: Int) { view(viewResId).perform(ViewActions.clearText()) }
}
