/*
 * Wraps a FormViewModel file system so that opening a sink first creates the target's parent
 * directories and then hands off to the inherited sink logic.
 */
package app.diskcache;

import storage.ClassFile;
import storage.MutableItemList;
import storage.FormViewModel;
import storage.AnimatedContainerLambda;

public final class DirectoryCreatingFileSystem extends AnimatedContainerLambda {
    public DirectoryCreatingFileSystem(FormViewModel formViewModel) {
        super(formViewModel);
    }

    @Override
    public final MutableItemList sink(ClassFile classFileE, boolean mustCreate) {
        // A file with no parent skips directory creation and goes straight to the inherited sink.
        ClassFile classFileC = classFileE.parent();
        if (classFileC != null) {
            createDirectories(classFileC);
        }
        return super.sink(classFileE, mustCreate);
    }
}
