/*
 * Builds KeycloakCluster stacks with various props, synthesizes each into a CloudFormation
 * template and checks the resulting resources as JSON. The Templates helpers do the synthesis and
 * resource lookup, while the local summary reduces load balancer resources to sorted strings so
 * tests can compare whole sets at once. Each test adds its constructs to the stack field before it
 * calls synth.
 */
package ca.alnelix.cdkecskeycloak;

import static ca.alnelix.cdkecskeycloak.Templates.container;
import static ca.alnelix.cdkecskeycloak.Templates.environment;
import static ca.alnelix.cdkecskeycloak.Templates.resource;
import static ca.alnelix.cdkecskeycloak.Templates.resources;
import static ca.alnelix.cdkecskeycloak.Templates.secrets;
import static ca.alnelix.cdkecskeycloak.Templates.synth;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.core.App;
import software.amazon.awscdk.core.Construct;
import software.amazon.awscdk.core.Duration;
import software.amazon.awscdk.core.Stack;
import software.amazon.awscdk.services.ec2.Connections;
import software.amazon.awscdk.services.ec2.IVpc;
import software.amazon.awscdk.services.ec2.Port;
import software.amazon.awscdk.services.ec2.SecurityGroup;
import software.amazon.awscdk.services.ec2.SubnetSelection;
import software.amazon.awscdk.services.ec2.SubnetType;
import software.amazon.awscdk.services.ec2.Vpc;
import software.amazon.awscdk.services.ecs.CfnCluster;
import software.amazon.awscdk.services.ecs.Cluster;
import software.amazon.awscdk.services.elasticloadbalancingv2.ApplicationListener;
import software.amazon.awscdk.services.elasticloadbalancingv2.ApplicationLoadBalancer;
import software.amazon.awscdk.services.elasticloadbalancingv2.ApplicationProtocol;
import software.amazon.awscdk.services.elasticloadbalancingv2.ListenerAction;
import software.amazon.awscdk.services.elasticloadbalancingv2.ListenerCertificate;
import software.amazon.awscdk.services.elasticloadbalancingv2.ListenerCondition;
import software.amazon.awscdk.services.secretsmanager.Secret;
import software.amazon.awscdk.services.servicediscovery.PrivateDnsNamespace;

class ClusterTest {
    /**
     * JUnit Jupiter creates a new test instance per test method by default, so every test gets its
     * own App and Stack and no resources leak between tests.
     */
    private final App app = new App();
    private final Stack stack = new Stack(app, "Test");

    /**
     * path never returns null; a missing key yields a missing node, so later path calls and asText
     * chain safely and give empty text.
     */
    private static JsonNode props(final JsonNode resource) {
        return resource.path("Properties");
    }

    /** The sorted list of the load balancing resources of a type, each as its fields joined by "/". */
    private static String summary(final JsonNode template, final String type, final String... fields) {
        // A field missing from a resource reads as empty text, so "8443/TCP/" means the third
        // field is absent. Sorting is by string, which puts "443/TCP" before "80/HTTP" because '4'
        // sorts before '8'.
        return resources(template, "AWS::ElasticLoadBalancingV2::" + type).stream().map(ClusterTest::props)
                .map(p -> Arrays.stream(fields).map(f -> p.path(f).asText()).collect(Collectors.joining("/")))
                .sorted().toList().toString();
    }

    @Test
    void clusterRunsKeycloakBehindAnAlbAndAnNlb() {
        // Only HTTP and HTTPS entry points are set, with no VPC or cluster providers, so the
        // checks below expect the construct to create its own VPC and ECS cluster.
        new KeycloakCluster(stack, "Kc", KeycloakClusterProps.builder().desiredCount(2).cpu(1024).memoryLimitMiB(2048)
                .circuitBreaker(true).listenerProvider(ListenerProvider.http())
                .httpsPortPublisher(NlbListenerProvider.Builder.create().port(443).build())
                .capacityProviderStrategy(List.of(CfnCluster.CapacityProviderStrategyItemProperty.builder()
                        .capacityProvider("FARGATE_SPOT").build())).build());

        final JsonNode template = synth(app, stack);
        resource(template, "AWS::EC2::VPC");
        resource(template, "AWS::ECS::Cluster");
        // The strategy names only FARGATE_SPOT, yet the association lists FARGATE first, so
        // FARGATE is expected in the list as well.
        assertEquals("[\"FARGATE\",\"FARGATE_SPOT\"]", props(resource(template,
                "AWS::ECS::ClusterCapacityProviderAssociations")).path("CapacityProviders").toString());
        final JsonNode service = props(resource(template, "AWS::ECS::Service"));
        assertEquals(2, service.path("DesiredCount").asInt());
        assertEquals("{\"Enable\":true,\"Rollback\":true}",
                service.path("DeploymentConfiguration").path("DeploymentCircuitBreaker").toString());
        final JsonNode td = props(resource(template, "AWS::ECS::TaskDefinition"));
        // Read as text because the task definition's Cpu and Memory are compared as strings here.
        assertEquals("1024", td.path("Cpu").asText());
        assertEquals("2048", td.path("Memory").asText());

        assertEquals("[application, network]", summary(template, "LoadBalancer", "Type"));
        assertEquals("[443/TCP, 80/HTTP]", summary(template, "Listener", "Port", "Protocol"));
        // The HTTP listener's target group on container port 8080 carries Keycloak's realm health
        // check path, while the NLB's TCP group on 8443 has no path, which leaves the last field
        // empty.
        assertEquals("[8080/HTTP//auth/realms/master/, 8443/TCP/]",
                summary(template, "TargetGroup", "Port", "Protocol", "HealthCheckPath"));
        // findValuesAsText gathers every ContainerPort under LoadBalancers, so both load balancer
        // attachments must point at the service.
        assertEquals("[8080, 8443]", service.path("LoadBalancers").findValuesAsText("ContainerPort").stream().sorted()
                .toList().toString());
    }

    @Test
    void javaProvidersSupplyVpcClusterDatabaseAndNamespace() {
        // The VPC, secret, security group, namespace and cluster are built here and returned by
        // the providers below, so the construct should reuse them instead of creating its own.
        final Vpc vpc = new Vpc(stack, "OwnVpc");
        final Secret secret = new Secret(stack, "Db");
        final SecurityGroup dbGroup = SecurityGroup.Builder.create(stack, "DbGroup").vpc(vpc).build();
        final PrivateDnsNamespace namespace = PrivateDnsNamespace.Builder.create(stack, "Ns").name("kc.local").vpc(vpc).build();
        final Cluster cluster = Cluster.Builder.create(stack, "OwnCluster").vpc(vpc).build();
        new KeycloakCluster(stack, "Kc", KeycloakClusterProps.builder()
                .vpcProvider(new IVpcInfoProvider() {
                    @Override
                    public VpcInfo provideVpcInfo(final Construct scope) {
                        return VpcInfo.builder().vpc(vpc).build();
                    }
                })
                .ecsClusterProvider(new IClusterInfoProvider() {
                    @Override
                    public ClusterInfo provideClusterInfo(final Construct scope, final IVpc given) {
                        return ClusterInfo.builder().cluster(cluster).build();
                    }
                })
                .databaseProvider(new IDatabaseInfoProvider() {
                    @Override
                    public DatabaseInfo provideDatabaseInfo(final Construct scope, final IVpc given) {
                        return DatabaseInfo.builder().vendor(KeycloakDatabaseVendor.POSTGRES).credentials(secret)
                                .hostname("db.example.com").connectable(Connections.Builder.create()
                                        .securityGroups(List.of(dbGroup)).defaultPort(Port.tcp(5432)).build()).build();
                    }
                })
                .cloudMapNamespaceProvider(new ICloudMapNamespaceInfoProvider() {
                    @Override
                    public CloudMapNamespaceInfo provideCloudMapNamespaceInfo(final Construct scope, final IVpc given) {
                        return CloudMapNamespaceInfo.builder().cloudMapNamespace(namespace).build();
                    }
                })
                .keycloak(KeycloakContainerExtensionProps.builder().databaseName("keycloak").build())
                .minHealthyPercent(50).maxHealthyPercent(150).healthCheckGracePeriod(Duration.seconds(120))
                .vpcTaskAssignPublicIp(true).vpcTaskSubnets(SubnetSelection.builder().subnetType(SubnetType.PUBLIC).build())
                .capacityProviderStrategy(List.of(CfnCluster.CapacityProviderStrategyItemProperty.builder()
                        .capacityProvider("FARGATE_SPOT").base(1).weight(2).build()))
                .build());

        final JsonNode template = synth(app, stack);
        // Exactly one VPC and one cluster means the construct used the supplied ones rather than
        // adding new ones.
        assertEquals(1, resources(template, "AWS::EC2::VPC").size());
        assertEquals(1, resources(template, "AWS::ECS::Cluster").size());
        final JsonNode container = container(template);
        final String env = environment(container).toString();
        // Only the start and end are compared because the middle holds a generated logical ID from
        // the Cloud Map service. The rest checks that host, database name, vendor and DNS
        // discovery over the supplied namespace all reach the container environment.
        assertTrue(env.startsWith("{DB_ADDR=\"db.example.com\", DB_DATABASE=\"keycloak\", DB_VENDOR=\"postgres\", "
                + "JGROUPS_DISCOVERY_PROPERTIES={\"Fn::Join\":[\"\",[\"dns_query=\",{\"Fn::GetAtt\":[\"KcServiceCloudmapService"), env);
        assertTrue(env.endsWith(".kc.local\"]]}, JGROUPS_DISCOVERY_PROTOCOL=\"dns.DNS_PING\"}"), env);
        // The credentials secret supplies the user and password as container secrets, not as plain
        // environment values.
        assertEquals("[DB_PASSWORD, DB_USER]", secrets(container).keySet().toString());

        final JsonNode ingress = props(resource(template, "AWS::EC2::SecurityGroupIngress"));
        assertEquals(5432, ingress.path("FromPort").asInt());
        // Logical IDs begin with the construct id, so the first seven characters, the length of
        // "DbGroup", show that the ingress rule was added to the supplied database group on port
        // 5432.
        assertEquals("DbGroup", ingress.path("GroupId").path("Fn::GetAtt").get(0).asText().substring(0, 7));
        final JsonNode service = props(resource(template, "AWS::ECS::Service"));
        assertEquals(1, service.path("ServiceRegistries").size());
        assertEquals("{\"MaximumPercent\":150,\"MinimumHealthyPercent\":50}", service.path("DeploymentConfiguration").toString());
        assertEquals(120, service.path("HealthCheckGracePeriodSeconds").asInt());
        // vpcTaskAssignPublicIp(true) renders as "ENABLED" in the awsvpc network configuration.
        assertEquals("ENABLED", service.path("NetworkConfiguration").path("AwsvpcConfiguration").path("AssignPublicIp").asText());
        // Unlike the first test, the strategy here is copied to the service with its base and
        // weight kept.
        assertEquals("[{\"Base\":1,\"CapacityProvider\":\"FARGATE_SPOT\",\"Weight\":2}]",
                service.path("CapacityProviderStrategy").toString());
        resource(template, "AWS::ServiceDiscovery::Service");
    }

    @Test
    void listenerProvidersRegisterKeycloakToAlbListeners() {
        // A separate ALB whose listener on port 80 answers 404 by default; Keycloak should add a
        // rule to it rather than take over the default action.
        final ApplicationListener listener = ApplicationLoadBalancer.Builder.create(stack, "Alb")
                .vpc(new Vpc(stack, "AlbVpc")).build().addListener("Own", software.amazon.awscdk.services
                .elasticloadbalancingv2.BaseApplicationListenerProps.builder().port(80)
                .defaultAction(ListenerAction.fixedResponse(404)).build());
        new KeycloakCluster(stack, "Kc", KeycloakClusterProps.builder()
                .listenerProvider(ListenerProvider.fromListenerInfo(ListenerInfo.builder().listener(listener)
                        .conditions(List.of(ListenerCondition.pathPatterns(List.of("/auth/*")))).priority(10).build()))
                .httpsListenerProvider(ListenerProvider.https(HttpsListenerProviderProps.builder()
                        .certificates(List.of(ListenerCertificate.fromArn("arn:aws:acm:cert"))).build()))
                .adminConsoleListenerProvider(ListenerProvider.none()).build());

        final JsonNode template = synth(app, stack);
        final JsonNode rule = props(resource(template, "AWS::ElasticLoadBalancingV2::ListenerRule"));
        // The priority and path condition from ListenerInfo show up unchanged on the rule.
        assertEquals(10, rule.path("Priority").asInt());
        assertEquals("[{\"Field\":\"path-pattern\",\"PathPatternConfig\":{\"Values\":[\"/auth/*\"]}}]",
                rule.path("Conditions").toString());
        // Two load balancers: the supplied ALB and one added for the HTTPS listener; the admin
        // console provider none adds nothing.
        assertEquals(2, resources(template, "AWS::ElasticLoadBalancingV2::LoadBalancer").size());
        final JsonNode https = resources(template, "AWS::ElasticLoadBalancingV2::Listener").stream()
                .map(ClusterTest::props).filter(l -> l.path("Port").asInt() == 443).findFirst().orElseThrow();
        assertEquals("HTTPS", https.path("Protocol").asText());
        assertEquals("[{\"CertificateArn\":\"arn:aws:acm:cert\"}]", https.path("Certificates").toString());
        // With an HTTPS listener the 8443 target group uses HTTPS and gets the same health check
        // path as the HTTP group.
        assertEquals("[8080/HTTP//auth/realms/master/, 8443/HTTPS//auth/realms/master/]",
                summary(template, "TargetGroup", "Port", "Protocol", "HealthCheckPath"));
    }

    @Test
    void nlbPortPublishersShareLoadBalancersById() {
        // The builder checks for port at build time, so leaving it out fails with exactly this
        // message even when other options are set.
        assertEquals("port is required", assertThrows(NullPointerException.class,
                () -> NlbListenerProvider.Builder.create().healthCheck(true).build()).getMessage());
        new KeycloakCluster(stack, "Kc", KeycloakClusterProps.builder()
                .httpPortPublisher(NlbListenerProvider.Builder.create().port(80).id("Shared").healthCheck(true).build())
                .adminConsolePortPublisher(NlbListenerProvider.Builder.create().port(8080).id("Shared").build())
                .listenerProvider(ListenerProvider.nlb(NlbListenerProviderProps.builder().port(8081).build()))
                .httpsPortPublisher(NlbListenerProvider.Builder.create().port(443).healthCheck(true).build()).build());

        final JsonNode template = synth(app, stack);
        final List<String> loadBalancers = new ArrayList<>();
        template.path("Resources").fields().forEachRemaining(r -> {
            if (r.getValue().path("Type").asText().equals("AWS::ElasticLoadBalancingV2::LoadBalancer")) {
                // Drops the last eight characters, the hash suffix CDK adds to logical IDs,
                // leaving the construct path, for example KcShared.
                loadBalancers.add(r.getKey().substring(0, r.getKey().length() - 8));
            }
        });
        // Four entry points yield only two load balancers: the two with id "Shared", plus KcNlb
        // for the NLB listener provider and the HTTPS publisher, which gave no id.
        assertEquals("[KcNlb, KcShared]", loadBalancers.stream().sorted().toList().toString());
        // Each of the four entry points still gets its own listener on whichever load balancer it
        // shares.
        assertEquals(4, resources(template, "AWS::ElasticLoadBalancingV2::Listener").size());
        // Only the publishers with healthCheck(true) get a health check protocol and path; the
        // other two 8080 groups leave every health check field empty, and no group sets a health
        // check port, so that slot is always empty.
        assertEquals("[8080///, 8080///, 8080/HTTP///auth/realms/master/, 8443/HTTPS///auth/realms/master/]",
                summary(template, "TargetGroup", "Port", "HealthCheckProtocol", "HealthCheckPort", "HealthCheckPath"));
        // The service's security group opens container ports 8080 and 8443 to any IPv4 address,
        // since traffic arriving through an NLB is not limited to a security group.
        final JsonNode serviceGroup = props(resource(template, "AWS::EC2::SecurityGroup"));
        assertEquals("[{\"CidrIp\":\"0.0.0.0/0\",\"Description\":\"from 0.0.0.0/0:8080\",\"FromPort\":8080,"
                + "\"IpProtocol\":\"tcp\",\"ToPort\":8080},{\"CidrIp\":\"0.0.0.0/0\",\"Description\":\"from 0.0.0.0/0:8443\","
                + "\"FromPort\":8443,\"IpProtocol\":\"tcp\",\"ToPort\":8443}]", serviceGroup.path("SecurityGroupIngress").toString());
    }
}
