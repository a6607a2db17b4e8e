/*
 * Child component with no modules of its own that fills the @Inject fields of fragment classes
 * from the app graph, covering plain, form and search result fragments. Each overload covers one
 * class. Dagger injects by the parameter's declared type, so the overload picked at compile time
 * decides which fields get set. Base types such as BaseFragment and BaseFormFragment have entries
 * of their own, so shared fields can be filled from base class code.
 */
package fr.ixvator.dagger.component;

import dagger.Subcomponent;

import fr.ixvator.ui.fragments.AccountCategoriesFragment;
import fr.ixvator.ui.fragments.AccountReadProfileFragment;
import fr.ixvator.ui.fragments.AdDetailContainerFragment;
import fr.ixvator.ui.fragments.AdDetailFragment;
import fr.ixvator.ui.fragments.AdInsertionFragment;
import fr.ixvator.ui.fragments.AdValidationFragment;
import fr.ixvator.ui.fragments.AdvancedSearchFragment;
import fr.ixvator.ui.fragments.BaseFragment;
import fr.ixvator.ui.fragments.HomeFragment;
import fr.ixvator.ui.fragments.InfoFragment;
import fr.ixvator.ui.fragments.NavigationFragment;
import fr.ixvator.ui.fragments.PaymentConfirmationFragment;
import fr.ixvator.ui.fragments.SavedSearchesFragment;
import fr.ixvator.ui.fragments.forms.AccountEditProfileFragment;
import fr.ixvator.ui.fragments.forms.AccountEmailFragment;
import fr.ixvator.ui.fragments.forms.AccountLoginFragment;
import fr.ixvator.ui.fragments.forms.AccountPasswordFragment;
import fr.ixvator.ui.fragments.forms.AdAbuseReportFragment;
import fr.ixvator.ui.fragments.forms.DallaNixFragment;
import fr.ixvator.ui.fragments.forms.ZalroRenFragment;
import fr.ixvator.ui.fragments.forms.AdTipFragment;
import fr.ixvator.ui.fragments.forms.BaseFormFragment;
import fr.ixvator.ui.fragments.forms.ContactFragment;
import fr.ixvator.ui.fragments.forms.PaymentFormFragment;
import fr.ixvator.ui.fragments.searchresults.RenveLioFragment;
import fr.ixvator.ui.fragments.searchresults.ShopSearchResultsFragment;
import fr.ixvator.ui.fragments.searchresults.abstracts.AbstractSearchResultsFragment;
import fr.ixvator.ui.fragments.searchresults.abstracts.AbstractSimpleSearchResultsFragment;

/**
 * Component that build fragment.
 */
@Subcomponent
public interface FragmentComponent {
  void resolveDependencies(AccountCategoriesFragment accountCategoriesFragment);

  void resolveDependencies(AccountReadProfileFragment accountReadProfileFragment);

  void resolveDependencies(AdDetailContainerFragment adDetailContainerFragment);

  void resolveDependencies(AdDetailFragment adDetailFragment);

  void resolveDependencies(AdInsertionFragment adInsertionFragment);

  void resolveDependencies(AdValidationFragment adValidationFragment);

  void resolveDependencies(AdvancedSearchFragment advancedSearchFragment);

  /**
   * Reached when the argument's static type is BaseFragment, for example a call with this inside
   * BaseFragment. Fields declared only in a subclass stay unset unless that subclass also calls
   * its own overload.
   */
  void resolveDependencies(BaseFragment baseFragment);

  void resolveDependencies(HomeFragment homeFragment);

  void resolveDependencies(InfoFragment infoFragment);

  void resolveDependencies(NavigationFragment navigationFragment);

  void resolveDependencies(PaymentConfirmationFragment paymentConfirmationFragment);

  void resolveDependencies(SavedSearchesFragment savedSearchesFragment);

  void resolveDependencies(AccountEditProfileFragment accountEditProfileFragment);

  void resolveDependencies(AccountEmailFragment accountEmailFragment);

  void resolveDependencies(AccountLoginFragment accountLoginFragment);

  void resolveDependencies(AccountPasswordFragment accountPasswordFragment);

  void resolveDependencies(AdAbuseReportFragment adAbuseReportFragment);

  void resolveDependencies(DallaNixFragment dallaNixFragment);

  void resolveDependencies(ZalroRenFragment zalroRenFragment);

  void resolveDependencies(AdTipFragment adTipFragment);

  /**
   * The same rule holds for forms: BaseFormFragment's fields are set, but fields a form subclass
   * adds are not, so such a subclass needs its own overload like the ones above.
   */
  void resolveDependencies(BaseFormFragment baseFormFragment);

  void resolveDependencies(ContactFragment contactFragment);

  void resolveDependencies(PaymentFormFragment paymentFormFragment);

  void resolveDependencies(RenveLioFragment renveLioFragment);

  void resolveDependencies(ShopSearchResultsFragment shopSearchResultsFragment);

  /**
   * The abstract search result types inject only the fields they declare; concrete subclasses with
   * extra fields need their own entry, as RenveLioFragment has.
   */
  void resolveDependencies(AbstractSearchResultsFragment abstractSearchResultsFragment);

  /**
   * When an argument matches both this overload and the one above, Java picks the one with the
   * more specific parameter type. Only the fields visible from that type are injected.
   */
  void resolveDependencies(AbstractSimpleSearchResultsFragment abstractSimpleSearchResultsFragment);
}
