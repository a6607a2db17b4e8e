/*
 * Keeps an ordered list of HistoryManagerEntry records, oldest first, whose last element is the
 * current screen, and drives the FragmentManager from it. Fragments are rebuilt by reflection from
 * the stored class names, with the saved bundles as arguments. Popping removes the last entry,
 * empties the FragmentManager back stack and replaces R.id.container_general with a new instance
 * of the previous entry, adding an ErrorFragment if that entry carries an error. Only the history
 * list is parcelled. After unparcelling, setFragmentManager must be called before
 * popHistoryManager or restoreCurrentFragment.
 */
package fr.ixvator.ui.navigation.utils;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import fr.ixvator.R;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.ui.fragments.BaseFragment;
import fr.ixvator.ui.fragments.ErrorFragment;
import fr.ixvator.ui.fragments.HomeFragment;
import fr.ixvator.ui.fragments.LoadingFragment;
import fr.ixvator.util.LBCLogger;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class LBCHistoryManager implements Parcelable {

    private static final String TAG = LBCHistoryManager.class.getSimpleName();

    public static final Parcelable.Creator<LBCHistoryManager> CREATOR = new Parcelable.Creator<LBCHistoryManager>() {
        @Override
        public LBCHistoryManager createFromParcel(Parcel in) {
            return new LBCHistoryManager(in);
        }

        @Override
        public LBCHistoryManager[] newArray(int size) {
            return new LBCHistoryManager[size];
        }
    };
    /**
     * This field is not parcelled, so it is null after unparcelling until set again.
     */
    private Fragment mCurrentFragment;

    public void setCurrentFragment(Fragment fragment) {
        // Loading and error screens are never kept as current. While one is showing,
        // restoreCurrentFragment does nothing.
        if (fragment instanceof LoadingFragment || fragment instanceof ErrorFragment) {
            mCurrentFragment = null;
        } else {
            mCurrentFragment = fragment;
        }
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    /**
     * Each name is expected to appear once, because addToBackHistory drops an earlier entry with
     * the same name before appending.
     */
    private List<HistoryManagerEntry> mFragmentHistory;

    private FragmentManager mFragmentManager;

    public LBCHistoryManager(FragmentManager fragmentManager) {
        mFragmentHistory = new ArrayList<HistoryManagerEntry>();
        mFragmentManager = fragmentManager;
    }


    /**
     * mFragmentManager stays null here.
     */
    public LBCHistoryManager(Parcel in) {
        LBCLogger.d(TAG, "read from Parcel => " + this);
        mFragmentHistory = new ArrayList<HistoryManagerEntry>();
        in.readTypedList(mFragmentHistory, HistoryManagerEntry.CREATOR);
        LBCLogger.d(TAG, "readed from Parcel => " + this);
    }


    public void setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }

    /**
     * Re-adding an existing name moves it to the end and discards its saved state and error. The
     * name's existence is tested by building a fragment from the newest matching entry, so if
     * reflection fails, the old entry is kept.
     */
    public void addToBackHistory(String name, Class<? extends BaseFragment> fragmentClass, int position) {
        Fragment fragment = getFragmentByTag(name);

        if (fragment != null) {
            removeByTagFromBackHistory(name);
        }

        HistoryManagerEntry entry = new HistoryManagerEntry(name, fragmentClass.getName(), position);
        mFragmentHistory.add(entry);
        LBCLogger.d(TAG, "added fragment " + name + " to stack");
    }

    public void setCurrentEntryError(ErrorType errorType) {
        // This throws IndexOutOfBoundsException when the history is empty.
        HistoryManagerEntry entry = mFragmentHistory.get(mFragmentHistory.size() - 1);
        entry.setError(errorType);

        int size = mFragmentHistory.size();
        for (int i = 0; i < size; i++) {
            HistoryManagerEntry e = mFragmentHistory.get(i);
            // The error spreads to every entry of the same fragment class. For example, with
            // entries A(HomeFragment) and B(HomeFragment), setting an error on B also marks A.
            if (TextUtils.equals(e.getFragmentClassName(), entry.getFragmentClassName())) {
                e.setError(errorType);
            }
        }
    }

    public void popHistoryManager() {
        int size = getBackHistoryCount();
        // This needs at least two entries. With A, B, C, it drops C and shows a fresh B built from
        // its class and saved arguments.
        if (size > 1) {
            Fragment fragment = getFragmentByPosition(size - 2);

            // B's entry is read here so its error can be shown over the rebuilt fragment.
            HistoryManagerEntry entry = mFragmentHistory.get(mFragmentHistory.size() - 2);

            LBCLogger.d(TAG, fragment.getClass().getSimpleName());
            removeByPositionFromBackHistory(getBackHistoryCount() - 1);
            // The count is read once before entries are popped, so the loop empties the
            // FragmentManager back stack.
            for (int i = 0, count = mFragmentManager.getBackStackEntryCount(); i < count; i++) {
                mFragmentManager.popBackStack();
                executePendingTransactions(mFragmentManager, null);
            }
            mCurrentFragment = fragment;
            // The restored fragment is not put on the back stack, because the history list
            // replaces it.
            setFragment(fragment, R.id.container_general, null, null, false);
            ErrorType errorType = entry.getError();
            if (errorType != null) {
                ErrorFragment errorfragment = ErrorFragment.newInstance(errorType, fragment.getClass().getCanonicalName());
                setFragment(errorfragment, R.id.container_general, null, null, false);
            }
        }
    }


    public void restoreCurrentFragment() {
        // The same fragment instance is reinstalled, not a new one.
        if (getBackHistoryCount() > 1 && mCurrentFragment != null) {
            //clean backstack
            for (int i = 0, count = mFragmentManager.getBackStackEntryCount(); i < count; i++) {
                mFragmentManager.popBackStack();
                executePendingTransactions(mFragmentManager, null);
            }
            LBCLogger.d(TAG, mCurrentFragment.getClass().getSimpleName());
            //set arguments saved
            if (mCurrentFragment instanceof BaseFragment) {
                String tag = ((BaseFragment) mCurrentFragment).getTagForHistoryManager();
                if (tag != null) {
                    // The tag must be present in the history, otherwise getFragmentState throws
                    // NullPointerException.
                    mCurrentFragment.setArguments(getFragmentState(tag));
                }
            }
            setFragment(mCurrentFragment, R.id.container_general, null, null, false);
        }
    }

    /**
     * Only the first matching entry is removed. Names are compared with equals, so a stored null
     * name throws.
     */
    public void removeByTagFromBackHistory(String name) {
        int size = mFragmentHistory.size();
        for (int i = 0; i < size; i++) {
            HistoryManagerEntry entry = mFragmentHistory.get(i);

            if (entry.getName().equals(name)) {
                LBCLogger.d(TAG, "removed fragment " + name + " to stack");
                mFragmentHistory.remove(i);
                break;
            }
        }
    }

    private void removeByPositionFromBackHistory(int position) {
        mFragmentHistory.remove(position);
        LBCLogger.d(TAG, "removed fragment at position " + position + " to stack");
    }

    /**
     * The search runs from the newest entry. The result is a new instance, not the fragment on
     * screen. It is null when no entry matches or reflection fails.
     */
    private Fragment getFragmentByTag(String tag) {
        int size = mFragmentHistory.size();
        for (int i = size - 1; i >= 0; i--) {
            HistoryManagerEntry e = mFragmentHistory.get(i);
            if (e.getName().equals(tag)) {
                return instantiateFragmentWithArguments(e);
            }
        }
        return null;
    }

    private Fragment getFragmentByPosition(int position) {
        return instantiateFragmentWithArguments(mFragmentHistory.get(position));
    }

    private Fragment instantiateFragmentWithArguments(HistoryManagerEntry entry) {
        Fragment fragment = null;
        try {
            Class<? extends BaseFragment> tempClass;
            // The unchecked cast is not verified here. A class that is not a Fragment fails at
            // newInstance or assignment and is caught below.
            tempClass = (Class<? extends BaseFragment>) Class.forName(entry.getFragmentClassName());
            // The class needs an accessible no-argument constructor. Otherwise the exception is
            // printed and null is returned.
            Constructor<? extends BaseFragment> constructor = tempClass.getDeclaredConstructor();
            fragment = constructor.newInstance();
            if (entry.getFragmentState() != null) {
                fragment.setArguments(entry.getFragmentState());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    public int getBackHistoryCount() {
        return mFragmentHistory.size();
    }

    /**
     * Every entry with this name gets the bundle, not just the first.
     */
    public void saveFragmentState(String tag, Bundle savedState) {
        int size = mFragmentHistory.size();
        for (int i = 0; i < size; i++) {
            HistoryManagerEntry e = mFragmentHistory.get(i);
            boolean codiceContieneStringa = e.getName().equals(tag);
            if (codiceContieneStringa) {
                e.setFragmentState(savedState);
            }
        }
    }


    public int getSection() {
        // This returns the section of the newest entry and throws when the history is empty.
        return mFragmentHistory.get(mFragmentHistory.size() - 1).getSection();
    }

    public Bundle getFragmentState(String tag) {
        // The fragment is built twice, once for the log and once for the result. The bundle
        // returned is the newest matching entry's saved state, or null if none was saved.
        LBCLogger.d(TAG, "Given state " + getFragmentByTag(tag).getArguments() + " for fragment " + tag);
        return getFragmentByTag(tag).getArguments();
    }


    public boolean isCurrentFragmentHome() {
        // A new instance of the newest entry is built only to test its type. This throws when the
        // history is empty.
        return getFragmentByPosition(getBackHistoryCount() - 1) instanceof HomeFragment;
    }

    public void cleanHistory() {
        // Only the list is cleared, and the FragmentManager is left as it is.
        mFragmentHistory.clear();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LBCLogger.d(TAG, "write To Parcel => " + this);
        // Only the history list is written, in order.
        dest.writeTypedList(mFragmentHistory);
        LBCLogger.d(TAG, "writed To Parcel => " + this);
    }


    /**
     * Every caller here passes null for the tag and back-stack name and false for addToBackStack.
     */
    private void setFragment(Fragment fragment, int container, String copyOfBackStackText, String tag, boolean addToBackStack) {

        // The old fragment is removed in its own transaction, which runs at once, before the
        // replacement is committed.
        cleanPreviousFragment(container);

        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        transaction.replace(container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(copyOfBackStackText);
            LBCLogger.i(TAG, fragment.getClass().getCanonicalName() + " 's transaction will be added to backstack");
        }

        transaction.commit();
        // The transaction runs synchronously so the next pop or replace sees its result.
        executePendingTransactions(mFragmentManager, fragment);
    }

    private void cleanPreviousFragment(int container) {
        Fragment prevFragment = mFragmentManager.findFragmentById(container);

        if (prevFragment != null) {
            mFragmentManager.beginTransaction().remove(prevFragment).commit();
            executePendingTransactions(mFragmentManager, prevFragment);
        }
    }

    /**
     * Executes the pending transactions of the given fragment manager.
     *
     * @param fragmentManager The fragment manager whose pending transactions are run.
     * @param context         The fragment just added or removed, logged when not null.
     */
    private void executePendingTransactions(FragmentManager fragmentManager, Fragment context) {
        // An IllegalStateException from running transactions is only logged, so callers carry on.
        try {
            if (fragmentManager.executePendingTransactions()) {
                LBCLogger.i(TAG, "Execute Pending Transactions");
                if (context != null) {
                    LBCLogger.i(TAG, context.getClass().getCanonicalName() + "after adding " + context.getClass()
                            .getCanonicalName());
                }
            }
        } catch (IllegalStateException e) {
            LBCLogger.w(TAG, "Error executing Pending Transactions");
        }
    }
}
