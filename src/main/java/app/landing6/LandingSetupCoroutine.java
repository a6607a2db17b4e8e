/*
 * Runs one of two setups as a two-argument suspend lambda, chosen by which constructor filled
 * switching_field. invoke casts its arguments to B_2 and Continuation, asks create for a fresh
 * copy with the same captured values, then runs that copy's invokeSuspend once with Unit. In mode
 * 0 the view model's contentBuffer is observed for the lifecycle owner through FlowLiveDataBridge,
 * with a FlowActionLambda built from the captured callbacks; otherwise a new SearchScreenCoroutine
 * is handed to E_2.B together with the B_2 that create stored. The same fields carry different
 * types per mode, so every cast must match the constructor that set them.
 */
package app.landing6;

import kotlin.Function;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import Nf0.B_2;
import Nf0.E_2;

import app.profilereport.ui.FlowActionLambda;

import kotlin.ResultKt;
import app.ui2.FlowLiveDataBridge;

import app.search4.SearchScreenCoroutine;

import app.livedata.SingleEventLiveData;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import fr.ixvator.features.landingpage.ui.LandingViewModel;
import fr.ixvator.features.account.portal.part.viewmodel.FindLabelContinuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import he0.p_2;
import he0.q_2;

/**
 * Coroutine body shared by two setups, selected by {@code switching_field}:
 * 0 observes the landing content, any other value launches the account portal work.
 */
public final class LandingSetupCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set to 0 by the LandingViewModel constructor and 1 by the other; each switch treats any
     * non-zero value as the second mode.
     */
    public final int switching_field;
    /**
     * Holds the LifecycleOwner in mode 0 and the FindLabelContinuation in mode 1.
     */
    public final Object something;
    public final Function0 PageRouter;
    public final Function1 firstAction;
    /**
     * Holds the Context in mode 0 and a Function0 in mode 1.
     */
    public final Object somethings;
    /**
     * Holds a p_2 in mode 0; in mode 1 this and the next three fields hold Function0 values, while
     * in mode 0 loading, offers and onboarding hold Function2.
     */
    public final Function whichViewModel;
    public final Function loading;
    public final Function offers;
    public final Function onboarding;
    /**
     * Holds a q_2 in mode 0 and a Function1 in mode 1.
     */
    public final Function callback;
    /**
     * Not final: mode 0 sets it to the view model in its constructor, while mode 1 leaves it null
     * until create stores the B_2 argument here.
     */
    public Object things;

    /**
     * The mode 1 constructor leaves things unset, so only instances made through create carry the
     * B_2 that invokeSuspend reads.
     */
    public LandingSetupCoroutine(FindLabelContinuation findLabelContinuation, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function1 function12, Continuation continuation) {
        super(2, continuation);
        this.switching_field = 1;
        this.something = findLabelContinuation;
        this.PageRouter = function0;
        this.firstAction = function1;
        this.somethings = function02;
        this.whichViewModel = function03;
        this.loading = function04;
        this.offers = function05;
        this.onboarding = function06;
        this.callback = function12;
    }

    public LandingSetupCoroutine(LandingViewModel landingViewModel, LifecycleOwner lifecycleOwner, Context context, Function0 function0, p_2 galneMexSiretViewModel, Function2 function2, Function2 function22, Function1 function1, Function2 function23, q_2 searchFunction, Continuation continuation) {
        super(2, continuation);
        this.switching_field = 0;
        this.things = landingViewModel;
        this.something = lifecycleOwner;
        this.somethings = context;
        this.PageRouter = function0;
        this.whichViewModel = galneMexSiretViewModel;
        this.loading = function2;
        this.offers = function22;
        this.firstAction = function1;
        this.onboarding = function23;
        this.callback = searchFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit data = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value is a failed Result, before any observer is
                // registered.
                ResultKt.throwOnFailure(result);
                SingleEventLiveData singleEventLiveData = ((LandingViewModel) this.things).contentBuffer;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.something;
                Context context = (Context) this.somethings;
                p_2 galneMexSiretViewModel = (p_2) this.whichViewModel;
                Function2 function2 = (Function2) this.loading;
                Function2 function22 = (Function2) this.offers;
                Function2 function23 = (Function2) this.onboarding;
                q_2 searchFunction = (q_2) this.callback;
                // The FlowActionLambda arguments keep the constructor's order, minus the view
                // model and lifecycle owner, which go to observe itself.
                FlowLiveDataBridge.observe(singleEventLiveData, lifecycleOwner, new FlowActionLambda(context, this.PageRouter, galneMexSiretViewModel, function2, function22, this.firstAction, function23, searchFunction));
                // Returns Unit rather than COROUTINE_SUSPENDED, so the body finishes without
                // suspending.
                return data;
            }
            default: {
                B_2 coroutineScope = (B_2) this.things;
                CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                E_2.B(coroutineScope, null, null, new SearchScreenCoroutine((FindLabelContinuation) this.something, this.PageRouter, this.firstAction, (Function0) this.somethings, (Function0) this.whichViewModel, (Function0) this.loading, (Function0) this.offers, (Function0) this.onboarding, (Function1) this.callback, null, 1), 3);
                return data;
            }
        }
    }

    /**
     * Copies every captured value into a new instance bound to the given continuation, so each
     * invoke works on its own copy.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.switching_field) {
            case 0: {
                LandingViewModel landingViewModel = (LandingViewModel) this.things;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.something;
                Context context = (Context) this.somethings;
                p_2 galneMexSiretViewModel = (p_2) this.whichViewModel;
                Function2 function2 = (Function2) this.loading;
                Function2 function22 = (Function2) this.offers;
                Function2 function23 = (Function2) this.onboarding;
                q_2 searchFunction = (q_2) this.callback;
                // obj is dropped in mode 0; the view model reaches the copy through the
                // constructor, which puts it in things.
                LandingSetupCoroutine landingSetupCoroutine = new LandingSetupCoroutine(landingViewModel, lifecycleOwner, context, this.PageRouter, galneMexSiretViewModel, function2, function22, this.firstAction, function23, searchFunction, continuation);
                return landingSetupCoroutine;
            }
            default: {
                LandingSetupCoroutine landingSetupCoroutine2 = new LandingSetupCoroutine((FindLabelContinuation) this.something, this.PageRouter, this.firstAction, (Function0) this.somethings, (Function0) this.whichViewModel, (Function0) this.loading, (Function0) this.offers, (Function0) this.onboarding, (Function1) this.callback, continuation);
                // Stores obj, the B_2 passed by invoke, for the default branch of invokeSuspend to
                // read.
                landingSetupCoroutine2.things = obj;
                return landingSetupCoroutine2;
            }
        }
    }

    /**
     * Both branches do the same: create a copy, run its body once and return Unit, ignoring what
     * invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to B_2 in both modes, so a value of another type throws ClassCastException
        // before create runs.
        B_2 coroutineScope = (B_2) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.switching_field) {
            case 0: {
                LandingSetupCoroutine landingSetupCoroutine = (LandingSetupCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                landingSetupCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                LandingSetupCoroutine landingSetupCoroutine = (LandingSetupCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                landingSetupCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
