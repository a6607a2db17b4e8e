/*
 * Shows one feedback input error, chosen from the type of the throwable inside a UiError that is
 * passed in through the fragment arguments. newInstance logs the error and stores the UiError as a
 * Serializable argument; onCreateView inflates a themed layout, wires the close button, then reads
 * the argument back and calls setData. setData picks the message, icon and primary button for each
 * throwable type. Both buttons report back only to a parent FeedbackInputFragment, which decides
 * whether to retry or close.
 */
package com.oblera.trust.feature.feedback.input.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oblera.trust.R;
import com.oblera.trust.core.http.ApiException;
import com.oblera.trust.core.repository.datasource.FeedbackAlreadyLeftException;
import com.oblera.trust.core.util.ContextExtensionsKt;
import com.oblera.trust.core.util.Logger;
import com.oblera.trust.feature.feedback.input.shared.ui.FeedbackInputFragment;
import com.oblera.trust.feature.feedback.input.shared.ui.ThemedFragment;

/**
 * Displays a feedback input error.
 */
public class ErrorFragment extends ThemedFragment {

    /**
     * Bundle key under which newInstance stores the UiError and onCreateView reads it back.
     */
    private static final String ARG_UIERROR = "uiError";

    private ImageView icon;
    private TextView messageLabel;
    private TextView traceIdLabel;
    private TextView traceIdValueLabel;
    private Button buttonPrimary;

    public static ErrorFragment newInstance(UiError uiError) {
        // Logging happens when the fragment is created, before it is shown.
        Logger.error("TRUSTSDK", "Feedback input error occurred", uiError.getThrowable());
        ErrorFragment fragment = new ErrorFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_UIERROR, uiError);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        LayoutInflater themedInflater = getThemedLayoutInflater(inflater);
        View view = themedInflater.inflate(R.layout.trust_error_layout, container, false);

        icon = (ImageView) view.findViewById(R.id.icon);
        messageLabel = (TextView) view.findViewById(R.id.message);
        traceIdLabel = (TextView) view.findViewById(R.id.trace_id_label);
        traceIdValueLabel = (TextView) view.findViewById(R.id.trace_id);
        buttonPrimary = (Button) view.findViewById(R.id.button_primary);
        ImageButton cancelButton = (ImageButton) view.findViewById(R.id.button_cancel);

        // The theme attribute decides whether the close button is shown, and it stays visible when
        // the attribute is not set.
        if (ContextExtensionsKt.getThemeBooleanAttribute(getContext(), R.attr.trust_closeButtonVisible, true)) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goBack();
                }
            });

            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }

        Bundle data = getArguments();
        // Missing arguments yield a null error, which leaves the layout's own text and icon in
        // place.
        UiError uiError = data != null ? (UiError) data.getSerializable(ARG_UIERROR) : null;
        setData(uiError);

        return view;
    }


    private void setData(UiError uiError) {
        // Defaults for the generic case, used when the throwable matches none of the types below.
        int textId = R.string.trust_error_general;
        int iconId = ContextExtensionsKt.getThemeResourceIdAttribute(getContext(), R.attr.trust_generalErrorIcon);

        if (uiError != null) {
            Throwable throwable = uiError.getThrowable();

            // Closed feedback offers only a return button, which closes just like the cancel
            // button.
            if (throwable instanceof FeedbackClosedException) {
                textId = R.string.trust_error_closed;
                iconId = ContextExtensionsKt.getThemeResourceIdAttribute(getContext(), R.attr.trust_expiredErrorIcon);
                buttonPrimary.setText(R.string.trust_return_button);
                buttonPrimary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goBack();
                    }
                });
            } else if (throwable instanceof ApiException) {
                traceIdLabel.setVisibility(View.VISIBLE);
                traceIdValueLabel.setVisibility(View.VISIBLE);
                traceIdValueLabel.setText(((ApiException) throwable).getApiError().getTraceId());
                buttonPrimary.setText(R.string.trust_retry_button);
                buttonPrimary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        retry();
                    }
                });
            } else if (throwable instanceof FeedbackAlreadyLeftException) {
                buttonPrimary.setText(R.string.trust_return_button);
                buttonPrimary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goBack();
                    }
                });
                // Uses the same return button as the closed case, but with the already-left
                // message and the thanks icon.
                textId = R.string.trust_error_review_already_left;
                iconId = ContextExtensionsKt.getThemeResourceIdAttribute(getContext(), R.attr.trust_thanksIcon);
            }

            // Applied for every non-null error, so unmatched throwables get the general text and
            // icon; the primary button then keeps its layout defaults.
            messageLabel.setText(textId);
            icon.setImageResource(iconId);
        }
    }

    private void retry() {
        Fragment parentFragment = getParentFragment();
        // Does nothing when the parent is not a FeedbackInputFragment, including when there is no
        // parent at all.
        if (FeedbackInputFragment.class.isInstance(parentFragment)) {
            ((FeedbackInputFragment) parentFragment).onRetry();
        }
    }

    private void goBack() {
        Fragment parentFragment = getParentFragment();
        // Same parent check as retry; here the parent is asked to close the error.
        if (FeedbackInputFragment.class.isInstance(parentFragment)) {
            ((FeedbackInputFragment) parentFragment).onGeneralErrorCloseClicked();
        }
    }
}
