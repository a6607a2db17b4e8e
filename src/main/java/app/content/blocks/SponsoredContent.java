/*
 * Sponsored model type whose subclasses supply a content block and a label.
 */
package app.content.blocks;

public abstract class SponsoredContent extends SponsoredModel {
    
    public abstract ContentBlock getContentBlock();
    public abstract String getLabel();
}
