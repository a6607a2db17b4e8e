/*
 * Runs one of four small file-related coroutine bodies, chosen by an integer kind and given a path
 * string. The coroutine machinery calls invoke with a scope and continuation. invoke builds a
 * fresh instance through create, carrying the same path and kind, then runs invokeSuspend on it
 * with Unit. Kinds 0 and 3 return a File for the path and create an empty file when none exists.
 * Kind 1 returns a File without touching the disk, and kind 2 logs the path and returns Unit. No
 * body ever suspends, so each call finishes synchronously.
 */
package app.conformity.photos;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import app.welletra.Logger2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import app.coroutine4.CoroutineState;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.io.File;

public final class PhotoFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body run by invokeSuspend; it is copied unchanged into each new instance built
     * by create.
     */
    public final int kind;
    public final String path;

    public PhotoFileTask(String path, int kind, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.path = path;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind other than 0, 1 or 2 becomes 3 in the copy. invokeSuspend sends 3 to its
        // default branch, so the behaviour is the same.
        switch (this.kind) {
            case 0:
                return new PhotoFileTask(this.path, 0, continuation);
            case 1:
                return new PhotoFileTask(this.path, 1, continuation);
            case 2:
                return new PhotoFileTask(this.path, 2, continuation);
            default:
                return new PhotoFileTask(this.path, 3, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                return ((PhotoFileTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PhotoFileTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            // Kind 2 ignores what invokeSuspend returns and always answers Unit. Its body only
            // logs, so no result is lost.
            case 2:
                PhotoFileTask photoFileTask = (PhotoFileTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                photoFileTask.invokeSuspend(unit);
                return unit;
            default:
                return ((PhotoFileTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int kind = this.kind;
            String str = this.path;
            switch (kind) {
                case 0:
                    CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                    // A failure carried in the incoming result is rethrown before any file is
                    // touched.
                    ResultKt.throwOnFailure(obj);
                    File file = new File(str);
                    // The boolean from createNewFile is ignored, so a lost race with another
                    // creator still returns the File. An IOException, such as one from a missing
                    // parent directory, propagates through sneakyThrow.
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    return file;
                case 1:
                    CoroutineState coroutineState2 = CoroutineState.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    return new File(str);
                case 2:
                    CoroutineState coroutineState3 = CoroutineState.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // The path string itself is the message, passed to Logger2's e method under
                    // the tag "Authent".
                    Logger2.getInstance().e("Authent", str);
                    return Unit.INSTANCE;
                default:
                    CoroutineState coroutineState4 = CoroutineState.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    File file2 = new File(str);
                    if (!file2.exists()) {
                        file2.createNewFile();
                    }
                    return file2;
            }
        } catch (Throwable throwable) {
            // Checked exceptions leave unwrapped, because invokeSuspend cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
