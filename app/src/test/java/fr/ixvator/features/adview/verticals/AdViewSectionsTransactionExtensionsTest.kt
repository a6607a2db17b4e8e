/*
 * Checks the FragmentTransaction extensions that add, detach and remove ad view section fragments
 * inside a parent fragment. A parent with a container view is committed into a real activity. Each
 * step runs in its own child transaction committed with commitNow, so the next step sees its
 * result. Sections are tagged with their class's canonical name. The test uses that tag to find
 * them, and adding by that name brings back the detached instance.
 */
package fr.ixvator.features.adview.verticals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import fr.ixvator.features.adview.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * An empty fragment used only as a section type; its canonical name is the tag the test looks for.
 */
class AdViewTestSectionFragment : Fragment()

@RunWith(RobolectricTestRunner::class)
class AdViewSectionsTransactionExtensionsTest {

    /**
     * Supplies a view with the adViewContainer id inside the parent, for the section transactions
     * to use as their container.
     */
    class ParentFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.adViewContainer }
    }

    private val sectionName = AdViewTestSectionFragment::class.java.canonicalName!!

    private fun parent(): ParentFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val parent = ParentFragment()
        // commitNow attaches the parent at once, so its childFragmentManager is usable when the
        // test body starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, parent).commitNow()
        return parent
    }

    @Test
    fun `a section added twice is reused with the new arguments, detached then removed by its type`() {
        val parent = parent()
        val children = parent.childFragmentManager

        children.beginTransaction().apply { addSectionFragment<AdViewTestSectionFragment>(parent, bundleOf("step" to 1)) }.commitNow()
        val first = children.findFragmentByTag(sectionName)!!

        // Detaching keeps the fragment in the manager, which lets the next add find it again.
        children.beginTransaction().apply { detachSectionFragment<AdViewTestSectionFragment>(parent) }.commitNow()
        assertTrue(first.isDetached)

        // Adding by name after a detach must return the same instance, still the only child, with
        // its arguments replaced: step goes from 1 to 2.
        children.beginTransaction().apply { addSectionFragment(parent, sectionName, bundleOf("step" to 2)) }.commitNow()
        assertSame(first, children.findFragmentByTag(sectionName))
        assertEquals(1, children.fragments.size)
        assertEquals(2, first.requireArguments().getInt("step"))

        // Removing by type drops the fragment entirely, so looking up the tag returns null.
        children.beginTransaction().apply { removeSectionFragment<AdViewTestSectionFragment>(parent) }.commitNow()
        assertNull(children.findFragmentByTag(sectionName))
    }
}
