/*
 * Two-state value. VisibilityAssertions.shouldBe maps Displayed to isDisplayed and Hidden to its
 * negation.
 */
package fr.ixvator.libraries.integrationtestutils.assert_

sealed class Display {
    object Displayed : Display()
    object Hidden : Display()
}
