/*
 * Tracks one cache key in its journal: two clean files and two temporary dirty files named from
 * the key, per-file lengths, readable and writable flags, the current editor and a count of open
 * reads. snapshot hands out an Editor only when the entry is readable, has no current editor and
 * is not writable, and each Editor returned must be closed to undo its count increment.
 */
package app.diskcache;

import app.dispatch3.CloseButtonContent;

import storage.ClassFile;

import java.io.IOException;
import java.util.ArrayList;

public final class Entry {
    public final DashboardSearchMapperState journal;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles = new ArrayList(2);
    public final ArrayList dirtyFiles = new ArrayList(2);
    public boolean readable;
    public boolean writable;
    public CloseButtonContent currentEditor;
    public int snapshotCount;

    public Entry(DashboardSearchMapperState dashboardSearchMapperState, String key) {
        this.journal = dashboardSearchMapperState;
        this.key = key;
        this.lengths = new long[2];
        // Names are built by appending to a shared prefix. For key "k" the loop yields k.0 and
        // k.0.tmp, then k.1 and k.1.tmp, with setLength(length) cutting the builder back to "k."
        // on each pass.
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(this.journal.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.journal.directory.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    public final Editor snapshot() {
        DashboardSearchMapperState dashboardSearchMapperState = this.journal;
        if (this.readable && this.currentEditor == null && !this.writable) {
            ArrayList arrayList = this.cleanFiles;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ClassFile classFileE = (ClassFile) arrayList.get(i);
                // If any clean file has vanished, the entry is dropped from the journal and null
                // is returned instead of an Editor over missing data.
                if (!dashboardSearchMapperState.fileSystem.exists(classFileE)) {
                    try {
                        // removeEntry does not declare IOException; this lets the catch below compile
                        if (false) {
                            throw (IOException) null;
                        }
                        dashboardSearchMapperState.removeEntry(this);
                    } catch (IOException unused) {
                    }
                    return null;
                }
            }
            // Each successful snapshot raises snapshotCount; Editor.close lowers it again.
            this.snapshotCount++;
            return new Editor(dashboardSearchMapperState, this);
        }
        return null;
    }
}
