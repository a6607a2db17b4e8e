/*
 * Binds the views of an account profile editing screen to fields of AccountEditProfileFragment,
 * and later clears them. The constructor looks up each view by resource id inside the given root
 * view and stores it in the matching field of the target. unbind sets all of those fields back to
 * null and drops the reference to the target. The fragment can only rely on these fields after the
 * constructor has run, and unbind can succeed only once per binding.
 */
package fr.ixvator.feature.account.ui.fragments.editProfile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;
import fr.ixvator.common.ui.views.OldErrorView;
import fr.ixvator.ui.views.compoundviews.LegalView;
import fr.ixvator.ui.views.materialviews.MaterialAutoCompleteTextView;
import fr.ixvator.ui.views.materialviews.MaterialEditText;
import fr.ixvator.ui.views.materialviews.MaterialSpinner;

public class AccountEditProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value marks the binding as already
   * cleared.
   */
  private AccountEditProfileFragment target;

  /**
   * The source view must contain every id listed below. findRequiredViewAsType fails when a view
   * is absent or is not of the requested class, and the quoted field description is used in that
   * error message.
   */
  @UiThread
  public AccountEditProfileFragment_ViewBinding(AccountEditProfileFragment target, View source) {
    this.target = target;

    target.mFormContainer = Utils.findRequiredViewAsType(source, R.id.formContainer, "field 'mFormContainer'", ViewGroup.class);
    // The toolbar id comes from the fr.ixvator.pub R class rather than the local one, so the
    // inflated layout must include that module's toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, fr.ixvator.pub.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAccountCivility = Utils.findRequiredViewAsType(source, R.id.account_civility, "field 'mAccountCivility'", MaterialSpinner.class);
    target.mAccountLastName = Utils.findRequiredViewAsType(source, R.id.account_lastName, "field 'mAccountLastName'", MaterialEditText.class);
    target.mAccountFirstName = Utils.findRequiredViewAsType(source, R.id.account_firstName, "field 'mAccountFirstName'", MaterialEditText.class);
    target.mAccountPseudo = Utils.findRequiredViewAsType(source, R.id.account_pseudo, "field 'mAccountPseudo'", MaterialEditText.class);
    target.mAccountBirthDate = Utils.findRequiredViewAsType(source, R.id.account_birthDate, "field 'mAccountBirthDate'", MaterialEditText.class);
    // Only these two containers use findRequiredView, so they are stored as plain View with no
    // class check.
    target.mCompanyEditContainer = Utils.findRequiredView(source, R.id.companyEditContainer, "field 'mCompanyEditContainer'");
    target.mSectorActivity = Utils.findRequiredViewAsType(source, R.id.sectorActivity, "field 'mSectorActivity'", TextView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'mCompanyName'", TextView.class);
    target.mCompanySiretEdit = Utils.findRequiredViewAsType(source, R.id.companySiretEdit, "field 'mCompanySiretEdit'", MaterialEditText.class);
    target.mCompanySiret = Utils.findRequiredViewAsType(source, R.id.companySiret, "field 'mCompanySiret'", TextView.class);
    target.mAccountPhone = Utils.findRequiredViewAsType(source, R.id.account_phone, "field 'mAccountPhone'", MaterialEditText.class);
    target.mPhoneIcon = Utils.findRequiredViewAsType(source, R.id.phoneIcon, "field 'mPhoneIcon'", ImageView.class);
    target.mAccountPostalAddress = Utils.findRequiredViewAsType(source, R.id.account_postalAddress, "field 'mAccountPostalAddress'", MaterialEditText.class);
    target.mAccountPostalCode = Utils.findRequiredViewAsType(source, R.id.account_postalCode, "field 'mAccountPostalCode'", MaterialAutoCompleteTextView.class);
    target.mPostalIcon = Utils.findRequiredViewAsType(source, R.id.postalIcon, "field 'mPostalIcon'", ImageView.class);
    target.mAccountOthersInfosContainer = Utils.findRequiredView(source, R.id.account_othersInfosContainer, "field 'mAccountOthersInfosContainer'");
    target.mAccountCategory = Utils.findRequiredViewAsType(source, R.id.account_category, "field 'mAccountCategory'", MaterialSpinner.class);
    target.mAccountInterest = Utils.findRequiredViewAsType(source, R.id.account_interest, "field 'mAccountInterest'", MaterialEditText.class);
    target.mLegalView = Utils.findRequiredViewAsType(source, R.id.legalViewAccountData, "field 'mLegalView'", LegalView.class);
    // The error view id is taken from the fr.ixvator.discovery R class, so that view must also be
    // present in the same layout.
    target.mErrorView = Utils.findRequiredViewAsType(source, fr.ixvator.discovery.R.id.errorView, "field 'mErrorView'", OldErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling steps below
    // can still reach the fragment.
    AccountEditProfileFragment target = this.target;
    // A second call to unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null releases the old view hierarchy; fragment code that reads these
    // fields after unbind will see null.
    target.mFormContainer = null;
    target.mToolbar = null;
    target.mAccountCivility = null;
    target.mAccountLastName = null;
    target.mAccountFirstName = null;
    target.mAccountPseudo = null;
    target.mAccountBirthDate = null;
    target.mCompanyEditContainer = null;
    target.mSectorActivity = null;
    target.mCompanyName = null;
    target.mCompanySiretEdit = null;
    target.mCompanySiret = null;
    target.mAccountPhone = null;
    target.mPhoneIcon = null;
    target.mAccountPostalAddress = null;
    target.mAccountPostalCode = null;
    target.mPostalIcon = null;
    target.mAccountOthersInfosContainer = null;
    target.mAccountCategory = null;
    target.mAccountInterest = null;
    target.mLegalView = null;
    target.mErrorView = null;
  }
}
