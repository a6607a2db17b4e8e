/*
 * Builds a full-screen alert view that shows a title and a subtitle, set either in code through
 * Builder or from XML attributes. Both paths store the two strings first and then call setUpViews,
 * which inflates the alert layout into this view and copies the strings into its two text views.
 * Changing the fields afterwards does not update the shown text.
 */
package com.oblera.domain.messaging.ui.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

public class FullScreenAlert extends LinearLayout {

    String title;
    String subtitle;

    /**
     * Code path: Builder supplies the context and both texts, and no XML attributes are read.
     */
    private FullScreenAlert(Builder builder) {
        super(builder.context);
        title = builder.title;
        subtitle = builder.subtitle;
        setUpViews();
    }

    private FullScreenAlert(Context context) {
        this(context, null);
    }

    public FullScreenAlert(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With null attrs, as from the one-argument constructor, neither attribute is found, so
        // both strings come back null and setText shows them as empty.
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.mcAlertView, 0, 0);

        title = a.getString(R.styleable.mcAlertView_mcTitleText);
        subtitle = a.getString(R.styleable.mcAlertView_mcSubtitleText);

        a.recycle();

        setUpViews();
    }

    private void setUpViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without an inflater the layout is never added, so neither text is shown.
        if(!MessagingExtensionsKt.isNotNull(inflater)){
            return;
        }

        inflater.inflate(R.layout.mc_inbox_error_layout,this,true);

        TextView titleView = findViewById(R.id.mcTitleText);
        TextView subtitleView = findViewById(R.id.mcSubtitleText);

        titleView.setText(title);
        subtitleView.setText(subtitle);
    }

    public static class Builder{
        private Context context;
        private String title;
        private String subtitle;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public FullScreenAlert build() {
            return new FullScreenAlert(this);
        }
    }
}
