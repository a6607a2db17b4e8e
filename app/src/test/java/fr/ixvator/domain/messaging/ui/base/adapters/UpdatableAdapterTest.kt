/*
 * Exercises UpdatableAdapter's list operations through a minimal adapter over Message items whose
 * identity is their id. Appending adds unknown items at the end and replaces a known one where it
 * stands. Prepending puts items on top in the given order and moves a known one up, replacing it.
 * delete removes an item matched by id.
 */
package fr.ixvator.domain.messaging.ui.base.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblera.domain.messaging.ui.utils.Diff
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdatableAdapterTest {

    /** Equal by id only, as a message is the same message whatever its text. */
    private class Message(val id: Int, val text: String) : Diff<Message> {
        /**
         * areItemsTheSame matches by id and areContentsTheSame by text, so an edit counts as the
         * same item with changed contents.
         */
        override fun areItemsTheSame(newItem: Message) = id == newItem.id
        override fun areContentsTheSame(newItem: Message) = text == newItem.text
        override fun equals(other: Any?) = other is Message && other.id == id
        override fun hashCode() = id
        override fun toString() = "$id:$text"
    }

    private class MessageAdapter : UpdatableAdapter<RecyclerView.ViewHolder, Message>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        /**
         * Exposes the adapter's get, which must return null for an index past the end.
         */
        fun at(index: Int): Message? = get(index)
    }

    @Test
    fun `new messages go to the end and a known message is updated where it stands`() {
        val adapter = MessageAdapter()

        adapter.appendOrUpdate(listOf(Message(1, "a"), Message(2, "b"), Message(3, "c")))
        adapter.appendOrUpdate(Message(2, "b edited"))

        // The edit kept index 1 and did not add a fourth item.
        assertEquals("[1:a, 2:b edited, 3:c]", adapter.items.toString())
        // Index 3 is one past the last of the three items.
        assertNull(adapter.at(3))
    }

    @Test
    fun `older messages go on top in their order, moving a known one up, and a deleted one leaves`() {
        val adapter = MessageAdapter()
        adapter.appendOrUpdate(listOf(Message(3, "c"), Message(4, "d")))

        adapter.prependOrUpdate(listOf(Message(1, "a"), Message(4, "d edited")))
        // A new Message instance is passed, and it is matched because equals compares ids.
        adapter.delete(Message(3, "c"))

        assertEquals("[1:a, 4:d edited]", adapter.items.toString())
    }
}
