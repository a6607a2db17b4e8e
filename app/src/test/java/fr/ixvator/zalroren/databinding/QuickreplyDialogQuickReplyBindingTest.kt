package fr.ixvator.zalroren.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuickreplyDialogQuickReplyBindingTest {

    @Test
    fun `the bound loading button hides its text while loading and shows it again when stopped`() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar,
        )
        val loadingButton = QuickreplyDialogQuickReplyBinding.inflate(LayoutInflater.from(context))
            .actionQuickReplyLoadingButton
        val button = loadingButton.findViewById<View>(fr.ixvator.common.R.id.button)!!
        val progressBar = loadingButton.findViewById<View>(fr.ixvator.common.R.id.progressBar)!!

        loadingButton.startLoading()
        assertEquals(View.INVISIBLE, button.visibility)
        assertEquals(View.VISIBLE, progressBar.visibility)

        loadingButton.stopLoading()
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(View.GONE, progressBar.visibility)
    }
}
