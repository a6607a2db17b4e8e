/*
 * Binds HeaderAdapter with a rating, a source name and a retrieval time. It then checks that the
 * source text contains the name and that the last-update text contains the time as
 * DateFormatter.short formats its epoch milliseconds.
 */
package fr.ixvator.features.tortenia.ui.rating

import android.widget.FrameLayout
import android.widget.TextView
import fr.ixvator.common.android.text.format.DateFormatter
import fr.ixvator.features.tortenia.R
import java.time.Instant
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HeaderAdapterTest {

    @Test
    fun `the header shows where the rating comes from and when it was fetched`() {
        val retrievalTime = Instant.parse("2024-03-05T10:00:00Z")
        val adapter = HeaderAdapter(HeaderModel(4.5, "Google", retrievalTime))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)

        adapter.onBindViewHolder(holder, 0)

        val root = holder.itemView
        assertTrue(root.findViewById<TextView>(R.id.ratingSource)!!.text.contains("Google"))
        assertTrue(
            root.findViewById<TextView>(R.id.ratingLastUpdate)!!.text
                .contains(DateFormatter.short(retrievalTime.toEpochMilli()))
        )
    }
}
