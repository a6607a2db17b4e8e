/*
 * Shows an email reply form for one Ad, which arrives through newInstance arguments or saved state
 * under the key "ad". onCreateView picks the visible fields from the current user. A logged-in
 * user types only a message, plus a phone when no main phone is stored. A guest fills in name and
 * email, prefilled from stored preferences. process, started from the options menu or the popup
 * title, gathers the values in replyToAd and passes them to mAdService.reply. The outcome comes
 * back through onError or onReplySent, and the fragment registers for them in onResume and
 * unregisters in onPause.
 */
package fr.ixvator.ui.fragments.forms;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.TealiumUtils;
import fr.ixvator.communication.tealium.entities.TealiumLoad;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.User;
import fr.ixvator.entities.api.account.PhoneNumber;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.services.AdService;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.fragments.listeners.InfoSelectionListener;
import fr.ixvator.ui.views.compoundviews.LegalView;
import fr.ixvator.ui.views.compoundviews.PopupTitleView;
import fr.ixvator.ui.views.materialviews.MaterialEditText;
import fr.ixvator.util.LBCLogger;

import java.util.Map;

import javax.inject.Inject;

/**
 * Form for replying to an ad by email. A logged-in user sends their stored name and email, and a
 * guest types them. The result comes back through the ZalroRenListener callbacks.
 */
public class ZalroRenFragment extends BaseFormFragment implements AdService.ZalroRenListener {
    public static final String TAG = ZalroRenFragment.class.getSimpleName();
    /**
     * Set in onResume only when the host activity implements InfoSelectionListener, and cleared in
     * onPause; the warning click handler uses it.
     */
    private InfoSelectionListener mInfoSelectionListener;
    @Bind(R.id.layout_warning)
    LinearLayout mLayoutWarning;
    @Bind(R.id.user_name)
    MaterialEditText mUserName;
    @Bind(R.id.user_email_address)
    MaterialEditText mUserEmailAddress;
    @Bind(R.id.user_phone)
    MaterialEditText mUserPhone;
    @Bind(R.id.user_message)
    MaterialEditText mUserMessage;
    @Bind(R.id.checkBox_display_phone)
    CheckBox mCheckBoxDisplayPhone;
    @Bind(R.id.checkBox_send_copy)
    CheckBox mCheckBoxSendCopy;
    @Bind(R.id.legal_view)
    LegalView mLegalView;
    @Bind(R.id.popup_title)
    PopupTitleView mPopupTitle;

    /**
     * Ad being replied to; onCreate restores it and onSaveInstanceState writes it back under the
     * same "ad" key.
     */
    private Ad mAd;

    /**
     * Read in onCreateView; replyToAd and isSimpleForm use it to choose between the logged-in and
     * guest paths.
     */
    private User mUser;

    @Inject
    protected AdService mAdService;

    @Inject
    protected UserService mUserService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected right after super.onCreate, before any code below uses the
        // services.
        LBCApplication.get(getContext()).getFragmentComponent().resolveDependencies(this);
        // Saved state takes precedence over the arguments, so after recreation the Ad comes from
        // onSaveInstanceState; when both are null, mAd stays null.
        Bundle bl = savedInstanceState != null ? savedInstanceState : getArguments();
        if (bl != null) {
            mAd = bl.getParcelable("ad");
        }
        // The options menu is used only in single-pane mode; in multi-pane mode the popup title
        // offers process and close instead.
        setHasOptionsMenu(!isMultiPane());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130968694, null);
        // Binding must come before any view field is accessed below, because the binder sets all
        // of them.
        ButterKnife.bind(this, view);

        //Intercept the TouchEvent in order to manage the focus of ViewGroup
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Move the focus to the parent of the focused view and hide the keyboard
                if (event.getAction() == MotionEvent.ACTION_DOWN && v.findFocus() != null) {
                    // Returning false below leaves the touch unconsumed, so other handlers still
                    // receive it after the focus change.
                    View parent = (View) v.findFocus().getParent();

                    LBCLogger.d(TAG, "parent of focused view : " + parent);

                    if (parent != null) {
                        parent.requestFocus();
                        parent.requestFocusFromTouch();

                        hideKeyBoard();
                    }
                }
                return false;
            }
        });

        //Init the InputFilter for mUserMessage
        InputFilter[] FilterArray = new InputFilter[1];
        // The message length cap comes from an integer resource, and setFilters replaces any
        // filters the field already had with this single LengthFilter.
        FilterArray[0] = new InputFilter.LengthFilter(getResources().getInteger(2131558419));
        mUserMessage.setFilters(FilterArray);

        // isJobDemand reads mAd, so onCreate must have set it before this point.
        if (isJobDemand(mAd)) {
            handlePageTitle(getString(2131230850));
            mUserMessage.setHintText(getString(2131230962));
        } else {
            mUserMessage.setHintText(getString(2131230961));
        }

        addPopupTitleListenerIfNeeded();

        mLayoutWarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed info page through the host activity; the listener is only set
                // between onResume and onPause.
                mInfoSelectionListener.onInfosItemSelected("infos_txt/6-Avertissement.html", null, 0);
            }
        });

        mUser = mUserService.getCurrentUser();
        // isSimpleForm depends on mUser, so the user must be read first.
        if (isSimpleForm()) {
            // if connected -> remove Name and mail fields, and the phone field if a phone is known
            mUserName.setVisibility(View.GONE);
            mUserEmailAddress.setVisibility(View.GONE);
            // This chain expects a logged-in user to carry account and personal data.
            PhoneNumber phone = mUser.getAccount().getPersonalData().getPhone("main");
            if (phone != null) {
                mUserPhone.setVisibility(View.GONE);
            } else {
                // if connected and no phone remove checkBox Display phone number
                mCheckBoxDisplayPhone.setVisibility(View.GONE);

            }
        } else {
            // if not connected, no phone number so remove checkBox Display phone number
            mCheckBoxDisplayPhone.setVisibility(View.GONE);
            // Only guests get name and email prefilled from stored preferences.
            readUserInfo();
        }

        mLegalView.setText(getString(2131231062), getString(2131231067));

        setFieldsImeOptions();
        setFieldsInputTypes();

        // A form-display event tagged with the Ad is sent on each view creation.
        tealiumTagger.send(new TealiumLoad("ad_reply::email::formulaire", "annonce_contacter", mAd));
        return view;
    }

    private void setFieldsImeOptions() {
        mUserName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mUserEmailAddress.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mUserPhone.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    private void setFieldsInputTypes() {
        mUserName.setInputType(InputType.TYPE_CLASS_TEXT);
        mUserEmailAddress.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mUserPhone.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * True only when a user exists and reports being logged in; a null user takes the guest path.
     */
    private boolean isSimpleForm() {
        return mUser != null && mUser.isLogged();
    }

    private void addPopupTitleListenerIfNeeded() {
        // An existing listener is kept rather than replaced, and nothing is attached in
        // single-pane mode or when the optional popup title is absent.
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
                        // Close behaves like the back button; the null check covers a fragment
                        // that is no longer attached to an activity.
                        activity.onBackPressed();
                    }
                }
            });
        }
    }

    /**
     * Multi-pane shows the title, plus an image, in the popup header and makes the header visible;
     * otherwise the toolbar is updated.
     */
    private void handlePageTitle(String title) {
        if (isMultiPane() && mPopupTitle != null) {
            mPopupTitle.setTitle(title);
            mPopupTitle.addImage(ContextCompat.getDrawable(getContext(), 2130837778));
            mPopupTitle.setVisibility(View.VISIBLE);
        } else {
            updateToolbar(4, title, true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume, chosen by isJobDemand between two strings.
        if (isJobDemand(mAd)) {
            handlePageTitle(getString(2131230850));
        } else {
            handlePageTitle(getString(2131230849));
        }

        Activity activity = getActivity();
        if (activity instanceof InfoSelectionListener) {
            mInfoSelectionListener = (InfoSelectionListener) activity;
        }
        // Registration is keyed by the listener interface, and onPause unregisters with the same
        // key, so the two calls must stay paired.
        mAdService.registerListener(AdService.ZalroRenListener.class, this);

        // A screen event is sent on every resume, not only the first.
        mXitiTrackerBuilder.setPageAndChapters("annonceur", "support").build().sendScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
        mInfoSelectionListener = null;
        mAdService.unregisterListener(AdService.ZalroRenListener.class);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("ad", mAd);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(2131820562, menu);
    }

    @Override
    protected void process() {
        // The base process step runs before the reply is built and sent.
        super.process();
        replyToAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;
        switch (item.getItemId()) {
            case R.id.process_action:
                process();
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }

    private void replyToAd() {
        String name;
        String email;
        String phone;
        // Logged-in path: the name is the first name or, when that is null or empty, the pseudo.
        // For example, an empty first name and pseudo "jdoe" give "jdoe". The email comes from the
        // user.
        if (isSimpleForm()) {
            // Name
            if (TextUtils.isEmpty(mUser.getFirstName())) {
                name = mUser.getPseudo();
            } else {
                name = mUser.getFirstName();
            }
            // Email
            email = mUser.getEmail();
            // Phone
            PhoneNumber phoneMain = mUser.getAccount().getPersonalData().getPhone("main");
            // The stored main phone is sent only when it exists and the display box is checked;
            // otherwise the phone field's trimmed text is sent.
            if (phoneMain != null && mCheckBoxDisplayPhone.isChecked()) {
                phone = phoneMain.getNumber();
            } else {
                phone = mUserPhone.getText().trim();
            }
        } else {
            // Guest path sends the three typed fields, each trimmed of surrounding whitespace.
            name = mUserName.getText().trim();
            email = mUserEmailAddress.getText().trim();
            phone = mUserPhone.getText().trim();
        }

        String message = mUserMessage.getText().trim();
        boolean bCopy = mCheckBoxSendCopy.isChecked();

        // The outcome is reported back through onError or onReplySent while this fragment is
        // registered.
        mAdService.reply(mAd.getId(), name, email, bCopy, message, phone);
    }

    @Override
    public void onError(ErrorType type, String errorGlobal, Map<String, String> errors) {
        // The error event adds the per-field errors map, converted for the tagger, to an event
        // tagged with the Ad.
        super.onError(type, errorGlobal, errors);
        TealiumLoad tealiumLoad = new TealiumLoad("ad_reply::email::formulaire_erreurs", "annonce_contacter", mAd);
        tealiumLoad.addData(TealiumUtils.convertErrorsMapToTealiumMap(errors));
        tealiumTagger.send(tealiumLoad);
    }

    @Override
    public void onReplySent() {
        // Xiti tracker
        mXitiTrackerBuilder.setPageAndChapters("sendmail", "support", "confirmation").build().sendScreen();
        // Tealium tracker
        TealiumLoad tealiumLoad = new TealiumLoad("ad_reply::email::confirmation", "annonce_contacter", mAd);
        tealiumTagger.send(tealiumLoad);

        // onSuccess runs before the user data is stored, the toast is shown and the fragments are
        // dismissed.
        onSuccess();
        // Store the user data
        storeUserInfos(mUserName.getText().trim(), mUserEmailAddress.getText().trim());

        // The toast message depends on isJobDemand and uses the activity as context.
        Toast.makeText(getActivity(), isJobDemand(mAd) ? 2131230932 : 2131230931, Toast.LENGTH_LONG).show();
        // Hands navigation to the listener with the "ad_detail" tag as the stopping point.
        listener.onDismissFragmentUntilTagFoundRequested("ad_detail", false);
    }

    @Override
    protected void readUserInfo() {
        // Called only on the guest path of onCreateView, and it fills the two visible fields.
        mUserName.setText(referenceService.readPreference("contact_user_name_id"));
        mUserEmailAddress.setText(referenceService.readPreference("contact_user_mail_id"));
    }


    /**
     * Stores the Ad in the arguments under "ad", the key onCreate reads when there is no saved
     * state.
     */
    public static ZalroRenFragment newInstance(Ad ad) {
        ZalroRenFragment fragment = new ZalroRenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ad", ad);
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean isJobDemand(Ad ad) {
        // True only for an OFFER-type ad whose category id is the string "33"; the constants are
        // on the left, so a null ad type or category id yields false.
        return OldAdType.OFFER.equals(ad.getAdType()) && ("33".equals(ad.getCategory().getId()));
    }

}
