/*
 * Checks model behaviour through the public DSL: building and copying, structural equality,
 * hashing, toString, which members are required, what correctErrors fills in, and how enums map
 * wire strings. Each test builds models directly and compares them with assertions, with no
 * serializers involved.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ModelsTest {
    @Test
    fun buildCopyAndCompare() {
        val group = ResourceGroup { arn = "arn:g"; createdAt = Instant.fromEpochSeconds(5); tags = listOf(ResourceGroupTag { key = "k" }) }
        // copy replaces only tags, so arn and createdAt are carried over from group.
        val copy = group.copy { tags = listOf(ResourceGroupTag { key = "k"; value = "v" }) }
        assertEquals("arn:g", copy.arn)
        // The two differ only in the tag's value (unset in group, "v" in copy), and that alone
        // makes them unequal.
        assertNotEquals(group, copy)
        // Equality is structural: a separate copy whose fields hold the same values equals copy
        // and has the same hash.
        assertEquals(copy, group.copy { tags = copy.tags })
        assertEquals(copy.hashCode(), group.copy { tags = copy.tags }.hashCode())
        // Shows the toString format: fields in declaration order, createdAt printed as an ISO-8601
        // instant, and nested models printed through their own toString.
        assertEquals("ResourceGroup(arn=arn:g,createdAt=1970-01-01T00:00:05Z,tags=[ResourceGroupTag(key=k,value=v)])", copy.toString())
        // The named variant and fromValue on its wire string give equal values.
        assertEquals(GetExclusionsPreviewRequest { locale = Locale.EnUs }, GetExclusionsPreviewRequest { locale = Locale.fromValue("EN_US") })
    }

    @Test
    fun requiredMembersAndPlaceholders() {
        // Building without a required member fails with IllegalArgumentException, whose message
        // names the missing field.
        val missing = assertThrows<IllegalArgumentException> { ResourceGroup { arn = "a"; tags = emptyList() } }
        assertEquals("A non-null value must be provided for createdAt", missing.message)
        val status = assertThrows<IllegalArgumentException> { GetExclusionsPreviewResponse {} }
        assertEquals("A non-null value must be provided for previewStatus", status.message)
        assertThrows<IllegalArgumentException> { Tag { value = "v" } }

        // correctErrors keeps the arn that was set and fills in the missing members: createdAt
        // becomes epoch second 0 and tags becomes an empty list, so build no longer throws.
        val group = ResourceGroup.Builder().apply { arn = "kept" }.correctErrors().build()
        assertEquals(ResourceGroup { arn = "kept"; createdAt = Instant.fromEpochSeconds(0); tags = emptyList() }, group)
        // A missing required enum is filled with an SdkUnknown placeholder that carries this fixed
        // text.
        assertEquals(PreviewStatus.SdkUnknown("no value provided"), GetExclusionsPreviewResponse.Builder().correctErrors().build().previewStatus)
        // correctErrors also lets an Attribute with no key set build instead of throwing.
        assertEquals(Attribute { key = "" }, Attribute.Builder().correctErrors().build())
    }

    @Test
    fun reportEnumsMatchExactly() {
        assertEquals(ReportStatus.WorkInProgress, ReportStatus.fromValue("WORK_IN_PROGRESS"))
        // fromValue matches case-sensitively, so the lowercase string does not match the known
        // variant and comes back wrapped in SdkUnknown.
        assertEquals(ReportStatus.SdkUnknown("completed"), ReportStatus.fromValue("completed"))
        // values() returns the known variants only, in this fixed order, with no SdkUnknown entry.
        assertEquals(listOf(ReportStatus.Completed, ReportStatus.Failed, ReportStatus.WorkInProgress), ReportStatus.values())
        assertEquals(ReportType.Finding, ReportType.fromValue("FINDING"))
        // A mixed-case string is not matched to Full and is kept as SdkUnknown.
        assertEquals(ReportType.SdkUnknown("Full"), ReportType.fromValue("Full"))
        assertEquals(listOf(ReportType.Finding, ReportType.Full), ReportType.values())
    }
}
