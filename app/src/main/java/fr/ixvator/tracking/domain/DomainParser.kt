package fr.ixvator.tracking.domain

/**
 * Interface used to transform a String to a Map and vice-versa.
 */
interface DomainParser {
    /**
     * Transform the input rawDomainMap into a Map<String, String>
     * @param rawDomainMap: is a JSON string
     * @return map decoded from rawDomainMap
     * ex: rawDomainMap = "{"domain":"LCL", "product":"ACCOUNT"}" will be transformed to
     *     map {"domain" : "LCL", "product" : "ACCOUNT"}
     */
    fun toMap(rawDomainMap: String?): Map<String, String>

    /**
     * Transform the map Map<String, String> to a string JSON
     * @param domainMap: is a Map<String, String>
     * @return String JSON create from domainMap
     * ex: map {"domain" : "LCL", "product" : "ACCOUNT"} will be transformed
     *     to "{"domain":"LCL", "product":"ACCOUNT"}"
     */
    fun toString(domainMap: Map<String, String>?): String
}
