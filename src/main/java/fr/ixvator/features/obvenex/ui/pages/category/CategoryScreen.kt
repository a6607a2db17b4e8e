/*
 * Renders the category step of the ad deposit form inside a FormTemplate: a title field, category
 * suggestions or a chosen subcategory with its follow-up choice, and legal text.
 * CategoryScreenFormTemplate is the entry point. It turns each user action into a
 * CategoryScreenEvent sent through onEvent and never changes CategoryState itself, so every
 * visible change depends on the caller passing back a new state. CategoryScreen switches on the
 * load state, and CategoryScreenContent lays out the loaded page. SuggestedCategories,
 * SuggestedCategoriesContent and CategoryItem draw the suggestion list, while the full category
 * list lives in a modal bottom sheet whose visibility follows the state and reports back when
 * hidden.
 */
package fr.ixvator.features.obvenex.ui.pages.category

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.AlertDialog
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.components.textfields.AddonScope
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.toggles.RadioButton
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowVerticalRight
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.Category
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.formtemplate.NavigationFormEvent
import fr.ixvator.features.obvenex.ui.formtemplate.StepState
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryState
import fr.ixvator.features.obvenex.ui.pages.category.model.CategorySuggestionsState
import fr.ixvator.features.obvenex.ui.pages.category.model.LoadDepositCategoryState
import fr.ixvator.features.obvenex.ui.views.FormTemplate
import fr.ixvator.features.obvenex.ui.views.screen.ui.pages.category.legalMentionsType
import fr.ixvator.libraries.categoriesiconprovider.CategoriesIconProvider
import fr.ixvator.libraries.compose.common.ClickableHtmlText
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import app.deposit.category2.DepositCategorySuggestion

/**
 * Hosts the category step inside FormTemplate and translates UI callbacks into CategoryScreenEvent
 * values. The caller owns CategoryState and must supply a new state for anything to change on
 * screen. Submit enablement and button loading are read from the state's own checks on every
 * recomposition.
 */
@Composable
fun CategoryScreenFormTemplate(
    onOpenLegalMentions: (LegalMentionType) -> Unit,
    categoryScreenState: CategoryState,
    modifier: Modifier = Modifier,
    onEvent: (CategoryScreenEvent) -> Unit,
) {
    //Form template state
    val formTemplateState = StepState(
        textTitle = stringResource(id = R.string.obvenex_category_title),
        textSubtitle = null,
        progressPercent = 0F,
    )

    // The sheet starts expanded only if the state already asks for the category list at first
    // composition. Partial expansion is skipped, so the sheet is either fully shown or hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        initialValue = if (categoryScreenState.isCategoryListDisplayed()) {
            SheetValue.Expanded
        } else {
            SheetValue.Hidden
        }
    )

    // Composed on every pass while canResumeDraftDeposit is true. It goes away only once the
    // accept or dismiss event leads to a state with the flag cleared.
    if (categoryScreenState.canResumeDraftDeposit) {
        ResumeDepositDialog(
            onDismissRequest = { onEvent(CategoryScreenEvent.DismissResumeDepositClicked) },
            onConfirmation = { onEvent(CategoryScreenEvent.AcceptDraftDepositClicked) },
        )
    }

    // Keyed on Unit, so a single collector lives for the whole screen. snapshotFlow emits the
    // current visibility first, so a sheet that starts hidden sends
    // CategoryListDisplayToggle(false) right away. A later swipe that hides the sheet also reports
    // false. Visible emissions are ignored because opening is driven by the state.
    LaunchedEffect(Unit) {
        snapshotFlow { sheetState.isVisible }
            .collect {
                if (!it) {
                    onEvent(CategoryScreenEvent.CategoryListDisplayToggle(false))
                }
            }
    }

    // Back is intercepted only while the list is shown, so it closes the sheet through the state
    // instead of leaving the screen. Otherwise back falls through to the normal handler.
    BackHandler(categoryScreenState.isCategoryListDisplayed()) {
        onEvent(CategoryScreenEvent.CategoryListDisplayToggle(false))
    }

    val isSubmitButtonEnabled: Boolean = categoryScreenState.isSubmitButtonEnabled()
    val isLoadingButton: Boolean = categoryScreenState.isSubmitButtonLoading()
    // Exit and previous both send ExitDepositClicked, so going back from this step leaves the
    // deposit. OnQuitEditForm is ignored here.
    val onSubmitNavigation: (NavigationFormEvent) -> Unit = {
        when (it) {
            NavigationFormEvent.OnExitDepositEvent,
            NavigationFormEvent.OnPreviousStepEvent -> onEvent(
                CategoryScreenEvent.ExitDepositClicked
            )

            NavigationFormEvent.OnNextStepEvent -> onEvent(CategoryScreenEvent.ContinueClicked)

            NavigationFormEvent.OnQuitEditForm -> doNothing()
        }
    }

    FormTemplate(
        formTemplateState,
        isSubmitButtonEnabled,
        onSubmitNavigation,
        {
            CategoryScreen(
                categoryScreenState,
                onTitleChanged = { onEvent(CategoryScreenEvent.TitleChanged(it)) },
                onOpenLegalMentions = onOpenLegalMentions,
                onRetryClicked = { onEvent(CategoryScreenEvent.RetryClicked) },
                onSubCategorySelected = { category, subCategory ->
                    onEvent(
                        CategoryScreenEvent.SubCategorySelected(
                            category,
                            subCategory
                        )
                    )
                },
                onManuelCategorySelection = {
                    onEvent(CategoryScreenEvent.CategoryListDisplayToggle(true))
                },
                onAdTypeSelected = { onEvent(CategoryScreenEvent.AdTypeSelected(it)) },
                onIsbnClicked = { onEvent(CategoryScreenEvent.IsbnClicked) },
                onManualBookJourneyClicked = {
                    onEvent(
                        CategoryScreenEvent.ManualBookJourneyClicked
                    )
                }
            )
            // The sheet is composed only while the state says the list is displayed, and
            // dismissing it sends the toggle event rather than hiding it locally. Its body stays
            // empty unless loading has finished, because only LoadCompleteState carries the
            // category list.
            if (categoryScreenState.isCategoryListDisplayed()) {
                ModalBottomSheet(
                    onDismissRequest = {
                        onEvent(CategoryScreenEvent.CategoryListDisplayToggle(false))
                    },
                    sheetState = sheetState
                ) {
                    (categoryScreenState.loadCategoryState as? LoadDepositCategoryState.LoadCompleteState)?.let {
                        // Search queries and picks from the sheet go out as events. Filtered
                        // results come back through filteredCategorySuggestions, so the list
                        // narrows only after the state is updated.
                        CategoryListContent(
                            categories = it.categories,
                            filteredCategorySuggestions = categoryScreenState.filteredCategorySuggestions,
                            onQueryChanged = { query ->
                                onEvent(
                                    CategoryScreenEvent.SearchCategoryQuery(
                                        query
                                    )
                                )
                            },
                            onSuggestionSelected = { category, subcategory ->
                                onEvent(
                                    CategoryScreenEvent.SubCategorySelected(
                                        category,
                                        subcategory
                                    )
                                )
                            }
                        )
                    }
                }
            }
        },
        modifier,
        isLoadingButton,
    )
}

/**
 * Crossfades between the three load states of the category data: a loading screen while loading,
 * the page once loaded, and a generic error with a retry action on failure. The LoadCompleteState
 * payload is not read here; the content reads the whole CategoryState instead.
 */
@Composable
private fun CategoryScreen(
    state: CategoryState,
    onTitleChanged: (String) -> Unit,
    onOpenLegalMentions: (LegalMentionType) -> Unit,
    onRetryClicked: () -> Unit,
    onSubCategorySelected: (Category, Subcategory) -> Unit,
    onManuelCategorySelection: () -> Unit,
    onAdTypeSelected: (AdType) -> Unit,
    onIsbnClicked: () -> Unit,
    onManualBookJourneyClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The fade runs only when loadCategoryState itself changes; changes to other fields recompose
    // the current content in place.
    Crossfade(targetState = state.loadCategoryState, modifier = modifier.fillMaxSize()) {
        when (it) {
            LoadDepositCategoryState.LoadCategoryState -> {
                LoadingScreen()
            }

            is LoadDepositCategoryState.LoadCompleteState -> {
                CategoryScreenContent(
                    state,
                    onTitleChanged,
                    onOpenLegalMentions,
                    onSubCategorySelected,
                    onManuelCategorySelection,
                    onAdTypeSelected,
                    onIsbnClicked,
                    onManualBookJourneyClicked,
                )
            }

            is LoadDepositCategoryState.LoadingErrorState -> {
                GenericErrorDefault(
                    onButtonClicked = onRetryClicked
                )
            }
        }
    }
}

/**
 * Lays out the loaded page top to bottom: description, title field, then either suggestions or the
 * follow-up for a chosen subcategory, and finally legal text with a link.
 */
@Composable
private fun CategoryScreenContent(
    state: CategoryState,
    onTitleChanged: (String) -> Unit,
    onOpenLegalMentions: (LegalMentionType) -> Unit,
    onSubCategorySelected: (Category, Subcategory) -> Unit,
    onManuelCategorySelection: () -> Unit,
    onAdTypeSelected: (AdType) -> Unit,
    onIsbnClicked: () -> Unit,
    onManualBookJourneyClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(SpaceSize.large)
        Text(
            text = stringResource(id = R.string.obvenex_category_page_description),
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.body1
        )
        VerticalSpacer(SpaceSize.xlarge)

        // Initialised from state.title only on first composition and then owned by the field, so
        // later outside changes to state.title do not reset the text. A missing title starts as an
        // empty string. Typing updates this local value at once and reports each new value through
        // onTitleChanged.
        var textValue by remember {
            mutableStateOf(state.title ?: "")
        }
        // Only the Enabled suggestions state can ask for the keyboard. Any other state fails the
        // cast and yields false.
        val openKeyboard = (state.categorySuggestionsState as? CategorySuggestionsState.Enabled)
            ?.openKeyboard
            ?: false
        val focusRequester = remember { FocusRequester() }
        // Shown in the title field while suggestions are loading
        val categorySuggestionsAddon: @Composable AddonScope.() -> Unit = { Spinner() }
        // The spinner appears at the end of the field only while suggestions are loading; any
        // other state shows no trailing addon.
        TextField(
            value = textValue,
            trailingAddon = when (state.categorySuggestionsState) {
                is CategorySuggestionsState.CategorySuggestionsLoading -> categorySuggestionsAddon
                else -> null
            },
            onValueChange = {
                textValue = it
                onTitleChanged(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .let {
                    // The focus requester is attached only when the keyboard should open. This
                    // matches the condition under which requestFocus is called below, so focus is
                    // requested only while the requester is attached to this field.
                    it.then(
                        if (openKeyboard) {
                            it.focusRequester(focusRequester)
                        } else {
                            Modifier
                        }
                    )
                },
            label = stringResource(id = R.string.obvenex_category_ad_title)
        )
        if (openKeyboard) {
            // Launched when openKeyboard becomes true and cancelled when it turns false. It does
            // not rerun while the flag stays true, so focus is taken once per switch to true
            // rather than on every recomposition.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
        // Inside this block, this is the suggestions state, and it is passed on as the state of
        // SuggestedCategories.
        with(state.categorySuggestionsState) {
            val selectedSubCategory = state.selectedSubCategory
            // With no chosen subcategory, the suggestion block is shown. Once one is chosen, it is
            // replaced by the book options if that subcategory has a book journey, or otherwise by
            // the ad type picker, which also gets the manual selection callback.
            if (selectedSubCategory == null) {
                SuggestedCategories(
                    state = this,
                    onManuelCategorySelection = onManuelCategorySelection,
                    onSubCategorySelected = onSubCategorySelected
                )
            } else {
                if (selectedSubCategory.isBookJourneyVisible) {
                    BookAdditionalDetails(
                        onIsbnClicked = onIsbnClicked,
                        onManualBookJourneyClicked = onManualBookJourneyClicked
                    )
                } else {
                    AdTypeSelection(
                        selectedSubCategory = selectedSubCategory,
                        selectedAdType = state.selectedAdType,
                        onManuelCategorySelection = onManuelCategorySelection,
                        onAdTypeSelected = onAdTypeSelected
                    )
                }
            }
        }

        VerticalSpacer(SpaceSize.xlarge)
        // Every link in the legal text opens the same legal mentions type; both arguments of the
        // link callback are ignored.
        ClickableHtmlText(
            htmlText = R.string.obvenex_category_legal_information_legals_full,
            color = SparkTheme.colors.neutral,
            textStyle = SparkTheme.typography.caption,
            onLinkClicked = { _, _ -> onOpenLegalMentions(legalMentionsType) },
        )
        VerticalSpacer(SpaceSize.medium)
    }
}

/**
 * Draws content only for CategorySuggestionsLoaded. Every other suggestion state draws nothing
 * here; the loading case appears instead as the spinner in the title field.
 */
@Composable
private fun SuggestedCategories(
    state: CategorySuggestionsState,
    onSubCategorySelected: (Category, Subcategory) -> Unit,
    onManuelCategorySelection: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (state) {
        is CategorySuggestionsState.CategorySuggestionSelected,
        CategorySuggestionsState.CategorySuggestionsInvalid -> {
        }

        is CategorySuggestionsState.CategorySuggestionsLoaded -> {
            SuggestedCategoriesContent(
                state = state,
                onSubCategorySelected = onSubCategorySelected,
                onManuelCategorySelection = onManuelCategorySelection,
                modifier
            )
        }

        CategorySuggestionsState.CategorySuggestionsLoading,
        CategorySuggestionsState.Disabled,
        is CategorySuggestionsState.Enabled,
        CategorySuggestionsState.Reset -> {
        }
    }
}

/**
 * Lists each suggestion as a tappable row under a heading, followed by a link that opens the
 * manual category list. An empty suggestion list still shows the heading and the link.
 */
@Composable
private fun SuggestedCategoriesContent(
    state: CategorySuggestionsState.CategorySuggestionsLoaded,
    onSubCategorySelected: (Category, Subcategory) -> Unit,
    onManuelCategorySelection: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(SpaceSize.xlarge)
        Text(
            text = stringResource(id = R.string.obvenex_category_suggested),
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.subhead
        )
        VerticalSpacer(SpaceSize.large)
        Column(
            verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
            horizontalAlignment = Alignment.Start
        ) {
            // Rows follow the order of categorySuggestions with even spacing; no sorting or
            // deduplication happens here.
            state.categorySuggestions.forEach { depositCategorySuggestion ->
                CategoryItem(depositCategorySuggestion, onSubCategorySelected)
            }
        }
        VerticalSpacer(SpaceSize.xlarge)
        TextLink(
            annotatedText = annotatedStringResource(id = R.string.obvenex_category_suggested_choice),
            text = stringResource(id = R.string.obvenex_category_suggested_choice),
            style = SparkTheme.typography.body1.highlight,
            onClick = onManuelCategorySelection,
            textDecoration = TextDecoration.Underline
        )
    }
}

/**
 * Draws one suggestion row: an unselected radio, the category icon, then the category and
 * subcategory names separated by an arrow. A tap anywhere on the row selects that category and
 * subcategory pair.
 */
@Composable
private fun CategoryItem(
    depositCategorySuggestion: DepositCategorySuggestion,
    onSubCategorySelected: (Category, Subcategory) -> Unit,
    modifier: Modifier = Modifier
) {
    // Can be null when no keyboard controller is available, in which case the safe call skips
    // hiding the keyboard after a selection.
    val keyboardController = LocalSoftwareKeyboardController.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = {
                    onSubCategorySelected(
                        depositCategorySuggestion.category,
                        depositCategorySuggestion.subcategory
                    )
                    keyboardController?.hide()
                }
            )
            .minimumTouchTargetSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Always drawn unselected and without its own click handler, so it is purely visual and
        // the row handles the tap.
        RadioButton(
            false,
            onClick = null,
        )
        HorizontalSpacer(SpaceSize.large)
        // Keyed on the category id, so the icon lookup reruns only when the row shows a different
        // category.
        val categorySparkIcon = remember(depositCategorySuggestion.category.id) {
            CategoriesIconProvider.getSparkIconForCategory(depositCategorySuggestion.category.id)
        }
        Icon(
            imageVector = categorySparkIcon,
            size = IconSize.Small,
            contentDescription = null,
            tint = SparkTheme.colors.neutral
        )
        HorizontalSpacer(SpaceSize.medium)
        // With no per-row item limit, the three children share one line while they fit and wrap
        // when they don't. For example, a long subcategory name drops to a second line below the
        // category name and arrow.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(SpaceSize.small),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            Text(
                text = depositCategorySuggestion.category.name,
                color = SparkTheme.colors.onBackground,
                style = SparkTheme.typography.body1
            )
            Icon(
                imageVector = SparkIcons.arrowVerticalRight,
                size = IconSize.Small,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = SparkTheme.colors.neutral
            )
            Text(
                text = depositCategorySuggestion.subcategory.name,
                color = SparkTheme.colors.onBackground,
                fontWeight = FontWeight.Bold,
                style = SparkTheme.typography.body1
            )
        }
    }
}

/**
 * Asks whether to resume a saved draft. Tapping outside and the negative button both call
 * onDismissRequest, and only the positive button calls onConfirmation. Neither closes the dialog
 * itself; it disappears when the caller stops composing it.
 */
@Composable
fun ResumeDepositDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            ButtonGhost(
                onClick = onConfirmation,
                text = stringResource(R.string.obvenex_draft_positive_message),
                intent = ButtonIntent.Main
            )
        },
        dismissButton = {
            ButtonGhost(
                onClick = onDismissRequest,
                text = stringResource(R.string.obvenex_draft_negative_message),
                intent = ButtonIntent.Support
            )
        },
        tonalElevation = 0.dp,
        text = {
            Text(text = stringResource(R.string.obvenex_draft_message))
        }
    )
}
