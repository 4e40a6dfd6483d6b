package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every exception the service's operations throw; an error code that no operation
 * models is thrown as this class itself.
 */
open class InspectorException : ServiceException {
    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
