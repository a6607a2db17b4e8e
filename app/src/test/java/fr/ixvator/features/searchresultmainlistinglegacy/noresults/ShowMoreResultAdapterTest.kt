package fr.ixvator.features.searchresultmainlistinglegacy.noresults

import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShowMoreResultAdapterTest {

    @Test
    fun `the single show more row is a labelled button that calls back on a click`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents)
        var clicks = 0
        val adapter = ShowMoreResultAdapter { clicks++ }

        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        holder.itemView.performClick()

        assertEquals(1, adapter.itemCount)
        assertTrue((holder.itemView as Button).text.isNotBlank())
        assertEquals(1, clicks)
    }
}
