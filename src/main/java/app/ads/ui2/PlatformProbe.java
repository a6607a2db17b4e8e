/*
 * Runs one of seven small coroutine bodies picked by caseIndex: case 1 opens an in-memory SQLite
 * database and returns its version string, case 3 returns Choreographer.getInstance(), and the
 * rest only check for failure and finish. invoke builds a fresh instance through create with the
 * same case, then drives its invokeSuspend once with Unit. Cases 1 and 3 hand that value back; the
 * others discard it and return Unit. No body ever returns COROUTINE_SUSPENDED, so each call
 * completes synchronously.
 */
package app.ads.ui2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.Choreographer;

import app.background2.DragScope;
import app.welletra.Logger2;

import app.snackbar2.DashboardSearchMapperState;

import fr.ixvator.core.search.SearchRequestModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import probe.ProbeScope;

import kotlin.ResultKt;
/**
 * Suspend lambda whose body is chosen by caseIndex: most return Unit, one reads the SQLite
 * version from an in-memory database and one returns the thread's Choreographer.
 */
public final class PlatformProbe extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Branch selector copied into every instance made by create; values outside 0 to 5 take the
     * default branch.
     */
    public final int caseIndex;

    public PlatformProbe(final int caseId) {
        // Arity 2 matches Function2; this instance gets no completion, while the copies from
        // create carry one.
        super(2, null);
        caseIndex = caseId;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // The value argument is ignored; only caseIndex and completion carry over. Any caseIndex
        // other than 0 to 5, for example 9 or -1, becomes 6, which still lands in the default
        // branches of invoke and invokeSuspend.
        switch (caseIndex) {
            case 0:
                return new PlatformProbe(2, 0, completion);
            case 1:
                return new PlatformProbe(2, 1, completion);
            case 2:
                return new PlatformProbe(2, 2, completion);
            case 3:
                return new PlatformProbe(2, 3, completion);
            case 4:
                return new PlatformProbe(2, 4, completion);
            case 5:
                return new PlatformProbe(2, 5, completion);
            default:
                return new PlatformProbe(2, 6, completion);
        }
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
            // p1 is cast to the receiver type each case expects, so passing another type throws
            // ClassCastException before any work starts.
            switch (caseIndex) {
                case 0:
                    {
                        PlatformProbe finPlatformProbe = (PlatformProbe) create((SearchRequestModel) p1, (Continuation) p2);
                        Unit unit = Unit.INSTANCE;
                        // The body's result is dropped and Unit returned, so these cases never
                        // surface a value.
                        finPlatformProbe.invokeSuspend(unit);
                        return unit;
                    }
                case 1:
                    // Returns invokeSuspend's value directly: the SQLite version string, or null.
                    return ((PlatformProbe) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                case 2:
                    {
                        PlatformProbe finPlatformProbe = (PlatformProbe) create((SearchRequestModel) p1, (Continuation) p2);
                        Unit unit = Unit.INSTANCE;
                        finPlatformProbe.invokeSuspend(unit);
                        return unit;
                    }
                case 3:
                    // Returns the Choreographer from invokeSuspend rather than Unit.
                    return ((PlatformProbe) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                case 4:
                    {
                        PlatformProbe finPlatformProbe = (PlatformProbe) create((DragScope) p1, (Continuation) p2);
                        Unit unit = Unit.INSTANCE;
                        finPlatformProbe.invokeSuspend(unit);
                        return unit;
                    }
                case 5:
                    {
                        PlatformProbe finPlatformProbe = (PlatformProbe) create((DashboardSearchMapperState) p1, (Continuation) p2);
                        Unit unit = Unit.INSTANCE;
                        finPlatformProbe.invokeSuspend(unit);
                        return unit;
                    }
                default:
                    {
                        PlatformProbe finPlatformProbe = (PlatformProbe) create((ProbeScope) p1, (Continuation) p2);
                        Unit unit = Unit.INSTANCE;
                        finPlatformProbe.invokeSuspend(unit);
                        return unit;
                    }
            }
    }
    @Override
    public final Object invokeSuspend(Object $result) {
            switch (caseIndex) {
                case 0:
                 { CoroutineSingletons finCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

                                // Rethrows the exception when resumed with a failure result;
                                // otherwise the body ends with Unit.
                                ResultKt.throwOnFailure($result);
                                return Unit.INSTANCE;
                        }
                case 1:
                 { CoroutineSingletons finCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

                                ResultKt.throwOnFailure($result);
                                // Stays null when the query yields no row.
                                String version = null;
                                // The name :memory: makes SQLite open a private in-memory
                                // database, so no file is created and closing it discards the
                                // data.
                                SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(":memory:", null);
                                try {
                                    // sqlite_version() reports the version of the SQLite library
                                    // behind this database as a single-row, single-column result.
                                    Cursor cursor = db.rawQuery("select sqlite_version() AS sqlite_version", null);
                                    try {
                                        if (cursor.moveToNext()) {
                                            version = cursor.getString(0);
                                        }
                                    } catch (Throwable e) {
                                        // On failure the cursor and the caught throwable go to
                                        // Logger2.closeFinally before the throwable propagates;
                                        // the success path below makes the same call with null.
                                        try {
                                            throw e;
                                        } finally {
                                            Logger2.closeFinally(cursor, e);
                                        }
                                    }
                                    Logger2.closeFinally(cursor, null);
                                    return version;
                                } finally {
                                    // Runs on every path, including after the return above, so the
                                    // database is closed whether the read succeeds or fails.
                                    db.close();
                                }
                            }
                case 2:
                 { CoroutineSingletons finCOROUTINE_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;

                                ResultKt.throwOnFailure($result);
                                return Unit.INSTANCE;
                        }
                case 3:
                 { CoroutineSingletons finCOROUTINE_SUSPENDED3 = CoroutineSingletons.COROUTINE_SUSPENDED;

                                ResultKt.throwOnFailure($result);
                                // Choreographer.getInstance returns the calling thread's instance
                                // and throws if that thread has no Looper, so this case must run
                                // on a Looper thread.
                                return Choreographer.getInstance();
                            }
                case 4:
                 { CoroutineSingletons finCOROUTINE_SUSPENDED4 = CoroutineSingletons.COROUTINE_SUSPENDED;

                                ResultKt.throwOnFailure($result);
                                return Unit.INSTANCE;
                        }
                case 5:
                 { CoroutineSingletons finCOROUTINE_SUSPENDED5 = CoroutineSingletons.COROUTINE_SUSPENDED;

                                ResultKt.throwOnFailure($result);
                                return Unit.INSTANCE;
                        }
                default:
                 { CoroutineSingletons finCOROUTINE_SUSPENDED6 = CoroutineSingletons.COROUTINE_SUSPENDED;

                                ResultKt.throwOnFailure($result);
                                return Unit.INSTANCE;
                        }
            }
    }

    /**
     * Used by create, which always passes arity 2; completion links the new instance to its
     * caller.
     */
    public PlatformProbe(final int arity, final int caseId, final Continuation completion) {
        super(arity, completion);
        caseIndex = caseId;
    }
}
