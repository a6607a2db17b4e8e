/*
 * Hosts the change-password form: two password fields, a forgotten-password link, a lock icon and
 * a full-screen error view with a retry button. The injected presenter is attached in onCreate and
 * detached in onDestroy. The toolbar's validate item and the error view's retry both pass the
 * trimmed texts of the two fields to the presenter, which answers through the View methods below.
 * Dialogs are looked up by tag before being shown or dismissed, so at most one of each kind is
 * open. Whether the error view was visible is saved across recreation and restored when the view
 * is rebuilt.
 */
package fr.ixvator.feature.account.ui.fragments.password;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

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
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.materialviews.MaterialPasswordEditText;
import fr.ixvator.ui.views.materialviews.abstracts.AbstractMaterialView;

import java.util.Map;

import javax.inject.Inject;

public class AccountPasswordFragment extends Fragment implements AccountPasswordContract.View, OldErrorView.ErrorViewListener {

    public static final String TAG = "AccountPasswordFragment";

    /**
     * Set by AndroidSupportInjection in onAttach, before onCreate first uses it.
     */
    @Inject
    AccountPasswordContract.Presenter mPresenter;

    @BindView(fr.ixvator.pub.R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.account_password_forgotten)
    LBCTextView mForgotPassword;

    @BindView(R.id.newPassword)
    MaterialPasswordEditText mNewPassword;

    @BindView(R.id.currentPassword)
    MaterialPasswordEditText mCurrentPassword;

    @BindView(R.id.passwordIcon)
    ImageView mPasswordIcon;

    @BindView(fr.ixvator.discovery.R.id.errorView)
    OldErrorView mErrorView;

    /**
     * Captured in onCreate. Both dialogs are shown into this manager and looked up from it, so it
     * must be set before the presenter triggers any of them.
     */
    private FragmentManager mFragmentManager;

    /**
     * Releases the view fields bound in onCreateView; it is nulled after unbinding so a second
     * onDestroyView does not unbind twice.
     */
    private Unbinder mUnbinder;

    public static @NonNull
    AccountPasswordFragment newInstance() {
        return new AccountPasswordFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach makes mPresenter available by the time onCreate calls
        // attachView.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the validate menu item; setErrorState hides the menu and resetErrorState brings it
        // back.
        setHasOptionsMenu(true);
        // Registers the presenter as a lifecycle observer, so its ON_PAUSE handler clears requests
        // still in flight.
        mPresenter.attachView(this, getLifecycle());
        mFragmentManager = getFragmentManager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view reference and removes the observer; after this, presenter
        // callbacks have no view to reach.
        mPresenter.detachView(getLifecycle());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_password, container, false);
        // Fills the annotated view fields from the inflated layout; they stay valid until
        // onDestroyView unbinds them.
        mUnbinder = ButterKnife.bind(this, view);
        initToolbar();
        /*
         * The savedInstanceState can be from onSaveInstanceState if screen was rotated.
         * Otherwise, the fragment arguments are used.
         */
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null && savedInstanceState.getBoolean("error_view_is_visible")) {
            // A null type keeps whatever error type the error view already holds and only switches
            // visibility.
            setErrorState(null);
        }
        // Opens the forgotten-password request for the current user's email; the outcome comes
        // back as a message dialog.
        mForgotPassword.setOnClickListener(v -> mPresenter.onPasswordForgottenClicked());
        return view;
    }

    private void initToolbar() {
        // Throws if the fragment is not attached, and the cast requires an AppCompatActivity host.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(mToolbar);
        // The navigation icon goes back to the previous page.
        mToolbar.setNavigationOnClickListener(v -> activity.onBackPressed());

        ActionBar actionBar = activity.getSupportActionBar();
        // The action bar comes from the toolbar set just above; the null check covers a host that
        // returns none.
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.common_back_toolbar);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The retry listener is registered only between onResume and onPause.
        mErrorView.setRetryListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mErrorView.setRetryListener(null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_account_password, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the validate item reaches the presenter, and super's result is returned for every
        // item. Trimming means "  " becomes "", which the presenter reports as empty.
        if (item.getItemId() == R.id.account_password_edit_option) {
            mPresenter.onValidateOptionClicked(
                    mCurrentPassword.getText().trim(), mNewPassword.getText().trim());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreateView under the same key; a fragment on the back stack has no view.
        outState.putBoolean("error_view_is_visible", mErrorView != null && mErrorView.getVisibility() == View.VISIBLE);
    }

    @Override
    public void clearErrorsInViews() {
        mNewPassword.setError(null);
        mCurrentPassword.setError(null);
    }

    @Override
    public void hideKeyBoard() {
        KeyboardUtils.hideInputMethod(getActivity(), getView());
    }

    @Override
    public void dismissProgressDialogIfShowing() {
        // Null when no progress dialog is open, and then the call does nothing.
        ProgressDialogFragment progressDialog = (ProgressDialogFragment) mFragmentManager
                .findFragmentByTag(ProgressDialogFragment.TAG);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void displayMessageDialog(@StringRes int message) {
        // Resolves the resource and goes through the string overload, so the same single-dialog
        // check applies.
        displayMessageDialog(getString(message));
    }

    @Override
    public void displayPasswordChangedConfirmation() {
        Toast.makeText(getContext(), getString(R.string.password_modification_successful),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void backToPreviousPage() {
        // Uses the same back action as the toolbar's navigation icon.
        getActivity().onBackPressed();
    }

    @Override
    public void displayMessageDialog(@NonNull String message) {
        // The tag check keeps a second message dialog from stacking, for example when the
        // forgotten-password link is tapped again while the first answer is still open.
        if (mFragmentManager.findFragmentByTag("message_dialog_fragment") == null) {
            DialogUtils.buildMessageDialogFragment(message).show(mFragmentManager, "message_dialog_fragment");
        }
    }

    /**
     * Retry when something went wrong when getting or sending data to the server.
     */
    @Override
    public void onRetry() {
        // Reads the current field texts, so edits made while the error view showed are used on
        // retry.
        mPresenter.onRetry(mCurrentPassword.getText().trim(), mNewPassword.getText().trim());
    }

    @Override
    public void showProgressDialog() {
        // Repeated validation while a request is running does not open a second progress dialog.
        if (mFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) == null) {
            ProgressDialogFragment progressDialogFragment = ProgressDialogFragment
                    .newInstance(ProgressDialogFragment.createNavigationBundle(R.string.ad_detail_form_loading_message));
            progressDialogFragment.show(mFragmentManager, ProgressDialogFragment.TAG);
        }
    }

    @Override
    public void resetErrorState() {
        // The exact reverse of setErrorState: it hides the error view and shows the form and the
        // menu again.
        mErrorView.setVisibility(View.GONE);
        mCurrentPassword.setVisibility(View.VISIBLE);
        mNewPassword.setVisibility(View.VISIBLE);
        mForgotPassword.setVisibility(View.VISIBLE);
        mPasswordIcon.setVisibility(View.VISIBLE);
        setHasOptionsMenu(true);
    }

    @Override
    public void setErrorState(@Nullable final ErrorType errorType) {
        // A null type leaves the previous error type on the view, as the restore path in
        // onCreateView relies on.
        if (errorType != null) {
            mErrorView.setErrorType(errorType);
        }
        mErrorView.setVisibility(View.VISIBLE);
        mCurrentPassword.setVisibility(View.GONE);
        mNewPassword.setVisibility(View.GONE);
        mForgotPassword.setVisibility(View.GONE);
        mPasswordIcon.setVisibility(View.GONE);
        setHasOptionsMenu(false);
    }

    /**
     * Displays the errors in views, associated by the corresponding keys.
     *
     * @param errorsInView Map of errors with keys as view tags and values as string values
     *                     for displaying
     */
    @Override
    public void setErrorsInView(Map<String, String> errorsInView) {
        // Null once the view is destroyed, and then nothing can be marked.
        View root = getView();
        if (MapUtils.isEmpty(errorsInView) || root == null) {
            return;
        }
        for (Map.Entry<String, String> entry : errorsInView.entrySet()) {
            String tag = entry.getKey();
            String errorMessage = entry.getValue();

            // Each key is matched against view tags in the hierarchy, and keys with no matching
            // view are skipped. The cast assumes that tagged views are material input views.
            View errorView = root.findViewWithTag(tag);
            if (errorView != null) {
                ((AbstractMaterialView) errorView).setError(errorMessage);
                // Each matched field takes focus in turn, so the last one in the map's iteration
                // order ends up focused.
                errorView.requestFocus();
            }
        }
    }

    @Override
    public void setEmptyError(boolean emptyCurrent, boolean emptyNew) {
        // Both checks are independent. For example, emptyCurrent=true with emptyNew=false marks
        // only the current-password field.
        if (emptyCurrent) {
            mCurrentPassword.setError(getString(R.string.password_empty_error));
        }
        if (emptyNew) {
            mNewPassword.setError(getString(R.string.password_empty_error));
        }
    }
}
