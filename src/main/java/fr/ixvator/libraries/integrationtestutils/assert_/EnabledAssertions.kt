package fr.ixvator.libraries.integrationtestutils.assert_

import androidx.test.espresso.ViewInteraction
import androidx.test.espresso.matcher.ViewMatchers.isEnabled
import fr.ixvator.libraries.integrationtestutils.utils.assert_
import fr.ixvator.libraries.integrationtestutils.utils.assertNot
import fr.ixvator.libraries.integrationtestutils.utils.view

/**
 * Helpers in this object check only that a view is enabled, never its visibility.
 */
object EnabledAssertions {
    /**
     * Assert that view is enable or not
     *
     * ```
     * onView(withId(R.id.nnwb)).shouldBe(Enable.Enabled)
     * onView(withText("Click here")).shouldBe(Enable.Disabled)
     * ```
     */
    fun ViewInteraction.shouldBe(enabled: Enable): ViewInteraction = when (enabled) {
        // Checks the view's own enabled flag; a parent being disabled does not make this fail.
        Enable.Enabled -> assert_(isEnabled())
        // Uses assertNot rather than a negated matcher, so the view must still exist in the
        // hierarchy.
        Enable.Disabled -> assertNot(isEnabled())
    }

    /**
     * Assert that view is enabled
     *
     * @param resId Resource Id
     */
    fun assertIsEnabled(resId: Int): ViewInteraction =
        view(resId).assert_(isEnabled())

    /**
     * Assert that view is disabled
     *
     * @param resId Resource Id
     */
    fun assertIsDisabled(resId: Int): ViewInteraction =
        view(resId).assertNot(isEnabled())
}
