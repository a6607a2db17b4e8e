/*
 * Records each incoming SavedSearchTitleState in a Compose MutableState and calls u_2.b on
 * snackbarHost$delegate when a ShowError differs from the value stored last. create copies the
 * three captured values into a fresh instance, and invoke runs that copy at once with Unit.
 * invokeSuspend finishes in one pass and never returns the suspended marker. The comparison must
 * read titleFlow before setValue, because afterwards the stored value equals the new state.
 */
package app.savedsearch3;

import androidx.compose.runtime.MutableState;

import d1.u_2;

import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SavedSearchTitleSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState titleFlow;
    public final u_2 snackbarHost$delegate;
    public final SavedSearchFiltersViewModel.SavedSearchTitleState titleState;

    public SavedSearchTitleSync(SavedSearchFiltersViewModel.SavedSearchTitleState savedSearchTitleState, u_2 snackbarHost, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.titleState = savedSearchTitleState;
        this.snackbarHost$delegate = snackbarHost;
        this.titleFlow = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavedSearchTitleSync(this.titleState, this.snackbarHost$delegate, this.titleFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A new instance is made for each call, so runs never share an instance. The obj argument
        // reaches create, which does not use it.
        SavedSearchTitleSync titleSync = (SavedSearchTitleSync) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        titleSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Ox.d_2.q(result);
        SavedSearchFiltersViewModel.SavedSearchTitleState savedSearchTitleState = this.titleState;
        // Only a newly arrived error state triggers the host.
        if ((savedSearchTitleState instanceof SavedSearchFiltersViewModel.SavedSearchTitleState.ShowError) && !savedSearchTitleState.equals(this.titleFlow.getValue())) {
            // For example, a ShowError that arrives twice calls u_2.b only on the first run,
            // because on the second run it equals the value the first run stored. A state that is
            // not ShowError never calls it.
            u_2.b(this.snackbarHost$delegate);
        }
        this.titleFlow.setValue(savedSearchTitleState);
        return Unit.INSTANCE;
    }
}
