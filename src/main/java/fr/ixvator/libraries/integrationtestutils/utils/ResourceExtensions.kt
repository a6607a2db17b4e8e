/*
 * Turns an Android resource value into an Espresso view matcher by asking the app under test for
 * its resource type.
 */
package fr.ixvator.libraries.integrationtestutils.utils

import android.view.View
import androidx.test.espresso.matcher.ViewMatchers
import androidx.test.platform.app.InstrumentationRegistry
import org.hamcrest.Matcher

fun Int.resourceMatcher(): Matcher<View> {
    val resourceTypeName = InstrumentationRegistry.getInstrumentation().targetContext.resources.getResourceTypeName(this)
    // An R.id value matches the view with that id, an R.string value matches views showing that
    // text, and any other type, such as a drawable, throws.
    return when (resourceTypeName) {
        "id" -> ViewMatchers.withId(this)
        "string" -> ViewMatchers.withText(this)
        else -> throw RuntimeException("The id argument must be R.id.* or R.string.*, but was $resourceTypeName")
    }
}
