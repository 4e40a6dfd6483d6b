/*
 * Round-trips Inspector model shapes through the document serde functions. Serializer tests build
 * a shape with its DSL builder, write it into one JsonSerializer and compare the exact JSON text,
 * so both member order and left-out members matter. Deserializer tests pass a JSON literal through
 * the json helper into a deserialize...Document function and check each member. Several tests also
 * show that a null element inside a list fails with DeserializationException, while a null object
 * member is just left unset.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.AgentHealth
import aws.sdk.kotlin.services.inspector.model.AgentHealthCode
import aws.sdk.kotlin.services.inspector.model.AssessmentRunFilter
import aws.sdk.kotlin.services.inspector.model.AssessmentRunState
import aws.sdk.kotlin.services.inspector.model.AssessmentTargetFilter
import aws.sdk.kotlin.services.inspector.model.Attribute
import aws.sdk.kotlin.services.inspector.model.DurationRange
import aws.sdk.kotlin.services.inspector.model.PrivateIp
import aws.sdk.kotlin.services.inspector.model.SecurityGroup
import aws.sdk.kotlin.services.inspector.model.TelemetryMetadata
import aws.sdk.kotlin.services.inspector.model.TimestampRange
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DocumentsTest {
    /**
     * Each call wraps the literal in a fresh JsonDeserializer, whose reader consumes its payload
     * once from start to end, so every deserialize call needs its own.
     */
    private fun json(s: String) = JsonDeserializer(s.encodeToByteArray())

    @Test
    fun assessmentRunFilterWritesOnlySetMembers() {
        // Only these members are set, and the expected JSON holds exactly them in this order. The
        // nested shapes show that unset members are dropped rather than written as null:
        // durationRange has no maxSeconds and stateChangeTimeRange has no beginDate.
        val filter = AssessmentRunFilter {
            namePattern = "run*"
            // Enum members go out by their wire names, for example StartDataCollectionPending
            // becomes START_DATA_COLLECTION_PENDING.
            states = listOf(AssessmentRunState.StartDataCollectionPending, AssessmentRunState.CompletedWithErrors)
            durationRange = DurationRange { minSeconds = 60 }
            rulesPackageArns = listOf("rp")
            // Timestamps are written as epoch seconds. 100 s plus 500,000,000 ns gives 100.5,
            // while a whole second such as 200 is written with no fraction.
            startTimeRange = TimestampRange { beginDate = Instant.fromEpochSeconds(100, 500_000_000); endDate = Instant.fromEpochSeconds(200) }
            stateChangeTimeRange = TimestampRange { endDate = Instant.fromEpochSeconds(300) }
        }
        // One serializer collects the whole document, nested shapes included, and toByteArray
        // gives the text compared below.
        val serializer = JsonSerializer()
        serializeAssessmentRunFilterDocument(serializer, filter)
        assertEquals(
            """{"namePattern":"run*","states":["START_DATA_COLLECTION_PENDING","COMPLETED_WITH_ERRORS"],"durationRange":{"minSeconds":60},""" +
                """"rulesPackageArns":["rp"],"startTimeRange":{"beginDate":100.5,"endDate":200},"stateChangeTimeRange":{"endDate":300}}""",
            serializer.toByteArray().decodeToString(),
        )
    }

    @Test
    fun assessmentTargetFilter() {
        // Pairs each pattern with its expected text. A null pattern is left out altogether, so the
        // filter serializes as an empty object rather than with a null member.
        for ((pattern, expected) in listOf("t*" to """{"assessmentTargetNamePattern":"t*"}""", null to "{}")) {
            val serializer = JsonSerializer()
            serializeAssessmentTargetFilterDocument(serializer, AssessmentTargetFilter { assessmentTargetNamePattern = pattern })
            assertEquals(expected, serializer.toByteArray().decodeToString())
        }
    }

    @Test
    fun assessmentTargetSkipsUnknownKeysAndNulls() {
        // The unknown keys, even those holding nested arrays and objects, are skipped. The
        // explicit null leaves resourceGroupArn unset instead of failing.
        val target = deserializeAssessmentTargetDocument(
            json(
                """{"unknown":{"a":[1,{"b":null}]},"arn":"arn:t","name":"n","resourceGroupArn":null,""" +
                    """"createdAt":1500000000.25,"more":[true],"updatedAt":1500000100}""",
            ),
        )
        assertEquals("arn:t", target.arn)
        assertEquals("n", target.name)
        assertNull(target.resourceGroupArn)
        // 1500000000.25 splits into 1500000000 whole seconds and 250,000,000 ns.
        assertEquals(Instant.fromEpochSeconds(1500000000, 250_000_000), target.createdAt)
        assertEquals(Instant.fromEpochSeconds(1500000100), target.updatedAt)
    }

    @Test
    fun assessmentTemplate() {
        val template = deserializeAssessmentTemplateDocument(
            json(
                """{"arn":"a","name":"n","assessmentTargetArn":"t","lastAssessmentRunArn":"l","durationInSeconds":3600,""" +
                    """"assessmentRunCount":2,"rulesPackageArns":["r1","r2"],"userAttributesForFindings":[{"key":"k","value":"v"},{"key":"k2"}],""" +
                    """"createdAt":10}""",
            ),
        )
        assertEquals(listOf("a", "n", "t", "l"), listOf(template.arn, template.name, template.assessmentTargetArn, template.lastAssessmentRunArn))
        assertEquals(3600, template.durationInSeconds)
        assertEquals(2, template.assessmentRunCount)
        assertEquals(listOf("r1", "r2"), template.rulesPackageArns)
        // The second attribute carries only its key, and it compares equal to a builder that sets
        // just key, so value stays null.
        assertEquals(listOf(Attribute { key = "k"; value = "v" }, Attribute { key = "k2" }), template.userAttributesForFindings)
        assertEquals(Instant.fromEpochSeconds(10), template.createdAt)
        // Unlike a null object member, a null element inside a list is rejected, whether the list
        // holds strings or structures.
        for (body in listOf("""{"rulesPackageArns":[null]}""", """{"userAttributesForFindings":[{"key":"k"},null]}""")) {
            assertThrows<DeserializationException> { deserializeAssessmentTemplateDocument(json(body)) }
        }
    }

    @Test
    fun assessmentRunAgent() {
        val agent = deserializeAssessmentRunAgentDocument(
            json(
                """{"agentId":"i-1","assessmentRunArn":"run","agentHealth":"HEALTHY","agentHealthCode":"running",""" +
                    """"agentHealthDetails":"d","autoScalingGroup":"asg","telemetryMetadata":[{"messageType":"m","count":5000000000}]}""",
            ),
        )
        // A known wire value maps to its enum entry. The unlisted "running" does not fail: it is
        // kept inside AgentHealthCode.SdkUnknown.
        assertEquals(AgentHealth.Healthy, agent.agentHealth)
        assertEquals(AgentHealthCode.SdkUnknown("running"), agent.agentHealthCode)
        assertEquals(listOf("i-1", "run", "d", "asg"), listOf(agent.agentId, agent.assessmentRunArn, agent.agentHealthDetails, agent.autoScalingGroup))
        // A count of 5000000000 is beyond Int range, so this member must be read as a Long to
        // compare equal.
        assertEquals(listOf(TelemetryMetadata { messageType = "m"; count = 5_000_000_000 }), agent.telemetryMetadata)
        assertThrows<DeserializationException> { deserializeAssessmentRunAgentDocument(json("""{"telemetryMetadata":[null]}""")) }
    }

    @Test
    fun networkInterface() {
        val ni = deserializeNetworkInterfaceDocument(
            json(
                """{"networkInterfaceId":"eni","subnetId":"s","vpcId":"v","privateDnsName":"pd","privateIpAddress":"10.0.0.1",""" +
                    """"publicDnsName":"pub","publicIp":"1.2.3.4","privateIpAddresses":[{"privateDnsName":"a","privateIpAddress":"10.0.0.2"}],""" +
                    """"securityGroups":[{"groupName":"g","groupId":"sg-1"}],"ipv6Addresses":["::1"]}""",
            ),
        )
        assertEquals(
            listOf("eni", "s", "v", "pd", "10.0.0.1", "pub", "1.2.3.4"),
            listOf(ni.networkInterfaceId, ni.subnetId, ni.vpcId, ni.privateDnsName, ni.privateIpAddress, ni.publicDnsName, ni.publicIp),
        )
        // Lists of nested structures are read element by element into their model types.
        assertEquals(listOf(PrivateIp { privateDnsName = "a"; privateIpAddress = "10.0.0.2" }), ni.privateIpAddresses)
        assertEquals(listOf(SecurityGroup { groupName = "g"; groupId = "sg-1" }), ni.securityGroups)
        assertEquals(listOf("::1"), ni.ipv6Addresses)
        // A null element in the security group list fails, just as it does in the other structure
        // lists.
        assertThrows<DeserializationException> { deserializeNetworkInterfaceDocument(json("""{"securityGroups":[null]}""")) }
    }
}
