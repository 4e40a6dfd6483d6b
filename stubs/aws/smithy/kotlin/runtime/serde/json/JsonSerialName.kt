// Replacement written for this project: the JSON key a member is written and read under.
package aws.smithy.kotlin.runtime.serde.json

class JsonSerialName(val name: String)
