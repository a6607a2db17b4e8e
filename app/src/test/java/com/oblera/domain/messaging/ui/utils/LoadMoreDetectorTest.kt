/*
 * Drives a LoadMoreDetector with a layout manager whose window size is fixed and whose first
 * visible position the test sets. A counter records how often the load callback runs.
 */
package com.oblera.domain.messaging.ui.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoadMoreDetectorTest {

    private val context = RuntimeEnvironment.getApplication()
    private var firstVisible = 0

    /**
     * Five children out of 21 items, so a first visible position of 16 gives 16 + 5 = 21 and
     * reaches the end.
     */
    private val layoutManager = object : LinearLayoutManager(context) {
        override fun getChildCount() = 5
        override fun getItemCount() = 21
        override fun findFirstVisibleItemPosition() = firstVisible
    }

    private var loads = 0
    private val detector = LoadMoreDetector.create(layoutManager) { loads++ }
    private val list = RecyclerView(context)

    @Test
    fun `reaching the end loads once until the load stops`() {
        // 15 + 5 = 20 stays short of 21 items, so no load starts.
        firstVisible = 15
        detector.onScrolled(list, 0, 10)
        assertEquals(0, loads)

        // The first scroll at the end loads. The second scroll does not, because a load is still
        // in progress.
        firstVisible = 16
        detector.onScrolled(list, 0, 10)
        detector.onScrolled(list, 0, 10)
        assertEquals(1, loads)

        // stopLoading re-arms the detector, so the next scroll at the end loads again.
        detector.stopLoading()
        detector.onScrolled(list, 0, 10)
        assertEquals(2, loads)
    }

    @Test
    fun `a disabled detector never loads`() {
        firstVisible = 16
        detector.setEnabled(false)
        detector.onScrolled(list, 0, 10)
        assertEquals(0, loads)
    }
}
