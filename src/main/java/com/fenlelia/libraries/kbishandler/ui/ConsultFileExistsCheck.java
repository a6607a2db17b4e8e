/*
 * Two-argument suspend lambda that reports whether the cache file of a Consult mode is present on
 * disk. invoke casts its first argument and builds a fresh copy through create, then runs it.
 * invokeSuspend first passes the incoming value to Ox.d_2.q, then checks the file.
 */
package com.fenlelia.libraries.kbishandler.ui;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConsultFileExistsCheck extends SuspendLambda implements Function2 {
    public final KbisPickerState.Mode.Consult consult;

    public ConsultFileExistsCheck(KbisPickerState.Mode.Consult consult, Continuation continuation) {
        super(2, continuation);
        this.consult = consult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, which shares only the captured consult.
        return new ConsultFileExistsCheck(this.consult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsultFileExistsCheck) create((Nf0.B_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ox.d_2.q(obj);
        // The path is read when the body runs, not when the lambda is built. File.exists gives
        // false for a missing file or an unreadable path.
        return new File(this.consult.cacheFilePath).exists();
    }
}
