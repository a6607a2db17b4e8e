/*
 * ThreadLocal whose kind, fixed at construction, decides what a thread receives on its first get.
 * Kinds 0 to 4 give a Long zero, a PathMeasure, a Path or a four-float array. Any other kind gives
 * a UI dispatcher tied to that thread's Looper. Each thread then reuses its own object without
 * sharing it with other threads.
 */
package app.support;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import app.config5.SafeParcelReader;
import app.jalnodor.ClickableModifiers;

public final class ThreadLocalValues extends ThreadLocal {
    public final int kind;

    public ThreadLocalValues(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return 0L;
            case 1:
                return new PathMeasure();
            case 2:
                return new Path();
            // Kinds 2 and 3 build the same type, but each ThreadLocalValues instance holds its own
            // Path for each thread, so the two never alias.
            case 3:
                return new Path();
            case 4:
                return new float[4];
            default:
                // Dispatcher bound to the current thread's looper, combined with its frame clock.
                Object companion = AndroidUiDispatcher.m;
                android.view.Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // If initialValue throws, get() passes the IllegalStateException on and stores
                // nothing, so a later get on the same thread tries again.
                if (looper != null) {
                    Handler handler = SafeParcelReader.createHandler(looper);
                    AndroidUiDispatcher dispatcher = new AndroidUiDispatcher(choreographer, handler);
                    return ClickableModifiers.combine(dispatcher, dispatcher.l);
                }
                throw new IllegalStateException("no Looper on this thread");
        }
    }
}
