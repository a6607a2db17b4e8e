/*
 * Scroll state ints are mapped to constants by a linear search over the declared values.
 */
package fr.ixvator.entities.enumeration;

public enum ScrollState {

    SCROLL_STATE_DRAGGING(1),
    SCROLL_STATE_SETTLING(2),
    SCROLL_STATE_IDLE(0);

    private int stateValue;

    ScrollState(int pStateValue){
        stateValue = pStateValue;
    }

    /**
     * Only 0, 1 and 2 match; for example, 3 returns null.
     */
    public static ScrollState getScrollState(int pStateValue){

        for(ScrollState scrollState : ScrollState.values()){
            if(scrollState.getState() ==pStateValue ){
                return scrollState;
            }
        }

        return null;
    }

    public int getState(){
        return stateValue;
    }
}
