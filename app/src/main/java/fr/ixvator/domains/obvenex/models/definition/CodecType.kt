/*
 * Lists codec kinds as plain constants, including None and Unknown.
 */
package fr.ixvator.domains.obvenex.models.definition

enum class CodecType {
    Root,
    Attributes,
    ExtendedAttributes,
    None,
    Entities,
    ProShipping,
    Unknown
}
