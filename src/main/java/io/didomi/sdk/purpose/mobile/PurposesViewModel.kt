/*
 * Drives the purposes preference screens: it keeps the user's consent and legitimate-interest
 * choices in UserChoicesInfoProvider, turns them into display items for the main list, the
 * category screen and the detail screen, and writes them to ConsentRepository when the user saves
 * or agrees or disagrees to all. Every switch uses three states: 0 disabled, 1 unset or mixed, 2
 * enabled. Each state maps to adding a purpose to, or removing it from, the provider's enabled and
 * disabled sets. The detail screens take a snapshot of the four purpose sets when they load and
 * restore it when they close, so the load call must come first. Most branches also depend on
 * shouldUseV2: when it is false, legitimate-interest purposes are never handled and vendors come
 * from allRequiredVendors.
 */
package io.didomi.sdk.purpose.mobile

import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.didomi.sdk.ContextHelper
import io.didomi.sdk.Didomi
import io.didomi.sdk.Purpose
import io.didomi.sdk.Vendor
import io.didomi.sdk.VendorRepository
import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.common.ButtonThemeHelper
import io.didomi.sdk.common.ColorHelper
import io.didomi.sdk.common.extension.type
import io.didomi.sdk.config.AppConfiguration
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.config.extension.purposeCategories
import io.didomi.sdk.consent.ConsentRepository
import io.didomi.sdk.events.Event
import io.didomi.sdk.events.EventsRepository
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickCategoryAgreeEvent
import io.didomi.sdk.events.PreferencesClickCategoryDisagreeEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickPurposeAgreeEvent
import io.didomi.sdk.events.PreferencesClickPurposeDisagreeEvent
import io.didomi.sdk.events.PreferencesClickResetAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickSaveChoicesEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.didomi.sdk.models.DataProcessing
import io.didomi.sdk.models.extension.translationKeyForName
import io.didomi.sdk.purpose.common.InitialPurposesHolder
import io.didomi.sdk.purpose.common.comparator.DataProcessingNameComparator
import io.didomi.sdk.purpose.common.model.PurposeCategory
import io.didomi.sdk.purpose.mobile.adapter.PurposeAdapter
import io.didomi.sdk.purpose.mobile.model.PurposeDisplay
import io.didomi.sdk.purpose.mobile.model.PurposeDisplayAdditionalDataProcessing
import io.didomi.sdk.purpose.mobile.model.PurposeDisplayBulkAction
import io.didomi.sdk.purpose.mobile.model.PurposeDisplayCategoryHeader
import io.didomi.sdk.purpose.mobile.model.PurposeDisplayFooter
import io.didomi.sdk.purpose.mobile.model.PurposeDisplayHeader
import io.didomi.sdk.purpose.mobile.model.PurposeDisplayItem
import io.didomi.sdk.resources.LanguagesHelper
import io.didomi.sdk.resources.ResourcesHelper
import io.didomi.sdk.resources.StringTransformation
import io.didomi.sdk.ui.UIProvider
import io.didomi.sdk.utils.PreferencesTitleUtil
import io.didomi.sdk.utils.UserChoicesInfoProvider
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class PurposesViewModel @Inject constructor(
    private val apiEventsRepository: ApiEventsRepository,
    protected val configurationRepository: ConfigurationRepository,
    private val consentRepository: ConsentRepository,
    private val contextHelper: ContextHelper,
    private val eventsRepository: EventsRepository,
    protected val languagesHelper: LanguagesHelper,
    private val resourcesHelper: ResourcesHelper,
    private val userChoicesInfoProvider: UserChoicesInfoProvider,
    val uiProvider: UIProvider,
    val vendorRepository: VendorRepository
) : ViewModel() {
    /**
     * Choices as they were when the detail screens were opened, restored when they are closed.
     */
    private var categoryDetailHolder: InitialPurposesHolder? = null
    /**
     * Snapshot taken by onPurposeDetailScreenLoaded. It stays null until then, and a close before
     * any load restores nothing.
     */
    private var purposeDetailHolder: InitialPurposesHolder? = null
    /**
     * Starts as the repository's required purposes and is replaced by
     * preparePurposesForPresentation(newPurposes). getPurposeById searches only this set, so a
     * purpose outside it disappears from categories and lists.
     */
    protected var requiredPurposes: Set<Purpose> = vendorRepository.requiredPurposes.toMutableSet()
    /**
     * Set by the screen once the list reaches its end; shouldSuggestScrolling stops suggesting a
     * scroll once it is true.
     */
    var hasScrolledToTheBottom = false
    /**
     * Becomes true when any linked category has an icon resource. The item builders then look up
     * icons; otherwise they pass -1. preparePurposesForPresentation resets it before linking, but
     * only when categories exist.
     */
    var shouldAddRoomForIcon = false
        private set
    /**
     * Read once at construction. getCategoryById searches this copy, while the list builders call
     * getPurposeCategories() again on every rebuild.
     */
    private val purposeCategories = getPurposeCategories()
    /**
     * Lazy, so it is read from the vendor repository on first use and then fixed for the life of
     * this instance.
     */
    private val consentPurposes: Set<Purpose> by lazy { vendorRepository.requiredPurposesConsent }
    /**
     * Empty unless shouldUseV2, so isRequiredLegitimatePurpose rejects every purpose and the
     * legitimate-interest enable and disable calls do nothing.
     */
    private val requiredLegitimatePurposes: Set<Purpose> = if (configurationRepository.shouldUseV2()) {
        vendorRepository.requiredPurposesLegInt.toSet()
    } else {
        emptySet()
    }
    /**
     * Observed by the purpose detail screen; null means no purpose is open. resetSelectedPurpose
     * clears it.
     */
    val selectedPurpose = MutableLiveData<Purpose?>()
    /**
     * Observed by the category detail screen; nothing in this class sets it back to null.
     */
    val selectedCategory = MutableLiveData<PurposeCategory?>()
    private val theme: AppConfiguration.Theme by lazy {
        configurationRepository.appConfiguration.theme
    }
    val disableButtonsUntilScroll: Boolean by lazy {
        configurationRepository.appConfiguration.preferences.disableButtonsUntilScroll
    }
    /**
     * The highlight colours are parsed from the theme on first access and reused for every button
     * afterwards.
     */
    private val highlightBackgroundColor by lazy { parseHighlightBackgroundColor(theme) }
    private val regularBackgroundColor by lazy { ButtonThemeHelper.calculateRegularBackgroundColor(theme) }
    private val themeColor by lazy { ButtonThemeHelper.calculateThemeColor(theme) }
    val highlightBackground: GradientDrawable? by lazy {
        ButtonThemeHelper.calculateHighlightBackground(resourcesHelper, theme, highlightBackgroundColor)
    }
    val highlightTextColor by lazy { parseHighlightTextColor(theme) }
    val regularBackground: GradientDrawable? by lazy {
        ButtonThemeHelper.calculateRegularBackground(resourcesHelper, theme, regularBackgroundColor)
    }
    val regularTextColor: Int by lazy { ButtonThemeHelper.calculateRegularTextColor(theme) }
    val linkColor: Int by lazy { ButtonThemeHelper.calculateLinkColor(theme) }
    private val linkColorSet: Boolean by lazy { ButtonThemeHelper.isLinkColorSet(theme) }
    /**
     * Each of these three holds a switch state of 0, 1 or 2, or null after resetSelectedPurpose.
     */
    val selectedPurposeConsentState = MutableLiveData<Int?>()
    val selectedPurposeLegIntState = MutableLiveData<Int?>()
    val selectedCategoryState = MutableLiveData<Int?>()
    val canCloseWhenConsentIsMissing: Boolean by lazy {
        configurationRepository.appConfiguration.preferences.canCloseWhenConsentIsMissing
    }
    val showWhenConsentIsMissing: Boolean by lazy {
        configurationRepository.appConfiguration.preferences.showWhenConsentIsMissing
    }
    /**
     * True only when the screen is forced by missing consent and closing without consent is
     * not allowed; the category sheet is cancelable when this is false.
     */
    val shouldBeCancelable: Boolean by lazy {
        configurationRepository.appConfiguration.preferences.let { preferences ->
            preferences.showWhenConsentIsMissing && !preferences.canCloseWhenConsentIsMissing
        }
    }

    /**
     * Open so that subclasses can change the label. It is translated and upper-cased again on
     * every read, so a language change shows up on the next item build.
     */
    open val essentialPurposeText: String
        get() = languagesHelper.getTranslation("essential_purpose_label", StringTransformation.UPPER_CASE)

    /**
     * Catches DidomiNotReadyException from the SDK singleton and only prints it, so the button
     * handlers that call this still go on to hide the preferences.
     */
    private fun hideNotice() {
        try {
            Didomi.getInstance().hideNotice()
        } catch (e: DidomiNotReadyException) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern as hideNotice: a not-ready SDK is logged and the caller carries on.
     */
    private fun hidePreferences() {
        try {
            Didomi.getInstance().hidePreferences()
        } catch (e: DidomiNotReadyException) {
            e.printStackTrace()
        }
    }

    private fun parseHighlightBackgroundColor(theme: AppConfiguration.Theme): Int {
        val backgroundColor = theme.buttonsThemeConfig.highlight.backgroundColor
        return if (backgroundColor != null) ColorHelper.parseColor(backgroundColor) else Color.alpha(1)
    }

    private fun parseHighlightTextColor(theme: AppConfiguration.Theme): Int {
        // When the theme gives no highlight text colour, the string "#000000" is parsed instead.
        return ColorHelper.parseColor(theme.buttonsThemeConfig.highlight.textColor ?: "#000000")
    }

    /**
     * The order matters: vendors and purposes are updated first, and saveConsent then reads those
     * sets. The event fires after the save, and both screens close last. The vendor steps only add
     * vendors that the user has not explicitly disabled.
     */
    fun onAgreeAllButtonClicked() {
        // If previously disabled, enable all vendors
        enableAllVendorUnselected()

        enableAllVendorLegIntUnselected()

        // Enable all purposes (both consent and LI)
        enableAllConsentPurposes()
        enableAllLegitimatePurposes()

        saveConsent()

        triggerEvent(PreferencesClickAgreeToAllEvent())

        hideNotice()
        hidePreferences()
    }

    /**
     * State 1 maps to the reset event, 2 to agree-all and 0 to disagree-all. Any other value fires
     * no event, and applyBulkSwitchState ignores it as well. The event is sent before the sets
     * change.
     */
    fun onBulkPurposesSwitchWasToggled(state: Int) {
        val event = when (state) {
            1 -> PreferencesClickResetAllPurposesEvent()
            2 -> PreferencesClickAgreeToAllPurposesEvent()
            0 -> PreferencesClickDisagreeToAllPurposesEvent()
            else -> null
        }
        event?.let {
            triggerEvent(event)
        }
        applyBulkSwitchState(state)
    }

    /**
     * Puts back the choices captured when the category screen loaded, so edits made on that screen
     * are discarded. Mutable copies are used so that later edits cannot alter the snapshot. Only
     * the selected purpose is cleared; selectedCategory keeps its value.
     */
    fun onCategoryDetailScreenCloseClicked() {
        categoryDetailHolder?.let {
            userChoicesInfoProvider.enabledConsentPurposes = it.enabledPurposes.toMutableSet()
            userChoicesInfoProvider.disabledConsentPurposes = it.disabledPurposes.toMutableSet()
            userChoicesInfoProvider.enabledLegIntPurposes = it.enabledLegitimatePurposes.toMutableSet()
            userChoicesInfoProvider.disabledLegIntPurposes = it.disabledLegitimatePurposes.toMutableSet()
        }
        resetSelectedPurpose()
    }

    /**
     * toSet makes independent copies, so changes to the provider's sets after this point do not
     * leak into the snapshot that the close handler restores.
     */
    fun onCategoryDetailScreenLoaded() {
        categoryDetailHolder = InitialPurposesHolder(
            enabledPurposes = userChoicesInfoProvider.enabledConsentPurposes.toSet(),
            disabledPurposes = userChoicesInfoProvider.disabledConsentPurposes.toSet(),
            enabledLegitimatePurposes = userChoicesInfoProvider.enabledLegIntPurposes.toSet(),
            disabledLegitimatePurposes = userChoicesInfoProvider.disabledLegIntPurposes.toSet()
        )
    }

    /**
     * Fires a category event for states 0 and 2 only, then sends the state to each child purpose
     * through onPurposeSwitchToggled. Each child therefore also fires its own purpose event and an
     * API event. Essential children are skipped, as are children that are not purpose-type or not
     * in requiredPurposes. For example, with three children of which one is essential, two
     * purposes are toggled.
     */
    fun onCategorySwitchToggled(category: PurposeCategory, state: Int) {
        when (state) {
            0 -> triggerEvent(PreferencesClickCategoryDisagreeEvent(category.id))
            2 -> triggerEvent(PreferencesClickCategoryAgreeEvent(category.id))
        }
        category.children.mapNotNull { child -> getPurposeForCategory(child) }
                .filter { purpose -> !purpose.isEssential }
                .forEach { purpose -> onPurposeSwitchToggled(purpose, state) }
    }

    fun onDismissButtonClicked() {
        hidePreferences()
    }

    /**
     * Consent is always denied. What happens to legitimate interest depends on the denyAppliesToLI
     * preference in the branch below.
     */
    fun onDisagreeAllButtonClicked() {
        // Disable all unselected consent vendors and all consent purposes
        disableAllVendorUnselected()
        disableAllConsentPurposes()

        // When true, all required legitimate-interest purposes become disabled (under shouldUseV2)
        // and unselected LI vendors are disabled. When false, both are kept enabled instead.
        if (configurationRepository.appConfiguration.preferences.denyAppliesToLI) {
            resetLegitimatePurposes()
            disableAllVendorLegIntUnselected()
        } else {
            // Keep legitimate interest purposes and vendors enabled
            enableAllLegitimatePurposes()
            enableAllVendorLegIntUnselected()
        }

        // Saves only after all sets have been updated, because saveConsent reads them at the
        // moment it is called.
        saveConsent()

        triggerEvent(PreferencesClickDisagreeToAllEvent())

        hideNotice()
        hidePreferences()
    }

    /**
     * Maps a switch state onto the consent sets; any value other than 0, 1 or 2 leaves them
     * untouched. Unlike onPurposeSwitchToggled, it does not check shouldHandleConsentState first.
     */
    fun onPurposeConsentChanged(purpose: Purpose, consentStatus: Int) {
        when (consentStatus) {
            2 -> enablePurpose(purpose)
            1 -> unsetPurpose(purpose)
            0 -> disablePurpose(purpose)
        }
    }

    /**
     * Updates the sets, fires the click event for states 0 and 2, and publishes the state so the
     * detail switch reflects it. The API event fires last, for every state.
     */
    fun onPurposeDetailConsentSwitchToggled(purpose: Purpose, state: Int) {
        onPurposeConsentChanged(purpose, state)

        when (state) {
            0 -> triggerEvent(PreferencesClickPurposeDisagreeEvent(purpose.id))
            2 -> triggerEvent(PreferencesClickPurposeAgreeEvent(purpose.id))
        }
        selectedPurposeConsentState.value = state

        apiEventsRepository.triggerUIActionPurposeChangedEvent()
    }

    /**
     * onPurposeLegIntChanged already fires the click events, so this method only publishes the
     * state and sends the API event.
     */
    fun onPurposeDetailLegIntSwitchToggled(purpose: Purpose, state: Int) {
        onPurposeLegIntChanged(purpose, state)
        selectedPurposeLegIntState.value = state

        apiEventsRepository.triggerUIActionPurposeChangedEvent()
    }

    /**
     * Restores the snapshot from onPurposeDetailScreenLoaded and publishes the selected purpose's
     * consent state recomputed from the restored sets. resetSelectedPurpose then sets all three
     * selection values to null.
     */
    fun onPurposeDetailScreenCloseClicked() {
        purposeDetailHolder?.let {
            userChoicesInfoProvider.enabledConsentPurposes = it.enabledPurposes.toMutableSet()
            userChoicesInfoProvider.disabledConsentPurposes = it.disabledPurposes.toMutableSet()
            userChoicesInfoProvider.enabledLegIntPurposes = it.enabledLegitimatePurposes.toMutableSet()
            userChoicesInfoProvider.disabledLegIntPurposes = it.disabledLegitimatePurposes.toMutableSet()
        }
        selectedPurpose.value?.let {
            selectedPurposeConsentState.value = getPurposeConsentState(it)
        }
        resetSelectedPurpose()
    }

    /**
     * Must run before onPurposeDetailScreenCloseClicked; each load replaces the previous snapshot.
     */
    fun onPurposeDetailScreenLoaded() {
        purposeDetailHolder = InitialPurposesHolder(
            enabledPurposes = userChoicesInfoProvider.enabledConsentPurposes.toSet(),
            disabledPurposes = userChoicesInfoProvider.disabledConsentPurposes.toSet(),
            enabledLegitimatePurposes = userChoicesInfoProvider.enabledLegIntPurposes.toSet(),
            disabledLegitimatePurposes = userChoicesInfoProvider.disabledLegIntPurposes.toSet()
        )
    }

    /**
     * State 2 enables and state 0 disables, each with its click event; state 1 does nothing. The
     * event fires even when the enable or disable call is a no-op because shouldUseV2 is false or
     * the purpose is not a required legitimate-interest purpose.
     */
    fun onPurposeLegIntChanged(purpose: Purpose, legIntState: Int) {
        when (legIntState) {
            2 -> {
                enableLegitimatePurpose(purpose)
                triggerEvent(PreferencesClickPurposeAgreeEvent(purpose.id))
            }
            0 -> {
                disableLegitimatePurpose(purpose)
                triggerEvent(PreferencesClickPurposeDisagreeEvent(purpose.id))
            }
        }
    }

    /**
     * State 0 disables and state 2 enables only the dimensions the purpose handles. State 1 unsets
     * consent but re-enables legitimate interest. The API event fires afterwards for every value,
     * including unknown ones.
     */
    fun onPurposeSwitchToggled(purpose: Purpose, state: Int) {
        when (state) {
            0 -> {
                onDisablePurposeClicked(purpose)
            }
            2 -> onEnablePurposeClicked(purpose)
            1 -> resetPurpose(purpose)
        }
        onPurposeSwitchWasToggled()
    }

    protected fun onPurposeSwitchWasToggled() {
        apiEventsRepository.triggerUIActionPurposeChangedEvent()
    }

    /**
     * The guard reads the preference, not whether consent is actually missing at this moment.
     */
    fun onPurposeWasShown() {
        if (showWhenConsentIsMissing) {
            // No shown event when the screen is displayed because consent is missing
            return
        }
        apiEventsRepository.triggerUIActionShownPurposesEvent()
    }

    /**
     * Recomputes vendor choices from the purpose choices, saves, fires the save event, then closes
     * both the notice and the preferences.
     */
    fun onSaveButtonClicked() {
        updateVendorsAndSaveConsent()

        triggerEvent(PreferencesClickSaveChoicesEvent())

        hideNotice()
        hidePreferences()
    }

    fun onViewCancelled() {
        hidePreferences()
    }

    /**
     * Clears the purpose selection and both of its state values; the category selection and its
     * state are left as they are.
     */
    fun resetSelectedPurpose() {
        selectedPurpose.value = null
        selectedPurposeConsentState.value = null
        selectedPurposeLegIntState.value = null
    }

    fun setSelectedPurpose(item: Purpose) {
        selectedPurpose.value = item
    }

    fun setSelectedPurposeConsentState(value: Int) {
        selectedPurposeConsentState.value = value
    }

    fun setSelectedPurposeLegIntState(state: Int?) {
        selectedPurposeLegIntState.value = state
    }

    /**
     * Sets the new category.
     */
    fun setSelectedCategory(item: PurposeCategory) {
        selectedCategory.value = item
    }

    /**
     * Sets the state for the selected category.
     * @param state The state to use (0, 1 or 2)
     */
    fun setSelectedCategoryState(state: Int) {
        selectedCategoryState.value = state
    }

    /**
     * Needs a selected purpose, because getPurposeDescriptionLegal casts the selection without a
     * null check.
     */
    fun shouldShowDescriptionLegal(): Boolean {
        return getPurposeDescriptionLegal().isNotBlank()
    }

    fun triggerEvent(event: Event) {
        eventsRepository.triggerEvent(event)
    }

    /**
     * Hands the stored consent token and the current required sets to the provider. Whether this
     * actually reinitializes anything is decided inside the provider.
     */
    fun updateConsentState() {
        userChoicesInfoProvider.initializeIfNeeded(
            consentToken = consentRepository.consentToken,
            shouldUseV2 = configurationRepository.shouldUseV2(),
            requiredPurposes = requiredPurposes,
            requiredLegitimatePurposes = requiredLegitimatePurposes
        )
    }

    /**
     * Vendor consent follows the purpose choices. If every purpose is disabled, unselected vendors
     * are disabled; otherwise, if any purpose is enabled, unselected vendors are enabled. If
     * neither holds, vendor sets are left as they are.
     */
    fun updateVendorsAndSaveConsent() {
        // areAllPurposesDisabled compares only set sizes, so it runs before isAnyPurposeEnabled
        // and takes priority over it.
        if (areAllPurposesDisabled()) {
            // If previously enabled, disable all unselected vendors
            disableAllVendorUnselected()
        } else if (isAnyPurposeEnabled()) {
            // If previously disabled, enable all unselected vendors
            enableAllVendorUnselected()
        }

        // Legitimate-interest vendors not explicitly disabled are enabled whatever the purpose
        // choices are; without shouldUseV2 there are none.
        enableAllVendorLegIntUnselected()

        saveConsent()
    }

    /**
     * The categories the purpose list should be organized by.
     * @return The [PurposeCategory] entity list.
     */
    private fun getPurposeCategories(): List<PurposeCategory> {
        return configurationRepository.appConfiguration.preferences.purposeCategories()
    }

    /**
     * Check whether all purposes of this category are defined, essential or not subject to consent.
     * @param category The category.
     * @return `true` if all purposes were defined, `false` otherwise.
     */
    fun areAllPurposesDefinedForCategory(category: PurposeCategory?): Boolean {
        if (category == null) {
            return false
        }
        // A purpose counts as defined when it is in the enabled or disabled consent set, is
        // essential, or is not a consent purpose. With ids {a, b, c} and only c undecided, the
        // count is 2, not 3, so the result is false. A category with no resolvable purposes gives
        // 0 == 0, which is true.
        val purposeIds = getPurposeIdsForCategory(category)
        val definedCount = purposeIds.count { purposeId ->
            val purpose = getPurposeById(purposeId)
            purpose != null &&
                (getEnabledPurposes().contains(purpose) || getDisabledPurposes().contains(purpose) || purpose.isEssential || !consentPurposes.contains(purpose))
        }
        return definedCount == purposeIds.size
    }

    /**
     * True if all Purposes (Legitimate & Consent) were disabled
     */
    fun areAllPurposesDisabled(): Boolean {
        // Compares sizes only, not membership. For example, four required purposes with four
        // disabled, and zero required legitimate-interest purposes with zero disabled, gives true.
        return requiredPurposes.size == userChoicesInfoProvider.disabledConsentPurposes.size && requiredLegitimatePurposes.size == userChoicesInfoProvider.disabledLegIntPurposes.size
    }

    /**
     * True if all Purposes (Legitimate & Consent) were enabled
     */
    fun areAllPurposesEnabled(): Boolean {
        // Essential purposes are removed from copies of the required sets before the sizes are
        // compared with the enabled sets. The HashSet copies keep the original sets untouched.
        val enabledConsentPurposes = consentRepository.removeEssentialPurposes(HashSet(consentPurposes))
        val enabledLegInt = consentRepository.removeEssentialPurposes(HashSet(requiredLegitimatePurposes))
        return enabledConsentPurposes.size == userChoicesInfoProvider.enabledConsentPurposes.size && enabledLegInt.size == userChoicesInfoProvider.enabledLegIntPurposes.size
    }

    /**
     * Creates the list of purpose and category display items.
     *
     * @return the list of purpose display items.
     */
    fun createPurposeDisplayItemList(): List<PurposeDisplayItem> {
        // Nullable on purpose: unresolvable categories and purposes add null entries, which
        // filterNotNull drops at the end.
        val items = mutableListOf<PurposeDisplayItem?>()
        val categories = getPurposeCategories()
        val addedPurposeIds: MutableSet<String> = mutableSetOf()

        // Categories come first and in configuration order. A purpose-type category becomes a
        // purpose row, and a group category becomes a category row if at least one child resolves
        // to a required purpose. Every id recorded here is kept out of the trailing standalone
        // rows.
        categories.forEach { category ->
            // Is the category referencing a purpose?
            val item =
                if (category.type() == PurposeCategory.Type.Purpose) {
                    val purpose = getPurposeById(category.purposeId)
                    // An id is recorded only when it resolves, so an unknown purposeId yields a
                    // null item and no recorded id.
                    if (purpose != null) {
                        addedPurposeIds.add(category.purposeId)
                    }
                    createPurposeDisplayItem(purpose)
                } else {
                    val categoryPurposeIds = getPurposeIdsForCategory(category)
                    if (categoryPurposeIds.isNotEmpty()) {
                        addedPurposeIds.addAll(categoryPurposeIds)
                        createCategoryDisplayItem(category)
                    } else {
                        null
                    }
                }

            item?.let { items.add(it) }
        }

        // Create items for the remaining purposes not used on any category.
        preparePurposesForPresentation().filterNot { addedPurposeIds.contains(it.id) }
                .forEach { purpose ->
                    val item = createPurposeDisplayItem(purpose)
                    items.add(item)
                }

        return items.filterNotNull()
    }

    /**
     * Creates the full purpose screen list: header, bulk action, items,
     * additional data processing when needed, and footer.
     *
     * @return the purposes UI display list.
     */
    fun createPurposeDisplayList(callback: PurposeAdapter.PurposeCallback): List<PurposeDisplay> {
        val forDisplay = mutableListOf<PurposeDisplay>()

        // Row order is fixed: header, bulk switch, category and purpose rows, the optional
        // additional-data-processing row, then the footer.
        forDisplay.add(PurposeDisplayHeader(getPurposesMessageText(), linkColor))
        val bulkAction = createAllPurposesBulkAction()
        forDisplay.add(bulkAction)
        forDisplay.addAll(createPurposeDisplayItemList())

        // Only under shouldUseV2 and when the vendor repository lists additional data processing.
        if (shouldShowAdditionalDataProcessing()) {
            forDisplay.add(PurposeDisplayAdditionalDataProcessing(getAdditionalDataProcessingText(callback)))
        }

        forDisplay.add(PurposeDisplayFooter(getVendorsViewLabel()))

        return forDisplay
    }

    /**
     * Creates the purpose list for the detail screen of a category
     */
    fun createPurposeDisplayListForCategory(category: PurposeCategory): List<PurposeDisplay> {
        val forDisplay = mutableListOf<PurposeDisplay>()

        // The bulk switch shows the essential label only when every resolvable child purpose is
        // essential.
        forDisplay.add(PurposeDisplayCategoryHeader(getCategoryName(category), getCategoryDescription(category)))
        val bulkAction =
            createBulkActionItem(isCategoryEssential(category), getCategoryState(category))
        forDisplay.add(bulkAction)

        val purposes = category.children.mapNotNull { child -> getPurposeForCategory(child) }
        // distinct removes rows that compare equal, for example when the same purpose appears
        // twice among the children.
        forDisplay.addAll(
            purposes.mapNotNull { purpose ->
                        createPurposeDisplayItem(purpose)
                    }
                    .distinct()
        )

        return forDisplay
    }

    /**
     * Creates the bulk action item for all purposes.
     */
    private fun createAllPurposesBulkAction(): PurposeDisplayBulkAction {
        // Carries no essential label, unlike the category bulk switch built by
        // createBulkActionItem.
        return PurposeDisplayBulkAction(
            label = getAllPurposesText(),
            state = getBulkActionSate()
        )
    }

    private fun createBulkActionItem(isCategoryEssential: Boolean, state: Int): PurposeDisplayBulkAction {
        return PurposeDisplayBulkAction(
            essentialLabel = if (isCategoryEssential) essentialPurposeText else null,
            label = getAllPurposesText(),
            state = state
        )
    }

    /**
     * The row id is the category id's String hashCode widened to Long, so the same category gets
     * the same id on every rebuild. The icon is looked up only when shouldAddRoomForIcon is set;
     * otherwise it is -1.
     */
    private fun createCategoryDisplayItem(
        category: PurposeCategory?
    ): PurposeDisplayItem? {
        return if (category == null) {
            null
        } else {
            PurposeDisplayItem(
                id = category.id.hashCode().toLong(),
                originType = PurposeDisplay.Type.Category,
                originId = category.id,
                color = themeColor,
                icon = if (shouldAddRoomForIcon) contextHelper.getImageResourceId(category.icon) else -1,
                name = getCategoryName(category),
                essentialLabel = essentialPurposeText,
                isEssential = isCategoryEssential(category),
                state = getCategoryState(category)
            )
        }
    }

    /**
     * The icon comes from the category linked by linkPurposeToCategory, so an unlinked purpose
     * passes a null icon to the lookup. The row id is derived from the purpose id the same way as
     * for categories.
     */
    private fun createPurposeDisplayItem(
        purpose: Purpose?
    ): PurposeDisplayItem? {
        return if (purpose == null) {
            null
        } else {
            PurposeDisplayItem(
                id = purpose.id.hashCode().toLong(),
                originType = PurposeDisplay.Type.Purpose,
                originId = purpose.id,
                color = themeColor,
                icon = if (shouldAddRoomForIcon) contextHelper.getImageResourceId(purpose.category?.icon) else -1,
                name = getPurposeName(purpose),
                essentialLabel = essentialPurposeText,
                isEssential = purpose.isEssential,
                state = getPurposeSwitchStatus(purpose)
            )
        }
    }

    /**
     * Builds a translated label, a space, then the sorted names. Each name is clickable, and
     * everything after the space is bold. For a label "Also:", start is 6, so bold begins at the
     * first name.
     */
    fun getAdditionalDataProcessingText(callback: PurposeAdapter.PurposeCallback): Spannable {
        val textBuilder = StringBuilder()
        textBuilder.append(languagesHelper.getTranslation("list_of_additional_data_processing_on_purposes"))
        textBuilder.append(" ")

        // Save the drawing start
        val start = textBuilder.length

        val dataProcessing = vendorRepository.requiredAdditionalDataProcessing
        val dataProcessingTranslations = getDataProcessingTranslations(dataProcessing)
        // The names are sorted by their translated text, not by id, so the order changes with the
        // language.
        val dataProcessingList = getSortedDataProcessingList(dataProcessing, dataProcessingTranslations)

        // The callee appends to textBuilder, so textBuilder.length on the next line is the end of
        // the whole list.
        val description = getAdditionalProcessingListText(textBuilder, dataProcessingList, dataProcessingTranslations, callback)

        // Add bold styling
        description.setSpan(StyleSpan(Typeface.BOLD), start, textBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return description
    }

    /**
     * Appends the data processing names to the builder and makes each of them clickable.
     */
    private fun getAdditionalProcessingListText(
        textBuilder: StringBuilder,
        dataProcessingList: List<DataProcessing>,
        dataProcessingTranslations: Map<DataProcessing, String>,
        callback: PurposeAdapter.PurposeCallback
    ): Spannable {
        // Each data processing item will correspond to a range tuple that
        // will be linked with its corresponding data processing item
        val positionDataProcessingMap = HashMap<ClickableSpan, Point>()

        // The first item gets no separator and every later one is preceded by ", ", so A, B, C
        // becomes "A, B, C".
        var shouldAddSeparator = false
        dataProcessingList.forEach { dp ->
            // Build readable data processing list, separated by comma
            if (shouldAddSeparator) {
                textBuilder.append(", ")
            } else {
                shouldAddSeparator = true
            }

            // Every item has a translation here because the list and the map are built from the
            // same set.
            val dataProcessingText = dataProcessingTranslations[dp]
            // The range starts after the separator is appended, so the comma and space are not
            // clickable. At builder length 10, a name "Ads" gives Point(10, 13).
            val dpStart = textBuilder.length
            textBuilder.append(dataProcessingText)

            // Each span captures its own dp, so a click opens the item that was tapped.
            val dataProcessingListener = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    callback.showAdditionalDataProcessing(dp)
                }
            }

            // Remember the clickable range of this item
            positionDataProcessingMap[dataProcessingListener] = Point(dpStart, textBuilder.length)
        }

        // Spans can only be set on a Spannable, so the plain StringBuilder text is wrapped here
        // and the recorded ranges are applied afterwards.
        val description: Spannable = SpannableString(textBuilder.toString())

        // Set corresponding data processing for each range
        positionDataProcessingMap.forEach { (clickableSpan, point) ->
            description.setSpan(clickableSpan, point.x, point.y, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return description
    }

    /**
     * && binds tighter than ||, so the logo is hidden either when the app config says so, or on
     * the main screen when the preferences are shown because consent is missing.
     */
    fun shouldHideDidomiLogo(isMainScreen: Boolean): Boolean {
        val configuration = configurationRepository.appConfiguration

        return configuration.app.shouldHideDidomiLogo || isMainScreen && configuration.preferences.showWhenConsentIsMissing
    }

    /**
     * Uses the configured agree-to-all text when it is present and falls back to the given
     * translation key otherwise.
     */
    fun getAgreeButtonLabel(): String {
        return languagesHelper.getCustomTranslationWithDefault(configurationRepository.appConfiguration.preferences.content.agreeToAll, "agree_to_all_5b7ca45d")
    }

    fun getAllPurposesText(): String {
        return languagesHelper.getTranslation("bulk_action_on_purposes_mobile")
    }

    /**
     * Checked in order: all enabled gives 2, all non-essential disabled gives 0, anything else
     * gives 1. Empty required sets satisfy the first check, so they give 2.
     */
    fun getBulkActionSate(): Int {
        return if (areAllPurposesEnabled()) {
            2
        } else if (areAllNonEssentialPurposesDisabled()) {
            0
        } else {
            1
        }
    }

    fun getCategoryById(id: String): PurposeCategory? {
        // Searches the construction-time list, not the one re-read by the list builders.
        return purposeCategories.firstOrNull { it.id == id }
    }

    fun getCategoryDescription(category: PurposeCategory): String {
        return languagesHelper.getCustomTranslation(category.description)
    }

    fun getCategoryName(category: PurposeCategory): String {
        return languagesHelper.getCustomTranslation(category.name)
    }

    /**
     * Collects the switch states of the non-essential child purposes. If they all agree, that
     * state is returned; otherwise the result is 1. For example, [2, 2] gives 2, while [2, 0]
     * leaves two distinct values, so singleOrNull is null and the result is 1. A category with no
     * non-essential children also gives 1.
     */
    fun getCategoryState(category: PurposeCategory): Int {
        return category
            .children
            .mapNotNull { getPurposeForCategory(it) }
                .filterNot { it.isEssential }
                .map { getPurposeSwitchStatus(it) }
                .distinct()
                .singleOrNull() ?: 1
    }

    /**
     * Depends on the selected purpose: a special feature gets the opt_in label, and everything
     * else, including no selection, gets consent.
     */
    fun getConsentToggleText(): String {
        return if (isSpecialFeature()) {
            languagesHelper.getTranslatedText("opt_in")
        } else {
            languagesHelper.getTranslatedText("consent")
        }
    }

    fun getDataProcessingDescription(dataProcessing: DataProcessing): String {
       return languagesHelper.getTranslation(dataProcessing.description)
    }

    fun getDataProcessingDescriptionLegal(dataProcessing: DataProcessing): String {
        return languagesHelper.getTranslation(dataProcessing.descriptionLegal)
    }

    /**
     * Maps each data processing to its translated name; the sort and the clickable text both use
     * this map.
     */
    protected fun getDataProcessingTranslations(dataProcessingList: Collection<DataProcessing>): Map<DataProcessing, String> {
        val result = HashMap<DataProcessing, String>()

        dataProcessingList.forEach {
            val name = languagesHelper.getTranslation(it.translationKeyForName)
            result[it] = name
        }

        return result
    }

    /**
     * This getter and the ones below return copies, so changing the returned set never changes the
     * provider's choices.
     */
    fun getDisabledLegitimatePurposes(): Set<Purpose> {
        return userChoicesInfoProvider.disabledLegIntPurposes.toSet()
    }

    fun getDisabledPurposes(): Set<Purpose> {
        return userChoicesInfoProvider.disabledConsentPurposes.toSet()
    }

    fun getDisabledVendorsConsent(): Set<Vendor> {
        return userChoicesInfoProvider.disabledConsentVendors.toSet()
    }

    fun getDisabledVendorsLegInt(): Set<Vendor> {
        return userChoicesInfoProvider.disabledLegIntVendors.toSet()
    }

    fun getDisagreeButtonLabel(): String {
        return languagesHelper.getCustomTranslationWithDefault(configurationRepository.appConfiguration.preferences.content.disagreeToAll, "disagree_to_all_c0355616")
    }

    fun getEnabledLegitimatePurposes(): Set<Purpose> {
        return userChoicesInfoProvider.enabledLegIntPurposes.toSet()
    }

    fun getEnabledPurposes(): Set<Purpose> {
        return userChoicesInfoProvider.enabledConsentPurposes.toSet()
    }

    fun getEnabledVendorsConsent(): Set<Vendor> {
        return userChoicesInfoProvider.enabledConsentVendors.toSet()
    }

    fun getEnabledVendorsLegInt(): Set<Vendor> {
        return userChoicesInfoProvider.enabledLegIntVendors.toSet()
    }

    fun getLegitimateInterestToggleText(): String {
        return languagesHelper.getTranslatedText("legitimate_interest")
    }

    /**
     * Only purposes in requiredPurposes are found; any other id gives null.
     */
    fun getPurposeById(id: String): Purpose? {
        return requiredPurposes.firstOrNull { it.id == id }
    }

    fun getPurposeDescription(purpose: Purpose): String {
        return languagesHelper.getTranslation(purpose.description)
    }

    fun getPurposeDescriptionLegal(): String {
        // Requires selectedPurpose to be set; the cast throws when it is null.
        return languagesHelper.getTranslation((selectedPurpose.value as Purpose).descriptionLegal)
    }

    fun getPurposeName(purpose: Purpose): String {
        return languagesHelper.getTranslation(purpose.name)
    }

    /**
     * Under shouldUseV2, each dimension counts as enabled when it is enabled or not handled. Both
     * enabled gives 2. If any handled dimension is not explicitly disabled, the result is 1;
     * otherwise it is 0. For a consent and LI purpose with consent enabled and LI disabled, the
     * result is 1; with both disabled it is 0. Without shouldUseV2, only the consent sets decide.
     */
    fun getPurposeSwitchStatus(purpose: Purpose): Int {
        return if (shouldUseV2()) {
            val isLegitimatePurposeEnabled = userChoicesInfoProvider.enabledLegIntPurposes.contains(purpose) || !shouldHandleLegitimateInterestState(purpose)
            val isConsentPurposeEnabled = userChoicesInfoProvider.enabledConsentPurposes.contains(purpose) || !shouldHandleConsentState(purpose)

            if (isLegitimatePurposeEnabled && isConsentPurposeEnabled) {
                2
            } else if (!userChoicesInfoProvider.disabledConsentPurposes.contains(purpose) && shouldHandleConsentState(purpose)
                || !userChoicesInfoProvider.disabledLegIntPurposes.contains(purpose) && shouldHandleLegitimateInterestState(purpose)) {
                1
            } else {
                0
            }
        } else {
            if (userChoicesInfoProvider.enabledConsentPurposes.contains(purpose)) {
                2
            } else if (userChoicesInfoProvider.disabledConsentPurposes.contains(purpose)) {
                0
            } else {
                1
            }
        }
    }

    fun getPurposesMessageText(): String {
        return languagesHelper.getCustomTranslationWithDefault(configurationRepository.appConfiguration.preferences.content.text, "preferences_message")
    }

    /**
     * null without shouldUseV2, so the LI vendor loops skip every vendor through ?.forEach.
     */
    fun getRequiredVendorsLegInt(): Set<Vendor>? {
        return if (!shouldUseV2()) {
            null
        } else vendorRepository.requiredVendorsLegInt
    }

    fun getSaveButtonDescriptionText(): String {
        return languagesHelper.getTranslation("disabled_save_button_description")
    }

    fun getSaveButtonLabel(): String {
        return languagesHelper.getCustomTranslationWithDefault(configurationRepository.appConfiguration.preferences.content.save, "save_11a80ec3")
    }

    fun getScrollIndicatorText(): String {
        return languagesHelper.getTranslation("disable_buttons_until_scroll_indicator", StringTransformation.UPPER_CASE)
    }

    fun getTitle(): String {
        return PreferencesTitleUtil.getPreferencesTitle(configurationRepository, languagesHelper)
    }

    fun getVendorsViewLabel(): String {
        return languagesHelper.getTranslation("view_our_partners", StringTransformation.UPPER_CASE)
    }

    fun getViewAllText(): String {
        // Appends a space and a right arrow after the upper-cased translation.
        return languagesHelper.getTranslation("view_all_partners", StringTransformation.UPPER_CASE) + " \u2192"
    }

    fun getYouAllowText(): String {
        return languagesHelper.getTranslation("you_allow")
    }

    /**
     * Publishes the category's current combined state, using the rule in getCategoryState.
     */
    fun initializeSelectedCategoryState(selectedCategory: PurposeCategory) {
        setSelectedCategoryState(getCategoryState(selectedCategory))
    }

    /**
     * Legitimate interest has no unset value here: it is 0 when explicitly disabled and 2
     * otherwise. Consent uses the three-way getPurposeConsentState.
     */
    fun initializeSelectedPurposeStates(selectedPurpose: Purpose) {
        setSelectedPurposeLegIntState(if (userChoicesInfoProvider.disabledLegIntPurposes.contains(selectedPurpose)) 0 else 2)
        selectedPurposeConsentState.value = getPurposeConsentState(selectedPurpose)
    }

    /**
     * True when either enabled set has at least one purpose, whatever the disabled sets hold.
     */
    fun isAnyPurposeEnabled(): Boolean {
        return userChoicesInfoProvider.enabledConsentPurposes.isNotEmpty() || userChoicesInfoProvider.enabledLegIntPurposes.isNotEmpty()
    }

    /**
     * Mixed children, or no resolvable children, give no single value, so the fallback is false.
     */
    fun isCategoryEssential(category: PurposeCategory): Boolean {
        // The category is essential if all purposes that belong to it are essential
        return category
            .children
            .mapNotNull { getPurposeForCategory(it) }
                .map { it.isEssential }
                .distinct()
                .singleOrNull() ?: false
    }

    fun isLegitimatePurposeEnabled(purpose: Purpose?): Boolean {
        return userChoicesInfoProvider.enabledLegIntPurposes.contains(purpose)
    }

    fun isLinkColorSet(): Boolean {
        return linkColorSet
    }

    fun isSelectedPurposeDefined(): Boolean {
        // With no selection the result is false. Otherwise it matches the per-purpose check in
        // areAllPurposesDefinedForCategory, except that essential purposes are not counted as
        // defined here.
        return selectedPurpose.value?.let { it in getEnabledPurposes() || it in getDisabledPurposes() || !consentPurposes.contains(it) } ?: false
    }

    fun isSelectedPurposeEssential(): Boolean {
        return selectedPurpose.value?.isEssential?.let { it } ?: false
    }

    fun isSpecialFeature(): Boolean {
        return selectedPurpose.value?.isSpecialFeature?.let { it } ?: false
    }

    /**
     * Asks the SDK for each required vendor's consent status. A null status leaves the vendor
     * untouched. Vendors are only added to a set, never removed from the opposite one. A not-ready
     * error is caught per vendor, so the loop goes on with the rest.
     */
    fun loadEnabledVendors() {
        // Update the list of enabled vendors status
        getRequiredVendors().forEach {
            try {
                val status: Boolean? =
                        Didomi.getInstance().getUserConsentStatusForVendor(it.id)

                if (status != null) {
                    if (status) {
                        enableVendorConsent(it)
                    } else {
                        disableVendorConsent(it)
                    }
                }
            } catch (e: DidomiNotReadyException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Under shouldUseV2, there must be no consent choices and no disabled LI purposes, with LI
     * enabled either for none or for every required LI purpose. For example, with three required
     * LI purposes, three enabled and nothing else set, the result is still true.
     */
    fun noPurposeIsDefined(): Boolean {
        return if (shouldUseV2()) {
            getEnabledPurposes().isEmpty() && getDisabledPurposes().isEmpty() && (getEnabledLegitimatePurposes().isEmpty() || getEnabledLegitimatePurposes().size == requiredLegitimatePurposes.size) && getDisabledLegitimatePurposes().isEmpty()
        } else {
            getEnabledPurposes().isEmpty() && getDisabledPurposes().isEmpty()
        }
    }

    /**
     * Replaces the required purposes and keeps only the consent token choices that belong to them.
     */
    open fun preparePurposesForPresentation(newPurposes: Set<Purpose>): List<Purpose> {
        requiredPurposes = newPurposes.toMutableSet()
        // Choices from the consent token that fall outside the new required set are dropped; the
        // legitimate-interest sets are not touched.
        userChoicesInfoProvider.enabledConsentPurposes =
            filterRequiredPurposes(consentRepository.consentToken.enabledPurposes.values).toMutableSet()
        userChoicesInfoProvider.disabledConsentPurposes =
            filterRequiredPurposes(consentRepository.consentToken.disabledPurposes.values).toMutableSet()
        return preparePurposesForPresentation()
    }

    /**
     * Sorts a copy of requiredPurposes by name. With no categories it returns early, leaving
     * shouldAddRoomForIcon and existing category links as they were. Otherwise it runs the sort
     * hook, resets the icon flag and tries every purpose against every category.
     */
    fun preparePurposesForPresentation(): List<Purpose> {
        val content = requiredPurposes.toMutableList()

        // Sort purposes by name
        Collections.sort(content, DataProcessingNameComparator(languagesHelper))

        val categories = getPurposeCategories()

        if (categories.isEmpty()) {
            return content
        }

        sortByCategoriesIfNeeded(content, categories)

        // If any category has an icon, we'll have to re-organise the padding
        shouldAddRoomForIcon = false

        content.forEach { purpose ->
            categories.forEach { category ->
                linkPurposeToCategory(purpose, category)
            }
        }

        return content
    }

    /**
     * Hook called after the name sort and before linking; the default keeps the name order.
     */
    protected open fun sortByCategoriesIfNeeded(purposes: MutableList<Purpose>, categories: List<PurposeCategory>) {
        // Does nothing by default; subclasses may reorder the purposes
    }

    /**
     * A missing translation compares as an empty string, so it sorts first. String.compareTo is
     * case-sensitive by UTF-16 code, so "Basic" (66) sorts before "ads" (97).
     */
    private fun compareDataProcessingTranslations(dataProcessingTranslations: Map<DataProcessing, String>, o1: DataProcessing, o2: DataProcessing): Int {
        var name1: String? = dataProcessingTranslations[o1]
        if (name1 == null) {
            name1 = ""
        }
        var name2: String? = dataProcessingTranslations[o2]
        if (name2 == null) {
            name2 = ""
        }
        return name1.compareTo(name2)
    }

    protected fun getSortedDataProcessingList(dataProcessing: Set<DataProcessing>, dataProcessingTranslations: Map<DataProcessing, String>): List<DataProcessing> {
        val dataProcessingList = dataProcessing.toMutableList()

        // Order data processing alphabetically
        dataProcessingList.sortWith { o1, o2 ->
            compareDataProcessingTranslations(dataProcessingTranslations, o1, o2)
        }

        return dataProcessingList
    }

    /**
     * Touches only the dimensions this purpose handles, so under shouldUseV2 a purpose that is
     * LI-only keeps its consent sets unchanged.
     */
    private fun enableHandledPurpose(purpose: Purpose) {
        if (shouldHandleConsentState(purpose)) {
            enablePurpose(purpose)
        }

        if (shouldHandleLegitimateInterestState(purpose)) {
            enableLegitimatePurpose(purpose)
        }
    }

    private fun disableHandledPurpose(purpose: Purpose) {
        if (shouldHandleConsentState(purpose)) {
            disablePurpose(purpose)
        }

        if (shouldHandleLegitimateInterestState(purpose)) {
            disableLegitimatePurpose(purpose)
        }
    }

    protected fun onDisablePurposeClicked(purpose: Purpose) {
        disableHandledPurpose(purpose)

        // Trigger preferences click purpose event
        triggerEvent(PreferencesClickPurposeDisagreeEvent(purpose.id))
    }

    protected fun onEnablePurposeClicked(purpose: Purpose) {
        enableHandledPurpose(purpose)

        // Trigger preferences click purpose event
        triggerEvent(PreferencesClickPurposeAgreeEvent(purpose.id))
    }

    /**
     * Consent goes back to unset, but legitimate interest is re-enabled rather than cleared,
     * because LI has no unset state here.
     */
    private fun resetPurpose(purpose: Purpose) {
        if (shouldHandleConsentState(purpose)) {
            unsetPurpose(purpose)
        }

        if (shouldHandleLegitimateInterestState(purpose)) {
            enableLegitimatePurpose(purpose)
        }
    }

    /**
     * The disabled set is checked first, so a purpose found in both sets reads as 0.
     */
    private fun getPurposeConsentState(purpose: Purpose): Int {
        return if (userChoicesInfoProvider.disabledConsentPurposes.contains(purpose)) {
            0
        } else if (userChoicesInfoProvider.enabledConsentPurposes.contains(purpose)) {
            2
        } else {
            1
        }
    }

    /**
     * 0 disables non-essential consent and, under shouldUseV2, every required LI purpose. 1 clears
     * all consent choices and enables LI. 2 enables non-essential consent and LI. Other values
     * change nothing.
     */
    private fun applyBulkSwitchState(state: Int) {
        when (state) {
            0 -> {
                disableAllConsentPurposesExceptEssentials()
                resetLegitimatePurposes()
            }
            1 -> {
                mixAllConsentPurposes()
                enableAllLegitimatePurposes()
            }
            2 -> {
                enableAllConsentPurposesExceptEssentials()
                enableAllLegitimatePurposes()
            }
        }
    }

    /**
     * Same size comparison as areAllPurposesEnabled, but made against the disabled sets.
     */
    private fun areAllNonEssentialPurposesDisabled(): Boolean {
        val enabledConsentPurposes = consentRepository.removeEssentialPurposes(HashSet(consentPurposes))
        val enabledLegInt = consentRepository.removeEssentialPurposes(HashSet(requiredLegitimatePurposes))
        return enabledConsentPurposes.size == userChoicesInfoProvider.disabledConsentPurposes.size && enabledLegInt.size == userChoicesInfoProvider.disabledLegIntPurposes.size
    }

    /**
     * Once true, the flag stays true until preparePurposesForPresentation resets it. A resource id
     * of 0 is treated as no icon.
     */
    private fun updateRoomForIcon(category: PurposeCategory) {
        // If any category has an icon, we'll have to re-organise the padding
        if (shouldAddRoomForIcon) {
            return
        }

        shouldAddRoomForIcon = contextHelper.getImageResourceId(category.icon) != 0
    }
    /**
     * Save the user consent status based on what the user selected
     */
    @VisibleForTesting
    @Throws(DidomiNotReadyException::class)
    fun saveConsent() {
        // Reads all eight choice sets at call time, so callers must update them first. The callers
        // in this class do not catch DidomiNotReadyException, so it propagates out of their button
        // handlers.
        consentRepository.setUserStatusFromObjects(
                getEnabledPurposes(),
                getDisabledPurposes(),
                getEnabledLegitimatePurposes(),
                getDisabledLegitimatePurposes(),
                getEnabledVendorsConsent(),
                getDisabledVendorsConsent(),
                getEnabledVendorsLegInt(),
                getDisabledVendorsLegInt(),
                true,
                "click",
                apiEventsRepository,
                eventsRepository)
    }

    // ** DISABLE **
    /**
     * Disable consent for all required purposes and for all consent vendors that are not enabled
     */
    fun disableAll() {
        // Replaces the disabled vendor set with the required vendors minus the enabled ones. With
        // required {A, B, C} and enabled {B}, the disabled set becomes {A, C}.
        userChoicesInfoProvider.disabledConsentPurposes = requiredPurposes.toMutableSet()
        userChoicesInfoProvider.enabledConsentPurposes = mutableSetOf()
        userChoicesInfoProvider.disabledConsentVendors = getRequiredVendors().toMutableSet()
        userChoicesInfoProvider.disabledConsentVendors.removeAll(userChoicesInfoProvider.enabledConsentVendors)
    }

    /**
     * Disable the legitimate interest state for the given purpose.
     */
    fun disableLegitimatePurpose(purpose: Purpose) {
        // Does nothing unless shouldUseV2 is true and the purpose is a required
        // legitimate-interest purpose.
        if (shouldUseV2() && isRequiredLegitimatePurpose(purpose)) {
            userChoicesInfoProvider.disableLegIntPurpose(purpose)
        }
    }

    /**
     * Disable the consent state for the given purpose.
     */
    fun disablePurpose(purpose: Purpose) {
        userChoicesInfoProvider.disableConsentPurpose(purpose)
    }

    private fun disableVendorConsent(vendor: Vendor) {
        userChoicesInfoProvider.disabledConsentVendors.add(vendor)
    }

    // ** ENABLE **
    /**
     * Enable consent for all required purposes and mark the consent vendors that are not disabled as enabled
     */
    @VisibleForTesting
    fun enableAll() {
        // Mirror of disableAll: with required {A, B, C} and disabled {C}, the enabled vendors
        // become {A, B}.
        userChoicesInfoProvider.enabledConsentPurposes = requiredPurposes.toMutableSet()
        userChoicesInfoProvider.disabledConsentPurposes = mutableSetOf()
        userChoicesInfoProvider.enabledConsentVendors = getRequiredVendors().toMutableSet()
        userChoicesInfoProvider.enabledConsentVendors.removeAll(userChoicesInfoProvider.disabledConsentVendors)
    }

    /**
     * Enable the legitimate interest state for the given purpose.
     */
    fun enableLegitimatePurpose(purpose: Purpose) {
        // Same guard as disableLegitimatePurpose, so a purpose outside requiredLegitimatePurposes
        // is ignored.
        if (shouldUseV2() && isRequiredLegitimatePurpose(purpose)) {
            userChoicesInfoProvider.enableLegIntPurpose(purpose)
        }
    }

    /**
     * Enable the consent state for the given purpose.
     */
    fun enablePurpose(purpose: Purpose) {
        userChoicesInfoProvider.enableConsentPurpose(purpose)
    }

    fun enabledPlusDisabledEqualRequired(): Boolean {
        // Under shouldUseV2, both consent and LI choices must account for every required purpose.
        // Otherwise essential ids make up the difference: 5 required, 1 essential, 2 enabled and 2
        // disabled gives 2 + 2 + 1 = 5, which is true.
        return if (shouldUseV2()) {
            getEnabledPurposes().size + getDisabledPurposes().size == consentPurposes.size && getEnabledLegitimatePurposes().size + getDisabledLegitimatePurposes().size == requiredLegitimatePurposes.size
        } else {
            val enabledPlusDisabled = getEnabledPurposes().size + getDisabledPurposes().size + consentRepository.getRequiredEssentialPurposesIds().size
            val required = requiredPurposes.size
            enabledPlusDisabled == required
        }
    }

    /**
     * True only when both switches are shown, which needs shouldUseV2 and a purpose that is both
     * consent and LI.
     */
    fun shouldDisplaySwitchesSeparator(purpose: Purpose): Boolean {
        return shouldHandleConsentState(purpose) && shouldHandleLegitimateInterestState(purpose)
    }

    /**
     * Without shouldUseV2, every purpose is treated as a consent purpose.
     */
    fun shouldHandleConsentState(purpose: Purpose): Boolean {
        return !shouldUseV2() || purpose.isConsent
    }

    /**
     * Without shouldUseV2, no purpose has a legitimate-interest switch.
     */
    fun shouldHandleLegitimateInterestState(purpose: Purpose): Boolean {
        return shouldUseV2() && purpose.isLegitimateInterest
    }

    fun shouldShowAdditionalDataProcessing(): Boolean {
        if (shouldUseV2()) {
            val additionalDataProcessing = vendorRepository.requiredAdditionalDataProcessing
            if (additionalDataProcessing.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    fun shouldShowDismissButton(isUserConsentStatusNotPartial: Boolean): Boolean {
        return configurationRepository.shouldShowDismissButton(isUserConsentStatusNotPartial)
    }

    /**
     * Suggests scrolling only when scroll gating is configured, the user has not reached the
     * bottom, and the choices are neither complete nor started.
     */
    fun shouldSuggestScrolling(): Boolean {
        return disableButtonsUntilScroll && !hasScrolledToTheBottom && !enabledPlusDisabledEqualRequired() && noPurposeIsDefined()
    }

    fun shouldUseV2(): Boolean {
        return configurationRepository.shouldUseV2()
    }

    fun unsetPurpose(purpose: Purpose) {
        userChoicesInfoProvider.unsetConsentPurpose(purpose)
    }

    /**
     * Rebuilds the bulk action and purpose items of a category with the latest state
     * @param category The category to base your update on
     */
    fun updatePurposeCategoryDisplayList(category: PurposeCategory): List<PurposeDisplay> {
        // Same as the category screen list without the header row; toList returns a copy of the
        // list.
        val items = mutableListOf<PurposeDisplay>()

        val bulkAction = createBulkActionItem(isCategoryEssential(category), getCategoryState(category))
        items.add(bulkAction)


        items.addAll(category.children
                .mapNotNull { getPurposeForCategory(it) }
                .mapNotNull { purpose -> createPurposeDisplayItem(purpose) }
                .distinct())

        return items.toList()
    }

    /**
     * Rebuilds the bulk action and purpose items with the latest state.
     * @return the list of PurposeDisplay items.
     */
    fun updatePurposeDisplayList(): List<PurposeDisplay> {
        // Same as createPurposeDisplayList without the header, the additional-data-processing row
        // and the footer.
        val forDisplay = mutableListOf<PurposeDisplay>()

        val bulkAction = createAllPurposesBulkAction()
        forDisplay.add(bulkAction)

        forDisplay.addAll(createPurposeDisplayItemList())


        return forDisplay.toList()
    }


    @VisibleForTesting
    fun updatePurposesStatus(
        enabledPurposes: Set<Purpose>,
        disabledPurposes: Set<Purpose>,
        enabledLegitimatePurposes: Set<Purpose>,
        disabledLegitimatePurposes: Set<Purpose>
    ) {
        // Replaces all four purpose sets with mutable copies, so later changes do not reach the
        // caller's sets.
        userChoicesInfoProvider.enabledConsentPurposes = enabledPurposes.toMutableSet()
        userChoicesInfoProvider.disabledConsentPurposes = disabledPurposes.toMutableSet()
        userChoicesInfoProvider.enabledLegIntPurposes = enabledLegitimatePurposes.toMutableSet()
        userChoicesInfoProvider.disabledLegIntPurposes = disabledLegitimatePurposes.toMutableSet()
    }

    private fun enableVendorConsent(vendor: Vendor) {
        userChoicesInfoProvider.enabledConsentVendors.add(vendor)
    }

    /**
     * Disable all non essential purposes
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun disableAllConsentPurposesExceptEssentials() {
        // Essential purposes end up in neither set, so getPurposeConsentState reports them as 1.
        userChoicesInfoProvider.enabledConsentPurposes = mutableSetOf()

        val requiredPurposesConsent =
            if (shouldUseV2()) {
                vendorRepository.requiredPurposesConsent
            } else {
                requiredPurposes
            }

        userChoicesInfoProvider.disabledConsentPurposes = consentRepository.removeEssentialPurposes(requiredPurposesConsent).toMutableSet()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun enableAllConsentPurposesExceptEssentials() {
        val requiredPurposesConsent =
            if (shouldUseV2()) {
                vendorRepository.requiredPurposesConsent
            } else {
                requiredPurposes
            }

        // Only non-essential consent purposes are enabled; essentials stay out of both sets.
        userChoicesInfoProvider.enabledConsentPurposes = consentRepository.removeEssentialPurposes(requiredPurposesConsent).toMutableSet()

        userChoicesInfoProvider.disabledConsentPurposes = mutableSetOf()
    }

    /**
     * Disable consent for all purposes
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun disableAllConsentPurposes() {
        // Unlike the except-essentials variant, essential purposes go into the disabled set too.
        userChoicesInfoProvider.enabledConsentPurposes = mutableSetOf()

        val requiredPurposesConsent =
            if (shouldUseV2()) {
                vendorRepository.requiredPurposesConsent
            } else {
                requiredPurposes
            }

        userChoicesInfoProvider.disabledConsentPurposes = requiredPurposesConsent.toMutableSet()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun mixAllConsentPurposes() {
        // Both sets are emptied, so every consent purpose reads as 1 in getPurposeConsentState.
        userChoicesInfoProvider.enabledConsentPurposes = mutableSetOf()

        userChoicesInfoProvider.disabledConsentPurposes = mutableSetOf()
    }

    /**
     * Enable consent for all purposes
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun enableAllConsentPurposes() {
        // Essential purposes are included, unlike enableAllConsentPurposesExceptEssentials.
        val requiredPurposesConsent =
            if (shouldUseV2()) {
                vendorRepository.requiredPurposesConsent
            } else {
                requiredPurposes
            }

        userChoicesInfoProvider.enabledConsentPurposes = requiredPurposesConsent.toMutableSet()

        userChoicesInfoProvider.disabledConsentPurposes = mutableSetOf()
    }

    /**
     * Disable leg int for all purposes
     */
    private fun resetLegitimatePurposes() {
        // Under shouldUseV2, every required LI purpose becomes disabled; otherwise both LI sets
        // are simply cleared.
        if (shouldUseV2()) {
            userChoicesInfoProvider.enabledLegIntPurposes = mutableSetOf()
            userChoicesInfoProvider.disabledLegIntPurposes = requiredLegitimatePurposes.toMutableSet()
        } else {
            userChoicesInfoProvider.enabledLegIntPurposes = mutableSetOf()
            userChoicesInfoProvider.disabledLegIntPurposes = mutableSetOf()
        }
    }

    /**
     * Enable leg int for all purposes
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun enableAllLegitimatePurposes() {
        if (shouldUseV2()) {
            // Set all required Legitimate Purposes enabled and reset disabled ones
            userChoicesInfoProvider.enabledLegIntPurposes = requiredLegitimatePurposes.toMutableSet()
            userChoicesInfoProvider.disabledLegIntPurposes = mutableSetOf()
        } else {
            // Without shouldUseV2, both LI sets are cleared, matching resetLegitimatePurposes.
            userChoicesInfoProvider.enabledLegIntPurposes = mutableSetOf()
            userChoicesInfoProvider.disabledLegIntPurposes = mutableSetOf()
        }
    }

    /**
     * Get the set of vendors that require consent
     */
    private fun getRequiredVendors(): Set<Vendor> {
        // allRequiredVendors when shouldUseV2 is false, requiredVendorsConsent when it is true.
        return if (!shouldUseV2()) {
            vendorRepository.allRequiredVendors
        } else {
            vendorRepository.requiredVendorsConsent
        }
    }

    private fun isRequiredLegitimatePurpose(purpose: Purpose): Boolean {
        return requiredLegitimatePurposes.contains(purpose)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun enableAllVendorUnselected() {
        // Adds only required vendors the user has not explicitly disabled. With required {A, B, C}
        // and disabled {C}, A and B are added to the enabled set.
        val unselectedVendors = getRequiredVendors().toMutableSet()
        unselectedVendors.removeAll(userChoicesInfoProvider.disabledConsentVendors)
        userChoicesInfoProvider.enabledConsentVendors.addAll(unselectedVendors)
    }

    @VisibleForTesting
    fun disableAllVendorUnselected() {
        // Mirror of enableAllVendorUnselected: adds required vendors that are not explicitly
        // enabled to the disabled set.
        val unselectedVendors = getRequiredVendors().toMutableSet()
        unselectedVendors.removeAll(userChoicesInfoProvider.enabledConsentVendors)
        userChoicesInfoProvider.disabledConsentVendors.addAll(unselectedVendors)
    }

    @VisibleForTesting
    fun disableAllVendorLegIntUnselected() {
        // Vendors the user has enabled for legitimate interest are left alone; there are none
        // without shouldUseV2.
        getRequiredVendorsLegInt()?.forEach {
            if (!userChoicesInfoProvider.enabledLegIntVendors.contains(it)) {
                userChoicesInfoProvider.disabledLegIntVendors.add(it)
            }
        }
    }

    @VisibleForTesting
    fun enableAllVendorLegIntUnselected() {
        // Skips vendors already in the disabled LI set, so an explicit LI refusal survives
        // agree-all and save.
        getRequiredVendorsLegInt()?.forEach {
            if (!userChoicesInfoProvider.disabledLegIntVendors.contains(it)) {
                userChoicesInfoProvider.enabledLegIntVendors.add(it)
            }
        }
    }

    /**
     * Only child nodes that resolve to required purposes contribute ids; the set removes
     * duplicates.
     */
    private fun getPurposeIdsForCategory(category: PurposeCategory): Set<String> {
        return category.children.mapNotNull { getPurposeForCategory(it) }
                .mapNotNull { it.id }
                .toSet()
    }

    /**
     * Children are category nodes too; only purpose-type nodes resolve, and only to purposes in
     * requiredPurposes.
     */
    private fun getPurposeForCategory(category: PurposeCategory): Purpose? {
        return if (category.type() != PurposeCategory.Type.Purpose) {
            null
        } else {
            getPurposeById(category.purposeId)
        }
    }

    /**
     * Keeps the token's purposes that are still required and drops the rest.
     */
    private fun filterRequiredPurposes(purposeList: Collection<Purpose>): Set<Purpose> {
        return purposeList
                .filter { purpose -> requiredPurposes.contains(purpose) }
                .toSet()
    }

    /**
     * Blank ids never link. The Purpose object itself is modified, so the link is visible wherever
     * that object is held.
     */
    private fun linkPurposeToCategory(purpose: Purpose, category: PurposeCategory) {
        if (purpose.id.isNotBlank() && purpose.id == category.purposeId) {
            purpose.category = category

            updateRoomForIcon(category)
        }
    }
}
