package fr.ixvator.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import fr.ixvator.R;

/**
 * Text view that turns red when given an error and never stores null text.
 */
public class LBCTextView extends AppCompatTextView {

	private ColorStateList mTextColorsBeforeError;

	public LBCTextView(Context context) {
		super(context);
	}

	public LBCTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LBCTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setError(final CharSequence error) {
		// While super.setError makes the drawable rectangle red, it doesn't make the message red
		super.setError(error);
		if (error != null) {
			// The colour in use before the error is restored when the error is cleared with null.
			if (mTextColorsBeforeError == null) {
				mTextColorsBeforeError = getTextColors();
			}
			setTextColor(getResources().getColor(R.color.lbc_red));
			//Clicking on the textview shows the error.
			setOnClickListener(v -> setError(error));
		} else if (mTextColorsBeforeError != null) {
			setOnClickListener(null);
			setTextColor(mTextColorsBeforeError);
			mTextColorsBeforeError = null;
		}
	}

	@Override
	public void setText(CharSequence text, final BufferType type) {
		// Null becomes empty so later text reads never see null.
		if (text == null) {
			text = "";
		}
		super.setText(text, type);
	}

}
