/*
 * Shows the ad-prolongation step of ad insertion and forwards the user's actions to an injected
 * presenter. The presenter is injected in onAttach, registered with the base fragment and given
 * this view in onCreate, then initialised in onCreateView. From then on the presenter drives the
 * screen back through setCGUText and setAction, which fill in the terms text and the publish
 * button label held by the base fragment.
 */
package fr.ixvator.feature.deposit.ui.fragments.insertion.prolong;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.feature.deposit.ui.fragments.insertion.AbstractAdInsertionFragment;

import javax.inject.Inject;

public final class AdProlongInsertionFragment extends AbstractAdInsertionFragment implements AdProlongInsertionContract.View {

    public static final String TAG = "AdProlongInsertionFragment";

    @Inject
    AdProlongInsertionContract.Presenter mPresenter;

    /**
     * Builds a new instance of this fragment.
     *
     * @return a fragment with the given arguments.
     */
    @NonNull
    public static AdProlongInsertionFragment newInstance(@NonNull final Bundle extra) {

        // The given bundle becomes the fragment arguments, which onCreateView passes to the
        // presenter when there is no saved state.
        final AdProlongInsertionFragment fragment = new AdProlongInsertionFragment();
        fragment.setArguments(extra);

        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        // mPresenter must already be set when onCreate runs, because onCreate dereferences it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.attachBasePresenter(mPresenter);
        // This must come before init in onCreateView, because the presenter's init calls methods
        // on the view reference that attachView stores.
        this.mPresenter.attachView(this, getLifecycle());
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // Saved state takes precedence over the fragment arguments.
        final Bundle initBundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        // On a first launch savedInstanceState is null, so the arguments from newInstance are
        // used. After a restore, the saved bundle is used and the arguments are ignored.
        mPresenter.init(initBundle);

        return view;
    }

    //region: AdProlongInsertionContract.View

    @Override
    public void onValidateClicked() {
        mPresenter.onValidateClicked();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title is set again on every resume rather than once at creation.
        mToolbar.setTitle(R.string.action_bar_title_ad_insertion_prolong);
    }

    @Override
    public void onRetry() {
        mPresenter.onRetry();
    }

    @Override
    public void setCGUText(@StringRes final int resId) {
        mAdInsertionCgu.setText(resId);
    }

    @Override
    public void setAction(@StringRes final int resId) {
        mActionTextResource = resId;
        // The resource id is also kept in the inherited field, not only shown on the button.
        mPublishButton.setText(mActionTextResource);
    }

    //endregion
}
