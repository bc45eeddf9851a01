package ca.alnelix.cdkecskeycloak;

import software.amazon.jsii.Jsii;

/**
 * This is an EC2 task definition that also implements IKeycloakTaskDefinition. The methods below
 * forward to the kernel by name and keep no state on the Java side.
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.KeycloakEc2TaskDefinition")
public class KeycloakEc2TaskDefinition extends software.amazon.awscdk.services.ecs.Ec2TaskDefinition implements IKeycloakTaskDefinition {

    /**
     * This constructor wraps an existing kernel object from its reference and does not create a
     * new construct.
     */
    protected KeycloakEc2TaskDefinition(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected KeycloakEc2TaskDefinition(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    public KeycloakEc2TaskDefinition(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.core.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id, final @org.jetbrains.annotations.Nullable KeycloakEc2TaskDefinitionProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // scope and id are checked before the kernel call and raise NullPointerException with the
        // given message. props may be null.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), props });
    }

    public KeycloakEc2TaskDefinition(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.core.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // This overload sends a two-element argument array, so props is omitted entirely rather
        // than passed as null.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required") });
    }

    /**
     * Configure a target group to use Keycloak's HTTP health check endpoint.
     */
    @Override
    public void configureHealthCheck(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.elasticloadbalancingv2.ApplicationTargetGroup targetGroup) {
        // targetGroup is required and is checked before the call reaches the kernel.
        software.amazon.jsii.Kernel.call(this, "configureHealthCheck", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(targetGroup, "targetGroup is required") });
    }

    @Override
    public void useCloudMapService(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.servicediscovery.IService cloudMapService) {
        software.amazon.jsii.Kernel.call(this, "useCloudMapService", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(cloudMapService, "cloudMapService is required") });
    }

    @Override
    public @org.jetbrains.annotations.NotNull KeycloakContainerExtension getKeycloakContainerExtension() {
        // The value is read from the kernel on every call and is not cached in this object.
        return software.amazon.jsii.Kernel.get(this, "keycloakContainerExtension", software.amazon.jsii.NativeType.forClass(KeycloakContainerExtension.class));
    }

    /**
     * @see KeycloakEc2TaskDefinitionProps
     */
    public final static class Builder implements software.amazon.jsii.Builder<KeycloakEc2TaskDefinition> {
        private final software.amazon.awscdk.core.Construct scope;
        private final String id;
        /**
         * The props builder is created lazily. It stays null if no setter is called, and build
         * then passes null props.
         */
        private KeycloakEc2TaskDefinitionProps.Builder props;

        /**
         * @return a new instance of {@link Builder}.
         * @param scope Parameter scope
         * @param id Parameter id
         */
        public static Builder create(software.amazon.awscdk.core.Construct scope, String id) {
            return new Builder(scope, id);
        }

        private Builder(final software.amazon.awscdk.core.Construct scope, final String id) {
            this.scope = scope;
            this.id = id;
        }

        /**
         * The execution role used by the task.
         */
        public Builder executionRole(software.amazon.awscdk.services.iam.IRole executionRole) {
            // Each setter forwards to the lazily created props builder and returns this, so values
            // set here reach the construct only when build is called.
            props().executionRole(executionRole);
            return this;
        }

        /**
         * The name of a family that this task definition is registered to.  A family groups multiple versions of the same task definition.
         */
        public Builder family(java.lang.String family) {
            props().family(family);
            return this;
        }

        /**
         * The configuration details for the App Mesh proxy.
         */
        public Builder proxyConfiguration(software.amazon.awscdk.services.ecs.ProxyConfiguration proxyConfiguration) {
            props().proxyConfiguration(proxyConfiguration);
            return this;
        }

        /**
         * The IAM role assumed by the ECS tasks.
         */
        public Builder taskRole(software.amazon.awscdk.services.iam.IRole taskRole) {
            props().taskRole(taskRole);
            return this;
        }

        /**
         * The set of volume definitions for this task.
         */
        public Builder volumes(java.util.List<? extends software.amazon.awscdk.services.ecs.Volume> volumes) {
            props().volumes(volumes);
            return this;
        }

        /**
         * The inference accelerators to use for tasks in this task definition.
         */
        public Builder inferenceAccelerators(java.util.List<? extends software.amazon.awscdk.services.ecs.InferenceAccelerator> inferenceAccelerators) {
            props().inferenceAccelerators(inferenceAccelerators);
            return this;
        }

        /**
         * The IPC resource namespace to use for the containers in the task.
         */
        public Builder ipcMode(software.amazon.awscdk.services.ecs.IpcMode ipcMode) {
            props().ipcMode(ipcMode);
            return this;
        }

        /**
         * The Docker networking mode to use for the containers in the task.
         */
        public Builder networkMode(software.amazon.awscdk.services.ecs.NetworkMode networkMode) {
            props().networkMode(networkMode);
            return this;
        }

        /**
         * The process namespace to use for the containers in the task.
         */
        public Builder pidMode(software.amazon.awscdk.services.ecs.PidMode pidMode) {
            props().pidMode(pidMode);
            return this;
        }

        /**
         * An array of placement constraint objects to use for tasks.
         */
        public Builder placementConstraints(java.util.List<? extends software.amazon.awscdk.services.ecs.PlacementConstraint> placementConstraints) {
            props().placementConstraints(placementConstraints);
            return this;
        }

        /**
         * Configuration properties for the Keycloak container.
         */
        public Builder keycloak(KeycloakContainerExtensionProps keycloak) {
            props().keycloak(keycloak);
            return this;
        }

        /**
         * @returns a newly built instance of {@link KeycloakEc2TaskDefinition}.
         */
        @Override
        public KeycloakEc2TaskDefinition build() {
            // Every call creates a new construct with the same scope and id. Building twice under
            // one scope gives sibling constructs with a duplicate id, which CDK rejects.
            return new KeycloakEc2TaskDefinition(
                this.scope,
                this.id,
                this.props != null ? this.props.build() : null
            );
        }

        /**
         * The props builder is created on first use, so a Builder given only scope and id never
         * allocates it.
         */
        private KeycloakEc2TaskDefinitionProps.Builder props() {
            if (this.props == null) {
                this.props = new KeycloakEc2TaskDefinitionProps.Builder();
            }
            return this.props;
        }
    }
}
