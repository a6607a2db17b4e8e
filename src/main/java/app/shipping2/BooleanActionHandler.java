/*
 * A one-argument callback that takes a Boolean flag and, when it is true, launches a
 * NavigationStateTask on the captured coroutine scope with the shared AdOptionsNavigationState. A
 * false flag does nothing. The variant fixed at construction only decides the mode number handed
 * to the task. The call returns Unit either way, without waiting for the coroutine.
 */
package app.shipping2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import state.AdOptionsNavigationState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import navigation.NavigationStateTask;

public final class BooleanActionHandler implements Function1 {
    // Selects which task mode is launched when the flag is true
    public final int variant;
    public final CoroutineScope scope;
    public final AdOptionsNavigationState state;

    public BooleanActionHandler(CoroutineScope coroutineScope, AdOptionsNavigationState adOptionsNavigationState, int variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.state = adOptionsNavigationState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // Unboxing throws NullPointerException for null, and the cast throws ClassCastException
        // for a non-Boolean argument, both before anything is launched.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = this.scope;
        AdOptionsNavigationState adOptionsNavigationState = this.state;
        // Variant to mode: 0 gives 3, 1 gives 4, 2 gives 5, 3 gives 1, and any other value gives
        // 2. For example, variant 3 with true launches a task built with mode 1.
        switch (i) {
            case 0:
                if (booleanValue) {
                    NavigationStateTask task = new NavigationStateTask(adOptionsNavigationState, null, 3);
                    // EmptyCoroutineContext adds nothing to the scope's own context, and
                    // CoroutineStart.DEFAULT schedules the task right away. launch returns at once
                    // with its Job, which is not kept.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                }
                return unit;
            case 1:
                if (booleanValue) {
                    NavigationStateTask task2 = new NavigationStateTask(adOptionsNavigationState, null, 4);
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task2);
                }
                return unit;
            case 2:
                if (booleanValue) {
                    NavigationStateTask task3 = new NavigationStateTask(adOptionsNavigationState, null, 5);
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task3);
                }
                return unit;
            case 3:
                if (booleanValue) {
                    NavigationStateTask task4 = new NavigationStateTask(adOptionsNavigationState, null, 1);
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task4);
                }
                return unit;
            default:
                if (booleanValue) {
                    NavigationStateTask task5 = new NavigationStateTask(adOptionsNavigationState, null, 2);
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task5);
                }
                return unit;
        }
    }
}
