/*
 * Lays out a picture tile that shows either a progress bar alone or an image with a delete icon
 * overlapping its top-right corner. While the progress bar is not GONE, onMeasure and onLayout
 * consider only the bar. Otherwise the image is pushed down by half the icon's height, and the
 * icon is shifted left by half its width, so the icon's centre sits on the image's corner.
 * Children are cast to MarginLayoutParams, which the two generate overrides supply.
 */
package fr.ixvator.feature.deposit.ui.views.pictures;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.R;

public class PictureView extends ViewGroup {
    private SimpleDraweeView mImageView;
    private ProgressBar mProgressBar;
    private AppCompatImageView mDeleteIcon;

    public PictureView(final Context context) {
        super(context);
        init(context);
    }

    private void init(final Context context) {
        // Attaches the inflated children to this group; the three lookups below need the layout to
        // define these ids.
        LayoutInflater.from(context).inflate(R.layout.layout_picture_view, this, true);
        mImageView = findViewById(R.id.picture_view);
        mProgressBar = findViewById(R.id.progress_bar);
        mDeleteIcon = findViewById(R.id.delete_icon);
        int paddingValue = (int) getResources().getDimension(R.dimen.pictures_padding);
        // Top padding is half the dimension, bottom padding is the full value and the sides get
        // none; a 16px dimension gives top 8 and bottom 16.
        setPadding(0, paddingValue / 2, 0, paddingValue);
    }

    @Override
    public LayoutParams generateLayoutParams(final AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int paddingWidth = 0;
        int paddingHeigth = 0;
        // The bar's visibility alone picks the branch; the image and icon are not measured while
        // the bar is showing.
        if (mProgressBar.getVisibility() != View.GONE) {
            measureChild(mProgressBar, widthMeasureSpec, heightMeasureSpec);
            paddingWidth = paddingWidth + getMeasureWidthWithMargins(mProgressBar);
            paddingHeigth = paddingHeigth + getMeasureHeightWithMargins(mProgressBar);
        } else {
            measureChild(mImageView, widthMeasureSpec, heightMeasureSpec);
            measureChild(mDeleteIcon, widthMeasureSpec, heightMeasureSpec);
            paddingWidth = paddingWidth + getMeasureWidthWithMargins(mImageView);
            paddingHeigth = paddingHeigth + getMeasureHeightWithMargins(mImageView);
            // Only half of the icon sticks out past the image, so only half its size is added; a
            // 100x100 image with a 24x24 icon and no margins gives 112x112 before padding.
            paddingWidth = (int) (paddingWidth + (getMeasureWidthWithMargins(mDeleteIcon) * 0.5f));
            paddingHeigth = (int) (paddingHeigth + (getMeasureHeightWithMargins(mDeleteIcon) * 0.5f));
        }
        // The padding set in init is added here, matching the offset applied to children during layout.
        int width = resolveSize(paddingWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(paddingHeigth + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private static int getMeasureWidthWithMargins(View child) {
        // A child whose params are not MarginLayoutParams would throw ClassCastException here.
        ViewGroup.MarginLayoutParams childLayoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + childLayoutParams.leftMargin + childLayoutParams.rightMargin;
    }

    private static int getMeasureHeightWithMargins(View child) {
        ViewGroup.MarginLayoutParams childLayoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + childLayoutParams.topMargin + childLayoutParams.bottomMargin;
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        if (mProgressBar.getVisibility() != View.GONE) {
            layoutView(mProgressBar, paddingLeft, paddingTop, mProgressBar.getMeasuredWidth(), mProgressBar.getMeasuredHeight());
        } else {
            // The image top drops by half the icon's height; with top padding 8 and a 24px icon,
            // the image starts at 20.
            layoutView(mImageView, paddingLeft, (int) (paddingTop + (mDeleteIcon.getMeasuredHeight() * 0.5f)), mImageView.getMeasuredWidth(), mImageView.getMeasuredHeight());
            // The icon's left is the image's right edge minus half the icon width; with no left
            // padding, a 100px image and a 24px icon, it starts at 88, straddling the corner.
            layoutView(mDeleteIcon, paddingLeft + mImageView.getMeasuredWidth() - (int) (mDeleteIcon.getMeasuredWidth() * 0.5f), paddingTop, mDeleteIcon.getMeasuredWidth(), mDeleteIcon.getMeasuredHeight());
        }
    }

    private static void layoutView(View child, int left, int top, int measureWidth, int measureHeight) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();

        // Left and top margins shift the child here; right and bottom margins only count toward
        // size in onMeasure.
        int childLeft = left + params.leftMargin;
        int childTop = top + params.topMargin;
        child.layout(childLeft, childTop, childLeft + measureWidth, childTop + measureHeight);
    }

    public SimpleDraweeView getImageView() {
        return mImageView;
    }

    /**
     * Changing this bar to or from GONE switches which children onMeasure and onLayout handle.
     */
    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public AppCompatImageView getDeleteIcon() {
        return mDeleteIcon;
    }
}
