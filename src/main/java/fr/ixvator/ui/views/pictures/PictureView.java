/*
 * Lays out one picture cell: while its progress bar is not GONE only that bar is measured and
 * placed, otherwise an image plus a delete icon centred on the image's top-right corner. onMeasure
 * and onLayout share that geometry, adding half the icon's size above and to the right of the
 * image. Both rely on children carrying MarginLayoutParams, which the two generate methods supply.
 */
package fr.ixvator.ui.views.pictures;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.appnexus.opensdk.mediatedviews.Facebook.R;

public class PictureView extends ViewGroup {

    private AppCompatImageView mImageView;
    private ProgressBar mProgressBar;
    private AppCompatImageView mDeleteIcon;

    public PictureView(final Context context) {
        super(context);
        init(context);
    }

    private void init(final Context context) {
        LayoutInflater.from(context).inflate(2130968755, this, true);

        mImageView = (AppCompatImageView) findViewById(2131690184);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mDeleteIcon = (AppCompatImageView) findViewById(2131690185);

        // Top padding is half the dimension and bottom padding the full one; there is no side
        // padding.
        int padding = (int) getResources().getDimension(2131296481);
        setPadding(0, padding / 2, 0, padding);
    }

    /**
     * Children inflated from XML get MarginLayoutParams here, so their margins are read and the
     * casts in the measure and layout helpers succeed.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(final AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int measuredWidth = 0;
        int measuredHeight = 0;

        // The image and icon are not measured while the progress bar shows, so they keep earlier
        // sizes.
        if (mProgressBar.getVisibility() != View.GONE) {
            measureChild(mProgressBar, widthMeasureSpec, heightMeasureSpec);
            measuredWidth += getMeasureWidthWithMargins(mProgressBar);
            measuredHeight += getMeasureHeightWithMargins(mProgressBar);
        } else {
            measureChild(mImageView, widthMeasureSpec, heightMeasureSpec);
            measureChild(mDeleteIcon, widthMeasureSpec, heightMeasureSpec);
            measuredWidth += getMeasureWidthWithMargins(mImageView);
            measuredHeight += getMeasureHeightWithMargins(mImageView);
            // Example: an image of 100x100 and an icon of 24x24 without margins give 112x112
            // before padding; the compound assignment truncates each float product back to int.
            measuredWidth += getMeasureWidthWithMargins(mDeleteIcon) * 0.5f;
            measuredHeight += getMeasureHeightWithMargins(mDeleteIcon) * 0.5f;
        }

        // Padding is added to the measured size, so the padding set in init does not clip
        // content.
        measuredWidth += getPaddingLeft() + getPaddingRight();
        measuredHeight += getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size unless the parent's spec imposes an exact size or a
        // smaller limit.
        setMeasuredDimension(resolveSize(measuredWidth, widthMeasureSpec), resolveSize(measuredHeight, heightMeasureSpec));
    }

    private static int getMeasureWidthWithMargins(View view) {
        MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
    }

    private static int getMeasureHeightWithMargins(View view) {
        MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    /**
     * ImageView margin Top: delete icon measured height * 0.5f
     * DeleteIcon margin Left: delete icon measured width * 0.5f
     */
    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        int leftPadding = getPaddingLeft();
        int topPadding = getPaddingTop();

        // With that example and zero padding, the image is placed at top 12 and the icon at left
        // 100 - 12 = 88 and top 0, so the icon spans 88 to 112 across and 0 to 24 down, inside the
        // measured 112x112.
        if (mProgressBar.getVisibility() != View.GONE) {
            layoutView(mProgressBar, leftPadding, topPadding, mProgressBar.getMeasuredWidth(), mProgressBar.getMeasuredHeight());
        } else {
            layoutView(mImageView, leftPadding, topPadding + (int) (mDeleteIcon.getMeasuredHeight() * 0.5f),
                    mImageView.getMeasuredWidth(), mImageView.getMeasuredHeight());

            layoutView(mDeleteIcon, leftPadding + mImageView.getMeasuredWidth() - (int) (mDeleteIcon.getMeasuredWidth() * 0.5f),
                    topPadding, mDeleteIcon.getMeasuredWidth(), mDeleteIcon.getMeasuredHeight());
        }
    }

    /**
     * Offsets the given corner by the child's left and top margins and uses the passed measured
     * size; right and bottom margins only enlarge the parent's measured size.
     */
    private static void layoutView(View view, int left, int top, int width, int height) {
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        int childLeft = left + lp.leftMargin;
        int childTop = top + lp.topMargin;
        view.layout(childLeft, childTop, childLeft + width, childTop + height);
    }

    /**
     * Exposes the children so callers can fill and toggle them; a visibility change of the
     * progress bar switches which branch the next measure and layout take.
     */
    public AppCompatImageView getImageView() {
        return mImageView;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public AppCompatImageView getDeleteIcon() {
        return mDeleteIcon;
    }

}
