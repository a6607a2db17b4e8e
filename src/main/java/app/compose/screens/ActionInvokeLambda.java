/*
 * A zero-argument callback: when invoked, it looks up a ProfileSectionType by the captured entry's
 * label through ProfileComposables.findBySearchLabel, passes the result to onResult and returns
 * Unit. mode picks a branch, but both branches do the same lookup and call, so every mode value
 * behaves alike.
 */
package app.compose.screens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import items.SectionEntry;

import app.profile5.ProfileSectionType;

/**
 * Lambda que resuelve el tipo de sección de una entrada y lo entrega al callback.
 */
public final class ActionInvokeLambda implements Function0 {

    public final Function1 onResult;

    public final int mode;

    public final SectionEntry item;

    public ActionInvokeLambda(Function1 a, SectionEntry it, int des) {
        this.mode = des;
        this.onResult = a;
        this.item = it;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                String label = item.label;
                // item.label is read at invocation time, and the lookup result is passed on with
                // no null check.
                ProfileSectionType resolved = ProfileComposables.findBySearchLabel(label);
                onResult.invoke(resolved);
                break;

            default:
                String labelDefault = item.label;
                ProfileSectionType sectionTypeDefault = ProfileComposables.findBySearchLabel(labelDefault);
                onResult.invoke(sectionTypeDefault);
        }
        return Unit.INSTANCE;
    }

}
