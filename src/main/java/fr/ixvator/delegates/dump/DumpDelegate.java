/*
 * Holds what a dump of the screen's runtime state needs. Dependency injection supplies the async
 * request, reference and thread pool services. Weak references keep the activity's main looper and
 * support fragment manager without holding them alive. It also holds a table naming each dump
 * action with a description, and a printer that discards lines until it is given a writer.
 */
package fr.ixvator.delegates.dump;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import fr.ixvator.LBCApplication;
import fr.ixvator.async.AsyncRequest;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.util.LBCThreadPoolExecutor;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Delegate to dump extra values.
 */
public class DumpDelegate {

    /**
     * List of actions and their commands.
     */
    private static final HashMap<String, String> ACTION_COMMAND_MAP = new HashMap<String, String>() {
        {
            put("async_request", "Show async request dump infos");
            put("activity", "Show activity dump infos");
            put("update_manager", "Show update manager dump infos");
            put("thread_pools", "Show thread pool executor dump infos");
            put("added_fragments", "Show added fragments dump infos");
            put("main_looper", "Main looper dump infos");
        }
    };

    public interface OnDumpListener {

    }

    /**
     * Weak, so this delegate never keeps the looper reachable. Code reading it must handle get()
     * returning null.
     */
    private final WeakReference<Looper> mWeakLooper;

    /**
     * Weak for the same reason. A fragment manager outliving its activity would otherwise be kept
     * here.
     */
    private final WeakReference<FragmentManager> mWeakFragmentManager;

    @Inject
    protected AsyncRequest mAsyncRequest;

    @Inject
    protected ReferenceService mReferenceService;

    @Inject
    protected LBCThreadPoolExecutor mThreadPoolExecutor;

    private final OnDumpListener mOnDumpListener;

    private final MutablePrintWriterPrinter mMutablePrintWriterPrinter;

    public DumpDelegate(FragmentActivity activity, OnDumpListener onDumpListener) {
        // Injection runs first, so the @Inject fields are set before the constructor reads
        // anything else.
        LBCApplication.get(activity).getDelegateComponent().resolveDependencies(this);
        mWeakLooper = new WeakReference<>(activity.getMainLooper());
        mWeakFragmentManager = new WeakReference<>(activity.getSupportFragmentManager());
        mOnDumpListener = onDumpListener;
        // Created without a writer, so its println output is dropped.
        mMutablePrintWriterPrinter = new MutablePrintWriterPrinter();
    }

}
