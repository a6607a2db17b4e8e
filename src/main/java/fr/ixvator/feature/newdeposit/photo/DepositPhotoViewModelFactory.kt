/*
 * Injected factory that passes its use cases, tracker, URI provider and an optional saved-state
 * bundle to each DepositPhotoViewModel it creates.
 */
package fr.ixvator.feature.newdeposit.photo

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.dalrotix.usecases.NewDepositUseCase
import fr.ixvator.feature.newdeposit.tracking.DepositPhotoTracker
import fr.ixvator.feature.newdeposit.usecase.DepositPhotoSupUseCase
import fr.ixvator.feature.newdeposit.usecase.PhotoUseCase
import fr.ixvator.feature.newdeposit.utils.UriProvider
import javax.inject.Inject

class DepositPhotoViewModelFactory @Inject constructor(
    private val uriProvider: UriProvider,
    private var photoUseCase: PhotoUseCase,
    private val depositPhotoSupUseCase: DepositPhotoSupUseCase,
    private var depositUseCase: NewDepositUseCase,
    private val photoTracker: DepositPhotoTracker
) : ViewModelProvider.Factory {

    /**
     * Set this before the ViewModelProvider first asks for the view model, because create reads it
     * at that moment and later changes do not reach a view model that already exists.
     */
    var savedInstanceState: Bundle? = null

    /**
     * modelClass is ignored, so this factory must only be asked for DepositPhotoViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DepositPhotoViewModel(
        uriProvider = uriProvider,
        photoUseCase = photoUseCase,
        depositPhotoSupUseCase = depositPhotoSupUseCase,
        depositUseCase = depositUseCase,
        photoTracker = photoTracker,
        savedInstanceState = savedInstanceState
    ) as T

}
