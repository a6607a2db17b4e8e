/*
 * Shows a payment failure message whose text and title depend on an integer error case: 0 for a
 * general failure and 1 for a concurrent payment. newInstance maps the ErrorType to that case.
 * onCreate restores the case and the border flag from saved state or arguments, onCreateView picks
 * the layout and message, and onResume puts the title in the popup title or the toolbar.
 */
package fr.ixvator.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.compoundviews.PopupTitleView;

public class PaymentFailedFragment extends BaseFragment {

    public final static String TAG = PaymentFailedFragment.class.getSimpleName();

    // Views
    @Bind(R.id.paymentfailed_errorTextView)
    LBCTextView paymentFailedText;

    @Bind(R.id.popup_title)
    PopupTitleView popupTitle;

    // Internal
    private boolean borderRequired;
    private int error;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retrieve the bundle
        Bundle localBundle = savedInstanceState != null ? savedInstanceState : getArguments();
        // Saved state is preferred, so values from onSaveInstanceState win after recreation. A
        // missing error key reads as 0, the general case.
        if (localBundle != null) {
            borderRequired = localBundle.getBoolean("loading_border_bundle_id", false);
            error = localBundle.getInt("payment_failed_fragment.error_case");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View topView;
        // A true border flag swaps in a different layout, and the same fields are bound from it.
        if (borderRequired)
            topView = inflater.inflate(2130968616, null);
        else
            topView = inflater.inflate(R.layout.payment_error_fragment, null);

        ButterKnife.bind(this, topView);

        // Only case 0 sets text here. Case 1 keeps the layout's own message and differs only in
        // the title set in onResume.
        switch (error) {
            case 0:
                paymentFailedText.setText(R.string.payment_failed_error);
                break;
            default:
                break;
        }

        addPopupTitleListenerIfNeeded();

        return topView;
    }

    private void addPopupTitleListenerIfNeeded() {
        if (isMultiPane() && !borderRequired && popupTitle.getListener() == null) {
            popupTitle.setListener(new PopupTitleView.OnPopupTitleClickListener() {
                @Override
                public void onClickProcess() {
                } // Nothing to do

                @Override
                public void onClickClose() {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            });
        }
    }

    private void handlePageTitle(String title) {
        // Unlike the confirmation screen, no caller is checked: multi-pane without border always
        // uses the popup title.
        if (isMultiPane() && !borderRequired) {
            popupTitle.setTitle(title);
            popupTitle.setVisibility(View.VISIBLE);
        } else {
            updateToolbar(4, title, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any error value other than 0 or 1 leaves the title untouched.
        switch (error) {
            case 0:
                handlePageTitle(getString(R.string.payment_error_title));
                break;
            case 1:
                handlePageTitle(getString(R.string.payment_error_concurrent));
                break;
            default:
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These are written under the keys onCreate reads, so both values survive recreation.
        outState.putBoolean("loading_border_bundle_id", borderRequired);
        outState.putInt("payment_failed_fragment.error_case", error);
    }

    public static PaymentFailedFragment newInstance(final ErrorType error) {
        PaymentFailedFragment paymentFailedFragment = new PaymentFailedFragment();

        // Add our params into the bundle
        Bundle fragmentArgs = new Bundle();
        // Only ERROR_CONCURRENT_PAYMENT gives case 1; every other value, null included, gives 0.
        // No border flag is put here, so onCreate reads it as false unless saved state holds one.
        if (error == ErrorType.ERROR_CONCURRENT_PAYMENT) {
            fragmentArgs.putInt("payment_failed_fragment.error_case", 1);
        } else {
            fragmentArgs.putInt("payment_failed_fragment.error_case", 0);
        }
        paymentFailedFragment.setArguments(fragmentArgs);
        return paymentFailedFragment;
    }
}
