/*
 * Runs one of three fragment actions, chosen by variant. Each one launches a
 * DalbeViaViewModelCoroutine in the view model's scope and then dismisses the fragment. Variant 0
 * builds the coroutine with 4, while variant 1 and every other value build it with 3. Only the
 * default branch also calls showWarrantyUpsell before dismissing. WarrantyUpsellContentLambda
 * creates one instance for each of variants 0, 1 and 2 and remembers each per fragment.
 */
package app.p2p.warranty;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import fr.ixvator.features.dalbevia.ui.warranty.WarrantyUpsellFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import dalbevia.DalbeViaViewModel;
import dalbevia.DalbeViaViewModelCoroutine;

public final class WarrantyUpsellAction implements Function0 {
    public final int variant;
    public final WarrantyUpsellFragment fragment;

    public WarrantyUpsellAction(WarrantyUpsellFragment warrantyUpsellFragment, int variant) {
        this.variant = variant;
        this.fragment = warrantyUpsellFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Any variant other than 0 or 1 falls to the default branch.
        switch (this.variant) {
            case 0:
                WarrantyUpsellFragment closeFragment = this.fragment;
                DalbeViaViewModel closeViewModel = closeFragment.getViewModel();
                // Dismissing the fragment right after the launch does not cancel this job, because
                // it belongs to the view model's scope. That scope cancels it at the latest when
                // the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(closeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DalbeViaViewModelCoroutine(closeViewModel, null, 4));
                closeFragment.dismiss();
                return Unit.INSTANCE;
            case 1:
                WarrantyUpsellFragment declineFragment = this.fragment;
                DalbeViaViewModel declineViewModel = declineFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(declineViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DalbeViaViewModelCoroutine(declineViewModel, null, 3));
                declineFragment.dismiss();
                return Unit.INSTANCE;
            default:
                WarrantyUpsellFragment upsellFragment = this.fragment;
                DalbeViaViewModel upsellViewModel = upsellFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(upsellViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DalbeViaViewModelCoroutine(upsellViewModel, null, 3));
                // launch only schedules the coroutine, so this call may run before the coroutine's
                // body does.
                upsellFragment.getViewModel().showWarrantyUpsell();
                upsellFragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
