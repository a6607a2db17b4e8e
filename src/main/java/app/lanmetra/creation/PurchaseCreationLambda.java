/*
 * Supplies two zero-argument callbacks for the purchase creation activity. The id chosen at
 * construction picks which one invoke runs. Id 0 reports whether the launching intent has
 * HAS_VARIATIONS set to true. Any other id launches LoadPurchaseFormInfo in the view model's
 * scope.
 */
package app.lanmetra.creation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationActivity;

import kotlin.jvm.functions.Function0;

public final class PurchaseCreationLambda implements Function0 {
    /**
     * 0 selects the variations check; every other value, negative ones included, selects the
     * coroutine launch.
     */
    public final int id;
    public final LanmeTraCreationActivity activity;

    public PurchaseCreationLambda(LanmeTraCreationActivity lanmeTraCreationActivity, int id) {
        this.id = id;
        this.activity = lanmeTraCreationActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                LanmeTraCreationActivity lanmeTraCreationActivity = this.activity;
                int i = LanmeTraCreationActivity.REQUEST_CODE;
                Intent intent = lanmeTraCreationActivity.getIntent();
                boolean hasVariations = false;
                // A null intent, or an intent without the extra, gives false because of the
                // default passed to getBooleanExtra.
                if (intent != null && intent.getBooleanExtra("HAS_VARIATIONS", false)) {
                    hasVariations = true;
                }
                return Boolean.valueOf(hasVariations);
            default:
                int i2 = LanmeTraCreationActivity.REQUEST_CODE;
                PurchaseFormViewModel viewModel = (PurchaseFormViewModel) this.activity.viewModelDelegate.getValue();
                // launch returns at once without waiting. The coroutine runs in viewModelScope, so
                // it is cancelled when the view model is cleared, not when this callback returns.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPurchaseFormInfo(viewModel, null));
                return Unit.INSTANCE;
        }
    }
}
