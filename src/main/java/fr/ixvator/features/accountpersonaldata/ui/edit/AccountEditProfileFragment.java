/*
 * Edit screen for the account's personal data, working as the passive view of
 * AccountEditProfileContract: the injected presenter drives it by calling the init, fill, set,
 * show/hide and error methods, while this fragment forwards user input back to it (validate,
 * retry, date and interest taps, postal code typing, focus choices). Field values are read
 * straight from the widgets at the moment the user validates or retries, so the widgets are the
 * only copy of the form state here. An error screen replaces the form and its menu when the
 * presenter reports a failure; whether it was showing is saved and restored across recreation.
 * Dialogs are shown once per tag, and leaving the screen posts a fragment result to the parent.
 */
package fr.ixvator.features.accountpersonaldata.ui.edit;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.common.android.extensions.ActivityExtensionsKt;
import fr.ixvator.common.android.ui.fragments.MessageDialogFragment;
import fr.ixvator.common.ui.fragments.ProgressDialogFragment;
import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.common.android.ui.views.LegalView;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.android.utils.LBCStringUtil;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.config.entity.AuthentRemoteConfigs;
import fr.ixvator.core.references.City;
import fr.ixvator.design.legacy.AbstractMaterialView;
import fr.ixvator.design.legacy.MaterialObserver;
import fr.ixvator.design.legacy.autocompletetextview.MaterialAutoCompleteTextView;
import fr.ixvator.design.legacy.edittext.MaterialEditText;
import fr.ixvator.design.legacy.spinner.MaterialSpinner;
import fr.ixvator.features.accountpersonaldata.R;
import fr.ixvator.features.accountpersonaldata.adapter.CitySuggestionAdapter;
import fr.ixvator.features.accountpersonaldata.adapter.GenderAdapter;
import fr.ixvator.features.accountpersonaldata.adapter.GenderItem;
import fr.ixvator.features.accountpersonaldata.adapter.OccupationalCategoryAdapter;
import fr.ixvator.features.accountpersonaldata.ui.LBCDatePickerDialog;
import fr.ixvator.features.accountpersonaldata.ui.SelectAccountFocusesDialogFragment;
import fr.ixvator.usecases.accountfocuses.entities.AccountFocus;
import fr.ixvator.usecases.accountoccupationalcategories.entities.AccountOccupationalCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

public class AccountEditProfileFragment extends Fragment implements AccountEditProfileContract.View {

    public static final String TAG = AccountEditProfileFragment.class.getSimpleName();
    /**
     * Result key posted to the parent fragment manager by backToPreviousPage, with an empty
     * bundle, so the screen that opened this one can react to a completed edit.
     */
    public static final String ACCOUNT_EDIT_REQUEST_KEY = "ACCOUNT_EDIT_REQUEST_KEY";

    /**
     * Bundle key for whether the error view was visible; written in onSaveInstanceState and read
     * in onCreateView from the saved state or, failing that, the arguments.
     */
    private static final String ERROR_VIEW_IS_VISIBLE = "error_view_is_visible";

    @Inject
    AccountEditProfileContract.Presenter mPresenter;

    @Inject
    RemoteConfigRepository remoteConfigRepository;

    private Toolbar mToolbar;
    private ViewGroup mFormContainer;
    private MaterialSpinner mAccountCivility;
    private MaterialEditText mAccountLastName;
    private MaterialEditText mAccountFirstName;
    private MaterialEditText mAccountPseudo;
    private MaterialEditText mAccountBirthDate;
    private MaterialEditText mAccountPhone;
    private MaterialEditText mAccountInterest;
    private MaterialEditText mAccountPostalAddress;
    private MaterialAutoCompleteTextView mAccountPostalCode;
    private MaterialSpinner mAccountCategory;
    private View mCompanyEditContainer;
    private TextView mSectorActivity;
    private TextView mCompanyName;
    private MaterialEditText mCompanySiretEdit;
    private TextView mCompanySiret;
    private View mAccountOthersInfosContainer;
    private LegalView mLegalView;
    private ErrorView mErrorView;

    private CitySuggestionAdapter mCitySuggestionAdapter;
    private GenderAdapter mGenderAdapter;

    /**
     * Injection runs before super.onAttach so both injected fields are set before onCreate and
     * onCreateView use them.
     */
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Attaches the presenter with this fragment's lifecycle and listens for the interest dialog's
     * result. The listener sits on the child fragment manager, which is why
     * displayInterestListView must show its dialog there too.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        mPresenter.attachView(this, getLifecycle());

        getChildFragmentManager().setFragmentResultListener(
                "ACCOUNT_FOCUS_REQUEST_KEY",
                this,
                (requestKey, result) -> {
                    // A result without the focus key is ignored; a present key with a null set
                    // still reaches the presenter, as an empty list, so a cleared selection is
                    // reported.
                    if (result.containsKey("ACCOUNT_FOCUS_KEY")) {
                        Set<String> set = (Set<String>) result.get("ACCOUNT_FOCUS_KEY");
                        List<String> result_ids = new ArrayList<>();
                        if (set != null) {
                            result_ids.addAll(set);
                        }
                        mPresenter.onFocusesChanged(result_ids);
                    }
                }
        );
    }

    /**
     * Detaches using the same lifecycle passed to attachView in onCreate, keeping the two calls
     * paired over the fragment's whole life rather than its view's.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView(getLifecycle());
    }

    /**
     * Inflates the form, binds every widget, then builds the adapters before mPresenter.init so
     * any fill or set call the presenter makes during init finds the adapters already attached.
     * Returns the inflated root.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_account_profile_edit, container, false);

        LinearLayout phoneNumberLayout = view.findViewById(R.id.phoneNumberLayout);
        Space phoneNumberLayoutSpace = view.findViewById(R.id.phoneNumberLayoutSpace);
        mAccountPhone = view.findViewById(R.id.accountPhone);
        // The phone row is hidden when this remote flag is true and shown otherwise; mAccountPhone
        // is still bound in both cases, so later calls on it stay valid while it is hidden.
        if (remoteConfigRepository.getBooleanValue(AuthentRemoteConfigs.AccountPhoneNumber.INSTANCE)) {
            phoneNumberLayout.setVisibility(View.GONE);
            phoneNumberLayoutSpace.setVisibility(View.GONE);
        } else {
            phoneNumberLayout.setVisibility(View.VISIBLE);
            phoneNumberLayoutSpace.setVisibility(View.VISIBLE);
        }
        mFormContainer = view.findViewById(R.id.formContainer);
        mToolbar = view.findViewById(R.id.toolbar);
        mAccountCivility = view.findViewById(R.id.accountCivility);
        mAccountLastName = view.findViewById(R.id.accountLastName);
        mAccountFirstName = view.findViewById(R.id.accountFirstName);
        mAccountPseudo = view.findViewById(R.id.accountPseudo);
        mAccountBirthDate = view.findViewById(R.id.accountBirthDate);
        mCompanyEditContainer = view.findViewById(R.id.companyEditContainer);
        mSectorActivity = view.findViewById(R.id.sectorActivity);
        mCompanyName = view.findViewById(R.id.companyName);
        mCompanySiretEdit = view.findViewById(R.id.companySiretEdit);
        mCompanySiret = view.findViewById(R.id.companySiret);
        mAccountPostalAddress = view.findViewById(R.id.accountPostalAddress);
        mAccountPostalCode = view.findViewById(R.id.accountPostalCode);
        mAccountOthersInfosContainer = view.findViewById(R.id.accountOthersInfosContainer);
        mAccountCategory = view.findViewById(R.id.accountCategory);
        mAccountInterest = view.findViewById(R.id.accountInterest);
        mLegalView = view.findViewById(R.id.legalViewAccountData);
        mErrorView = view.findViewById(R.id.errorView);

        initToolbar();
        // Falls back to the arguments only when there is no saved state
        final Bundle state = savedInstanceState != null ? savedInstanceState : getArguments();
        // The error view is restored with a null error type, so only its visibility survives
        // recreation, not the specific error it showed.
        if (state != null && state.getBoolean(ERROR_VIEW_IS_VISIBLE)) {
            setErrorState(null);
        }

        final Context context = getContext();
        mGenderAdapter = new GenderAdapter(context);
        mAccountCivility.setAdapter(mGenderAdapter);
        // Starts with an empty suggestion list; fillCityZipCode later replaces this adapter with a
        // filled one.
        mCitySuggestionAdapter = newCitySuggestionAdapter(context, new ArrayList<>());
        mAccountPostalCode.setAdapter(mCitySuggestionAdapter);

        mPresenter.init(getContext());
        mLegalView.setText(
                getString(R.string.cnil_mention_text_info_account_modify),
                getString(R.string.create_part_account_cnil_mention_text_rights)
        );

        setFieldsImeOptions();
        setFieldsSingleLines();
        setFieldsInputTypes();

        return view;
    }

    /**
     * Builds a city suggestion adapter whose rows, both in the field and in the drop-down, get a
     * text size of 16, which TextView.setTextSize(float) reads as scaled pixels. Each cell layout
     * must contain a cell_text view, since its lookup result is used without a null check.
     */
    private CitySuggestionAdapter newCitySuggestionAdapter(Context context, List<City> list) {
        return new CitySuggestionAdapter(context, R.layout.cell_city_zipcode, list) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = view.findViewById(R.id.cell_text);
                textView.setTextSize(16);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = view.findViewById(R.id.cell_text);
                textView.setTextSize(16);
                return view;
            }
        };
    }

    /**
     * Installs the fragment's own toolbar as the activity's action bar; the host must be an
     * AppCompatActivity or the cast fails. The navigation icon acts like the back button.
     */
    private void initToolbar() {
        final AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> activity.onBackPressed());
        final ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Keyboard action moves from field to field with NEXT and ends on the postal code with DONE.
     */
    private void setFieldsImeOptions() {
        mAccountLastName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mAccountFirstName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mAccountPseudo.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mAccountPhone.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mAccountPostalAddress.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mAccountPostalCode.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    private void setFieldsSingleLines() {
        mAccountLastName.setSingleLine(true);
        mAccountFirstName.setSingleLine(true);
        mAccountPseudo.setSingleLine(true);
        mAccountPhone.setSingleLine(true);
        mAccountPostalAddress.setSingleLine(true);
        mAccountPostalCode.setSingleLine(true);
    }

    /**
     * Birth date and interest are tapped rather than typed into (see their init methods), so they
     * only get the no-suggestions flag; the phone field gets the phone keypad.
     */
    private void setFieldsInputTypes() {
        mAccountBirthDate.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        mAccountPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        mAccountInterest.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Caps the phone field at its digit count from R.integer.phone_length plus room for
     * separators, and makes the field insert a separator in groups of 2; the same 2 goes to both
     * calls so the length cap matches the formatting.
     */
    @Override
    public void initAccountPhone() {
        int phone_length;
        InputFilter[] filterArray = new InputFilter[1];

        filterArray[0] = new InputFilter.LengthFilter(
                LBCStringUtil.computeEditTextLengthWithSeparators(
                        2,
                        getResources().getInteger(phone_length = R.integer.phone_length)
                )
        );
        mAccountPhone.setFilters(filterArray);

        mAccountPhone.setSeparator(
                getResources().getInteger(phone_length),
                2,
                true
        );
    }

    /**
     * Making the field non-focusable means a tap triggers the click listener instead of opening
     * the keyboard; the current text is handed over so the presenter can preselect the existing
     * interests.
     */
    @Override
    public void initAccountInterest() {
        mAccountInterest.setOnClickListener(view -> mPresenter.onAccountInterestClick(mAccountInterest.getText()));
        mAccountInterest.setFocusable(false);
    }

    /**
     * Same pattern as initAccountInterest: taps open the date picker via the presenter, which gets
     * the current text to seed it.
     */
    @Override
    public void initAccountBirthDateListener() {
        mAccountBirthDate.setOnClickListener(view -> mPresenter.onBirthDateClicked(mAccountBirthDate.getText()));
        mAccountBirthDate.setFocusable(false);
    }

    /**
     * Wires the postal code autocomplete. The item click reads the mCitySuggestionAdapter field at
     * click time, so it always uses the adapter most recently installed by fillCityZipCode.
     */
    @Override
    public void initAccountPostalCode() {

        mAccountPostalCode.setOnItemClickListener((adapterView, view1, i, l) ->
                mPresenter.onPostalCodeAutoCompletionClicked(mCitySuggestionAdapter.getItem(i))
        );
        mAccountPostalCode.registerMaterialEditTextObserver(new MaterialObserver() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // s is the text before the change, so suggestions are cleared when typing starts
                // from an empty field, dropping results left from an earlier search.
                if (s.length() == 0) {
                    mCitySuggestionAdapter.clear();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends the full current text to the presenter, which is expected to
                // answer through fillCityZipCode.
                mPresenter.onCityTextChanged(editable.toString());
            }
        });
        mAccountPostalCode.setEnabled(true);
    }

    /**
     * Civility reuses the single GenderAdapter created in onCreateView, whereas the occupational
     * category below gets a new adapter on every call.
     */
    @Override
    public void fillAccountCivility(@NonNull String hint, @NonNull List<GenderItem> list) {
        mGenderAdapter.setDataAndNotify(list);
        mAccountCivility.setHintText(hint);
    }

    @Override
    public void fillAccountOccupationalCategory(@NonNull String hint, @NonNull List<AccountOccupationalCategory> list) {
        final OccupationalCategoryAdapter adapter = new OccupationalCategoryAdapter(
                getContext(),
                R.layout.cell_account_edit_spinner,
                list
        );
        mAccountCategory.setAdapter(adapter);
        mAccountCategory.setHintText(hint);
    }

    /**
     * Shown on the parent-level fragment manager; the tag check stops a second picker opening when
     * the field is tapped again while one is up.
     */
    @Override
    public void displayDatePicker(int day, int month, int year, long maxDate, long minDate) {
        final FragmentManager fm = getFragmentManager();
        final String tag = LBCDatePickerDialog.TAG;
        if (fm.findFragmentByTag(tag) == null) {
            LBCDatePickerDialog.newInstance(
                    LBCDatePickerDialog.createNavigationBundle(day, month, year, maxDate, minDate)
            ).show(fm, tag);
        }
    }

    /**
     * Uses the child fragment manager so the dialog's result reaches the listener registered in
     * onCreate; the tag check prevents duplicate dialogs.
     */
    @Override
    public void displayInterestListView(@NonNull List<AccountFocus> accountFocusList) {
        final FragmentManager fm = getChildFragmentManager();
        final String tag = "SelectAccountFocusesDialogFragment";
        if (fm.findFragmentByTag(tag) == null) {
            SelectAccountFocusesDialogFragment.newInstance(accountFocusList)
                    .show(fm, tag);
        }
    }

    /**
     * The retry listener only exists while the fragment is resumed and is removed again in
     * onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        mErrorView.setRetryListener(() -> onRetry());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_edit_profile_modify, menu);
    }

    /**
     * Validate reads every field as it stands and sends it to the presenter together with the
     * gender id of the selected civility item. The selected position must index an existing
     * GenderItem, or the cast or the id lookup fails. The category goes over as its spinner
     * position, not an id. Every item, including validate, still falls through to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.account_profile_validate_option) {
            final GenderItem item1 = (GenderItem) mGenderAdapter.getItem(mAccountCivility.getSelectedItemPosition());
            int gender = item1.getGenderId();
            mPresenter.onValidateOptionClicked(
                    mAccountPostalAddress.getText(),
                    mAccountPostalCode.getText(),
                    mCompanySiretEdit.getText(),
                    mAccountFirstName.getText(),
                    mAccountLastName.getText(),
                    mAccountPseudo.getText(),
                    mAccountPhone.getText(),
                    mAccountBirthDate.getText(),
                    mAccountInterest.getText(),
                    mAccountCategory.getSelectedItemPosition(),
                    gender
            );
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The value is a spinner position and must lie within the civility adapter's items.
     */
    @Override
    public void setCivility(int position) {
        mAccountCivility.setSelection(position);
    }

    @Override
    public void setFirstName(@NonNull String firstName) {
        mAccountFirstName.setText(firstName);
    }

    @Override
    public void setLastName(@NonNull String lastName) {
        mAccountLastName.setText(lastName);
    }

    @Override
    public void setPseudo(@NonNull String pseudo) {
        mAccountPseudo.setText(pseudo);
    }

    @Override
    public void setPhoneNumber(@NonNull String phoneNumber) {
        mAccountPhone.setText(phoneNumber);
    }

    @Override
    public void setPostalAddress(@NonNull String address) {
        mAccountPostalAddress.setText(address);
    }

    /**
     * Shows zip code and city in one field using the account_city_suggestions format string.
     */
    @Override
    public void setCityZipCode(@NonNull String zipCode, String cityName) {
        mAccountPostalCode.setText(getString(R.string.account_city_suggestions, zipCode, cityName));
    }

    @Override
    public void setBirthDate(@NonNull String birthDate) {
        mAccountBirthDate.setText(birthDate);
    }

    /**
     * The id is applied directly as a spinner position, so it must be a valid index into the
     * category adapter's list.
     */
    @Override
    public void setOccupationalCategory(int accountOccupationalCategoryId) {
        mAccountCategory.setSelection(accountOccupationalCategoryId);
    }

    @Override
    public void setInterest(@NonNull String interests) {
        mAccountInterest.setText(interests);
    }

    /**
     * Installs a new adapter over the given list rather than updating the old one, which is why
     * initAccountPostalCode reads the field lazily.
     */
    @Override
    public void fillCityZipCode(@Nullable List<City> list) {
        mCitySuggestionAdapter = newCitySuggestionAdapter(getContext(), list);
        mAccountPostalCode.setAdapter(mCitySuggestionAdapter);
        mCitySuggestionAdapter.notifyDataSetChanged();
    }

    /**
     * Same field collection as validate, sent to mPresenter.onRetry; returns Unit because the
     * ErrorView retry listener is a Kotlin function type.
     */
    @NonNull
    private Unit onRetry() {
        final GenderItem item1 = (GenderItem) mGenderAdapter.getItem(mAccountCivility.getSelectedItemPosition());
        int gender = item1.getGenderId();
        mPresenter.onRetry(
                mAccountPostalAddress.getText(),
                mAccountPostalCode.getText(),
                mCompanySiretEdit.getText(),
                mAccountFirstName.getText(),
                mAccountLastName.getText(),
                mAccountPseudo.getText(),
                mAccountPhone.getText(),
                mAccountBirthDate.getText(),
                mAccountInterest.getText(),
                mAccountCategory.getSelectedItemPosition(),
                gender
        );

        return Unit.INSTANCE;
    }

    @Override
    public void onPause() {
        super.onPause();
        mErrorView.setRetryListener(null);
    }

    /**
     * Only visibility is stored; onCreateView turns a true value back into setErrorState(null).
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ERROR_VIEW_IS_VISIBLE, mErrorView.getVisibility() == View.VISIBLE);
    }

    /**
     * Reverse of setErrorState: shows the form and restores the menu with its validate action.
     */
    @Override
    public void resetErrorState() {
        mErrorView.setVisibility(View.GONE);
        mFormContainer.setVisibility(View.VISIBLE);
        setHasOptionsMenu(true);
    }

    /**
     * Swaps the form for the error view and removes the options menu, so validate cannot be
     * pressed while the form is hidden.
     */
    @Override
    public void setErrorState(@Nullable ErrorType errorType) {
        mErrorView.setErrorType(errorType, null);
        mErrorView.setVisibility(View.VISIBLE);
        mFormContainer.setVisibility(View.GONE);
        setHasOptionsMenu(false);
    }

    @Override
    public void clearErrorsInViews() {
        mAccountCivility.setError(null);
        mAccountLastName.setError(null);
        mAccountFirstName.setError(null);
        mAccountPseudo.setError(null);
        mAccountBirthDate.setError(null);
        mCompanySiretEdit.setError(null);
        mAccountPhone.setError(null);
        mAccountPostalAddress.setError(null);
        mAccountPostalCode.setError(null);
        mAccountCategory.setError(null);
        mAccountInterest.setError(null);
    }

    /**
     * Maps each server error key to a field: the postal code matches when its tag text contains
     * the key, otherwise the field whose tag equals the key is searched in the fragment's view.
     * For example, a hypothetical postal code tag "zipcode_city" matches both "zipcode" and
     * "city". mAccountPostalCode must carry a tag, since its toString runs for every entry. Keys
     * with no matching view are skipped, matched views must be AbstractMaterialViews, and each
     * match requests focus, so the last one handled keeps it.
     */
    @Override
    public void setErrorsInView(@Nullable Map<String, String> map) {
        final View view = getView();
        if (!MapUtils.isEmpty(map) && view != null) {
            for (final Map.Entry<String, String> errorEntry : map.entrySet()) {
                final String message = errorEntry.getValue();
                final String messageType = errorEntry.getKey();

                final View targetView;
                if (mAccountPostalCode.getTag().toString().contains(messageType)) {
                    targetView = mAccountPostalCode;
                } else {
                    targetView = view.findViewWithTag(messageType);
                }
                if (targetView != null) {
                    ((AbstractMaterialView) targetView).setError(message);
                    targetView.requestFocus();
                }
            }
        }
    }

    /**
     * Looks the dialog up by tag in the same manager showProgressDialog uses; does nothing if none
     * is showing.
     */
    @Override
    public void dismissProgressDialogIfShowing() {
        final DialogFragment progressDialog = (ProgressDialogFragment) getFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * The tag check keeps a single progress dialog even if called repeatedly.
     */
    @Override
    public void showProgressDialog() {
        final FragmentManager fm = getFragmentManager();
        final String tag = ProgressDialogFragment.TAG;
        if (fm.findFragmentByTag(tag) == null) {
            ProgressDialogFragment.newInstance(
                    ProgressDialogFragment.createNavigationBundle(R.string.ad_detail_form_loading_message)
            ).show(fm, tag);
        }
    }

    @Override
    public void hideKeyBoard() {
        ActivityExtensionsKt.hideInputMethod(getLifecycleActivity());
    }

    /**
     * One message dialog at a time; a message sent while one is showing is not displayed.
     */
    @Override
    public void displayMessageDialog(@NonNull String message) {
        final FragmentManager fm = getFragmentManager();
        final String tag = "message_dialog_fragment";
        if (fm.findFragmentByTag(tag) == null) {
            MessageDialogFragment.newInstance(
                    MessageDialogFragment.createNavigationBundle(message)
            ).show(fm, tag);
        }
    }

    @Override
    public void displayInfoChangedConfirmation() {
        Toast.makeText(getContext(), getString(R.string.account_modification_successful), Toast.LENGTH_LONG).show();
    }

    /**
     * Posts the result before navigating back so the parent's listener on ACCOUNT_EDIT_REQUEST_KEY
     * is notified of the finished edit.
     */
    @Override
    public void backToPreviousPage() {
        getParentFragmentManager().setFragmentResult(ACCOUNT_EDIT_REQUEST_KEY, new Bundle());
        getLifecycleActivity().onBackPressed();
    }

    @Override
    public void setCompanyName(@NonNull String companyName) {
        mCompanyName.setText(companyName);
    }

    @Override
    public void setSiret(@NonNull String siret) {
        mCompanySiret.setText(siret);
    }

    /**
     * Exactly one of the two SIRET views is visible: the edit field when editable, the read-only
     * text otherwise. Validate always reads the edit field's text.
     */
    @Override
    public void setSiretEditable(boolean isEditable) {
        mCompanySiret.setVisibility(isEditable ? View.GONE : View.VISIBLE);
        mCompanySiretEdit.setVisibility(isEditable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSectorActivity(String sectorActivity) {
        mSectorActivity.setText(sectorActivity);
    }

    @Override
    public void setPostalAddressError(int errorResId) {
        mAccountPostalAddress.setError(getString(errorResId));
        mAccountPostalAddress.requestFocus();
    }

    /**
     * Unlike the other single-field error setters, this one leaves focus where it is.
     */
    @Override
    public void setPostalCodeError(int errorResId) {
        mAccountPostalCode.setError(getString(errorResId));
    }

    @Override
    public void setFirstNameError(int errorResId) {
        mAccountFirstName.setError(getString(errorResId));
        mAccountFirstName.requestFocus();
    }

    @Override
    public void setLastNameError(int errorResId) {
        mAccountLastName.setError(getString(errorResId));
        mAccountLastName.requestFocus();
    }

    @Override
    public void setPhoneError(int errorResId) {
        mAccountPhone.setError(getString(errorResId));
        mAccountPhone.requestFocus();
    }

    @Override
    public void setSiretError(int errorResId) {
        mCompanySiretEdit.setError(getString(errorResId));
        mCompanySiretEdit.requestFocus();
    }

    @Override
    public void setPseudoError(int errorResId) {
        mAccountPseudo.setError(getString(errorResId));
        mAccountPseudo.requestFocus();
    }

    /**
     * The company block holds the sector, company name and SIRET views.
     */
    @Override
    public void showProSpecificViews() {
        mCompanyEditContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProSpecificViews() {
        mCompanyEditContainer.setVisibility(View.GONE);
    }

    /**
     * Pseudo, birth date and the other-infos block are shown or hidden together, as a set, by this
     * method and hidePartSpecificViews.
     */
    @Override
    public void showPartSpecificViews() {
        mAccountPseudo.setVisibility(View.VISIBLE);
        mAccountBirthDate.setVisibility(View.VISIBLE);
        mAccountOthersInfosContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePartSpecificViews() {
        mAccountPseudo.setVisibility(View.GONE);
        mAccountBirthDate.setVisibility(View.GONE);
        mAccountOthersInfosContainer.setVisibility(View.GONE);
    }
}
