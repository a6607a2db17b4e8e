package app.savedsearch;

import Nf0.B_2;

import Ox.d_2;

import Qd0.A_2;

import Rd0.H_2;

import he0.n_2;

import app.preferences.ConsentPreferencesStore;

import app.account.serialization.JsonProvider;

import app.outcome.Failure;
import app.outcome.Outcome;
import app.outcome.Success;

import fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity;

import com.google.android.gms.internal.ads.Ns_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * One class serving three actions picked by caseId: 0 loads the saved list, 1 removes
 * "saved_searches", any other value removes "saved_searches_list".
 */
public final class SavedSearchesAction extends Yd0.i_2 implements n_2 {
    public final int caseId;
    public final Ns_2 repository;

    public SavedSearchesAction(Ns_2 repository, Wd0.c_2 continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.repository = repository;
    }

    @Override
    public final Wd0.c_2 create(Object obj, Wd0.c_2 continuation) {
        // Any caseId other than 0 or 1 maps to 2, keeping the fallback action.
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
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                // Case 0 returns the loaded list; cases 1 and 2 always return Unit.
                return ((SavedSearchesAction) create((B_2) obj, (Wd0.c_2) obj2))
                        .invokeSuspend(A_2.a);
            case 1:
                SavedSearchesAction savedSearchesAction =
                        (SavedSearchesAction)
                                create((B_2) obj, (Wd0.c_2) obj2);
                A_2 unit = A_2.a;
                savedSearchesAction.invokeSuspend(unit);
                return unit;
            default:
                SavedSearchesAction savedSearchesAction2 =
                        (SavedSearchesAction)
                                create((B_2) obj, (Wd0.c_2) obj2);
                A_2 unit2 = A_2.a;
                savedSearchesAction2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        switch (this.caseId) {
            case 0:
                Xd0.a_2 coroutineState = Xd0.a_2.COROUTINE_SUSPENDED;
                d_2.q(obj);
                ConsentPreferencesStore consentPreferencesStore = (ConsentPreferencesStore) this.repository.b_4;
                // A missing or empty value yields the empty list without decoding.
                String savedJson = consentPreferencesStore.getString("saved_searches_list", null);
                list = H_2.a;
                if (savedJson != null && savedJson.length() != 0) {
                    JsonProvider jsonProvider = (JsonProvider) this.repository.c;
                    Object decoded;
                    try {
                        kg0.c_2 json = (kg0.c_2) jsonProvider.json;
                        Object entities = json.b(new jg0.d_2(SavedSearchEntity.Companion.serializer()), savedJson);
                        decoded = new Success(entities);
                    } catch (Throwable e) {
                        // Any throwable from decoding is captured rather than propagated.
                        decoded = d_2.h(e);
                    }
                    // A thrown decoding error becomes a Failure outcome
                    Outcome success = (Outcome) (Qd0.n_2.a(decoded) != null
                            ? new Failure(BririVexRecompose.INSTANCE)
                            : decoded);
                    if (success instanceof Success) {
                        list = (List) ((Success) success).value;
                    } else {
                        if (!(success instanceof Failure)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BririVexRecompose it =
                                (BririVexRecompose) ((Failure) success).error;
                        // Stored JSON that fails to decode is deleted so later loads do not fail
                        // again; the empty list is still returned.
                        consentPreferencesStore.remove("saved_searches_list", false);
                    }
                }
                return list;
            case 1:
                Xd0.a_2 coroutineState2 = Xd0.a_2.COROUTINE_SUSPENDED;
                d_2.q(obj);
                ((ConsentPreferencesStore) this.repository.b_4).remove("saved_searches", false);
                return A_2.a;
            default:
                Xd0.a_2 coroutineState3 = Xd0.a_2.COROUTINE_SUSPENDED;
                d_2.q(obj);
                ((ConsentPreferencesStore) this.repository.b_4).remove("saved_searches_list", false);
                return A_2.a;
        }
    }
}
