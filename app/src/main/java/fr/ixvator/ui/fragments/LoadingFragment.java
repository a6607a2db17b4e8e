/*
 * Shows a loading screen, bordered or plain, chosen by a flag that createNavigationBundle puts in
 * a bundle, newInstance attaches as arguments, and onCreate reads before onCreateView uses it.
 */
package fr.ixvator.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import fr.ixvator.R;

public class LoadingFragment extends BaseFragment {
    public static final String TAG = "LoadingFragment";

    /**A bundle key: for a frag given to know if bordered layout is required. Optional key. */
    private static final String BUNDLE_KEY_EDGE_REQUESTED = "load_edge";

    private boolean edgeRequired;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence over saved state; whichever is used, a missing key leaves
        // edgeRequired false.
        Bundle bundle = getArguments() != null ? getArguments() : savedInstanceState;
        if (bundle != null) {
            edgeRequired = bundle.getBoolean(BUNDLE_KEY_EDGE_REQUESTED, false);
        }
        setHasOptionsMenu(true);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating with a null parent ignores the container's layout params, which the lint
        // suppression above allows; edgeRequired true picks the bordered layout, false the plain
        // one.
        return edgeRequired ? inflater.inflate(
                R.layout.bordered_fragment_loading, null)
                : inflater.inflate(R.layout.fragment_loading, null);
    }

    @NonNull
    public static Bundle createNavigationBundle(boolean edgeRequested) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_KEY_EDGE_REQUESTED, edgeRequested);
        return bundle;
    }

    @NonNull
    public static LoadingFragment newInstance(@NonNull Bundle bundle) {
        LoadingFragment loadingFragment = new LoadingFragment();
        loadingFragment.setArguments(bundle);
        return loadingFragment;
    }
}
