/*
 * Wraps the activity's default view-model factory, view-model store and creation extras in
 * lambdas, so each value is read when the lambda is invoked, not when it is built.
 */
package app.jobapply2

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import fr.ixvator.features.jobmultiapply.JobMultiApplyActivity

internal fun JobMultiApplyActivity.viewModelFactoryProducer(): () -> ViewModelProvider.Factory =
    { defaultViewModelProviderFactory }

internal fun JobMultiApplyActivity.viewModelStoreProducer(): () -> ViewModelStore = { viewModelStore }

internal fun JobMultiApplyActivity.creationExtrasProducer(): () -> CreationExtras =
    { defaultViewModelCreationExtras }
