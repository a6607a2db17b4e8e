/*
 * Builds an AdRefreshViewModel for a scope. A PurchaseReturnDataSource wraps the repository from
 * createRalraLorRepository, and a TransactionStatusChecker wraps a value from
 * getUserUseCaseProvider.
 */
package app.di2;

import app.ad3.TransactionStatusChecker;
import app.renronor.AdRefreshViewModel;
import app.contract.CallbackMarker;
import app.pro.PurchaseReturnDataSource;
import com.google.android.gms.internal.ads.Ns_2;

public final class ViewStateFactory {
    public final SwitchingProvider owner;

    public ViewStateFactory(
            SwitchingProvider provider
    ) {
        owner = provider;
    }

    public final AdRefreshViewModel createViewState(
            CallbackMarker scope
    ) {
        // Reads the static state so AdRefreshViewModel is initialized first.
        Object pending = AdRefreshViewModel.refreshProperties;
        AppComponent component = owner.component;
        // The repository is requested on every call and reaches the view model only through the
        // PurchaseReturnDataSource built around it.
        Ns_2 repository =
                component.createRalraLorRepository();
        PurchaseReturnDataSource purchase =
                new PurchaseReturnDataSource(repository);
        TransactionStatusChecker transactionStatusChecker =
                new TransactionStatusChecker(
                        component.getUserUseCaseProvider.get()
                );
        // The view model receives the scope first, then the data source and then the checker.
        return new AdRefreshViewModel(
                scope,
                purchase,
                transactionStatusChecker
        );
    }
}
