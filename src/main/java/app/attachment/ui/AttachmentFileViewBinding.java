/*
 * Binds the child views of an AttachmentFileView layout to typed fields. inflate attaches the
 * layout's views to the given parent, then looks up eight required children by ID in a fixed
 * order, keeping the ID it is currently trying. If any lookup returns null, it throws a
 * NullPointerException that names that ID's resource. The binding is built only after every lookup
 * succeeds, and its root is the parent itself, so getRoot returns the same AttachmentFileView that
 * was passed to inflate.
 */
package app.attachment.ui;

import viewlookup.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import binding.BindingRoot;

import fr.ixvator.libraries.attachment.AttachmentFileView;

/**
 * View binding generado para el layout de AttachmentFileView.
 */
public final class AttachmentFileViewBinding implements BindingRoot {
    public final Button actionButton;
    public final ImageView iconImage;
    public final ProgressBar progressBar;
    public final ImageView thumbnailImage;
    public final TextView titleText;

    /**
     * The AttachmentFileView that was passed to inflate; the inflated views are attached under it,
     * so it also serves as the binding root.
     */
    public final AttachmentFileView rootView;

    public final TextView subtitleText;

    public final TextView errorText;

    /**
     * Does no checks of its own; inflate calls it only after every lookup has returned a non-null
     * view.
     */
    public AttachmentFileViewBinding(
            AttachmentFileView rootView,
            ImageView thumbnailImage,
            Button actionButton,
            TextView titleText,
            ImageView iconImage,
            TextView subtitleText,
            ProgressBar progressBar,
            TextView errorText)
    {
        this.rootView = rootView;
        this.thumbnailImage = thumbnailImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.errorText = errorText;
    }

    /**
     * Inflates directly into parent, so the new views become children of parent and each one is
     * then found with ViewLookup.findChild on parent.
     */
    public static AttachmentFileViewBinding inflate(LayoutInflater inflater,
                                                    AttachmentFileView parent)
    {
        inflater.inflate(2131624003, parent);
        // id tracks the lookup in progress: each step overwrites it before searching, so a failed
        // lookup leaves id at the value assigned just before that search, and the exception below
        // names that exact view.
        int id = 2131427465;
        ImageView thumbnailImage = (ImageView) ViewLookup.findChild(
                parent, 2131427465);
        if (thumbnailImage != null)
        {
            id = 2131427467;
            Button actionButton = (Button) ViewLookup.findChild(parent,
                    2131427467);
            if (actionButton != null)
            {
                id = 2131427468;
                TextView titleText = (TextView) ViewLookup.findChild(parent,
                        2131427468);
                if (titleText != null)
                {
                    id = 2131427469;
                    ImageView iconImage = (ImageView) ViewLookup.findChild(
                            parent, 2131427469
                    );
                    if (iconImage != null)
                    {
                        id = 2131427470;
                        // The guideline must be present for inflate to succeed, even though it is
                        // neither kept in a field nor passed to the constructor.
                        Guideline guideline = (Guideline) ViewLookup.findChild(parent,
                                id);
                        if (guideline != null)
                        {
                            id = 2131427471;
                            TextView subtitleText = (TextView) ViewLookup.findChild(parent,
                                    id);
                            if (subtitleText != null)
                            {
                                id = 2131427472;
                                ProgressBar progressBar = (ProgressBar) ViewLookup.findChild(parent,
                                        id);
                                if (progressBar != null)
                                {
                                    id = 2131427476;
                                    TextView errorText = (TextView) ViewLookup.findChild(parent,
                                            id);
                                    if (errorText != null)
                                    {
                                        // Reached only when all eight lookups succeeded; parent is
                                        // passed as rootView.
                                        return new AttachmentFileViewBinding(
                                                parent, thumbnailImage,
                                                actionButton, titleText,
                                                iconImage, subtitleText,
                                                progressBar, errorText
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here; getResourceName turns the last ID tried into
        // a readable resource name for the exception message.
        String missingId;
        missingId = parent.getResources().getResourceName((id));
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the AttachmentFileView given to inflate, which holds all the bound views.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
