/*
 * Same factory as CreateSegmentFunction: makes a SemaphoreSegment from id and previous segment,
 * passing 0, through one shared CREATE_SEGMENT instance.
 */
package app.coroutines.sync

internal class CreateSegmentFunctionAlt : (Long, SemaphoreSegment) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment): SemaphoreSegment =
        SemaphoreSegment(id, prev, 0)

    companion object {
        val CREATE_SEGMENT = CreateSegmentFunctionAlt()
    }
}
