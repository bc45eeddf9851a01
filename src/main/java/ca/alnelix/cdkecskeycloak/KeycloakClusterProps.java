package ca.alnelix.cdkecskeycloak;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.core.Duration;
import software.amazon.awscdk.services.ec2.SubnetSelection;
import software.amazon.awscdk.services.ecs.CfnCluster;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.NativeType;

/**
 * Cluster configuration props.
 */
@SuppressWarnings("all")
@Jsii(module = $Module.class, fqn = "@alnelix/cdk-ecs-keycloak.KeycloakClusterProps")
@Jsii.Proxy(KeycloakClusterProps.Jsii$Proxy.class)
public interface KeycloakClusterProps extends JsiiSerializable {

    /**
     * A source of a listener to use for the Keycloak admin console.
     */
    @Deprecated
    @Nullable
    default IListenerInfoProvider getAdminConsoleListenerProvider() {
        // Deprecated, but still stored by the builder, written by $jsii$toJson and compared in
        // equals like every other property. Returning null here means the property is absent.
        return null;
    }

    /**
     * A port publisher for Keycloak admin console.
     */
    @Nullable
    default IPortPublisher getAdminConsolePortPublisher() {
        // Null is the default for every property on this interface. It means the caller did not
        // set it, not that it was set to an empty value.
        return null;
    }

    /**
     * The list order is kept exactly as given. An empty list is a set value and is serialized as
     * an empty array, unlike null, which is left out.
     */
    @Nullable
    default List<CfnCluster.CapacityProviderStrategyItemProperty> getCapacityProviderStrategy() {
        return null;
    }

    /**
     * Whether to enable the CircuitBreaker for the web service.
     */
    @Nullable
    default Boolean getCircuitBreaker() {
        return null;
    }

    /**
     * The Cloud Map namespace to which the Keycloak service will be registered.
     */
    @Nullable
    default ICloudMapNamespaceInfoProvider getCloudMapNamespaceProvider() {
        return null;
    }

    /**
     * The number of CPU units used by the task.
     */
    @Nullable
    default Number getCpu() {
        return null;
    }

    /**
     * A database provider used to configure an external database.
     */
    @Nullable
    default IDatabaseInfoProvider getDatabaseProvider() {
        return null;
    }

    /**
     * Desired number of Keycloak tasks.
     */
    @Nullable
    default Number getDesiredCount() {
        return null;
    }

    /**
     * An ECS cluster provider.
     */
    @Nullable
    default IClusterInfoProvider getEcsClusterProvider() {
        return null;
    }

    /**
     * The period of time that the Amazon ECS service scheduler ignores unhealthy Elastic Load Balancing target health checks
     * after a task has first started.
     */
    @Nullable
    default Duration getHealthCheckGracePeriod() {
        // Null leaves the grace period unset. Any Duration passed is stored and serialized as-is,
        // with no range check here.
        return null;
    }

    /**
     * A port publisher for Keycloak HTTP endpoint.
     */
    @Nullable
    default IPortPublisher getHttpPortPublisher() {
        return null;
    }

    /**
     * A source of a listener to use for the Keycloak HTTPS endpoint.
     */
    @Deprecated
    @Nullable
    default IListenerInfoProvider getHttpsListenerProvider() {
        // Deprecated, but still carried through the builder, the JSON form and equality.
        return null;
    }

    /**
     * A port publisher for Keycloak HTTPS endpoint.
     */
    @Nullable
    default IPortPublisher getHttpsPortPublisher() {
        return null;
    }

    /**
     * Keycloak container extension props.
     */
    @Nullable
    default KeycloakContainerExtensionProps getKeycloak() {
        return null;
    }

    /**
     * A source of ALB listener to register Keycloak to.
     */
    @Deprecated
    @Nullable
    default IListenerInfoProvider getListenerProvider() {
        // Deprecated, but still carried through the builder, the JSON form and equality.
        return null;
    }

    /**
     * The maximum number of tasks, specified as a percentage of the Amazon ECS service's DesiredCount value,
     * that can run in a service during a deployment.
     */
    @Nullable
    default Number getMaxHealthyPercent() {
        // This is a percentage of getDesiredCount. For example, a desired count of 4 and a value
        // of 200 allow up to 8 tasks during a deployment.
        return null;
    }

    /**
     * The hard limit (in MiB) of memory to present to the container.
     */
    @Nullable
    default Number getMemoryLimitMiB() {
        // The value is in MiB, so 2048 means 2 GiB. No range check is done here.
        return null;
    }

    /**
     * The minimum number of tasks, specified as a percentage of the Amazon ECS service's DesiredCount value,
     * that must continue to run and remain healthy during a deployment.
     */
    @Nullable
    default Number getMinHealthyPercent() {
        // This is a percentage of getDesiredCount. For example, a desired count of 4 and a value
        // of 50 keep at least 2 healthy tasks during a deployment.
        return null;
    }

    /**
     * A VPC provider.
     */
    @Nullable
    default IVpcInfoProvider getVpcProvider() {
        return null;
    }

    /**
     * Whether to auto-assign a public IP address to the Fargate task network interfaces.
     */
    @Nullable
    default Boolean getVpcTaskAssignPublicIp() {
        return null;
    }

    /**
     * Subnet selection for the Fargate task network interfaces.
     */
    @Nullable
    default SubnetSelection getVpcTaskSubnets() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link KeycloakClusterProps}
     */
    static Builder builder() {
        // Each call returns a new builder with every property unset, so builders never share
        // state.
        return new Builder();
    }

    /**
     * A builder for {@link KeycloakClusterProps}
     */
    @SuppressWarnings("all")
    final class Builder implements software.amazon.jsii.Builder<KeycloakClusterProps> {
        /**
         * Builder fields start as null and stay null unless a setter is called. Calling a setter
         * again overwrites the earlier value, and passing null clears it.
         */
        private IListenerInfoProvider adminConsoleListenerProvider;
        private IPortPublisher adminConsolePortPublisher;
        private List<CfnCluster.CapacityProviderStrategyItemProperty> capacityProviderStrategy;
        private Boolean circuitBreaker;
        private ICloudMapNamespaceInfoProvider cloudMapNamespaceProvider;
        private Number cpu;
        private IDatabaseInfoProvider databaseProvider;
        private Number desiredCount;
        private IClusterInfoProvider ecsClusterProvider;
        private Duration healthCheckGracePeriod;
        private IPortPublisher httpPortPublisher;
        private IListenerInfoProvider httpsListenerProvider;
        private IPortPublisher httpsPortPublisher;
        private KeycloakContainerExtensionProps keycloak;
        private IListenerInfoProvider listenerProvider;
        private Number maxHealthyPercent;
        private Number memoryLimitMiB;
        private Number minHealthyPercent;
        private IVpcInfoProvider vpcProvider;
        private Boolean vpcTaskAssignPublicIp;
        private SubnetSelection vpcTaskSubnets;

        /**
         * Sets the value of {@link KeycloakClusterProps#getAdminConsoleListenerProvider}
         * @param adminConsoleListenerProvider A source of a listener to use for the Keycloak admin console.
         * @return {@code this}
         */
        @Deprecated
        public Builder adminConsoleListenerProvider(final IListenerInfoProvider adminConsoleListenerProvider) {
            this.adminConsoleListenerProvider = adminConsoleListenerProvider;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getAdminConsolePortPublisher}
         * @param adminConsolePortPublisher A port publisher for Keycloak admin console.
         * @return {@code this}
         */
        public Builder adminConsolePortPublisher(final IPortPublisher adminConsolePortPublisher) {
            this.adminConsolePortPublisher = adminConsolePortPublisher;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getCapacityProviderStrategy}
         * @param capacityProviderStrategy the value to be set
         * @return {@code this}
         */
        public Builder capacityProviderStrategy(final List<? extends CfnCluster.CapacityProviderStrategyItemProperty> capacityProviderStrategy) {
            // The cast only widens the element type to match the field. The caller's own list
            // object is stored, not a copy, so later changes to that list show up in any props
            // built from this builder.
            this.capacityProviderStrategy = (List<CfnCluster.CapacityProviderStrategyItemProperty>)capacityProviderStrategy;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getCircuitBreaker}
         * @param circuitBreaker Whether to enable the CircuitBreaker for the web service.
         * @return {@code this}
         */
        public Builder circuitBreaker(final Boolean circuitBreaker) {
            this.circuitBreaker = circuitBreaker;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getCloudMapNamespaceProvider}
         * @param cloudMapNamespaceProvider The Cloud Map namespace to which the Keycloak service will be registered.
         * @return {@code this}
         */
        public Builder cloudMapNamespaceProvider(final ICloudMapNamespaceInfoProvider cloudMapNamespaceProvider) {
            this.cloudMapNamespaceProvider = cloudMapNamespaceProvider;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getCpu}
         * @param cpu The number of CPU units used by the task.
         * @return {@code this}
         */
        public Builder cpu(final Number cpu) {
            this.cpu = cpu;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getDatabaseProvider}
         * @param databaseProvider A database provider used to configure an external database.
         * @return {@code this}
         */
        public Builder databaseProvider(final IDatabaseInfoProvider databaseProvider) {
            this.databaseProvider = databaseProvider;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getDesiredCount}
         * @param desiredCount Desired number of Keycloak tasks.
         * @return {@code this}
         */
        public Builder desiredCount(final Number desiredCount) {
            this.desiredCount = desiredCount;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getEcsClusterProvider}
         * @param ecsClusterProvider An ECS cluster provider.
         * @return {@code this}
         */
        public Builder ecsClusterProvider(final IClusterInfoProvider ecsClusterProvider) {
            this.ecsClusterProvider = ecsClusterProvider;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getHealthCheckGracePeriod}
         * @param healthCheckGracePeriod The period of time that the Amazon ECS service scheduler ignores unhealthy Elastic Load Balancing target health checks
         * after a task has first started.
         * @return {@code this}
         */
        public Builder healthCheckGracePeriod(final Duration healthCheckGracePeriod) {
            this.healthCheckGracePeriod = healthCheckGracePeriod;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getHttpPortPublisher}
         * @param httpPortPublisher A port publisher for Keycloak HTTP endpoint.
         * @return {@code this}
         */
        public Builder httpPortPublisher(final IPortPublisher httpPortPublisher) {
            this.httpPortPublisher = httpPortPublisher;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getHttpsListenerProvider}
         * @param httpsListenerProvider A source of a listener to use for the Keycloak HTTPS endpoint.
         * @return {@code this}
         */
        @Deprecated
        public Builder httpsListenerProvider(final IListenerInfoProvider httpsListenerProvider) {
            this.httpsListenerProvider = httpsListenerProvider;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getHttpsPortPublisher}
         * @param httpsPortPublisher A port publisher for Keycloak HTTPS endpoint.
         * @return {@code this}
         */
        public Builder httpsPortPublisher(final IPortPublisher httpsPortPublisher) {
            this.httpsPortPublisher = httpsPortPublisher;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getKeycloak}
         * @param keycloak Keycloak container extension props.
         * @return {@code this}
         */
        public Builder keycloak(final KeycloakContainerExtensionProps keycloak) {
            this.keycloak = keycloak;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getListenerProvider}
         * @param listenerProvider A source of ALB listener to register Keycloak to.
         * @return {@code this}
         */
        @Deprecated
        public Builder listenerProvider(final IListenerInfoProvider listenerProvider) {
            this.listenerProvider = listenerProvider;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getMaxHealthyPercent}
         * @param maxHealthyPercent The maximum number of tasks, specified as a percentage of the Amazon ECS service's DesiredCount value,
         * that can run in a service during a deployment.
         * @return {@code this}
         */
        public Builder maxHealthyPercent(final Number maxHealthyPercent) {
            this.maxHealthyPercent = maxHealthyPercent;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getMemoryLimitMiB}
         * @param memoryLimitMiB The hard limit (in MiB) of memory to present to the container.
         * @return {@code this}
         */
        public Builder memoryLimitMiB(final Number memoryLimitMiB) {
            this.memoryLimitMiB = memoryLimitMiB;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getMinHealthyPercent}
         * @param minHealthyPercent The minimum number of tasks, specified as a percentage of the Amazon ECS service's DesiredCount value,
         * that must continue to run and remain healthy during a deployment.
         * @return {@code this}
         */
        public Builder minHealthyPercent(final Number minHealthyPercent) {
            this.minHealthyPercent = minHealthyPercent;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getVpcProvider}
         * @param vpcProvider A VPC provider.
         * @return {@code this}
         */
        public Builder vpcProvider(final IVpcInfoProvider vpcProvider) {
            this.vpcProvider = vpcProvider;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getVpcTaskAssignPublicIp}
         * @param vpcTaskAssignPublicIp Whether to auto-assign a public IP address to the Fargate task network interfaces.
         * @return {@code this}
         */
        public Builder vpcTaskAssignPublicIp(final Boolean vpcTaskAssignPublicIp) {
            this.vpcTaskAssignPublicIp = vpcTaskAssignPublicIp;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakClusterProps#getVpcTaskSubnets}
         * @param vpcTaskSubnets Subnet selection for the Fargate task network interfaces.
         * @return {@code this}
         */
        public Builder vpcTaskSubnets(final SubnetSelection vpcTaskSubnets) {
            this.vpcTaskSubnets = vpcTaskSubnets;
            return this;
        }

        /**
         * @return a newly built instance of {@link KeycloakClusterProps}
         */
        @Override
        public KeycloakClusterProps build() {
            // Arguments are positional and must follow the order of the second Jsii$Proxy
            // constructor exactly. Swapping two fields of the same type, such as the two Number
            // percentages or the IPortPublisher fields, still compiles but silently mixes up
            // values. No property is required, so build() succeeds with everything null. Each call
            // makes a new instance that holds the same references as the builder.
            return new Jsii$Proxy(adminConsoleListenerProvider, adminConsolePortPublisher, capacityProviderStrategy, circuitBreaker, cloudMapNamespaceProvider, cpu, databaseProvider, desiredCount, ecsClusterProvider, healthCheckGracePeriod, httpPortPublisher, httpsListenerProvider, httpsPortPublisher, keycloak, listenerProvider, maxHealthyPercent, memoryLimitMiB, minHealthyPercent, vpcProvider, vpcTaskAssignPublicIp, vpcTaskSubnets);
        }
    }

    /**
     * An implementation for {@link KeycloakClusterProps}
     */
    @SuppressWarnings("all")
    final class Jsii$Proxy extends JsiiObject implements KeycloakClusterProps {
        private final IListenerInfoProvider adminConsoleListenerProvider;
        private final IPortPublisher adminConsolePortPublisher;
        private final List<CfnCluster.CapacityProviderStrategyItemProperty> capacityProviderStrategy;
        private final Boolean circuitBreaker;
        private final ICloudMapNamespaceInfoProvider cloudMapNamespaceProvider;
        private final Number cpu;
        private final IDatabaseInfoProvider databaseProvider;
        private final Number desiredCount;
        private final IClusterInfoProvider ecsClusterProvider;
        private final Duration healthCheckGracePeriod;
        private final IPortPublisher httpPortPublisher;
        private final IListenerInfoProvider httpsListenerProvider;
        private final IPortPublisher httpsPortPublisher;
        private final KeycloakContainerExtensionProps keycloak;
        private final IListenerInfoProvider listenerProvider;
        private final Number maxHealthyPercent;
        private final Number memoryLimitMiB;
        private final Number minHealthyPercent;
        private final IVpcInfoProvider vpcProvider;
        private final Boolean vpcTaskAssignPublicIp;
        private final SubnetSelection vpcTaskSubnets;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // This constructor is used when the value comes from the jsii kernel. Each property is
            // read once here and cached in a final field, so later changes on the other side are
            // not seen.
            super(objRef);
            // The string keys must match the property names in the jsii type and in $jsii$toJson.
            // A mismatched key reads back as null rather than failing.
            this.adminConsoleListenerProvider = software.amazon.jsii.Kernel.get(this, "adminConsoleListenerProvider", NativeType.forClass(IListenerInfoProvider.class));
            this.adminConsolePortPublisher = software.amazon.jsii.Kernel.get(this, "adminConsolePortPublisher", NativeType.forClass(IPortPublisher.class));
            // The element type is passed explicitly because Java erases List generics at runtime.
            // Without it the kernel could not convert each entry to
            // CapacityProviderStrategyItemProperty.
            this.capacityProviderStrategy = software.amazon.jsii.Kernel.get(this, "capacityProviderStrategy", NativeType.listOf(NativeType.forClass(CfnCluster.CapacityProviderStrategyItemProperty.class)));
            this.circuitBreaker = software.amazon.jsii.Kernel.get(this, "circuitBreaker", NativeType.forClass(Boolean.class));
            this.cloudMapNamespaceProvider = software.amazon.jsii.Kernel.get(this, "cloudMapNamespaceProvider", NativeType.forClass(ICloudMapNamespaceInfoProvider.class));
            // Numbers arrive as Number, not int. The concrete subclass may differ from what a Java
            // caller would pass, and that affects equals.
            this.cpu = software.amazon.jsii.Kernel.get(this, "cpu", NativeType.forClass(Number.class));
            this.databaseProvider = software.amazon.jsii.Kernel.get(this, "databaseProvider", NativeType.forClass(IDatabaseInfoProvider.class));
            this.desiredCount = software.amazon.jsii.Kernel.get(this, "desiredCount", NativeType.forClass(Number.class));
            this.ecsClusterProvider = software.amazon.jsii.Kernel.get(this, "ecsClusterProvider", NativeType.forClass(IClusterInfoProvider.class));
            this.healthCheckGracePeriod = software.amazon.jsii.Kernel.get(this, "healthCheckGracePeriod", NativeType.forClass(Duration.class));
            this.httpPortPublisher = software.amazon.jsii.Kernel.get(this, "httpPortPublisher", NativeType.forClass(IPortPublisher.class));
            this.httpsListenerProvider = software.amazon.jsii.Kernel.get(this, "httpsListenerProvider", NativeType.forClass(IListenerInfoProvider.class));
            this.httpsPortPublisher = software.amazon.jsii.Kernel.get(this, "httpsPortPublisher", NativeType.forClass(IPortPublisher.class));
            this.keycloak = software.amazon.jsii.Kernel.get(this, "keycloak", NativeType.forClass(KeycloakContainerExtensionProps.class));
            this.listenerProvider = software.amazon.jsii.Kernel.get(this, "listenerProvider", NativeType.forClass(IListenerInfoProvider.class));
            this.maxHealthyPercent = software.amazon.jsii.Kernel.get(this, "maxHealthyPercent", NativeType.forClass(Number.class));
            this.memoryLimitMiB = software.amazon.jsii.Kernel.get(this, "memoryLimitMiB", NativeType.forClass(Number.class));
            this.minHealthyPercent = software.amazon.jsii.Kernel.get(this, "minHealthyPercent", NativeType.forClass(Number.class));
            this.vpcProvider = software.amazon.jsii.Kernel.get(this, "vpcProvider", NativeType.forClass(IVpcInfoProvider.class));
            this.vpcTaskAssignPublicIp = software.amazon.jsii.Kernel.get(this, "vpcTaskAssignPublicIp", NativeType.forClass(Boolean.class));
            this.vpcTaskSubnets = software.amazon.jsii.Kernel.get(this, "vpcTaskSubnets", NativeType.forClass(SubnetSelection.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final IListenerInfoProvider adminConsoleListenerProvider, final IPortPublisher adminConsolePortPublisher, final List<? extends CfnCluster.CapacityProviderStrategyItemProperty> capacityProviderStrategy, final Boolean circuitBreaker, final ICloudMapNamespaceInfoProvider cloudMapNamespaceProvider, final Number cpu, final IDatabaseInfoProvider databaseProvider, final Number desiredCount, final IClusterInfoProvider ecsClusterProvider, final Duration healthCheckGracePeriod, final IPortPublisher httpPortPublisher, final IListenerInfoProvider httpsListenerProvider, final IPortPublisher httpsPortPublisher, final KeycloakContainerExtensionProps keycloak, final IListenerInfoProvider listenerProvider, final Number maxHealthyPercent, final Number memoryLimitMiB, final Number minHealthyPercent, final IVpcInfoProvider vpcProvider, final Boolean vpcTaskAssignPublicIp, final SubnetSelection vpcTaskSubnets) {
            // No kernel-side object is made for builder-created props. The values live only in
            // these Java fields and cross to the other side through $jsii$toJson.
            super(JsiiObject.InitializationMode.JSII);
            this.adminConsoleListenerProvider = adminConsoleListenerProvider;
            this.adminConsolePortPublisher = adminConsolePortPublisher;
            // The list reference is stored without copying, matching the builder. This instance is
            // not isolated from mutation of that list.
            this.capacityProviderStrategy = (List<CfnCluster.CapacityProviderStrategyItemProperty>) capacityProviderStrategy;
            this.circuitBreaker = circuitBreaker;
            this.cloudMapNamespaceProvider = cloudMapNamespaceProvider;
            this.cpu = cpu;
            this.databaseProvider = databaseProvider;
            this.desiredCount = desiredCount;
            this.ecsClusterProvider = ecsClusterProvider;
            this.healthCheckGracePeriod = healthCheckGracePeriod;
            this.httpPortPublisher = httpPortPublisher;
            this.httpsListenerProvider = httpsListenerProvider;
            this.httpsPortPublisher = httpsPortPublisher;
            this.keycloak = keycloak;
            this.listenerProvider = listenerProvider;
            this.maxHealthyPercent = maxHealthyPercent;
            this.memoryLimitMiB = memoryLimitMiB;
            this.minHealthyPercent = minHealthyPercent;
            this.vpcProvider = vpcProvider;
            this.vpcTaskAssignPublicIp = vpcTaskAssignPublicIp;
            this.vpcTaskSubnets = vpcTaskSubnets;
        }

        /**
         * Getters are final and return the stored field, so equals, hashCode and $jsii$toJson all
         * see the same values the constructor set.
         */
        @Override
        public final IListenerInfoProvider getAdminConsoleListenerProvider() {
            return this.adminConsoleListenerProvider;
        }

        @Override
        public final IPortPublisher getAdminConsolePortPublisher() {
            return this.adminConsolePortPublisher;
        }

        @Override
        public final List<CfnCluster.CapacityProviderStrategyItemProperty> getCapacityProviderStrategy() {
            return this.capacityProviderStrategy;
        }

        @Override
        public final Boolean getCircuitBreaker() {
            return this.circuitBreaker;
        }

        @Override
        public final ICloudMapNamespaceInfoProvider getCloudMapNamespaceProvider() {
            return this.cloudMapNamespaceProvider;
        }

        @Override
        public final Number getCpu() {
            return this.cpu;
        }

        @Override
        public final IDatabaseInfoProvider getDatabaseProvider() {
            return this.databaseProvider;
        }

        @Override
        public final Number getDesiredCount() {
            return this.desiredCount;
        }

        @Override
        public final IClusterInfoProvider getEcsClusterProvider() {
            return this.ecsClusterProvider;
        }

        @Override
        public final Duration getHealthCheckGracePeriod() {
            return this.healthCheckGracePeriod;
        }

        @Override
        public final IPortPublisher getHttpPortPublisher() {
            return this.httpPortPublisher;
        }

        @Override
        public final IListenerInfoProvider getHttpsListenerProvider() {
            return this.httpsListenerProvider;
        }

        @Override
        public final IPortPublisher getHttpsPortPublisher() {
            return this.httpsPortPublisher;
        }

        @Override
        public final KeycloakContainerExtensionProps getKeycloak() {
            return this.keycloak;
        }

        @Override
        public final IListenerInfoProvider getListenerProvider() {
            return this.listenerProvider;
        }

        @Override
        public final Number getMaxHealthyPercent() {
            return this.maxHealthyPercent;
        }

        @Override
        public final Number getMemoryLimitMiB() {
            return this.memoryLimitMiB;
        }

        @Override
        public final Number getMinHealthyPercent() {
            return this.minHealthyPercent;
        }

        @Override
        public final IVpcInfoProvider getVpcProvider() {
            return this.vpcProvider;
        }

        @Override
        public final Boolean getVpcTaskAssignPublicIp() {
            return this.vpcTaskAssignPublicIp;
        }

        @Override
        public final SubnetSelection getVpcTaskSubnets() {
            return this.vpcTaskSubnets;
        }

        /**
         * This produces the struct form the kernel expects, a wrapper of {"$jsii.struct": {"fqn":
         * ..., "data": {...}}}. Adding a property to this type means adding it here too, or it
         * never reaches the other side.
         */
        @Override
        @SuppressWarnings("unchecked")
        public JsonNode $jsii$toJson() {
            // Values go through the jsii mapper rather than a plain ObjectMapper, so nested
            // structs and object references are encoded the way the kernel reads them.
            final ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            // Null properties are left out of "data" entirely instead of written as JSON null, so
            // the receiving side treats them as not provided. Each key string must match the name
            // used in the kernel-reading constructor.
            if (this.getAdminConsoleListenerProvider() != null) {
                data.set("adminConsoleListenerProvider", om.valueToTree(this.getAdminConsoleListenerProvider()));
            }
            if (this.getAdminConsolePortPublisher() != null) {
                data.set("adminConsolePortPublisher", om.valueToTree(this.getAdminConsolePortPublisher()));
            }
            // A non-null empty list is still written, as [], and differs from an omitted key.
            if (this.getCapacityProviderStrategy() != null) {
                data.set("capacityProviderStrategy", om.valueToTree(this.getCapacityProviderStrategy()));
            }
            if (this.getCircuitBreaker() != null) {
                data.set("circuitBreaker", om.valueToTree(this.getCircuitBreaker()));
            }
            if (this.getCloudMapNamespaceProvider() != null) {
                data.set("cloudMapNamespaceProvider", om.valueToTree(this.getCloudMapNamespaceProvider()));
            }
            if (this.getCpu() != null) {
                data.set("cpu", om.valueToTree(this.getCpu()));
            }
            if (this.getDatabaseProvider() != null) {
                data.set("databaseProvider", om.valueToTree(this.getDatabaseProvider()));
            }
            if (this.getDesiredCount() != null) {
                data.set("desiredCount", om.valueToTree(this.getDesiredCount()));
            }
            if (this.getEcsClusterProvider() != null) {
                data.set("ecsClusterProvider", om.valueToTree(this.getEcsClusterProvider()));
            }
            if (this.getHealthCheckGracePeriod() != null) {
                data.set("healthCheckGracePeriod", om.valueToTree(this.getHealthCheckGracePeriod()));
            }
            if (this.getHttpPortPublisher() != null) {
                data.set("httpPortPublisher", om.valueToTree(this.getHttpPortPublisher()));
            }
            if (this.getHttpsListenerProvider() != null) {
                data.set("httpsListenerProvider", om.valueToTree(this.getHttpsListenerProvider()));
            }
            if (this.getHttpsPortPublisher() != null) {
                data.set("httpsPortPublisher", om.valueToTree(this.getHttpsPortPublisher()));
            }
            if (this.getKeycloak() != null) {
                data.set("keycloak", om.valueToTree(this.getKeycloak()));
            }
            if (this.getListenerProvider() != null) {
                data.set("listenerProvider", om.valueToTree(this.getListenerProvider()));
            }
            if (this.getMaxHealthyPercent() != null) {
                data.set("maxHealthyPercent", om.valueToTree(this.getMaxHealthyPercent()));
            }
            if (this.getMemoryLimitMiB() != null) {
                data.set("memoryLimitMiB", om.valueToTree(this.getMemoryLimitMiB()));
            }
            if (this.getMinHealthyPercent() != null) {
                data.set("minHealthyPercent", om.valueToTree(this.getMinHealthyPercent()));
            }
            if (this.getVpcProvider() != null) {
                data.set("vpcProvider", om.valueToTree(this.getVpcProvider()));
            }
            if (this.getVpcTaskAssignPublicIp() != null) {
                data.set("vpcTaskAssignPublicIp", om.valueToTree(this.getVpcTaskAssignPublicIp()));
            }
            if (this.getVpcTaskSubnets() != null) {
                data.set("vpcTaskSubnets", om.valueToTree(this.getVpcTaskSubnets()));
            }

            // The fqn must equal the fqn in the @Jsii annotation on this interface. Otherwise the
            // kernel cannot match the data to the KeycloakClusterProps type.
            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@alnelix/cdk-ecs-keycloak.KeycloakClusterProps"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            // The "$jsii.struct" key marks this JSON as a by-value struct rather than a reference
            // to an existing object.
            obj.set("$jsii.struct", struct);

            return obj;
        }

        /**
         * Equality is by value over all 21 properties and must cover the same set as hashCode. A
         * property added to one method and not the other breaks use in hash-based collections.
         */
        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // The getClass() check means another implementation of KeycloakClusterProps holding
            // the same values is never equal to a Jsii$Proxy.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Two nulls count as equal. A null and a non-null never do. Non-null members are
            // compared with their own equals, so providers and publishers that do not override it
            // are compared by identity.
            if (this.adminConsoleListenerProvider != null ? !this.adminConsoleListenerProvider.equals(that.adminConsoleListenerProvider) : that.adminConsoleListenerProvider != null) return false;
            if (this.adminConsolePortPublisher != null ? !this.adminConsolePortPublisher.equals(that.adminConsolePortPublisher) : that.adminConsolePortPublisher != null) return false;
            if (this.capacityProviderStrategy != null ? !this.capacityProviderStrategy.equals(that.capacityProviderStrategy) : that.capacityProviderStrategy != null) return false;
            if (this.circuitBreaker != null ? !this.circuitBreaker.equals(that.circuitBreaker) : that.circuitBreaker != null) return false;
            if (this.cloudMapNamespaceProvider != null ? !this.cloudMapNamespaceProvider.equals(that.cloudMapNamespaceProvider) : that.cloudMapNamespaceProvider != null) return false;
            // Number equality depends on the concrete type. For example, cpu set to Integer 256
            // and cpu set to Double 256.0 are not equal, and they also hash differently.
            if (this.cpu != null ? !this.cpu.equals(that.cpu) : that.cpu != null) return false;
            if (this.databaseProvider != null ? !this.databaseProvider.equals(that.databaseProvider) : that.databaseProvider != null) return false;
            if (this.desiredCount != null ? !this.desiredCount.equals(that.desiredCount) : that.desiredCount != null) return false;
            if (this.ecsClusterProvider != null ? !this.ecsClusterProvider.equals(that.ecsClusterProvider) : that.ecsClusterProvider != null) return false;
            if (this.healthCheckGracePeriod != null ? !this.healthCheckGracePeriod.equals(that.healthCheckGracePeriod) : that.healthCheckGracePeriod != null) return false;
            if (this.httpPortPublisher != null ? !this.httpPortPublisher.equals(that.httpPortPublisher) : that.httpPortPublisher != null) return false;
            if (this.httpsListenerProvider != null ? !this.httpsListenerProvider.equals(that.httpsListenerProvider) : that.httpsListenerProvider != null) return false;
            if (this.httpsPortPublisher != null ? !this.httpsPortPublisher.equals(that.httpsPortPublisher) : that.httpsPortPublisher != null) return false;
            // Nested props are compared with their own equals, so the result depends on how
            // KeycloakContainerExtensionProps defines equality.
            if (this.keycloak != null ? !this.keycloak.equals(that.keycloak) : that.keycloak != null) return false;
            if (this.listenerProvider != null ? !this.listenerProvider.equals(that.listenerProvider) : that.listenerProvider != null) return false;
            if (this.maxHealthyPercent != null ? !this.maxHealthyPercent.equals(that.maxHealthyPercent) : that.maxHealthyPercent != null) return false;
            if (this.memoryLimitMiB != null ? !this.memoryLimitMiB.equals(that.memoryLimitMiB) : that.memoryLimitMiB != null) return false;
            if (this.minHealthyPercent != null ? !this.minHealthyPercent.equals(that.minHealthyPercent) : that.minHealthyPercent != null) return false;
            if (this.vpcProvider != null ? !this.vpcProvider.equals(that.vpcProvider) : that.vpcProvider != null) return false;
            if (this.vpcTaskAssignPublicIp != null ? !this.vpcTaskAssignPublicIp.equals(that.vpcTaskAssignPublicIp) : that.vpcTaskAssignPublicIp != null) return false;
            // The last property returns the comparison directly instead of a further check, so it
            // must keep the same null handling as the lines above.
            return this.vpcTaskSubnets != null ? this.vpcTaskSubnets.equals(that.vpcTaskSubnets) : that.vpcTaskSubnets == null;
        }

        @Override
        public final int hashCode() {
            // A null property contributes 0, matching equals, where two nulls are equal. The
            // fields are mixed in the same order as equals lists them.
            int result = this.adminConsoleListenerProvider != null ? this.adminConsoleListenerProvider.hashCode() : 0;
            // Each step multiplies by 31 and adds the next hash, and int overflow simply wraps.
            // For example, a first hash of 1 followed by a null gives 31 * 1 + 0 = 31.
            result = 31 * result + (this.adminConsolePortPublisher != null ? this.adminConsolePortPublisher.hashCode() : 0);
            result = 31 * result + (this.capacityProviderStrategy != null ? this.capacityProviderStrategy.hashCode() : 0);
            result = 31 * result + (this.circuitBreaker != null ? this.circuitBreaker.hashCode() : 0);
            result = 31 * result + (this.cloudMapNamespaceProvider != null ? this.cloudMapNamespaceProvider.hashCode() : 0);
            result = 31 * result + (this.cpu != null ? this.cpu.hashCode() : 0);
            result = 31 * result + (this.databaseProvider != null ? this.databaseProvider.hashCode() : 0);
            result = 31 * result + (this.desiredCount != null ? this.desiredCount.hashCode() : 0);
            result = 31 * result + (this.ecsClusterProvider != null ? this.ecsClusterProvider.hashCode() : 0);
            result = 31 * result + (this.healthCheckGracePeriod != null ? this.healthCheckGracePeriod.hashCode() : 0);
            result = 31 * result + (this.httpPortPublisher != null ? this.httpPortPublisher.hashCode() : 0);
            result = 31 * result + (this.httpsListenerProvider != null ? this.httpsListenerProvider.hashCode() : 0);
            result = 31 * result + (this.httpsPortPublisher != null ? this.httpsPortPublisher.hashCode() : 0);
            result = 31 * result + (this.keycloak != null ? this.keycloak.hashCode() : 0);
            result = 31 * result + (this.listenerProvider != null ? this.listenerProvider.hashCode() : 0);
            result = 31 * result + (this.maxHealthyPercent != null ? this.maxHealthyPercent.hashCode() : 0);
            result = 31 * result + (this.memoryLimitMiB != null ? this.memoryLimitMiB.hashCode() : 0);
            result = 31 * result + (this.minHealthyPercent != null ? this.minHealthyPercent.hashCode() : 0);
            result = 31 * result + (this.vpcProvider != null ? this.vpcProvider.hashCode() : 0);
            result = 31 * result + (this.vpcTaskAssignPublicIp != null ? this.vpcTaskAssignPublicIp.hashCode() : 0);
            // The result is stable only while no member's hashCode changes. A mutable list, such
            // as capacityProviderStrategy changed after build, alters the hash.
            result = 31 * result + (this.vpcTaskSubnets != null ? this.vpcTaskSubnets.hashCode() : 0);
            return result;
        }
    }
}
