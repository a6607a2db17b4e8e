/*
 * Runs emoji-compat initialization off the calling thread. The constructor picks which context to
 * keep in a. Then a(...) builds a one-thread executor and hands this object, the argument and the
 * executor to a DispatchRunnable, which runs on that same executor.
 */
package com.optimizely.ab.android.shared;

import app.background.DispatchRunnable;

import app.jalnodor.ClickableModifiers;

import threading.NamedThreadFactory;

import android.content.Context;

import androidx.emoji2.text.i_2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class f_2 implements i_2
{

    public final Context a;

    public f_2(final Context context, final int kind)
    {
        // Kind 1 keeps the application context rather than the caller's context. Any other kind
        // keeps the context exactly as passed.
        switch (kind)
        {
            case 1:
                a = context.getApplicationContext();
                break;

            default:
                a = context;
                break;
        }
    }

    @Override
    public final void a(final ClickableModifiers clickableModifiers)
    {
        final NamedThreadFactory threadFactory = new NamedThreadFactory(1, "EmojiCompatInitializer");
        // Core size 0 and max 1 mean at most one worker. The unbounded deque queues extra tasks
        // instead of rejecting them, and an idle worker ends after 15 seconds.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The executor is passed along as well as used, so the runnable can schedule later work on
        // the same thread.
        DispatchRunnable dispatchRunnable = new DispatchRunnable(this, clickableModifiers, threadPoolExecutor, 3);
        threadPoolExecutor.execute(dispatchRunnable);
    }
}
