/*
 * Shows an ad's view, mail and phone counts as pluralised text in a dialog that closes on an
 * outside touch. The five integers come from the arguments or, after recreation, from the saved
 * state, under the same keys that onSaveInstanceState writes. The text is built once, when the
 * dialog is created.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.ui.views.LBCTextView;

import java.util.Locale;

public class AdStatDialogFragment extends BaseDialogFragment {

    private int mViewStat;
    private int mMailStat;
    private int mPhoneStat;
    private int mProRedirectionStat;
    private int mAccountType;

    @Bind(R.id.dialog_ad_stat_view)
    LBCTextView mViewTextStat;
    @Bind(R.id.dialog_ad_stat_mail)
    LBCTextView mMailTextStat;
    @Bind(R.id.dialog_ad_stat_phone)
    LBCTextView mPhoneTextStat;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing key reads as 0, so absent counts show their zero form and an mAccountType of 0
        // never adds the pro line.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        if (args != null) {
            mViewStat = args.getInt("view_stat");
            mMailStat = args.getInt("mail_stat");
            mPhoneStat = args.getInt("phone_stat");
            mProRedirectionStat = args.getInt("pro_redirection_stat");
            mAccountType = args.getInt("account_type");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(getContentView());

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private View getContentView() {
        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams")
        View dialogview = inflater.inflate(R.layout.dialog_ad_stat, null);
        ButterKnife.bind(this, dialogview);

        Resources resources = context.getResources();
        // Each count is passed twice, once to choose the plural form and once as the format
        // argument, so a count of 3 picks the plural text and fills 3 into it.
        mViewTextStat.setText(resources.getQuantityString(R.plurals.ad_stat_view, mViewStat, mViewStat));
        mMailTextStat.setText(resources.getQuantityString(R.plurals.ad_stat_mail, mMailStat, mMailStat));
        mPhoneTextStat.setText(resources.getQuantityString(R.plurals.ad_stat_phone, mPhoneStat, mPhoneStat));

        // Account type 2: professional account
        if (mAccountType == 2 && mProRedirectionStat != -1) {
            // Appended after the mail text with a leading newline and formatted with the French
            // locale.
            mMailTextStat.append(String.format(Locale.FRENCH, "\n%s",
                    resources.getQuantityString(R.plurals.ad_stat_pro_redirection, mProRedirectionStat,
                            mProRedirectionStat)));
        }

        return dialogview;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("view_stat", mViewStat);
        outState.putInt("mail_stat", mMailStat);
        outState.putInt("phone_stat", mPhoneStat);
        outState.putInt("pro_redirection_stat", mProRedirectionStat);
        outState.putInt("account_type", mAccountType);
    }
}
