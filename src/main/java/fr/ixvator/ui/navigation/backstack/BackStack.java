/*
 * Wraps a stack of BackStackEntry values so the whole stack can be parcelled. The stack is written
 * and read as a typed list, and bottom-to-top order survives the round trip.
 */
package fr.ixvator.ui.navigation.backstack;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Stack;

public class BackStack implements Parcelable {


    private Stack<BackStackEntry> mEntries;

    public static final Parcelable.Creator<BackStack> CREATOR = new Parcelable.Creator<BackStack>() {
        public BackStack createFromParcel(Parcel source) {
            return new BackStack(source);
        }

        public BackStack[] newArray(int size) {
            return new BackStack[size];
        }
    };

    public BackStack() {
        mEntries = new Stack<BackStackEntry>();
    }

    /**
     * readTypedList fills a List, so entries are read into a temporary list and then appended to
     * the stack in the same order.
     */
    protected BackStack(Parcel source) {
        mEntries = new Stack<BackStackEntry>();

        ArrayList<BackStackEntry> temp = new ArrayList<BackStackEntry>();
        source.readTypedList(temp, BackStackEntry.CREATOR);

        mEntries.addAll(temp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The copy iterates the stack from bottom to top, matching the order addAll restores.
        dest.writeTypedList(new ArrayList<BackStackEntry>(mEntries));
    }
}
