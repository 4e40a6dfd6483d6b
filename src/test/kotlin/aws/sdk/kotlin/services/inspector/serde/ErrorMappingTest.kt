/*
 * Checks that every listed operation deserializer turns a non-2xx response into an
 * InspectorException, or a subclass of it chosen by error code, and stores the code, message,
 * request id and raw response on it. The failure helper calls each deserializer through answer and
 * captures what it throws. The code comes from the X-Amzn-Errortype header, or else from the
 * body's __type or code field, and is looked up against the exceptions the operation knows.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.AccessDeniedException
import aws.sdk.kotlin.services.inspector.model.InspectorException
import aws.sdk.kotlin.services.inspector.model.InternalException
import aws.sdk.kotlin.services.inspector.model.InvalidInputException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ErrorMappingTest {
    /**
     * The first test loops over this list, so an operation added here runs through every error
     * case.
     */
    private val operations = listOf(
        CreateExclusionsPreviewOperationDeserializer(),
        CreateResourceGroupOperationDeserializer(),
        DeleteAssessmentRunOperationDeserializer(),
        DeleteAssessmentTargetOperationDeserializer(),
        ListRulesPackagesOperationDeserializer(),
        ListTagsForResourceOperationDeserializer(),
    )

    /**
     * operation is Any because the list mixes deserializers of different response types; the
     * star-projected cast is what allows answer to be called on each. assertThrows fails the test
     * if nothing is thrown or if the thrown type is not an InspectorException.
     */
    private fun failure(operation: Any, status: Int, body: String?, vararg headers: Pair<String, String>): InspectorException =
        assertThrows<InspectorException> {
            (operation as aws.smithy.kotlin.runtime.http.operation.HttpDeserializer.NonStreaming<*>).answer(status, body, *headers)
        }

    @Test
    fun everyOperationMapsCodesAndSetsMetadata() {
        for (operation in operations) {
            val ex = failure(operation, 403, """{"__type":"AccessDeniedException","message":"no"}""", "x-amzn-RequestId" to "req-1")
            // The simple class name is the assertion message, so a failure names the operation.
            assertEquals(AccessDeniedException::class, ex::class, operation.javaClass.simpleName)
            assertEquals("no", ex.message)
            assertEquals("AccessDeniedException", ex.errorCode)
            assertEquals("no", ex.errorMessage)
            assertEquals("req-1", ex.requestId)
            assertEquals(403, ex.protocolResponse?.status?.value)

            // A code the operation does not list still yields the base InspectorException, which
            // keeps the code and message.
            val unlisted = failure(operation, 400, """{"__type":"ThrottlingException","message":"slow"}""")
            assertEquals(InspectorException::class, unlisted::class, operation.javaClass.simpleName)
            assertEquals("slow", unlisted.message)
            assertEquals("ThrottlingException", unlisted.errorCode)

            // A non-JSON body makes error parsing fail. The result is a base exception with the
            // parse failure as its cause and no code. The request id is still read, even with
            // different header case, and the response keeps the original body.
            val unparseable = failure(operation, 500, "<html>oops</html>", "X-Amzn-RequestId" to "req-2")
            assertEquals(InspectorException::class, unparseable::class)
            assertEquals("Failed to parse response as 'awsJson1_1' error", unparseable.message)
            assertNotNull(unparseable.cause)
            assertNull(unparseable.errorCode)
            assertEquals("req-2", unparseable.requestId)
            assertEquals("<html>oops</html>", unparseable.protocolResponse?.body?.readAll()?.decodeToString())

            // An empty body reads as no body, so the header's code still picks the typed exception.
            val headerOnly = failure(operation, 500, "", "X-Amzn-Errortype" to "InternalException")
            assertEquals(InternalException::class, headerOnly::class, operation.javaClass.simpleName)
            assertEquals("InternalException", headerOnly.errorCode)
        }
    }

    @Test
    fun codeIsStrippedOfNamespaceAndUriAndHeaderWins() {
        val deserializer = ListRulesPackagesOperationDeserializer()
        // Everything up to '#' is cut, so com.amazonaws.inspector#InvalidInputException becomes
        // InvalidInputException.
        val prefixed = failure(deserializer, 400, """{"__type":"com.amazonaws.inspector#InvalidInputException","message":"bad"}""")
        assertEquals(InvalidInputException::class, prefixed::class)
        assertEquals("InvalidInputException", prefixed.errorCode)
        // With no __type, the code field is used and everything from the first ':' on is cut. The
        // message is taken from the capitalised Message key.
        val suffixed = failure(deserializer, 500, """{"code":"InternalException:http://internal/","Message":"down"}""")
        assertEquals(InternalException::class, suffixed::class)
        assertEquals("down", suffixed.errorMessage)
        // The header wins over the body: the body says AccessDeniedException, the header says
        // InternalException, and InternalException is thrown.
        val header = failure(deserializer, 500, """{"__type":"AccessDeniedException"}""", "x-amzn-errortype" to "InternalException:http://internal/")
        assertEquals(InternalException::class, header::class)
    }
}
