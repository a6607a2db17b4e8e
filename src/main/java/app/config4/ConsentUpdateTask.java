package app.config4;

import app.tasks.TaskDispatcher;
import com.optimizely.ab.android.shared.a_2;

import java.util.Objects;

/**
 * Runnable that carries a holder plus two long values and, when run, reposts itself through a
 * dispatcher on the owning component's position object.
 */
public final class ConsentUpdateTask implements Runnable {
    public final long timestamp;
    public final long elapsedTime;
    public final a_2 holder;

    public ConsentUpdateTask(a_2 holder, long timestamp, long elapsedTime) {
        Objects.requireNonNull(holder);
        this.holder = holder;
        this.timestamp = timestamp;
        this.elapsedTime = elapsedTime;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Hands this task over to the owning component's scheduler.
        PeriodPosition position = ((SizeTransform) ((MainThreadComponent) this.holder.b).parent).position;
        // The position is prepared before the post so the dispatcher receives it in a usable
        // state.
        SizeTransform.prepare(position);
        position.post(new TaskDispatcher(26, this));
    }
}
