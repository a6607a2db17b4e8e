/*
 * Checks getParentOptionFromChild, which maps an option id to the parent whose child name it
 * contains, and gives null when no parent matches.
 */
package fr.ixvator.entities.enumeration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ParentOptionTest {

    @Test
    fun `an option id falls under the parent whose child name it contains`() {
        assertEquals(ParentOption.TOP_LIST, ParentOption.getParentOptionFromChild("top_list"))
        // The id spelled toplist without an underscore falls under BUMP, not TOP_LIST, so the two
        // are told apart by the exact child name.
        assertEquals(ParentOption.BUMP, ParentOption.getParentOptionFromChild("sub_toplist"))
        assertEquals(ParentOption.BUMP, ParentOption.getParentOptionFromChild("daily_bump30"))
        assertEquals(ParentOption.GALLERY, ParentOption.getParentOptionFromChild("gallery30"))
        assertEquals(ParentOption.PHOTOSUP, ParentOption.getParentOptionFromChild("photosup"))
        assertNull(ParentOption.getParentOptionFromChild("video"))
    }
}
