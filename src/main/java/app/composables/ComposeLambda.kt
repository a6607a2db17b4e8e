/*
 * Bundles five captured values and an ordinal into one two-argument function object, so a single
 * class can stand in for many composable call sites and for one attendee-count callback. invoke
 * switches on ordinal, casts the five slots back to the types that branch needs, and forwards them
 * with p1 as the Compose composer to one screen or component. Branch 3 instead treats p1 and p2 as
 * an attendee type and a count. Branches 4, 7, 12, 13, 17, 19 and 21 read p2 as the changed mask
 * and may skip their group, while the other composable branches ignore p2 and pass a fixed value
 * through updateChangedFlags. Each fixed-ordinal constructor takes its parameters in the order its
 * branch forwards them and stores each in the slot that branch reads, so a constructor's slot
 * assignments and its branch's casts must change together.
 */
package app.composables

import ad.options.AdOptionUiKt
import adoptions.ui.AdOptionsCardUi
import adreport.ui.AdReportComponents
import adreport.ui.MutableItemList
import ads.carousel.AdCarouselComposables
import ads.carousel.AdCarouselViewModel
import android.os.Parcelable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import app.ui.lambdas.ButtonStyle
import app.booking.compose.BookingPriceComposables2
import app.booking3.AttendeesFieldUpdate
import app.booking3.GuestType
import app.bridge3.DelegateBridge
import app.compose2.AttendeeType
import app.compose5.PelbeRaScreensKt
import app.ui.compose6.ContentComposer
import app.compose6.FormContent
import app.data.stream.IxdeVanViewModel
import app.delegates.ValraRenComposables
import app.ixdevan.ui.AdFilter
import app.ixdevan.ui.IxdeVanScreenState
import app.ixdevan.ui.ScreenState
import app.filemetadata.FileMetadataHelper
import app.holidays.host.AdsListViewModel
import app.holidays.host.BookingsViewModel
import app.holidays.host.HostBookingsViewModel
import app.jobapply.forms.ApplicationFormLambda
import app.jobapply.forms.IxdeVanFormLambda
import app.jobapply.forms.FocusChangeFunctionReference
import app.location.compose.SearchLocationScreensKt
import app.login2.ProContactFormKt
import app.login2.ZensaTixViewModel
import app.modifyaddress.ModifyAddressForm
import app.navigation.CategoryPickerScreenKt
import app.navigation.handlers.LazyItemWrapper
import app.navigation.handlers.NavigationHandler
import app.navigation.handlers.UiActionRunner
import app.navigation8.Valid
import app.navigation8.ValidationResult
import app.feature.search.ProfileScreen
import app.profile.ProfileScreenState
import app.feature.search.EditProfileInfoViewModel
import app.profilereport.ui.ReportComposablesKt
import app.proprofile.ProProfileCompat
import app.providers.ContentResolverHolder
import app.sequence2.DoubleDoorContentKt
import app.sequence2.DoubleDoorScreenKt
import app.fenvetra.ui.DoubleDoorAnalyticsViewModel
import app.fenvetra.ui.DoubleDoorViewModel
import app.timeline.ParcelTimelineHolder
import app.ui.compose4.FiscalFormComponents
import app.ui.composables3.EquipmentScreens
import app.ui.support.DialogComposables
import app.ui.support.JobAdComposablesKt
import app.listing.content.ListingComposables
import app.ui.support.PriceComposablesKt
import app.ui4.LayoutUtils
import app.ui.compose15.ProAdComposables
import com.fenlelia.libraries.dac7.form.v2.PlaceOfBirth
import com.fenlelia.profilereport.viewmodel.ReportUiState
import errors.AwarenessBannerType
import fr.ixvator.core.Price
import fr.ixvator.core.job.JobAdInfo
import fr.ixvator.core.search.Category
import fr.ixvator.features.bookingreservation.entities.BookingPriceState
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel
import fr.ixvator.features.jobdirectapply.ui.fragment.ApplicationFormFragment
import fr.ixvator.features.jobdirectapply.ui.fragment.IxdeVanFormFragment
import fr.ixvator.features.negotiation.entities.SellerAcceptsBundleUiState
import fr.ixvator.features.drasanix.presentation.DrasaNixRequestState
import fr.ixvator.features.renleren.proreceived.RenleRenProReceivedViewModel
import fr.ixvator.features.renleren.proreceived.ParcelProReceivedContentHolder
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.DateAndTime
import fr.ixvator.features.zalvavik.viewmodel.ProfileRatingState
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenViewModel
import fr.ixvator.libraries.bdcui.compose.timeline.LastModificationTime
import fr.ixvator.libraries.bdcui.model.TimelineConfig
import fr.ixvator.libraries.landingdesign.model.AdCarouselModel
import fr.ixvator.usecases.profilepicture.ProfilePicture
import melvania.ui.HolidaysWelleTraNavigationKt
import kotlin.reflect.KFunction
import app.searchlocation.SearchLocationState
import negotiation.bundle.ui.NegotiationBundleComposables
import zalvavik.ui.ProfileRatingSectionKt

/**
 * Shared composable lambda: [ordinal] selects which screen is rendered with the five captured values.
 */
class ComposeLambda : Function2<Any?, Any?, Unit> {
    /**
     * Set once by a constructor and read only by invoke. Values 0 to 28 pick the numbered
     * branches, and every other value, including negatives, falls to the else branch, which
     * renders the host holiday screen.
     */
    val ordinal: Int
    /**
     * The five slots are typed Any? and nothing checks them at construction. invoke casts them to
     * the types its branch expects, so pairing an ordinal with the wrong values fails with a cast
     * exception during composition. Each branch gives the slots its own roles: for example, fifth
     * is a modifier in branch 6 but a close callback in branch 10.
     */
    val first: Any?
    val third: Any?
    val second: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        first: AdOptionsCardUi,
        third: Function1<Any?, Unit>,
        second: Function1<Any?, Unit>,
        fourth: Function1<Any?, Unit>,
        fifth: Modifier,
        flags: Int
    ) {
        // Fixed ordinal 6. Branch 6 forwards first, third, second, fourth and fifth to the ad
        // options card in that order, which is also this constructor's parameter order.
        ordinal = 6
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Except in branch 3, p1 must be the composer. p2 is read as the changed mask only by branches
     * 4, 7, 12, 13, 17, 19 and 21, and the other composable branches ignore it. Casts on p1, p2
     * and the slots happen only in the branch reached, so a null p1 throws there.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (ordinal) {
            0 -> {
                val form = first as ModifyAddressForm
                val requestState = second as DrasaNixRequestState
                val onAction = third as Function1<Any?, Unit>
                val text = fourth as String
                val onClose = fifth as Function0<Unit>
                val composer = p1 as Composer
                // This branch ignores p2. A fixed value passes through updateChangedFlags instead,
                // so the address form always gets the same changed flags whatever the caller
                // supplied.
                ModifyAddressComposables.showModifyAddress(form, requestState, onAction, text, onClose, composer, updateChangedFlags(1))
            }
            1 -> {
                val config = first as TimelineConfig
                val lastModification = second as LastModificationTime
                val title = fourth as String
                val subtitle = third as String
                val modifier = fifth as Modifier
                val composer = p1 as Composer
                // Slots are read out of order here, fourth as title and third as subtitle,
                // matching the ordinal 1 constructor that stores them that way.
                ParcelTimelineHolder.parcelTimeline(config, lastModification, title, subtitle, modifier, composer, updateChangedFlags(65))
            }
            2 -> {
                val holder = first as ContentResolverHolder
                val source = second as Af0.c_2
                val viewModel = third as ValraRenViewModel
                val modifier = fourth as Modifier
                val content = fifth as androidx.compose.runtime.internal.ComposableLambda
                val composer = p1 as Composer
                // The fifth slot must hold a Compose ComposableLambda rather than any other
                // function, or the cast above throws.
                ValraRenComposables.ValraRenScreen(holder, source, viewModel, modifier, content, composer, updateChangedFlags(24577))
            }
            3 -> {
                // Branch 3 is not a composable call. p1 is the attendee type and p2 the new count,
                // and a null p2 fails the Int cast.
                val onUpdate = third as Function1<Any?, Unit>
                val adults = first as MutableIntState
                val children = second as MutableIntState
                val babies = fourth as MutableIntState
                val pets = fifth as MutableIntState
                val type = p1 as AttendeeType
                val count = p2 as Int
                // Each of the four attendee types first writes the matching count state, then
                // reports the same count through onUpdate with the corresponding guest type. For
                // example, (CHILD, 2) sets children to 2 and sends AttendeesFieldUpdate(CHILDREN,
                // 2). No bounds are checked, so a negative count is stored and reported as is.
                when (type) {
                    AttendeeType.ADULT -> {
                        // The state is written before onUpdate runs, so code inside onUpdate that
                        // reads this state already sees the new count.
                        adults.intValue = count
                        onUpdate(AttendeesFieldUpdate(GuestType.ADULTS, count))
                    }
                    AttendeeType.CHILD -> {
                        children.intValue = count
                        onUpdate(AttendeesFieldUpdate(GuestType.CHILDREN, count))
                    }
                    AttendeeType.BABY -> {
                        babies.intValue = count
                        onUpdate(AttendeesFieldUpdate(GuestType.BABIES, count))
                    }
                    AttendeeType.PET -> {
                        pets.intValue = count
                        onUpdate(AttendeesFieldUpdate(GuestType.PETS, count))
                    }
                }
            }
            4 -> {
                val validation = first as ValidationResult
                val priceState = second as BookingPriceState
                val onConfirm = fifth as Function0<Unit>
                val onDismiss = third as Function0<Unit>
                val selectedState = fourth as MutableState<*>
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // Only the low two bits of p2 decide this. changed = 2 gives 2 and 3 = 2, so
                // shouldRun is false, while 0, 1 or 3 give true. Bit 0 is passed on separately as
                // the first argument.
                val shouldRun = (changed and 3) != 2
                // Runs the content unless the composer is allowed to skip it
                if (composer.U(changed and 1, shouldRun)) {
                    val modifier = l0.f_2.i(Modifier)
                    // The enable flag is validation is Valid && the selected state's value.
                    // Because && short-circuits, the Boolean cast runs only for a Valid result,
                    // and then it throws if the state holds null or a non-Boolean. The trailing 0
                    // is the changed mask given to the price composable.
                    BookingPriceComposables2.showPriceState(
                        priceState,
                        validation is Valid && (selectedState.value as Boolean),
                        onConfirm,
                        onDismiss,
                        modifier,
                        composer,
                        0
                    )
                } else {
                    // Skipping leaves the group's earlier output in place without calling the
                    // price composable, although the slot casts above have already run.
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val bridge = first as DelegateBridge
                val category = second as Category
                val content = third as androidx.compose.runtime.internal.ComposableLambda
                val onClose = fifth as Function0<Unit>
                val modifier = fourth as Modifier
                val composer = p1 as Composer
                // Passes the delegate bridge itself, unlike branch 7, which unwraps its delegate
                // first.
                CategoryPickerScreenKt.CategoryPickerScreen(bridge, category, content, onClose, modifier, composer, updateChangedFlags(385))
            }
            6 -> {
                val card = first as AdOptionsCardUi
                val onSelect = third as Function1<Any?, Unit>
                val onToggle = second as Function1<Any?, Unit>
                val onInfo = fourth as Function1<Any?, Unit>
                val modifier = fifth as Modifier
                val composer = p1 as Composer
                // The read order third, then second, matches the ordinal 6 constructor, so
                // swapping onSelect and onToggle means changing both places.
                AdOptionUiKt.AdOptionsCard(card, onSelect, onToggle, onInfo, modifier, composer, updateChangedFlags(1))
            }
            7 -> {
                val model = first as AdCarouselModel
                val bridge = second as DelegateBridge
                val onItemClick = third as Function2<Any?, Any?, Unit>
                val onItemShown = fourth as Function2<Any?, Any?, Unit>
                val viewModel = fifth as AdCarouselViewModel
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                if (composer.U(changed and 1, shouldRun)) {
                    // The bridge's delegate is cast when this runs, so a bridge whose delegate has
                    // another type throws. null fills the parameter between the item-shown
                    // callback and the view model, and 0 is the changed mask.
                    AdCarouselComposables.AdCarouselScreen(model, bridge.delegate as fT.j_2, onItemClick, onItemShown, null, viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val viewModel = first as EditProfileInfoViewModel
                val onBack = fifth as Function0<Unit>
                val modifier = second as Modifier
                val screenState = third as ProfileScreenState
                val onClose = fourth as Function0<Unit>
                val composer = p1 as Composer
                // Slot roles are mixed here, with second as the modifier and fifth as the back
                // callback, so any constructor used for ordinal 8 must put values in exactly these
                // slots.
                ProfileScreen.Screen(viewModel, onBack, modifier, screenState, onClose, composer, updateChangedFlags(1))
            }
            9 -> {
                val title = fourth as String
                val onDateSelected = third as Function1<Any?, Unit>
                val onDismiss = fifth as Function0<Unit>
                val selectedDate = first as Long?
                val modifier = second as Modifier
                val composer = p1 as Composer
                // selectedDate may be null, since first is cast to Long?. The other four values
                // must be non-null.
                EquipmentScreens.DatePickerDialog(title, onDateSelected, onDismiss, selectedDate, modifier, composer, updateChangedFlags(385))
            }
            10 -> {
                val item = first as LazyItemWrapper
                val actionRunner = second as UiActionRunner
                val onClose = fifth as Function0<Unit>
                val modifier = third as Modifier
                val viewModel = fourth as DoubleDoorViewModel
                val composer = p1 as Composer
                // The fourth slot must hold a DoubleDoorViewModel. Branch 11 uses the same slot
                // for a DoubleDoorAnalyticsViewModel, so the two ordinals are not interchangeable.
                DoubleDoorContentKt.DoubleDoorFlow(item, actionRunner, onClose, modifier, viewModel, composer, updateChangedFlags(3073))
            }
            11 -> {
                val onClose = fifth as Function0<Unit>
                val onAction = third as Function1<Any?, Unit>
                val handler = first as NavigationHandler
                val modifier = second as Modifier
                val viewModel = fourth as DoubleDoorAnalyticsViewModel
                val composer = p1 as Composer
                // Forwards fifth, third, first, second, fourth in that order, which is the
                // parameter order of the seven-argument constructor that takes any ViewModel in
                // fourth.
                DoubleDoorScreenKt.DoubleDoorLayout(onClose, onAction, handler, modifier, viewModel, composer, updateChangedFlags(3073))
            }
            12 -> {
                val fragment = first as ApplicationFormFragment
                val screenStateHolder = second as State<*>
                val formStateHolder = third as State<*>
                val jobAdInfoHolder = fourth as State<*>
                val filterHolder = fifth as State<*>
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                if (composer.U(changed and 1, shouldRun)) {
                    // The composer returns stored values by position, so the remembered reads in
                    // this branch must happen in the same order on every composition. The helper
                    // slot has no change check: it is filled from fragment only while it still
                    // holds Composer.Empty, so later compositions keep the first helper even if a
                    // different fragment is passed.
                    var metadataHelper = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (metadataHelper === empty) {
                        metadataHelper = fragment.fileMetadataHelper
                        composer.updateRememberedValue(metadataHelper)
                    }
                    val helper = metadataHelper as FileMetadataHelper
                    val screenState = screenStateHolder.value as ScreenState
                    val formState = formStateHolder.value as IxdeVanScreenState
                    val viewModel = fragment.viewModel
                    // changed(viewModel) also stores the view model. The focus reference is
                    // therefore rebuilt only on first composition or when fragment.viewModel
                    // returns a different instance.
                    val viewModelChanged = composer.changed(viewModel)
                    var focusReference = composer.rememberedValue()
                    if (viewModelChanged || focusReference === empty) {
                        // A function reference bound to the current view model's
                        // onFocusChangedForBottomSheet. It is cast to KFunction below and then to
                        // a one-argument function for the section.
                        val reference = FocusChangeFunctionReference(
                            1, viewModel, IxdeVanViewModel::class.java, "onFocusChangedForBottomSheet",
                            "onFocusChangedForBottomSheet(Lfr/ixvator/features/jobdirectapply/ui/model/JobIxdeVanViewItem;)V",
                            0, 1
                        )
                        composer.updateRememberedValue(reference)
                        focusReference = reference
                    }
                    // Both this cast and the later cast to a one-argument function need
                    // FocusChangeFunctionReference to implement those types, or composition throws
                    // here.
                    val onFocusChanged = focusReference as KFunction<*>
                    val jobAdInfo = jobAdInfoHolder.value as JobAdInfo
                    val filter = filterHolder.value as AdFilter
                    // Each changed(fragment) call checks and updates its own slot, so all three
                    // are needed even though they test the same fragment. Dropping one would shift
                    // every later remembered read. The integers 2, 3 and 4 are passed to
                    // ApplicationFormLambda along with the fragment.
                    val firstChanged = composer.changed(fragment)
                    var firstCallback = composer.rememberedValue()
                    if (firstChanged || firstCallback === empty) {
                        firstCallback = ApplicationFormLambda(fragment, 2)
                        composer.updateRememberedValue(firstCallback)
                    }
                    val secondChanged = composer.changed(fragment)
                    var secondCallback = composer.rememberedValue()
                    if (secondChanged || secondCallback === empty) {
                        secondCallback = ApplicationFormLambda(fragment, 3)
                        composer.updateRememberedValue(secondCallback)
                    }
                    val thirdChanged = composer.changed(fragment)
                    var thirdCallback = composer.rememberedValue()
                    if (thirdChanged || thirdCallback === empty) {
                        thirdCallback = ApplicationFormLambda(fragment, 4)
                        composer.updateRememberedValue(thirdCallback)
                    }
                    // The four state holders are read fresh each time this branch runs. Only the
                    // helper, the focus reference and the three callbacks are cached across
                    // compositions.
                    ListingComposables.renderSection(
                        screenState,
                        helper,
                        firstCallback as Function0<Unit>,
                        secondCallback as Function0<Unit>,
                        thirdCallback as Function0<Unit>,
                        formState,
                        onFocusChanged as Function1<Any?, Unit>,
                        jobAdInfo,
                        filter,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val fragment = first as IxdeVanFormFragment
                val screenStateHolder = second as State<*>
                val formStateHolder = third as State<*>
                val jobAdInfoHolder = fourth as State<*>
                val filterHolder = fifth as State<*>
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                if (composer.U(changed and 1, shouldRun)) {
                    // Same work as branch 12, but the focus reference is remembered before the
                    // metadata helper, and the content goes to JobAdContent. Because slots are
                    // positional, this order is fixed for this branch and differs from branch
                    // 12's.
                    val screenState = screenStateHolder.value as ScreenState
                    val formState = formStateHolder.value as IxdeVanScreenState
                    val viewModel = fragment.viewModel
                    val viewModelChanged = composer.changed(viewModel)
                    var focusReference = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (viewModelChanged || focusReference === empty) {
                        val reference = FocusChangeFunctionReference(
                            1, viewModel, IxdeVanViewModel::class.java, "onFocusChangedForBottomSheet",
                            "onFocusChangedForBottomSheet(Lfr/ixvator/features/jobdirectapply/ui/model/JobIxdeVanViewItem;)V",
                            0, 3
                        )
                        composer.updateRememberedValue(reference)
                        focusReference = reference
                    }
                    val onFocusChanged = focusReference as KFunction<*>
                    val jobAdInfo = jobAdInfoHolder.value as JobAdInfo
                    val filter = filterHolder.value as AdFilter
                    var metadataHelper = composer.rememberedValue()
                    // As in branch 12, the helper is taken from fragment only while the slot is
                    // still Composer.Empty and is never refreshed afterwards.
                    if (metadataHelper === empty) {
                        metadataHelper = fragment.fileMetadataHelper
                        composer.updateRememberedValue(metadataHelper)
                    }
                    val helper = metadataHelper as FileMetadataHelper
                    val firstChanged = composer.changed(fragment)
                    var firstCallback = composer.rememberedValue()
                    if (firstChanged || firstCallback === empty) {
                        firstCallback = IxdeVanFormLambda(fragment, 2)
                        composer.updateRememberedValue(firstCallback)
                    }
                    val secondChanged = composer.changed(fragment)
                    var secondCallback = composer.rememberedValue()
                    if (secondChanged || secondCallback === empty) {
                        secondCallback = IxdeVanFormLambda(fragment, 3)
                        composer.updateRememberedValue(secondCallback)
                    }
                    val thirdChanged = composer.changed(fragment)
                    var thirdCallback = composer.rememberedValue()
                    if (thirdChanged || thirdCallback === empty) {
                        thirdCallback = IxdeVanFormLambda(fragment, 4)
                        composer.updateRememberedValue(thirdCallback)
                    }
                    JobAdComposablesKt.JobAdContent(
                        screenState,
                        helper,
                        firstCallback as Function0<Unit>,
                        secondCallback as Function0<Unit>,
                        thirdCallback as Function0<Unit>,
                        formState,
                        onFocusChanged as Function1<Any?, Unit>,
                        jobAdInfo,
                        filter,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val ratingState = first as ProfileRatingState
                val onRatingClick = fifth as Function0<Unit>
                val onReviewsClick = second as Function0<Unit>
                val onInfoClick = third as Function0<Unit>
                val modifier = fourth as Modifier
                val composer = p1 as Composer
                // Callbacks are read from fifth, second and third, matching the caller-ordinal
                // constructor whose parameter order is first, fifth, second, third, fourth.
                ProfileRatingSectionKt.RatingSection(ratingState, onRatingClick, onReviewsClick, onInfoClick, modifier, composer, updateChangedFlags(1))
            }
            15 -> {
                val placeOfBirth = first as PlaceOfBirth
                val countries = second as kotlinx.collections.immutable.ImmutableList
                val onPlaceChange = third as Function1<Any?, Unit>
                val onCountryChange = fourth as Function1<Any?, Unit>
                val modifier = fifth as Modifier
                val composer = p1 as Composer
                // countries must be a kotlinx immutable list. The form receives the place of
                // birth, the list, two change callbacks and the modifier in natural slot order.
                FiscalFormComponents.BirthPlaceForm(placeOfBirth, countries, onPlaceChange, onCountryChange, modifier, composer, updateChangedFlags(24577))
            }
            16 -> {
                val label = fourth as String
                val price = first as Price
                val previousPrice = second as Price
                val percentage = third as Int?
                val modifier = fifth as Modifier
                val composer = p1 as Composer
                // percentage may be null, since third is cast to Int?. price and previousPrice
                // must both be present.
                PriceComposablesKt.PriceSection(label, price, previousPrice, percentage, modifier, composer, updateChangedFlags(1))
            }
            17 -> {
                val searchState = first as SearchLocationState
                val onValidate = fifth as Function0<Unit>
                val onReset = second as Function0<Unit>
                val onCancel = third as Function0<Unit>
                val listState = fourth as n0.u_2
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                if (composer.U(changed and 1, shouldRun)) {
                    // When the button bar is hidden nothing is emitted, yet the group counts as
                    // run rather than skipped, so buttons from an earlier composition are not
                    // kept.
                    if (searchState.isButtonBarVisible) {
                        SearchLocationScreensKt.ActionButtons(searchState.buttonBarState, onValidate, onReset, onCancel, listState, null, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val message = fourth as String
                val modifier = first as Modifier
                val buttonStyle = second as ButtonStyle
                val interaction = third as j0.j_2
                val onClick = fifth as Function0<Unit>
                val composer = p1 as Composer
                // The message is read from fourth and the modifier from first. This is the only
                // branch that keeps its modifier in first.
                ProProfileCompat.StatusMessageCompat(message, modifier, buttonStyle, interaction, onClick, composer, updateChangedFlags(3505))
            }
            19 -> {
                val content = first as Function3<Any?, Any?, Any?, Unit>
                val firstState = second as MutableState<*>
                val secondState = third as MutableState<*>
                val thirdState = fourth as MutableState<*>
                val onClick = fifth as Function0<Unit>
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                if (composer.U(changed and 1, shouldRun)) {
                    // Both content lambdas are wrapped with rememberComposableLambda under fixed
                    // keys, so each key must stay with the same role across compositions. The
                    // first wraps the caller's content with the three states, and the second wraps
                    // onClick.
                    LayoutUtils.ContentBox(
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-251590029, true, FormContent(content, firstState, secondState, thirdState, 0), composer, 54),
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(396637428, true, ContentComposer(1, onClick), composer, 54),
                        null,
                        composer,
                        54
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val config = first as TimelineConfig
                val dateAndTime = second as DateAndTime
                val lastModification = third as LastModificationTime
                val title = fourth as String
                val modifier = fifth as Modifier
                val composer = p1 as Composer
                // Unlike branch 1, this timeline also takes a DateAndTime from second and reads
                // the title from fourth.
                PelbeRaScreensKt.ParcelTimeline(config, dateAndTime, lastModification, title, modifier, composer, updateChangedFlags(25089))
            }
            21 -> {
                val bannerType = first as AwarenessBannerType
                val profilePicture = second as ProfilePicture
                val onFirstAction = fifth as Function0<Unit>
                val onSecondAction = third as Function0<Unit>
                val modifier = fourth as Modifier
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                if (composer.U(changed and 1, shouldRun)) {
                    val navController = Bg.D0_2.i(emptyArray<F4.S_2>(), composer)
                    // Uses or instead of || so that every changed call runs each time. Each call
                    // compares against, and updates, its own slot, so with short-circuiting a
                    // change to bannerType would skip the other four checks and misalign their
                    // slots on the next composition. The banner type is compared by its ordinal,
                    // an Int, not by instance.
                    val builderChanged = composer.changed(bannerType.ordinal) or
                        composer.changed(profilePicture) or
                        composer.changedInstance(onFirstAction) or
                        composer.changedInstance(onSecondAction) or
                        composer.changedInstance(modifier)
                    var builder = composer.rememberedValue()
                    // The builder is rebuilt when any of the five inputs changed, or on first
                    // composition while the slot is still Composer.Empty.
                    if (builderChanged || builder === Composer.Empty) {
                        val created = ProfilePictureNavGraphBuilder(bannerType, profilePicture, onFirstAction, onSecondAction, modifier)
                        composer.updateRememberedValue(created)
                        builder = created
                    }
                    // The literal route edit_profile_picture_route and the remembered builder are
                    // passed with seven nulls between them.
                    Fg0.g_2.c(
                        navController, "edit_profile_picture_route", null, null, null, null, null, null, null,
                        builder as Function1<Any?, Unit>, composer, 48, 1020
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val onClose = fifth as Function0<Unit>
                val onAction = third as Function1<Any?, Unit>
                val onSubmit = first as Function0<Unit>
                val modifier = second as Modifier
                val viewModel = fourth as ZensaTixViewModel
                val composer = p1 as Composer
                // Here first is a submit callback, second the modifier and fourth a
                // ZensaTixViewModel. The forward order fifth, third, first, second, fourth matches
                // branch 11.
                ProContactFormKt.ContactEntry(onClose, onAction, onSubmit, modifier, viewModel, composer, updateChangedFlags(1))
            }
            23 -> {
                val title = first as CharSequence
                val message = second as CharSequence?
                val onConfirm = fifth as Function0<Unit>
                val onDismiss = third as Function0<Unit>
                val modifier = fourth as Modifier
                val composer = p1 as Composer
                // message may be null, since second is cast to CharSequence?.
                DialogComposables.showTwoButtonDialog(title, message, onConfirm, onDismiss, modifier, composer, updateChangedFlags(1))
            }
            24 -> {
                val items = first as MutableItemList
                val onClose = fifth as Function0<Unit>
                val onSubmit = second as Function0<Unit>
                val onBack = fourth as Function0<Unit>
                val onSelect = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                // No modifier is passed. All five slots hold the item list or callbacks.
                AdReportComponents.AdReportScreen(items, onClose, onSubmit, onBack, onSelect, composer, updateChangedFlags(1))
            }
            25 -> {
                val bundleState = first as SellerAcceptsBundleUiState
                val onAction = third as Function1<Any?, Unit>
                val onConfirm = fifth as Function0<Unit>
                val onDismiss = second as Function0<Unit>
                val modifier = fourth as Modifier
                val composer = p1 as Composer
                // Reads first, third, fifth, second, fourth in that order, the same layout branch
                // 28 uses and the parameter order of the Parcelable-in-first constructor.
                NegotiationBundleComposables.BundleNegotiationContent(bundleState, onAction, onConfirm, onDismiss, modifier, composer, updateChangedFlags(1))
            }
            26 -> {
                val onClose = fifth as Function0<Unit>
                val onBack = first as Function0<Unit>
                val content = second as Function2<Any?, Any?, Unit>
                val modifier = third as Modifier
                val viewModel = fourth as RenleRenProReceivedViewModel
                val composer = p1 as Composer
                ParcelProReceivedContentHolder.content(onClose, onBack, content, modifier, viewModel, composer, updateChangedFlags(3073))
            }
            27 -> {
                val items = first as kotlinx.collections.immutable.ImmutableList
                val title = fourth as String
                val subtitle = second as String
                val onClick = fifth as Function0<Unit>
                val modifier = third as Modifier
                val composer = p1 as Composer
                // title comes from fourth and subtitle from second, as the ordinal 27 constructor
                // stores them.
                ProAdComposables.ParcelTimeline(items, title, subtitle, onClick, modifier, composer, updateChangedFlags(1))
            }
            28 -> {
                val reportState = first as ReportUiState.Loaded
                val onAction = third as Function1<Any?, Unit>
                val onConfirm = fifth as Function0<Unit>
                val onDismiss = second as Function0<Unit>
                val modifier = fourth as Modifier
                val composer = p1 as Composer
                ReportComposablesKt.ReportContent(reportState, onAction, onConfirm, onDismiss, modifier, composer, updateChangedFlags(1))
            }
            else -> {
                // Reached for ordinal 29 and above and for any negative ordinal. Every slot is
                // cast to a host-side holiday type, so an ordinal built with other values fails on
                // these casts.
                val navController = first as F4.E_2
                val hostBookingsViewModel = second as HostBookingsViewModel
                val adsListViewModel = third as AdsListViewModel
                val adUiModel = fourth as HostFenneZoUiModel
                val bookingsViewModel = fifth as BookingsViewModel
                val composer = p1 as Composer
                HolidaysWelleTraNavigationKt.HostFenneZoScreen(navController, hostBookingsViewModel, adsListViewModel, adUiModel, bookingsViewModel, composer, updateChangedFlags(1))
            }
        }
    }

    /**
     * Fixed ordinal 27. Parameters come in the order branch 27 forwards them (items, title,
     * subtitle, click, modifier) and are stored under the slot names that branch reads.
     */
    constructor(first: kotlinx.collections.immutable.ImmutableList, fourth: String, second: String, fifth: Function0<Unit>, third: Modifier, flags: Int) {
        ordinal = 27
        this.first = first
        this.fourth = fourth
        this.second = second
        this.fifth = fifth
        this.third = third
    }

    /**
     * Fixed ordinal 17. Along with the attendee constructor, this is one of two fixed-ordinal
     * constructors that take no flags argument. The list state goes into fourth.
     */
    constructor(first: SearchLocationState, fifth: Function0<Unit>, second: Function0<Unit>, third: Function0<Unit>, fourth: n0.u_2) {
        ordinal = 17
        this.first = first
        this.fifth = fifth
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fixed ordinal 24. The single Function1 is stored in third, where branch 24 reads its select
     * callback.
     */
    constructor(first: MutableItemList, fifth: Function0<Unit>, second: Function0<Unit>, fourth: Function0<Unit>, third: Function1<Any?, Unit>, flags: Int) {
        ordinal = 24
        this.first = first
        this.fifth = fifth
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    /**
     * The caller supplies the ordinal. The parameter order first, third, fifth, second, fourth
     * matches how branches 25 and 28 read and forward their slots, and the Parcelable always lands
     * in first.
     */
    constructor(parcelable: Parcelable, third: Function1<Any?, Unit>, fifth: Function0<Unit>, second: Function0<Unit>, fourth: Modifier, flags: Int, ordinal: Int) {
        this.ordinal = ordinal
        first = parcelable
        this.third = third
        this.fifth = fifth
        this.second = second
        this.fourth = fourth
    }

    /**
     * Fixed ordinal 1. Title is passed before subtitle but stored in fourth and third
     * respectively, the slots branch 1 reads them from.
     */
    constructor(first: TimelineConfig, second: LastModificationTime, fourth: String, third: String, fifth: Modifier, flags: Int) {
        ordinal = 1
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
        this.fifth = fifth
    }

    /**
     * Fixed ordinal 26. The close callback comes first and is stored in fifth, matching the
     * argument order branch 26 forwards.
     */
    constructor(
        fifth: Function0<Unit>,
        first: Function0<Unit>,
        second: Function2<Any?, Any?, Unit>,
        third: Modifier,
        fourth: RenleRenProReceivedViewModel,
        flags: Int
    ) {
        ordinal = 26
        this.fifth = fifth
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The caller chooses the ordinal. The parameter order fifth, third, first, second, fourth is
     * the argument order of branches 11 and 22, and fourth accepts any ViewModel, so the branch's
     * cast decides the concrete type.
     */
    constructor(
        fifth: Function0<Unit>,
        third: Function1<Any?, Unit>,
        first: Qd0.e_2,
        second: Modifier,
        fourth: ViewModel,
        flags: Int,
        ordinal: Int
    ) {
        this.ordinal = ordinal
        this.fifth = fifth
        this.third = third
        this.first = first
        this.second = second
        this.fourth = fourth
    }

    /**
     * Fixed ordinal 3, the callback branch. The four count states go into first, second, fourth
     * and fifth for adults, children, babies and pets, with onUpdate in third.
     */
    constructor(third: Function1<Any?, Unit>, first: MutableIntState, second: MutableIntState, fourth: MutableIntState, fifth: MutableIntState) {
        ordinal = 3
        this.third = third
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * The caller chooses the ordinal, and the Parcelable goes in second. The order first, second,
     * fifth, third, fourth matches the slot reads of branches 4 and 23.
     */
    constructor(first: Any?, parcelable: Parcelable, fifth: Function0<Unit>, third: Function0<Unit>, fourth: Any?, ordinal: Int) {
        this.ordinal = ordinal
        this.first = first
        second = parcelable
        this.fifth = fifth
        this.third = third
        this.fourth = fourth
    }

    /**
     * The caller chooses the ordinal. The order first, fifth, second, third, fourth matches branch
     * 14, which forwards ratingState followed by fifth, second, third and fourth.
     */
    constructor(first: Any?, fifth: Function0<Unit>, second: Any?, third: Any?, fourth: Any?, flags: Int, ordinal: Int) {
        this.ordinal = ordinal
        this.first = first
        this.fifth = fifth
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Same parameter order as the Parcelable-in-second constructor, but second accepts any value
     * and a flags argument comes before the ordinal.
     */
    constructor(first: Any?, second: Any?, fifth: Function0<Unit>, third: Any?, fourth: Any?, flags: Int, ordinal: Int) {
        this.ordinal = ordinal
        this.first = first
        this.second = second
        this.fifth = fifth
        this.third = third
        this.fourth = fourth
    }

    /**
     * Stores all five values in natural slot order. The trailing Int is the ordinal.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, ordinal: Int) {
        this.ordinal = ordinal
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Natural slot order with a flags argument before the ordinal, so in this seven-argument form
     * the last Int, not the sixth, selects the branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, flags: Int, ordinal: Int) {
        this.ordinal = ordinal
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Fixed ordinal 9. selectedDate may be null and is kept in first.
     */
    constructor(fourth: String, third: Function1<Any?, Unit>, fifth: Function0<Unit>, first: Long?, second: Modifier, flags: Int) {
        ordinal = 9
        this.fourth = fourth
        this.third = third
        this.fifth = fifth
        this.first = first
        this.second = second
    }

    /**
     * The caller chooses the ordinal. text goes to fourth and the Comparable to second, the order
     * in which branches 16 and 18 read their slots.
     */
    constructor(text: String, first: Any?, comparable: Comparable<*>?, third: Any?, fifth: Any?, flags: Int, ordinal: Int) {
        this.ordinal = ordinal
        fourth = text
        this.first = first
        second = comparable
        this.third = third
        this.fifth = fifth
    }

    /**
     * Fixed ordinal 5. The close callback comes before the modifier in the parameters but is
     * stored in fifth, with the modifier in fourth.
     */
    constructor(first: DelegateBridge, second: Category, third: androidx.compose.runtime.internal.ComposableLambda, fifth: Function0<Unit>, fourth: Modifier, flags: Int) {
        ordinal = 5
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fifth
        this.fourth = fourth
    }
}
