/*
 * Builds each new SemaphoreSegment from an id and its previous segment, with 0 as the third
 * argument; CREATE_SEGMENT shares one instance.
 */
package app.coroutines.sync

internal class CreateSegmentFunction : (Long, SemaphoreSegment) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment): SemaphoreSegment =
        SemaphoreSegment(id, prev, 0)
    companion object {
        val CREATE_SEGMENT = CreateSegmentFunction()
    }
}
