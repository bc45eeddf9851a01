/*
 * Tests that the Keycloak task-definition constructs and the container extension synthesize the
 * expected CloudFormation. Each test builds constructs in its own stack, synthesizes the app
 * through the Templates helpers and reads back the task definition's first container. Environment
 * and secrets are compared as name-sorted maps printed with toString. The expected strings
 * therefore list names alphabetically, with plain values quoted and intrinsic functions shown as
 * JSON objects. The resource helper fails unless the template holds exactly one resource of the
 * type, so each test creates at most one task definition and one target group.
 */
package ca.alnelix.cdkecskeycloak;

import static ca.alnelix.cdkecskeycloak.Templates.container;
import static ca.alnelix.cdkecskeycloak.Templates.environment;
import static ca.alnelix.cdkecskeycloak.Templates.resource;
import static ca.alnelix.cdkecskeycloak.Templates.secrets;
import static ca.alnelix.cdkecskeycloak.Templates.synth;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.core.App;
import software.amazon.awscdk.core.Stack;
import software.amazon.awscdk.services.ec2.Vpc;
import software.amazon.awscdk.services.ecs.AwsLogDriverProps;
import software.amazon.awscdk.services.ecs.ContainerImage;
import software.amazon.awscdk.services.ecs.Ec2TaskDefinition;
import software.amazon.awscdk.services.ecs.LogDrivers;
import software.amazon.awscdk.services.elasticloadbalancingv2.ApplicationTargetGroup;
import software.amazon.awscdk.services.elasticloadbalancingv2.TargetType;
import software.amazon.awscdk.services.secretsmanager.Secret;
import software.amazon.awscdk.services.servicediscovery.DnsServiceProps;
import software.amazon.awscdk.services.servicediscovery.PrivateDnsNamespace;
import software.amazon.awscdk.services.servicediscovery.Service;

class TaskDefinitionTest {
    /**
     * JUnit's default per-method lifecycle gives every test a fresh App and Stack, so construct
     * ids like "Td" never collide and one test's resources never appear in another's template.
     */
    private final App app = new App();
    private final Stack stack = new Stack(app, "Test");

    @Test
    void ec2TaskDefinitionHoldsTheConfiguredKeycloakContainer() throws Exception {
        final Secret secret = new Secret(stack, "Db");
        final KeycloakEc2TaskDefinition td = KeycloakEc2TaskDefinition.Builder.create(stack, "Td").family("kc")
                .keycloak(KeycloakContainerExtensionProps.builder()
                        .databaseVendor(KeycloakDatabaseVendor.POSTGRES).databaseCredentials(secret)
                        .defaultAdminUser("admin").defaultAdminPassword("secret").memoryLimitMiB(1024).build())
                .build();
        // Asserted before synthesis, so the extension must already exist once the builder returns.
        assertNotNull(td.getKeycloakContainerExtension());

        final JsonNode template = synth(app, stack);
        assertEquals("kc", resource(template, "AWS::ECS::TaskDefinition").path("Properties").path("Family").asText());
        final JsonNode container = container(template);
        assertEquals(1024, container.path("Memory").asInt());
        // The enum POSTGRES is written as the lowercase value "postgres"; database credentials
        // appear only under Secrets, never in Environment.
        assertEquals("{DB_VENDOR=\"postgres\", KEYCLOAK_PASSWORD=\"secret\", KEYCLOAK_USER=\"admin\"}",
                environment(container).toString());
        // stack.resolve turns the secret ARN token into its CloudFormation form, and Jackson
        // prints it the same way the synthesized JsonNode does, so the expected Fn::Join strings
        // match character for character.
        final String secretRef = new ObjectMapper().writeValueAsString(stack.resolve(secret.getSecretArn()));
        // ECS reads a JSON key from a Secrets Manager secret through the suffix key:stage:version,
        // so ":password::" selects the password key with an empty stage and version.
        assertEquals("{DB_PASSWORD={\"Fn::Join\":[\"\",[" + secretRef + ",\":password::\"]]}, "
                + "DB_USER={\"Fn::Join\":[\"\",[" + secretRef + ",\":username::\"]]}}", secrets(container).toString());
    }

    @Test
    void fargateTaskDefinitionConfiguresHealthCheckAndCloudMapDiscovery() {
        // Clustering is enabled with no database props, which isolates the discovery settings that
        // useCloudMapService later sets.
        final KeycloakFargateTaskDefinition td = new KeycloakFargateTaskDefinition(stack, "Fg",
                KeycloakFargateTaskDefinitionProps.builder().cpu(512).memoryLimitMiB(1024)
                        .keycloak(KeycloakContainerExtensionProps.builder().infinicacheClustering(true).build()).build());
        final Vpc vpc = new Vpc(stack, "Vpc");
        // The target group is created bare; the test checks that configureHealthCheck sets the
        // path and matcher on it.
        td.configureHealthCheck(ApplicationTargetGroup.Builder.create(stack, "Tg").vpc(vpc).port(8080)
                .targetType(TargetType.IP).build());
        final Service service = PrivateDnsNamespace.Builder.create(stack, "Ns").name("kc.local").vpc(vpc).build()
                .createService("Svc", DnsServiceProps.builder().name("keycloak").build());
        td.useCloudMapService(service);

        final JsonNode template = synth(app, stack);
        final JsonNode props = resource(template, "AWS::ECS::TaskDefinition").path("Properties");
        // Task-level Cpu and Memory synthesize as strings, unlike the container's integer Memory,
        // hence asText here.
        assertEquals("512", props.path("Cpu").asText());
        assertEquals("1024", props.path("Memory").asText());
        final JsonNode tg = resource(template, "AWS::ElasticLoadBalancingV2::TargetGroup").path("Properties");
        assertEquals("/auth/realms/master/", tg.path("HealthCheckPath").asText());
        assertEquals("200", tg.path("Matcher").path("HttpCode").asText());
        final JsonNode container = props.path("ContainerDefinitions").get(0);
        // Fargate needs no container memory; the Cloud Map discovery replaces JDBC_PING.
        assertTrue(container.path("Memory").isMissingNode() && container.path("MemoryReservation").isMissingNode());
        // The generated logical id depends on the construct ids "Ns" and "Svc", so renaming either
        // one changes this string. The query joins the service name with the namespace name,
        // giving the form "keycloak.kc.local".
        assertEquals("{JGROUPS_DISCOVERY_PROPERTIES={\"Fn::Join\":[\"\",[\"dns_query=\","
                + "{\"Fn::GetAtt\":[\"NsSvcFBBB2FA7\",\"Name\"]},\".kc.local\"]]}, "
                + "JGROUPS_DISCOVERY_PROTOCOL=\"dns.DNS_PING\"}", environment(container).toString());
    }

    @Test
    void containerExtensionPassesEveryPropToTheContainer() throws Exception {
        final Secret secret = new Secret(stack, "Db");
        // Uses the plain CDK task definition to show that the extension works when added to any
        // task definition.
        final Ec2TaskDefinition td = new Ec2TaskDefinition(stack, "Td");
        td.addExtension(new KeycloakContainerExtension(KeycloakContainerExtensionProps.builder()
                .image(ContainerImage.fromRegistry("example/keycloak:1")).containerName("kc")
                .memoryLimitMiB(2048).memoryReservationMiB(1536)
                .logging(LogDrivers.awsLogs(AwsLogDriverProps.builder().streamPrefix("custom").build()))
                .defaultAdminUser("admin").defaultAdminPassword("pw")
                .databaseVendor(KeycloakDatabaseVendor.MARIADB).databaseName("keycloak").databaseSchema("public")
                .databaseCredentials(secret).infinicacheClustering(true).cacheOwnersCount(3)
                .cacheOwnersAuthSessionsCount(2).build()));

        final JsonNode container = container(synth(app, stack));
        assertEquals("example/keycloak:1", container.path("Image").asText());
        assertEquals("kc", container.path("Name").asText());
        assertEquals(2048, container.path("Memory").asInt());
        assertEquals(1536, container.path("MemoryReservation").asInt());
        assertEquals("custom", container.path("LogConfiguration").path("Options").path("awslogs-stream-prefix").asText());
        // Clustering without a Cloud Map service falls back to JDBC_PING over the Keycloak
        // datasource. Cache owner counts become the strings "3" and "2".
        assertEquals("{CACHE_OWNERS_AUTH_SESSIONS_COUNT=\"2\", CACHE_OWNERS_COUNT=\"3\", DB_DATABASE=\"keycloak\", "
                + "DB_SCHEMA=\"public\", DB_VENDOR=\"mariadb\", "
                + "JGROUPS_DISCOVERY_PROPERTIES=\"datasource_jndi_name=java:jboss/datasources/KeycloakDS\", "
                + "JGROUPS_DISCOVERY_PROTOCOL=\"JDBC_PING\", KEYCLOAK_PASSWORD=\"pw\", KEYCLOAK_USER=\"admin\"}",
                environment(container).toString());
        // Only the names are compared; the ARN-based values are already checked in the first test.
        assertEquals("[DB_PASSWORD, DB_USER]", secrets(container).keySet().toString());
        // Each port maps to HostPort 0, which lets ECS pick a dynamic host port on EC2.
        assertEquals("[{\"ContainerPort\":8080,\"HostPort\":0,\"Protocol\":\"tcp\"},"
                + "{\"ContainerPort\":8443,\"HostPort\":0,\"Protocol\":\"tcp\"}]", container.path("PortMappings").toString());
    }

    @Test
    void ec2TaskDefinitionWithoutPropsUsesTheDefaults() {
        new KeycloakEc2TaskDefinition(stack, "Td");

        final JsonNode container = container(synth(app, stack));
        // Without props, the container gets this image, the name "keycloak", a 1024 MiB soft
        // reservation with no hard limit, and awslogs with prefix "keycloak".
        assertEquals("jboss/keycloak:16.1.1", container.path("Image").asText());
        assertEquals("keycloak", container.path("Name").asText());
        assertEquals(1024, container.path("MemoryReservation").asInt());
        assertTrue(container.path("Memory").isMissingNode());
        assertEquals("awslogs", container.path("LogConfiguration").path("LogDriver").asText());
        assertEquals("keycloak", container.path("LogConfiguration").path("Options").path("awslogs-stream-prefix").asText());
        // With no admin or database props, no environment variables or secrets are emitted.
        assertTrue(environment(container).isEmpty() && secrets(container).isEmpty());
    }
}
