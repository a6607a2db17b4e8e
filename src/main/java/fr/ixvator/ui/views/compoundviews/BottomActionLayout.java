/*
 * Shows a bar of up to three clickable icons and a separator, and inflates and binds its own views
 * when constructed. A caller picks one of two setups; each setup gives the image views their
 * drawables and integer action keys. A click passes the key of the tapped icon to the listener
 * given at setup. dispose detaches the click handlers of the three icons.
 */
package fr.ixvator.ui.views.compoundviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.util.DrawableUtil;

public class BottomActionLayout extends LinearLayout {

	/**
	 * Receives the action key of the tapped icon. The two setups use the values 0 to 5 between
	 * them.
	 */
	public interface BottomActionLayoutListener {
		void onClickBottomActionButton(int actionKey);
	}

	@Bind(R.id.img_left)
	ImageView mImageViewLeft;

	@Bind(R.id.img_middle)
	ImageView mImageViewMiddle;

	@Bind(R.id.img_right)
	ImageView mImageViewRight;

	@Bind(R.id.separator)
	ImageView mSeparator;

	public BottomActionLayout(Context context) {
		super(context);
		init();
	}

	public BottomActionLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Inflation must happen before ButterKnife.bind, because binding looks up the inflated
	 * children. Both constructors call this method.
	 */
	private void init() {
		inflate(getContext(), R.layout.bottom_action, this);
		ButterKnife.bind(this);
	}

	// ------------------------------------------------------------------------------------------------------------
	// COMMON.
	// ------------------------------------------------------------------------------------------------------------

	/**
	 * Used in ad consultation case.
	 */
	public void initilizeForConsultationCase(BottomActionLayoutListener callback, boolean isURLRedirect, boolean isPhoneVisible) {
		mSeparator.setVisibility(View.VISIBLE);

		// The left icon sends key 1 when the ad redirects to a URL and key 0 otherwise. The middle
		// icon is hidden, and the right icon always sends key 2.
		if (isURLRedirect)
			setImageViewRessourceAndListener(mImageViewLeft, R.drawable.ic_url_enable, callback, 1);
		else
			setImageViewRessourceAndListener(mImageViewLeft, R.drawable.ic_stars_unselected, callback, 0);

		mImageViewMiddle.setVisibility(View.GONE);

		// When isPhoneVisible is false, the drawable comes from
		// DrawableUtil.getDrawableInDisableState. The click handler is still attached in that
		// case.
		setImageViewRessourceAndListener(mImageViewRight, getPhoneIcon(isPhoneVisible), callback, 2);
	}

	/**
	 * Used in user ad case.
	 */
	public void initializeForUserAd(BottomActionLayoutListener callback) {
		// All three icons are shown, sending keys 3, 5 and 4 from left to right, and the separator
		// is hidden.
		mSeparator.setVisibility(View.GONE);

		setImageViewRessourceAndListener(mImageViewLeft, R.drawable.ic_common_add, callback, 3);
		setImageViewRessourceAndListener(mImageViewMiddle, R.drawable.ic_common_edit, callback, 5);
		setImageViewRessourceAndListener(mImageViewRight, R.drawable.ic_common_reload, callback, 4);
	}

	// ------------------------------------------------------------------------------------------------------------
	// PRIVATE.
	// ------------------------------------------------------------------------------------------------------------

	private Drawable getPhoneIcon(boolean visible) {
		if (visible)
			return getResources().getDrawable(R.drawable.ic_phone_enable);

		return DrawableUtil.getDrawableInDisableState(getContext(), R.drawable.ic_phone_enable);
	}

	private void setImageViewRessourceAndListener(ImageView imageView, int imageRessource, BottomActionLayoutListener callback, int action) {
		// Makes the view visible again, which undoes a GONE set by an earlier consultation setup,
		// then delegates to the Drawable overload.
		imageView.setVisibility(View.VISIBLE);
		setImageViewRessourceAndListener(imageView, getResources().getDrawable(imageRessource), callback, action);
	}

	private void setImageViewRessourceAndListener(ImageView imageView, Drawable drawable, final BottomActionLayoutListener callback, final int action) {
		imageView.setImageDrawable(drawable);
		// Each call replaces the previous handler. A null callback leaves the icon clickable but
		// sending nothing.
		imageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (callback != null)
					callback.onClickBottomActionButton(action);
			}
		});
	}

	public void dispose() {
		mImageViewLeft.setOnClickListener(null);
		mImageViewMiddle.setOnClickListener(null);
		mImageViewRight.setOnClickListener(null);
	}

}
