/*
 * Compose content lambda for a fragment's situation screen, called by Compose with a Composer and
 * an int of change flags. Variant 0 wraps a new variant-1 instance in the app theme. Variant 1,
 * and any other value, observes the view model's state and builds remembered callbacks bound to
 * view-model methods and to the activity's back dispatcher. It passes these and the state to
 * SituationScreen, then starts a NavigationEffect. Each callback is rebuilt only when its target
 * instance changes, so recompositions hand down the same references. The remembered calls must
 * keep this order, because the composer matches slots by position.
 */
package app.tenantprofile.situation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.Effects;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.activity.OnBackPressedDispatcher;

import androidx.compose.ui.Modifier;

import app.compose.content2.ActionFunctionReference;

import binary.BinaryFunctionReference;

import unary.UnaryFunctionReference;

import ternary.TernaryFunctionReference;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import observe.StateObservers;

import theme.ThemeComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import fr.ixvator.features.dralatra.ui.create.situation.NavigationEffect;
import fr.ixvator.features.dralatra.ui.create.situation.ValtaVoCreateProfileSituationFragment;
import fr.ixvator.features.dralatra.ui.create.situation.SituationComposablesKt;
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState;
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationViewModel;

public final class SituationScreenContent implements Function2 {
   /**
    * 0 renders the themed wrapper; any other value renders the screen itself.
    */
   public final int variant;
   /**
    * Supplies the view model, the host activity and the navigation effect's target.
    */
   public final ValtaVoCreateProfileSituationFragment fragment;

   public SituationScreenContent(ValtaVoCreateProfileSituationFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0:
            {
               Composer rawComposer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               // The low two bits of changed report whether the parameters may differ from the
               // last composition; the value 2 means they are known unchanged, which lets
               // shouldExecute allow a skip.
               boolean shouldRender = (changed & 3) != 2;
               int skipBit = changed & 1;
               ComposerImpl composer = (ComposerImpl) rawComposer;
               // When this returns false, nothing is emitted and skipToGroupEnd keeps the previous
               // output.
               if (composer.shouldExecute(shouldRender, skipBit)) {
                  // Wraps the screen content (variant 1) in the theme
                  ThemeComposables.Theme(false, false, ComposableLambdaKt.rememberComposableLambda(-672320643, true, new SituationScreenContent(this.fragment, 1), composer, 54), composer, 384, 3);
               } else {
                  // Skipping must still close the group so the composer stays aligned with the
                  // slot table.
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         default:
            {
               Composer rawComposer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               // Same skip decision as the theme branch, applied to the screen body.
               boolean shouldRender = (changed & 3) != 2;
               int skipBit = changed & 1;
               ComposerImpl composer = (ComposerImpl) rawComposer;
               if (composer.shouldExecute(shouldRender, skipBit)) {
                  ValtaVoCreateProfileSituationFragment fragment = this.fragment;
                  // Subscribes to the view model's state; each new value published there
                  // recomposes this block with the latest value.
                  MutableState stateHolder = StateObservers.observeAsState(fragment.getViewModel().state, composer, 0);
                  TenantProfileSituationState value = (TenantProfileSituationState) stateHolder.getValue();
                  // The screen cannot render without state, so the view model must publish a value
                  // before this first composes; otherwise composition fails here.
                  if (value == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  // Every callback below follows one pattern: changedInstance compares the target
                  // with the instance recorded last time, and rememberedValue reads the next slot.
                  // A new function reference is built and stored only when the target differs or
                  // the slot was never written, so an unchanged view model yields the same
                  // reference on every recomposition.
                  TenantProfileSituationViewModel increaseTenantTarget = fragment.getViewModel();
                  boolean increaseTenantChanged = composer.changedInstance(increaseTenantTarget);
                  Object increaseTenantRemembered = composer.rememberedValue();
                  // Empty is the sentinel a slot holds before its first write, so the first
                  // composition always builds every reference.
                  Object empty = Composer.Companion.getEmpty();
                  if (increaseTenantChanged || increaseTenantRemembered == empty) {
                     // Arity 0 matches Function0: the screen can fire onIncreaseNumberOfTenant
                     // without arguments.
                     ActionFunctionReference reference = new ActionFunctionReference(0, increaseTenantTarget, TenantProfileSituationViewModel.class, "onIncreaseNumberOfTenant", "onIncreaseNumberOfTenant()V", 0, 4);
                     composer.updateRememberedValue(reference);
                     increaseTenantRemembered = reference;
                  }
                  Function0 onIncreaseTenant = (Function0) increaseTenantRemembered;
                  TenantProfileSituationViewModel decreaseTenantTarget = fragment.getViewModel();
                  boolean decreaseTenantChanged = composer.changedInstance(decreaseTenantTarget);
                  Object decreaseTenantRemembered = composer.rememberedValue();
                  if (decreaseTenantChanged || decreaseTenantRemembered == empty) {
                     // Same pattern for onDecreaseNumberOfTenant; the local is replaced and stored
                     // in one step.
                     decreaseTenantRemembered = new ActionFunctionReference(0, decreaseTenantTarget, TenantProfileSituationViewModel.class, "onDecreaseNumberOfTenant", "onDecreaseNumberOfTenant()V", 0, 7);
                     composer.updateRememberedValue(decreaseTenantRemembered);
                  }
                  Function0 onDecreaseTenant = (Function0) decreaseTenantRemembered;
                  TenantProfileSituationViewModel tenantStatusTarget = fragment.getViewModel();
                  boolean tenantStatusChanged = composer.changedInstance(tenantStatusTarget);
                  Object tenantStatusRemembered = composer.rememberedValue();
                  if (tenantStatusChanged || tenantStatusRemembered == empty) {
                     // Per the JVM descriptor, the target takes an int and a ProfessionalStatus
                     // and returns void, so the reference is typed as Function2.
                     tenantStatusRemembered = new BinaryFunctionReference(2, tenantStatusTarget, TenantProfileSituationViewModel.class, "onTenantProfessionalStatusSelected", "onTenantProfessionalStatusSelected(ILfr/ixvator/libraries/dralatra/model/ProfessionalStatus;)V", 0, 14);
                     composer.updateRememberedValue(tenantStatusRemembered);
                  }
                  Function2 onTenantStatus = (Function2) tenantStatusRemembered;
                  TenantProfileSituationViewModel tenantEducationTarget = fragment.getViewModel();
                  boolean tenantEducationChanged = composer.changedInstance(tenantEducationTarget);
                  Object tenantEducationRemembered = composer.rememberedValue();
                  if (tenantEducationChanged || tenantEducationRemembered == empty) {
                     // The education, society, business sector, profession and income callbacks
                     // below all share the descriptor of an int and a String, each wrapped as a
                     // Function2.
                     tenantEducationRemembered = new BinaryFunctionReference(2, tenantEducationTarget, TenantProfileSituationViewModel.class, "onTenantEducationUpdated", "onTenantEducationUpdated(ILjava/lang/String;)V", 0, 15);
                     composer.updateRememberedValue(tenantEducationRemembered);
                  }
                  Function2 onTenantEducation = (Function2) tenantEducationRemembered;
                  TenantProfileSituationViewModel tenantSocietyTarget = fragment.getViewModel();
                  boolean tenantSocietyChanged = composer.changedInstance(tenantSocietyTarget);
                  Object tenantSocietyRemembered = composer.rememberedValue();
                  if (tenantSocietyChanged || tenantSocietyRemembered == empty) {
                     tenantSocietyRemembered = new BinaryFunctionReference(2, tenantSocietyTarget, TenantProfileSituationViewModel.class, "onTenantSocietyUpdated", "onTenantSocietyUpdated(ILjava/lang/String;)V", 0, 16);
                     composer.updateRememberedValue(tenantSocietyRemembered);
                  }
                  Function2 onTenantSociety = (Function2) tenantSocietyRemembered;
                  TenantProfileSituationViewModel tenantSectorTarget = fragment.getViewModel();
                  boolean tenantSectorChanged = composer.changedInstance(tenantSectorTarget);
                  Object tenantSectorRemembered = composer.rememberedValue();
                  if (tenantSectorChanged || tenantSectorRemembered == empty) {
                     tenantSectorRemembered = new BinaryFunctionReference(2, tenantSectorTarget, TenantProfileSituationViewModel.class, "onTenantBusinessSectorUpdated", "onTenantBusinessSectorUpdated(ILjava/lang/String;)V", 0, 17);
                     composer.updateRememberedValue(tenantSectorRemembered);
                  }
                  Function2 onTenantSector = (Function2) tenantSectorRemembered;
                  TenantProfileSituationViewModel tenantProfessionTarget = fragment.getViewModel();
                  boolean tenantProfessionChanged = composer.changedInstance(tenantProfessionTarget);
                  Object tenantProfessionRemembered = composer.rememberedValue();
                  if (tenantProfessionChanged || tenantProfessionRemembered == empty) {
                     tenantProfessionRemembered = new BinaryFunctionReference(2, tenantProfessionTarget, TenantProfileSituationViewModel.class, "onTenantProfessionUpdated", "onTenantProfessionUpdated(ILjava/lang/String;)V", 0, 18);
                     composer.updateRememberedValue(tenantProfessionRemembered);
                  }
                  Function2 onTenantProfession = (Function2) tenantProfessionRemembered;
                  TenantProfileSituationViewModel tenantIncomeTarget = fragment.getViewModel();
                  boolean tenantIncomeChanged = composer.changedInstance(tenantIncomeTarget);
                  Object tenantIncomeRemembered = composer.rememberedValue();
                  if (tenantIncomeChanged || tenantIncomeRemembered == empty) {
                     tenantIncomeRemembered = new BinaryFunctionReference(2, tenantIncomeTarget, TenantProfileSituationViewModel.class, "onTenantIncomeUpdated", "onTenantIncomeUpdated(ILjava/lang/String;)V", 0, 19);
                     composer.updateRememberedValue(tenantIncomeRemembered);
                  }
                  Function2 onTenantIncome = (Function2) tenantIncomeRemembered;
                  TenantProfileSituationViewModel increaseTenantExtraTarget = fragment.getViewModel();
                  boolean increaseTenantExtraChanged = composer.changedInstance(increaseTenantExtraTarget);
                  Object increaseTenantExtraRemembered = composer.rememberedValue();
                  if (increaseTenantExtraChanged || increaseTenantExtraRemembered == empty) {
                     // Takes a single int, hence Function1.
                     increaseTenantExtraRemembered = new UnaryFunctionReference(1, increaseTenantExtraTarget, TenantProfileSituationViewModel.class, "onIncreaseTenantAdditionalIncome", "onIncreaseTenantAdditionalIncome(I)V", 0, 8);
                     composer.updateRememberedValue(increaseTenantExtraRemembered);
                  }
                  Function1 onIncreaseTenantExtra = (Function1) increaseTenantExtraRemembered;
                  TenantProfileSituationViewModel tenantExtraTypeTarget = fragment.getViewModel();
                  boolean tenantExtraTypeChanged = composer.changedInstance(tenantExtraTypeTarget);
                  Object tenantExtraTypeRemembered = composer.rememberedValue();
                  if (tenantExtraTypeChanged || tenantExtraTypeRemembered == empty) {
                     // Takes two ints and an AdditionalIncomeType, hence Function3.
                     tenantExtraTypeRemembered = new TernaryFunctionReference(3, tenantExtraTypeTarget, TenantProfileSituationViewModel.class, "onTenantAdditionalIncomeTypeSelected", "onTenantAdditionalIncomeTypeSelected(IILfr/ixvator/libraries/dralatra/model/AdditionalIncomeType;)V", 0, 7);
                     composer.updateRememberedValue(tenantExtraTypeRemembered);
                  }
                  Function3 onTenantExtraType = (Function3) tenantExtraTypeRemembered;
                  TenantProfileSituationViewModel tenantExtraPriceTarget = fragment.getViewModel();
                  boolean tenantExtraPriceChanged = composer.changedInstance(tenantExtraPriceTarget);
                  Object tenantExtraPriceRemembered = composer.rememberedValue();
                  if (tenantExtraPriceChanged || tenantExtraPriceRemembered == empty) {
                     // Takes two ints and a String price, also a Function3.
                     tenantExtraPriceRemembered = new TernaryFunctionReference(3, tenantExtraPriceTarget, TenantProfileSituationViewModel.class, "onTenantAdditionalIncomePriceUpdated", "onTenantAdditionalIncomePriceUpdated(IILjava/lang/String;)V", 0, 8);
                     composer.updateRememberedValue(tenantExtraPriceRemembered);
                  }
                  Function3 onTenantExtraPrice = (Function3) tenantExtraPriceRemembered;
                  TenantProfileSituationViewModel warrantyTarget = fragment.getViewModel();
                  boolean warrantyChanged = composer.changedInstance(warrantyTarget);
                  Object warrantyRemembered = composer.rememberedValue();
                  if (warrantyChanged || warrantyRemembered == empty) {
                     // Takes one Warranty argument, so it becomes a Function1.
                     warrantyRemembered = new UnaryFunctionReference(1, warrantyTarget, TenantProfileSituationViewModel.class, "onWarrantySelected", "onWarrantySelected(Lfr/ixvator/libraries/dralatra/model/Warranty;)V", 0, 6);
                     composer.updateRememberedValue(warrantyRemembered);
                  }
                  Function1 onWarranty = (Function1) warrantyRemembered;
                  TenantProfileSituationViewModel decreaseGuarantorTarget = fragment.getViewModel();
                  boolean decreaseGuarantorChanged = composer.changedInstance(decreaseGuarantorTarget);
                  Object decreaseGuarantorRemembered = composer.rememberedValue();
                  if (decreaseGuarantorChanged || decreaseGuarantorRemembered == empty) {
                     // The guarantor count callbacks mirror the tenant ones: no arguments, wrapped
                     // as Function0.
                     decreaseGuarantorRemembered = new ActionFunctionReference(0, decreaseGuarantorTarget, TenantProfileSituationViewModel.class, "onDecreaseNumberOfGuarantor", "onDecreaseNumberOfGuarantor()V", 0, 5);
                     composer.updateRememberedValue(decreaseGuarantorRemembered);
                  }
                  Function0 onDecreaseGuarantor = (Function0) decreaseGuarantorRemembered;
                  TenantProfileSituationViewModel increaseGuarantorTarget = fragment.getViewModel();
                  boolean increaseGuarantorChanged = composer.changedInstance(increaseGuarantorTarget);
                  Object increaseGuarantorRemembered = composer.rememberedValue();
                  if (increaseGuarantorChanged || increaseGuarantorRemembered == empty) {
                     increaseGuarantorRemembered = new ActionFunctionReference(0, increaseGuarantorTarget, TenantProfileSituationViewModel.class, "onIncreaseNumberOfGuarantor", "onIncreaseNumberOfGuarantor()V", 0, 6);
                     composer.updateRememberedValue(increaseGuarantorRemembered);
                  }
                  Function0 onIncreaseGuarantor = (Function0) increaseGuarantorRemembered;
                  TenantProfileSituationViewModel guarantorStatusTarget = fragment.getViewModel();
                  boolean guarantorStatusChanged = composer.changedInstance(guarantorStatusTarget);
                  Object guarantorStatusRemembered = composer.rememberedValue();
                  if (guarantorStatusChanged || guarantorStatusRemembered == empty) {
                     // Guarantor status takes an int and a ProfessionalStatus, like the tenant
                     // version.
                     guarantorStatusRemembered = new BinaryFunctionReference(2, guarantorStatusTarget, TenantProfileSituationViewModel.class, "onGuarantorProfessionalStatusSelected", "onGuarantorProfessionalStatusSelected(ILfr/ixvator/libraries/dralatra/model/ProfessionalStatus;)V", 0, 12);
                     composer.updateRememberedValue(guarantorStatusRemembered);
                  }
                  Function2 onGuarantorStatus = (Function2) guarantorStatusRemembered;
                  TenantProfileSituationViewModel guarantorIncomeTarget = fragment.getViewModel();
                  boolean guarantorIncomeChanged = composer.changedInstance(guarantorIncomeTarget);
                  Object guarantorIncomeRemembered = composer.rememberedValue();
                  if (guarantorIncomeChanged || guarantorIncomeRemembered == empty) {
                     guarantorIncomeRemembered = new BinaryFunctionReference(2, guarantorIncomeTarget, TenantProfileSituationViewModel.class, "onGuarantorIncomeUpdated", "onGuarantorIncomeUpdated(ILjava/lang/String;)V", 0, 13);
                     composer.updateRememberedValue(guarantorIncomeRemembered);
                  }
                  Function2 onGuarantorIncome = (Function2) guarantorIncomeRemembered;
                  TenantProfileSituationViewModel increaseGuarantorExtraTarget = fragment.getViewModel();
                  boolean increaseGuarantorExtraChanged = composer.changedInstance(increaseGuarantorExtraTarget);
                  Object increaseGuarantorExtraRemembered = composer.rememberedValue();
                  if (increaseGuarantorExtraChanged || increaseGuarantorExtraRemembered == empty) {
                     // One int, matching the tenant additional-income increase.
                     increaseGuarantorExtraRemembered = new UnaryFunctionReference(1, increaseGuarantorExtraTarget, TenantProfileSituationViewModel.class, "onIncreaseGuarantorAdditionalIncome", "onIncreaseGuarantorAdditionalIncome(I)V", 0, 7);
                     composer.updateRememberedValue(increaseGuarantorExtraRemembered);
                  }
                  Function1 onIncreaseGuarantorExtra = (Function1) increaseGuarantorExtraRemembered;
                  TenantProfileSituationViewModel guarantorExtraTypeTarget = fragment.getViewModel();
                  boolean guarantorExtraTypeChanged = composer.changedInstance(guarantorExtraTypeTarget);
                  Object guarantorExtraTypeRemembered = composer.rememberedValue();
                  if (guarantorExtraTypeChanged || guarantorExtraTypeRemembered == empty) {
                     // Guarantor income type and price below mirror the tenant pair, each as a
                     // Function3.
                     guarantorExtraTypeRemembered = new TernaryFunctionReference(3, guarantorExtraTypeTarget, TenantProfileSituationViewModel.class, "onGuarantorAdditionalIncomeTypeSelected", "onGuarantorAdditionalIncomeTypeSelected(IILfr/ixvator/libraries/dralatra/model/AdditionalIncomeType;)V", 0, 9);
                     composer.updateRememberedValue(guarantorExtraTypeRemembered);
                  }
                  Function3 onGuarantorExtraType = (Function3) guarantorExtraTypeRemembered;
                  TenantProfileSituationViewModel guarantorExtraPriceTarget = fragment.getViewModel();
                  boolean guarantorExtraPriceChanged = composer.changedInstance(guarantorExtraPriceTarget);
                  Object guarantorExtraPriceRemembered = composer.rememberedValue();
                  if (guarantorExtraPriceChanged || guarantorExtraPriceRemembered == empty) {
                     guarantorExtraPriceRemembered = new TernaryFunctionReference(3, guarantorExtraPriceTarget, TenantProfileSituationViewModel.class, "onGuarantorAdditionalIncomePriceUpdated", "onGuarantorAdditionalIncomePriceUpdated(IILjava/lang/String;)V", 0, 10);
                     composer.updateRememberedValue(guarantorExtraPriceRemembered);
                  }
                  Function3 onGuarantorExtraPrice = (Function3) guarantorExtraPriceRemembered;
                  TenantProfileSituationViewModel continueClickTarget = fragment.getViewModel();
                  boolean continueClickChanged = composer.changedInstance(continueClickTarget);
                  Object continueClickRemembered = composer.rememberedValue();
                  if (continueClickChanged || continueClickRemembered == empty) {
                     // The continue action needs no arguments.
                     continueClickRemembered = new ActionFunctionReference(0, continueClickTarget, TenantProfileSituationViewModel.class, "onContinueButtonClicked", "onContinueButtonClicked()V", 0, 8);
                     composer.updateRememberedValue(continueClickRemembered);
                  }
                  Function0 onContinueClick = (Function0) continueClickRemembered;
                  // requireActivity throws IllegalStateException when the fragment is not
                  // attached, so this content must only compose while it is hosted.
                  OnBackPressedDispatcher onBackPressedDispatcher = fragment.requireActivity()
                        .getOnBackPressedDispatcher();
                  // This slot is keyed on the dispatcher instance, not the view model, so a new
                  // activity dispatcher rebuilds the back action.
                  boolean backPressChanged = composer.changedInstance(onBackPressedDispatcher);
                  Object backPressRemembered = composer.rememberedValue();
                  if (backPressChanged || backPressRemembered == empty) {
                     // Binds the screen's back action to the activity's own dispatcher, so tapping
                     // back in the UI runs the same handling as a system back press.
                     backPressRemembered = new ActionFunctionReference(0, onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, 9);
                     composer.updateRememberedValue(backPressRemembered);
                  }
                  // Arguments are positional and their order must match SituationScreen's
                  // parameter list; the last value passes 0 as its change flags.
                  SituationComposablesKt.SituationScreen(value, onIncreaseTenant, onDecreaseTenant, onTenantStatus, onTenantEducation,
                        onTenantSociety, onTenantSector, onTenantProfession, onTenantIncome, onIncreaseTenantExtra,
                        onTenantExtraType, onTenantExtraPrice, onWarranty, onDecreaseGuarantor, onIncreaseGuarantor,
                        onGuarantorStatus, onGuarantorIncome, onIncreaseGuarantorExtra, onGuarantorExtraType,
                        onGuarantorExtraPrice, onContinueClick, (Function0) backPressRemembered,
                        androidx.compose.foundation.layout.e_2.d(Modifier.Companion, 1.0F), composer, 0);
                  // Reads the holder again after the screen call, so the key handed to the effect
                  // is the state's value at this point.
                  TenantProfileSituationState currentState = (TenantProfileSituationState) stateHolder.getValue();
                  // Bitwise | instead of || makes both checks run; each records a slot, and
                  // short-circuiting would skip one and misalign later slots.
                  boolean effectChanged = composer.changed(stateHolder) | composer.changedInstance(fragment);
                  Object effect = composer.rememberedValue();
                  if (effectChanged || effect == empty) {
                     // The effect gets the fragment, the state holder and a null third argument;
                     // because it holds the holder, it can read later values without being
                     // rebuilt.
                     effect = new NavigationEffect(fragment, stateHolder, null);
                     composer.updateRememberedValue(effect);
                  }
                  // The effect object is reused until the holder or the fragment changes, while
                  // the current state value is passed alongside it on every composition.
                  Effects.launchedEffect(composer, (Function2) effect, currentState);
               } else {
                  // Keeps the slot table aligned when the body is skipped.
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
      }
   }
}
