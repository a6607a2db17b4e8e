package app.config4;

import android.os.Looper;
import app.os.LooperHandler;
import app.refresh.RefreshListener;
import coroutine.continuation.StringListBuilder;
import com.optimizely.ab.android.shared.a_2;

/**
 * Component whose helper holder points back at itself, so tasks built from the holder can reach
 * this component's parent.
 */
public final class MainThreadComponent extends ColumnScope {
    public LooperHandler handler;
    public boolean enabled = true;
    public final StringListBuilder refreshTask = new StringListBuilder(12, this);
    public final RefreshListener listener = new RefreshListener(this);
    public final a_2 holder;

    public MainThreadComponent(SizeTransform sizeTransform) {
        super(sizeTransform);
        // The back-reference is set before the holder is published, so readers of holder.b never
        // see it empty.
        a_2 sharedHelper = new a_2();
        sharedHelper.b = this;
        this.holder = sharedHelper;
    }

    /**
     * Must run on the main thread; the handler is created lazily once and then reused.
     */
    public final void ensureHandler() {
        ensureMainThread();
        if (this.handler == null) {
            this.handler = new LooperHandler(Looper.getMainLooper(), 4);
        }
    }

    @Override
    public final boolean isSyncEnabled() {
        return false;
    }
}
