/*
 * Shows the account email change screen and passes user actions to an injected presenter, which
 * calls back through the View methods to fill fields, show dialogs and switch to the error screen.
 * Dagger injects the presenter in onAttach. onCreate attaches this fragment and its lifecycle to
 * the presenter, onCreateView binds the views, restores the error screen and calls init, and
 * onDestroy detaches the presenter. The form and the full-screen error view are never shown
 * together: setErrorState hides every form container and the options menu, and resetErrorState
 * brings them back. Dialogs go through the fragment manager taken in onCreate, and a tag check
 * keeps a second copy of each from being added.
 */
package fr.ixvator.feature.account.ui.fragments.email;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.ui.fragments.ProgressDialogFragment;
import fr.ixvator.common.ui.views.OldErrorView;
import fr.ixvator.common.utils.DialogUtils;
import fr.ixvator.common.utils.KeyboardUtils;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.feature.account.ui.fragments.dialogs.EmailChangedConfirmationDialogFragment;
import fr.ixvator.ui.views.materialviews.MaterialCleanableAutoCompleteTextView;
import fr.ixvator.ui.views.materialviews.MaterialPasswordEditText;
import fr.ixvator.ui.views.materialviews.abstracts.AbstractMaterialView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Also acts as the retry listener of the error view, so a retry from the error screen resends the
 * current field values.
 */
public class AccountEmailFragment extends Fragment implements AccountEmailContract.View, OldErrorView.ErrorViewListener {

    /**
     * The LOG_TAG used
     */
    public static final String TAG = "AccountEmailFragment";

    /**
     * The save state error bundle key
     */
    private static final String BUNDLE_SAVE_STATE_ERROR = "error_view_is_visible";

    /**
     * Presenter
     */
    @Inject
    AccountEmailContract.Presenter mPresenter;

    /**
     * Butterknife
     */
    @BindView(fr.ixvator.pub.R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Covers the form when a request fails; its visibility is the only state saved across
     * recreation.
     */
    @BindView(fr.ixvator.discovery.R.id.errorView)
    OldErrorView mErrorView;

    @BindView(R.id.passwordForgotContainer)
    ViewGroup mPasswordForgotContainer;

    @BindView(R.id.mailContainer)
    ViewGroup mMailContainer;

    @BindView(R.id.passwordContainer)
    ViewGroup mPasswordContainer;

    @BindView(R.id.checkboxContainer)
    ViewGroup mCheckboxContainer;

    @BindView(R.id.checkbox)
    CheckBox mCheckbox;

    @BindView(R.id.account_email_password_forgotten)
    TextView mPasswordForgotten;

    @BindView(fr.ixvator.feedback.R.id.email)
    MaterialCleanableAutoCompleteTextView mEmail;

    @BindView(R.id.password)
    MaterialPasswordEditText mPassword;

    // Data in memory
    private FragmentManager mFragmentManager;
    /**
     * Stays null until the presenter supplies addresses; once it is set, the email focus listener
     * stops asking the presenter for them.
     */
    private ArrayAdapter mEmailAutocompletionAdapter;
    private Unbinder mUnbinder;

    /**
     * Simple builder
     *
     * @return an AccountEmailFragment fragment instance
     */
    @NonNull
    public static AccountEmailFragment newInstance() {
        AccountEmailFragment fragment = new AccountEmailFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super so mPresenter is already set when onCreate calls attachView.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The presenter observes this lifecycle and clears its pending requests on ON_PAUSE.
        mPresenter.attachView(this, getLifecycle());
        // The manager that holds this fragment; the progress, confirmation and message dialogs are
        // all shown and found through it.
        mFragmentManager = getFragmentManager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep unbind from being called twice, which the binding rejects
        // with an IllegalStateException.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here, after the view is gone, stops the presenter from holding this fragment.
        mPresenter.detachView(getLifecycle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_email, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initToolbar();

        // get the restore bundle
        Bundle bundle = savedInstanceState;
        // With no saved state, the arguments may carry the same error flag.
        if (bundle == null) {
            bundle = getArguments();
        }

        // state -> ErrorState
        if (bundle != null && bundle.getBoolean(BUNDLE_SAVE_STATE_ERROR)) {
            // A null type shows the error view with whatever error type it already holds, since
            // only visibility was saved.
            setErrorState(null);
        }

        mEmail.setFocusListener((v, hasFocus) -> {
            // The presenter is asked only once the field really has focus and no addresses are
            // loaded yet, so the permission check and account lookup run once rather than on every
            // focus.
            if (mEmailAutocompletionAdapter == null && v.hasFocus()) {
                mPresenter.onEmailTakeFocus(getContext(), mEmail.getText());
            }
        });

        mEmail.setOnTouchListener((v, motionEvent) -> {
            // While an error is shown on the field, the suggestion list is closed so it does not
            // cover the error.
            if (mEmail.getError() != null) {
                mEmail.dismissDropDown();
            }
            // Returning false lets the field handle the touch as usual.
            return false;
        });
        // Autocompletion
        mEmail.setCompletionThreshold(0);

        // Enter moves to the next field
        mEmail.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // Single line email field
        mEmail.setSingleLine(true);

        // Set password forgotten click
        mPasswordForgotten.setOnClickListener(v -> {
            mPresenter.onPasswordForgottenClicked();
        });

        // Called last, after the views are bound, because init writes the partners checkbox
        // through setPartnersChecked.
        mPresenter.init();

        return view;
    }

    private void initToolbar() {
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(mToolbar);
        // The navigation icon acts as the system back action.
        mToolbar.setNavigationOnClickListener(view -> activity.onBackPressed());

        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.common_back_toolbar);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The retry listener is set only while the fragment is resumed, so a retry cannot reach
        // the presenter while it is paused.
        mErrorView.setRetryListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mErrorView.setRetryListener(null);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only visibility is saved; onCreateView uses it to bring the error state back. A fragment
        // on the back stack has no view.
        outState.putBoolean(BUNDLE_SAVE_STATE_ERROR, mErrorView != null && mErrorView.getVisibility() == View.VISIBLE);
    }

    /*
    ** MENU MANAGER
    */

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_account_email, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle save button
        if (item.getItemId() == R.id.account_mail_edit_option) {
            mPresenter.onValidateOptionClicked(mEmail.getText().trim(),
                    mPassword.getText().trim(), mCheckbox.isChecked());
        }

        // The item is still handed to the superclass, so the validate option is not reported as
        // consumed here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void clearErrorsInViews() {
        mEmail.setError(null);
        mPassword.setError(null);
    }

    @Override
    public void showProgressDialog() {
        // display progress dialog
        if (mFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) == null) {
            // Shown only when no dialog with this tag exists, so repeated validations while one is
            // running add no second dialog.
            ProgressDialogFragment.newInstance(ProgressDialogFragment.createNavigationBundle(R.string.ad_detail_form_loading_message)).show(mFragmentManager, ProgressDialogFragment.TAG);
        }
    }

    @Override
    public void hideKeyBoard() {
        KeyboardUtils.hideInputMethod(getActivity(), getView());
    }

    @Override
    public void dismissProgressDialogIfShowing() {
        ProgressDialogFragment progressFragment = (ProgressDialogFragment) mFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG);
        // dismiss
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults, getContext(), mEmail.getText());
    }

    @Override
    public void onRetry() {
        mPresenter.onRetry(mEmail.getText().trim(), mPassword.getText().trim(), mCheckbox.isChecked());
    }

    @Override
    public void resetErrorState() {
        mErrorView.setVisibility(View.GONE);

        mPasswordForgotContainer.setVisibility(View.VISIBLE);
        mPasswordContainer.setVisibility(View.VISIBLE);
        mCheckboxContainer.setVisibility(View.VISIBLE);
        mMailContainer.setVisibility(View.VISIBLE);

        // Brings back the menu that setErrorState removed, so the validate option is available
        // again.
        setHasOptionsMenu(true);
    }

    @Override
    public void setErrorState(@Nullable ErrorType errorType) {
        // A null type keeps the type the error view already holds and only makes the view visible.
        if (errorType != null) {
            mErrorView.setErrorType(errorType);
        }
        mErrorView.setVisibility(View.VISIBLE);

        mPasswordForgotContainer.setVisibility(View.GONE);
        mPasswordContainer.setVisibility(View.GONE);
        mCheckboxContainer.setVisibility(View.GONE);
        mMailContainer.setVisibility(View.GONE);

        // Removes the validate option while the form is hidden, so only the error view's retry can
        // resend.
        setHasOptionsMenu(false);
    }

    @Override
    public void displayEmailChangedConfirmationDialog() {
        // The tag check leaves an already shown confirmation in place.
        if (mFragmentManager.findFragmentByTag(EmailChangedConfirmationDialogFragment.Companion.getTAG()) == null) {
            EmailChangedConfirmationDialogFragment.Companion.newInstance().show(mFragmentManager, EmailChangedConfirmationDialogFragment.Companion.getTAG());
        }
    }

    @Override
    public void setPartnersChecked(boolean checked) {
        mCheckbox.setChecked(checked);
    }

    @Override
    public void setEmailAutocompletion(List<String> emails) {
        // Adapter who allows to add auto completion
        mEmailAutocompletionAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1, emails);
        // Set adapter
        mEmail.setAdapter(mEmailAutocompletionAdapter);
    }

    @Override
    public void setEmailText(@NonNull String email) {
        mEmail.setText(email);
        // Relayout and closing the suggestions after the text is set keep the list from opening
        // over the filled-in address.
        mEmail.requestLayout();
        mEmail.dismissDropDown();
    }

    @Override
    public void displayMessageDialog(@StringRes int message) {
        displayMessageDialog(getString(message));
    }

    @Override
    public void displayMessageDialog(@NonNull String message) {
        // display message dialog
        if (mFragmentManager.findFragmentByTag("message_dialog_fragment") == null) {
            // Uses a fixed tag; a message that arrives while another message dialog is still
            // showing is dropped.
            DialogUtils.buildMessageDialogFragment(message).show(mFragmentManager, "message_dialog_fragment");
        }
    }

    @Override
    public void setErrorsInView(Map<String, String> errors) {
        View view = getView();
        // Does nothing for an empty or null map, or when the view is gone.
        if (!MapUtils.isEmpty(errors) && view != null) {
            for (Map.Entry<String, String> entry : errors.entrySet()) {
                // Each map key is matched against a view tag, so an entry with key "email" goes to
                // the child tagged "email"; keys with no matching view are skipped, and a matched
                // child must be an AbstractMaterialView for the cast to hold.
                View child = view.findViewWithTag(entry.getKey());
                if (child != null) {
                    ((AbstractMaterialView) child).setError(entry.getValue());
                    // Every matched field asks for focus in turn, so the last one in the map's
                    // iteration order ends up focused.
                    child.requestFocus();
                }
            }
        }
    }

}
