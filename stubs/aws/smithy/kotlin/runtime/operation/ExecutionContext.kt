// Replacement written for this project: the context an operation's serializers are handed; they
// read nothing from it here.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
