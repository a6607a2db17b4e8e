/*
 * Shared base for values that hold one untyped data object whose meaning depends on which
 * constructor filled it: a keyframe or string list, a SessionManager, an AnnotationSet, or a value
 * built for kind 3. Each interface method casts data to the type it expects, so calling a method
 * that does not match the stored object fails with a ClassCastException. Subclasses supply the
 * animation and the abstract value, listener and name methods. addValue and commitNames work
 * together: strings are collected in the list and later passed to setNames as one array.
 */
package animatable;

import android.content.Context;

import annotations.AnnotationHolder;
import annotations.AnnotationSet;
import app.bookmarks.ui.CompositeHelper;
import app.config4.ComponentProvider;
import config.PeriodPosition;
import app.config4.SessionLogger;
import app.config4.SessionManager;
import consent.ConsentStore;
import descriptors.ClassInfo;
import descriptors.DescriptorModule;
import keyframe.KeyframeEntry;
import naming.QualifiedName;
import naming.SimpleName;
import status.CancellationStatus;
import transition.TransitionState;
import visitors.AnnotationScanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AnimatableBase implements Animatable2, DescriptorModule, ComponentProvider, AnnotationHolder {
    /**
     * Untyped payload; callers must know which constructor filled it to cast it correctly.
     */
    public final Object data;
    /**
     * Tag set by the constructors: 4 for a SessionManager, 6 for an AnnotationSet, otherwise the
     * caller's value; toString treats only 0 as a list.
     */
    public final int kind;

    public AnimatableBase(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * Always throws. Index 1 reports getAnnotations returning null as an IllegalStateException;
     * any other index reports a null constructor argument as an IllegalArgumentException. Example:
     * reportNull(0) fills a three-element array naming parameter annotations of <init>.
     */
    public static void reportNull(int i) {
        String format;
        Object[] objArr = new Object[i != 1 ? 3 : 2];
        if (i != 1) {
            objArr[0] = "annotations";
        } else {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (i != 1) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            objArr[1] = "getAnnotations";
        }
        if (i != 1) {
            objArr[2] = "<init>";
        }
        if (i != 1) {
            format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        } else {
            format = String.format("@NotNull method %s.%s must not return null", objArr);
        }
        if (i != 1) {
            throw new IllegalArgumentException(format);
        }
        throw new IllegalStateException(format);
    }

    @Override
    public List getKeyframes() {
        return (List) this.data;
    }

    @Override
    public boolean isStatic() {
        // Static when there are no keyframes, or exactly one whose isHold is true; a two-entry
        // list is never static.
        List list = (List) this.data;
        if (list.isEmpty() || (list.size() == 1 && ((KeyframeEntry) list.get(0)).isHold())) {
            return true;
        }
        return false;
    }

    @Override
    public CompositeHelper getLogger() {
        throw null;
    }

    @Override
    public ClassInfo resolveClassDescriptor(QualifiedName name) {
        return null;
    }

    public void release() {
        // Requires data to be a SessionManager; requireInitialized checks the position before
        // dispose is called on it.
        PeriodPosition periodPosition = ((SessionManager) this.data).periodPosition;
        SessionManager.requireInitialized(periodPosition);
        periodPosition.dispose();
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public ConsentStore getConsentStore() {
        throw null;
    }

    @Override
    public void recordLookup(QualifiedName qualifiedName, SimpleName simpleName) {
    }

    @Override
    public AnnotationSet getAnnotations() {
        AnnotationSet annotations = (AnnotationSet) this.data;
        // A null here goes to reportNull(1), which throws, so this method never returns null.
        if (annotations == null) {
            reportNull(1);
        }
        return annotations;
    }

    @Override
    public void addValue(Object obj) {
        // Non-string values are dropped silently; strings are appended to the backing list, which
        // must be a List.
        if (obj instanceof String) {
            ((List) this.data).add((String) obj);
        }
    }

    @Override
    public void commitNames() {
        List list = (List) this.data;
        // Copies the collected strings into an array sized to the list; an empty list gives an
        // empty array.
        setNames((String[]) list.toArray(new String[list.size()]));
    }

    @Override
    public SessionLogger getSettings() {
        throw null;
    }

    @Override
    public String toString() {
        String str;
        // Kind 0 prints values=[...] from the list, or an empty string when the list is empty;
        // every other kind falls back to Object.toString.
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.data;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    Object[] array = list.toArray();
                    sb.append(Arrays.toString(array));
                }
                str = sb.toString();
                break;
            default:
                return super.toString();
        }
        return str;
    }

    @Override
    public PeriodPosition getCore() {
        throw null;
    }

    @Override
    public void visitAnnotations(AnnotationScanner scanner) {
    }

    public AnimatableBase(SessionManager sessionManager) {
        this.kind = 4;
        // checkNotNull is applied to the session manager before it is stored.
        CancellationStatus.checkNotNull(sessionManager);
        this.data = sessionManager;
    }

    public AnimatableBase(AnnotationSet annotations) {
        this.kind = 6;
        // A null argument goes to reportNull(0), which throws IllegalArgumentException, so data is
        // never null for kind 6.
        if (annotations == null) {
            reportNull(0);
        }
        this.data = annotations;
    }

    public AnimatableBase(int i) {
        this.kind = i;
        // Kind 3 stores a value made from Boolean.FALSE; every other kind starts with an empty
        // ArrayList for keyframes or names.
        if (i != 3) {
            this.data = new ArrayList();
            return;
        }
        this.data = androidx.compose.runtime.f_2.j(Boolean.FALSE);
    }

    public abstract Object getCurrentValue();

    public abstract Object computeValue();

    public abstract void setValue(Object obj);

    public abstract void setListener(TransitionState listener);

    public abstract void clearValue();

    public abstract void setNames(String[] names);
}
