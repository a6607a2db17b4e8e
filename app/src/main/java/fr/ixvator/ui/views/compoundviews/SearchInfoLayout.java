/*
 * Shows a results banner reading "first à last sur total", with the three values in bold. Callers
 * pass the range through setBothIndex and the total, as a formatted string, through setTotalCount.
 * Each of these parses the total, clamps the last index against it and redraws the text. Only the
 * two indices are kept when instance state is saved. Restoring them redraws through setBothIndex
 * with whatever total string the instance holds at that moment.
 */
package fr.ixvator.ui.views.compoundviews;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.ixvator.R;

public class SearchInfoLayout extends LinearLayout {

    private static final int NUMBER_AD_PER_PAGE = 20;

    private TextView mTextViewSearchInfo;

    /**
     * -1 means no range has been set yet, and it is the value shown if setTotalCount runs before
     * setBothIndex.
     */
    private int mFirstIndex = -1;

    private int mLastIndex = -1;

    private char mMagicCharFromServer = (char) 160;

    /**
     * Kept exactly as received, for display. It stays empty until setTotalCount runs, and
     * setBothIndex skips clamping while it is empty.
     */
    private String mTotalIndex = "";

    public SearchInfoLayout(Context context) {
        super(context);
        init();
    }

    public SearchInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public int getFirstIndex() {
        return mFirstIndex;
    }

    public int getLastIndex() {
        return mLastIndex;
    }

    private void init() {
        inflate(getContext(), R.layout.compound_view_searchinfo, this);
        mTextViewSearchInfo = (TextView) findViewById(R.id.info_search_title);
    }

    /**
     * Keep last index if it is absolutely the end of the number and If the total
     * is correct
     */
    public void setTotalCount(String totalAdCount) {
        mTotalIndex = totalAdCount;
        // Separators are stripped only for parsing, so a total written as "1 234" is parsed as
        // 1234. Any other non-digit left behind makes Integer.parseInt throw
        // NumberFormatException.
        totalAdCount = totalAdCount.replace(mMagicCharFromServer, ' ')
                .replaceAll(" ", "");
        int total = Integer.parseInt(totalAdCount);
        // A last index beyond the total, or a last index of 0, is replaced by the total.
        if (mLastIndex > total || mLastIndex == 0) {
            mLastIndex = total;
        }
        boolean indexIndicateFullBlock = isIndexIndicateFullBlock();
        boolean nearEnd = (total - NUMBER_AD_PER_PAGE <= mLastIndex);
        // A partial final page is extended to the total. With total 1234 and last index 1225, 1214
        // <= 1225 and 1225 % 20 != 0, so the last index becomes 1234; at 1220 the block is full
        // and the index stays. An unset -1 with total 15 also becomes 15, because 15 - 20 <= -1.
        if (total > mLastIndex && nearEnd && !indexIndicateFullBlock) {
            mLastIndex = total;
        }

        setTextSearchInfo(mFirstIndex, mLastIndex, mTotalIndex);
    }

    private boolean isIndexIndicateFullBlock() {
        // True for any multiple of the page size, including 0. A value such as -1 gives a negative
        // remainder in Java, so it counts as not full.
        boolean indexIndicateFullBlock = (mLastIndex % NUMBER_AD_PER_PAGE == 0) ? true : false;
        return indexIndicateFullBlock;
    }

    private void setFirstIndex(int mFirstIndex) {
        this.mFirstIndex = mFirstIndex;
    }

    private void setLastIndex(int mLastIndex) {
        this.mLastIndex = mLastIndex;
    }

    @SuppressWarnings("boxing")
    public void setBothIndex(int firstIndex, int lastIndex) {
        setFirstIndex(firstIndex);
        // While no total is known, the last index is stored unclamped.
        if (!TextUtils.isEmpty(mTotalIndex)) {
            String totalAdCount = mTotalIndex;
            totalAdCount = totalAdCount.replace(mMagicCharFromServer, ' ').replaceAll(" ", "");
            int total = Integer.parseInt(totalAdCount);
            if (lastIndex > total) {
                lastIndex = total;
            }
        }
        setLastIndex(lastIndex);
        setTextSearchInfo(firstIndex, lastIndex, mTotalIndex);
    }

    private void setTextSearchInfo(int firstIndex, int lastIndex, String mTotalIndex) {
        // The total is inserted as the raw string with its separators. Html.fromHtml turns the b
        // tags into bold spans.
        String textSearchInfo = String.format("Annonces <b>%s</b> à <b>%s</b> sur <b>%s</b>",
                Integer.toString(firstIndex), Integer.toString(lastIndex), mTotalIndex);
        mTextViewSearchInfo.setText(Html.fromHtml(textSearchInfo));
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // mTotalIndex is not saved, so a recreated view shows an empty total until setTotalCount
        // is called again.
        SavedState ss = new SavedState(superState);
        ss.mIndexOne = mFirstIndex;
        ss.mIndexTwo = mLastIndex;
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        mFirstIndex = ss.mIndexOne;
        mLastIndex = ss.mIndexTwo;
        // Redraws the text. setBothIndex assigns both fields again and may clamp lastIndex.
        setBothIndex(mFirstIndex, mLastIndex);
    }

    private static class SavedState extends BaseSavedState {
        int mIndexOne;
        int mIndexTwo;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // The fields must be read in the same order writeToParcel writes them, after the
            // superclass state.
            mIndexOne = in.readInt();
            mIndexTwo = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(mIndexOne);
            out.writeInt(mIndexTwo);
        }

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
