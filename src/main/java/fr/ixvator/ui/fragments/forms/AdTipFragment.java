/*
 * Shows a form that sends the ad identified by adId to a recipient email address, and reports the
 * result through the AdService.AdSendingListener callback. onCreate injects the services and
 * restores adId, either from saved state or from the arguments. onCreateView binds the views,
 * fills the recipient autocomplete with saved contact suggestions, prefills the sender from
 * preferences and sets the legal text. The send action comes from the options menu in single-pane
 * mode, or from the popup title in multi-pane mode, and both go through process() to sendTip().
 * The fragment receives onAdSent only while it is registered, between onResume and onPause.
 * onAdSent tracks the event, stores the sender, saves the recipient as a suggestion and dismisses
 * back to "ad_detail".
 */
package fr.ixvator.ui.fragments.forms;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.services.AdService;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.adapters.ContactSuggestionAdapter;
import fr.ixvator.ui.fragments.listeners.ContactSuggestionDeletionListener;
import fr.ixvator.design.legacy.autocompletetextview.LBCAutoCompleteTextView;
import fr.ixvator.ui.views.compoundviews.LegalView;
import fr.ixvator.ui.views.compoundviews.PopupTitleView;
import fr.ixvator.ui.views.edittext.LBCEditText;
import fr.ixvator.util.LBCLogger;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class AdTipFragment extends BaseFormFragment implements AdService.AdSendingListener {

    public static final String TAG = AdTipFragment.class.getSimpleName();

    @Bind(R.id.ad_tip_sender_email_address)
    LBCEditText mEditTextSenderEmailAddress;

    @Bind(R.id.ad_tip_recipient_email_address)
    LBCAutoCompleteTextView mEditTextRecipientEmailAddress;

    @Bind(R.id.ad_tip_legal_view)
    LegalView mLegalView;

    @Inject
    protected AdService mAdService;

    @Inject
    protected UserService mUserService;

    /**
     * Present only in layouts that have a popup title; code that uses it first checks
     * isMultiPane() and that the field is not null.
     */
    @Nullable
    @Bind(R.id.ad_tip_popup_title)
    PopupTitleView mPopupTitle;

    /**
     * Set by buildContactSuggestionsList; if listing throws IOException, it keeps its previous
     * value, which is null on the first build.
     */
    private List<String> mSavedContactSuggestions;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen here, before onCreateView and onResume use mUserService and
        // mAdService.
        LBCApplication.get(getContext()).getFragmentComponent().resolveDependencies(this);

        // Saved state wins over the arguments, so an adId written under "id" in
        // onSaveInstanceState survives recreation; if both bundles are null, adId is left
        // unchanged.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();

        if (bundle != null) {
            adId = bundle.getString("id");
        }

        // The send menu item exists only in single-pane mode; in multi-pane mode the popup title's
        // process action takes its place.
        this.setHasOptionsMenu(!isMultiPane());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad_tip, null);

        ButterKnife.bind(this, view);
        // Returning false leaves the touch unconsumed, so other handling of the event still runs.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                //hide keyboard when activity layout is touched
                if (event.getAction() == MotionEvent.ACTION_DOWN && view.findFocus() != null) {
                    // Focus moves to the parent of the focused field, which takes focus away from
                    // the text field before the keyboard is hidden.
                    View focusedView = (View) view.findFocus().getParent();
                    LBCLogger.d(TAG, "parent of focused view : " + focusedView);
                    if (focusedView != null) {
                        focusedView.requestFocus();
                        focusedView.requestFocusFromTouch();
                        hideKeyBoard();
                    }
                }
                return false;
            }
        });

        // do not add twice the listener
        addPopupTitleListenerIfNeeded();

        // Must run after ButterKnife.bind, because it configures the bound recipient field.
        buildContactSuggestionsList();

        readUserInfo();

        mLegalView.setText(getString(R.string.ad_tip_legal_text), getString(R.string.ad_tip_legal_text_link));

        return view;
    }

    private void addPopupTitleListenerIfNeeded() {
        // The listener is set only in multi-pane mode with a popup title present. Its process
        // click sends the tip, and its close click is handed to the activity's back handling.
        if (isMultiPane() && mPopupTitle != null && mPopupTitle.getListener() == null) {
            mPopupTitle.setListener(new PopupTitleView.OnPopupTitleClickListener() {

                @Override
                public void onClickProcess() {
                    process();
                }

                @Override
                public void onClickClose() {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });
        }
    }

    private void handlePageTitle(final String title) {
        // In multi-pane mode the title goes into the popup title view, which is then made visible;
        // otherwise the title goes to the toolbar.
        if (isMultiPane() && mPopupTitle != null) {
            mPopupTitle.setTitle(title);
            mPopupTitle.addImage(ContextCompat.getDrawable(getContext(), R.drawable.ic_toggle));
            mPopupTitle.setVisibility(View.VISIBLE);
        } else {
            updateToolbar(4, title, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        handlePageTitle(getString(R.string.ad_detail_tip_fragment_title));
        // Registration is keyed by the listener interface and paired with unregisterListener in
        // onPause.
        mAdService.registerListener(AdService.AdSendingListener.class, this);
        mXitiTrackerBuilder.setPageAndChapters("ami", "support").build().sendScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
        mAdService.unregisterListener(AdService.AdSendingListener.class);
    }

    @Override
    protected void process() {
        // The menu item and the popup title both end here; the base class processing runs before
        // the tip is sent.
        super.process();
        sendTip();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Uses the same "id" key that onCreate reads back.
        outState.putString("id", adId);
    }


    /**
     * Also called again from the deletion callback, so it has to tolerate running on an already
     * configured field. It closes any open dropdown before it swaps in a new adapter.
     */
    private void buildContactSuggestionsList() {
        try {
            mSavedContactSuggestions = mUserService.listContactSuggestions();
        } catch (IOException e) {
            e.printStackTrace();
        }

        mEditTextRecipientEmailAddress.dismissDropDown();
        mEditTextRecipientEmailAddress.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mEditTextRecipientEmailAddress.setDropDownVerticalOffset(-8);
        mEditTextRecipientEmailAddress.setAdapter(new ContactSuggestionAdapter(getActivity(),
                R.layout.list_item_contact_suggestion,
                mSavedContactSuggestions, new ContactSuggestionDeletionListener() {

            @Override
            public void onContactSuggestionDeletionClicked(String contact) {
                try {
                    // The list is rebuilt only after a successful removal, so the dropdown drops
                    // the deleted contact; if removal throws, the old adapter stays.
                    mUserService.removeContactSuggestion(contact);
                    buildContactSuggestionsList();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }));

        // re-set the current text and move the cursor to its end
        mEditTextRecipientEmailAddress.setText(mEditTextRecipientEmailAddress.getText());
        int length = mEditTextRecipientEmailAddress.getText().length();
        if (length > 0) {
            mEditTextRecipientEmailAddress.setSelection(length);
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_ad_tip, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {        // Handle item selection

        boolean consumed;

        switch (item.getItemId()) {

            case R.id.action_send_ad_tip:
                process();
                consumed = true;
                break;

            default:
                // Items other than the send action are left to the base class, whose result
                // becomes the return value.
                consumed = super.onOptionsItemSelected(item);
                break;

        }

        return consumed;
    }

    private void sendTip() {
        final String recipientEmail = mEditTextRecipientEmailAddress.getText().toString().trim();
        final String senderEmail = mEditTextSenderEmailAddress.getText().toString().trim();

        // The outcome is not returned here; success is reported back through onAdSent.
        mAdService.send(adId, recipientEmail, senderEmail);
    }

    @Override
    public void onAdSent() {
        mXitiTrackerBuilder.setPageAndChapters("sendtip",
                "support",
                "confirmation").build().sendScreen();
        // Tracking and onSuccess run first, and then the sender address is stored with null as the
        // first argument of storeUserInfos.
        onSuccess();

        storeUserInfos(null, mEditTextSenderEmailAddress.getText().toString().trim());

        // A failure to save the recipient as a suggestion is only printed; the toast and the
        // dismissal still happen.
        try {
            mUserService.saveContactSuggestion(mEditTextRecipientEmailAddress.getText().toString().trim());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Toast.makeText(getActivity(), R.string.ad_tip_send_success, Toast.LENGTH_LONG).show();
        // Pops fragments until the one tagged "ad_detail" is reached, passing false as the second
        // argument.
        listener.onDismissFragmentUntilTagFoundRequested("ad_detail", false);
    }

    @Override
    protected void readUserInfo() {
        // Prefills the sender field from the stored preference "contact_user_mail_id"; this is
        // called from onCreateView after binding.
        mEditTextSenderEmailAddress.setText(referenceService.readPreference("contact_user_mail_id"));
    }

}
