/*
 * Writes an AssessmentTargetFilter as a JSON object whose only possible key is
 * assessmentTargetNamePattern.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.AssessmentTargetFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeAssessmentTargetFilterDocument(
    serializer: Serializer,
    input: AssessmentTargetFilter,
) {
    val ASSESSMENTTARGETNAMEPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentTargetNamePattern"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTTARGETNAMEPATTERN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null pattern writes nothing, so the object comes out empty rather than holding a JSON
        // null; any other value is written under the key as a string.
        input.assessmentTargetNamePattern?.let { field(ASSESSMENTTARGETNAMEPATTERN_DESCRIPTOR, it) }
    }
}
