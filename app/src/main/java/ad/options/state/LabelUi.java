/*
 * Abstract label base holding a text, readable by field or getter.
 */
package ad.options.state;

public abstract class LabelUi {
    public final String text;

    public LabelUi(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}
