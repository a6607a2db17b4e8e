/*
 * Shows one drawable resource in a dialog whose whole content is a single ImageView. Callers put
 * the resource id in a bundle with createNavigationBundle and pass that bundle to newInstance.
 * onCreateView reads the id back and draws it. onSaveInstanceState writes the current id under the
 * same key, so the same image comes back when the fragment is recreated.
 */
package fr.ixvator.feature.adview.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.DialogFragment;

import fr.ixvator.R;

/**
 * DialogFragment to show criteria images for give item type.
 */
public class AdViewCriteriaDialogFragment extends DialogFragment {

    /**
     * Fragment name for log system. We also use as bundle prefix.
     */
    public static final String TAG = "AdViewCriteriaDialogFragment";

    /** Bundle keys */
    public static final String BUNDLE_KEY_DRAWABLE_ID = TAG + ":drawable_id";

    /**
     * Holds the resource id shared by onCreateView and onSaveInstanceState. On a fresh instance it
     * is 0 until onCreateView reads a bundle.
     */
    @DrawableRes private int mDrawableId;

    /**
     * Saved state and arguments use the same key, so the restore step in onCreateView can read
     * either bundle the same way.
     */
    @NonNull
    public static Bundle createNavigationBundle(@DrawableRes final int drawableId) {
        final Bundle navigationBundle = new Bundle();

        navigationBundle.putInt(BUNDLE_KEY_DRAWABLE_ID, drawableId);

        return navigationBundle;
    }

    @NonNull
    public static AdViewCriteriaDialogFragment newInstance(@NonNull final Bundle bundle) {
        final AdViewCriteriaDialogFragment fragment = new AdViewCriteriaDialogFragment();
        // The framework rebuilds fragments with the no-argument constructor. Passing the bundle
        // through setArguments keeps the id available after such a rebuild.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreateView checks savedInstanceState before the arguments, so on recreation this
        // stored id takes precedence.
        outState.putInt(BUNDLE_KEY_DRAWABLE_ID, mDrawableId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Load view
        final ImageView view = (ImageView) inflater.inflate(
                R.layout.dialog_fragment_ad_view_criteria,
                container,
                false);

        // Restore arguments
        Bundle arguments = null;
        // Saved state comes first and the arguments second. If neither bundle exists, mDrawableId
        // keeps whatever value it already holds.
        if(savedInstanceState != null) {
            arguments = savedInstanceState;
        } else if (getArguments() != null) {
            arguments = getArguments();
        }
        if(arguments != null) {
            // Bundle.getInt returns 0 when the key is absent.
            mDrawableId = arguments.getInt(BUNDLE_KEY_DRAWABLE_ID);
        }

        // AppCompatResources is used so vector drawables also load on platform versions without
        // native vector support.
        view.setImageDrawable(AppCompatResources.getDrawable(requireContext(), mDrawableId));

        return view;
    }
}
