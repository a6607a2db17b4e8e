package fr.ixvator.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.KeyboardUtils;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.feature.deposit.ui.views.pictures.PictureGroup;
import fr.ixvator.ui.fragments.listeners.FragmentListener;
import fr.ixvator.ui.views.LBCSpinner;
import fr.ixvator.ui.views.materialviews.abstracts.AbstractMaterialView;

import java.io.Serializable;
import java.util.Map;

/**
 * base class to be extended for any Fragment related to LBC
 */
public class BaseFragment extends Fragment {
    public static final String BUNDLE_KEY_ERRORS_MAP = "errors_map_bundle_id";
    public final static String BUNDLE_KEY_DEEPLINK = "deeplink";

    /** errors returned by server */
    protected Map<String, String> errorsMap;
    /** provided to know in which layout the activity is displayed */
    protected boolean multiPane;
    protected FragmentListener fragmentListener;
    protected boolean isLeftPane;
    protected String requestId;

    /** provided to easily determine if an error field has already been focused */
    private boolean isErrorFieldFocused;
    /**
     * A bundle to simulate fragment save instance when using a retained instance in a ViewPager
     */
    protected Bundle outState;

    protected boolean isDeepLinking;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                args.setClassLoader(getClass().getClassLoader());
                // retrieve the error map from the bundle
                errorsMap = (Map<String, String>) args.getSerializable(BUNDLE_KEY_ERRORS_MAP);
            }
        } else {
            // an error map was serializable using onSaveInstanceState, retrieve it
            errorsMap = (Map<String, String>) savedInstanceState.getSerializable(BUNDLE_KEY_ERRORS_MAP);
            isLeftPane = savedInstanceState.getBoolean("left_pane");
            requestId = savedInstanceState.getString("request_id");
            isDeepLinking = savedInstanceState.getBoolean("deeplink");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LBCLogger.d("onResume");

        // if the error list is set, set the errors to the view at this fragment
        if (errorsMap != null)
            setErrorsInView(getView());
        multiPane = (fragmentListener != null && fragmentListener.isMultiPane());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentListener) {
            fragmentListener = (FragmentListener) context;
            LBCLogger.d("current fragment " + this + " multipane mode : " + multiPane);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentListener = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        Bundle state = outState != null ? outState : savedInstanceState;
        if (errorsMap != null) {
            // the error list is set, serializable it in the output bundle
            state.putSerializable(BUNDLE_KEY_ERRORS_MAP, (Serializable) errorsMap);
        }
        state.putBoolean("left_pane", isLeftPane);
        state.putString("request_id", requestId);
        state.putBoolean("deeplink", isDeepLinking);
    }

    /** hide the soft keyboard */
    protected void hideKeyBoard() {
        KeyboardUtils.hideInputMethod(getActivity(), getView(), 0);
    }

    public boolean isDeepLinking() {
        return isDeepLinking;
    }

    /**
     * set errors coming from back to the views of the fragment
     *
     * @param rootView
     *            used to look for views
     */
    @SuppressWarnings("unchecked")
    public void setErrorsInView(View rootView) {
        // if the error dict is not empty
        if (!MapUtils.isEmpty(errorsMap)) {
            // loop over the different errors in the dict
            for (Map.Entry<String, String> error : errorsMap.entrySet()) {
                // get the view linked to the key attribute
                View toError = rootView.findViewWithTag(error.getKey());
                // get the error message
                String errorMessage = error.getValue();
                if (toError instanceof TextView) {
                    // if the view is a EditText, set the error message
                    ((TextView) toError).setError(errorMessage);
                } else if (toError instanceof LBCSpinner && errorMessage != null) {
                    ((LBCSpinner) toError).setError(errorMessage);
                } else if (toError instanceof AbstractMaterialView) {
                    ((AbstractMaterialView) toError).setError(errorMessage);
                } else if (toError instanceof PictureGroup) {
                    // if the view is a PictureGroup, set the error message
                    ((PictureGroup) toError).setError(errorMessage);
                }
            }
            isErrorFieldFocused = false;
            // set the focus to the first error attribute
            setErrorFocus(rootView, errorsMap);
        }
    }

    /**
     * find view in the group to define focus on the first field with an error
     *
     * @param v
     *            root view group
     */
    private void setErrorFocus(View v, Map<String, String> errorsMap) {
        // if the view is not a ViewGroup return directly
        if (!(v instanceof ViewGroup))
            return;
        ViewGroup rootView = (ViewGroup) v;

        // loop over all the children in the root view
        for (int i = 0; i < rootView.getChildCount() && !isErrorFieldFocused; i++) {
            View child = rootView.getChildAt(i);
            if (errorsMap.containsKey(child.getTag())) {
                rootView.requestChildFocus(child, child);
                isErrorFieldFocused = true;
            } else if (child instanceof ViewGroup)
                // if the child is a ViewGroup, call this function recursively
                setErrorFocus(child, errorsMap);
        }
    }

    /**
     * Search TextView or ViewGroup in the given view to clean there error
     *
     * @param v
     *            the parent view in which error have to be reset to a null one
     */
    public void cleanErrorInView(View v) {
        // if the view is not a ViewGroup return directly
        if (!(v instanceof ViewGroup))
            return;

        // loop over all the children of the view
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            if (child instanceof TextView) {
                // if the child is a EditText, remove the error message
                ((TextView) child).setError(null);
            } else if (child instanceof LBCSpinner) {
                // if the child is a Spinner, remove the error message
                ((LBCSpinner) child).setError(null);
            } else if (child instanceof AbstractMaterialView) {
                // if the child is an AbstractMaterialView, remove the error message
                ((AbstractMaterialView) child).cleanError();
            } else if (child instanceof PictureGroup) {
                // if the child is a PictureGroup, remove the error message
                ((PictureGroup) child).cleanError();
            } else if (child instanceof ViewGroup) {
                // if the child is a ViewGroup, call this fonction recursively
                cleanErrorInView(child);
            }
        }
    }
}
