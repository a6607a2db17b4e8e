package fr.ixvator.common.logging

import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class FileLoggingTreeTest {
    @After
    fun uproot() = Timber.uprootAll()

    @Test
    fun `each log line is appended to the day's file in the colour of its priority`() {
        Timber.plant(FileLoggingTree())

        Timber.tag("Payment").e("card refused")
        Timber.tag("Payment").w("retrying")

        val day = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val text = File(folder, "IxvatorDebug/$day.html").readText()
        assertTrue(text, text.contains("background:red;") && text.contains("Payment: card refused</p>"))
        assertTrue(text, text.contains("background:orange;") && text.contains("Payment: retrying</p>"))
    }
}
