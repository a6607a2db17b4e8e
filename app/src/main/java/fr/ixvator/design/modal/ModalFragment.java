package fr.ixvator.design.modal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import fr.ixvator.design.R;
import fr.ixvator.design.button.BrikkeButton;

/**
 * A modal dialog of the design system: a close icon, an image, a title, a description, a container for
 * custom content and a main and a secondary button. Subclasses fill (or hide) these views in
 * onViewCreated; the close icon dismisses the modal unless a subclass sets its own click listener.
 */
public class ModalFragment extends DialogFragment {

    /** Told when the user closes the modal (implemented by the host). */
    public interface OnCloseListener {
        void onClose();
    }

    private ImageView closeIcon;
    private ImageView imageView;
    private TextView titleTextView;
    private TextView descriptionTextView;
    private ViewGroup customTextContainer;
    private BrikkeButton mainButton;
    private BrikkeButton secondaryButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.design_modal_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeIcon = view.findViewById(R.id.designModalCloseIcon);
        imageView = view.findViewById(R.id.designModalImage);
        titleTextView = view.findViewById(R.id.designModalTitle);
        descriptionTextView = view.findViewById(R.id.designModalDescription);
        customTextContainer = view.findViewById(R.id.designModalCustomContainer);
        mainButton = view.findViewById(R.id.designModalMainButton);
        secondaryButton = view.findViewById(R.id.designModalSecondaryButton);
        closeIcon.setOnClickListener(v -> dismiss());
    }

    public ImageView getCloseIcon() {
        return closeIcon;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getDescriptionTextView() {
        return descriptionTextView;
    }

    public ViewGroup getCustomTextContainer() {
        return customTextContainer;
    }

    public BrikkeButton getMainButton() {
        return mainButton;
    }

    public BrikkeButton getSecondaryButton() {
        return secondaryButton;
    }
}
