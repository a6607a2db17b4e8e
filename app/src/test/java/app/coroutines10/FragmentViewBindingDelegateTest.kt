/*
 * Drives a fragment through add, detach and attach inside a Robolectric activity to check the
 * viewBinding delegate. The binding wraps the fragment's current view and is reused while that
 * view lives. When the view is destroyed, the binding goes to the release callback, and a new one
 * is built for the next view.
 */
package app.coroutines10

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import fr.ixvator.common.android.extensions.viewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentViewBindingDelegateTest {

    class Binding(private val view: View) : ViewBinding {
        override fun getRoot(): View = view
    }

    class Screen : Fragment() {
        val released = mutableListOf<Binding>()
        /**
         * The release lambda runs with the released binding as its receiver, so this list records
         * each binding as it is let go.
         */
        val binding by viewBinding(::Binding) { released += this }
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext())
    }

    @Test
    fun `the binding lives as long as its view and is released when the view goes`() {
        val manager = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        val screen = Screen()
        manager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val first = screen.binding
        assertSame(screen.requireView(), first.root)
        assertSame(first, screen.binding)

        // Detaching destroys the fragment's view but keeps the fragment, and that is what triggers
        // the release.
        manager.beginTransaction().detach(screen).commitNow()
        assertEquals(listOf(first), screen.released)

        manager.beginTransaction().attach(screen).commitNow()
        val second = screen.binding
        assertNotSame(first, second)
        assertSame(screen.requireView(), second.root)
    }
}
