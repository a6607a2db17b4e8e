/*
 * Title bar for popups with a close icon, a title and a right-hand text view, bound through
 * ButterKnife. Clicks on the close icon and on the right view are forwarded to a single
 * OnPopupTitleClickListener. The right view gets its content and its click handler from addImage
 * or addText. The listener is read at click time, so it may be set or replaced at any point, and
 * clicks do nothing while it is null.
 */
package fr.ixvator.ui.views.compoundviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.R;

public class PopupTitleView extends LinearLayout {

    @Bind(R.id.popup_close)
    ImageView mCloseView;

    @Bind(R.id.popup_title)
    TextView mPopupTitleTextView;

    @Bind(R.id.popup_right_view)
    TextView mPopupRightView;

    private OnPopupTitleClickListener mOnPopupTitleClickListener;

    public PopupTitleView(Context context) {
        super(context);
        init();
    }

    public PopupTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PopupTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.view_popup_title, this);
        // This must run before the listener below is attached, because the bound fields are null
        // until bind returns.
        ButterKnife.bind(this, view);

        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPopupTitleClickListener != null) {
                    mOnPopupTitleClickListener.onClickClose();
                }
            }
        });
    }

    public void setTitle(String title) {
        mPopupTitleTextView.setText(title);
    }

    public void addImage(Drawable drawable) {
        // Puts the drawable at the right of the text, sized to its intrinsic bounds, and clears
        // the other three positions.
        mPopupRightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable,
                null);
        // Each call installs a new handler that replaces any earlier one. addImage and addText
        // both lead to onClickProcess.
        mPopupRightView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnPopupTitleClickListener != null) {
                    mOnPopupTitleClickListener.onClickProcess();
                }
            }

        });
    }

    public void addText(String text) {
        mPopupRightView.setText(text);
        mPopupRightView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnPopupTitleClickListener != null) {
                    mOnPopupTitleClickListener.onClickProcess();
                }
            }

        });
    }

    public OnPopupTitleClickListener getListener() {
        return mOnPopupTitleClickListener;
    }

    public void setListener(
            OnPopupTitleClickListener listener) {
        mOnPopupTitleClickListener = listener;
    }

    public interface OnPopupTitleClickListener {
        void onClickClose();

        void onClickProcess();
    }

}
