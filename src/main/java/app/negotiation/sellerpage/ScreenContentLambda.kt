/*
 * Bundles the bodies of many composable content lambdas into one Function2 that can stand for any
 * of them. Each constructor records a branch number and up to six captured values, and invoke
 * casts those values back and forwards them to one screen or component composable. Most
 * constructors fix the branch and put each argument in the slot that branch reads; three generic
 * constructors take the branch from the caller. invoke gets the Composer as its first argument and
 * a changed-flags Int as its second. Branches 6, 13 and 26 use that Int to choose between running
 * their content and skipping the group; the other branches ignore it.
 */
package app.negotiation.sellerpage

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import activityresult.ResultLauncher
import appbar.ScrollBehavior
import async.LaunchScope
import calendar.DateRangeComposables
import calendar.DateRangeLabels
import com.google.android.gms.maps.model.LatLng
import components.ChoiceFieldComposables
import components.ChoiceListComposables
import components.HeaderComposables
import components.StatusComposables
import components.TextResolvers
import dates.DateSelection
import feeditems.FeedItem
import feedstate.FeedState
import feedui.FeedComposables
import fields.FieldModel
import filteroptions.FilterOptions
import focushandlers.FocusChangeHandler
import formatting.ValueFormatter
import fr.ixvator.features.account.portal.part.viewmodel.PortalPartUiState
import fr.ixvator.features.ralnera.RalneraDashboardComposables
import fr.ixvator.features.ralnera.RalneraDashboardState
import fr.ixvator.features.braladex.BralaDexActivity
import fr.ixvator.features.braladex.ComplianceUiModel
import fr.ixvator.features.adview.verticals.holidays.hostcta.HostCtaComposables
import fr.ixvator.features.adview.verticals.holidays.hostcta.HostCtaState
import fr.ixvator.features.dashboardproads.ui.details.DashboardAdsDetailsComposables
import fr.ixvator.features.f2fnegotiation.entities.SellerOfferPageState
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsFreeModel
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposables
import fr.ixvator.features.dralatra.ui.create.preview.TenantProfilePreviewState
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectComposables
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectState
import fr.ixvator.kyc.presentation.TextInputState
import fr.ixvator.libraries.adviewshared.media.activities.pictures.PicturesComposables
import fr.ixvator.libraries.adviewshared.media.activities.pictures.PicturesUiState
import fr.ixvator.usecases.getonlinestore.entities.Location
import graphics.IconResource
import meldevik.CalendarCallbacks
import meldevik.SelectionDetailsCallbacks
import hostcalendarmodel.CalendarModel
import hostcalendarui.MeldeVikComposables
import infocard.InfoCardModel
import infocardui.InfoCardComposables
import inputstate.InputValue
import itemcollections.ItemList
import itemcollections.ItemSet
import java.time.LocalDate
import lambdas.ComposableContent
import lambdas.ComposableLambdas
import layoutstate.LayoutState
import lifecyclescreen.LifecycleScreenComposables
import lists.ListScrollState
import listscope.ItemsScope
import mapcard.MapCardComposables
import material.AppBarScrollDefaults
import material.BottomSheetState
import material.LabelStyle
import material.PanelScope
import material.ScrollConnection
import offeractions.OfferAction
import offers.OfferComposables
import offers.OfferDetails
import options.OptionComposables
import options.OptionsModel
import panel.PanelBodyContent
import panel.PanelComposables
import panelconfig.PanelConfig
import obrarex.AdsDetailsState
import obrarex.AdsFilter
import obrarex.AdsPeriod
import proadsfilters.AdsFilterComposables
import proadsui.AdsDetailsCallbacks
import proadsui.AdsDetailsModel
import scaffold.ScaffoldComposables
import screen.NavigationHandle
import screencontent.ScreenBodyContent
import screenstate.ScreenUiState
import selection.SelectionMode
import selectors.SelectorStyle
import sheet.SheetModel
import sheetitems.SheetItems
import sheetui.SheetComposables
import snackbar.SnackbarController
import snackbarhost.SnackbarHostContent
import status.StatusModel
import storeinfo.StoreInfoComposables
import streams.EventStream
import streams.StateStream
import tenantpreview.TenantProfilePreviewComposables
import textfield.SupportingContent
import textfield.TextFields
import textinput.KeyboardSettings
import texts.TextSource
import topbar.ActivityTopBarContent
import topbars.ScrollingTopBarContent
import twofactor.TwoFactorActions
import widgets.PickerComposables

/**
 * Several composable lambda bodies in one class; [branch] selects which body [invoke] runs,
 * and the six slots hold the values each body captured.
 */
class ScreenContentLambda : Function2<Any?, Any?, Any?> {
  /**
   * Set once by a constructor and never reassigned. Values 0 to 28 select the matching branch of
   * invoke. Any other value falls to the else branch, for example the 29 set by the StoreInfo
   * constructor.
   */
  val branch: Int
  /**
   * first through sixth are typed Any? and get a real type only from the cast in the running
   * branch, so one slot holds different kinds in different branches. For example, first is a
   * SellerOfferPageState in branch 0 and an IconResource in branch 27. If a constructor writes a
   * value that the branch's cast rejects, invoke throws a ClassCastException during composition,
   * not at construction.
   */
  val first: Any?
  val second: Any?
  val third: Any?

  val fourth: Any?

  val fifth: Any?

  val sixth: Any?

  constructor(
    flags: Int,
    branch: Int,
    modifier: Modifier,
    onChange: Function1<Any?, Unit>,
    first: Any?,
    second: Any?,
    third: Any?,
    fifth: Any?,
  ) {
    // The generic constructor stores onChange in fourth and modifier in sixth, so it fits only
    // branches that read a callback from fourth and a Modifier from sixth, such as 0 or 11. The
    // flags argument is not stored in any field.
    this.branch = branch
    this.first = first
    this.second = second
    this.third = third
    this.fourth = onChange
    this.fifth = fifth
    this.sixth = modifier
  }

  /**
   * Casts to Function0, Function1 or Function2 are unchecked because of type erasure. A callback
   * of the wrong arity or argument type passes the cast and fails only when the called composable
   * invokes it.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Each arm reads its slots in its own order, which need not be first to sixth. The arm then
    // makes exactly one call, or in branches 6, 13 and 26 runs a skip check first.
    when (this.branch) {
      0 -> {
        val state = this.first as SellerOfferPageState
        val onFirstAction = this.second as Function0<Unit>
        val onSecondAction = this.third as Function0<Unit>
        val onChange = this.fourth as Function1<Any?, Unit>
        val onThirdAction = this.fifth as Function0<Unit>
        val modifier = this.sixth as Modifier
        // p1 is always the Composer for the current composition. Every branch passes it as the
        // last positional argument of the composable it calls.
        val composer = p1 as Composer
        // The changed flags passed on are a fixed value run through updateChangedFlags, not taken
        // from p2. The called composable therefore never treats its arguments as known-unchanged
        // on account of this wrapper.
        SellerOfferPageComposables.SellerOfferPage(state, onFirstAction, onSecondAction, onChange, onThirdAction, modifier, composer, updateChangedFlags(24961))
        // invoke must return Any? to satisfy Function2, so each branch returns Unit after the
        // composable call.
        return Unit
      }
      1 -> {
        val state = this.first as TenantProfilePreviewState
        // In this branch the fourth slot holds a SnackbarController, not a callback. It must be
        // built by a constructor that does not type fourth as a function, such as the
        // eight-argument generic one.
        val snackbarController = this.fourth as SnackbarController
        val onFirstAction = this.second as Function0<Unit>
        val onSecondAction = this.third as Function0<Unit>
        val onThirdAction = this.fifth as Function0<Unit>
        val modifier = this.sixth as Modifier
        val composer = p1 as Composer
        TenantProfilePreviewComposables.TenantProfilePreview(state, snackbarController, onFirstAction, onSecondAction, onThirdAction, modifier, composer, updateChangedFlags(196657))
        return Unit
      }
      2 -> {
        val field = this.first as FieldModel
        val items = this.second as ItemSet
        val formatter = this.third as ValueFormatter
        val mode = this.fifth as SelectionMode
        // Both item sets are ItemSet. The one ChoiceList receives second is the set read from slot
        // second, and the one it receives fifth comes from slot fourth.
        val selectedItems = this.fourth as ItemSet
        val modifier = this.sixth as Modifier
        val composer = p1 as Composer
        ChoiceListComposables.ChoiceList(field, items, formatter, mode, selectedItems, modifier, composer, updateChangedFlags(196609))
        return Unit
      }
      3 -> {
        val field = this.first as FieldModel
        val items = this.second as ItemList
        val formatter = this.third as ValueFormatter
        // Both slots are Strings, so a swap between them is not caught by the casts. ChoiceField
        // receives fifth before fourth, so a constructor must store its two texts in that reversed
        // order.
        val firstText = this.fifth as String
        val secondText = this.fourth as String
        val modifier = this.sixth as Modifier
        val composer = p1 as Composer
        ChoiceFieldComposables.ChoiceField(field, items, formatter, firstText, secondText, modifier, composer, updateChangedFlags(1))
        return Unit
      }
      4 -> {
        val state = this.first as TenantProfileProjectState
        // Three of the four callbacks are Function1 and come from slots fourth, third and fifth.
        // Only second is a Function0.
        val onFirstChange = this.fourth as Function1<Any?, Unit>
        val onAction = this.second as Function0<Unit>
        val onSecondChange = this.third as Function1<Any?, Unit>
        val onThirdChange = this.fifth as Function1<Any?, Unit>
        val modifier = this.sixth as Modifier
        val composer = p1 as Composer
        TenantProfileProjectComposables.TenantProfileProject(state, onFirstChange, onAction, onSecondChange, onThirdChange, modifier, composer, updateChangedFlags(1))
        return Unit
      }
      5 -> {
        val uiState = this.first as PicturesUiState
        // The event handler is kept star-projected and handed on unchanged, so its parameter types
        // are checked only inside the called composable.
        val onEvent = this.fifth as Function2<*, *, *>
        val onFirstAction = this.second as Function0<Unit>
        val onSecondAction = this.third as Function0<Unit>
        val onChange = this.fourth as Function1<Any?, Unit>
        val modifier = this.sixth as Modifier
        val composer = p1 as Composer
        PicturesComposables.Pictures(uiState, onEvent, onFirstAction, onSecondAction, onChange, modifier, composer, updateChangedFlags(1))
        return Unit
      }
      6 -> {
        // This branch has no Modifier slot. sixth carries a ResultLauncher that goes to the body
        // content with the activity, the scope and the screen state.
        val activity = this.first as BralaDexActivity
        val snackbarController = this.second as SnackbarController
        val uiModel = this.third as ComplianceUiModel
        val scope = this.fifth as LaunchScope
        val screenState = this.fourth as State<*>
        val launcher = this.sixth as ResultLauncher
        val composer = p1 as Composer
        // Unlike the fixed-flag branches, this one reads p2 as the changed bits supplied by its
        // caller.
        val changed = p2 as Int
        // The body runs unless the low two bits of changed equal 2 and the composer agrees to
        // skip. With changed = 2, (2 and 3) is 2, so the first argument is false and skipping is
        // allowed. With changed = 3, (3 and 3) is 3, so the content always runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // The same snackbarController goes both to the snackbar host lambda and to the body
          // content lambda. The top bar gets only the activity. The nulls and zeros leave the
          // scaffold's other parameters to its own defaults.
          ScaffoldComposables.Scaffold(
            androidx.compose.foundation.layout.e_2.c,
            ComposableLambdas.rememberLambda(-658284930, ActivityTopBarContent(activity, 1), composer),
            null,
            ComposableLambdas.rememberLambda(-675572480, SnackbarHostContent(snackbarController, 15), composer),
            null, 0, 0L, 0L, null,
            ComposableLambdas.rememberLambda(886144777, ScreenBodyContent(uiModel, scope, screenState, activity, launcher, snackbarController, 11), composer),
            composer, 805309494, 500)
        } else {
          // When the content is skipped, skipToGroupEnd moves the composer past this group's
          // stored content, so the slot table stays aligned with the groups emitted before.
          composer.skipToGroupEnd()
        }
        return Unit
      }
      7 -> {
        val model = this.first as StatusModel
        val onFirstAction = this.second as Function0<Unit>
        val onFirstChange = this.fourth as Function1<Any?, Unit>
        val onSecondAction = this.third as Function0<Unit>
        val onSecondChange = this.fifth as Function1<Any?, Unit>
        // Branch 7 takes no Modifier. sixth holds a third Function1, and StatusContent receives
        // the three change callbacks interleaved with the two actions.
        val onThirdChange = this.sixth as Function1<Any?, Unit>
        val composer = p1 as Composer
        StatusComposables.StatusContent(model, onFirstAction, onFirstChange, onSecondAction, onSecondChange, onThirdChange, composer, updateChangedFlags(1))
        return Unit
      }
      8 -> {
        val items = this.first as ItemList
        val config = this.second as PanelConfig
        val onChange = this.fourth as Function1<Any?, Unit>
        val modifier = this.sixth as Modifier
        val layoutState = this.third as LayoutState
        // fifth is a ComposableContent that Panel receives as its last value argument, after the
        // layout state from third.
        val content = this.fifth as ComposableContent
        val composer = p1 as Composer
        PanelComposables.Panel(items, config, onChange, modifier, layoutState, content, composer, updateChangedFlags(196609))
        return Unit
      }
      9 -> {
        val details = this.first as OfferDetails
        val onAction = this.second as Function0<Unit>
        val firstAction = this.third as OfferAction
        val filterOptions = this.fifth as FilterOptions
        // The two OfferAction values come from third and fourth, and FilterOptions from fifth sits
        // between them in the call.
        val secondAction = this.fourth as OfferAction
        val modifier = this.sixth as Modifier
        val composer = p1 as Composer
        OfferComposables.OfferContent(details, onAction, firstAction, filterOptions, secondAction, modifier, composer, updateChangedFlags(196609))
        return Unit
      }
      10 -> {
        val items = this.first as ItemList
        val startDate = this.second as LocalDate
        val endDate = this.third as LocalDate
        val modifier = this.sixth as Modifier
        val labels = this.fifth as DateRangeLabels
        val onChange = this.fourth as Function1<Any?, Unit>
        val composer = p1 as Composer
        // startDate and endDate are separate LocalDate slots. This branch passes them as they are,
        // so any range ordering is left to DateRangeContent.
        DateRangeComposables.DateRangeContent(items, startDate, endDate, modifier, labels, onChange, composer, updateChangedFlags(1))
        return Unit
      }
      11 -> {
        val state = this.first as HostCtaState
        val onFirstAction = this.second as Function0<Unit>
        val onSecondAction = this.third as Function0<Unit>
        val onChange = this.fourth as Function1<Any?, Unit>
        val onThirdAction = this.fifth as Function0<Unit>
        val modifier = this.sixth as Modifier
        val composer = p1 as Composer
        HostCtaComposables.HostCta(state, onFirstAction, onSecondAction, onChange, onThirdAction, modifier, composer, updateChangedFlags(1))
        return Unit
      }
      12 -> {
        val item = this.first as FeedItem
        val feedState = this.second as FeedState
        val onFirstChange = this.fourth as Function1<Any?, Unit>
        val onSecondChange = this.third as Function1<Any?, Unit>
        val modifier = this.sixth as Modifier
        // listState is read from fifth and passed after the modifier. The feed item and FeedState
        // come from first and second.
        val listState = this.fifth as ListScrollState
        val composer = p1 as Composer
        FeedComposables.Feed(item, feedState, onFirstChange, onSecondChange, modifier, listState, composer, updateChangedFlags(224257))
        return Unit
      }
      13 -> {
        val bottomContent = this.first as ComposableContent
        val snackbarController = this.second as SnackbarController
        val uiState = this.third as PortalPartUiState
        val headerContent = this.fifth as ComposableContent
        val footerContent = this.sixth as ComposableContent
        val onEvent = this.fourth as Function1<Any?, Unit>
        val composer = p1 as Composer
        val changed = p2 as Int
        // Same skip check as branch 6. When the two low bits of changed equal 2, the scaffold and
        // its scroll behavior are not built.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // The scroll behavior is obtained inside the composable body, after the skip check, so
          // it exists only on passes that actually compose this content.
          val scrollBehavior: ScrollBehavior = AppBarScrollDefaults.scrollBehavior(null, composer, 3)
          val connection = scrollBehavior.connection as ScrollConnection
          // The behavior's connection is attached to the scaffold modifier through the
          // nested-scroll package. The same scrollBehavior object is handed to the top bar lambda,
          // so both share its state. bottomContent is passed as captured, while the top bar,
          // snackbar host and body are wrapped through rememberLambda.
          ScaffoldComposables.Scaffold(
            androidx.compose.ui.input.nestedscroll.a_2.a(Modifier, connection, null)
              .then(androidx.compose.foundation.layout.e_2.c),
            ComposableLambdas.rememberLambda(-788051099, ScrollingTopBarContent(18, scrollBehavior), composer),
            bottomContent,
            ComposableLambdas.rememberLambda(-1823086685, SnackbarHostContent(snackbarController, 20), composer),
            null, 0, 0L, 0L, null,
            ComposableLambdas.rememberLambda(2021865978, PanelBodyContent(uiState, headerContent, footerContent, onEvent, 10), composer),
            composer, 805309488, 496)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      14 -> {
        // This branch has no Modifier. sixth carries the ScreenUiState and fifth the
        // NavigationHandle.
        val owner = this.first as LifecycleOwner
        val navigationHandle = this.fifth as NavigationHandle
        val uiState = this.sixth as ScreenUiState
        val onFirstAction = this.second as Function0<Unit>
        val onSecondAction = this.third as Function0<Unit>
        val onChange = this.fourth as Function1<Any?, Unit>
        val composer = p1 as Composer
        LifecycleScreenComposables.LifecycleScreen(owner, navigationHandle, uiState, onFirstAction, onSecondAction, onChange, composer, updateChangedFlags(1))
        return Unit
      }
      15 -> {
        val model = this.first as SheetModel
        val items = this.third as SheetItems
        val sheetState = this.fifth as BottomSheetState
        val onChange = this.fourth as Function1<Any?, Unit>
        val onAction = this.second as Function0<Unit>
        val modifier = this.sixth as Modifier
        val composer = p1 as Composer
        SheetComposables.Sheet(model, items, sheetState, onChange, onAction, modifier, composer, updateChangedFlags(1))
        return Unit
      }
      16 -> {
        // scope is an ItemsScope, so OrdersList is called as list content. Its two state streams
        // come from second and third.
        val scope = this.first as ItemsScope
        val firstStream = this.second as StateStream
        val secondStream = this.third as StateStream
        val onEvent = this.fifth as Function2<*, *, *>
        val onFirstChange = this.fourth as Function1<Any?, Unit>
        val onSecondChange = this.sixth as Function1<Any?, Unit>
        val composer = p1 as Composer
        ProOrdersComposables.OrdersList(scope, firstStream, secondStream, onEvent, onFirstChange, onSecondChange, composer, updateChangedFlags(1))
        return Unit
      }
      17 -> {
        val value = this.first as InputValue
        val firstItems = this.second as ItemList
        val secondItems = this.third as ItemList
        val onFirstChange = this.fourth as Function1<Any?, Unit>
        val modifier = this.sixth as Modifier
        val onSecondChange = this.fifth as Function1<Any?, Unit>
        val composer = p1 as Composer
        // The modifier is read from sixth but passed between the two change callbacks, matching
        // OrdersHeader's parameter order.
        ProOrdersComposables.OrdersHeader(value, firstItems, secondItems, onFirstChange, modifier, onSecondChange, composer, updateChangedFlags(1))
        return Unit
      }
      18 -> {
        val firstText = this.first as String
        val secondText = this.second as String
        val thirdText = this.third as String
        val fourthText = this.fifth as String
        // position is a Google Maps LatLng stored in fourth. The four texts come from first,
        // second, third and fifth.
        val position = this.fourth as LatLng
        val modifier = this.sixth as Modifier
        val composer = p1 as Composer
        MapCardComposables.MapCard(firstText, secondText, thirdText, fourthText, position, modifier, composer, updateChangedFlags(1))
        return Unit
      }
      19 -> {
        val navigationHandle = this.first as NavigationHandle
        val calendarModel = this.second as CalendarModel
        val firstSelection = this.third as DateSelection
        val secondSelection = this.fifth as DateSelection
        val callbacks = this.fourth as CalendarCallbacks
        // sixth holds the MeldeVikViewModel, not a Modifier. It is passed last, after the calendar
        // callbacks from fourth.
        val viewModel = this.sixth as MeldeVikViewModel
        val composer = p1 as Composer
        MeldeVikComposables.MeldeVik(navigationHandle, calendarModel, firstSelection, secondSelection, callbacks, viewModel, composer, updateChangedFlags(1))
        return Unit
      }
      20 -> {
        val scope = this.first as PanelScope
        // The free-selection model lives in fourth, and the three actions in second, third and
        // fifth.
        val model = this.fourth as MeldeVikSelectionDetailsFreeModel
        val onFirstAction = this.second as Function0<Unit>
        val onSecondAction = this.third as Function0<Unit>
        val onThirdAction = this.fifth as Function0<Unit>
        val callbacks = this.sixth as SelectionDetailsCallbacks
        val composer = p1 as Composer
        MeldeVikComposables.SelectionDetails(scope, model, onFirstAction, onSecondAction, onThirdAction, callbacks, composer, updateChangedFlags(1))
        return Unit
      }
      21 -> {
        val items = this.first as ItemList
        val onSelect = this.fourth as Function1<Any?, Unit>
        val style = this.second as SelectorStyle
        // This is the only nullable cast on a slot, so only this value may be stored as null. A
        // null in any other slot makes its non-null cast throw.
        val selectedIndex = this.third as Int?
        val modifier = this.sixth as Modifier
        val onChange = this.fifth as Function1<Any?, Unit>
        val composer = p1 as Composer
        PickerComposables.Picker(items, onSelect, style, selectedIndex, modifier, onChange, composer, updateChangedFlags(24577))
        return Unit
      }
      22 -> {
        val model = this.first as AdsDetailsModel
        val callbacks = this.second as AdsDetailsCallbacks
        val filter = this.third as AdsFilter
        val onChange = this.fourth as Function1<Any?, Unit>
        val period = this.fifth as AdsPeriod
        val modifier = this.sixth as Modifier
        val composer = p1 as Composer
        DashboardAdsDetailsComposables.AdsDetails(model, callbacks, filter, onChange, period, modifier, composer, updateChangedFlags(1))
        return Unit
      }
      23 -> {
        val state = this.first as RalneraDashboardState
        val onAction = this.second as Function0<Unit>
        val onFirstChange = this.fourth as Function1<Any?, Unit>
        // third holds TwoFactorActions rather than a function. It is passed between the two change
        // callbacks.
        val actions = this.third as TwoFactorActions
        val onSecondChange = this.fifth as Function1<Any?, Unit>
        val modifier = this.sixth as Modifier
        val composer = p1 as Composer
        RalneraDashboardComposables.RalneraDashboard(state, onAction, onFirstChange, actions, onSecondChange, modifier, composer, updateChangedFlags(1))
        return Unit
      }
      24 -> {
        val onFirstAction = this.second as Function0<Unit>
        val onSecondAction = this.third as Function0<Unit>
        val onThirdAction = this.fifth as Function0<Unit>
        // The action passed fourth is stored in first. The constructor for branch 24 writes it
        // there, and that constructor is the only one that sets this branch.
        val onFourthAction = this.first as Function0<Unit>
        val modifier = this.sixth as Modifier
        val model = this.fourth as InfoCardModel
        val composer = p1 as Composer
        InfoCardComposables.InfoCard(onFirstAction, onSecondAction, onThirdAction, onFourthAction, modifier, model, composer, updateChangedFlags(1))
        return Unit
      }
      25 -> {
        val state = this.first as AdsDetailsState
        val events = this.third as EventStream
        val firstValue = this.fifth as InputValue
        val secondValue = this.sixth as InputValue
        val onChange = this.fourth as Function1<Any?, Unit>
        val onAction = this.second as Function0<Unit>
        val composer = p1 as Composer
        // No slot holds a Modifier here, because sixth carries the second InputValue. AdsFilters
        // therefore gets the plain Modifier companion.
        val flags = updateChangedFlags(1)
        AdsFilterComposables.AdsFilters(state, events, firstValue, secondValue, onChange, onAction, Modifier, composer, flags)
        return Unit
      }
      26 -> {
        val modifier = this.sixth as Modifier
        val onFocusLost = this.second as Function0<Unit>
        val state = this.first as TextInputState
        val onValueChange = this.fourth as Function1<Any?, Unit>
        val label = this.third as String
        val focused = this.fifth as MutableState<*>
        val composer = p1 as Composer
        val changed = p2 as Int
        // Same skip check as branch 6. All remembered-value and group work below happens only when
        // the content runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // The handler is rebuilt only when onFocusLost differs from the last composition or
          // nothing is remembered yet (Composer.Empty). Otherwise the remembered handler is reused
          // across recompositions.
          val invalid = composer.changed(onFocusLost)
          var focusHandler = composer.rememberedValue()
          if (invalid || focusHandler === Composer.Empty) {
            focusHandler = FocusChangeHandler(onFocusLost, focused, 3)
            // Storing the new handler with updateRememberedValue makes the next pass find it in
            // rememberedValue instead of building another one.
            composer.updateRememberedValue(focusHandler)
          }
          // The remembered handler is chained onto the caller's modifier through the focus
          // package. The text field gets this combined modifier, not the raw one.
          val focusModifier = androidx.compose.ui.focus.a_2.b(modifier, focusHandler as Function1<Any?, Unit>)
          val text = state.text
          val supportingContent: SupportingContent = state.supportingContent
          val enabled = state.enabled
          val error: TextSource? = state.error
          // errorText stays null when the state has no error, so the field is composed without
          // error text.
          var errorText: String? = null
          // The two replace groups use different keys for the no-error and error paths. When the
          // error flips between null and non-null, the composer replaces that group.
          // endReplaceGroup closes whichever group was opened.
          if (error == null) {
            composer.startReplaceGroup(1233555662)
          } else {
            composer.startReplaceGroup(1009623443)
            // The Context is read from LocalContext only on the error path, and its Resources are
            // used to turn the TextSource into a String.
            val resources: Resources = (composer.consume(LocalContext) as Context).resources
            errorText = TextResolvers.resolve(error, resources)
          }
          composer.endReplaceGroup()
          // text, enabled, supportingContent and the resolved error come from the TextInputState.
          // The label comes from slot third and the value callback from fourth.
          TextFields.TextField(text, onValueChange, focusModifier, enabled, false, true, label, null, null, null, null, null, supportingContent, errorText, null,
            KeyboardSettings(0, 0, 6, 119), null, null, composer, 196608, 0, 216976)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      27 -> {
        val icon = this.first as IconResource
        val title = this.third as String
        val subtitle = this.fifth as String
        val onAction = this.second as Function0<Unit>
        val modifier = this.sixth as Modifier
        val style = this.fourth as LabelStyle
        val composer = p1 as Composer
        // title and subtitle are both Strings, read from third and fifth. The constructor for
        // branch 27 stores them in that order.
        HeaderComposables.Header(icon, title, subtitle, onAction, modifier, style, composer, updateChangedFlags(3073))
        return Unit
      }
      28 -> {
        val model = this.first as OptionsModel
        val onFirstChange = this.fourth as Function1<Any?, Unit>
        val onSecondChange = this.second as Function1<Any?, Unit>
        val onThirdChange = this.third as Function1<Any?, Unit>
        val onFourthChange = this.fifth as Function1<Any?, Unit>
        val modifier = this.sixth as Modifier
        val composer = p1 as Composer
        // All four callbacks are Function1, taken from fourth, second, third and fifth, and passed
        // in that order.
        OptionComposables.OptionsContent(model, onFirstChange, onSecondChange, onThirdChange, onFourthChange, modifier, composer, updateChangedFlags(1))
        return Unit
      }
      else -> {
        // The else branch handles any branch value not matched above. The StoreInfo constructor
        // sets 29, which lands here. Its two texts come from first and third, the Location from
        // fifth and a third text from fourth.
        val firstText = this.first as String
        val secondText = this.third as String
        val location = this.fifth as Location
        val thirdText = this.fourth as String
        val modifier = this.sixth as Modifier
        val onAction = this.second as Function0<Unit>
        val composer = p1 as Composer
        StoreInfoComposables.StoreInfo(firstText, secondText, location, thirdText, modifier, onAction, composer, updateChangedFlags(1))
        return Unit
      }
    }
  }

  constructor(
    items: ItemList,
    config: PanelConfig,
    onChange: Function1<Any?, Unit>,
    modifier: Modifier,
    layoutState: LayoutState,
    content: ComposableContent,
    flags: Int,
  ) {
    // Fixes branch 8 and stores each argument in the slot branch 8 reads. Here layoutState goes to
    // third, onChange to fourth and content to fifth, so the slot order differs from the parameter
    // order.
    this.branch = 8
    this.first = items
    this.second = config
    this.fourth = onChange
    this.sixth = modifier
    this.third = layoutState
    this.fifth = content
  }

  constructor(
    items: ItemList,
    onSelect: Function1<Any?, Unit>,
    style: SelectorStyle,
    selectedIndex: Int?,
    modifier: Modifier,
    onChange: Function1<Any?, Unit>,
    flags: Int,
  ) {
    // Fixes branch 21. selectedIndex may be null, which the nullable cast in that branch accepts.
    this.branch = 21
    this.first = items
    this.fourth = onSelect
    this.second = style
    this.third = selectedIndex
    this.sixth = modifier
    this.fifth = onChange
  }

  constructor(
    items: ItemList,
    startDate: LocalDate,
    endDate: LocalDate,
    modifier: Modifier,
    labels: DateRangeLabels,
    onChange: Function1<Any?, Unit>,
    flags: Int,
  ) {
    // Fixes branch 10. The two dates go to second and third, the labels to fifth and onChange to
    // fourth.
    this.branch = 10
    this.first = items
    this.second = startDate
    this.third = endDate
    this.sixth = modifier
    this.fifth = labels
    this.fourth = onChange
  }

  constructor(
    model: SheetModel,
    items: SheetItems,
    sheetState: BottomSheetState,
    onChange: Function1<Any?, Unit>,
    onAction: Function0<Unit>,
    modifier: Modifier,
    flags: Int,
  ) {
    // Fixes branch 15. The action goes to second, items to third and sheetState to fifth.
    this.branch = 15
    this.first = model
    this.third = items
    this.fifth = sheetState
    this.fourth = onChange
    this.second = onAction
    this.sixth = modifier
  }

  constructor(
    bottomContent: ComposableContent,
    snackbarController: SnackbarController,
    uiState: PortalPartUiState,
    headerContent: ComposableContent,
    footerContent: ComposableContent,
    onEvent: Function1<Any?, Unit>,
  ) {
    // Fixes branch 13 and takes no flags argument. All three ComposableContent values stay as
    // captured, and invoke passes bottomContent to the scaffold directly.
    this.branch = 13
    this.first = bottomContent
    this.second = snackbarController
    this.third = uiState
    this.fifth = headerContent
    this.sixth = footerContent
    this.fourth = onEvent
  }

  constructor(
    item: FeedItem,
    feedState: FeedState,
    onFirstChange: Function1<Any?, Unit>,
    onSecondChange: Function1<Any?, Unit>,
    modifier: Modifier,
    listState: ListScrollState,
    flags: Int,
  ) {
    this.branch = 12
    this.first = item
    this.second = feedState
    this.fourth = onFirstChange
    this.third = onSecondChange
    this.sixth = modifier
    this.fifth = listState
  }

  constructor(
    modifier: Modifier,
    onFocusLost: Function0<Unit>,
    state: TextInputState,
    onValueChange: Function1<Any?, Unit>,
    label: String,
    focused: MutableState<*>,
  ) {
    // Fixes branch 26, storing the label in third and the focused state in fifth. Both are needed
    // when invoke builds the focus handler and the text field.
    this.branch = 26
    this.sixth = modifier
    this.second = onFocusLost
    this.first = state
    this.fourth = onValueChange
    this.third = label
    this.fifth = focused
  }

  constructor(
    owner: LifecycleOwner,
    navigationHandle: NavigationHandle,
    uiState: ScreenUiState,
    onFirstAction: Function0<Unit>,
    onSecondAction: Function0<Unit>,
    onChange: Function1<Any?, Unit>,
    flags: Int,
  ) {
    // Fixes branch 14. navigationHandle and uiState go to fifth and sixth, which branch 14 reads
    // instead of a Modifier.
    this.branch = 14
    this.first = owner
    this.fifth = navigationHandle
    this.sixth = uiState
    this.second = onFirstAction
    this.third = onSecondAction
    this.fourth = onChange
  }

  constructor(
    activity: BralaDexActivity,
    snackbarController: SnackbarController,
    uiModel: ComplianceUiModel,
    scope: LaunchScope,
    screenState: MutableState<*>,
    launcher: ResultLauncher,
  ) {
    // screenState is taken as MutableState but read back in branch 6 as State. The cast succeeds
    // because a MutableState is a State.
    this.branch = 6
    this.first = activity
    this.second = snackbarController
    this.third = uiModel
    this.fifth = scope
    this.fourth = screenState
    this.sixth = launcher
  }

  constructor(
    uiState: PicturesUiState,
    onEvent: Function2<*, *, *>,
    onFirstAction: Function0<Unit>,
    onSecondAction: Function0<Unit>,
    onChange: Function1<Any?, Unit>,
    modifier: Modifier,
    flags: Int,
  ) {
    // Fixes branch 5. The Function2 event handler goes to fifth, which branch 5 reads second in
    // its call to Pictures.
    this.branch = 5
    this.first = uiState
    this.fifth = onEvent
    this.second = onFirstAction
    this.third = onSecondAction
    this.fourth = onChange
    this.sixth = modifier
  }

  constructor(
    onFirstAction: Function0<Unit>,
    onSecondAction: Function0<Unit>,
    onThirdAction: Function0<Unit>,
    onFourthAction: Function0<Unit>,
    modifier: Modifier,
    model: InfoCardModel,
    flags: Int,
  ) {
    // Fixes branch 24. The fourth action goes to first and the model to fourth, the slots branch
    // 24 reads them from.
    this.branch = 24
    this.second = onFirstAction
    this.third = onSecondAction
    this.fifth = onThirdAction
    this.first = onFourthAction
    this.sixth = modifier
    this.fourth = model
  }

  /**
   * Generic constructor whose second is a Function0, third any function, and fourth and fifth
   * Function1. It fits branches whose slots have those kinds, such as 4 or 7, and the caller must
   * pass a matching branch.
   */
  constructor(
    first: Any?,
    onAction: Function0<Unit>,
    onChange: Function1<Any?, Unit>,
    third: Function<*>,
    onSecondChange: Function1<Any?, Unit>,
    sixth: Any?,
    flags: Int,
    branch: Int,
  ) {
    this.branch = branch
    this.first = first
    this.second = onAction
    this.fourth = onChange
    this.third = third
    this.fifth = onSecondChange
    this.sixth = sixth
  }

  /**
   * Generic constructor whose second, third and fifth must be functions. It fits branches such as
   * 20 or 28. fourth is listed second among the parameters, so callers pass it right after first.
   */
  constructor(
    first: Any?,
    fourth: Any?,
    second: Function<*>,
    third: Function<*>,
    fifth: Function<*>,
    sixth: Any?,
    flags: Int,
    branch: Int,
  ) {
    this.branch = branch
    this.first = first
    this.fourth = fourth
    this.second = second
    this.third = third
    this.fifth = fifth
    this.sixth = sixth
  }

  /**
   * Generic constructor with no slot typed. Its parameter order puts fifth before fourth, so a
   * caller that lists values in slot order would swap those two slots.
   */
  constructor(
    first: Any?,
    second: Any?,
    third: Any?,
    fifth: Any?,
    fourth: Any?,
    sixth: Any?,
    flags: Int,
    branch: Int,
  ) {
    this.branch = branch
    this.first = first
    this.second = second
    this.third = third
    this.fifth = fifth
    this.fourth = fourth
    this.sixth = sixth
  }

  constructor(
    firstText: String,
    secondText: String,
    location: Location,
    thirdText: String,
    modifier: Modifier,
    onAction: Function0<Unit>,
    flags: Int,
  ) {
    // 29 has no when arm of its own, so this constructor always reaches the else branch and
    // StoreInfo.
    this.branch = 29
    this.first = firstText
    this.third = secondText
    this.fifth = location
    this.fourth = thirdText
    this.sixth = modifier
    this.second = onAction
  }

  constructor(
    icon: IconResource,
    title: String,
    subtitle: String,
    onAction: Function0<Unit>,
    modifier: Modifier,
    style: LabelStyle,
    flags: Int,
  ) {
    // Fixes branch 27. The title goes to third, the subtitle to fifth and the style to fourth.
    this.branch = 27
    this.first = icon
    this.third = title
    this.fifth = subtitle
    this.second = onAction
    this.sixth = modifier
    this.fourth = style
  }

  constructor(
    state: AdsDetailsState,
    events: EventStream,
    firstValue: InputValue,
    secondValue: InputValue,
    onChange: Function1<Any?, Unit>,
    onAction: Function0<Unit>,
    flags: Int,
  ) {
    // Fixes branch 25. The two InputValues fill fifth and sixth, leaving no slot for a Modifier.
    this.branch = 25
    this.first = state
    this.third = events
    this.fifth = firstValue
    this.sixth = secondValue
    this.fourth = onChange
    this.second = onAction
  }

  constructor(
    value: InputValue,
    firstItems: ItemList,
    secondItems: ItemList,
    onFirstChange: Function1<Any?, Unit>,
    modifier: Modifier,
    onSecondChange: Function1<Any?, Unit>,
    flags: Int,
  ) {
    // Fixes branch 17. The two item lists go to second and third, the modifier to sixth and the
    // second callback to fifth.
    this.branch = 17
    this.first = value
    this.second = firstItems
    this.third = secondItems
    this.fourth = onFirstChange
    this.sixth = modifier
    this.fifth = onSecondChange
  }
}
