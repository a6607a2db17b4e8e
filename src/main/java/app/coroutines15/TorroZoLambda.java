/*
 * Stores up to three arguments and a Compose changed-flags value so that a composable call can run
 * later as a function of (Composer, Int). The classId fixed at construction picks which of 30
 * composables invoke calls: 0 through 28 each have a case, and every other value goes to the
 * activity-sector item. The four constructors place their arguments into arg1, arg2 and arg3 in
 * different orders, so each case casts those slots back to the types and order its target expects.
 * Each call passes the stored flags with bit 1 set through updateChangedFlags, and every branch
 * returns Unit.
 */
package app.coroutines15;

import accountinfo.ProfessionalStatusOption;
import app.accountinfo.action.Salutation;

import app.ad.model2.Direction;

import ad.variants.AdVariantsState;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import booking.BookingAttendeesModel;

import app.obmeno.ObmeNoSettingsScreenKt;

import zenvalix.compose.ZenvaLixUiKt;

import category.screen.CategoryScreenState;

import app.ui.compose15.ButtonSectionRenderer;
import app.ui.compose15.ListingScreenKt;
import app.ui.compose15.NotificationCenterScreens;
import app.ui.compose15.ScreenLayouts;
import app.ui.compose15.SearchWidgets;

import contactform.ContactFormContentKt;

import contentblocks.ButtonBlock;
import app.content.blocks.ButtonCtaList;
import app.content.blocks.LegalNotice;
import contentblocks.LegalNoticeBlock;

import delivery.option.DeliveryBaseItem;

import app.deposit.state.MultipleSelectQuestionState;
import app.deposit.state.RadioQuestionState;
import app.deposit.state.SelectCellsCritAirQuestionState;
import app.deposit.state.SelectCellsEnergyRateQuestionState;
import app.deposit.state.SelectCellsGreenhouseGasQuestionState;
import app.deposit.state.SelectCellsWithIconQuestionState;

import app.categories.DetailsSections;

import dialog.ErrorDialogType;

import app.flow.mapping.EscrowScreens;

import app.form.fields.TextFieldLabels;

import app.ui.state.SwitchFieldUiState;

import fr.ixvator.core.Price;
import fr.ixvator.features.cyrenex.model.TitleField;
import fr.ixvator.features.zenvalix.model.ZenvaLixUi;
import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState;
import fr.ixvator.usecases.getonlinestore.entities.Location;

import app.melvoria.MeldeVikSelectionFreeKt;

import app.ui.infocard.InfoCardComposables;
import app.ui.infocard.VariantInfoCards;

import java.io.File;

import app.landlord.listing.DashboardComposables;

import app.lifecycle.compose.FixedLifecycleOwner;

import app.map.marker.GeometryMarker;

import app.map2.MapScreenKt;

import compose2.PayinScreens;
import compose2.UnorderedElementData;

import cyrenex.ui.AccountFormComposables;
import personalinformation.PersonalInformationScreenKt;

import app.postconfirmation.DorsaVexAnswerState;
import app.postconfirmation.DorsaVexContent;

import prelogin.PreLoginStatusType;

import adview.tortenia.ListingComposablesKt;
import tortenia.TorteNiaProfile;

import app.landlord.prospects.ProspectiveTenant;

import qualification.form.QualificationFieldComponents;

import app.compose11.QuestionScreenKt;

import app.search.mode.SearchMode;

import app.ui.compose22.CardItemView;
import app.ui.compose22.ListItemView;

import adview.facetoface.ShippingComposables;

import messaging.ui.SupportScreensKt;

import app.obrarex.variants2.VariantComposables;

public final class TorroZoLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke; the lifecycle-owner constructor fixes it at 15, and the other
     * three take it as a parameter.
     */
    public final int classId;
    /**
     * Slot use varies by case: most cases read state from arg2 and a callback from arg1, but case
     * 7 reads a Location from arg1 and a Function0 from arg2.
     */
    public final Object arg2;
    public final Object arg1;
    public final Object arg3;
    /**
     * Flags from the original call site; invoke ORs in 1 before updateChangedFlags, so a stored 0
     * becomes 1 and a stored 6 becomes 7.
     */
    public final int $changed;

    /**
     * Puts the Function1 in arg1 and the two objects in arg2 and arg3, the layout read by cases
     * such as 3, 5 and 6.
     */
    public TorroZoLambda(int changed, int classId, kotlin.jvm.functions.Function1 function, Object obj, Object obj2) {
        this.classId = classId;
        this.arg2 = obj;
        this.arg1 = function;
        this.arg3 = obj2;
        this.$changed = changed;
    }

    /**
     * Always selects case 15, which reads the lifecycle owner from arg2, the fixed owner from arg3
     * and the callback from arg1.
     */
    public TorroZoLambda(LifecycleOwner lifecycleOwner, FixedLifecycleOwner fixedLifecycleOwner, kotlin.jvm.functions.Function1 function, int changed) {
        this.classId = 15;
        this.arg2 = lifecycleOwner;
        this.arg3 = fixedLifecycleOwner;
        this.arg1 = function;
        this.$changed = changed;
    }

    /**
     * Puts the first object in arg1, the function in arg2 and the modifier in arg3, matching cases
     * that read a modifier from arg3.
     */
    public TorroZoLambda(Object obj, androidx.compose.ui.Modifier modifier, Qd0.e_2 function, int changed, int classId) {
        this.classId = classId;
        this.arg1 = obj;
        this.arg3 = modifier;
        this.arg2 = function;
        this.$changed = changed;
    }

    /**
     * Keeps the arguments in order; for example, case 13 reads the Context, the map value and the
     * marker from arg1, arg2 and arg3.
     */
    public TorroZoLambda(Object obj, Object obj2, Object obj3, int changed, int classId) {
        this.classId = classId;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.classId) {
            case 0:
                // The target takes the callback first, so arg1 comes before the state in arg2,
                // with the modifier from arg3 last.
                CategorySelectionKt.CategorySelectionScreen((kotlin.jvm.functions.Function1) this.arg1, (CategoryScreenState) this.arg2, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                // Price, delivery item and modifier come straight from arg1, arg2 and arg3, in
                // that order.
                ShippingComposables.showPriceAndShipping((Price) this.arg1, (DeliveryBaseItem) this.arg2, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                String it = (String) this.arg1;
                ErrorDialogType type = (ErrorDialogType) this.arg2;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.arg3;
                // The error text, dialog type and dismiss callback fill the three slots here, with
                // no modifier passed.
                ObmeNoSettingsScreenKt.ErrorDialog(it, type, onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                MeldeVikSelectionFreeKt.availabilityToggles((MeldeVikSelectionFreeState) this.arg2, (kotlin.jvm.functions.Function1) this.arg1, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                TextFieldLabels textFieldLabels = (TextFieldLabels) this.arg1;
                // Here arg1 is the receiver, so the call runs on that TextFieldLabels instance
                // with the attendees model and modifier as its arguments.
                textFieldLabels.DrawIcon((BookingAttendeesModel) this.arg2, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                PayinScreens.showOptionItem((UnorderedElementData) this.arg2, (kotlin.jvm.functions.Function1) this.arg1, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                QuestionScreenKt.QuestionScreen((RadioQuestionState) this.arg2, (kotlin.jvm.functions.Function1) this.arg1, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 7:
                // The modifier from arg3 comes before the Function0 from arg2 in this target's
                // parameter list.
                DetailsSections.DetailMap((Location) this.arg1, (androidx.compose.ui.Modifier) this.arg3, (kotlin.jvm.functions.Function0) this.arg2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 8:
                NotificationCenterScreens.NotificationRow((ButtonBlock) this.arg2, (kotlin.jvm.functions.Function1) this.arg1, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 9:
                ScreenLayouts.BottomButtonSection((ButtonCtaList) this.arg2, (kotlin.jvm.functions.Function1) this.arg1, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 10:
                SearchWidgets.AnnotatedTitleText((LegalNoticeBlock) this.arg2, (kotlin.jvm.functions.Function1) this.arg1, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 11:
                // Both arg1 and arg3 hold Function1 callbacks here, and no modifier is passed.
                DorsaVexContent.CashPurchaseAnswerField((DorsaVexAnswerState) this.arg2, (kotlin.jvm.functions.Function1) this.arg1, (kotlin.jvm.functions.Function1) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 12:
                // This composable takes the changed flags and composer first.
                QualificationFieldComponents.QualificationField(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, (androidx.compose.ui.Modifier) this.arg3, (MultipleSelectQuestionState) this.arg2, (kotlin.jvm.functions.Function1) this.arg1);
                return kotlin.Unit.INSTANCE;
            case 13:
                // Unlike most cases, none of the three slots holds a modifier or callback; they
                // pass a context, a map value and a marker.
                MapScreenKt.PoiGeometryMarker((Context) this.arg1, (com.google.maps.android.compose.j_2) this.arg2, (GeometryMarker) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 14:
                ButtonSectionRenderer.LegalNoticeSection((LegalNotice) this.arg2, (kotlin.jvm.functions.Function1) this.arg1, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 15:
                // Reached from the lifecycle-owner constructor, which always sets classId to 15.
                ListingScreenKt.RegisterLifecycleObserver((LifecycleOwner) this.arg2, (FixedLifecycleOwner) this.arg3, (kotlin.jvm.functions.Function1) this.arg1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 16:
                // arg1 supplies the tenant and arg2 a pre-login status, while the modifier still
                // comes from arg3.
                DashboardComposables.RenderDate((ProspectiveTenant) this.arg1, (PreLoginStatusType) this.arg2, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 17:
                // Cases 17, 18, 20 and 21 share one layout: the question state from arg2, the
                // callback from arg1 and the modifier from arg3.
                ListItemView.ListItem((SelectCellsCritAirQuestionState) this.arg2, (kotlin.jvm.functions.Function1) this.arg1, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 18:
                CardItemView.CardItem((SelectCellsWithIconQuestionState) this.arg2, (kotlin.jvm.functions.Function1) this.arg1, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 19:
                // As in case 7, the modifier from arg3 comes before the Function0 from arg2.
                ListingComposablesKt.ProgramItem((TorteNiaProfile) this.arg1, (androidx.compose.ui.Modifier) this.arg3, (kotlin.jvm.functions.Function0) this.arg2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 20:
                InfoCardComposables.renderInfoCard((SelectCellsEnergyRateQuestionState) this.arg2, (kotlin.jvm.functions.Function1) this.arg1, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 21:
                VariantInfoCards.renderInfoCardVariant((SelectCellsGreenhouseGasQuestionState) this.arg2, (kotlin.jvm.functions.Function1) this.arg1, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 22:
                // arg2 holds a three-argument function that the crossfade target receives after
                // the modifier.
                VariantComposables.renderVariantsCrossfade((AdVariantsState) this.arg1, (androidx.compose.ui.Modifier) this.arg3, (kotlin.jvm.functions.Function3) this.arg2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 23:
                ContactFormContentKt.renderSwitch((SwitchFieldUiState) this.arg2, (kotlin.jvm.functions.Function1) this.arg1, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 24:
                // The search mode comes first, from arg1, followed by the Function0 from arg2 and
                // the modifier from arg3.
                EscrowScreens.escrowContextContent((SearchMode) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 25:
                // arg3 is cast to l0.v0_2 here rather than to a Modifier, so whatever builds this
                // case must store that type in the third slot.
                ZenvaLixUiKt.ZenvaLixContent((ZenvaLixUi) this.arg2, (kotlin.jvm.functions.Function1) this.arg1, (l0.v0_2) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 26:
                // A File and a Direction fill arg1 and arg2, followed by the modifier from arg3.
                SupportScreensKt.FilePreview((File) this.arg1, (Direction) this.arg2, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 27:
                PersonalInformationScreenKt.TitleField((TitleField) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 28:
                // Cases 28 and default call the same class, passing a Salutation here and a
                // ProfessionalStatusOption in the default branch.
                AccountFormComposables.drawOptionalItem((Salutation) this.arg2, (kotlin.jvm.functions.Function1) this.arg1, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                // Any classId outside 0 through 28 lands here, so a wrong id casts arg2 to
                // ProfessionalStatusOption and fails if the type does not match.
                AccountFormComposables.drawActivitySectorItem((ProfessionalStatusOption) this.arg2, (kotlin.jvm.functions.Function1) this.arg1, (androidx.compose.ui.Modifier) this.arg3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
