/*
 * Suspend lambda, run with a CoroutineScope, that resolves a Uri to a file through the view
 * model's pictureFileProvider and returns what getFile gives back. invoke builds a fresh instance
 * through create and starts it with Unit. invokeSuspend then rethrows a failed resume value, or
 * else calls getFile(uri) directly, without suspending. Both modes follow identical paths.
 */
package app.moderation;

import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FetchUriCoroutine extends SuspendLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int mode;
    public final ProfilePictureViewModel repository;
    public final Uri uri;

    /**
     * The first argument is a view model despite the field name repository.
     */
    public FetchUriCoroutine(ProfilePictureViewModel profilePictureViewModel, Uri uri, Continuation continuation, int mode) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.mode = mode;
        this.repository = profilePictureViewModel;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance bound to the given continuation; mode 0 is kept, and
        // every other value becomes 1.
        switch (this.mode) {
            case 0:
                return new FetchUriCoroutine(this.repository, this.uri, continuation, 0);
            default:
                return new FetchUriCoroutine(this.repository, this.uri, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.mode) {
            case 0:
                // The scope argument is not stored; only the continuation reaches the new
                // instance.
                return ((FetchUriCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FetchUriCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Uri uri = this.uri;
        ProfilePictureViewModel profilePictureViewModel = this.repository;
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the lambda is resumed with a failure, this rethrows it before any file
                // lookup.
                ResultKt.throwOnFailure(obj);
                // Any exception thrown by getFile propagates out of invokeSuspend to the
                // coroutine's caller.
                return profilePictureViewModel.pictureFileProvider.getFile(uri);
            default:
                CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return profilePictureViewModel.pictureFileProvider.getFile(uri);
        }
    }
}
