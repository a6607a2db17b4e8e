package fr.ixvator.sellerpromise.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class P2pSellerPromiseActivityBindingTest {

    @Test
    fun `the root view switcher shows the content container holding the form and the snackbar`() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar,
        )
        val binding = P2pSellerPromiseActivityBinding.inflate(LayoutInflater.from(context))

        assertSame(binding.root, binding.p2pSellerPromiseActivityViewSwitcher)
        assertSame(
            binding.p2pSellerPromiseActivityContentContainer,
            binding.p2pSellerPromiseActivityViewSwitcher.currentView,
        )
        assertSame(binding.p2pSellerPromiseActivityContentContainer, binding.p2pSellerPromiseFormContainer.parent)
        assertSame(binding.p2pSellerPromiseActivityContentContainer, binding.sellerPromiseStateSnackbar.parent)
    }
}
