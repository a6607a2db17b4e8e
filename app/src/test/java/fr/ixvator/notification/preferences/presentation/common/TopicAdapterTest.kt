/*
 * Drives the topic adapter inside a real RecyclerView under Robolectric. Each row's switch shows
 * its topic's state, and tapping a row reports its key with the flipped state through
 * onClickListener. Turning isEnabled off and laying out again disables every switch without
 * reporting anything.
 */
package fr.ixvator.notification.preferences.presentation.common

import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.notification.R
import fr.ixvator.notification.preferences.presentation.common.entity.UiTopic
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TopicAdapterTest {

    @Test
    fun aTappedRowReportsItsTopicWithTheNewStateAndRebindsReportNothing() {
        // SwitchCompat rows need an AppCompat theme to inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val messages = UiTopic("messages", android.R.string.ok, isActivated = false)
        val offers = UiTopic("offers", android.R.string.cancel, isActivated = true)
        val reported = mutableListOf<Pair<String, Boolean>>()
        val adapter = TopicAdapter().apply {
            submitList(listOf(messages, offers))
            isEnabled = true
            // Each callback is recorded as the topic key paired with the new checked state.
            onClickListener = { topic, checked -> reported += topic.key to checked }
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // The list creates and binds view holders only once it is measured and laid out, here at
        // an exact 1080 by 1920.
        fun layout() {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        fun switch(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<SwitchCompat>(R.id.notificationTopicActivatedSwitch)!!
        layout()

        assertEquals(listOf(false, true), (0..1).map { switch(it).isChecked })
        // Row 0 is messages, unchecked, so its tap must report true.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(listOf("messages" to true), reported)

        adapter.isEnabled = false
        // The new layout rebinds the rows with isEnabled false. The unchanged report list below
        // shows that rebinding does not fire the listener.
        layout()
        assertEquals(listOf(false, false), (0..1).map { switch(it).isEnabled })
        assertEquals(listOf("messages" to true), reported)
    }
}
