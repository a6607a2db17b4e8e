/*
 * Shows a contact form whose subject type comes from saved state or the fragment arguments, with
 * TECHNICAL_ISSUE as the fallback, and sends it through GlobalService. onCreate injects the
 * services and settles the type. onCreateView binds the views and hides the name and mail fields
 * for a logged-in user. The validate menu item calls process, which sends the form. The fragment
 * registers itself as the sending listener in onResume and removes itself in onPause.
 * onMessageSent then tracks the confirmation, shows a toast and asks for the fragments to be
 * dismissed back to the info fragment.
 */
package fr.ixvator.ui.fragments.forms;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.TealiumUtils;
import fr.ixvator.communication.tealium.entities.TealiumLoad;
import fr.ixvator.entities.User;
import fr.ixvator.entities.enumeration.ContactType;
import fr.ixvator.services.GlobalService;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.views.compoundviews.LegalView;
import fr.ixvator.ui.views.edittext.LBCEditText;
import fr.ixvator.ui.views.materialviews.MaterialEditText;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.LBCStringUtil;

import javax.inject.Inject;

/**
 * Acts as its own GlobalService.MessageSendingListener, so the send result comes back to
 * onMessageSent on this same instance.
 */
public class ContactFragment extends BaseFormFragment implements GlobalService.MessageSendingListener {

    public static final String TAG = ContactFragment.class.getSimpleName();

    /**
     * Protected so the members injector in this package can assign it directly; it is null until
     * resolveDependencies runs in onCreate.
     */
    @Inject
    protected GlobalService mGlobalService;
    @Inject
    protected UserService mUserService;

    /**
     * Layouts
     */
    @Bind(R.id.contact_name)
    LBCEditText mContactName;
    /**
     * These view fields stay non-private because the view binder assigns them directly; they are
     * null until onCreateView binds the layout.
     */
    @Bind(R.id.contact_mail)
    LBCEditText mContactMail;
    @Bind(R.id.contact_message)
    MaterialEditText mContactMessage;
    @Bind(R.id.legal_contact)
    LegalView mLegalView;
    /**
     * ContactType of form
     */
    private ContactType mContactType;

    /**
     * Read in onCreateView; a logged-in user here makes the form simple, and sendForm then takes
     * the name and mail from it rather than from the hidden fields.
     */
    private User mUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything uses mGlobalService or mUserService, which are only set by this
        // injection.
        LBCApplication.get(getContext()).getFragmentComponent().resolveDependencies(this);
        // Saved state wins over the fragment arguments, so a restored screen keeps the type it
        // had; the default is used when both bundles are absent or hold no type.
        Bundle arguments = null;
        if (savedInstanceState != null)
            arguments = savedInstanceState;
        else if (getArguments() != null)
            arguments = getArguments();
        if (arguments != null) {
            // May yield null when the arguments exist but newInstance found no type for its label,
            // so the default below is used then.
            mContactType = arguments.getParcelable("contact_type_id");
        }
        if (mContactType == null) {
            mContactType = ContactType.TECHNICAL_ISSUE;
        }
        // Without this the menu callbacks below are not invoked, so the validate action that sends
        // the form would never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are not resolved against the
        // container.
        View rootView = inflater.inflate(R.layout.form_contact_fragment, null);
        // Binding must come before any of the four view fields is touched below.
        ButterKnife.bind(this, rootView);

        rootView.setOnTouchListener(new View.OnTouchListener() {
            /**
             * When the layout is touched, the focus must be on the root layout. To achieve
             * this, we request focus on the parent of the focused view
             * @param v The view that was touched
             * @param event The MotionEvent.
             * @return : The event is never consumed, it pop up til reach the root.
             */
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the initial press is handled, and only when the root or one of its
                // descendants holds focus.
                if (event.getAction() == MotionEvent.ACTION_DOWN && v.findFocus() != null) {
                    // Focus moves to the immediate parent of the focused view, which takes it off
                    // the edit text before the keyboard is hidden.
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

        // User info
        mUser = mUserService.getCurrentUser();
        // For a logged-in user the name and mail come from the account in sendForm, so their
        // fields are not shown.
        if (isSimpleForm()) {
            mContactName.setVisibility(View.GONE);
            mContactMail.setVisibility(View.GONE);
        }
        // Gives the multi-line message a Done key instead of a newline action.
        mContactMessage.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mLegalView.setText(getString(R.string.form_commun_accept_cgu_legal_text), getString(R.string.accept_cgu_legal_acces_text));

        // The resource integer caps the message; LengthFilter cuts input that would go beyond it,
        // so with a cap of 10, pasting 15 characters into an empty field keeps the first 10.
        int maxContactMessageLength = getResources().getInteger(R.integer.MAX_CONTACT_MESSAGE_LENGTH);
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxContactMessageLength);
        mContactMessage.setFilters(FilterArray);


        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key that onCreate reads first, so a recreated fragment keeps its type
        // instead of falling back to the arguments.
        outState.putParcelable("contact_type_id", mContactType);
    }

    private boolean isSimpleForm() {
        // A null user from getCurrentUser, or one who is not logged in, gets the full form with
        // name and mail fields.
        return mUser != null && mUser.isLogged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate always sets a type, which getLabel here and the switch further down rely on.
        updateToolbar(4, mContactType.getLabel(), true);
        // Paired with the unregister in onPause, which removes the listener by the same interface
        // class.
        mGlobalService.registerListener(GlobalService.MessageSendingListener.class, this);
        if (mContactType != null) {
            tealiumTagger.send(new TealiumLoad(TealiumUtils.concatEventName("support::contact::formulaire",
                    LBCStringUtil.cleanStringForTealium(mContactType.getLabel())), "contenu"));
        }
        String chapter = null;
        // A type with no case here leaves chapter null, and that null is passed to
        // setPageAndChapters as is.
        switch (mContactType) {
            case AD_REFUSED:
                chapter = "refus";
                break;
            case FIND_MY_AD:
                chapter = "retrouver";
                break;
            case PREMIUM_OPTION:
                chapter = "options";
                break;
            case SUGGESTION:
                chapter = "suggestion";
                break;
            case TECHNICAL_ISSUE:
                chapter = "technique";
                break;
        }
        mXitiTrackerBuilder.setPageAndChapters(chapter, "support", "contact").build().sendScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
        mGlobalService.unregisterListener(GlobalService.MessageSendingListener.class);
    }

    @Override
    protected void process() {
        // The base class's processing runs first, then the form is sent.
        super.process();
        sendForm();
    }

    private void sendForm() {
        String name, mail;
        if (isSimpleForm()) {
            // The first name is preferred; an empty or null one falls back to the pseudo, so first
            // name "" and pseudo "max" gives name "max".
            name = TextUtils.isEmpty(mUser.getFirstName()) ? mUser.getPseudo(): mUser.getFirstName();
            mail = mUser.getEmail();
        }
        else {
            // Typed values are trimmed, so " Ann " becomes "Ann"; the message is passed untrimmed
            // as the field's editable text.
            name = mContactName.getText().toString().trim();
            mail = mContactMail.getText().toString().trim();
        }
        // The contact type is sent as its code, not as its label.
        mGlobalService.sendMessage(name, mail, mContactMessage.getText(), mContactType.getCode());
    }

    /**
     * Runs after a send: it tags and tracks the confirmation page, then calls onSuccess, shows a
     * long toast and asks the listener to dismiss fragments until the info_fragment tag is found.
     */
    @Override
    public void onMessageSent() {
        if (mContactType != null) {
            tealiumTagger.send(new TealiumLoad(TealiumUtils.concatEventName("support::contact::confirmation",
                    LBCStringUtil.cleanStringForTealium(mContactType.getLabel())), "contenu"));
            String page = null;
            // Unlike onResume, PREMIUM_OPTION maps to "premium" here instead of "options"; a type
            // with no case leaves page null and no screen is sent.
            switch (mContactType) {
                case AD_REFUSED:
                    page = "refus";
                    break;
                case FIND_MY_AD:
                    page = "retrouver";
                    break;
                case PREMIUM_OPTION:
                    page = "premium";
                    break;
                case SUGGESTION:
                    page = "suggestion";
                    break;
                case TECHNICAL_ISSUE:
                    page = "technique";
                    break;
            }
            if (page != null) {
                mXitiTrackerBuilder.setPageAndChapters(page, "support", "confirmation").build().sendScreen();
            }
        }
        onSuccess();
        Toast.makeText(getActivity(), R.string.message_has_sent, Toast.LENGTH_LONG).show();
        listener.onDismissFragmentUntilTagFoundRequested("info_fragment", false);
    }

    /**
     * MENU
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the validate action that onOptionsItemSelected turns into process.
        inflater.inflate(R.menu.menu_form, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Only the validate action is handled here; every other item goes to the base class.
        switch (item.getItemId()) {
            case R.id.action_validate:
                process();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Left empty, because this fragment reads the current user in onCreateView instead.
     */
    @Override
    protected void readUserInfo() {

    }

    /**
     * currentPageDepth must not be null, since putInt unboxes it. A label with no matching type
     * stores no type, and onCreate then falls back to TECHNICAL_ISSUE.
     */
    public static ContactFragment newInstance(String currentInfoNode, String contactTypeLabel, Integer
            currentPageDepth) {
        ContactFragment fragment = new ContactFragment();
        Bundle bundle = new Bundle();
        bundle.putString("current_info_node", currentInfoNode);
        bundle.putInt("current_page_depth", currentPageDepth);
        ContactType contactType = ContactType.findContactTypeByLabel(contactTypeLabel);
        if (contactType != null) {
            bundle.putParcelable("contact_type_id", contactType);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

}
