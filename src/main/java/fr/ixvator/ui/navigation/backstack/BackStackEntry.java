/*
 * One back-stack position, identified only by its Screen value. It is parcelled as the enum
 * ordinal, with -1 standing for no screen. Two entries are equal when they hold the same Screen
 * constant, including both null, and hashCode agrees with that. Because ordinals are stored,
 * reordering the Screen constants would make parcels written before the change restore the wrong
 * screens.
 */
package fr.ixvator.ui.navigation.backstack;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixvator.ui.navigation.Screen;

public class BackStackEntry implements Parcelable {
    private Screen mScreen;

    public Screen getScreen() {
        return mScreen;
    }

    @Override
    public boolean equals(Object object) {
        boolean sameSame = true;

        if (!(object instanceof BackStackEntry)) {
            sameSame = false;
        } else if (object != this) {
            BackStackEntry entry = (BackStackEntry) object;
            // Enum constants are singletons, so a reference comparison is enough here.
            if (entry.getScreen() != mScreen) {
                sameSame = false;
            }
        }
        return sameSame;
    }

    @Override
    public int hashCode() {
        return (this.mScreen != null ? this.mScreen.hashCode() : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mScreen == null ? -1 : mScreen.ordinal());
    }

    public static final Parcelable.Creator<BackStackEntry> CREATOR = new Parcelable.Creator<BackStackEntry>() {
        public BackStackEntry createFromParcel(Parcel source) {
            return new BackStackEntry(source);
        }

        public BackStackEntry[] newArray(int size) {
            return new BackStackEntry[size];
        }
    };

    protected BackStackEntry(Parcel in) {
        int tmpScreen = in.readInt();
        // An ordinal outside Screen.values() throws ArrayIndexOutOfBoundsException.
        this.mScreen = tmpScreen == -1 ? null : Screen.values()[tmpScreen];
    }
}
