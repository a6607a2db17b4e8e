/*
 * Shows a payment summary for one Transaction passed to newInstance: the bill total, the remaining
 * credit balance and, depending on the bill's first payment type, the amount charged to card. The
 * confirm button is wired in onResume so a click does not close the dialog on its own. Hybrid or
 * card payments post a ShowPaymentFormEvent and close; other types call the payment repository.
 * The result comes back through the event bus, registered between onResume and onPause: success
 * dismisses, while failure swaps the content for the error view, whose retry pays again. The
 * transaction and both error flags are saved across recreation.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.ui.views.OldErrorView;
import fr.ixvator.common.android.utils.LBCStringUtil;
import fr.ixvator.common.utils.TealiumUtils;
import fr.ixvator.entities.event.navigation.ShowPaymentFormEvent;
import fr.ixvator.entities.payment.Bill;
import fr.ixvator.entities.payment.PaymentType;
import fr.ixvator.entities.payment.Transaction;
import fr.ixvator.repositories.payment.PaymentRepository;
import fr.ixvator.repositories.payment.events.SendPaymentFailureEvent;
import fr.ixvator.repositories.payment.events.SendPaymentSuccessEvent;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.ui.views.LBCSplittedTextView;
import fr.ixvator.ui.views.LBCTextView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Payment Amount Dialog
 * usage :
 * <pre>
 * {@code
 *   PaymentCreditDialog dialog = PaymentCreditDialog.newInstance(transaction);
 *   dialog.show(getFragmentManager(), PaymentCreditDialog.TAG);
 * }
 * </pre>
 */
public class PaymentCreditDialog extends BaseDialogFragment
        implements OldErrorView.ErrorViewListener {

    /**
     * Must be implemented by the host context, since onAttach casts the context to it
     * unconditionally.
     */
    public interface InteractionListener {
        void onCancel();
    }

    public static final String TAG = "PaymentCreditDialog";

    static final String BUNDLE_KEY_TRANSACTION = TAG + ":transaction";
    static final String BUNDLE_KEY_PAYMENT_ERROR = TAG + ":error";
    static final String BUNDLE_KEY_ERROR_VIEW_IS_VISIBLE = TAG + ":error_view_is_visible";

    /**
     * Whether the inline error label is shown. It is restored from state and also set to true when
     * the first payment type is CREDIT_CARD.
     */
    private boolean mHasError;
    /**
     * Whether the full error view replaces the content; it is saved so that recreation restores
     * the same screen.
     */
    private boolean mIsErrorState;

    @Inject
    PaymentRepository mPaymentRepository;
    @Inject
    EventBus mEventBus;
    @Inject
    TealiumTagger mTealiumTagger;

    private InteractionListener mListener;

    @BindView(R.id.error_textview)
    LBCTextView mErrorTextView;
    @BindView(R.id.total_textview)
    LBCSplittedTextView mTotalSplitView;
    @BindView(R.id.credit_sold_textview)
    LBCSplittedTextView mCreditSplitView;
    @BindView(R.id.credit_card_sold_textview)
    LBCSplittedTextView mCardSplitView;
    @BindView(R.id.credit_card_sold_separator)
    View mCardSeparator;
    @BindView(R.id.payment_dialog_container)
    ViewGroup mContainer;
    @BindView(fr.ixvator.discovery.R.id.errorView)
    OldErrorView mErrorView;

    private Transaction mTransaction;

    public PaymentCreditDialog() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        mListener = (InteractionListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // check args
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();

        // Saved state takes priority over the arguments. On first creation only the arguments
        // exist, and they hold just the transaction, so the error flags start false.
        if (args != null) {
            mHasError = args.getBoolean(BUNDLE_KEY_PAYMENT_ERROR);
            mTransaction = args.getParcelable(BUNDLE_KEY_TRANSACTION);
        }

        // The default label is validate; it switches to the credits confirmation label when the
        // first payment type is CREDITS.
        String buttonText = getString(R.string.button_label_validate);
        if (mTransaction != null) {
            Bill bill = mTransaction.getBill();
            if (bill != null) {
                final List<PaymentType> paymentTypeList = bill.getPaymentTypes();
                // Only the first listed payment type is looked at, here and everywhere else in the
                // dialog.
                if (paymentTypeList != null &&
                        paymentTypeList.get(0) == PaymentType.CREDITS) {
                    buttonText = getString(R.string.credits_confirmation_button);
                }
            }
        }
        // create the dialog
        final Dialog dialog = new AlertDialog.Builder(requireContext())
                .setView(getContentView(savedInstanceState))
                .setTitle(R.string.paiement_dialog_title)
                .setPositiveButton(buttonText, (d, which) -> {
                    //See: onResume
                })
                .create();

        // Touching outside cancels the dialog, which runs onCancel and notifies the host listener.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Inflates and binds the content, then fills the summary rows. It must run after
     * onCreateDialog has loaded mTransaction and mHasError.
     */
    private View getContentView(@Nullable Bundle savedInstanceState) {
        final Context context = requireContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View contentView = inflater.inflate(R.layout.dialog_fragment_credit, null);

        ButterKnife.bind(this, contentView);
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();

        // Brings back the full error view if it was visible when state was saved. No type is
        // passed, so the view keeps whatever type it already shows.
        if (args != null && args.getBoolean(BUNDLE_KEY_ERROR_VIEW_IS_VISIBLE)) {
            setErrorState(null);
        }

        PaymentType paymentType = null;

        String formattedAmount = null;

        String currency = getString(R.string.price_unit_euro);

        Bill bill = null;

        if (mTransaction != null) {

            bill = mTransaction.getBill();
            if (bill != null) {

                // The integer amount is turned into its decimal string and formatted with the euro
                // unit; the credit and card rows use the same formatting.
                formattedAmount = LBCStringUtil.formatPrice(Integer.toString(bill.getAmount()), currency, false);

                List<PaymentType> paymentTypeList = bill.getPaymentTypes();

                if (paymentTypeList != null) {
                    paymentType = paymentTypeList.get(0);
                }
            }
        }

        mTotalSplitView.setBold(true);
        mTotalSplitView.setLeftText(context.getString(R.string.credits_payment_total_label));
        mTotalSplitView.setRightText(formattedAmount);

        mCreditSplitView.setLeftText(context.getString(R.string.credits_sold_label));
        mCreditSplitView.setRightText(LBCStringUtil.formatPrice(Integer.toString(mTransaction.getRemainingCredits()), currency, false));

        // CREDIT_CARD puts the full amount on the card row and turns on the error label. CREDITS
        // hides the card row and its separator. HYBRID and SMS show the bill's card share from
        // getAmountCb.
        if (paymentType != null) {
            switch (paymentType) {

                case CREDIT_CARD:
                    mHasError = true;
                    mCardSplitView.setLeftText(context.getString(R.string.credits_card_amount_label));
                    mCardSplitView.setRightText(formattedAmount);
                    break;

                case CREDITS:
                    mCardSplitView.setVisibility(View.GONE);
                    mCardSeparator.setVisibility(View.GONE);
                    break;

                case HYBRID:
                case SMS:
                    mCardSplitView.setLeftText(context.getString(R.string.credits_card_amount_label));
                    mCardSplitView.setRightText(LBCStringUtil.formatPrice(Integer.toString(bill.getAmountCb()), currency, false));
                    break;
            }
        } else {
            // With no payment type list, the card row still shows the card share whenever a bill
            // exists.
            if (bill != null) {
                mCardSplitView.setLeftText(context.getString(R.string.credits_card_amount_label));
                mCardSplitView.setRightText(LBCStringUtil.formatPrice(Integer.toString(bill.getAmountCb()), currency, false));
            }
        }

        // Reached either through the restored flag or through the CREDIT_CARD case set just above.
        if (mHasError) {
            mErrorTextView.setVisibility(View.VISIBLE);
            mErrorTextView.setText(getString(R.string.credits_payment_error_label));
        }

        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }

        // The retry listener is set only while resumed, in step with the bus registration.
        mErrorView.setRetryListener(this);

        if (mTransaction != null) {
            Bill bill = mTransaction.getBill();
            if (bill != null) {
                if (bill.getPaymentTypes() != null) {

                    // The payment load tag is sent only when the bill has a payment type list.
                    mTealiumTagger.send(TealiumUtils.getPaymentTealiumLoad(mTransaction, 0));
                }
            }
            // Replaces the positive button's click handler once the dialog is shown, so the
            // default auto-dismiss does not happen; the empty lambda in the builder only makes the
            // button exist.
            final AlertDialog dialog = (AlertDialog) getDialog();
            if (dialog != null) {
                Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

                button.setOnClickListener(v -> {
                    PaymentType type =
                            mTransaction.getBill().getPaymentTypes().get(0);

                    // Hybrid and card payments hand over to the payment form and close this
                    // dialog. Other types pay directly and keep the dialog open until a success or
                    // failure event arrives.
                    if (type == PaymentType.HYBRID
                            || type == PaymentType.CREDIT_CARD) {
                        mEventBus.post(new ShowPaymentFormEvent(mTransaction));
                        dismiss();
                    } else {
                        mPaymentRepository.pay(mTransaction);
                    }
                });
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unregisters to match the registration in onResume, so no events reach a paused dialog.
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }

        mErrorView.setRetryListener(null);
    }

    @Subscribe
    public void onSendPaymentSuccess(@NonNull SendPaymentSuccessEvent event) {
        // The payment succeeded, so the dialog closes.
        dismiss();
    }

    @Subscribe
    public void onSendPaymentFailure(@NonNull SendPaymentFailureEvent event) {
        // On failure the content is replaced by the error view showing the reported error type.
        setErrorState(event.getErrorType());
    }

    private void resetErrorState() {
        mErrorView.setVisibility(View.GONE);
        mIsErrorState = false;
        mContainer.setVisibility(View.VISIBLE);
    }

    private void setErrorState(@Nullable ErrorType errorType) {
        // A null type leaves the error view's current type unchanged, as happens when restoring
        // from saved state.
        if (errorType != null) {
            mErrorView.setErrorType(errorType);
        }
        mErrorView.setVisibility(View.VISIBLE);
        mIsErrorState = true;
        mContainer.setVisibility(View.GONE);
    }

    @Override
    public void onRetry() {
        // Shows the content again before repeating the payment; the outcome arrives once more
        // through the bus events.
        resetErrorState();

        mPaymentRepository.pay(mTransaction);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The two flags are stored separately: mHasError drives the inline label, and
        // mIsErrorState drives the full error view.
        outState.putParcelable(BUNDLE_KEY_TRANSACTION, mTransaction);
        outState.putBoolean(BUNDLE_KEY_PAYMENT_ERROR, mHasError);

        outState.putBoolean(BUNDLE_KEY_ERROR_VIEW_IS_VISIBLE, mIsErrorState);
    }

    @NonNull
    public static PaymentCreditDialog newInstance(@NonNull Transaction transaction) {
        PaymentCreditDialog dialog = new PaymentCreditDialog();

        // create args
        Bundle args = new Bundle();
        // Only the transaction goes into the arguments, so a new dialog starts with both error
        // flags false.
        args.putParcelable(BUNDLE_KEY_TRANSACTION, transaction);
        // save the args to the fragment
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // mListener is null after onDetach, so a cancel arriving late is ignored.
        if (mListener != null) {
            mListener.onCancel();
        }

    }
}
