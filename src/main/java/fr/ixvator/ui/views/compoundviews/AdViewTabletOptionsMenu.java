/*
 * A tablet bar of three image buttons for an ad (favourite, share, overflow) whose behaviour is
 * chosen once at construction from three flags: not logged in, logged in viewing another user's
 * ad, or logged in viewing one's own ad. Button clicks and overflow popup selections are forwarded
 * to an optional TabletOptionsMenuListener, and each call checks first that one is set. The
 * favourite button keeps its own saved state and star icon in step. The listener is dropped on
 * detach, so it has to be set again after the view is reattached.
 */
package fr.ixvator.ui.views.compoundviews;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.R;

/**
 * Menu with options for the user on the tablet
 */
public class AdViewTabletOptionsMenu extends RelativeLayout implements PopupMenu.OnMenuItemClickListener {

    /**
     * Callbacks carry no arguments; the saved callback does not report the new state, so a
     * listener must track it itself.
     */
    public interface TabletOptionsMenuListener {
        public void onClickAdTipFromTabletOptionsMenu();

        public void onClickAbuseReportFromTabletOptionsMenu();

        public void onClickOnContactAdditionFromTabletOptionsMenu();

        public void onClickOnAdModificationFromTabletOptionsMenu();

        public void onClickSaveAdFromTabletOptionsMenu();
    }

    private TabletOptionsMenuListener mListener;

    @Bind(R.id.btn_fav)
    ImageView mBtnFav;

    @Bind(R.id.btn_share)
    ImageView mBtnShare;

    @Bind(R.id.btn_overflow)
    ImageView mBtnOverflow;

    /**
     * mIsUserLogged and mIsUserAd are only read during init; later changes would not rewire the
     * buttons.
     */
    private boolean mIsUserLogged;

    private boolean mIsUserAd;

    /**
     * Initial saved state; toggled locally by each favourite click.
     */
    private boolean mIsAdSaved;

    /**
     * @param context the context
     */
    public AdViewTabletOptionsMenu(Context context, boolean isAdSaved, boolean isUserLogged, boolean isUserAd) {
        super(context);
        mIsAdSaved = isAdSaved;
        mIsUserLogged = isUserLogged;
        mIsUserAd = isUserAd;
        init();
    }

    /**
     * Makes the inflate of the layout
     */
    private void init() {
        // Inflated with this view as root, so the content is attached directly and then bound.
        View contentView = inflate(getContext(), R.layout.view_ad_options_menu_tablet, this);
        ButterKnife.bind(this, contentView);

        // mIsUserAd only matters when logged in; an anonymous user always gets the consultation
        // setup.
        if (!mIsUserLogged) {
            this.handleConsultationCase();
        } else if (mIsUserAd) {
            this.handleUserConnectedAndUserAd();
        } else {
            this.handleUserConnected();
        }
    }

    /**
     * Sets up the buttons when the user is not logged in
     */
    private void handleConsultationCase() {
        refreshSavedIcon(mIsAdSaved);

        mBtnShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickAdTipFromTabletOptionsMenu();
                }
            }
        });

        mBtnFav.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // State and icon change before the listener is called, so the star updates even
                // when no listener is set.
                mIsAdSaved = !mIsAdSaved;
                refreshSavedIcon(mIsAdSaved);
                if (mListener != null) {
                    mListener.onClickSaveAdFromTabletOptionsMenu();
                }
            }
        });

        mBtnOverflow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anonymous users get the anonymous menu resource; selections come back through
                // onMenuItemClick.
                showPopupContextualMenuConsultationCase(v);
            }
        });
    }

    /**
     * Same as the consultation setup except that overflow opens the logged-in menu.
     */
    private void handleUserConnected() {
        refreshSavedIcon(mIsAdSaved);

        mBtnShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickAdTipFromTabletOptionsMenu();
                }
            }
        });

        mBtnFav.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsAdSaved = !mIsAdSaved;
                refreshSavedIcon(mIsAdSaved);

                if (mListener != null) {
                    mListener.onClickSaveAdFromTabletOptionsMenu();
                }
            }
        });

        mBtnOverflow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupContextualMenuLogged(v);
            }
        });
    }

    /**
     * On one's own ad only share stays; favourite and overflow are hidden and the star is never
     * refreshed.
     */
    private void handleUserConnectedAndUserAd() {
        mBtnShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickAdTipFromTabletOptionsMenu();
                }
            }
        });
        mBtnFav.setVisibility(GONE);
        mBtnOverflow.setVisibility(GONE);
    }

    /**
     * Shows the PopUp Menu in the case where the user is not logged in
     *
     * @param v the view who wants to open the PopUp
     */
    private void showPopupContextualMenuConsultationCase(View v) {
        // A new popup is built on each click, anchored to the clicked button, with this view
        // handling item clicks.
        PopupMenu popup = new PopupMenu(getContext(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.ad_options_menu_anonymous, popup.getMenu());
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    /**
     * Shows the PopUp Menu in the case where the user is logged in
     *
     * @param v the view who wants to open the PopUp
     */
    private void showPopupContextualMenuLogged(View v) {
        PopupMenu popup = new PopupMenu(getContext(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.ad_options_menu_logged, popup.getMenu());
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    /**
     * Refreshes the condition of the star
     *
     * @param advertSaved true if the advert is saved and false otherwise
     */
    @SuppressWarnings("deprecation")
    public void refreshSavedIcon(boolean advertSaved) {
        int drawableId =
                advertSaved ? R.drawable.ic_tab_bar_view_item_detail_fav : R.drawable.ic_tab_bar_view_item_detail_unfav;
        // Uses the older getDrawable(int) overload, hence the deprecation suppression.
        mBtnFav.setImageDrawable(getResources().getDrawable(drawableId));
    }

    /**
     * sets the object listener
     *
     * @param list the listener of the menu
     */
    public void setListener(TabletOptionsMenuListener list) {
        this.mListener = list;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Prevents callbacks from reaching the listener once the view is off screen.
        this.mListener = null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The three known ids are reported as handled and other ids as not handled; with no
        // listener every item is reported as handled and nothing is called.
        boolean isManaged = true;
        if (mListener != null) {
            switch (item.getItemId()) {
                case R.id.contact_menu_item:
                    mListener.onClickOnContactAdditionFromTabletOptionsMenu();
                    break;
                case R.id.ad_edit_menu_item:
                    mListener.onClickOnAdModificationFromTabletOptionsMenu();
                    break;
                case R.id.abuse_menu_item:
                    mListener.onClickAbuseReportFromTabletOptionsMenu();
                    break;
                default:
                    isManaged = false;
                    break;
            }
        }
        return isManaged;
    }

}
