package fr.ixvator.libraries.integrationtestutils.assert_

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.test.espresso.Espresso.onView
import androidx.test.espresso.ViewInteraction
import androidx.test.espresso.matcher.ViewMatchers
import androidx.test.espresso.matcher.ViewMatchers.isDisplayed
import androidx.test.espresso.matcher.ViewMatchers.isRoot
import androidx.test.espresso.matcher.ViewMatchers.withEffectiveVisibility
import androidx.test.espresso.matcher.ViewMatchers.withText
import fr.ixvator.libraries.integrationtestutils.utils.assert_
import fr.ixvator.libraries.integrationtestutils.utils.assertNot
import fr.ixvator.libraries.integrationtestutils.utils.view
import org.hamcrest.Matchers

/**
 * Displayed helpers test on-screen rendering, while visible helpers test only the effective
 * visibility flag.
 */
object VisibilityAssertions {

    /**
     * Assert that window is displayed
     *
     * @sample `assertRootIsDisplayed()`
     */
    fun assertRootIsDisplayed() =
        onView(isRoot()).assert_(isDisplayed())

    /**
     * Assert that view is displayed or not
     *
     * ```
     * onView(withId(R.id.nnwb)).shouldBe(Display.Displayed)
     * onView(withText("Click here")).shouldBe(Display.Hidden)
     * ```
     */
    fun ViewInteraction.shouldBe(displayed: Display) = when (displayed) {
        // Fails when the view is laid out but scrolled off-screen, even if its visibility is
        // VISIBLE.
        Display.Displayed -> assert_(isDisplayed())
        // The view must exist; a view missing from the hierarchy makes this fail instead of
        // passing.
        Display.Hidden -> assertNot(isDisplayed())
    }

    /**
     * Assert that view is displayed
     *
     * @param resId Resource Id
     */
    fun assertIsDisplayed(resId: Int): ViewInteraction =
        view(resId).assert_(isDisplayed())

    /**
     * Assert that view is not displayed
     *
     * @param resId Resource Id
     */
    fun assertIsNotDisplayed(resId: Int): ViewInteraction =
        view(resId).assertNot(isDisplayed())

    /**
     * Assert that view is displayed
     *
     * @param text Text
     */
    fun assertIsDisplayed(text: String): ViewInteraction =
        view(text).assert_(isDisplayed())

    /**
     * Assert that view is not displayed
     *
     * @param text Text
     */
    fun assertIsNotDisplayed(text: String): ViewInteraction =
        view(text).assertNot(isDisplayed())

    /**
     * Assert that view is displayed with text
     *
     * @param viewId Resource Id
     */
    fun assertIsDisplayed(
        @IdRes viewId: Int,
        text: String,
    ): ViewInteraction =
        view(viewId).assert_(Matchers.allOf(isDisplayed(), withText(text)))

    /**
     * Assert that view is displayed with text
     *
     * @param viewId Resource Id
     * @param stringId Text Resource Id
     */
    fun assertIsDisplayed(
        @IdRes viewId: Int,
        @StringRes stringId: Int,
    ): ViewInteraction =
        view(viewId).assert_(Matchers.allOf(isDisplayed(), withText(stringId)))

    /**
     * Assert that view has a certain visibility
     *
     * ```
     * onView(withId(R.id.nnwb)).shouldBe(Visibility.Visible)
     * onView(withText("Click here")).shouldBe(Visibility.Gone)
     * ```
     */
    fun ViewInteraction.shouldBe(visibility: Visibility) = when (visibility) {
        // Effective visibility also checks ancestors, so a visible child inside a gone parent
        // fails this check.
        Visibility.Visible -> assert_(withEffectiveVisibility(ViewMatchers.Visibility.VISIBLE))
        // An INVISIBLE view fails this branch because only GONE is accepted, not every non-visible
        // state.
        Visibility.Gone -> assert_(withEffectiveVisibility(ViewMatchers.Visibility.GONE))
    }

    /**
     * Assert that a view is visible on the screen
     *
     * @param resId Resource Id
     */
    fun assertIsVisible(resId: Int): ViewInteraction =
        view(resId).assert_(withEffectiveVisibility(ViewMatchers.Visibility.VISIBLE))

    /**
     * Assert that a view is not visible on the screen
     *
     * @param resId Resource Id
     */
    fun assertIsNotVisible(resId: Int): ViewInteraction =
        view(resId).assert_(withEffectiveVisibility(ViewMatchers.Visibility.GONE))
}
