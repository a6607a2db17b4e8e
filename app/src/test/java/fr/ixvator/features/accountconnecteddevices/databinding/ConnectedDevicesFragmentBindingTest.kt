package fr.ixvator.features.accountconnecteddevices.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConnectedDevicesFragmentBindingTest {

    @Test
    fun `the fragment layout binds its error view and the included content`() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar,
        )
        val binding = ConnectedDevicesFragmentBinding.inflate(LayoutInflater.from(context))

        assertSame(binding.root, binding.dallaNoErrorView.parent)
        assertSame(binding.root, binding.content.root.parent)
    }
}
