package fr.ixvator.libraries.integrationtestutils.assert_

import androidx.test.espresso.ViewInteraction
import androidx.test.espresso.matcher.ViewMatchers.isFocused
import androidx.test.espresso.matcher.ViewMatchers.isSelected
import fr.ixvator.libraries.integrationtestutils.utils.assert_
import fr.ixvator.libraries.integrationtestutils.utils.assertNot
import fr.ixvator.libraries.integrationtestutils.utils.view

/**
 * Also holds the focus helpers, so focus and selection assertions share one import.
 */
object SelectedAssertions {
    /**
     * Assert a view is selected
     *
     * @param resId Resource Id
     */
    fun assertIsSelected(resId: Int): ViewInteraction =
        view(resId).assert_(isSelected())

    /**
     * Assert a view is not selected
     *
     * @param resId Resource Id
     */
    fun assertIsNotSelected(resId: Int): ViewInteraction =
        view(resId).assertNot(isSelected())

    /**
     * Assert that view is focused
     *
     * @param resId Resource Id
     */
    fun assertIsFocused(resId: Int): ViewInteraction =
        view(resId).assert_(isFocused())

    /**
     * Assert that view is not focused
     *
     * @param resId Resource Id
     */
    fun assertIsNotFocused(resId: Int): ViewInteraction =
        view(resId).assertNot(isFocused())
}
