/*
 * Bundles a factory, a fragment manager and three lazily built objects: a FragmentScope, a
 * FragmentHolder, and a view model that CaptureDispatch builds from this instance and the three
 * captured functions. Nothing is built until the matching lazy is first read, and getViewModel
 * triggers that for the view model.
 */
package app.providers;

import androidx.fragment.app.FragmentManager;

import app.accountpassword.ui.CaptureDispatch;
import app.jalnodor.EnumEntriesFactory;
import app.lang.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FragmentDependencies {
    public final Function0 factory;
    public final FragmentManager fragmentManager;
    public final Lazy fragmentScope;
    public final Lazy helperScope;
    public final Lazy viewModelHolder;

    public FragmentDependencies(Function0 factory, FragmentManager fragmentManager, Function1 capture1, Function1 capture2, Function0 capture3) {
        this.factory = factory;
        this.fragmentManager = fragmentManager;
        // This works because fragmentManager is assigned just above, and the lazy does not read it
        // until first access.
        this.fragmentScope = EnumEntriesFactory.lazy(new FactoryProvider(this, 0));
        this.helperScope = EnumEntriesFactory.lazy(new FactoryProvider(this, 1));
        CaptureDispatch capture = new CaptureDispatch(this, capture1, capture2, capture3);
        this.viewModelHolder = EnumEntriesFactory.lazy(capture);
    }

    public final AttachmentMetadataProvider getViewModel() {
        Object value = this.viewModelHolder.getValue();
        return (AttachmentMetadataProvider) value;
    }
}
