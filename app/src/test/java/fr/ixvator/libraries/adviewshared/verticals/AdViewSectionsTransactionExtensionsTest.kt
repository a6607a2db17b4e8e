/*
 * Checks the section helpers on a parent fragment's child manager by running add, detach, add
 * again and remove in turn. A section's tag is its class's canonical name, so adding a detached
 * section again must reuse the same instance with the new arguments. A real activity and a parent
 * fragment give the helpers a working fragment manager.
 */
package fr.ixvator.libraries.adviewshared.verticals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import fr.ixvator.libraries.adviewshared.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Top level, as section fragments are: the tag is the canonical name, which the class loader reads. */
class SectionFragment : Fragment() {
    /**
     * Returns a bare frame, so the section can be attached without any layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext())
}

@RunWith(RobolectricTestRunner::class)
class AdViewSectionsTransactionExtensionsTest {

    /**
     * The parent's view takes adViewContainer as its id, so a view with that id exists inside the
     * parent when sections are added.
     */
    class Parent : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply { id = R.id.adViewContainer }
    }

    @Test
    fun `a detached section is reattached with the new arguments instead of being created again`() {
        val parent = Parent()
        // The parent is committed with commitNow, so its view exists before any child transaction
        // runs.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, parent).commitNow()
        val children = parent.childFragmentManager

        // Every child transaction uses commitNow, so the lookup right after it already sees the
        // result.
        children.beginTransaction().apply { addSectionFragment<SectionFragment>(parent, bundleOf("page" to 1)) }.commitNow()
        val section = children.findFragmentByTag(SectionFragment::class.java.canonicalName)!!
        children.beginTransaction().apply { detachSectionFragment<SectionFragment>(parent) }.commitNow()
        children.beginTransaction().apply { addSectionFragment<SectionFragment>(parent, bundleOf("page" to 2)) }.commitNow()

        // assertSame shows the second add reused the detached instance. The page argument of 2 and
        // isDetached being false show it was reattached with the new bundle.
        assertSame(section, children.findFragmentByTag(SectionFragment::class.java.canonicalName))
        assertEquals(2, section.requireArguments().getInt("page"))
        assertEquals(false, section.isDetached)

        // After removal the manager no longer holds the fragment, so its tag finds nothing.
        children.beginTransaction().apply { removeSectionFragment<SectionFragment>(parent) }.commitNow()
        assertNull(children.findFragmentByTag(SectionFragment::class.java.canonicalName))
    }
}
