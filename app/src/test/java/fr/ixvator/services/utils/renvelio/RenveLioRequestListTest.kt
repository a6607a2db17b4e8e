/*
 * Exercises RenveLioRequestList, a queue of RenveLioRequest objects taken from the front with
 * remove(0). A lower priority number is served first, and forceRequestOnTop bypasses that order.
 * Adding a request changes both the queue and the request in place: ids cancel against queued ids
 * of the other type and merge into a queued request of the same type. addRequest returns true only
 * when the new request itself was queued.
 */
package fr.ixvator.services.utils.renvelio

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class RenveLioRequestListTest {

    /**
     * Tag and third argument are fixed. The id list is mutable because addRequest removes and
     * merges ids in place.
     */
    private fun request(type: Int, priority: Int, vararg ids: Int) =
        RenveLioRequest(type, "tag", 0, priority, ids.toMutableList())

    @Test
    fun `requests are queued by priority and a forced one goes on top`() {
        val list = RenveLioRequestList()
        val low = request(1, 5, 1)
        val high = request(0, 1, 2)
        val forced = request(1, 9, 3)

        assertTrue(list.addRequest(low))
        assertTrue(list.addRequest(high))
        // With priority 9 the forced request would sort last, yet it comes out first.
        list.forceRequestOnTop(forced)

        assertSame(forced, list.remove(0))
        assertSame(high, list.remove(0))
        assertSame(low, list.remove(0))
        assertTrue(list.isEmpty)
    }

    @Test
    fun `ids shared with a queued request of the other type cancel out of both`() {
        val list = RenveLioRequestList()
        val delete = request(1, 1, 1, 2)
        list.addRequest(delete)

        val save = request(0, 2, 2, 3)
        assertTrue(list.addRequest(save))
        // Id 2 was in both requests, so it is removed from each, leaving 1 and 3. The new request
        // still has an id left, so it is queued.
        assertEquals(listOf(1), delete.ids)
        assertEquals(listOf(3), save.ids)

        // A new request whose ids all cancel is not queued, and the emptied queued one is dropped.
        assertFalse(list.addRequest(request(1, 3, 3)))
        assertSame(delete, list.remove(0))
        assertTrue(list.isEmpty)
    }

    @Test
    fun `a request of a queued type is merged into it, and removePatches drops the saves`() {
        val list = RenveLioRequestList()
        val save = request(0, 1, 1, 2)
        val delete = request(1, 2, 7)
        list.addRequest(save)
        list.addRequest(delete)

        // This has the same type as the queued save, so its ids merge into that request. Id 2 is
        // not added twice, which leaves three ids, and false shows no new entry was queued.
        assertFalse(list.addRequest(request(0, 1, 2, 3)))
        assertEquals(setOf(1, 2, 3), save.ids.toSet())
        assertEquals(3, save.ids.size)

        // Drops the type 0 requests, leaving only the type 1 one.
        list.removePatches()
        assertSame(delete, list.remove(0))
        assertTrue(list.isEmpty)
    }
}
