/*
 * Coroutine body that takes each theme value it receives and sends that theme's name to the
 * analytics tracker under the THEME parameter. invoke builds a fresh instance through create,
 * which stores the theme in the theme field, and then runs invokeSuspend with Unit. invokeSuspend
 * gets the tracker by casting the entry point to AppComponent, and it returns Unit whenever it
 * does not throw.
 */
package com.fenlelia.features.theming;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.analytics.consent.AnalyticsParam;

import app.di2.AppComponent;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
/**
 * Suspend lambda that reports each emitted theme to the analytics tracker.
 */
public final class ThemeChangeLambda extends SuspendLambda implements Function2 {
    public Object theme;
    public final ThemingInitializer.ThemingEntryPoint entryPoint;

    public ThemeChangeLambda(ThemingInitializer.ThemingEntryPoint entryPoint, Continuation continuation) {
        super(2, continuation);
        this.entryPoint = entryPoint;
    }

    @Override
    public final Continuation create(Object theme, Continuation continuation) {
        ThemeChangeLambda lambda = new ThemeChangeLambda(entryPoint, continuation);
        lambda.theme = theme;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a Theme, or the cast throws ClassCastException before anything is
        // tracked.
        ThemeChangeLambda lambda = (ThemeChangeLambda) create((Theme) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Theme theme = (Theme) this.theme;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before tracking, so a failure never records a theme.
        ResultKt.throwOnFailure(result);
        ((AppComponent) entryPoint).analyticsTracker().track(AnalyticsParam.THEME, theme.name());
        return Unit.INSTANCE;
    }
}
