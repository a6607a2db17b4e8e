/*
 * Keeps the file system and builds the journal state from the given long, that file system and the
 * directory file.
 */
package app.diskcache;

import storage.ClassFile;
import storage.FormViewModel;

public final class JournalBuilder {
    public final FormViewModel fileSystem;
    public final DashboardSearchMapperState journal;

    public JournalBuilder(long j, FormViewModel formViewModel, ClassFile classFileE) {
        this.fileSystem = formViewModel;
        this.journal = new DashboardSearchMapperState(j, formViewModel, classFileE);
    }
}
