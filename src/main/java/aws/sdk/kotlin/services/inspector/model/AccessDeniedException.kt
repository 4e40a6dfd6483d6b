/*
 * An Inspector error that carries only an optional message; its private constructor and internal
 * builder leave creation to code in this module.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class AccessDeniedException private constructor(builder: Builder) : InspectorException(builder.message) {

    @SdkDsl
    class Builder {
        var message: String? = null

        internal constructor()

        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
