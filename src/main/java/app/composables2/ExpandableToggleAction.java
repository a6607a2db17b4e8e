/*
 * Zero-argument action on a StateMap of expansion flags keyed by a section header id: kind 0
 * always stores true for the header, any other kind flips the stored flag.
 */
package app.composables2;

import app.compose.snapshots.StateMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import fr.ixvator.libraries.searchfilters.filters.ExpandableSectionUiModel;

public final class ExpandableToggleAction implements Function0 {

    public final int kind;

    public final StateMap states;

    public final ExpandableSectionUiModel model;

    public ExpandableToggleAction(StateMap stateMap, ExpandableSectionUiModel expandableSectionUiModel, int kind) {
        this.kind = kind;
        this.states = stateMap;
        this.model = expandableSectionUiModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.states.put(this.model.header.id, Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                String headerId = this.model.header.id;
                StateMap stateMap = this.states;
                // A missing entry counts as false, so the first toggle for an id stores true and a
                // second toggle stores false.
                Boolean expanded = (Boolean) stateMap.get(headerId);
                stateMap.put(headerId, Boolean.valueOf(!(expanded != null ? expanded.booleanValue() : false)));
                return Unit.INSTANCE;
        }
    }
}
