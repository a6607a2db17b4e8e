/*
 * Binds 28 child views of the layout real_estate_tenant_profile_create_situation, under a
 * LinearLayout root, to public final fields: ten TextViews, three RecyclerViews, four
 * AppCompatRadioButtons, a RadioGroup, a constraint Group, two BrikkeTextFields, two
 * ValtaVoNumberPickers, a NestedScrollView, a BrikkeButton and three plain Views. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves all 28 ids in alphabetical
 * order and throws on the first one it cannot find. An instance returned by bind therefore holds
 * no null field, and callers reach every child through these fields.
 */
package fr.ixvator.features.dralatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.dralatra.R;
import fr.ixvator.features.dralatra.ui.views.ValtaVoNumberPicker;

public final class DralaTraCreateSituationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView, so a Button or any other TextView subclass under this id still binds.
   */
  @NonNull
  public final TextView addAdditionalIncome;

  @NonNull
  public final RecyclerView additionalIncomesRecyclerView;

  @NonNull
  public final AppCompatRadioButton bank;

  @NonNull
  public final View bottomBarGradient;

  @NonNull
  public final BrikkeButton continueProfileCreation;

  @NonNull
  public final AppCompatRadioButton garantieVisale;

  /**
   * A ConstraintLayout Group has no content of its own; its visibility applies to each view it
   * references, so the views under this group are shown or hidden together.
   */
  @NonNull
  public final Group guarantorGroup;

  @NonNull
  public final RecyclerView guarantorsRecyclerView;

  @NonNull
  public final AppCompatRadioButton nextOfKind;

  /**
   * A radio button bound under the id none; checking it is a real choice, unlike the -1 that
   * RadioGroup.getCheckedRadioButtonId returns when nothing is checked.
   */
  @NonNull
  public final AppCompatRadioButton none;

  @NonNull
  public final ValtaVoNumberPicker numberOfGuarantorsPicker;

  @NonNull
  public final ValtaVoNumberPicker numberOfTenantsPicker;

  @NonNull
  public final RecyclerView otherTenantsRecyclerView;

  @NonNull
  public final BrikkeTextField professionalIncome;

  @NonNull
  public final BrikkeTextField professionalStatus;

  /**
   * A NestedScrollView here, so the id scrollView must name that class in this layout even though
   * the error layout binds a plain ScrollView under the same id name.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textViewGuarantorSubtitle;

  @NonNull
  public final TextView textViewGuarantorType;

  @NonNull
  public final TextView textViewHomeSubtitle;

  @NonNull
  public final TextView textViewNumberOfGuarantor;

  @NonNull
  public final TextView textViewNumberOfTenants;

  @NonNull
  public final TextView textViewObligatoryFields;

  @NonNull
  public final TextView textViewProSubtitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewBetweenHomeAndProfessionalSituation;

  @NonNull
  public final View viewBetweenProfessionalSituationAndOtherTenants;

  /**
   * RadioGroup reports its selection by child id; the binding does not record which of the four
   * radio button fields sit inside it.
   */
  @NonNull
  public final RadioGroup warrantyChoice;

  /**
   * Twenty-nine positional parameters: the ten TextViews, three RecyclerViews, four radio buttons,
   * three plain Views, two pickers and two text fields each share a type, so a swapped argument in
   * bind compiles and binds the wrong view without any error.
   */
  public DralaTraCreateSituationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAdditionalIncome, @NonNull RecyclerView additionalIncomesRecyclerView,
      @NonNull AppCompatRadioButton bank, @NonNull View bottomBarGradient,
      @NonNull BrikkeButton continueProfileCreation, @NonNull AppCompatRadioButton garantieVisale,
      @NonNull Group guarantorGroup, @NonNull RecyclerView guarantorsRecyclerView,
      @NonNull AppCompatRadioButton nextOfKind, @NonNull AppCompatRadioButton none,
      @NonNull ValtaVoNumberPicker numberOfGuarantorsPicker,
      @NonNull ValtaVoNumberPicker numberOfTenantsPicker,
      @NonNull RecyclerView otherTenantsRecyclerView, @NonNull BrikkeTextField professionalIncome,
      @NonNull BrikkeTextField professionalStatus, @NonNull NestedScrollView scrollView,
      @NonNull TextView textViewGuarantorSubtitle, @NonNull TextView textViewGuarantorType,
      @NonNull TextView textViewHomeSubtitle, @NonNull TextView textViewNumberOfGuarantor,
      @NonNull TextView textViewNumberOfTenants, @NonNull TextView textViewObligatoryFields,
      @NonNull TextView textViewProSubtitle, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle, @NonNull View viewBetweenHomeAndProfessionalSituation,
      @NonNull View viewBetweenProfessionalSituationAndOtherTenants,
      @NonNull RadioGroup warrantyChoice) {
    // Each field holds a reference into the view tree under rootView, so holding the binding keeps
    // that whole tree reachable.
    this.rootView = rootView;
    this.addAdditionalIncome = addAdditionalIncome;
    this.additionalIncomesRecyclerView = additionalIncomesRecyclerView;
    this.bank = bank;
    this.bottomBarGradient = bottomBarGradient;
    this.continueProfileCreation = continueProfileCreation;
    this.garantieVisale = garantieVisale;
    this.guarantorGroup = guarantorGroup;
    this.guarantorsRecyclerView = guarantorsRecyclerView;
    this.nextOfKind = nextOfKind;
    this.none = none;
    this.numberOfGuarantorsPicker = numberOfGuarantorsPicker;
    this.numberOfTenantsPicker = numberOfTenantsPicker;
    this.otherTenantsRecyclerView = otherTenantsRecyclerView;
    this.professionalIncome = professionalIncome;
    this.professionalStatus = professionalStatus;
    this.scrollView = scrollView;
    this.textViewGuarantorSubtitle = textViewGuarantorSubtitle;
    this.textViewGuarantorType = textViewGuarantorType;
    this.textViewHomeSubtitle = textViewHomeSubtitle;
    this.textViewNumberOfGuarantor = textViewNumberOfGuarantor;
    this.textViewNumberOfTenants = textViewNumberOfTenants;
    this.textViewObligatoryFields = textViewObligatoryFields;
    this.textViewProSubtitle = textViewProSubtitle;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewBetweenHomeAndProfessionalSituation = viewBetweenHomeAndProfessionalSituation;
    this.viewBetweenProfessionalSituationAndOtherTenants = viewBetweenProfessionalSituationAndOtherTenants;
    this.warrantyChoice = warrantyChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout; since every bound child sits under it, adding getRoot() to a
    // container shows all of them.
    return rootView;
  }

  @NonNull
  public static DralaTraCreateSituationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and the caller is
    // responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DralaTraCreateSituationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; with a non-null parent the root still
    // gets LayoutParams generated from it.
    View root = inflater.inflate(R.layout.real_estate_tenant_profile_create_situation, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DralaTraCreateSituationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Alphabetical order puts addAdditionalIncome before additionalIncomesRecyclerView because
    // uppercase A sorts before lowercase i; with both bank and numberOfTenantsPicker missing, the
    // message names bank.
    missingId: {
      id = R.id.addAdditionalIncome;
      TextView addAdditionalIncome = ViewBindings.findChildViewById(rootView, id);
      if (addAdditionalIncome == null) {
        break missingId;
      }

      id = R.id.additionalIncomesRecyclerView;
      RecyclerView additionalIncomesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionalIncomesRecyclerView == null) {
        break missingId;
      }

      id = R.id.bank;
      // The found view must be an AppCompatRadioButton or a subclass; a view that is only a
      // RadioButton fails the cast at this assignment, not the null check below.
      AppCompatRadioButton bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bottomBarGradient;
      // bottomBarGradient and the two viewBetween fields are typed View, so these three lookups
      // fail only when the id is absent, never on class.
      View bottomBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarGradient == null) {
        break missingId;
      }

      id = R.id.continueProfileCreation;
      BrikkeButton continueProfileCreation = ViewBindings.findChildViewById(rootView, id);
      if (continueProfileCreation == null) {
        break missingId;
      }

      id = R.id.garantieVisale;
      AppCompatRadioButton garantieVisale = ViewBindings.findChildViewById(rootView, id);
      if (garantieVisale == null) {
        break missingId;
      }

      id = R.id.guarantorGroup;
      // Group extends View, so it is found like any other child even though it only references
      // other views by id.
      Group guarantorGroup = ViewBindings.findChildViewById(rootView, id);
      if (guarantorGroup == null) {
        break missingId;
      }

      id = R.id.guarantorsRecyclerView;
      RecyclerView guarantorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (guarantorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.nextOfKind;
      AppCompatRadioButton nextOfKind = ViewBindings.findChildViewById(rootView, id);
      if (nextOfKind == null) {
        break missingId;
      }

      id = R.id.none;
      AppCompatRadioButton none = ViewBindings.findChildViewById(rootView, id);
      if (none == null) {
        break missingId;
      }

      id = R.id.numberOfGuarantorsPicker;
      // numberOfGuarantorsPicker and numberOfTenantsPicker are both ValtaVoNumberPicker and are
      // looked up back to back, so a mix-up between their ids in the layout passes both checks.
      ValtaVoNumberPicker numberOfGuarantorsPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberOfGuarantorsPicker == null) {
        break missingId;
      }

      id = R.id.numberOfTenantsPicker;
      ValtaVoNumberPicker numberOfTenantsPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberOfTenantsPicker == null) {
        break missingId;
      }

      id = R.id.otherTenantsRecyclerView;
      RecyclerView otherTenantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherTenantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.professionalIncome;
      // professionalIncome and professionalStatus are both BrikkeTextField; as with the pickers,
      // only the ids keep them apart.
      BrikkeTextField professionalIncome = ViewBindings.findChildViewById(rootView, id);
      if (professionalIncome == null) {
        break missingId;
      }

      id = R.id.professionalStatus;
      BrikkeTextField professionalStatus = ViewBindings.findChildViewById(rootView, id);
      if (professionalStatus == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewGuarantorSubtitle;
      TextView textViewGuarantorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuarantorSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewGuarantorType;
      TextView textViewGuarantorType = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuarantorType == null) {
        break missingId;
      }

      id = R.id.textViewHomeSubtitle;
      TextView textViewHomeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewNumberOfGuarantor;
      TextView textViewNumberOfGuarantor = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberOfGuarantor == null) {
        break missingId;
      }

      id = R.id.textViewNumberOfTenants;
      TextView textViewNumberOfTenants = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberOfTenants == null) {
        break missingId;
      }

      id = R.id.textViewObligatoryFields;
      TextView textViewObligatoryFields = ViewBindings.findChildViewById(rootView, id);
      if (textViewObligatoryFields == null) {
        break missingId;
      }

      id = R.id.textViewProSubtitle;
      TextView textViewProSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewBetweenHomeAndProfessionalSituation;
      View viewBetweenHomeAndProfessionalSituation = ViewBindings.findChildViewById(rootView, id);
      if (viewBetweenHomeAndProfessionalSituation == null) {
        break missingId;
      }

      id = R.id.viewBetweenProfessionalSituationAndOtherTenants;
      View viewBetweenProfessionalSituationAndOtherTenants = ViewBindings.findChildViewById(rootView, id);
      if (viewBetweenProfessionalSituationAndOtherTenants == null) {
        break missingId;
      }

      id = R.id.warrantyChoice;
      // Last lookup in alphabetical order, so it is reported only when all 27 earlier ids were
      // found.
      RadioGroup warrantyChoice = ViewBindings.findChildViewById(rootView, id);
      if (warrantyChoice == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; arguments follow the same alphabetical order
      // as the fields and lookups, which is what keeps each same-typed view on its own field.
      return new DralaTraCreateSituationBinding((LinearLayout) rootView,
          addAdditionalIncome, additionalIncomesRecyclerView, bank, bottomBarGradient,
          continueProfileCreation, garantieVisale, guarantorGroup, guarantorsRecyclerView,
          nextOfKind, none, numberOfGuarantorsPicker, numberOfTenantsPicker,
          otherTenantsRecyclerView, professionalIncome, professionalStatus, scrollView,
          textViewGuarantorSubtitle, textViewGuarantorType, textViewHomeSubtitle,
          textViewNumberOfGuarantor, textViewNumberOfTenants, textViewObligatoryFields,
          textViewProSubtitle, textViewSubtitle, textViewTitle,
          viewBetweenHomeAndProfessionalSituation, viewBetweenProfessionalSituationAndOtherTenants,
          warrantyChoice);
    }
    // Reached only through a break, id holds the first missing child; NullPointerException is
    // unchecked, so callers of bind and inflate declare nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
