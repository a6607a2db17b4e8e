/*
 * Carousel entry that wraps an immutable list of buttons. Equality, hashing and text all come from
 * that list and nothing else.
 */
package app.content.blocks;

public final class ButtonCtaList extends CarouselItem {

    public final kotlinx.collections.immutable.ImmutableList buttons;
    
    /**
     * The list is stored as given and must be non-null, because equals and hashCode call methods
     * on it.
     */
    public ButtonCtaList(kotlinx.collections.immutable.ImmutableList buttons) {
        super();
        this.buttons = buttons;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ButtonCtaList)) return false;
        
        ButtonCtaList that = (ButtonCtaList) other;
        return this.buttons.equals(that.buttons);
    }

    @Override
    public int hashCode() {
        return this.buttons.hashCode();
    }

    @Override
    public String toString() {
        return "ButtonCTAList(buttons=" + this.buttons + ")";
    }
}
