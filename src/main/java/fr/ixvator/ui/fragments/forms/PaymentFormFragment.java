/*
 * Card payment form for a Transaction: it shows the total price and a collapsible breakdown of the
 * bought features, collects card number, CVV and expiration month and year, and hands the filled
 * transaction to the payment service. onCreate restores the ad id, transaction and modification
 * flag from the saved state or the arguments set by newInstance; onCreateView picks one of two
 * layouts, binds the views and fills the summary and spinners through handleLoadPayment; onResume
 * sets the title and sends analytics. process, reached from the toolbar item or the popup title
 * button, runs validatePayment, which either calls pay or resets the form. A PaymentErrorEvent
 * wipes card data from both the transaction and the form before the error is shown.
 */
package fr.ixvator.ui.fragments.forms;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.TealiumUtils;
import fr.ixvator.communication.xiti.XitiUtils;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.enumeration.ParentOption;
import fr.ixvator.entities.event.PaymentErrorEvent;
import fr.ixvator.entities.payment.CardDate;
import fr.ixvator.entities.payment.PaymentType;
import fr.ixvator.entities.payment.Transaction;
import fr.ixvator.services.PaymentService;
import fr.ixvator.ui.adapters.DateAdapter;
import fr.ixvator.ui.views.LBCSpinner;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.compoundviews.PopupTitleView;
import fr.ixvator.ui.views.edittext.LBCEditText;
import fr.ixvator.util.DialogUtils;
import fr.ixvator.util.DrawableUtil;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.LBCStringUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

import javax.inject.Inject;

public class PaymentFormFragment extends BaseFormFragment {

    ///////////////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////////////

    public static final String TAG = PaymentFormFragment.class.getSimpleName();

    /**
     * The same three keys are used for the creation arguments and for the saved state, so onCreate
     * reads either bundle the same way.
     */
    private static final String ARG_AD_ID = "id";

    private static final String ARG_TRANSACTION = "transaction";

    private static final String ARG_IS_AD_MODIFICATION = "isAdModification";

    ///////////////////////////////////////////////////////////////////////////
    // Views
    ///////////////////////////////////////////////////////////////////////////

    @Bind(R.id.textview_totalprice_value)
    LBCTextView mTotalPriceValue;

    @Bind(R.id.imageview_item_alerts_item_chevron)
    ImageView mChevron;

    @Bind(R.id.summary_details)
    ViewGroup mSummaryDetail;

    @Bind(R.id.paymentForm_cb_security_logo)
    ImageView mInfoCryptogram;

    @Bind(R.id.payment_form_cb_number)
    LBCEditText mCardNumber;

    @Bind(R.id.payment_form_cb_cvv)
    LBCEditText mCvv;

    @Bind(R.id.payment_form_spinner_expiration_date_month)
    LBCSpinner mSpinnerMonth;

    @Bind(R.id.payment_form_spinner_expiration_date_year)
    LBCSpinner mSpinnerYear;

    @Bind(R.id.text_payment_error)
    LBCTextView mErrorText;

    /**
     * Only some layouts contain this view, so it may be null; every use checks it first.
     */
    @Nullable
    @Bind(R.id.popup_title_content)
    PopupTitleView mPopupTitle;

    @Bind(R.id.payment_top_block)
    ViewGroup mTopBlock;

    ///////////////////////////////////////////////////////////////////////////
    // Fields
    ///////////////////////////////////////////////////////////////////////////

    @Inject
    protected PaymentService mPaymentService;

    /**
     * Card number, CVV and expiration date are written into this object by validatePayment and
     * wiped by cleanTransaction. onResume dereferences it without a null check.
     */
    private Transaction mTransaction;

    /**
     * Together with isMultiPane this picks the layout in onCreateView and decides popup mode.
     */
    private boolean mIsAdModificationOrAdAction;

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before any injected member, such as mPaymentService, is needed in
        // onResume or process.
        LBCApplication.get(getContext()).getFragmentComponent().resolveDependencies(this);

        // Saved state wins over the arguments. newInstance never stores ARG_AD_ID, so on a first
        // creation adId is read as null from the arguments.
        Bundle args = (savedInstanceState != null ? savedInstanceState : getArguments());

        if (args != null) {
            adId = args.getString(ARG_AD_ID);
            mIsAdModificationOrAdAction = args.getBoolean(ARG_IS_AD_MODIFICATION);
            mTransaction = args.getParcelable(ARG_TRANSACTION);
        }

        // In popup mode the toolbar menu is not shown, and the popup title's process button takes
        // its place.
        setHasOptionsMenu(!isPopUpMode());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The desktop layout is used only for multi-pane outside popup mode; popup mode and single
        // pane both inflate the regular layout.
        int viewId = (isMultiPane() && !mIsAdModificationOrAdAction) ? R.layout.fragment_payment_form_destop : R.layout.fragment_payment_form;

        View rootView = inflater.inflate(viewId, null);

        // Binding has to happen before handleLoadPayment, which reads the bound fields.
        ButterKnife.bind(this, rootView);

        rootView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch that lands outside the fields moves focus from the focused field to its
                // parent and hides the keyboard. Returning false leaves the touch unconsumed, so
                // other handling still receives it.
                if (event.getAction() == MotionEvent.ACTION_DOWN && v.findFocus() != null) {

                    View parent = (View) v.findFocus().getParent();

                    LBCLogger.d(TAG , "parent of focused view : " + parent);

                    if (parent != null) {
                        parent.requestFocus();
                        parent.requestFocusFromTouch();

                        hideKeyBoard();
                    }
                }

                return false;
            }
        });

        //set page feature
        handleLoadPayment();

        return rootView;
    }

    @Override
    protected void readUserInfo() {
        // The form reads no user info at this step; its input is read only in validatePayment.
        return;
    }

    @Override
    protected void process() {
        super.process();

        // validatePayment calls progressDialog.cancel() without a null check on its failure paths,
        // so progressDialog must be set by the time this runs.
        validatePayment();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_process, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean success;
        switch (item.getItemId()) {
            // The toolbar process item starts the same flow as the popup title's process button.
            case R.id.toolbar_process:
                process();
                success = true;
                break;
            default:
                success = super.onOptionsItemSelected(item);
                break;
        }
        return success;
    }

    private void addPopupTitleListenerIfNeeded() {
        // The getListener check keeps the listener from being replaced on every onResume.
        if (isPopUpMode() && mPopupTitle != null && mPopupTitle.getListener() == null) {
            mPopupTitle.setListener(new PopupTitleView.OnPopupTitleClickListener() {
                @Override
                public void onClickProcess() {
                    process();
                }

                @Override
                public void onClickClose() {
                    Activity activity = getActivity();

                    // The fragment may already be detached, in which case the close click does
                    // nothing.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });
        }
    }

    private void handlePageTitle(String pageTitle) {
        if (isPopUpMode() && mPopupTitle != null) {
            mPopupTitle.setTitle(pageTitle);
            mPopupTitle.addText(getString(R.string.toolbar_payment_form_desc));
            mPopupTitle.setVisibility(View.VISIBLE);
        } else {
            // Outside popup mode the title goes to the activity toolbar instead of the popup title
            // view.
            updateToolbar(4, pageTitle, true);
        }
    }

    private boolean isPopUpMode() {
        // Popup mode requires both a multi-pane screen and an ad modification or ad action.
        return isMultiPane() && mIsAdModificationOrAdAction;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public events management
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onResume() {
        super.onResume();

        String paymentFormLabel = getString(R.string.category_payment);

        handlePageTitle(paymentFormLabel);

        addPopupTitleListenerIfNeeded();

        // Only the caller codes 6 and 5 get their own Xiti level 2 (24 and 23). Every other caller
        // falls back to 34, so for example caller 5 sends level 23.
        int paymentCaller = mTransaction.getPaymentCaller();

        // Xiti level 2 depends on the screen that started the payment
        int level2;

        String step = "paiement_1";

        if (paymentCaller == 6) {
            level2 = 24;
        } else if (paymentCaller == 5) {
            level2 = 23;
        } else {
            level2 = 34;
        }

        String[] xitiParams = XitiUtils.mapXitiPaymentParameters("GP",
                mTransaction.getCategoryId(), mTransaction.getFeatures(), step,
                mTransaction.getPaymentCaller());

        // Send to Xiti
        mXitiTrackerBuilder.
                setLevel2(level2).
                setPageWithParams(xitiParams).build().
                sendScreen();

        tealiumTagger.send(TealiumUtils.getPaymentTealiumLoad(mTransaction, 0, referenceService));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These are the keys onCreate reads back, so a recreated fragment restores the same
        // transaction and mode.
        outState.putString(ARG_AD_ID, adId);
        outState.putParcelable(ARG_TRANSACTION, mTransaction);
        outState.putBoolean(ARG_IS_AD_MODIFICATION, mIsAdModificationOrAdAction);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Communication events management
    ///////////////////////////////////////////////////////////////////////////

    public void onEvent(PaymentErrorEvent event) {
        // Handles a PaymentErrorEvent by first clearing all entered card data, then ending the
        // loading state, then showing an error that depends on the error type.
        ErrorType errorType = event.getErrorType();
        String errorMessage = event.getMessage();

        LBCLogger.e(TAG, errorType + " - " + errorMessage);

        // Card number and CVV are wiped from both the transaction and the form for every error
        // type, before the error is shown.
        cleanTransaction();
        cleanFormFromTransaction();

        isLoading = false;
        // The dialog is dismissed only when it exists and is showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Communication, server and account errors go to the base onError with errorsMap. Form and
        // message errors show the inline error, which also resets the form. Any other type gets
        // only the cleanup done above.
        switch (errorType) {
            case ERROR_COMMUNICATION:
            case ERROR_MAINTENANCE:
            case ERROR_NETWORK_UNREACHABLE:
            case ERROR_INVALID_ACCOUNT:
            case ERROR_PROTOCOL:
            case ERROR_CONCURRENT_PAYMENT:
                super.onError(errorType, errorMessage, errorsMap);
                break;
            // Data formatting errors
            case ERROR_FORM:
                displayError(true);
                break;

            case ERROR_WITH_MESSAGE:
                displayError(true);
                break;

            default:
                break;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Class methods
    ///////////////////////////////////////////////////////////////////////////

    public static PaymentFormFragment newInstance(Transaction transaction, boolean isAdModification) {

        // Only the transaction and the modification flag are stored, so the ad id stays unset
        // until a saved state provides it.
        PaymentFormFragment fragment = new PaymentFormFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_TRANSACTION, transaction);
        args.putBoolean(ARG_IS_AD_MODIFICATION, isAdModification);

        fragment.setArguments(args);

        return fragment;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Methods
    ///////////////////////////////////////////////////////////////////////////
    private String getTotalPrice(int amount) {

        String totalPrice = getString(R.string.psu_total_price_format);

        // The amount is converted to text and formatted with the price format string, the same way
        // as the feature prices in handleLoadPayment.
        return LBCStringUtil.formatPrice(Integer.toString(amount), totalPrice, false);
    }

    private String[] getMonthsArray() {
        // Index 0 holds the prompt label, so index i from 1 to 12 is month i. validatePayment
        // relies on this and builds the month from the selected index instead of reading this
        // array.
        return new String[]{getString(R.string.payment_form_months),
                "01",
                "02",
                "03",
                "04",
                "05",
                "06",
                "07",
                "08",
                "09",
                "10",
                "11",
                "12"};
    }

    private String[] getYearsArray() {

        // Get current year.
        int yearNumber = Calendar.getInstance().get(Calendar.YEAR);

        // Initialize array.
        // We add a first value to display "Year" in the spinner.
        // Then the next 10 years (the current one included).
        String[] yearsArray = new String[11];
        // Index 0 is the prompt label, so the spinner offers ten years in positions 1 to 10.
        yearsArray[0] = getString(R.string.payment_form_year);
        yearsArray[1] = Integer.toString(yearNumber);
        for (int i = 2; i < 11; i++) {
            // Position i holds the current year plus i minus 1; with current year Y, position 2
            // gives Y+1 and position 10 gives Y+9.
            yearsArray[i] = Integer.toString(i - 1 + yearNumber);
        }

        return yearsArray;
    }

    private void displayTotalPrice(String price) {
        mTotalPriceValue.setText(price);
    }

    private void displayError(boolean display) {
        // Showing or hiding the error message always clears every input as well, setting both
        // spinners back to their prompt entry.
        mErrorText.setVisibility(display ? View.VISIBLE : View.GONE);
        //reset form
        mCardNumber.setText("");
        mCvv.setText("");
        mSpinnerMonth.setSelection(0);
        mSpinnerYear.setSelection(0);
    }

    private void displaySummaryDetail(boolean display) {

        Drawable drawable;

        if (display) {
            mSummaryDetail.setVisibility(View.VISIBLE);
            // The expanded state shows the mirrored chevron and the collapsed state the plain one.
            drawable = DrawableUtil.getMirroredDrawable(getResources(), R.drawable.chevron_down);
        } else {
            mSummaryDetail.setVisibility(View.GONE);
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.chevron_down);
        }

        mChevron.setImageDrawable(drawable);
    }

    private View createSummaryCell(String option, String price) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The cell is inflated without a parent; the caller adds it to mSummaryDetail.
        View cell = inflater.inflate(R.layout.layout_feature_summary, null);

        LBCTextView optionLabel = (LBCTextView) cell.findViewById(R.id.featureName);
        optionLabel.setText(option);

        LBCTextView optionPrice = (LBCTextView) cell.findViewById(R.id.featureValue);
        optionPrice.setText(price);

        return cell;
    }

    private void cleanTransaction() {
        // Null-safe, so it can run from onEvent even when no transaction was loaded.
        if (mTransaction != null) {
            mTransaction.setCardNumber("");
            mTransaction.setCvv("");
            mTransaction.setExpirationTime(null);
        }
    }

    private void cleanFormFromTransaction() {
        // Unlike displayError, this clears only the two text fields and leaves the spinner
        // selections as they are.
        mCardNumber.setText("");
        mCvv.setText("");
    }

    private void validatePayment() {
        boolean isError = false;

        // Hide keyboard
        InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(mCvv.getWindowToken(), 0);

        // Every check below runs even after an earlier one fails, and each valid value is written
        // into the transaction as soon as it is checked.
        if (mTransaction != null) {

            // Card number
            Editable cardNumberField = mCardNumber.getText();
            // Only emptiness is checked here; the card number's format is not checked in this
            // method.
            if (cardNumberField.length() > 0) {
                mTransaction.setCardNumber(cardNumberField.toString());
            } else {
                isError = true;
            }

            // CVV
            Editable cvvField = mCvv.getText();
            if (cvvField.length() > 0) {
                mTransaction.setCvv(cvvField.toString());
            } else {
                isError = true;
            }

            // Expiration date
            String expirationYear = "";
            String expirationMonth = "";

            int indexYear = mSpinnerYear.getSelectedItemPosition();
            if (indexYear > 0) {
                // The year text comes from a fresh getYearsArray, so it matches the spinner only
                // while the current year is the same as when the adapter was built.
                expirationYear = getYearsArray()[indexYear];
            }
            int indexMonth = mSpinnerMonth.getSelectedItemPosition();
            if (indexMonth > 0) {
                // The month is padded to two digits from the selected index: index 3 becomes "03"
                // and index 11 becomes "11".
                if (indexMonth < 10) {
                    expirationMonth = "0";
                }
                expirationMonth = expirationMonth + String.valueOf(indexMonth);
            }

            // A CardDate is set only when both a month and a year past the prompt entry are
            // chosen.
            if (indexYear > 0 && indexMonth > 0) {
                mTransaction.setExpirationTime(new CardDate(expirationMonth, expirationYear));
            } else {
                isError = true;
            }

            // All values are valid, perform payment request
            if (!isError) {
                // Only this branch sends the transaction; isLoading and the progress dialog are
                // left as they are here.
                mPaymentService.pay(mTransaction);
            }

            // An error occurred during validation, reset the state
            else {
                isLoading = false;
                // displayError also clears every input, so the user has to enter all the card data
                // again.
                displayError(true);

                LBCLogger.e(TAG, "Error in payment page form");

                progressDialog.cancel();
            }
        } else { // Empty transaction
            // With no transaction there is nothing to validate; the loading state is just ended,
            // with no error shown.
            isLoading = false;
            progressDialog.cancel();
        }

    }

    private void handleLoadPayment() {
        // Without a transaction or an attached activity the price, summary and spinners stay
        // empty.
        if (mTransaction != null && getActivity() != null) {
            // Display total price
            String totalAmount = getTotalPrice(mTransaction.getBill().getAmount());
            displayTotalPrice(totalAmount);

            // Set packages summary details.
            // remove detail summary packages cells from last time screen was shown
            mSummaryDetail.removeAllViews();

            // set detail summary package cells
            for (Map.Entry<String, String> feature : mTransaction.getFeatures().entrySet()) {
                // Only features whose key maps to a ParentOption get a summary cell; all others
                // are left out.
                ParentOption parentOption = ParentOption.getParentOptionFromChild(feature.getKey());

                if (parentOption != null) {
                    String label = getString(parentOption.getLabelId());

                    String price = LBCStringUtil.formatPrice(feature.getValue(), getString(R.string.psu_total_price_format), false);

                    View summaryCell = createSummaryCell(label, price);
                    mSummaryDetail.addView(summaryCell);
                }
            }

            // Summary credits
            if (mTransaction.getBill().getPaymentTypes().get(0) == PaymentType.HYBRID) {

                // Create the summary cell
                String hybridCredits = getString(R.string.hybrid_credits);
                String creditsPrice = Integer.toString(mTransaction.getBill().getAmountCredits());
                creditsPrice = "-" + LBCStringUtil.formatPrice(creditsPrice, getString(R.string.psu_total_price_format), false);

                View creditCell = createSummaryCell(hybridCredits, creditsPrice);
                mSummaryDetail.addView(creditCell);
            }

            // Tapping the top block toggles the summary, reading the current visibility each time.
            mTopBlock.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            boolean isSummaryVisible = mSummaryDetail.getVisibility() == View.VISIBLE;
                            displaySummaryDetail(!isSummaryVisible);
                        }
                    }
            );

            // Populate all spinners
            String[] months = getMonthsArray();
            // The spinner positions must keep the same order as these arrays, because
            // validatePayment maps positions back to month and year.
            DateAdapter adapterMonth = new DateAdapter(getContext(), R.layout.layout_payment_form_spinner_item, Arrays.asList(months));
            mSpinnerMonth.setAdapter(adapterMonth);

            String[] years = getYearsArray();
            DateAdapter adapterYear = new DateAdapter(getContext(), R.layout.layout_payment_form_spinner_item, Arrays.asList(years));
            mSpinnerYear.setAdapter(adapterYear);

            // Cryptogram dialog
            mInfoCryptogram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AlertDialog cbCryptoDialog = DialogUtils.createSimpleDialogBuilder(getContext(), null,
                            getString(R.string.bodyCryptoDialog)).create();

                    // The dialog closes when the user taps outside it.
                    cbCryptoDialog.setCanceledOnTouchOutside(true);

                    cbCryptoDialog.show();
                }
            });
        }

    }

}
