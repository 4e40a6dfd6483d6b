/*
 * Drives each operation's serializer and deserializer pair. Every serialized request is checked
 * with assertJsonPost: it must be a POST to / with the JSON 1.1 content type and exactly the
 * expected body. Each deserializer is fed a status and body through answer. The tests check one
 * success response and at least one typed error per operation, whose class is picked from __type
 * or from the X-Amzn-Errortype header.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.AccessDeniedException
import aws.sdk.kotlin.services.inspector.model.AssessmentRunInProgressException
import aws.sdk.kotlin.services.inspector.model.CreateExclusionsPreviewRequest
import aws.sdk.kotlin.services.inspector.model.CreateResourceGroupRequest
import aws.sdk.kotlin.services.inspector.model.DeleteAssessmentRunRequest
import aws.sdk.kotlin.services.inspector.model.DeleteAssessmentRunResponse
import aws.sdk.kotlin.services.inspector.model.DeleteAssessmentTargetRequest
import aws.sdk.kotlin.services.inspector.model.DeleteAssessmentTargetResponse
import aws.sdk.kotlin.services.inspector.model.LimitExceededException
import aws.sdk.kotlin.services.inspector.model.ListRulesPackagesRequest
import aws.sdk.kotlin.services.inspector.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.inspector.model.NoSuchEntityException
import aws.sdk.kotlin.services.inspector.model.PreviewGenerationInProgressException
import aws.sdk.kotlin.services.inspector.model.ResourceGroupTag
import aws.sdk.kotlin.services.inspector.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OperationsTest {
    @Test
    fun createExclusionsPreview() {
        val request = CreateExclusionsPreviewRequest { assessmentTemplateArn = "arn:template" }
        assertJsonPost("""{"assessmentTemplateArn":"arn:template"}""", CreateExclusionsPreviewOperationSerializer().serialize(ctx, request))
        val deserializer = CreateExclusionsPreviewOperationDeserializer()
        // A 200 body is read into the operation's response type, and previewToken is taken from
        // the JSON member of that name.
        assertEquals("p", deserializer.answer(200, """{"previewToken":"p"}""").previewToken)
        val ex = assertThrows<PreviewGenerationInProgressException> {
            // With a 409 status the class comes from __type, and the body's message becomes the
            // exception message.
            deserializer.answer(409, """{"__type":"PreviewGenerationInProgressException","message":"wait"}""")
        }
        assertEquals("wait", ex.message)
    }

    @Test
    fun createResourceGroup() {
        val request = CreateResourceGroupRequest {
            // The second tag has no value, and the expected body simply leaves that member out.
            resourceGroupTags = listOf(ResourceGroupTag { key = "env"; value = "prod" }, ResourceGroupTag { key = "team" })
        }
        assertJsonPost(
            """{"resourceGroupTags":[{"key":"env","value":"prod"},{"key":"team"}]}""",
            CreateResourceGroupOperationSerializer().serialize(ctx, request),
        )
        val deserializer = CreateResourceGroupOperationDeserializer()
        assertEquals("a", deserializer.answer(200, """{"resourceGroupArn":"a"}""").resourceGroupArn)
        // A body with only __type and no message still picks the typed exception.
        assertThrows<LimitExceededException> { deserializer.answer(400, """{"__type":"LimitExceededException"}""") }
    }

    @Test
    fun deleteAssessmentRun() {
        val request = DeleteAssessmentRunRequest { assessmentRunArn = "arn:run" }
        assertJsonPost("""{"assessmentRunArn":"arn:run"}""", DeleteAssessmentRunOperationSerializer().serialize(ctx, request))
        val deserializer = DeleteAssessmentRunOperationDeserializer()
        // An empty object yields a response with no members set, equal to one built from an empty
        // builder.
        assertEquals(DeleteAssessmentRunResponse {}, deserializer.answer(200, "{}"))
        assertThrows<AssessmentRunInProgressException> { deserializer.answer(400, """{"__type":"AssessmentRunInProgressException"}""") }
    }

    @Test
    fun deleteAssessmentTarget() {
        val request = DeleteAssessmentTargetRequest { assessmentTargetArn = "arn:target" }
        assertJsonPost("""{"assessmentTargetArn":"arn:target"}""", DeleteAssessmentTargetOperationSerializer().serialize(ctx, request))
        val deserializer = DeleteAssessmentTargetOperationDeserializer()
        // A null payload, which answer turns into an empty response body, is accepted on success
        // for a response with no members.
        assertEquals(DeleteAssessmentTargetResponse {}, deserializer.answer(200, null))
        assertThrows<NoSuchEntityException> { deserializer.answer(400, """{"__type":"NoSuchEntityException"}""") }
    }

    @Test
    fun listRulesPackages() {
        val serializer = ListRulesPackagesOperationSerializer()
        // maxResults goes out as a JSON number. An empty request serializes to {} because unset
        // optional members are omitted.
        assertJsonPost("""{"maxResults":10,"nextToken":"t"}""", serializer.serialize(ctx, ListRulesPackagesRequest { maxResults = 10; nextToken = "t" }))
        assertJsonPost("{}", serializer.serialize(ctx, ListRulesPackagesRequest {}))
        val deserializer = ListRulesPackagesOperationDeserializer()
        val response = deserializer.answer(200, """{"rulesPackageArns":["r1","r2"],"nextToken":"n"}""")
        assertEquals(listOf("r1", "r2"), response.rulesPackageArns)
        assertEquals("n", response.nextToken)
        // Even on status 200, a null element in rulesPackageArns fails rather than being dropped.
        assertThrows<DeserializationException> { deserializer.answer(200, """{"rulesPackageArns":["r1",null]}""") }
        assertThrows<AccessDeniedException> { deserializer.answer(403, """{"__type":"AccessDeniedException"}""") }
    }

    @Test
    fun listTagsForResource() {
        val request = ListTagsForResourceRequest { resourceArn = "arn:res" }
        assertJsonPost("""{"resourceArn":"arn:res"}""", ListTagsForResourceOperationSerializer().serialize(ctx, request))
        val deserializer = ListTagsForResourceOperationDeserializer()
        // A tag without its required key is filled in by correctErrors rather than failing.
        val response = deserializer.answer(200, """{"tags":[{"key":"env","value":"prod"},{"value":"v"}],"extra":{"a":[1]}}""")
        // The unknown extra object, with its nested array, is skipped without disturbing tags.
        assertEquals(listOf(Tag { key = "env"; value = "prod" }, Tag { key = ""; value = "v" }), response.tags)
        val ex = assertThrows<NoSuchEntityException> {
            // The body has no __type, so the class comes from the header, while the message is
            // still read from the body's message field.
            deserializer.answer(400, """{"message":"gone"}""", "X-Amzn-Errortype" to "NoSuchEntityException")
        }
        assertEquals("gone", ex.message)
    }
}
