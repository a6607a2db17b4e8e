/*
 * Shows an error screen whose message, retry button and tracking page depend on an ErrorType, and
 * passes retry clicks to the host context's ErrorFragmentListener. The static factories pack the
 * error type, caller, title and subtitle into the arguments bundle. onCreate reads them back, or
 * reads saved state, or falls back to ERROR_PROTOCOL. onCreateView then picks the message, and
 * onResume sets the toolbar title and sends one tracking screen. onAttach and onDetach tie the
 * listener to the host's lifetime, and onSaveInstanceState writes the same four keys that onCreate
 * reads.
 */
package fr.ixvator.ui.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.ui.fragments.listeners.ErrorFragmentListener;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.util.NetworkUtil;

/**
 * Fragment to display an error.
 */
public class ErrorFragment extends BaseFragment {
    public static final String TAG = ErrorFragment.class.getSimpleName();

    /**
     * Our error type.
     */
    private ErrorType errorType;
    /**
     * Class name must be pass for the right
     * behavior of the "retry" button.
     */
    private String caller;

    /**
     * Listener used to communicate back with the host activity.
     */
    private ErrorFragmentListener errorFragmentListener;

    /**
     * Title of the page.
     */
    private String pageTitle;
    /**
     * Page subtitle.
     */
    private String pageSubTitle;

    @Bind(R.id.message_field)
    LBCTextView errorMessageField;

    @Bind(R.id.button_retry)
    Button errorButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments take precedence over saved state; both newInstance methods set arguments, so
        // the saved-state branch runs only for a fragment created without them.
        Bundle args = getArguments();
        if (args != null) {
            errorType = args.getParcelable("error_type_id");
            caller = args.getString("error_caller_id");
            pageTitle = args.getString("error_title_id");
            pageSubTitle = args.getString("error_subtitle_id");
        } else if (savedInstanceState != null) {
            errorType = savedInstanceState.getParcelable("error_type_id");
            caller = savedInstanceState.getString("error_caller_id");
            pageTitle = savedInstanceState.getString("error_title_id");
            pageSubTitle = savedInstanceState.getString("error_subtitle_id");
        } else {
            // With neither source, the type defaults to ERROR_PROTOCOL so both switches have a
            // value; caller, title and subtitle stay null.
            errorType = ErrorType.ERROR_PROTOCOL;
        }

        // Needed so onPrepareOptionsMenu is called, where the menu is emptied.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_error_layout, null);
        // Must run before the fields are used below; it fills errorMessageField and errorButton
        // through the generated view binder.
        ButterKnife.bind(this, view);

        errorButton.setText(getResources().getText(R.string.button_retry));
        Drawable img = getActivity().getResources().getDrawable(R.drawable.ic_btn_refresh);
        // Width and height are passed as intrinsic width and height, so the drawable keeps its
        // proportions.
        img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
        // Set as the left drawable, so the refresh icon sits before the button text.
        errorButton.setCompoundDrawables(img, null, null, null);
        errorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click while offline does nothing; only with a connection is the listener asked
                // to retry, receiving the caller string stored at creation.
                if (NetworkUtil.isOnline(getActivity())) {
                    errorFragmentListener.onRetry(caller);
                }
            }
        });

        // ERROR_WITH_MESSAGE shows the same generic data-error text as ERROR_PROTOCOL; only
        // ERROR_MAINTENANCE hides the retry button, so no retry is offered during maintenance.
        switch (errorType) {
            case ERROR_COMMUNICATION:
                errorMessageField.setText(getResources().getText(R.string.app_error_with_server));
                break;
            case ERROR_MAINTENANCE:
                errorButton.setVisibility(View.GONE);
                errorMessageField.setText(getResources().getText(R.string.app_error_maintenance));
                break;
            case ERROR_NETWORK_UNREACHABLE:
                errorMessageField.setText(getResources().getText(R.string.app_error_with_network));
                break;
            case ERROR_PROTOCOL:
                errorMessageField.setText(getResources().getText(R.string.app_error_with_data));
                break;
            case ERROR_WITH_MESSAGE:
                errorMessageField.setText(getResources().getText(R.string.app_error_with_data));
                break;
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host context implements ErrorFragmentListener;
        // otherwise it stays null.
        if (context instanceof ErrorFragmentListener) {
            errorFragmentListener = (ErrorFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so the fragment keeps no reference to the detached host.
        errorFragmentListener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Same keys that onCreate reads, so a recreated fragment without arguments restores the
        // same type, caller and titles.
        outState.putParcelable("error_type_id", errorType);
        outState.putString("error_caller_id", caller);
        outState.putString("error_title_id", pageTitle);
        outState.putString("error_subtitle_id", pageSubTitle);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With both parts set, title "Search" and subtitle "Cars" give "Search/sub:Cars"; with
        // only a title the title is used alone, and with no title the result is null even when a
        // subtitle exists.
        String title = pageTitle;
        if (pageTitle != null && pageSubTitle != null) {
            title = pageTitle + "/sub:" + pageSubTitle;
        }
        updateToolbar(4, title, true);

        String xitiPage = null;
        // Communication and unreachable-network errors share one tracking page, protocol and
        // message errors share another, all under the "erreur" chapter.
        switch (errorType) {
            case ERROR_COMMUNICATION:
                xitiPage = "connexion_reseau";
                break;
            case ERROR_MAINTENANCE:
                xitiPage = "maintenance";
                break;
            case ERROR_NETWORK_UNREACHABLE:
                xitiPage = "connexion_reseau";
                break;
            case ERROR_PROTOCOL:
                xitiPage = "technique";
                break;
            case ERROR_WITH_MESSAGE:
                xitiPage = "technique";
                break;
        }

        // A screen is sent only when the type matched a case above; any other value leaves
        // xitiPage null and nothing is tracked.
        if (xitiPage != null) {
            mXitiTrackerBuilder.setPageAndChapters(xitiPage, "erreur").build().sendScreen();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Removes every item already in the menu, so the error screen shows none of the host's
        // options.
        menu.clear();
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * @param errorType Error type.
     * @param errorMsg  If it contains "--", the part before it is used as the caller instead of {@code caller}.
     * @return A {@link fr.ixvator.ui.fragments.ErrorFragment} instance with the correct params.
     */
    public static ErrorFragment newInstance(Bundle bundle, ErrorType errorType, String errorMsg, String pageTitle, String pageSubTitle, String caller) {
        // Writes into the supplied bundle instead of a new one, so keys the caller already put
        // there are kept in the arguments.
        ErrorFragment errorFragment = new ErrorFragment();

        bundle.putParcelable("error_type_id", errorType);
        // When errorMsg contains "--", the text before the first "--" replaces caller:
        // "Home--timeout" stores "Home". The message itself is never stored.
        if (errorMsg != null && errorMsg.contains("--")) {
            String[] array = errorMsg.split("--");
            bundle.putString("error_caller_id", array[0]);
        } else {
            bundle.putString("error_caller_id", caller);
        }
        bundle.putString("error_title_id", pageTitle);
        bundle.putString("error_subtitle_id", pageSubTitle);

        errorFragment.setArguments(bundle);
        return errorFragment;
    }

    /**
     * Create an instance of {@link fr.ixvator.ui.fragments.ErrorFragment} given some params.
     *
     * @param errorType Error type.
     * @param caller    The class name of the caller.
     * @return A {@link fr.ixvator.ui.fragments.ErrorFragment} instance.
     */
    public static ErrorFragment newInstance(ErrorType errorType, String caller) {
        // Stores only type and caller; title and subtitle read back as null, so onResume passes a
        // null title to the toolbar.
        ErrorFragment errorFragment = new ErrorFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("error_type_id", errorType);

        bundle.putString("error_caller_id", caller);
        errorFragment.setArguments(bundle);
        return errorFragment;
    }
}
