/*
 * Shows two optional legal mention lines, an info line and a rights line. Each has a clickable
 * span that opens a dialog with the full text and two action buttons. init inflates and binds the
 * two text views, then reads custom attributes: two mention texts and four button labels. It
 * passes the texts to setText, which hides a line whose text is null and otherwise builds its span
 * and dialog. Dialog button presses go to an optional LegalViewClickListener, which can be set or
 * replaced at any time because it is only read when a button is pressed.
 */
package fr.ixvator.ui.views.compoundviews;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.ui.utils.SpannableUtil;

public class LegalView extends LinearLayout {

    @BindView(R.id.legal_view_info) TextView mInfoTextView;
    @BindView(R.id.legal_view_rights) TextView mRightsTextView;

    /**
     * May be null; every dialog button handler checks before calling it.
     */
    private LegalViewClickListener mClickListener;

    /**
     * Button labels come from the XML attributes; they stay null when the view is built in code or
     * the attribute is absent.
     */
    private String mInfoPositiveActionText;
    private String mInfoNegativeActionText;
    private String mRightsPositiveActionText;
    private String mRightsNegativeActionText;

    public LegalView(Context context) {
        super(context);
        init(null);
    }

    public LegalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Binding must follow the inflate, and the attributes are handled last because setText uses
     * the bound text views.
     */
    private void init(@Nullable AttributeSet attributeSet) {
        View root = LinearLayout.inflate(getContext(), R.layout.layout_legal_view, this);
        ButterKnife.bind(this, root);
        handleCustomAttributes(attributeSet);
    }

    /**
     * The numeric indices are positions in the generated R.styleable.LegalView array, so they must
     * match its order. The array is recycled after all six strings are read, and before setText,
     * which needs only the local copies.
     */
    protected void handleCustomAttributes(@Nullable AttributeSet attrs) {
        String infoText;
        String rightsText;
        TypedArray a = getContext().
                obtainStyledAttributes(attrs,
                        R.styleable.LegalView);
        if (a != null) {
             infoText = a.getString(2);
             rightsText = a.getString(5);
            mInfoNegativeActionText = a.getString(0);
            mInfoPositiveActionText = a.getString(1);
            mRightsNegativeActionText = a.getString(3);
            mRightsPositiveActionText = a.getString(4);
            a.recycle();
            setText(infoText, rightsText);
        }
    }

    public void setClickListener(@Nullable LegalViewClickListener clickListener){
        mClickListener = clickListener;
    }

    /**
     * Uses the default dialog titles and span texts from string resources.
     */
    public void setText(CharSequence infoMentionCharSequence, CharSequence rightsMentionCharSequence){
        setText(infoMentionCharSequence, rightsMentionCharSequence, null, null, null, null);
    }

    /**
     * Each mention is handled on its own: null hides that line, otherwise a null title or span
     * text falls back to its string resource before the clickable text is built.
     */
    public void setText(CharSequence infoMentionCharSequence,
                        CharSequence rightsMentionCharSequence,
                        String infoDialogTitle,
                        String infoDialogTextToSpan,
                        String rightsDialogTitle,
                        String rightsDialogTextToSpan){

        Context        context  = getContext();

        if(infoMentionCharSequence!=null){
            mInfoTextView.setVisibility(View.VISIBLE);
            String tmpInfoTitle = infoDialogTitle == null ? context.getString(R.string.cnil_mention_title_info) : infoDialogTitle;
            String tmpInfoTextTospan = infoDialogTextToSpan == null ? context.getString(R.string.cnil_info_mention_to_span) : infoDialogTextToSpan;

            buildInfoDialog(mInfoTextView,
                    tmpInfoTitle,
                    tmpInfoTextTospan,
                    infoMentionCharSequence);
        }else{
            mInfoTextView.setVisibility(View.GONE);
        }

        if(rightsMentionCharSequence!=null){
            mRightsTextView.setVisibility(View.VISIBLE);
            String tmpRightTitle = rightsDialogTitle == null ? context.getString(R.string.cnil_mention_title_rights) : rightsDialogTitle;
            String tmpRightTextToSpan = rightsDialogTextToSpan == null ? context.getString(R.string.cnil_rights_mention_to_span) : rightsDialogTextToSpan;

            buildRightDialog(mRightsTextView,
                    tmpRightTitle,
                    tmpRightTextToSpan,
                    rightsMentionCharSequence);
        }else{
            mRightsTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The text view gets a spannable built by SpannableUtil from the title and the text to span,
     * with a callback for when the span is clicked. LinkMovementMethod is needed, or the click on
     * the span would never reach that callback.
     */
    private void buildInfoDialog(@NonNull TextView textView,
                             @NonNull String dialogTitle,
                             @NonNull String textToSpan,
                             @NonNull CharSequence dialogText) {
        textView.setText(SpannableUtil
                .buildSpannableString(dialogTitle, textToSpan, () -> {

                    // A new dialog is built on each click, so the current labels and listener are
                    // read at click time.
                    Dialog d = new AlertDialog.Builder(getContext())
                            .setView(getDialogCustomView(dialogText))
                            .setPositiveButton(
                                    mInfoPositiveActionText,
                                    (dialogInterface, i) -> {
                                        if(mClickListener!=null){
                                            mClickListener.onInfoPositiveClicked();
                                        }
                                    })
                            .setNegativeButton(
                                    mInfoNegativeActionText,
                                    (dialogInterface, i) -> {
                                        if(mClickListener!=null){
                                            mClickListener.onInfoNegativeClicked();
                                        }
                                    })
                            .create();

                    // Dismissing by an outside touch calls neither listener method.
                    d.setCanceledOnTouchOutside(true);
                    d.show();

                }, Gravity.CENTER));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Mirrors buildInfoDialog but uses the rights labels and the rights listener callbacks.
     */
    private void buildRightDialog(@NonNull TextView textView,
                                     @NonNull String dialogTitle,
                                     @NonNull String textToSpan,
                                     @NonNull CharSequence dialogText) {
        textView.setText(SpannableUtil
                .buildSpannableString(dialogTitle, textToSpan, () -> {

                    Dialog d = new AlertDialog.Builder(getContext())
                            .setView(getDialogCustomView(dialogText))
                            .setPositiveButton(mRightsPositiveActionText,
                                    (dialogInterface, i) -> {
                                        if(mClickListener!=null){
                                            mClickListener.onRightsPositiveClicked();
                                        }
                                    })
                            .setNegativeButton(mRightsNegativeActionText,
                                    (dialogInterface, i) -> {
                                        if(mClickListener!=null){
                                            mClickListener.onRightsNegativeClicked();
                                        }
                                    })
                            .create();

                    d.setCanceledOnTouchOutside(true);
                    d.show();

                }, Gravity.CENTER));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The dialog body is a padded TextView inside a ScrollView, so long legal text scrolls. The
     * size is given in pixels because getDimension already converts to px, and LinkMovementMethod
     * keeps links inside the text clickable.
     */
    @NonNull
    private View getDialogCustomView(@NonNull CharSequence text) {
        Context context = getContext();
        Resources resources = getResources();

        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_medium));
        int dialogTextPadding = (int) resources.getDimension(R.dimen.dialog_text_padding);
        textView.setPadding(
                dialogTextPadding,
                dialogTextPadding,
                dialogTextPadding,
                dialogTextPadding);
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(textView);

        return scrollView;
    }

    /**
     * One callback for each of the four dialog buttons.
     */
    public interface LegalViewClickListener{
        void onInfoPositiveClicked();
        void onInfoNegativeClicked();
        void onRightsPositiveClicked();
        void onRightsNegativeClicked();
    }

}
