package app.flow2

import fr.ixvator.repositories.libertixrepository.entities.PageSettingEntity
import fr.ixvator.repositories.libertixrepository.entities.SlotEntity

/**
 * A set of pre-defined transformations of page settings and their slots.
 */
class SlotExtractor(val mode: Int) : (Any?) -> Any? {
    /**
     * Mode 0 expects a PageSettingEntity and any other mode a SlotEntity; a value of another type
     * throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val page = value as PageSettingEntity
                // The sequence is lazy, so later transforms pull slots one at a time.
                return page.slots.asSequence()
            }
            else -> {
                val slot = value as SlotEntity
                return slot.position
            }
        }
    }

    companion object {
        /** Extract a page's slots as a sequence. */
        @JvmField
        val PAGE_SLOTS = SlotExtractor(0)

        /** Extract slot's position. */
        @JvmField
        val SLOT_POSITION = SlotExtractor(1)
    }
}
