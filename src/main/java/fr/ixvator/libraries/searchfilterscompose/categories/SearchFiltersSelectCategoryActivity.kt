/*
 * Runs a two-step category picker. It first shows parent categories, then the chosen parent's
 * subcategories, and returns the picked category to the caller as an activity result. The activity
 * draws whichever step the view model's step LiveData holds and passes taps and back presses to
 * the view model. It finishes only when the view model emits a return-category event. Callers
 * build the launch intent with newIntent, which always carries a search request model id and may
 * carry the current category. On first creation those extras seed the view model once.
 */
package fr.ixvator.libraries.searchfilterscompose.categories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.requireLongExtra
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.Category.Type.EXTERNAL
import fr.ixvator.libraries.categoriesiconprovider.CategoriesIconProvider
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.searchfilterscompose.categories.SearchFiltersSelectCategoryViewModel.ChooseCategoryStep.ChooseSubCategory
import fr.ixvator.libraries.searchfilterscompose.categories.SearchFiltersSelectCategoryViewModel.ChooseReturnCategory

@AndroidEntryPoint
class SearchFiltersSelectCategoryActivity : Hilt_SearchFiltersSelectCategoryActivity() {

    val viewModel: SearchFiltersSelectCategoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses go to the view model instead of finishing the activity, and the up icon
        // uses the same dispatcher. Leaving the screen therefore depends on what
        // onPreviousStepSelected makes the view model emit.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onPreviousStepSelected()
        }

        setContent {
            LighthouseTheme {
                Scaffold(topBar = {
                    TopAppBar(
                        title = { Text(text = "Category") },
                        navigationIcon = { UpNavigationIcon(onClick = onBackPressedDispatcher::onBackPressed) }
                    )
                }) { paddingValues ->
                    val step = viewModel.chooseCategoryStepLiveData.observeAsState()
                        .value ?: return@Scaffold

                    // The scaffold body stays empty until the step LiveData holds a value, because
                    // of the early return@Scaffold above. Any other step type also renders
                    // nothing.
                    if (step is SearchFiltersSelectCategoryViewModel.ChooseCategoryStep.ChooseParentCategory) {

                        // This is read with .value, not observed, so a change to it alone does not
                        // recompose. It is only re-read when the step or the parent list triggers
                        // recomposition.
                        val selectedCategory = viewModel.chosenCategoryLiveData.value
                        val parentCategories =
                            viewModel.parentCategoriesLiveData.observeAsState().value ?: return@Scaffold

                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues)
                                .padding(horizontal = 16.dp)
                        ) {
                            // A row is marked selected when its id matches the current selection's
                            // id. Every row except the first asks for a top divider.
                            itemsIndexed(parentCategories) { index, category ->
                                CategoryEntry(
                                    parentCategory = category.toFormattedString(LocalContext.current),
                                    lastSubCategory = category.getSubCategory(LocalContext.current, selectedCategory),
                                    isSelected = category.id == selectedCategory?.id,
                                    drawableRes = CategoriesIconProvider.getIconResForCategory(category),
                                    onClick = { viewModel.onParentCategorySelected(category) },
                                    showTopDivider = index != 0
                                )
                                // A divider follows every row but the last. With three parents,
                                // dividers follow indices 0 and 1 only.
                                if (index != parentCategories.size - 1) {
                                    Divider()
                                }
                            }
                        }
                    } else if (step is ChooseSubCategory) {
                        // If the subcategory list has no value yet, nothing is drawn for this
                        // step.
                        val subCategories = viewModel.subcategoriesLiveData.observeAsState()
                            .value ?: return@Scaffold

                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues)
                                .padding(horizontal = 16.dp)
                        ) {

                            // When a selected parent is known, a leading row lets the user pick
                            // the parent itself. This value is also read without observing.
                            viewModel.selectedParentCategoryLiveData.value?.let { parentCategory ->
                                item {
                                    CategoryEntry(
                                        parentCategory = parentCategory.toFormattedString(LocalContext.current),
                                        lastSubCategory = null,
                                        isSelected = false,
                                        drawableRes = CategoriesIconProvider.getIconResForCategory(
                                            parentCategory
                                        ),
                                        onClick = {
                                            viewModel.onCategorySelected(parentCategory)
                                        },
                                        showTopDivider = false
                                    )
                                    Divider()
                                }
                            }

                            // Subcategory rows have no icon and are never marked selected. Only
                            // EXTERNAL categories show the navigation icon.
                            items(subCategories) { category ->
                                CategoryEntry(
                                    parentCategory = category.toFormattedString(LocalContext.current),
                                    lastSubCategory = null,
                                    isSelected = false,
                                    showTopDivider = false,
                                    drawableRes = null,
                                    onClick = {
                                        viewModel.onCategorySelected(category)
                                    },
                                    showNavigationIcon = category.type == EXTERNAL
                                )
                            }
                        }
                    }
                }
            }
        }

        // The return-event observer is attached before initState runs, so events produced by
        // initialisation are watched from the start.
        initViewModelObservers()
        initViewModel(savedInstanceState)
    }

    fun initViewModelObservers() {
        viewModel.chooseReturnCategoryEvent.observeNotNull(this, ::onChooseReturnCategoryEvent)
    }

    fun initViewModel(savedInstanceState: Bundle?) {
        // This only runs on first creation. After recreation the view model keeps its state, and
        // re-running initState would seed it again from the intent extras.
        if (savedInstanceState == null) {
            val selectedCategory: Category? = intent.getParcelableExtra(
                SEARCH_FILTER_SELECTED_CATEGORY_ARGUMENT
            )
            // The search request model id must be present. The selected category may be absent and
            // then arrives as null, matching newIntent's optional extra.
            val searchRequestModelId = intent.requireLongExtra(
                SEARCH_FILTER_SELECT_CATEGORY_SEARCH_REQUEST_MODEL_ID_ARGUMENT
            )
            viewModel.initState(searchRequestModelId, selectedCategory)
        }
    }

    fun onChooseReturnCategoryEvent(
        chooseReturnCategory: ChooseReturnCategory
    ) = closeWithResult(chooseReturnCategory.category)

    /**
     * A null category still yields RESULT_OK, but the intent then has no category extra. Callers
     * must treat a missing extra as "no category chosen".
     */
    fun closeWithResult(category: Category?) {
        val resultIntent = Intent()
        category?.let { safeCategory ->
            resultIntent.putExtra(
                RESULT_SEARCH_FILTERS_SELECT_CATEGORY_KEY,
                safeCategory
            )
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    companion object {
        /**
         * These keys connect newIntent and initViewModel for the launch extras, and
         * closeWithResult and the caller for the result extra.
         */
        const val RESULT_SEARCH_FILTERS_SELECT_CATEGORY_KEY =
            "search_search_filters_select_category_key"
        const val RESULT_SEARCH_FILTERS_SELECT_CATEGORY_CODE = 4242
        const val SEARCH_FILTER_SELECTED_CATEGORY_ARGUMENT =
            "search_filter_selected_category_argument"
        const val SEARCH_FILTER_SELECT_CATEGORY_SEARCH_REQUEST_MODEL_ID_ARGUMENT =
            "search_filter_search_request_model_id_argument"

        /**
         * The caller launches the activity with this intent and reads the chosen category from the
         * result intent under RESULT_SEARCH_FILTERS_SELECT_CATEGORY_KEY.
         */
        fun newIntent(
            context: Context,
            searchRequestModelId: Long,
            selectedCategory: Category?
        ): Intent {
            return Intent(
                context,
                SearchFiltersSelectCategoryActivity::class.java
            ).apply {
                putExtra(
                    SEARCH_FILTER_SELECT_CATEGORY_SEARCH_REQUEST_MODEL_ID_ARGUMENT,
                    searchRequestModelId
                )
                // The extra is omitted when there is no selection, so getParcelableExtra in
                // initViewModel returns null.
                selectedCategory?.let {
                    putExtra(
                        SEARCH_FILTER_SELECTED_CATEGORY_ARGUMENT,
                        it
                    )
                }
            }
        }
    }
}
