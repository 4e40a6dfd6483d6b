// Replacement written for this project: the runtime's DSL marker for model builders.
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl
