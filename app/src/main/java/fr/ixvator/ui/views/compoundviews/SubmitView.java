/*
 * Wraps a single button whose label is a title, optionally followed by a smaller second line
 * giving a formatted ad count. init inflates the layout, binds the button through ButterKnife and
 * works out a 60 dp height in pixels. That height is applied once the view is attached and has
 * layout params. setTitle stores the title and must run before setAdNumber, which rebuilds the
 * full two-line label from it. Click listeners set on this view go to the inner button.
 */
package fr.ixvator.ui.views.compoundviews;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.common.utils.ConversionUtils;
import fr.ixvator.ui.utils.SpannableUtil;

import java.text.DecimalFormat;

public class SubmitView extends RelativeLayout {

    @BindView(R.id.button_submit)
    protected Button mSubmitButton;
    /**
     * Pattern with grouping every three digits; setAdNumber swaps commas for spaces, e.g. 1234567
     * gives "1,234,567" and then "1 234 567" when the grouping separator is a comma.
     */
    private final DecimalFormat formatter = new DecimalFormat("###,###,###");

    private String mTitle;
    private int mRequestedHeight;

    public SubmitView(Context context) {
        super(context);

        init();
    }

    public SubmitView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_submit_view, this, true);
        // Binding has to follow the inflate so that button_submit exists when the binding looks it
        // up.
        ButterKnife.bind(this);
        mRequestedHeight = ConversionUtils.dpToPx(getResources().getDisplayMetrics(), 60);
    }

    /**
     * getLayoutParams is null until a parent assigns params, which is why this runs from
     * onAttachedToWindow and not from init.
     */
    private void setHeight() {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = mRequestedHeight;
        setLayoutParams(params);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setHeight();
    }

    /**
     * The plural form is chosen from the raw adNumber while the formatted string fills the
     * placeholder. The label becomes the title, then a newline, then the count text, and only the
     * range found for the count text is shrunk to 80 percent. mTitle must already be set, since
     * new StringBuilder with a null String throws.
     */
    public void setAdNumber(int adNumber) {
        String formattedNumber = formatter.format(adNumber).replaceAll(",", " ");
        String adNumberText = getResources().getQuantityString(R.plurals.advanced_search_ad_number, adNumber, formattedNumber);
        String fullText = new StringBuilder(mTitle).append("\n").append(adNumberText).toString();
        Spannable spannable = new SpannableString(fullText);
        int[] position = SpannableUtil.findIndexesOfText(fullText, adNumberText, 0);
        spannable.setSpan(new RelativeSizeSpan(0.8f), position[0], position[1], 0);
        mSubmitButton.setText(spannable);
    }

    public void setTitle(String title) {
        mTitle = title;
        mSubmitButton.setText(mTitle);
    }

    /**
     * Restores the label to the stored title alone, dropping the count line.
     */
    public void hideAdCountView() {
        mSubmitButton.setText(mTitle);
    }

    /**
     * Forwards the listener to the inner button, so taps are handled there rather than on this
     * layout.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        mSubmitButton.setOnClickListener(listener);
    }
}
