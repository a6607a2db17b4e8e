package com.smartadserver.android.library.coresdkdisplay.util

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.smartadserver.android.library.coresdkdisplay.util.SCSUiUtil.Position
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SCSUiUtilTest {

    // Cutout of 10 on every side, system bars of 1, 2, 3 and 48 (left, top, right, bottom).
    private val insets = WindowInsetsCompat.Builder()
        .setInsets(WindowInsetsCompat.Type.displayCutout(), Insets.of(10, 10, 10, 10))
        .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 48))
        .build()

    private fun padded(position: Position): List<Int> {
        val view = View(RuntimeEnvironment.getApplication()).apply { setPadding(5, 5, 5, 5) }
        SCSUiUtil.updatePaddingForCutoutNavBarAndSystemBars(view, insets, position)
        return listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
    }

    @Test
    fun `in portrait only the bottom adds the system bars, and each position pads its own sides`() {
        assertEquals(listOf(5, 10, 5, 5), padded(Position.TOP))
        assertEquals(listOf(5, 10, 10, 5), padded(Position.TOP_RIGHT))
        assertEquals(listOf(10, 10, 5, 5), padded(Position.TOP_LEFT))
        assertEquals(listOf(10, 5, 10, 58), padded(Position.BOTTOM))
        assertEquals(listOf(5, 5, 10, 58), padded(Position.BOTTOM_RIGHT))
        assertEquals(listOf(10, 10, 10, 58), padded(Position.FULLSCREEN))
    }

    @Test
    @Config(qualifiers = "land")
    fun `in landscape every side adds the system bars`() {
        assertEquals(listOf(11, 12, 13, 58), padded(Position.FULLSCREEN))
        assertEquals(listOf(11, 5, 13, 58), padded(Position.BOTTOM))
    }
}
