/*
 * Custom LinearLayout that renders the bottom bar and forwards its taps to a BottomBarPresenter,
 * which calls back the enable and disable methods here to restyle the slots. Callers pick a mode
 * with setupForConsultation or setupForSelfUserAd, then report saved state and set a
 * BottomBarListener; each tap goes from view to presenter to listener. Slots are shown active at
 * full alpha or dimmed at 0.3 while still clickable, and the second, third, fifth and
 * direct-payment slots can also be removed with GONE. mIsCalendarEnabled is the only mode state
 * kept here, so the calendar's active look survives a later own-ad setup.
 */
package fr.ixvator.feature.adview.ui.views.bottombar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixvator.R;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.feature.adview.injection.AdViewProvider;
import fr.ixvator.feature.adview.ui.injection.BottomBarProvider;
import fr.ixvator.feature.contact.adreplybutton.ZalroRenButtonResourceProvider;

import javax.inject.Inject;

public class BottomBarView extends LinearLayout implements BottomBarContract.View {

    /**
     * Set once in init and never replaced; every click and mode change goes through it.
     */
    private BottomBarContract.Presenter mPresenter;

    /**
     * Read by enableZalroRen to pick the second slot's icon and label for an ad.
     */
    @Inject
    ZalroRenButtonResourceProvider mZalroRenButtonResourceProvider;

    @BindView(R.id.first_icon)
    ImageView mFirstIcon;
    @BindView(R.id.first_text)
    TextView mFirstText;
    @BindView(R.id.second_layout)
    LinearLayout mSecondContainer;
    @BindView(R.id.second_icon)
    ImageView mSecondIcon;
    @BindView(R.id.second_text)
    TextView mSecondText;
    @BindView(R.id.third_layout)
    LinearLayout mThirdContainer;
    @BindView(R.id.third_icon)
    ImageView mThirdIcon;
    @BindView(R.id.third_text)
    TextView mThirdText;
    @BindView(R.id.fourth_icon)
    ImageView mFourthIcon;
    @BindView(R.id.fourth_text)
    TextView mFourthText;
    @BindView(R.id.fifth_icon)
    ImageView mFifthIcon;
    @BindView(R.id.fifth_text)
    TextView mFifthText;
    @BindView(R.id.fifth_layout)
    LinearLayout mFifthContainer;
    @BindView(R.id.direct_payment_layout)
    LinearLayout mDirectPaymentContainer;
    @BindView(R.id.bottom_bar_root)
    LinearLayout mRoot;

    /**
     * Set by enableCalendar and cleared by disableCalendar and hideCalendar, so setupForSelfUserAd
     * knows whether to re-activate the calendar.
     */
    private boolean mIsCalendarEnabled;

    public BottomBarView(@NonNull Context context) {
        super(context);
        init();
    }

    public BottomBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Order matters: the layout must be inflated into this view before ButterKnife.bind can find
     * the child ids, and the presenter is built only after binding and has its dependencies
     * resolved before it is stored, so its permission repository is set before any click or setup
     * reaches it.
     */
    private void init() {
        BottomBarProvider.INSTANCE.resolveDependencies(this);
        inflate(getContext(), R.layout.layout_bottom_bar, this);
        ButterKnife.bind(this);
        BottomBarPresenter presenter = new BottomBarPresenter(this);
        AdViewProvider.INSTANCE.resolveDependencies(presenter);
        mPresenter = presenter;
    }

    @OnClick(R.id.first_layout)
    void onFirstClicked() {
        mPresenter.onFirstButtonClick();
    }

    @OnClick(R.id.second_layout)
    void onSecondClicked() {
        mPresenter.onSecondButtonClick();
    }

    @OnClick(R.id.third_layout)
    void onThirdClicked() {
        mPresenter.onThirdButtonClick();
    }

    @OnClick(R.id.fourth_layout)
    void onFourthClicked() {
        mPresenter.onFourthButtonClick();
    }

    @OnClick(R.id.fifth_layout)
    void onFifthClicked() {
        mPresenter.onFifthButtonClick();
    }

    @OnClick(R.id.direct_payment_layout)
    void onDirectPaymentClicked() {
        mPresenter.onDirectPaymentClick();
    }

    /**
     * The presenter receives isPhoneAvailable in its isContact slot, switches to consultation mode
     * and fills the second slot from the ad. The buyer-offer and direct-payment calls below repeat
     * what the presenter already did and leave the same state. Example: isPhoneContactEnabled
     * false and isAdSaved true give a dimmed phone slot and a full-heart save slot.
     */
    public void setupForConsultation(Ad ad, boolean isUrlRedirect, boolean isPhoneContactEnabled, boolean isPhoneAvailable, boolean isAdSaved, boolean isBuyerOfferEnabled, boolean isDirectPaymentEnabled) {
        mPresenter.setupForConsultation(ad, isUrlRedirect, isPhoneAvailable, isBuyerOfferEnabled, isDirectPaymentEnabled);
        if (isPhoneContactEnabled) {
            enablePhoneContact();
        } else {
            disablePhoneContact();
        }

        if (isAdSaved) {
            enableAdSaved();
        } else {
            enableAdNotSaved();
        }

        if (isBuyerOfferEnabled) {
            enableBuyerOffer();
        } else {
            disableBuyerOffer();
        }

        if (isDirectPaymentEnabled) {
            enableDirectPayment();
        } else {
            disableDirectPayment();
        }
    }

    /**
     * Removes the second slot from the layout; nothing in this class makes it visible again.
     */
    public void hideOptions() {
        if (mSecondContainer.getVisibility() == VISIBLE) {
            mSecondContainer.setVisibility(GONE);
        }
    }

    /**
     * The presenter first resets the first, second and fourth slots for the owner's ad; the
     * calendar is re-activated only if enableCalendar ran earlier with no disable or hide after
     * it.
     */
    public void setupForSelfUserAd() {
        mPresenter.onSetupForSelfUserAd();

        if (mIsCalendarEnabled) {
            enableCalendar();
        }
    }

    @Override
    public void enablePhoneContact() {
        activeFirstContainer();
        mFirstText.setText(R.string.ad_view_bottom_bar_contact);
        mFirstIcon.setImageDrawable(loadDrawable(R.drawable.ic_phone_white_24dp));
    }

    /**
     * Keeps the same label and icon as the enabled state and only dims them; the slot still
     * reports clicks, and the presenter decides whether they do anything.
     */
    @Override
    public void disablePhoneContact() {
        inactiveFirstContainer();
        mFirstText.setText(R.string.ad_view_bottom_bar_contact);
        mFirstIcon.setImageDrawable(loadDrawable(R.drawable.ic_phone_white_24dp));
    }

    /**
     * AppCompatResources loads vector drawables on older API levels as well.
     */
    private Drawable loadDrawable(@DrawableRes int drawable) {
        return AppCompatResources.getDrawable(getContext(), drawable);
    }

    /**
     * Both saved states light up the fourth slot and differ only in the heart icon: full for
     * saved, empty for not saved.
     */
    @Override
    public void enableAdSaved() {
        activeFourthContainer();
        mFourthText.setText(R.string.ad_view_bottom_bar_save);
        mFourthIcon.setImageDrawable(loadDrawable(R.drawable.ic_heart_full_24dp_white));
    }

    @Override
    public void enableAdNotSaved() {
        activeFourthContainer();
        mFourthText.setText(R.string.ad_view_bottom_bar_save);
        mFourthIcon.setImageDrawable(loadDrawable(R.drawable.ic_heart_empty_24dp_white));
    }

    /**
     * Both resource ids are chosen per ad by the provider; the second slot's alpha and visibility
     * are left as they are.
     */
    @Override
    public void enableZalroRen(Ad ad) {
        int icon = mZalroRenButtonResourceProvider.getZalroRenIconResId(ad);
        int text = mZalroRenButtonResourceProvider.getZalroRenStringResId(ad);

        mSecondIcon.setImageDrawable(loadDrawable(icon));
        mSecondText.setText(text);
    }


    @Override
    public void enableEdit() {
        activeFirstContainer();
        mFirstIcon.setImageDrawable(loadDrawable(R.drawable.ic_edit_white_24dp));
        mFirstText.setText(R.string.ad_view_bottom_bar_edit);
    }

    @Override
    public void disableEdit() {
        inactiveFirstContainer();
        mFirstIcon.setImageDrawable(loadDrawable(R.drawable.ic_edit_white_24dp));
        mFirstText.setText(R.string.ad_view_bottom_bar_edit);
    }


    /**
     * Replaces the second slot's content with options; visibility is untouched, so a slot removed
     * by hideOptions stays removed.
     */
    @Override
    public void enableOption() {
        mSecondIcon.setImageDrawable(loadDrawable(R.drawable.ic_options_white_24dp));
        mSecondText.setText(R.string.ad_view_bottom_bar_options);
    }

    @Override
    public void enableDelete() {
        activeFourthContainer();
        mFourthIcon.setImageDrawable(loadDrawable(R.drawable.ic_delete_white_24dp));
        mFourthText.setText(R.string.ad_view_bottom_bar_delete);
    }

    @Override
    public void disableDelete() {
        inactiveFourthContainer();
        mFourthIcon.setImageDrawable(loadDrawable(R.drawable.ic_delete_white_24dp));
        mFourthText.setText(R.string.ad_view_bottom_bar_delete);
    }

    /**
     * Dimmed but still shown: the slot is made visible again even if hideCalendar removed it
     * earlier.
     */
    @Override
    public void disableCalendar() {
        inactiveThirdContainer();
        mIsCalendarEnabled = false;
        if (mThirdContainer.getVisibility() != VISIBLE) {
            mThirdContainer.setVisibility(VISIBLE);
        }
    }

    @Override
    public void enableCalendar() {
        activeThirdContainer();
        mIsCalendarEnabled = true;
        if (mThirdContainer.getVisibility() != VISIBLE) {
            mThirdContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Unlike disableCalendar, this takes the slot out of the layout, and clearing the flag keeps
     * setupForSelfUserAd from re-activating it.
     */
    @Override
    public void hideCalendar() {
        mIsCalendarEnabled = false;
        if (mThirdContainer.getVisibility() == VISIBLE) {
            mThirdContainer.setVisibility(GONE);
        }
    }

    /**
     * Shows and activates the buyer-offer slot; the disabled state removes it with GONE rather
     * than only dimming it.
     */
    @Override
    public void enableBuyerOffer() {
        activeFifthContainer();
        if (mFifthContainer.getVisibility() != VISIBLE) {
            mFifthContainer.setVisibility(VISIBLE);
        }
        mFifthText.setText(R.string.ad_view_bottom_bar_buyer_offer);
    }

    @Override
    public void disableBuyerOffer() {
        inactiveFifthContainer();
        if (mFifthContainer.getVisibility() == VISIBLE) {
            mFifthContainer.setVisibility(GONE);
        }
    }

    /**
     * Only visibility changes; a click on this slot reaches the listener whatever the mode.
     */
    @Override
    public void enableDirectPayment() {
        mDirectPaymentContainer.setVisibility(VISIBLE);
    }

    @Override
    public void disableDirectPayment() {
        mDirectPaymentContainer.setVisibility(GONE);
    }

    /**
     * Routed through the presenter so the heart icon changes only in consultation mode.
     */
    public void onAdNotSaved() {
        mPresenter.onSetAdNotSaved();
    }

    public void onAdSaved() {
        mPresenter.onSetAdSaved();
    }

    /**
     * The listener is held by the presenter; null stops clicks from reaching anything.
     */
    public void setListener(@Nullable BottomBarListener listener) {
        mPresenter.onSetListener(listener);
    }

    private void activeFirstContainer() {
        mFirstIcon.setAlpha(1.f);
        mFirstText.setAlpha(1.f);
    }

    /**
     * 0.3 alpha marks an inactive slot and 1 an active one; every slot uses the same pair.
     */
    private void inactiveFirstContainer() {
        mFirstIcon.setAlpha(0.3f);
        mFirstText.setAlpha(0.3f);
    }

    private void activeFourthContainer() {
        mFourthIcon.setAlpha(1.f);
        mFourthText.setAlpha(1.f);
    }

    private void inactiveFourthContainer() {
        mFourthIcon.setAlpha(0.3f);
        mFourthText.setAlpha(0.3f);
    }

    private void activeThirdContainer() {
        mThirdIcon.setAlpha(1.f);
        mThirdText.setAlpha(1.f);
    }

    private void inactiveThirdContainer() {
        mThirdIcon.setAlpha(0.3f);
        mThirdText.setAlpha(0.3f);
    }

    private void activeFifthContainer() {
        mFifthIcon.setAlpha(1.f);
        mFifthText.setAlpha(1.f);
    }

    private void inactiveFifthContainer() {
        mFifthIcon.setAlpha(0.3f);
        mFifthText.setAlpha(0.3f);
    }
}
