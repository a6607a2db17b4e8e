/*
 * Shows a dialog listing every account focus from the reference repository as checkboxes, with
 * those passed to newInstance pre-checked. Pressing OK posts the sorted selection as an
 * AccountFocusesChangedEvent on the event bus, and cancel closes without posting. The selection
 * lives in mAccountFocuses. It is read from the arguments or from saved state in onCreate, changed
 * by the adapter's check callbacks, and written back in onSaveInstanceState. Injection in onAttach
 * must happen before onCreateDialog uses the repository and the bus.
 */
package fr.ixvator.feature.account.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.feature.account.events.AccountFocusesChangedEvent;
import fr.ixvator.feature.account.ui.adapters.checkableadapter.AbstractCheckableItemListAdapter;
import fr.ixvator.feature.account.ui.adapters.checkableadapter.CheckableFocusAdapter;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.references.comparators.AccountFocusComparator;
import fr.ixvator.repositories.references.entities.AccountFocus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelectAccountFocusesDialogFragment extends DialogFragment {

    public static final String TAG = SelectAccountFocusesDialogFragment.class.getSimpleName();
    private static final String ARG_ACCOUNT_FOCUSES = "account_focuses";

    @Inject
    ReferenceRepository mReferenceRepository;
    @Inject
    EventBus mEventBus;

    /**
     * The current selection and the same list instance that is later posted. Check and uncheck
     * callbacks mutate it in place.
     */
    private ArrayList<AccountFocus> mAccountFocuses;

    @Override
    public void onAttach(Context context) {
        // Fields are injected before super.onAttach, so every later callback sees them set.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so boxes checked before a configuration change are
        // restored. On first creation the newInstance arguments are used.
        savedInstanceState = savedInstanceState != null ? savedInstanceState : getArguments();
        if (savedInstanceState != null) {
            mAccountFocuses = savedInstanceState.getParcelableArrayList(ARG_ACCOUNT_FOCUSES);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new AlertDialog.Builder(requireContext())
                .setView(getContentView())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.dialog_button_ok, (dialogInterface, i) -> {
                    // Sorts the selection in place, so subscribers get a stable order whatever the
                    // order of checking. For example, checking C, then A, then B still posts A, B,
                    // C as ordered by AccountFocusComparator.
                    Collections.sort(mAccountFocuses, new AccountFocusComparator());
                    mEventBus.post(new AccountFocusesChangedEvent(mAccountFocuses));
                })
                .create();
        // Only closing by an outside touch is turned off. The buttons still close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @NonNull
    private View getContentView() {
        final ListView listView = new ListView(getContext());
        // The adapter gets its own ArrayList holding the repository's focuses, separate from the
        // selection list.
        final ArrayList<AccountFocus> accountFocuses = new ArrayList<>(mReferenceRepository.getAccountFocus());
        CheckableFocusAdapter adapter = new CheckableFocusAdapter(accountFocuses);
        adapter.registerListener(new AbstractCheckableItemListAdapter.ItemCheckListener<AccountFocus>() {
            @Override
            public void onItemSelected(AccountFocus item) {
                // An item already in the selection is not added again, which keeps the posted list
                // free of duplicates.
                if (!CollectionUtils.contains(mAccountFocuses, item)) {
                    mAccountFocuses.add(item);
                }
            }

            @Override
            public void onItemUnselected(AccountFocus item) {
                // If the item is absent, remove leaves the list unchanged.
                mAccountFocuses.remove(item);
            }
        });
        listView.setAdapter(adapter);
        // Tapping a row toggles its checkbox
        listView.setOnItemClickListener((parent, view, position, id) -> {
            CheckBox checkBox = view.findViewById(R.id.checkable_cell_checkbox);
            checkBox.setChecked(!checkBox.isChecked());
        });
        // Checks the rows matching the current selection once the adapter is attached to the list.
        adapter.selectItems(mAccountFocuses);
        return listView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the selection under the same key as the argument, so onCreate can read either
        // source the same way.
        outState.putParcelableArrayList(ARG_ACCOUNT_FOCUSES, mAccountFocuses);
    }

    @NonNull
    public static SelectAccountFocusesDialogFragment newInstance(@NonNull List<AccountFocus> accountFocuses) {
        final SelectAccountFocusesDialogFragment fragment = new SelectAccountFocusesDialogFragment();
        final Bundle args = new Bundle();
        // Wraps the list in an ArrayList, because the bundle stores parcelable ArrayLists. Later
        // changes to the caller's list are not seen.
        args.putParcelableArrayList(ARG_ACCOUNT_FOCUSES, new ArrayList<>(accountFocuses));
        fragment.setArguments(args);
        return fragment;
    }
}
