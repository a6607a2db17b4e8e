/*
 * Zero-argument action bound to a SearchAdsViewModel: invoke passes m0_2.d of that view model
 * together with a newly built object to E_2.B, choosing CreateBundleEffect when $r8$classId is 0
 * and a MultiCaseSuspendLambda for any other id, then returns Unit.
 */
package app.search5;

import Nf0.E_2;

import kotlin.Unit;

import androidx.lifecycle.m0_2;

import app.coroutines3.MultiCaseSuspendLambda;

public final class ViewModelAction implements kotlin.jvm.functions.Function0 {

    public final int $r8$classId;
    public final SearchAdsViewModel viewModel;

    public ViewModelAction(SearchAdsViewModel searchAdsViewModel, int classId) {
        this.$r8$classId = classId;
        this.viewModel = searchAdsViewModel;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 0:
                E_2.B(m0_2.d(this.viewModel), null, null, new CreateBundleEffect(this.viewModel, null), 3);
                return Unit.INSTANCE;

            default:
                // Any id other than 0 lands here, so an unexpected id also builds the
                // MultiCaseSuspendLambda.
                E_2.B(m0_2.d(this.viewModel), null, null, new MultiCaseSuspendLambda(true, this.viewModel, null, 8), 3);
                return Unit.INSTANCE;
        }
    }
}
