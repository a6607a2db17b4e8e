/*
 * Composable callback that renders one of thirty screens or sections, chosen by index, from up to
 * four stored arguments and a stored changed value. The arguments sit in the untyped slots arg0 to
 * arg3. Each branch of invoke casts them to the types its composable takes, often in a slot order
 * that differs from the parameter order. The constructors place their parameters into slots so
 * that a given index finds the types it expects. Pairing an index with a layout that does not
 * match can make a cast throw ClassCastException when invoke runs, not when the object is built.
 */
package app.composable.dispatch;

import actions.SectionActions;
import android.os.Parcelable;
import app.attachment2.JobApplyScreenKt;
import app.zalvavo.ui2.TextComponentKt;
import app.booking.compose.BookingMessageFieldKt;
import app.booking.compose.BookingPriceComposables;
import app.booking.compose.BookingScreenKt;
import com.fenlelia.spark.components.bottomsheet.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.deletead3.DeleteAdComposables;
import app.ixdevan.ui.AdFilter;
import app.ixdevan.ui.FileField;
import app.ixdevan.ui.MultiSelectItem;
import app.flow3.Flow2;
import app.map.ui.MapControls;
import app.redirect.LearnMoreComposablesKt;
import app.ui.compose15.ListingsSectionKt;
import app.ui.compose15.LotGroupCardKt;
import app.ui.compose15.NotificationCenterScreens;
import app.ui4.ChoiceListKt;
import app.ui4.ListingComposables;
import app.ui4.TypologyComposables;
import attendees.AttendeesState;
import base.KFunction;
import kotlin.Unit;
import cards.CardModel;
import cardview.CardComposables;
import category.picker.CategoryPickerKt;
import com.fenlelia.features.zalvavo.models.UITheme;
import com.fenlelia.features.zalvavo.models.widgets.TextUIComponent;
import com.google.maps.android.compose.d0_2;
import display.DisplayState;
import focus.FocusHandle;
import fr.ixvator.core.search.Category;
import fr.ixvator.core.search.SortType;
import fr.ixvator.features.galnemex.company.typology.CompanyTypologyModel;
import fr.ixvator.features.booking.BookingReservation;
import fr.ixvator.features.booking.BookingUser;
import fr.ixvator.features.bookingreservation.entities.BookingMessageState;
import fr.ixvator.features.bookingreservation.entities.BookingPriceState;
import fr.ixvator.features.deletead.DeleteAdViewModel;
import fr.ixvator.features.zalvavik.viewmodel.ProfileUsernameState;
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode;
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationScreenKt;
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationVersion;
import fr.ixvator.holidayscore.fennezo.FenneZo;
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState;
import fr.ixvator.usecases.realestate.models.program.RealEstateLotGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import header.HeaderState;
import headerview.HeaderContentKt;
import java.time.LocalDate;
import java.util.List;
import launcher.ResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
import listing.ListingState;
import notifications.NotificationFilter;
import zalvavik.ui.UsernameFieldKt;
import picture.PictureState;
import primary.PrimaryBlock;
import ralvolin.VisibilityModeDialog;
import realestate.RealEstateLotGroupUiModel;
import realestate.program.RealEstateProgramKt;
import search.SearchComposables;
import secondary.SecondaryBlock;
import sections.SectionModel;
import selection.PictureSelection;
import kotlinx.collections.immutable.ImmutableList;

public final class ComposableDispatcher implements Function2 {
  /**
   * Four constructors fix this to 29, 12, 10 or 27. The others take it from the caller, who must
   * pick an index whose casts match the slot layout that constructor produces.
   */
  public final int index;
  /**
   * Slots are untyped, so nothing checks their contents until a branch of invoke casts them.
   */
  public final Object arg0;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;
  /**
   * Most branches treat this as a mask, OR it with 1 and pass it through updateChangedFlags. Case
   * 12 instead passes it on as an ordinary int argument.
   */
  public final int $$changed;

  /**
   * Note the slot mapping here: the callback goes into arg3 and third into arg2. Cases such as 1,
   * 6, 14 and 21 read a Function0 from arg3 and a Modifier from arg2, which fits this layout.
   */
  public ComposableDispatcher(int changed, int index, Function0 callback, Object first, Object second, Object third) {
    // The caller supplies the index. Because arg2 receives the third object and arg3 the callback,
    // an index such as 9 or 20, which casts both arg3 and arg1 to Function0, would receive second
    // as its second callback.
    this.index = index;
    this.arg0 = first;
    this.arg1 = second;
    this.arg3 = callback;
    this.arg2 = third;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    int variant = this.index;
    Composer composer = (Composer) composerObject;
    ((Integer) changedObject).intValue();
    // The Integer cast above only checks the incoming changed value; every branch builds its flags
    // from stored values.
    switch (variant) {
      case 0: {
        // Example: a stored $$changed of 6 becomes 6 | 1 = 7 before updateChangedFlags, so the
        // lowest bit is set in every branch that uses this pattern.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The Function0 is read from arg3 and the second Function1 from arg2, so the slot order is
        // not the parameter order.
        ListingsSectionKt.ListingsSection((Flow2) this.arg0, (Function1) this.arg1, (Function0) this.arg3, (Function1) this.arg2, composer, flags);
        return Unit.INSTANCE;
      }
      case 1: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BookingScreenKt.dateSection((BookingReservation) this.arg0, (Function1) this.arg1, (Function0) this.arg3, (Modifier) this.arg2, composer, flags);
        return Unit.INSTANCE;
      }
      case 2: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // arg2 supplies the second parameter and arg1 the third, the layout made by the
        // constructor that always stores a Function1 in arg1.
        BookingMessageFieldKt.BookingMessageField((FenneZo) this.arg0, (BookingMessageState) this.arg2, (Function1) this.arg1, (Modifier) this.arg3, composer, flags);
        return Unit.INSTANCE;
      }
      case 3: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BookingPriceComposables.PriceStateContent((BookingPriceState) this.arg0, (Function1) this.arg1, (Function1) this.arg2, (Modifier) this.arg3, composer, flags);
        return Unit.INSTANCE;
      }
      case 4: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BookingScreenKt.attendeesSection((BookingUser) this.arg0, (AttendeesState) this.arg2, (Function1) this.arg1, (Modifier) this.arg3, composer, flags);
        return Unit.INSTANCE;
      }
      case 5: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Here the slots are read in plain order, matching the constructor that stores first to
        // fourth straight into arg0 to arg3.
        LearnMoreComposablesKt.DetailsList((String) this.arg0, (String) this.arg1, (ImmutableList) this.arg2, (Modifier) this.arg3, composer, flags);
        return Unit.INSTANCE;
      }
      case 6: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LearnMoreComposablesKt.DateRangeNotice((LocalDate) this.arg0, (LocalDate) this.arg1, (Function0) this.arg3, (Modifier) this.arg2, composer, flags);
        return Unit.INSTANCE;
      }
      case 7: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LotGroupCardKt.LotGroupCard((RealEstateLotGroup) this.arg0, (RealEstateLotGroupUiModel) this.arg2, (Function1) this.arg1, (Modifier) this.arg3, composer, flags);
        return Unit.INSTANCE;
      }
      case 8: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The Modifier is read from arg2 before the Function0 from arg3.
        NotificationCenterScreens.NotificationInboxContent((List) this.arg0, (NotificationFilter) this.arg1, (Modifier) this.arg2, (Function0) this.arg3, composer, flags);
        return Unit.INSTANCE;
      }
      case 9: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Both arg3 and arg1 are cast to Function0 and passed in that order, so swapping them when
        // building the object would still run but would exchange the two callbacks.
        VisibilityModeDialog.Dialog((Mode) this.arg0, (Function0) this.arg3, (Function0) this.arg1, (Modifier) this.arg2, composer, flags);
        return Unit.INSTANCE;
      }
      case 10: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The callee's first parameter comes from arg1, and the map state in arg0 goes third. The
        // dedicated index-10 constructor fills the slots this way.
        MapControls.mapTypeSelector((Function1) this.arg1, (Function0) this.arg3, (d0_2) this.arg0, (Modifier) this.arg2, composer, flags);
        return Unit.INSTANCE;
      }
      case 11: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        RealEstateProgramKt.ProgramContent((RealEstateProgramState) this.arg0, (Function1) this.arg1, (Function1) this.arg2, (Modifier) this.arg3, composer, flags);
        return Unit.INSTANCE;
      }
      case 12: {
        // The mask comes from the constant 9, and $$changed is passed as the third positional
        // argument. For example, building with changed = 2 gives LotGroupContent the int 2 and
        // updateChangedFlags(9) as flags. The RealEstateLotGroup is read from arg3.
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        RealEstateProgramKt.LotGroupContent((RealEstateProgramState.Success) this.arg0, (RealEstateLotGroup) this.arg3, this.$$changed, (Function1) this.arg1, (Function1) this.arg2, composer, flags);
        return Unit.INSTANCE;
      }
      case 13: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CategoryPickerKt.CategoryList((Category) this.arg0, (ImmutableList) this.arg1, (Function2) this.arg2, (Modifier) this.arg3, composer, flags);
        return Unit.INSTANCE;
      }
      case 14: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PictureSelection.SelectionRow((PictureState) this.arg0, (ResultLauncher) this.arg1, (Function0) this.arg3, (Modifier) this.arg2, composer, flags);
        return Unit.INSTANCE;
      }
      case 15: {
        // Cases 15 and 23 call Content on the object in arg0 rather than a static function, so
        // arg0 must be a PrimaryBlock here and a SecondaryBlock in case 23.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ((PrimaryBlock) this.arg0).Content((ColumnScope) this.arg1, (SectionModel) this.arg2, (SectionActions) this.arg3, composer, flags);
        return Unit.INSTANCE;
      }
      case 16: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        UsernameFieldKt.UsernameField((ProfileUsernameState) this.arg0, (String) this.arg2, (Function1) this.arg1, (Modifier) this.arg3, composer, flags);
        return Unit.INSTANCE;
      }
      case 17: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        JobApplyScreenKt.resumeUploadSheet((AdFilter) this.arg0, (SheetState) this.arg2, (Function1) this.arg1, (Function0) this.arg3, composer, flags);
        return Unit.INSTANCE;
      }
      case 18: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Two Function0 values are read, arg3 first and then arg2, so their order at construction
        // decides which callback is which.
        JobApplyScreenKt.attachmentRow((FileField) this.arg0, (String) this.arg1, (Function0) this.arg3, (Function0) this.arg2, composer, flags);
        return Unit.INSTANCE;
      }
      case 19: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        JobApplyScreenKt.focusableBottomSheetItem((MultiSelectItem) this.arg0, (FocusHandle) this.arg2, (Function1) this.arg1, (Modifier) this.arg3, composer, flags);
        return Unit.INSTANCE;
      }
      case 20: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // As in case 9, arg3 and arg1 both hold Function0 and are passed in that order.
        RefundConfirmationScreenKt.RefundConfirmationScreen((RefundConfirmationVersion) this.arg0, (Function0) this.arg3, (Function0) this.arg1, (Modifier) this.arg2, composer, flags);
        return Unit.INSTANCE;
      }
      case 21: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CardComposables.Card((CardModel) this.arg0, (Function1) this.arg1, (Function0) this.arg3, (Modifier) this.arg2, composer, flags);
        return Unit.INSTANCE;
      }
      case 22: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TypologyComposables.TypologyList((CompanyTypologyModel) this.arg0, (Function1) this.arg1, (ImmutableList) this.arg2, (Modifier) this.arg3, composer, flags);
        return Unit.INSTANCE;
      }
      case 23: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ((SecondaryBlock) this.arg0).Content((ColumnScope) this.arg1, (SectionModel) this.arg2, (SectionActions) this.arg3, composer, flags);
        return Unit.INSTANCE;
      }
      case 24: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SearchComposables.SortMenu((ImmutableList) this.arg0, (SortType) this.arg2, (Function1) this.arg1, (Modifier) this.arg3, composer, flags);
        return Unit.INSTANCE;
      }
      case 25: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChoiceListKt.ChoiceList((String) this.arg0, (ImmutableList) this.arg2, (Function1) this.arg1, (Modifier) this.arg3, composer, flags);
        return Unit.INSTANCE;
      }
      case 26: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The Function0 comes from arg3 and the Function1 from arg1, the layout of the constructor
        // that stores a KFunction in arg1.
        DeleteAdComposables.DeleteAdScreen((DeleteAdViewModel.State) this.arg0, (Function0) this.arg3, (Function1) this.arg1, (Modifier) this.arg2, composer, flags);
        return Unit.INSTANCE;
      }
      case 27: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The Modifier is read from arg3 and the Function1 callback from arg1, which is passed
        // last. The fixed index-27 constructor fills the slots this way.
        ListingComposables.ListingCard((ListingState) this.arg0, (DisplayState) this.arg2, (Modifier) this.arg3, (Function1) this.arg1, composer, flags);
        return Unit.INSTANCE;
      }
      case 28: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TextComponentKt.TextComposable((TextUIComponent) this.arg0, (UITheme) this.arg1, (Modifier) this.arg2, (Function0) this.arg3, composer, flags);
        return Unit.INSTANCE;
      }
      case 29: 
    }
    // Index 29 and any index outside 0 to 28 reach this call, so a wrong index does not fail at
    // the switch; it fails at the HeaderState cast unless arg0 happens to be one.
    int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    HeaderContentKt.HeaderContent((HeaderState) this.arg0, (Function0) this.arg3, (Function0) this.arg2, (Function1) this.arg1, composer, flags);
    return Unit.INSTANCE;
  }

  public ComposableDispatcher(int changed, int index, Object first, Object second, Object third, Object fourth) {
    // Plain slot order fits indexes whose casts read arg0 to arg3 in parameter order, such as 5,
    // 13, 15, 23 and 28.
    this.index = index;
    this.arg0 = first;
    this.arg1 = second;
    this.arg2 = third;
    this.arg3 = fourth;
    this.$$changed = changed;
  }

  public ComposableDispatcher(HeaderState state, Function0 first, Function0 second, Function1 callback, int changed) {
    // The two Function0 values land in arg3 and then arg2, the order in which case 29 passes them
    // to HeaderContent.
    this.index = 29;
    this.arg0 = state;
    this.arg3 = first;
    this.arg2 = second;
    this.arg1 = callback;
    this.$$changed = changed;
  }

  /**
   * Callback goes to arg3, function to arg1 and modifier to arg2. This fits indexes that read a
   * Function0 from arg3 and a Modifier from arg2, such as 26.
   */
  public ComposableDispatcher(Parcelable parcelable, Function0 callback, KFunction function, Modifier modifier, int changed, int index) {
    // In case 26 the object in arg1 is cast to Function1, so that call succeeds only if the
    // KFunction passed here also implements Function1.
    this.index = index;
    this.arg0 = parcelable;
    this.arg3 = callback;
    this.arg1 = function;
    this.arg2 = modifier;
    this.$$changed = changed;
  }

  public ComposableDispatcher(RealEstateProgramState.Success state, RealEstateLotGroup group, int changed, Function1 first, Function1 second, int unusedFlags) {
    // Fixed at index 12. changed is kept as the plain int that case 12 passes on, and the last
    // parameter is not stored.
    this.index = 12;
    this.arg0 = state;
    this.arg3 = group;
    this.$$changed = changed;
    this.arg1 = first;
    this.arg2 = second;
  }

  public ComposableDispatcher(Function1 callback, Function0 action, d0_2 mapState, Modifier modifier, int changed) {
    // Fixed at index 10; each parameter goes to the slot that case 10 reads for it.
    this.index = 10;
    this.arg1 = callback;
    this.arg3 = action;
    this.arg0 = mapState;
    this.arg2 = modifier;
    this.$$changed = changed;
  }

  public ComposableDispatcher(Object first, Object second, Function1 callback, Object third, int changed, int index) {
    // The Function1 always lands in arg1, second in arg2 and third in arg3. This fits indexes such
    // as 2, 4, 7, 16, 19, 24 and 25.
    this.index = index;
    this.arg0 = first;
    this.arg2 = second;
    this.arg1 = callback;
    this.arg3 = third;
    this.$$changed = changed;
  }

  public ComposableDispatcher(ListingState listing, DisplayState display, Modifier modifier, Function1 callback, int changed) {
    // Fixed at index 27; display goes to arg2 and modifier to arg3, as case 27 reads them.
    this.index = 27;
    this.arg0 = listing;
    this.arg2 = display;
    this.arg3 = modifier;
    this.arg1 = callback;
    this.$$changed = changed;
  }
}
