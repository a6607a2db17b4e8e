package fr.ixvator.features.dralatra.ui.create.situation

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DralaTraBottomSheetFragmentTest {

    private val results = mutableListOf<Int>()

    private fun showSheet(): Pair<FragmentActivity, DralaTraBottomSheetFragment> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        val host = controller.get().apply { setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
        controller.setup()
        host.supportFragmentManager.setFragmentResultListener("status_request", host) { _, bundle ->
            results += bundle.getInt("status_result")
        }
        DralaTraBottomSheetFragment.show(host.supportFragmentManager, arrayListOf("None", "Permanent", "Fixed term"), "status_request", "status_result", 1)
        host.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        return host to host.supportFragmentManager.fragments.single() as DralaTraBottomSheetFragment
    }

    @Test
    fun `picking a row sends its index and cancelling sends back the index given at show time`() {
        val (_, sheet) = showSheet()
        val list = sheet.requireView() as RecyclerView
        assertEquals(3, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2), results)

        val (_, other) = showSheet()
        other.requireDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2, 1), results)
    }
}
