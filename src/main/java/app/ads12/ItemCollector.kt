/*
 * Waits for the first distinct readiness value from a ReadinessStep flow run on the checker's
 * context, and stops unless it is true. Otherwise it starts the shared extra items, a PrimaryTask
 * and, when includeExtra is set, an ExtraTask, each under a 500 ms limit. It then awaits every job
 * that was started.
 */
package app.ads12

import checks.ReadinessChecker
import common.SharedFunctions
import concurrency.PendingJob
import concurrency.Timeouts
import flows.Flows
import items.ItemSet
import jobs.JobLists
import readiness.ReadinessStep
import timeunits.TimeScale
import java.util.ArrayList

class ItemCollector(private val source: ProviderContext, private val includeExtra: Boolean) {
    suspend fun collect() {
        val checker = source.checker as ReadinessChecker
        val ready = Flows.first(
            Flows.distinct(Flows.buffered(Flows.runOn(Flows.fromBlock(ReadinessStep(2, null, checker)), checker.context), -1))
        )
        if (!(ready as Boolean)) return
        // Extra items are added first, so they start before the primary task.
        val tasks = buildList<ItemTask> {
            addAll(source.extraItems as ItemSet)
            add(PrimaryTask(1, source))
            if (includeExtra) add(ExtraTask(2, source))
        }
        val results = ArrayList<PendingJob>()
        for (task in tasks) {
            // each task gets at most 500 ms
            val timeout = SharedFunctions.toDuration(500, TimeScale.MILLISECONDS)
            // Tasks for which runWithin returns null are skipped and are not awaited.
            val job = Timeouts.runWithin(Timeouts.toMillis(timeout), TaskRunner(task, null, 0)) as PendingJob?
            if (job != null) {
                results.add(job)
            }
        }
        JobLists.awaitEach(results)
    }
}
