/*
 * Walks an array of ObserverAction and calls tracker.syncAdd or tracker.syncRemove for each ADD or
 * REMOVE. Each call receives the action's position in the array, and NO_OP entries are skipped.
 * Before each sync call, the loop's locals are copied into fields and label is set. A resume after
 * suspension can then restore them and continue with the next action. invoke creates a fresh copy
 * per call, so the walk always starts at position 0.
 */
package app.adview.lambdas

import app.ui2.ComposeUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class ObserverSyncContinuation(
    private val actionList: Array<ObserverAction>,
    private val tracker2: InvalidationTracker,
    private val observer2: TableObserver,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * These fields hold the loop state between suspensions. They are filled only when an ADD or
     * REMOVE is reached.
     */
    private var actions = emptyArray<ObserverAction>()
    private lateinit var tracker: InvalidationTracker
    private lateinit var observer: TableObserver
    /**
     * The position to continue from after a resume, one past the index given to the last sync
     * call.
     */
    private var resultIndex = 0
    private var actionIndex = 0
    private var actionCount = 0
    private var label = 0

    /**
     * value is ignored, and the copy carries only the constructor data and the new completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ObserverSyncContinuation(
            actionList,
            tracker2,
            observer2,
            completion as Continuation<Any?>,
        )
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        val continuation = p2 as Continuation<*>
        return (create(p1, continuation) as ObserverSyncContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var actionIndex: Int
        val actions: Array<ObserverAction>
        val count: Int
        var indx: Int
        val tracker: InvalidationTracker
        val observer: TableObserver
        var proceed: Boolean
        // Labels 1 and 2 resume identically, because ADD and REMOVE differ only in which sync call
        // ran.
        if (label != 0) {
            if (label == 1 || label == 2) {
                count = actionCount
                actionIndex = this.actionIndex
                indx = resultIndex
                observer = this.observer
                tracker = this.tracker
                actions = this.actions
                ComposeUtils.throwIfFailure(result)
                proceed = true
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            ComposeUtils.throwIfFailure(result)
            actions = actionList
            count = actions.size
            actionIndex = 0
            tracker = tracker2
            observer = observer2
            indx = 0
            // proceed is true on resume, meaning the current action has finished and the loop must
            // advance first.
            proceed = false
        }
        while (true) {
            if (proceed) {
                indx = resultIndex
                actionIndex++
                proceed = false
            }
            if (actionIndex < count) {
                when (actions[actionIndex]) {
                    // indx advances with actionIndex, so both always name the same array position.
                    ObserverAction.NO_OP -> {
                        indx++
                        actionIndex++
                    }
                    ObserverAction.ADD -> {
                        this.actions = actions
                        this.tracker = tracker
                        this.observer = observer
                        // Example: for [NO_OP, ADD, REMOVE], syncAdd gets index 1 and resultIndex
                        // becomes 2. After advancing, syncRemove gets index 2.
                        resultIndex = indx + 1
                        this.actionIndex = actionIndex
                        actionCount = count
                        label = 1
                        val status = tracker.syncAdd(observer, indx, this)
                        if (status == suspended) return suspended
                        // If the sync call returned without suspending, the loop advances within
                        // this same call.
                        proceed = true
                    }
                    ObserverAction.REMOVE -> {
                        this.actions = actions
                        this.tracker = tracker
                        this.observer = observer
                        resultIndex = indx + 1
                        this.actionIndex = actionIndex
                        actionCount = count
                        label = 2
                        val status = tracker.syncRemove(observer, indx, this)
                        if (status == suspended) return suspended
                        proceed = true
                    }
                }
            } else {
                // Reached once every action is processed. An empty array returns here at once.
                return Unit
            }
        }
    }
}
