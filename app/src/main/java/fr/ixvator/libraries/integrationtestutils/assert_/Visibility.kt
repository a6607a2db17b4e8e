/*
 * VisibilityAssertions.shouldBe checks effective visibility for VISIBLE or GONE, so an INVISIBLE
 * view matches neither.
 */
package fr.ixvator.libraries.integrationtestutils.assert_

sealed class Visibility {
    object Visible : Visibility()
    object Gone : Visibility()
}
