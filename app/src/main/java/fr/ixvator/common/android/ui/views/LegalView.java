/*
 * Shows up to two clickable legal notices, one for information and one for rights, each of which
 * opens a scrollable AlertDialog with its full text when tapped. Construction inflates the layout,
 * then reads the notice texts and dialog button labels from XML attributes and passes the texts to
 * setText, which callers may also use directly. For each notice, setText either hides its TextView
 * when the text is null or fills in default clickable strings and hands off to a builder that
 * binds a spannable with a dialog-opening callback. Dialog button clicks are forwarded to an
 * optional LegalViewClickListener.
 */
package fr.ixvator.common.android.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import fr.ixvator.common.android.R;
import fr.ixvator.common.android.utils.SpannableUtil;

/**
 * This view is used to represent information texts such as
 *      cnil informations,
 *      rights and confidentiality informations
 *
 * This view have one clickable text for each information given as attribute.
 * If the attribute is not set, the corresponding clickable text is removed
 *
 * The full informations are displayed in an AlertDialog when clicking on the text
 */
@Deprecated
public class LegalView extends LinearLayout {
    /**
     * Both views come from the layout inflated in init and are hidden or filled by setText.
     */
    public TextView mInfoTextView;
    public TextView mRightsTextView;

    /**
     * Button labels for the two dialogs, read from XML attributes; they are read each time a
     * dialog is built, so a later change applies from the next tap on.
     */
    public String   mInfoNegativeActionText;
    public String   mInfoPositiveActionText;
    public String   mRightsNegativeActionText;
    public String   mRightsPositiveActionText;

    /**
     * Optional; checked for null only when a dialog button is clicked, so it can be set or cleared
     * after the text has been bound.
     */
    public LegalViewClickListener mClickListener;

    public LegalView(Context context) {
        super(context);
        init(null);
    }

    public LegalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Must run before handleCustomAttributes, because setText writes to the two TextViews found
     * here; both constructors call it.
     */
    public final void init(@Nullable AttributeSet attrs) {
        // The three-argument inflate attaches the layout's views to this LinearLayout, which is
        // why findViewById on this view finds them next.
        inflate(getContext(), R.layout.layout_legal_view, this);
        mInfoTextView = findViewById(R.id.legal_view_info);
        mRightsTextView = findViewById(R.id.legal_view_rights);
        handleCustomAttributes(attrs);
    }

    public void handleCustomAttributes(@Nullable AttributeSet attrs) {
        // With a null AttributeSet, as from the one-argument constructor, attributes that nothing
        // supplies come back null from getString, so setText then hides the matching notice.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LegalView);
        if (a != null) {
            final String informationsText = a.getString(R.styleable.LegalView_infosText);
            final String rightsText = a.getString(R.styleable.LegalView_rightsText);
            mInfoNegativeActionText = a.getString(R.styleable.LegalView_infoNegativeActionText);
            mInfoPositiveActionText = a.getString(R.styleable.LegalView_infoPositiveActionText);
            mRightsNegativeActionText = a.getString(R.styleable.LegalView_rightsNegativeActionText);
            mRightsPositiveActionText = a.getString(R.styleable.LegalView_rightsPositiveActionText);
            // Recycled only after all six strings are copied out, since the typed array must not
            // be read after this call.
            a.recycle();
            setText(informationsText, rightsText);
        }
    }

    public void setClickListener(@Nullable LegalViewClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Set text using {@link CharSequence}
     * Use default clickable texts
     */
    public void setText(CharSequence informationsText, CharSequence rightsText) {
        // Passing null for all four clickable strings makes the six-argument overload substitute
        // its string-resource defaults.
        setText(informationsText, rightsText, null, null, null, null);
    }

    /**
     * Set text using {@link CharSequence}
     * Use custom clickable texts
     */
    public void setText(CharSequence informationsText,
                        CharSequence rightsText,
                        String informationsClickableText,
                        String informationsClickableTextToSpan,
                        String rightsClickableText,
                        String rightsClickableTextToSpan) {
        final Context context = getContext();

        // A null text hides the information link with GONE, so it takes no space; a non-null one,
        // even empty, makes it visible and rebinds its span.
        if (informationsText != null) {
            mInfoTextView.setVisibility(View.VISIBLE);
            // default values with context
            if (informationsClickableText == null) {
                // Only null triggers the resource default; an empty string passed in is kept as it
                // is.
                informationsClickableText = context.getString(R.string.cnil_mention_title_info);
            }
            if (informationsClickableTextToSpan == null) {
                informationsClickableTextToSpan = context.getString(R.string.cnil_info_mention_to_span);
            }
            buildInfoDialog(mInfoTextView, informationsClickableText, informationsClickableTextToSpan, informationsText);
        } else {
            // Hiding does not clear the old span, but the view stays gone until a later call
            // passes a non-null text and rebinds it.
            mInfoTextView.setVisibility(View.GONE);
        }

        if (rightsText != null) {
            mRightsTextView.setVisibility(View.VISIBLE);
            // default values with context
            if (rightsClickableText == null) {
                rightsClickableText = context.getString(R.string.cnil_mention_title_rights);
            }
            if (rightsClickableTextToSpan == null) {
                rightsClickableTextToSpan = context.getString(R.string.cnil_rights_mention_to_span);
            }
            buildRightDialog(mRightsTextView, rightsClickableText, rightsClickableTextToSpan, rightsText);
        } else {
            mRightsTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds to the given TextView a spannable built by SpannableUtil from the two clickable
     * strings, with spanRunnable as its callback.
     */
    public final void buildInfoDialog(@NonNull TextView infoTextView,
                                 @NonNull String clickableText,
                                 @NonNull String clickableTextToSpan,
                                 @NonNull CharSequence dialogContent) {
        // Runs on each callback, so a new dialog is created every time, using the current button
        // labels and listener but the dialogContent captured when this method ran.
        final SpannableUtil.SpannableCallbackInterface spanRunnable = () -> {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setView(getDialogCustomView(dialogContent))
                                                                           .setPositiveButton(mInfoPositiveActionText,
                                                                                   (dialog, which) -> {
                                                                                       // The listener is optional; without one the buttons
                                                                                       // just dismiss the dialog as AlertDialog buttons do.
                                                                                       if (mClickListener != null) {
                                                                                           mClickListener.onInfoPositiveClicked();
                                                                                       }
                                                                                   })
                                                                           .setNegativeButton(mInfoNegativeActionText,
                                                                                   (dialog, which) -> {
                                                                                       if (mClickListener != null) {
                                                                                           mClickListener.onInfoNegativeClicked();
                                                                                       }
                                                                                   })
                                                                           .create();
            // A tap outside closes the dialog through cancel, which calls neither button callback,
            // so the listener hears nothing in that case.
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
        };
        final Spannable content = SpannableUtil.buildSpannableString(clickableText, clickableTextToSpan, spanRunnable, 17);
        infoTextView.setText(content);
        // LinkMovementMethod is what delivers taps to clickable spans in a TextView; without it
        // the text shows but the callback does not fire.
        infoTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void buildRightDialog(@NonNull TextView rightsTextView,
                                  @NonNull String clickableText,
                                  @NonNull String clickableTextToSpan,
                                  @NonNull CharSequence dialogContent) {
        // Same flow as buildInfoDialog, but wired to the rights button labels and the rights
        // callbacks of the listener.
        final SpannableUtil.SpannableCallbackInterface spanRunnable = () -> {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setView(getDialogCustomView(dialogContent))
                                                                           .setPositiveButton(mRightsPositiveActionText,
                                                                                   (dialog, which) -> {
                                                                                       if (mClickListener != null) {
                                                                                           mClickListener.onRightsPositiveClicked();
                                                                                       }
                                                                                   })
                                                                           .setNegativeButton(mRightsNegativeActionText,
                                                                                   (dialog, which) -> {
                                                                                       if (mClickListener != null) {
                                                                                           mClickListener.onRightsNegativeClicked();
                                                                                       }
                                                                                   })
                                                                           .create();
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
        };

        final Spannable content = SpannableUtil.buildSpannableString(clickableText, clickableTextToSpan, spanRunnable, 17);
        rightsTextView.setText(content);
        rightsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds the dialog body: a padded TextView holding the full notice, wrapped in a ScrollView
     * so long texts can scroll inside the dialog.
     */
    @NonNull
    public final View getDialogCustomView(@NonNull CharSequence view) {
        final Context context = getContext();
        final Resources resources = getResources();
        final TextView textView = new TextView(context);
        // getDimension already returns pixels, so the size is applied in PX units to avoid scaling
        // it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.old_font_medium));
        final int padding = (int) resources.getDimension(R.dimen.dialog_text_padding);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(view);
        // Keeps any link spans inside the notice text itself clickable.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // Wrap the textview in a scrollview
        ScrollView scrollView = new ScrollView(context);
        // A ScrollView holds a single child, and this TextView is it.
        scrollView.addView(textView);

        return scrollView;
    }

    /**
     * Receives the four dialog button clicks; cancelling a dialog reports nothing.
     */
    public interface LegalViewClickListener {
        void onInfoPositiveClicked();

        void onInfoNegativeClicked();

        void onRightsPositiveClicked();

        void onRightsNegativeClicked();
    }
}
