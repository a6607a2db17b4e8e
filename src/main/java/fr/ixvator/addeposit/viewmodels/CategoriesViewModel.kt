package fr.ixvator.addeposit.viewmodels

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.addeposit.categories.DepositCategoryErrorEvent
import fr.ixvator.addeposit.categories.DepositCategoryEvent
import fr.ixvator.addeposit.categories.LoadDepositCategoryState
import fr.ixvator.addeposit.tracking.DepositCategoryTracker
import fr.ixvator.addeposit.usecases.CategoriesUseCase
import fr.ixvator.dalrotix.entities.hasError
import fr.ixvator.dalrotix.entities.DepositStaticPage
import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.dalrotix.usecases.NewDepositUseCase
import fr.ixvator.libraries.standardlibraryextensions.removeIf
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.Category
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.repositories.common.models.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import timber.log.Timber

/**
 * ViewModel of Category Page of the Deposit
 *
 * @param categoriesUseCase use case associated to categories
 * @param depositUseCase use case to handle current deposit
 * @param depositCategoriesTracker to track pages and errors
 * @param savedInstanceState state saved by a previous instance, if any
 */
class CategoriesViewModel(
    private val categoriesUseCase: CategoriesUseCase,
    private val depositUseCase: NewDepositUseCase,
    private val depositCategoriesTracker: DepositCategoryTracker,
    savedInstanceState: Bundle?
) : ViewModel() {

    private var disposable: Disposable? = null

    private val _errorEvents = MutableLiveData<List<DepositCategoryErrorEvent>>()

    private var _selectedSubcategory = MutableLiveData<Subcategory>()
    private var _selectedAdType = MutableLiveData<AdType>()
    private val _categoryEvent = SingleLiveEvent<DepositCategoryEvent>()
    /**
     * Event for loading categories
     */
    val loadCategoryState = MutableLiveData<LoadDepositCategoryState>()

    /**
     * The deposit is read once at construction, and every later change in this class goes to this
     * same instance.
     */
    private val adDeposit: NewAdDeposit = depositUseCase.currentAdDeposit

    init {
        // Register this page in the deposit flow
        depositUseCase.registerDepositPage(DepositStaticPage.CategoryPage)
        // Retrieve a category already chosen from current deposit
        adDeposit.category?.let {
            // The restored selection is set before the categories load, so the subscription below
            // sees it.
            _selectedSubcategory.value = it
        }
        adDeposit.adType?.let {
            _selectedAdType.value = it
        }
    }

    /**
     * User currently selected one subcategory
     */
    val selectedSubcategory: LiveData<Subcategory>
        get() = _selectedSubcategory

    /**
     * User select one adType
     */
    val selectedAdType: LiveData<AdType>
        get() = _selectedAdType

    /**
     * Event for category
     */
    val categoryEvent: SingleLiveEvent<DepositCategoryEvent>
        get() = _categoryEvent

    /**
     * event for error
     */
    val errorEvents: LiveData<List<DepositCategoryErrorEvent>>
        get() = _errorEvents

    private var categories: ArrayList<Category>? = null

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below the categories declaration. Placed above it, the value restored here would be reset to
     * null afterwards.
     */
    init {
        categories = savedInstanceState?.getParcelableArrayList(KEY_CATEGORIES)
        if (categories == null) {
            loadCategories()
        } else {
            // Categories restored from the saved state skip the network load entirely.
            loadCategoryState.postValue(LoadDepositCategoryState.LoadCompleteState(categories!!))
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelableArrayList(KEY_CATEGORIES, categories)
    }

    /**
     * User wants to change the category
     */
    fun onSubCategorySelectionClicked() {
        // Clicks are ignored until categories are available to choose from.
        if (loadCategoryState.value is LoadDepositCategoryState.LoadCompleteState) {
            _categoryEvent.value = DepositCategoryEvent.SelectSubcategoryEvent(_selectedSubcategory.value)
        }
    }

    /**
     * Triggers reload if something went wrong
     */
    fun onRetryClicked() {
        loadCategories()
    }

    private fun loadCategories() {
        loadCategoryState.postValue(LoadDepositCategoryState.LoadCategoryState)

        disposable = categoriesUseCase.getCategoriesForDeposit()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it) {
                        is Resource.Success -> {
                            categories = ArrayList(it.data)
                            // After a fresh load, the picker is requested right away with the
                            // current selection, which may be null when nothing was chosen yet.
                            loadCategoryState.postValue(LoadDepositCategoryState.LoadCompleteState(categories!!))
                            val selectedSubCategory = _selectedSubcategory.value
                            _categoryEvent.postValue(DepositCategoryEvent.SelectSubcategoryEvent(selectedSubCategory))
                        }
                        is Resource.Error -> {
                            // false marks an error returned as a Resource. true, in the error
                            // callback below, marks a failure of the stream itself.
                            loadCategoryState.postValue(LoadDepositCategoryState.LoadingErrorState(false))
                        }
                    }
                },
                { loadCategoryState.postValue(LoadDepositCategoryState.LoadingErrorState(true)) }
            )
    }

    /**
     * Updates the model with the new category chosen by the user
     */
    fun onSubCategorySelected(category: Category, subcategory: Subcategory) {
        var needToChange = false

        if (subcategory != adDeposit.category) {
            adDeposit.rootCategoryId = category.id
            adDeposit.category = subcategory
            // Attribute fields depend on the category, so they are dropped whenever the category
            // changes.
            dropAttributes()
            _selectedSubcategory.value = subcategory
            // Remove event of error because selection proper category
            _errorEvents.value = emptyList()
            needToChange = true
        }

        // if current AdType not in list of possible AdType, then change it with first one
        if (subcategory.adTypes.none { it.id == adDeposit.adType?.id }) {
            adDeposit.adType = subcategory.adTypes[0]
            _selectedAdType.value = adDeposit.adType
            needToChange = true
        }

        // The change is reported once, even when both the category and the ad type changed.
        if (needToChange) {
            depositUseCase.onAdDepositChanged()
        }
    }

    /**
     * Class for model instantiation
     */
    class Factory @Inject constructor(
        private val categoriesUseCase: CategoriesUseCase,
        private val depositUseCase: NewDepositUseCase,
        private val depositCategoriesTracker: DepositCategoryTracker
    ) : ViewModelProvider.Factory {
        /**
         * This must be assigned before the provider calls create, or the model starts without
         * restored state and loads the categories again.
         */
        var savedInstanceState: Bundle? = null

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(
            modelClass: Class<T>
        ): T = CategoriesViewModel(categoriesUseCase, depositUseCase, depositCategoriesTracker, savedInstanceState) as T
    }

    /**
     * Continue button behaviour
     */
    fun onContinueClicked() {
        if (_selectedSubcategory.value == null) {
            Timber.e("Continue clicked without category selected")
        } else {
            _categoryEvent.value = DepositCategoryEvent.CategoryValidatedEvent
        }
    }

    /**
     * Delete all related attributes
     */
    private fun dropAttributes(): Boolean {
        // Returns true when at least one field was removed. Callers here ignore the result.
        return adDeposit.zalraRixFieldMap.removeIf { field, _ ->
            field.isAttribute
        }
    }

    /**
     * User clicked on back deposit button
     */
    fun onExitDepositClicked() {
        _categoryEvent.value = DepositCategoryEvent.ExitDepositEvent
    }

    /**
     * Ad Type has been set
     */
    fun setSelectedAdType(adType: AdType) {
        val isSameAdType = adType == adDeposit.adType
        if (!isSameAdType) {
            adDeposit.adType = adType
            // Attributes also depend on the ad type, so they are cleared here as well.
            dropAttributes()
            depositUseCase.onAdDepositChanged()
            _selectedAdType.value = adType

            // If there is already some error messages
            _errorEvents.value?.let {
                // Find error related to bad adType for fill deposit, then removing it from the list
                val errorAdTypeIndex = it.indexOfFirst { error ->
                    error is DepositCategoryErrorEvent.ErrorOnAdType
                }
                if (errorAdTypeIndex != -1) {
                    // minus removes only the first element equal to the matched error, and leaves
                    // the other errors shown.
                    _errorEvents.value = it.minus(it[errorAdTypeIndex])
                }
            }
        }
    }

    /**
     * Server has responded with errors to submit
     */
    fun onErrorReceived(submitErrors: DepositSubmitErrors?) {
        // Only display the server errors if none are displayed yet
        if (_errorEvents.value == null && submitErrors.hasError()) {
            // hasError returned true, and the errors list is then taken to be non-null.
            displayDepositErrorIfNeeded(submitErrors!!.errors!!)
        }
    }

    /**
     * Server error has been indicated
     */
    private fun displayDepositErrorIfNeeded(errors: List<DepositSubmitErrors.DepositFieldError>) {
        // Transform server error in event error for tracking
        val errorEvents = errors.mapNotNull { errorReceived ->
            when (errorReceived.key) {
                // Keys match the server field names. Errors on other fields are dropped, so the
                // list can end up empty.
                FIELD_AD_TYPE -> DepositCategoryErrorEvent.ErrorOnAdType(errorReceived.errorMessage)
                FIELD_CATEGORY -> DepositCategoryErrorEvent.ErrorOnCategory(errorReceived.errorMessage)
                else -> null
            }
        }

        // Display errors
        _errorEvents.value = errorEvents
    }

    override fun onCleared() {
        super.onCleared()

        // Stops pending callbacks from posting to LiveData after the model is cleared.
        disposable?.dispose()
    }

    /**
     * Tracks the display of the page
     */
    fun trackPageDisplayed() {
        // The errors passed may be null when none were ever shown, or empty once they were cleared
        // by a category change.
        depositCategoriesTracker.trackPageDisplayed(depositUseCase.currentAdDeposit, _errorEvents.value)
    }

    companion object {
        private const val KEY_CATEGORIES = "key_categories"
        private const val FIELD_AD_TYPE = "adType"
        private const val FIELD_CATEGORY = "category"
    }
}
