/*
 * Registers this package with the jsii runtime. The constructor names the module and the bundled
 * assembly it loads from the classpath. getDependencies lists the modules that must be loaded
 * first. resolveClass maps a fully qualified jsii type name to the Java type that binds it. The
 * module name passed to the constructor must match the prefix of every case label below and the
 * fqn in each type's @Jsii annotation.
 */
package ca.alnelix.cdkecskeycloak;

import java.util.Arrays;
import java.util.List;

import software.amazon.jsii.JsiiModule;

/**
 * The jsii module of @alnelix/cdk-ecs-keycloak: loads its tarball from the classpath and maps its
 * type names to the Java classes that bind them.
 */
@software.amazon.jsii.Internal
public final class $Module extends JsiiModule {
    /**
     * $Module.class is passed so the tarball resource is looked up relative to this class's
     * classpath location.
     */
    public $Module() {
        super("@alnelix/cdk-ecs-keycloak", "1.0.0", $Module.class, "cdk-ecs-keycloak@1.0.0.jsii.tgz");
    }

    /**
     * Lists the modules whose types appear in this module's signatures, for example INamespace
     * from servicediscovery, ISecret from secretsmanager and ICluster from ecs. Their bindings
     * must be registered for those parameters and results to resolve.
     */
    @Override
    protected List<Class<? extends JsiiModule>> getDependencies() {
        return Arrays.asList(software.amazon.awscdk.core.$Module.class,
                software.amazon.awscdk.services.ec2.$Module.class,
                software.amazon.awscdk.services.ecs.$Module.class,
                software.amazon.awscdk.services.elasticloadbalancingv2.$Module.class,
                software.amazon.awscdk.services.iam.$Module.class,
                software.amazon.awscdk.services.secretsmanager.$Module.class,
                software.amazon.awscdk.services.servicediscovery.$Module.class,
                software.constructs.$Module.class);
    }

    @Override
    protected Class<?> resolveClass(final String fqn) throws ClassNotFoundException {
        // Names are matched exactly. Structs and interfaces both map to Java interfaces, whose
        // @Jsii.Proxy annotation names the class that wraps a JavaScript instance.
        switch (fqn) {
            case "@alnelix/cdk-ecs-keycloak.CloudMapNamespaceInfo": return CloudMapNamespaceInfo.class;
            case "@alnelix/cdk-ecs-keycloak.ClusterInfo": return ClusterInfo.class;
            case "@alnelix/cdk-ecs-keycloak.DatabaseInfo": return DatabaseInfo.class;
            case "@alnelix/cdk-ecs-keycloak.HttpsListenerProviderProps": return HttpsListenerProviderProps.class;
            case "@alnelix/cdk-ecs-keycloak.ICloudMapNamespaceInfoProvider": return ICloudMapNamespaceInfoProvider.class;
            case "@alnelix/cdk-ecs-keycloak.IClusterInfoProvider": return IClusterInfoProvider.class;
            case "@alnelix/cdk-ecs-keycloak.IDatabaseInfoProvider": return IDatabaseInfoProvider.class;
            case "@alnelix/cdk-ecs-keycloak.IKeycloakTaskDefinition": return IKeycloakTaskDefinition.class;
            case "@alnelix/cdk-ecs-keycloak.IListenerInfoProvider": return IListenerInfoProvider.class;
            case "@alnelix/cdk-ecs-keycloak.IPortPublisher": return IPortPublisher.class;
            case "@alnelix/cdk-ecs-keycloak.IVpcInfoProvider": return IVpcInfoProvider.class;
            case "@alnelix/cdk-ecs-keycloak.KeycloakCluster": return KeycloakCluster.class;
            case "@alnelix/cdk-ecs-keycloak.KeycloakClusterProps": return KeycloakClusterProps.class;
            case "@alnelix/cdk-ecs-keycloak.KeycloakContainerExtension": return KeycloakContainerExtension.class;
            case "@alnelix/cdk-ecs-keycloak.KeycloakContainerExtensionProps": return KeycloakContainerExtensionProps.class;
            case "@alnelix/cdk-ecs-keycloak.KeycloakDatabaseVendor": return KeycloakDatabaseVendor.class;
            case "@alnelix/cdk-ecs-keycloak.KeycloakEc2TaskDefinition": return KeycloakEc2TaskDefinition.class;
            case "@alnelix/cdk-ecs-keycloak.KeycloakEc2TaskDefinitionProps": return KeycloakEc2TaskDefinitionProps.class;
            case "@alnelix/cdk-ecs-keycloak.KeycloakFargateTaskDefinition": return KeycloakFargateTaskDefinition.class;
            case "@alnelix/cdk-ecs-keycloak.KeycloakFargateTaskDefinitionProps": return KeycloakFargateTaskDefinitionProps.class;
            case "@alnelix/cdk-ecs-keycloak.ListenerInfo": return ListenerInfo.class;
            case "@alnelix/cdk-ecs-keycloak.ListenerProvider": return ListenerProvider.class;
            case "@alnelix/cdk-ecs-keycloak.NlbListenerProvider": return NlbListenerProvider.class;
            case "@alnelix/cdk-ecs-keycloak.NlbListenerProviderProps": return NlbListenerProviderProps.class;
            case "@alnelix/cdk-ecs-keycloak.NlbPortPublisher": return NlbPortPublisher.class;
            case "@alnelix/cdk-ecs-keycloak.VpcInfo": return VpcInfo.class;
            // A type without a case here cannot be resolved, even if it exists in the assembly. A
            // misspelled label fails the same way.
            default: throw new ClassNotFoundException("Unknown JSII type: " + fqn);
        }
    }
}
