package com.fenlelia.libraries.pubretriever.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PubretrieverNativeLayoutContainerBindingTest {

    @Test
    fun `the native ad view is the root and holds the media view`() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar,
        )
        val binding = PubretrieverNativeLayoutContainerBinding.inflate(LayoutInflater.from(context))

        assertSame(binding.root, binding.unifiedAuctionContentAdViewId)
        assertSame(binding.root, binding.unifiedAuctionMediaId.parent)
    }
}
