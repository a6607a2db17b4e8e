/*
 * One suspend-lambda class runs three cache-directory jobs, chosen by mode. Mode 0 empties, or
 * creates, a search_responses subfolder and returns it. Mode 1 reports whether the directory's
 * length lies between 1024 and 5242880. Any other mode deletes the directory itself and reports
 * whether that worked. invoke uses create to build a fresh instance with the same directory and
 * mode before running invokeSuspend, so one template instance can be started many times. No branch
 * suspends, so each returns its value at once.
 */
package app.search.cache;

import kotlin.coroutines.Continuation;
import app.coroutine4.CoroutineState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import java.io.File;

public final class SearchCacheCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Only 0 and 1 are specific; every
     * other value takes the deletion branch, and create rewrites it as 2.
     */
    public final int mode;
    public final File cacheDirectory;

    public SearchCacheCleaner(File cacheDirectory, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.cacheDirectory = cacheDirectory;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new SearchCacheCleaner(this.cacheDirectory, continuation, 0);
            case 1:
                return new SearchCacheCleaner(this.cacheDirectory, continuation, 1);
            default:
                return new SearchCacheCleaner(this.cacheDirectory, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.mode) {
            case 0:
                return ((SearchCacheCleaner) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SearchCacheCleaner) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SearchCacheCleaner) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any file is
                // touched.
                ResultKt.throwOnFailure(result);
                File folder = new File(this.cacheDirectory, "search_responses");
                if (folder.exists()) {
                    // listFiles returns null when the folder cannot be read, and that case is
                    // skipped. Only direct children are deleted: File.delete returns false,
                    // without throwing, for a non-empty subfolder, which is then left in place.
                    File[] listFiles = folder.listFiles();
                    if (listFiles != null) {
                        for (File entry : listFiles) {
                            entry.delete();
                        }
                    }
                } else {
                    // A missing folder is created rather than cleared. mkdir does not create
                    // missing parents, but the folder is returned either way.
                    folder.mkdir();
                }
                return folder;
            case 1:
                CoroutineState coroutineState2 = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Inclusive bounds of 1024 and 5242880 (5 × 1024 × 1024): a length of 2048 gives
                // true, while 512 or 6000000 gives false.
                long length = this.cacheDirectory.length();
                return Boolean.valueOf(1024 <= length && length <= 5242880);
            default:
                CoroutineState coroutineState3 = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                File file = this.cacheDirectory;
                // With a null directory the branch returns FALSE instead of throwing. Otherwise it
                // returns the result of delete, which is false for a non-empty directory.
                if (file != null) {
                    return Boolean.valueOf(file.delete());
                }
                return Boolean.FALSE;
        }
    }
}
