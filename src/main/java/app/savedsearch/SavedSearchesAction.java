/*
 * Runs one of three suspend actions on entries in repository.b_4, a ConsentPreferencesStore,
 * chosen by caseId. Case 0 reads and decodes the "saved_searches_list" entry into a list. Case 1
 * removes the "saved_searches" entry, and case 2 removes "saved_searches_list". invoke builds a
 * fresh copy through create and runs its invokeSuspend with Unit. No branch returns
 * COROUTINE_SUSPENDED, so each result comes back directly.
 */
package app.savedsearch;

import Nf0.B_2;

import Ox.d_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import app.preferences.ConsentPreferencesStore;

import app.account.serialization.JsonProvider;

import app.outcome.Outcome.Failure;
import app.outcome.Outcome;
import app.outcome.Outcome.Success;

import fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity;

import com.google.android.gms.internal.ads.Ns_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class SavedSearchesAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in create, invoke and invokeSuspend; 0 and 1 keep their own branches, and
     * every other value falls to default and acts as 2.
     */
    public final int caseId;
    public final Ns_2 repository;

    public SavedSearchesAction(Ns_2 repository, kotlin.coroutines.Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each copy keeps the same repository and branch and only swaps the continuation; the obj
        // argument is not stored.
        switch (this.caseId) {
            case 0:
                return new SavedSearchesAction(this.repository, continuation, 0);
            case 1:
                return new SavedSearchesAction(this.repository, continuation, 1);
            default:
                return new SavedSearchesAction(this.repository, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.caseId) {
            case 0:
                // Only branch 0 returns what invokeSuspend produced, the decoded or default list;
                // branches 1 and 2 return Unit instead.
                return ((SavedSearchesAction) create((B_2) obj, (kotlin.coroutines.Continuation) continuation))
                        .invokeSuspend(Unit.INSTANCE);
            case 1:
                SavedSearchesAction savedSearchesAction =
                        (SavedSearchesAction)
                                create((B_2) obj, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                savedSearchesAction.invokeSuspend(unit);
                return unit;
            default:
                SavedSearchesAction savedSearchesAction2 =
                        (SavedSearchesAction)
                                create((B_2) obj, (kotlin.coroutines.Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                savedSearchesAction2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list;
        switch (this.caseId) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                d_2.q(result);
                // The store comes from repository.b_4 and the codec from repository.c by cast, so
                // other types there throw ClassCastException.
                ConsentPreferencesStore consentPreferencesStore = (ConsentPreferencesStore) this.repository.b_4;
                String savedJson = consentPreferencesStore.getString("saved_searches_list", null);
                // This default comes back when the entry is null or zero-length, or when the
                // outcome is a Failure.
                list = H_2.a;
                // Example: a null or zero-length entry skips decoding entirely and returns the
                // default; only a non-empty string reaches the codec.
                if (savedJson != null && savedJson.length() != 0) {
                    JsonProvider jsonProvider = (JsonProvider) this.repository.c;
                    Object decoded;
                    try {
                        kg0.c_2 json = (kg0.c_2) jsonProvider.json;
                        // Decodes with the SavedSearchEntity serializer wrapped in jg0.d_2;
                        // catching Throwable means any error, not only a parse error, goes to
                        // d_2.h.
                        Object entities = json.b(new jg0.d_2(SavedSearchEntity.Companion.serializer()), savedJson);
                        decoded = new Success(entities);
                    } catch (Throwable e) {
                        decoded = d_2.h(e);
                    }
                    // A thrown decoding error becomes a Failure outcome
                    Outcome success = (Outcome) (Qd0.Function2.a(decoded) != null
                            ? new Failure(BririVexRecompose.INSTANCE)
                            : decoded);
                    if (success instanceof Success) {
                        list = (List) ((Success) success).value;
                    } else {
                        // An Outcome that is neither Success nor Failure ends the branch with
                        // NoWhenBranchMatchedException.
                        if (!(success instanceof Failure)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BririVexRecompose it =
                                (BririVexRecompose) ((Failure) success).error;
                        // The undecodable entry is removed, and the default list is returned to
                        // the caller.
                        consentPreferencesStore.remove("saved_searches_list", false);
                    }
                }
                return list;
            // Branch 1 removes "saved_searches", not "saved_searches_list", so the entry that
            // branch 0 reads stays in place.
            case 1:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                d_2.q(result);
                ((ConsentPreferencesStore) this.repository.b_4).remove("saved_searches", false);
                return Unit.INSTANCE;
            // Default removes the entry branch 0 decodes, with the same false flag branch 0 uses
            // when it discards a failed entry.
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                d_2.q(result);
                ((ConsentPreferencesStore) this.repository.b_4).remove("saved_searches_list", false);
                return Unit.INSTANCE;
        }
    }
}
