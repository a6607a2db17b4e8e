/*
 * Runs one form that switches between signing in and creating an account, sends the result through
 * UserService, and reports page views and clicks to Tealium and Xiti tracking. mActionIsLogin
 * picks the mode. The toggle link animates the extra creation fields in or out, flips the flag and
 * calls toggleModeAccountView. process then reads the form and calls userService.logIn or
 * createAccount. Results come back through onLogIn, onAccountCreated, onError and
 * onConfirmationMailSend, registered with userService in onResume and unregistered in onPause
 * along with the activity-side listeners. The caller value, read from arguments or saved state,
 * decides which extras show, how the title is drawn and which extra tracking events go out.
 */
package fr.ixvator.ui.fragments.forms;

import android.Manifest;
import android.accounts.AccountManager;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.TealiumUtils;
import fr.ixvator.communication.tealium.entities.TealiumLoad;
import fr.ixvator.communication.tealium.entities.TealiumPublisher;
import fr.ixvator.entities.User;
import fr.ixvator.entities.api.account.Account;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.enumeration.SupportedFeature;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.fragments.dialogs.RenveLioLoginDialogFragment;
import fr.ixvator.ui.fragments.listeners.CreateAccountListener;
import fr.ixvator.ui.fragments.listeners.LoginPageListener;
import fr.ixvator.ui.fragments.listeners.PasswordCheckListener;
import fr.ixvator.ui.fragments.utils.AccountUtils;
import fr.ixvator.ui.utils.PermissionUtils;
import fr.ixvator.ui.utils.animations.AnimationUtils;
import fr.ixvator.ui.views.LBCCleanableAutoCompleteText;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.compoundviews.LegalView;
import fr.ixvator.ui.views.compoundviews.PopupTitleView;
import fr.ixvator.ui.views.edittext.LBCEditText;
import fr.ixvator.ui.views.edittext.LBCPasswordEditText;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.util.MapUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment de gestion de la création de compte et de la connexion à un compte existant.
 * Affiche par défaut le formulaire de login. Anime le formulaire afin d'afficher celui de la création de compte.
 * Opérations supportées : création de compte, connexion, récupération des emails et permission associée, tracking tealium et xiti.</br>
 * Les listeners sont enregistrés au niveau du onResume. Penser à les désenregistrer dans les autres states!
 */
public class AccountLoginFragment extends BaseFormFragment implements UserService.AccountCreationListener,
        UserService.LoginListener {

    public static final String TAG = AccountLoginFragment.class.getSimpleName();

    private String mStoreId;
    private String mAdId;
    /**
     * Caller value from the "caller" key, 0 when none is given. It is compared against 0 to 5 to
     * choose the title style, which views show, the options menu and extra tracking.
     */
    private int mAccountLoginCaller;
    /**
     * Carried through unchanged: saved with the state and handed to onDismissLoginAndRedirect
     * after a login.
     */
    private Bundle mPackageToDeliver;
    private UserService.LoginListener mLoginListener;
    private CreateAccountListener mCreateAccountListener;
    private PasswordCheckListener mPasswordCheckListener;
    private LoginPageListener mLoginPageListener;
    /**
     * Last user built by process; onError reuses it so the confirmation dialog resends the mail
     * for the account just submitted.
     */
    private User mUser;
    /**
     * true for the login form, false for account creation; saved under "action_is_login" so a
     * recreated fragment reopens in the same mode.
     */
    private boolean mActionIsLogin = true;
    /**
     * Filled in onCreate from the device accounts; the first entry prefills the email when
     * creation mode opens with an empty field.
     */
    private List<String> addresses = new LinkedList<String>();

    /**
     * Bound by ButterKnife.bind in onCreateView. mAccountLoginContent, mPopupTitle and the two
     * shadows are looked up optionally and can be null.
     */
    @Bind(R.id.fragment_account_login_content)
    View mAccountLoginContent;
    @Bind(R.id.edit_text_pseudo)
    LBCEditText mEditTextPseudo;
    @Bind(R.id.edit_text_email)
    LBCCleanableAutoCompleteText mEditTextEmail;
    @Bind(R.id.partners_checkbox)
    CheckBox mPartnerCheckbox;
    @Bind(R.id.edit_text_password)
    LBCPasswordEditText mEditTextPassword;
    @Bind(R.id.text_view_forgotten_password)
    TextView mTextViewForgottenPassword;
    @Bind(R.id.button_login)
    Button mAccountAction;
    @Bind(R.id.text_toggle_mode_account)
    TextView mChangeButtonAction;
    @Bind(R.id.professional_link)
    TextView mProfessionalLink;
    @Bind(R.id.cgu)
    LBCTextView mCgu;
    @Bind(R.id.login_text_view)
    LegalView mLegalView;
    @Bind(R.id.fragment_account_login_popup_title)
    PopupTitleView mPopupTitle;

    @Bind(R.id.left_shadow)
    View mLeftShadow;
    @Bind(R.id.right_shadow)
    View mRightShadow;

    /**
     * Injected by resolveDependencies in onCreate, so it is available from then on.
     */
    @Inject
    protected UserService userService;

    /**
     * Built in onCreateView, attached in onResume and detached in onPause.
     */
    private View.OnClickListener mAccountActionClickListener;
    private View.OnClickListener mAccountLoginPasswordForgottenClickListener;
    private View.OnClickListener mChangeButtonActionClickListener;
    private View.OnTouchListener mEditTextEmailTouchListener;

    /**
     * All ten animators are created together by prepareAnimations on the first startAnimations
     * call after the view is built, then reused. reverseAnimations plays the same instances
     * backwards.
     */
    private ObjectAnimator emailAnimation;
    private ObjectAnimator buttonAnimation;
    private ObjectAnimator professionalLinkAnimation;
    private ObjectAnimator cguAnimationFadeIn;
    private ObjectAnimator passwordAnimation;
    private ObjectAnimator pseudoAnimationFadeIn;
    private ObjectAnimator partnerCheckBoxAnimation;
    private ObjectAnimator forgottenPasswordAnimation;
    private ObjectAnimator changeButtonActionAnimation;
    private ObjectAnimator legalViewAnimationFadeIn;

    /**
     * Zero means "not measured yet": prepareAnimations computes the slide distance and builds the
     * animators only while this is 0.
     */
    int pxToTranslate = 0;
    /**
     * Duration, in milliseconds, passed to AnimationUtils for every animator except the partner
     * checkbox one, which sets 100 itself.
     */
    int animationDuration = 100;
    /**
     * Prefill email from the arguments or saved state; a non-empty value makes onCreateView open
     * the form in creation mode.
     */
    private String mEmail ="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs first so referenceService and userService are set before anything below
        // reads them.
        LBCApplication.get(getContext()).getFragmentComponent().resolveDependencies(this);

        // Saved state takes precedence over the arguments. Both branches read the same keys with
        // the same defaults, e.g. a missing "action_is_login" gives login mode.
        if (savedInstanceState != null) {
            mAccountLoginCaller = savedInstanceState.getInt("caller", 0);
            mPackageToDeliver = savedInstanceState.getBundle("package_to_deliver");
            mStoreId = savedInstanceState.getString("store_id");
            mAdId = savedInstanceState.getString("ad_id");
            isDeepLinking = savedInstanceState.getBoolean("fr.ixvator.bundle.deep.link",
                    false);
            mActionIsLogin = savedInstanceState.getBoolean("action_is_login", true);
            mEmail = savedInstanceState.getString("email", "");


        } else {
            Bundle args = getArguments();
            if (args != null) {
                mAccountLoginCaller = args.getInt("caller", 0);
                mPackageToDeliver = args.getBundle("package_to_deliver");
                mStoreId = args.getString("store_id");
                mAdId = args.getString("ad_id");
                isDeepLinking = args.getBoolean("fr.ixvator.bundle.deep.link", false);
                mActionIsLogin = args.getBoolean("action_is_login", true);
                mEmail = args.getString("email", "");

            } else {
                // No arguments at all: caller 0, and the other fields keep their declared
                // defaults.
                mAccountLoginCaller = 0;
            }
        }
        // Only caller 0 asks for the options menu, and onCreateOptionsMenu then clears it.
        setHasOptionsMenu(mAccountLoginCaller == 0);

        addresses = AccountUtils.getMailAddressesFromAccountManager(referenceService, AccountManager.get(getActivity()).getAccounts());
    }

    /**
     * Adds the close handler only in multi-pane mode, and only once: the null check keeps repeated
     * calls from toggleModeAccountView from replacing it.
     */
    private void addPopupTitleListenerIfNeeded() {
        if (isMultiPane() && mPopupTitle.getListener() == null) {
            mPopupTitle.setListener(new PopupTitleView.OnPopupTitleClickListener() {

                @Override
                public void onClickClose() {
                    // The fragment may already be detached when the popup is closed, so a null
                    // activity is ignored.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }

                @Override
                public void onClickProcess() {
                }
            });
        }
    }

    /**
     * @param title Page title.
     */
    private void handlePageTitle(String title) {
        // Multi-pane screens show the in-layout popup title for callers other than 0, 4 and 5.
        // Every other case goes to the toolbar: callers 1 to 3 get a back arrow, and any other
        // value gets none. Example: caller 2 on a single pane gives updateToolbar(4, title, true).
        if (isMultiPane() && mAccountLoginCaller != 0 && 4 != mAccountLoginCaller && 5 != mAccountLoginCaller) {
            mPopupTitle.setTitle(title);
            mPopupTitle.setVisibility(View.VISIBLE);
        } else {

            boolean drawableBack = false;
            switch (mAccountLoginCaller) {
                case 0:
                case 4:
                    drawableBack = false;
                    break;
                case 1:
                case 2:
                case 3:
                    drawableBack = true;
                    break;
            }

            updateToolbar(4, title, drawableBack);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without a parent, then bound right away: every @Bind field is null until
        // ButterKnife.bind runs.
        View view = inflater.inflate(R.layout.fragment_account_login, null);
        ButterKnife.bind(this, view);
        // A new view hierarchy needs new measurements, so the slide distance is cleared and the
        // animators will be rebuilt for these views.
        pxToTranslate = 0;

        final LBCCleanableAutoCompleteText layout = (LBCCleanableAutoCompleteText) view.findViewById(R.id.edit_text_email);
        ViewTreeObserver vto = layout.getViewTreeObserver();
        // Waits for the first layout pass, so prepareAnimations can read a real height. If the
        // fragment comes back in creation mode, it replays the slide so the fields line up with
        // the mode. It then removes itself, so it runs once.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(!mActionIsLogin){
                    startAnimations();
                }
                layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        mAccountActionClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                process();
            }
        };

        mAccountLoginPasswordForgottenClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tracks the forgotten-password popin, plus a publisher click for caller 5, then
                // hands the typed email to the activity's PasswordCheckListener when one is
                // attached.
                tealiumTagger.send(new TealiumLoad("compte::popin_mot_de_passe_oublie::saisie_email", "compte"));

                if(mAccountLoginCaller == 5){
                    TealiumPublisher tealiumPublisher = new TealiumPublisher("publisher_clic", "mes_annonces::mes_annonces_sauvegardees", "mot_de_passe_oublie");
                    tealiumTagger.send(tealiumPublisher);
                }
                if (mPasswordCheckListener != null) {
                    mPasswordCheckListener.onLostPassword(null, 3, null, mEditTextEmail.getText().toString());
                }
            }
        };

        // Same behaviour as the listener set by changeButtonAction; onResume installs this
        // instance over it.
        mChangeButtonActionClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mActionIsLogin){
                    startAnimations();
                } else {
                    reverseAnimations();
                }

                mActionIsLogin = !mActionIsLogin;

                // The pseudo field's parent holds the form fields, so errors shown in the old mode
                // are cleared, and the error map is then synced with what the view still shows.
                cleanErrorInView((View) mEditTextPseudo.getParent());
                cleanErrorsFromMapIfErrorsClearedFromView();

                toggleModeAccountView();
            }
        };

        // Hides the autocomplete drop-down while the email field shows an error, so the error
        // stays readable. It returns false so the touch still reaches the field.
        mEditTextEmailTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mEditTextEmail.getError() != null) {
                    mEditTextEmail.dismissDropDown();
                }
                return false;
            }
        };

        // In multi-pane mode with a caller set, the side shadows are hidden and the content gets
        // LinearLayout params with weight 3.
        if (multiPane && mAccountLoginCaller != 0) {
            if (mLeftShadow != null) {
                mLeftShadow.setVisibility(View.GONE);
            }
            if (mRightShadow != null) {
                mRightShadow.setVisibility(View.GONE);
            }

            LinearLayout.LayoutParams adInsertionLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            adInsertionLayoutParams.weight = 3;
            mAccountLoginContent.setLayoutParams(adInsertionLayoutParams);
        }

        addPopupTitleListenerIfNeeded();

        // Sets the button's initial label, then readUserInfo prefills the email before any mode
        // switch below reads it.
        mAccountAction.setText(getString(2131231046));
        readUserInfo();

        // Installs the toggle click handler and underlines the toggle text.
        changeButtonAction();
        mChangeButtonAction.setMovementMethod(LinkMovementMethod.getInstance());

        mLegalView.setText(getString(R.string.register_text_warranty), getString(R.string.register_text_warranty_2));

        // The CGU link covers the last characters of the text, from length-4 up to but not
        // including length-1. Example: a 20-character text links characters 16 to 18. This assumes
        // the text is at least four characters long.
        String textCgu = mCgu.getText().toString();
        int length = textCgu.length();
        int start = length-4;
        int end = length-1;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The URL is read from the configuration at click time, not when the view is
                // built.
                String urlCgu = referenceService.getConfiguration().getCguUrl();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlCgu));
                startActivity(browserIntent);
            }
        };
        mCgu.setText(createSpannableString(mCgu, textCgu, runnable, start, end, mCgu.getLinkTextColors().getDefaultColor()));
        mCgu.setMovementMethod(LinkMovementMethod.getInstance());


        // The whole professional-link text is clickable, from 0 to its length.
        String textProfessionalLink = mProfessionalLink.getText().toString();
        start = 0;
        end = textProfessionalLink.length();
        Runnable run = new Runnable() {
            @Override
            public void run() {

                if(mAccountLoginCaller == 5){
                    TealiumPublisher tealiumPublisher = new TealiumPublisher("publisher_clic", "mes_annonces::mes_annonces_sauvegardees", "creation_compte_pro");
                    tealiumTagger.send(tealiumPublisher);
                }

                String urlProfessionalLink = referenceService.getConfiguration().getProfessionalAccountLink();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlProfessionalLink));
                startActivity(browserIntent);
            }
        };
        // Unlike the CGU link, which keeps the view's own link colour, this link takes its colour
        // from a colour resource.
        mProfessionalLink.setText(createSpannableString(mProfessionalLink, textProfessionalLink, run, start, end, getResources().getColor(R.color.lbc_link_color)));
        mProfessionalLink.setMovementMethod(LinkMovementMethod.getInstance());

        // Callers other than 0 and 5 get a login-only form: the creation extras and the toggle are
        // hidden, and toggleModeAccountView is not called.
        if (mAccountLoginCaller != 0 && mAccountLoginCaller != 5) {
            mLegalView.setVisibility(View.GONE);
            mCgu.setVisibility(View.GONE);
            mProfessionalLink.setVisibility(View.GONE);
            mChangeButtonAction.setVisibility(View.GONE);
            mPartnerCheckbox.setVisibility(View.GONE);
            mEditTextPseudo.setVisibility(View.GONE);
            mTextViewForgottenPassword.setVisibility(View.VISIBLE);
        } else {
            toggleModeAccountView();
        }


        // When the feature is off, the toggle is hidden whatever the caller, so account creation
        // cannot be reached from this form.
        if (!referenceService.isFeatureSupported(SupportedFeature.CREATE_PART_ACCOUNT)) {
            mChangeButtonAction.setVisibility(View.GONE);
        }

        // Places the button below the partners checkbox when the partners feature is on, and below
        // another view when it is off.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mAccountAction.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, referenceService.isFeatureSupported(SupportedFeature.CREATE_PART_ACCOUNT_PARTNERS) ? R.id.partners_checkbox : 2131689993);
        mAccountAction.setLayoutParams(params);

        // A prefilled email opens the form in creation mode. The switch is posted so it runs after
        // the view is attached and measured. The flag is set to false rather than flipped, so the
        // result does not depend on the mode held before.
        if(!TextUtils.isEmpty(mEmail)) {
            mEditTextEmail.setText(mEmail);

            mEditTextEmail.post(new Runnable() {
                @Override
                public void run() {
                    mActionIsLogin = false;
                    startAnimations();
                    cleanErrorInView((View) mEditTextPseudo.getParent());
                    cleanErrorsFromMapIfErrorsClearedFromView();

                    toggleModeAccountView();
                }
            });
        }

        // On the first focus, while no suggestion adapter is set, the field is filled from the
        // device accounts if GET_ACCOUNTS is granted. Otherwise the permission is requested with
        // code 1, which onRequestPermissionsResult handles.
        mEditTextEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mEditTextEmail.getAdapter() == null && hasFocus) {
                    Context context = getContext();
                    if (PermissionUtils.hasPermission(context, Manifest.permission.GET_ACCOUNTS)) {
                        AccountUtils.fillEmailField(context, referenceService, mEditTextEmail);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.GET_ACCOUNTS}, 1);
                    }
                }
            }
        });

        // For caller 5, every view creation shows the dialog fragment and sends the impression
        // event.
        if(mAccountLoginCaller == 5){

            RenveLioLoginDialogFragment.newInstance().show(getFragmentManager(), RenveLioLoginDialogFragment.TAG);

            TealiumLoad tealiumLoad = new TealiumLoad("mes_annonces::mes_annonces_sauvegardees", "annonces_sauvegardees");
            tealiumLoad.add("event", "publisher_impression");
            tealiumLoad.add("campaign", "mes_annonces::mes_annonces_sauvegardees");
            tealiumTagger.send(tealiumLoad);
        }

        return view;
    }

    /**
     * Slides six views down by pxToTranslate, fades in the pseudo field, legal text and CGU, and
     * slides and fades the partner checkbox together.
     */
    private void startAnimations(){
        prepareAnimations();

        emailAnimation.start();
        passwordAnimation.start();
        buttonAnimation.start();
        professionalLinkAnimation.start();
        forgottenPasswordAnimation.start();
        changeButtonActionAnimation.start();

        partnerCheckBoxAnimation.start();
        pseudoAnimationFadeIn.start();
        legalViewAnimationFadeIn.start();
        cguAnimationFadeIn.start();
    }

    /**
     * Plays only the translations and the partner checkbox back. The fade-ins are not reversed:
     * the callers hide those views directly afterwards.
     */
    private void reverseAnimations(){
        emailAnimation.reverse();
        passwordAnimation.reverse();
        buttonAnimation.reverse();
        professionalLinkAnimation.reverse();
        forgottenPasswordAnimation.reverse();
        changeButtonActionAnimation.reverse();

        partnerCheckBoxAnimation.reverse();
    }

    private void prepareAnimations(){
        if(pxToTranslate == 0){
            DisplayMetrics display = new DisplayMetrics();
            ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(display);
            // Slide distance is the email field's top margin plus its height. Example: a 16 px
            // margin and a 48 px height give 64 px. If both are 0, the block runs again on the
            // next call.
            pxToTranslate = ((RelativeLayout.LayoutParams) mEditTextEmail.getLayoutParams()).topMargin + mEditTextEmail.getHeight();

            emailAnimation = getAnimatorForYTranslate(mEditTextEmail, pxToTranslate);
            passwordAnimation = getAnimatorForYTranslate(mEditTextPassword, pxToTranslate);
            buttonAnimation = getAnimatorForYTranslate(mAccountAction, pxToTranslate);
            professionalLinkAnimation = getAnimatorForYTranslate(mProfessionalLink, pxToTranslate);
            forgottenPasswordAnimation = getAnimatorForYTranslate(mTextViewForgottenPassword, pxToTranslate);
            changeButtonActionAnimation = getAnimatorForYTranslate(mChangeButtonAction, pxToTranslate);
            pseudoAnimationFadeIn = getAnimatorForAlpha(mEditTextPseudo);
            legalViewAnimationFadeIn = getAnimatorForAlpha(mLegalView);
            cguAnimationFadeIn = getAnimatorForAlpha(mCgu);

            // A single-value TRANSLATION_Y animates from the view's current offset to
            // pxToTranslate, while ALPHA goes from 0 to 1. Both run in one animator.
            PropertyValuesHolder propertyHolderTranslateY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, pxToTranslate);
            PropertyValuesHolder propertyHolderAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f);

            partnerCheckBoxAnimation = ObjectAnimator.ofPropertyValuesHolder(mPartnerCheckbox, propertyHolderTranslateY, propertyHolderAlpha);
            partnerCheckBoxAnimation.setDuration(100);
        }
    }

    /**
     * Wraps AnimationUtils so every translation shares animationDuration.
     */
    private ObjectAnimator getAnimatorForYTranslate(View view, int pxToTranslate){
        return AnimationUtils.getAnimatorForYTranslate(view, pxToTranslate, animationDuration);
    }

    private ObjectAnimator getAnimatorForAlpha(View view){
        return AnimationUtils.getAnimatorForAlpha(view, animationDuration);
    }

    /**
     * Replaces the toggle's click listener on every call. toggleModeAccountView calls it on each
     * switch, and onResume swaps in mChangeButtonActionClickListener.
     */
    private void changeButtonAction(){
        mChangeButtonAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mActionIsLogin){
                    startAnimations();
                } else {
                    reverseAnimations();
                }

                mActionIsLogin = !mActionIsLogin;

                cleanErrorInView((View) mEditTextPseudo.getParent());
                cleanErrorsFromMapIfErrorsClearedFromView();

                toggleModeAccountView();

            }
        });
        // ORing the flag keeps the paint flags already set while adding the underline.
        mChangeButtonAction.setPaintFlags(mChangeButtonAction.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }


    /**
     * Crée un SpannableString avec un lien cliquable.
     * @param  text Le texte.
     * @param  runnable Le runnable.
     * @param  end Index de fin du lien cliquable.
     * @return Le SpannableString avec le lien cliquable.
     */
    private SpannableStringBuilder createSpannableString(final TextView view, final String text, final Runnable runnable, int start, int end, final int colorValue){

        // The span runs from start (inclusive) to end (exclusive). A click posts the runnable to
        // the given view's queue instead of running it inside the touch handling. updateDrawState
        // forces the given colour and an underline.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                view.post(runnable);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(colorValue);
                ds.setUnderlineText(true);
            }
        };
        spannableString.setSpan(clickSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Reads mActionIsLogin after the caller has set it, and shows the matching fields. The two
     * string ids swap roles: one mode's button label is the other mode's toggle label.
     */
    private void toggleModeAccountView() {
        String text;
        int idResAccountAction;
        if (mActionIsLogin) {
            idResAccountAction = 2131231057;
            text = getString(2131231056);
            changeButtonAction();
            mLegalView.setVisibility(View.GONE);
            mCgu.setVisibility(View.GONE);
            mProfessionalLink.setVisibility(View.GONE);
            mTextViewForgottenPassword.setVisibility(View.VISIBLE);
            // Moves focus to the email field before the pseudo field is hidden, so focus is not
            // left on a hidden view.
            if (mEditTextPseudo.hasFocus()) {
                mEditTextEmail.requestFocus();
            }
            mEditTextPseudo.setVisibility(View.GONE);
            mPartnerCheckbox.setVisibility(View.GONE);

            // A login-mode screen sends the login popin view; the creation branch sends its own
            // Tealium and Xiti screens.
            tealiumTagger.send(new TealiumLoad("compte::popin_connexion", "compte"));

        } else {
            idResAccountAction = 2131231056;
            text = getString(2131231057);
            changeButtonAction();
            mLegalView.setVisibility(View.VISIBLE);
            mCgu.setVisibility(View.VISIBLE);
            mTextViewForgottenPassword.setVisibility(View.GONE);
            mProfessionalLink.setVisibility(View.VISIBLE);
            if (referenceService.isFeatureSupported(SupportedFeature.CREATE_PART_ACCOUNT_PARTNERS)) {
                mPartnerCheckbox.setVisibility(View.VISIBLE);
            }
            mEditTextPseudo.setVisibility(View.VISIBLE);


            tealiumTagger.send(new TealiumLoad(TealiumUtils.getFormattedAccountEventName("::creation_de_compte::formulaire", 1), "compte"));

            mXitiTrackerBuilder.setPageAndChapters("création", "compte").build().sendScreen();
            // Prefills the first device address only when the email is empty. The drop-down is
            // dismissed because setting text on an autocomplete field can open its suggestion
            // list.
            if ((mEditTextEmail.getText() == null || mEditTextEmail.getText().toString().isEmpty()) && !CollectionUtils.isEmpty(addresses) ) {
                mEditTextEmail.setText(new ArrayList<String>(addresses).get(0));
                mEditTextEmail.dismissDropDown();
            }

            if(mAccountLoginCaller == 5){
                TealiumPublisher tealiumPublisher = new TealiumPublisher("publisher_clic", "mes_annonces::mes_annonces_sauvegardees", "creation_compte_part");
                tealiumTagger.send(tealiumPublisher);
            }
        }

        // The page title uses the same string id as the action button.
        handlePageTitle(getString(idResAccountAction));
        addPopupTitleListenerIfNeeded();

        mChangeButtonAction.setText(text);
        mAccountAction.setText(idResAccountAction);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title is picked from the current mode with the same pair of ids as
        // toggleModeAccountView, so a resumed fragment keeps a matching title.
        handlePageTitle(getString(mActionIsLogin ? 2131231057 : 2131231056));
        mXitiTrackerBuilder.setPageAndChapters("accueil", "compte").build().sendScreen();

        setInternalListeners();
        setExternalListeners();
    }

    /**
     * Also replaces the toggle listener that changeButtonAction set. The userService registrations
     * are what let the result callbacks reach this fragment.
     */
    private void setInternalListeners() {
        mAccountAction.setOnClickListener(mAccountActionClickListener);
        mTextViewForgottenPassword.setOnClickListener(mAccountLoginPasswordForgottenClickListener);
        mChangeButtonAction.setOnClickListener(mChangeButtonActionClickListener);
        mEditTextEmail.setOnTouchListener(mEditTextEmailTouchListener);

        userService.registerListener(UserService.AccountCreationListener.class, this);
        userService.registerListener(UserService.LoginListener.class, this);
    }

    /**
     * Each activity-side listener is set only when the activity implements that interface.
     * Otherwise it stays null, and every use checks for null.
     */
    private void setExternalListeners() {
        Context context = getActivity();

        if (context instanceof UserService.LoginListener) {
            mLoginListener = (UserService.LoginListener) context;
        }
        if (context instanceof PasswordCheckListener) {
            mPasswordCheckListener = (PasswordCheckListener) context;
        }
        if (context instanceof LoginPageListener) {
            mLoginPageListener = (LoginPageListener) context;
        }
        if (context instanceof CreateAccountListener) {
            mCreateAccountListener = (CreateAccountListener) context;
        }
    }

    @Override
    public void onPause() {
        // outState is a field of the base class. It is created on demand and filled before the
        // pause, so the current mode and values are kept even without a system save.
        if (outState == null) {
            outState = new Bundle();
        }
        saveInstanceState(outState);
        super.onPause();

        resetInternalListeners();
        resetExternalListeners();
    }

    private void resetInternalListeners() {
        mAccountAction.setOnClickListener(null);
        mTextViewForgottenPassword.setOnClickListener(null);
        mChangeButtonAction.setOnClickListener(null);
        mEditTextEmail.setOnTouchListener(null);

        // Unregistration is by listener class, matching the two registrations in
        // setInternalListeners.
        userService.unregisterListener(UserService.AccountCreationListener.class);
        userService.unregisterListener(UserService.LoginListener.class);
    }

    private void resetExternalListeners() {
        mLoginListener = null;
        mPasswordCheckListener = null;
        mLoginPageListener = null;
        mCreateAccountListener = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        saveInstanceState(outState);
    }

    /**
     * Writes the same keys that onCreate reads. The package goes in as a parcelable and is read
     * back with getBundle.
     */
    private void saveInstanceState(Bundle state) {
        state.putInt("caller", mAccountLoginCaller);
        state.putString("ad_id", mAdId);
        state.putString("store_id", mStoreId);
        state.putParcelable("package_to_deliver", mPackageToDeliver);
        state.putBoolean("fr.ixvator.bundle.deep.link", isDeepLinking);
        state.putBoolean("action_is_login", mActionIsLogin);
        state.putString("email", mEmail);
    }

    @Override
    public void onLogIn(User user) {
        // Ends the loading state first, then sends tracking, forwards the user to the activity and
        // stores the email and password preferences before the redirect.
        onSuccess();

        if(mAccountLoginCaller == 5){
            TealiumPublisher tealiumPublisher = new TealiumPublisher("publisher_clic", "mes_annonces::mes_annonces_sauvegardees", "identification");
            tealiumTagger.send(tealiumPublisher);
        }

        if (mLoginListener != null) {
            mLoginListener.onLogIn(user);
        }
        saveUser(user);

        if (mLoginPageListener != null) {
            // Keeps the caller for callers 5 and 0, or when the user's store id equals mStoreId
            // ignoring case; otherwise it sends 0. Example: caller 2 with mStoreId "abc" gives 2
            // for a user store "ABC" and 0 for "xyz".
            int caller = mAccountLoginCaller == 5 ||
                    mAccountLoginCaller == 0 ||
                    user.getStoreId().equalsIgnoreCase(mStoreId)?
                    mAccountLoginCaller : 0;

            mLoginPageListener.onDismissLoginAndRedirect(caller, mAdId, mPackageToDeliver);
        }
    }

    @Override
    public void onLogOut() {

    }

    @Override
    protected void process() {
        // Creation mode skips client-side validation, and login mode needs both fields filled.
        if (!mActionIsLogin || isLoginFormValid()) {

            super.process();

            // Values are trimmed, and empty ones are sent as null, e.g. a password of spaces
            // becomes null.
            String email = mEditTextEmail.getText().toString().trim();
            String password = mEditTextPassword.getText().toString().trim();

            User user = new User();
            Account account = user.getAccount();
            account.setAccountType(1);
            user.setEmail(TextUtils.isEmpty(email) ? null : email);
            account.setPassword(TextUtils.isEmpty(password) ? null : password);

            if (mActionIsLogin) {
                userService.logIn(user);
            } else {
                String pseudo = mEditTextPseudo.getText().toString().trim();
                user.setPseudo(TextUtils.isEmpty(pseudo) ? null : pseudo);
                boolean isPartnersSupported = referenceService.isFeatureSupported(SupportedFeature.CREATE_PART_ACCOUNT_PARTNERS);
                // The checkbox only counts when the partners feature is on; otherwise false is
                // sent.
                account.setPartnersChecked(isPartnersSupported ? mPartnerCheckbox.isChecked() : false);
                userService.createAccount(user);
            }
            // Kept so a later account_inactive error can offer to resend the confirmation for this
            // user.
            mUser = user;
        }
    }

    @Override
    public void onError(ErrorType errorType, String string, Map<String, String> errorsMap) {
        // A server-refuse error is dropped entirely, including the base class handling.
        if (!errorType.equals(ErrorType.ERROR_SERVER_REFUSE)) {
            if (!MapUtils.isEmpty(errorsMap)) {
                // An inactive account shows the confirmation dialog. A missing account hands the
                // typed email to the activity so it can offer account creation. The base handling
                // runs after either case.
                if (errorsMap.containsKey("account_inactive")) {
                    displayConfirmationDialog(mUser);
                } else if (errorsMap.containsKey("no_account") && mCreateAccountListener != null) {
                    mCreateAccountListener.onDialogCreateAccount(mEditTextEmail.getText().toString());
                }
            }
            super.onError(errorType, string, errorsMap);

        }
    }

    /**
     * Affiche l'e-mail de l'utilisateur s'il est connecté, sinon il contrôle dans le cache si un email a été entré lors de la création d'une annonce
     */
    @Override
    protected void readUserInfo() {
        // A signed-in user's email wins. Otherwise the first non-empty of three stored preferences
        // is used, in order: private account mail, ad insertion email, contact mail.
        User user = userService.getCurrentUser();
        if (user != null) {
            mEditTextEmail.setText(user.getEmail());
        } else {
            String email = referenceService.readPreference("private_account_mail");
            if (TextUtils.isEmpty(email)) {
                email = referenceService.readPreference("ad_insertion_email");
            }
            if (TextUtils.isEmpty(email)) {
                email = referenceService.readPreference("contact_user_mail_id");
            }
            mEditTextEmail.setText(email);
        }
    }

    /**
     * Stores the email and password used at login under the private account preferences, which
     * readUserInfo reads first on the next visit.
     */
    private void saveUser(User user) {
        referenceService.storePreference("private_account_mail", user.getEmail());
        referenceService.storePreference("private_account_password", user.getAccount().getPassword());
    }

    private boolean isLoginFormValid() {
        // Clears the previous errors before checking, so messages from an earlier submit do not
        // remain.
        if(errorsMap!=null) {
            errorsMap.clear();
        }
        boolean isValid = true;

        if(!mActionIsLogin){
            return isValid;
        }

        // Both fields are checked before returning, so an empty email and an empty password show
        // their errors together. Example: empty email and password "x" mark only the email field
        // and return false.
        String emailError = getEmailErrorId(mEditTextEmail.getText().toString().trim());
        if (emailError != null && emailError.equalsIgnoreCase("")) {
            isValid = false;
        } else if (emailError != null) {
            mEditTextEmail.setError(referenceService.getErrorMessageById(emailError));
            isValid = false;
        }

        String passwordError = getPasswordErrorId(mEditTextPassword.getText().toString().trim());
        if (passwordError != null && passwordError.equalsIgnoreCase("")) {
            isValid = false;
        } else if (passwordError != null) {
            mEditTextPassword.setError(referenceService.getErrorMessageById(passwordError));
            isValid = false;
        }
        return isValid;
    }

    /**
     * Only checks for emptiness; the caller trims, so whitespace-only input counts as missing.
     */
    private String getEmailErrorId(String email) {
        if (email.equalsIgnoreCase("")) {
            return "ERROR_EMAIL_MISSING";
        } else {
            return null;
        }
    }

    private String getPasswordErrorId(String password) {
        if (password.equalsIgnoreCase("")) {
            return "ERROR_PASSWORD_MISSING";
        } else {
            return null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears whatever the superclass or activity added, so this screen shows no menu items.
        menu.clear();
    }

    /**
     * Returns the form to login mode by setting the views directly instead of calling
     * toggleModeAccountView. It then flips the flag and asks the user to confirm the email.
     */
    @Override
    public void onAccountCreated(User user) {
        onSuccess();

        dismissErrors();

        reverseAnimations();
        mLegalView.setVisibility(View.GONE);
        mCgu.setVisibility(View.GONE);
        mProfessionalLink.setVisibility(View.GONE);
        mTextViewForgottenPassword.setVisibility(View.VISIBLE);
        mPartnerCheckbox.setVisibility(View.GONE);
        mEditTextPseudo.setVisibility(View.GONE);

        mAccountAction.setText(getString(2131231057));

        changeButtonAction();

        mActionIsLogin = true;

        displayConfirmationDialog(user);

        tealiumTagger.send(new TealiumLoad(TealiumUtils.getFormattedAccountEventName("::creation_de_compte::confirmation", 1), "compte"));

        if(mAccountLoginCaller == 5){
            TealiumLoad tealiumLoad = new TealiumLoad("compte_part::creation_de_compte::confirmation", "annonces_sauvegardees");
            tealiumLoad.add("event", "publisher_impression");
            tealiumLoad.add("campaign", "mes_annonces::mes_annonces_sauvegardees");
            tealiumTagger.send(tealiumLoad);
        }
    }

    private void dismissErrors() {
        mEditTextEmail.setError(null);
        mEditTextPassword.setError(null);
        mEditTextPseudo.setError(null);
    }

    /**
     * Builds the dialog on each call. The resend button shows progress and calls userService,
     * whose answer arrives in onConfirmationMailSend, which opens the dialog again. The close
     * button has no listener, so it only dismisses.
     */
    private void displayConfirmationDialog(final User user) {

        Context context = getActivity();
        Resources resources = getResources();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(getString(R.string.dialog_title_nav_confirmation_account));
        TextView details = new TextView(context);
        details.setText(getString(R.string.popup_confirm_email));
        details.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textSizePopup));

        int padding = (int) resources.getDimension(R.dimen.paddingStandard);
        details.setPadding(padding, padding, padding, padding);
        builder.setView(details);

        builder.setNegativeButton(getString(R.string.action_resend_confirm_mail), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                progressDialog.show();
                isLoading = true;
                userService.resendConfirmationMail(user);

            }
        }).setPositiveButton(getString(R.string.action_close), null);

        AlertDialog alert = builder.create();
        alert.show();

        mXitiTrackerBuilder.setPageAndChapters("confirmation", "compte").build().sendScreen();
    }

    @Override
    public void onConfirmationMailSend(User user) {
        onSuccess();
        displayConfirmationDialog(user);
    }

    /**
     * Writes the caller and tag into the given bundle itself, or into a new one when it is null.
     * Other keys such as store_id, ad_id or email must already be in the bundle.
     */
    public static AccountLoginFragment newInstance(Bundle bundle, String tag, int phase) {

        AccountLoginFragment fragment = new AccountLoginFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }

        bundle.putInt("caller", phase);
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty permission array means the request was interrupted, so nothing is done.
        if (permissions.length == 0) {
            return;
        }
        // Only one permission is requested (code 1 from the email focus listener), so only the
        // first result is read.
        boolean isGrant = grantResults[0] == PackageManager.PERMISSION_GRANTED;

        if (isGrant) {
            switch (requestCode) {
                case 1: {
                    AccountUtils.fillEmailField(getContext(), referenceService, mEditTextEmail);
                    break;
                }
            }
        }
    }
}
