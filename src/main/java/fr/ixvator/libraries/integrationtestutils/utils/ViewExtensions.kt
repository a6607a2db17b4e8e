/*
 * Entry points for Espresso lookups and assertions: view picks a matcher from a resource value or
 * from literal text, and assert and assertNot wrap check and return the interaction so calls can
 * chain.
 */
package fr.ixvator.libraries.integrationtestutils.utils

import android.view.View
import androidx.test.espresso.Espresso
import androidx.test.espresso.ViewInteraction
import androidx.test.espresso.assertion.ViewAssertions
import androidx.test.espresso.matcher.ViewMatchers
import org.hamcrest.Matcher
import org.hamcrest.Matchers

fun view(resId: Int): ViewInteraction = Espresso.onView(resId.resourceMatcher())
fun view(text: String): ViewInteraction = Espresso.onView(ViewMatchers.withText(text))

fun ViewInteraction.assert(viewMatcher: Matcher<View>): ViewInteraction = check(ViewAssertions.matches(viewMatcher))
/**
 * The negated matcher passes when the view exists but does not match; matches still fails when no
 * view is found at all.
 */
fun ViewInteraction.assertNot(viewMatcher: Matcher<View>): ViewInteraction = assert(Matchers.not(viewMatcher))
