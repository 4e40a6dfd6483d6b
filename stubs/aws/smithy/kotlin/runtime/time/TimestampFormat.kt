// Replacement written for this project: the wire formats of timestamps that the serde reads and writes.
package aws.smithy.kotlin.runtime.time

enum class TimestampFormat {
    EPOCH_SECONDS,
}
