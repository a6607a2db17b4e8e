/*
 * Decides what the ad screen's bottom bar shows and what each of its buttons does, in one of two
 * modes: viewing someone else's ad (consultation) or managing the user's own ad. The view calls
 * one of the two setup methods, which set mIsConsultation and push enable or disable calls back to
 * the view. Later the view forwards each button click here, and the presenter picks a listener
 * callback from the mode, the URL-redirect flag and the permission repository.
 * mPermissionRepository must be injected before onSetupForSelfUserAd or any click outside
 * consultation mode, and clicks do nothing until a listener is set.
 */
package fr.ixvator.feature.adview.ui.views.bottombar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.repositories.permissions.PermissionRepository;

import javax.inject.Inject;

public class BottomBarPresenter implements BottomBarContract.Presenter {

    @NonNull
    private final BottomBarContract.View mView;
    /**
     * False until setupForConsultation runs, so a fresh presenter handles clicks as in own-ad mode
     * and ignores saved-state updates.
     */
    private boolean mIsConsultation;
    /**
     * Package-private so the members injector can assign it; it stays null until that happens.
     */
    @Inject
    PermissionRepository mPermissionRepository;

    @Nullable
    private BottomBarListener mListener;

    private boolean mIsURLRedirect;

    BottomBarPresenter(@NonNull BottomBarContract.View view) {
        mView = view;
    }

    @Override
    public void setupForConsultation(Ad ad, boolean isUrlRedirect, boolean isContact, boolean isBuyerOfferEnabled, boolean isDirectPaymentEnabled) {
        // Recorded so the saved-state methods and the first, second and fourth clicks switch to
        // their consultation behaviour.
        mIsConsultation = true;
        mIsURLRedirect = isUrlRedirect;
        if (isBuyerOfferEnabled) {
            mView.enableBuyerOffer();
        } else {
            mView.disableBuyerOffer();
        }

        if (isDirectPaymentEnabled) {
            mView.enableDirectPayment();
        } else {
            mView.disableDirectPayment();
        }
        mView.enableZalroRen(ad);
    }

    @Override
    public void onSetupForSelfUserAd() {
        mIsConsultation = false;

        // Without update permission the edit button is still shown but dimmed, and
        // onFirstButtonClick then does nothing.
        if (mPermissionRepository.hasUpdateAdsPermission()) {
            mView.enableEdit();
        } else {
            mView.disableEdit();
        }

        mView.enableOption();

        if (mPermissionRepository.hasDeleteAdsPermission()) {
            mView.enableDelete();
        } else {
            mView.disableDelete();
        }
    }

    @Override
    public void onSetAdNotSaved() {
        // Ignored in own-ad mode because the fourth slot shows delete there, and a heart icon
        // would overwrite it.
        if (mIsConsultation) {
            mView.enableAdNotSaved();
        }
    }

    @Override
    public void onSetAdSaved() {
        if (mIsConsultation) {
            mView.enableAdSaved();
        }
    }

    @Override
    public void onFirstButtonClick() {
        if (mListener != null) {
            if (mIsConsultation) {
                mListener.onCallClicked();
            } else if (mPermissionRepository.hasUpdateAdsPermission()) {
                mListener.onModifyClicked();
            }
        }
    }

    @Override
    public void onSecondButtonClick() {
        if (mListener != null) {
            if (mIsConsultation) {
                // A URL-redirect ad opens its link instead of starting a message; the flag only
                // matters in consultation mode.
                if (mIsURLRedirect) {
                    mListener.onUrlClicked();
                } else {
                    mListener.onSendMessageClicked();
                }
            } else {
                mListener.onOptionsClicked();
            }
        }
    }

    @Override
    public void onThirdButtonClick() {
        if (mListener != null) {
            mListener.onCalendarClicked();
        }
    }

    @Override
    public void onFourthButtonClick() {
        if (mListener != null) {
            if (mIsConsultation) {
                mListener.onSaveClicked();
            } else if (mPermissionRepository.hasDeleteAdsPermission()) {
                mListener.onDeleteClicked();
            }
        }
    }

    @Override
    public void onFifthButtonClick() {
        if (mListener != null) {
            mListener.onBuyerOfferClicked();
        }
    }

    @Override
    public void onDirectPaymentClick() {
        if (mListener != null) {
            mListener.onDirectPaymentClicked();
        }
    }

    @Override
    public void onSetListener(@Nullable BottomBarListener listener) {
        // Passing null turns every click into a no-op.
        mListener = listener;
    }
}
