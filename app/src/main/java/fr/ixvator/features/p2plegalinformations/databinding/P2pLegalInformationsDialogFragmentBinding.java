/*
 * Binds the legal information dialog layout to eighteen typed child views under a RelativeLayout
 * root. These are five numbered argument groups, a close icon and a dialog title. Each group has a
 * title, an icon and a description, but group 3 splits its description into two views. Both
 * inflate overloads inflate the layout and call bind. Bind looks up every child by ID in a fixed
 * order and, on the first absent one, throws a NullPointerException naming it. Only when all are
 * found does it cast the root and construct the binding, so callers get either a fully populated
 * binding or an exception.
 */
package fr.ixvator.features.p2plegalinformations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.p2plegalinformations.R;

//region GENERATED CODE
public final class P2pLegalInformationsDialogFragmentBinding implements ViewBinding {
    /**
     * Obtained by casting the view given to bind, not by an ID lookup. The cast runs only after
     * all eighteen children were found.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * First of five numbered argument groups; groups 1, 2, 4 and 5 each bind a Description, an
     * Icon and a Title, looked up in that order.
     */
    @NonNull
    public final TextView p2pLegalInformationsDialogArgument1Description;

    @NonNull
    public final ImageView p2pLegalInformationsDialogArgument1Icon;

    @NonNull
    public final TextView p2pLegalInformationsDialogArgument1Title;

    @NonNull
    public final TextView p2pLegalInformationsDialogArgument2Description;

    @NonNull
    public final ImageView p2pLegalInformationsDialogArgument2Icon;

    @NonNull
    public final TextView p2pLegalInformationsDialogArgument2Title;

    /**
     * Group 3 is the only one with a two-part description. Both parts are required, so group 3
     * needs four lookups where the other groups need three.
     */
    @NonNull
    public final TextView p2pLegalInformationsDialogArgument3DescriptionPart1;

    @NonNull
    public final TextView p2pLegalInformationsDialogArgument3DescriptionPart2;

    @NonNull
    public final ImageView p2pLegalInformationsDialogArgument3Icon;

    @NonNull
    public final TextView p2pLegalInformationsDialogArgument3Title;

    @NonNull
    public final TextView p2pLegalInformationsDialogArgument4Description;

    @NonNull
    public final ImageView p2pLegalInformationsDialogArgument4Icon;

    @NonNull
    public final TextView p2pLegalInformationsDialogArgument4Title;

    @NonNull
    public final TextView p2pLegalInformationsDialogArgument5Description;

    @NonNull
    public final ImageView p2pLegalInformationsDialogArgument5Icon;

    @NonNull
    public final TextView p2pLegalInformationsDialogArgument5Title;

    /**
     * The close icon and the dialog title are looked up last, after all five argument groups.
     */
    @NonNull
    public final ImageView p2pLegalInformationsDialogCloseIcon;

    @NonNull
    public final TextView p2pLegalInformationsDialogTitle;

    /**
     * Only bind calls this constructor, and it passes arguments by position in field order. Many
     * parameters share a type (TextView or ImageView), so swapping two arguments of the same type
     * would still compile but bind views to the wrong fields. Keep bind's call and this parameter
     * list in the same order.
     */
    private P2pLegalInformationsDialogFragmentBinding(@NonNull RelativeLayout rootView,
                                                      @NonNull TextView p2pLegalInformationsDialogArgument1Description,
                                                      @NonNull ImageView p2pLegalInformationsDialogArgument1Icon,
                                                      @NonNull TextView p2pLegalInformationsDialogArgument1Title,
                                                      @NonNull TextView p2pLegalInformationsDialogArgument2Description,
                                                      @NonNull ImageView p2pLegalInformationsDialogArgument2Icon,
                                                      @NonNull TextView p2pLegalInformationsDialogArgument2Title,
                                                      @NonNull TextView p2pLegalInformationsDialogArgument3DescriptionPart1,
                                                      @NonNull TextView p2pLegalInformationsDialogArgument3DescriptionPart2,
                                                      @NonNull ImageView p2pLegalInformationsDialogArgument3Icon,
                                                      @NonNull TextView p2pLegalInformationsDialogArgument3Title,
                                                      @NonNull TextView p2pLegalInformationsDialogArgument4Description,
                                                      @NonNull ImageView p2pLegalInformationsDialogArgument4Icon,
                                                      @NonNull TextView p2pLegalInformationsDialogArgument4Title,
                                                      @NonNull TextView p2pLegalInformationsDialogArgument5Description,
                                                      @NonNull ImageView p2pLegalInformationsDialogArgument5Icon,
                                                      @NonNull TextView p2pLegalInformationsDialogArgument5Title,
                                                      @NonNull ImageView p2pLegalInformationsDialogCloseIcon,
                                                      @NonNull TextView p2pLegalInformationsDialogTitle) {
        this.rootView = rootView;
        this.p2pLegalInformationsDialogArgument1Description = p2pLegalInformationsDialogArgument1Description;
        this.p2pLegalInformationsDialogArgument1Icon = p2pLegalInformationsDialogArgument1Icon;
        this.p2pLegalInformationsDialogArgument1Title = p2pLegalInformationsDialogArgument1Title;
        this.p2pLegalInformationsDialogArgument2Description = p2pLegalInformationsDialogArgument2Description;
        this.p2pLegalInformationsDialogArgument2Icon = p2pLegalInformationsDialogArgument2Icon;
        this.p2pLegalInformationsDialogArgument2Title = p2pLegalInformationsDialogArgument2Title;
        this.p2pLegalInformationsDialogArgument3DescriptionPart1 = p2pLegalInformationsDialogArgument3DescriptionPart1;
        this.p2pLegalInformationsDialogArgument3DescriptionPart2 = p2pLegalInformationsDialogArgument3DescriptionPart2;
        this.p2pLegalInformationsDialogArgument3Icon = p2pLegalInformationsDialogArgument3Icon;
        this.p2pLegalInformationsDialogArgument3Title = p2pLegalInformationsDialogArgument3Title;
        this.p2pLegalInformationsDialogArgument4Description = p2pLegalInformationsDialogArgument4Description;
        this.p2pLegalInformationsDialogArgument4Icon = p2pLegalInformationsDialogArgument4Icon;
        this.p2pLegalInformationsDialogArgument4Title = p2pLegalInformationsDialogArgument4Title;
        this.p2pLegalInformationsDialogArgument5Description = p2pLegalInformationsDialogArgument5Description;
        this.p2pLegalInformationsDialogArgument5Icon = p2pLegalInformationsDialogArgument5Icon;
        this.p2pLegalInformationsDialogArgument5Title = p2pLegalInformationsDialogArgument5Title;
        this.p2pLegalInformationsDialogCloseIcon = p2pLegalInformationsDialogCloseIcon;
        this.p2pLegalInformationsDialogTitle = p2pLegalInformationsDialogTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root as the RelativeLayout that bind cast it to, so callers need no further
        // cast.
        return rootView;
    }

    @NonNull
    public static P2pLegalInformationsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout params are generated for the root from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static P2pLegalInformationsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps parent-derived layout params without attaching; attachment then
        // follows attachToParent. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.p2p_legal_informations_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static P2pLegalInformationsDialogFragmentBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup fails this holds exactly the ID that was
        // not found.
        int id;
        // Every null lookup breaks out to the throw after the block. The block ends in a return,
        // so the throw runs only after a break.
        missingId: {
            // Lookups follow field order, starting with group 1's description, icon and title.
            id = R.id.p2pLegalInformationsDialogArgument1Description;
            TextView p2pLegalInformationsDialogArgument1Description = ViewBindings.findChildViewById(rootView, id);
            if (p2pLegalInformationsDialogArgument1Description == null) {
                break missingId;
            }

            id = R.id.p2pLegalInformationsDialogArgument1Icon;
            ImageView p2pLegalInformationsDialogArgument1Icon = ViewBindings.findChildViewById(rootView, id);
            if (p2pLegalInformationsDialogArgument1Icon == null) {
                break missingId;
            }

            id = R.id.p2pLegalInformationsDialogArgument1Title;
            TextView p2pLegalInformationsDialogArgument1Title = ViewBindings.findChildViewById(rootView, id);
            if (p2pLegalInformationsDialogArgument1Title == null) {
                break missingId;
            }

            // Group 2, same three-view pattern as group 1.
            id = R.id.p2pLegalInformationsDialogArgument2Description;
            TextView p2pLegalInformationsDialogArgument2Description = ViewBindings.findChildViewById(rootView, id);
            if (p2pLegalInformationsDialogArgument2Description == null) {
                break missingId;
            }

            id = R.id.p2pLegalInformationsDialogArgument2Icon;
            ImageView p2pLegalInformationsDialogArgument2Icon = ViewBindings.findChildViewById(rootView, id);
            if (p2pLegalInformationsDialogArgument2Icon == null) {
                break missingId;
            }

            id = R.id.p2pLegalInformationsDialogArgument2Title;
            TextView p2pLegalInformationsDialogArgument2Title = ViewBindings.findChildViewById(rootView, id);
            if (p2pLegalInformationsDialogArgument2Title == null) {
                break missingId;
            }

            // Group 3 begins with its two description parts, then its icon and title.
            id = R.id.p2pLegalInformationsDialogArgument3DescriptionPart1;
            TextView p2pLegalInformationsDialogArgument3DescriptionPart1 = ViewBindings.findChildViewById(rootView, id);
            if (p2pLegalInformationsDialogArgument3DescriptionPart1 == null) {
                break missingId;
            }

            id = R.id.p2pLegalInformationsDialogArgument3DescriptionPart2;
            TextView p2pLegalInformationsDialogArgument3DescriptionPart2 = ViewBindings.findChildViewById(rootView, id);
            if (p2pLegalInformationsDialogArgument3DescriptionPart2 == null) {
                break missingId;
            }

            id = R.id.p2pLegalInformationsDialogArgument3Icon;
            ImageView p2pLegalInformationsDialogArgument3Icon = ViewBindings.findChildViewById(rootView, id);
            if (p2pLegalInformationsDialogArgument3Icon == null) {
                break missingId;
            }

            id = R.id.p2pLegalInformationsDialogArgument3Title;
            TextView p2pLegalInformationsDialogArgument3Title = ViewBindings.findChildViewById(rootView, id);
            if (p2pLegalInformationsDialogArgument3Title == null) {
                break missingId;
            }

            // Group 4, three views.
            id = R.id.p2pLegalInformationsDialogArgument4Description;
            TextView p2pLegalInformationsDialogArgument4Description = ViewBindings.findChildViewById(rootView, id);
            if (p2pLegalInformationsDialogArgument4Description == null) {
                break missingId;
            }

            id = R.id.p2pLegalInformationsDialogArgument4Icon;
            ImageView p2pLegalInformationsDialogArgument4Icon = ViewBindings.findChildViewById(rootView, id);
            if (p2pLegalInformationsDialogArgument4Icon == null) {
                break missingId;
            }

            id = R.id.p2pLegalInformationsDialogArgument4Title;
            TextView p2pLegalInformationsDialogArgument4Title = ViewBindings.findChildViewById(rootView, id);
            if (p2pLegalInformationsDialogArgument4Title == null) {
                break missingId;
            }

            // Group 5, three views, the last argument group.
            id = R.id.p2pLegalInformationsDialogArgument5Description;
            TextView p2pLegalInformationsDialogArgument5Description = ViewBindings.findChildViewById(rootView, id);
            if (p2pLegalInformationsDialogArgument5Description == null) {
                break missingId;
            }

            id = R.id.p2pLegalInformationsDialogArgument5Icon;
            ImageView p2pLegalInformationsDialogArgument5Icon = ViewBindings.findChildViewById(rootView, id);
            if (p2pLegalInformationsDialogArgument5Icon == null) {
                break missingId;
            }

            id = R.id.p2pLegalInformationsDialogArgument5Title;
            TextView p2pLegalInformationsDialogArgument5Title = ViewBindings.findChildViewById(rootView, id);
            if (p2pLegalInformationsDialogArgument5Title == null) {
                break missingId;
            }

            // The close icon and then the dialog title complete the eighteen lookups.
            id = R.id.p2pLegalInformationsDialogCloseIcon;
            ImageView p2pLegalInformationsDialogCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (p2pLegalInformationsDialogCloseIcon == null) {
                break missingId;
            }

            id = R.id.p2pLegalInformationsDialogTitle;
            TextView p2pLegalInformationsDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (p2pLegalInformationsDialogTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only here. A root of another type therefore causes a
            // ClassCastException only when every child was found; a missing child is reported
            // first.
            return new P2pLegalInformationsDialogFragmentBinding((RelativeLayout) rootView,
                    p2pLegalInformationsDialogArgument1Description,
                    p2pLegalInformationsDialogArgument1Icon,
                    p2pLegalInformationsDialogArgument1Title,
                    p2pLegalInformationsDialogArgument2Description,
                    p2pLegalInformationsDialogArgument2Icon,
                    p2pLegalInformationsDialogArgument2Title,
                    p2pLegalInformationsDialogArgument3DescriptionPart1,
                    p2pLegalInformationsDialogArgument3DescriptionPart2,
                    p2pLegalInformationsDialogArgument3Icon,
                    p2pLegalInformationsDialogArgument3Title,
                    p2pLegalInformationsDialogArgument4Description,
                    p2pLegalInformationsDialogArgument4Icon,
                    p2pLegalInformationsDialogArgument4Title,
                    p2pLegalInformationsDialogArgument5Description,
                    p2pLegalInformationsDialogArgument5Icon,
                    p2pLegalInformationsDialogArgument5Title,
                    p2pLegalInformationsDialogCloseIcon,
                    p2pLegalInformationsDialogTitle);
        }
        // Example: if groups 1 and 2 are all present but group 3's Part2 view is absent, id equals
        // R.id.p2pLegalInformationsDialogArgument3DescriptionPart2 at the break. Its resource
        // name, of the form package:id/p2pLegalInformationsDialogArgument3DescriptionPart2, is
        // appended to the message. Views after it in lookup order are never checked, so only this
        // first gap is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract on bind and on both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
//endregion
