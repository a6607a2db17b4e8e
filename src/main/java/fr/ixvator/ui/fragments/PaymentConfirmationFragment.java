/*
 * Shows the confirmation screen after a payment, built from the transaction and paymentCaller that
 * the class inherits from AbstractPaymentResultFragment. onCreate injects dependencies and reads
 * the border flag from the arguments. onCreateView picks a layout by that flag, binds the views,
 * fills in the date, amounts, transaction reference and message, and changes the Xiti level for
 * some callers. onResume shows the title in the popup title or the toolbar, sends a Xiti screen
 * tag chosen by the first payment type at that level, and sends a Tealium load.
 */
package fr.ixvator.ui.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.TealiumUtils;
import fr.ixvator.communication.xiti.XitiUtils;
import fr.ixvator.entities.payment.Bill;
import fr.ixvator.entities.payment.PaymentType;
import fr.ixvator.entities.payment.Transaction;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.compoundviews.PopupTitleView;
import fr.ixvator.util.LBCStringUtil;

import java.util.List;

import javax.inject.Inject;

public class PaymentConfirmationFragment extends AbstractPaymentResultFragment {

    public final static String TAG = PaymentConfirmationFragment.class.getSimpleName();

    // Views
    @Bind(R.id.confirmation_messageTextView)
    LBCTextView confirmationMessage;

    @Bind(R.id.confirmation_dateTextView)
    LBCTextView confirmationDate;

    @Bind(R.id.confirmation_paymentTextView)
    LBCTextView priceValue;

    @Bind(R.id.confirmation_creditsTextView)
    LBCTextView creditsPriceValue;

    @Bind(R.id.confirmation_transactionTextView)
    LBCTextView transactionValue;

    @Bind(R.id.confirmation_creditCardpriceCell)
    View confirmCreditCardPriceCell;

    @Bind(R.id.confirmation_creditsPriceCell)
    View confirmCreditsPriceCell;

    @Bind(R.id.confirmation_transactionIDCell)
    View confirmTransactionCell;

    @Bind(R.id.confirmation_creditsPriceCell_topSeperator)
    View confirmCreditsPriceCellTopSeparator;

    @Bind(R.id.confirmation_creditsBottomPriceCell_topSeperator)
    View confirmCreditsBottomPriceCellTopSeparator;

    @Bind(R.id.popup_title)
    PopupTitleView popupTitle;

    // Internal
    private boolean borderRequiered;

    // Xiti
    private int mLevelXiti = 34;

    @Inject protected ReferenceService referenceService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject dependencies
        LBCApplication.get(getContext()).getFragmentComponent().resolveDependencies(this);
        // Retrieve the bundle
        Bundle localBundle = getArguments();
        // Only the arguments are read, not the saved state. The framework keeps arguments across
        // recreation, so the flag survives, and a missing key reads as false.
        if (localBundle != null) {
            borderRequiered = localBundle.getBoolean("loading_border_bundle_id", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View topView;
        // Border mode inflates a different layout, and ButterKnife binds the same fields from
        // whichever layout was inflated.
        if (borderRequiered)
            topView = inflater.inflate(R.layout.ad_insertion_confirmation_empty, null);
        else
            topView = inflater.inflate(R.layout.payment_confirmation_fragment, null);

        ButterKnife.bind(this, topView);

        // This has to follow the bind, because it reads popupTitle.
        addPopupTitleListenerIfNeeded();

        // Add options menu
        setHasOptionsMenu(borderRequiered);

        // The date and hour fill the two placeholders of payment_confirmation_date. transaction
        // must be non-null by this point.
        confirmationDate.setText(String.format(getActivity().getString(R.string.payment_confirmation_date), transaction.getTransactionDate(), transaction.getTransactionHour()));

        // Fill values
        if (transaction.getBill().getPaymentTypes().get(0) == PaymentType.HYBRID || transaction.getBill().getPaymentTypes().get(0) == PaymentType.CREDIT_CARD) {
            // The card amount is shown for HYBRID and CREDIT_CARD. An amountCb of 0 falls back to
            // the bill total: with amountCb 0 and amount 1500, "1500" is formatted with the
            // currency string. Only the first payment type is checked, and getPaymentTypes() must
            // hold at least one entry.
            int price = transaction.getBill().getAmountCb();
            if (price == 0) {
                price = transaction.getBill().getAmount();
            }
            String creditCardTextValue = LBCStringUtil.formatPrice(String.valueOf(price), getActivity().getResources().getString(R.string.payment_currency), true);
            priceValue.setText(creditCardTextValue);
        } else {
            confirmCreditCardPriceCell.setVisibility(View.GONE);
            confirmCreditsPriceCellTopSeparator.setVisibility(View.GONE);
        }
        // Credits follow the same rule, with an amountCredits of 0 replaced by the total. The
        // result is that HYBRID shows both price cells, CREDIT_CARD shows only the card cell, and
        // CREDITS shows only the credits cell.
        if (transaction.getBill().getPaymentTypes().get(0) == PaymentType.HYBRID || transaction.getBill().getPaymentTypes().get(0) == PaymentType.CREDITS) {
            int creditPrice = transaction.getBill().getAmountCredits();
            if (creditPrice == 0) {
                creditPrice = transaction.getBill().getAmount();
            }
            String creditTextValue = LBCStringUtil.formatPrice(String.valueOf(creditPrice), getActivity().getResources().getString(R.string.payment_currency), true);
            creditsPriceValue.setText(creditTextValue);
        } else {
            confirmCreditsPriceCell.setVisibility(View.GONE);
            confirmCreditsPriceCellTopSeparator.setVisibility(View.GONE);
        }

        // A null or empty reference hides the transaction cell together with the separator above
        // the bottom price cell.
        if (transaction.getTransactionRef() != null && !transaction.getTransactionRef().isEmpty()) {
            transactionValue.setText(transaction.getTransactionRef());
        } else {
            confirmTransactionCell.setVisibility(View.GONE);
            confirmCreditsBottomPriceCellTopSeparator.setVisibility(View.GONE);
        }
        // paymentCaller chooses the message: 0 and 1 get the insertion text, 2 the generic text,
        // and 3 and 4 the ad text. Callers 5 and 6 also change mLevelXiti, which tagWithPage reads
        // in onResume. Caller 6 and unknown callers keep the layout's own message.
        switch (paymentCaller) {
            case 0:
                confirmationMessage.setText(getString(R.string.payment_confirmation_insertion_text));
                break;
            case 1:
                confirmationMessage.setText(getString(R.string.payment_confirmation_insertion_text));
                break;
            case 2:
                confirmationMessage.setText(getString(R.string.payment_confirmation_text));
                break;
            case 3:
                confirmationMessage.setText(getString(R.string.payment_confirmation_ad_text));
                break;
            case 4:
                confirmationMessage.setText(getString(R.string.payment_confirmation_ad_text));
                break;
            case 5:
                mLevelXiti = 23;
                SpannableString spannableString = new SpannableString(getString(R.string.payment_confirmation_text));
                // The two bold ranges are fixed character offsets into payment_confirmation_text.
                // That string must stay at least 182 characters long, with its wording aligned to
                // these offsets, because setSpan throws on a range past the end.
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 47, 75, 0);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 146, 182, 0);
                confirmationMessage.setText(spannableString);
                break;
            case 6:
                mLevelXiti = 24;
                break;
            default:
                break;
        }

        return topView;
    }

    private void addPopupTitleListenerIfNeeded() {
        // The close listener is set at most once, and only in multi-pane without border. These
        // checks run before popupTitle is touched, since it is an optional binding.
        if (isMultiPane() && !borderRequiered && popupTitle.getListener() == null) {
            popupTitle.setListener(new PopupTitleView.OnPopupTitleClickListener() {
                @Override
                public void onClickProcess() {
                } // Nothing to do

                @Override
                public void onClickClose() {
                    // The activity is checked before use because the click can arrive when the
                    // fragment has no activity; close then acts as a back press.
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            });
        }
    }

    private void handlePageTitle(String title) {
        // Caller 6 always puts the title in the toolbar, even in multi-pane; otherwise the popup
        // title is used only in multi-pane without border.
        if (isMultiPane() && !borderRequiered && 6 != paymentCaller) {
            popupTitle.setTitle(title);
            popupTitle.setVisibility(View.VISIBLE);
        } else {
            updateToolbar(4, title, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        handlePageTitle(getString(R.string.payment_confirmation_title));

        // A null transaction skips the Xiti tag entirely, and a null bill or payment list tags
        // paiement_2. HYBRID maps to Facture_hybride, CREDITS to Facture_Credit, and any other
        // type, CREDIT_CARD included, to paiement_2.
        if (transaction != null) {
            Bill bill = transaction.getBill();
            if (bill != null) {
                List<PaymentType> mPaymentTypes = bill.getPaymentTypes();
                if (mPaymentTypes != null) {
                    // We only are interested in the first paymentType to determine the screen id
                    PaymentType firstPayment = mPaymentTypes.get(0);
                    if (firstPayment == PaymentType.HYBRID) {
                        tagWithPage("Facture_hybride");
                    } else if (firstPayment == PaymentType.CREDITS) {
                        tagWithPage("Facture_Credit");
                    } else {
                        tagWithPage("paiement_2");
                    }
                } else {
                    tagWithPage("paiement_2");
                }
            } else {
                tagWithPage("paiement_2");
            }
        }

        // This send sits outside the null checks above, so the Tealium load goes out on every
        // resume.
        tealiumTagger.send(TealiumUtils.getPaymentTealiumLoad(transaction, 1, referenceService));
    }

    private void tagWithPage(String page) {
        String[] xitiParams = XitiUtils.mapXitiPaymentParameters("GP",
                transaction.getCategoryId(),
                transaction.getFeatures(),
                page,
                paymentCaller);

        // The level is 34 by default, or 23 for caller 5 and 24 for caller 6 once onCreateView has
        // set it.
        mXitiTrackerBuilder
                .setPageWithParams(xitiParams)
                .setLevel2(mLevelXiti)
                .build()
                .sendScreen();
    }

    @Override
    public void onCreateOptionsMenu(Menu m, MenuInflater inflater) {
        // setHasOptionsMenu is true only in border mode, so this callback runs only then and
        // leaves that screen with an empty menu.
        m.clear();
        super.onCreateOptionsMenu(m, inflater);
    }

    public static PaymentConfirmationFragment newInstance(final Transaction transaction, boolean isMultiPane, Fragment fragmentTmp) {
        PaymentConfirmationFragment paymentConfirmationFragment = new PaymentConfirmationFragment();

        // Add our params into the bundle
        Bundle fragmentArgs = new Bundle();
        // transaction must be non-null, because getPaymentCaller is called on it straight away.
        fragmentArgs.putInt("caller", transaction.getPaymentCaller());
        fragmentArgs.putParcelable("transaction", transaction);
        // The border flag is set only in multi-pane, with a non-null fragmentTmp and caller 5. For
        // example, caller 5 in single pane gets no flag and uses the regular layout.
        if (isMultiPane && fragmentTmp != null && (transaction.getPaymentCaller() == 5)) {
            fragmentArgs.putBoolean("loading_border_bundle_id", true);
        }
        paymentConfirmationFragment.setArguments(fragmentArgs);
        return paymentConfirmationFragment;
    }
}
