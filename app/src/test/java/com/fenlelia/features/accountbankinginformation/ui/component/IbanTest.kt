/*
 * Composes Iban in a fresh Robolectric activity for each input and returns the texts of all
 * unmerged semantics nodes in tree order. The texts must be exactly the title followed by the
 * IBAN, or the title followed by the empty-IBAN description when the IBAN is null.
 */
package com.fenlelia.features.accountbankinginformation.ui.component

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.fenlelia.features.accountbankinginformation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IbanTest {

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    private fun textsShownFor(iban: String?): List<String> {
        // A new activity per call keeps the two compositions apart.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Iban(iban = iban) }
        ShadowLooper.idleMainLooper()
        // setContent puts a ComposeView in the content frame; its child is the composition's root.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = composeView.getChildAt(0) as ViewRootForTest
        // Without merging, each Text node is reported on its own instead of being folded into a
        // parent.
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun `the iban is shown under the title, a missing one gives the empty description`() {
        // This activity is not set up; it is only used to read string resources.
        val context = Robolectric.buildActivity(ComponentActivity::class.java).get()
        val title = context.getString(R.string.accountbankinginformation_iban_title)
        // assertEquals on a list means these texts and no others, in this order.
        assertEquals(listOf(title, "FR76 1234 5678"), textsShownFor("FR76 1234 5678"))
        assertEquals(
            listOf(title, context.getString(R.string.accountbankinginformation_empty_iban_description)),
            textsShownFor(null),
        )
    }
}
