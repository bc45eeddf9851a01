package ca.alnelix.cdkecskeycloak;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.services.ecs.Ec2TaskDefinitionProps;
import software.amazon.awscdk.services.ecs.InferenceAccelerator;
import software.amazon.awscdk.services.ecs.IpcMode;
import software.amazon.awscdk.services.ecs.NetworkMode;
import software.amazon.awscdk.services.ecs.PidMode;
import software.amazon.awscdk.services.ecs.PlacementConstraint;
import software.amazon.awscdk.services.ecs.ProxyConfiguration;
import software.amazon.awscdk.services.ecs.Volume;
import software.amazon.awscdk.services.iam.IRole;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Props for the Keycloak EC2 task definition.
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.KeycloakEc2TaskDefinitionProps")
@Jsii.Proxy(KeycloakEc2TaskDefinitionProps.Jsii$Proxy.class)
public interface KeycloakEc2TaskDefinitionProps extends JsiiSerializable, Ec2TaskDefinitionProps {

    /**
     * Configuration properties for the Keycloak container.
     */
    @Nullable
    default KeycloakContainerExtensionProps getKeycloak() {
        // Default of null makes the Keycloak container props optional for any implementation that
        // does not override this.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link KeycloakEc2TaskDefinitionProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link KeycloakEc2TaskDefinitionProps}
     */
    @SuppressWarnings("all")
    final class Builder implements software.amazon.jsii.Builder<KeycloakEc2TaskDefinitionProps> {
        /**
         * Every property is optional: unset fields stay null, and neither build() nor the proxy
         * constructor checks for null, so build() cannot fail on a missing value.
         */
        private KeycloakContainerExtensionProps keycloak;
        private List<InferenceAccelerator> inferenceAccelerators;
        private IpcMode ipcMode;
        private NetworkMode networkMode;
        private PidMode pidMode;
        private List<PlacementConstraint> placementConstraints;
        private IRole executionRole;
        private String family;
        private ProxyConfiguration proxyConfiguration;
        private IRole taskRole;
        private List<Volume> volumes;

        /**
         * Sets the {@link #keycloak} property in the builder.
         * @param keycloak Configuration properties for the Keycloak container.
         * @return {@code this}
         */
        public Builder keycloak(KeycloakContainerExtensionProps keycloak) {
            // Passing null puts the property back to unset.
            this.keycloak = keycloak;
            return this;
        }

        /**
         * Sets the {@link #inferenceAccelerators} property in the builder.
         * @param inferenceAccelerators The inference accelerators to use for tasks in this task definition.
         * @return {@code this}
         */
        public Builder inferenceAccelerators(List<? extends InferenceAccelerator> inferenceAccelerators) {
            // The cast only changes the static type. The caller's list is stored as is, not
            // copied, so later changes to it show through the built props. The same holds for
            // placementConstraints and volumes.
            this.inferenceAccelerators = (List<InferenceAccelerator>) inferenceAccelerators;
            return this;
        }

        /**
         * Sets the {@link #ipcMode} property in the builder.
         * @param ipcMode The IPC resource namespace to use for the containers in the task.
         * @return {@code this}
         */
        public Builder ipcMode(IpcMode ipcMode) {
            this.ipcMode = ipcMode;
            return this;
        }

        /**
         * Sets the {@link #networkMode} property in the builder.
         * @param networkMode The Docker networking mode to use for the containers in the task.
         * @return {@code this}
         */
        public Builder networkMode(NetworkMode networkMode) {
            this.networkMode = networkMode;
            return this;
        }

        /**
         * Sets the {@link #pidMode} property in the builder.
         * @param pidMode The process namespace to use for the containers in the task.
         * @return {@code this}
         */
        public Builder pidMode(PidMode pidMode) {
            this.pidMode = pidMode;
            return this;
        }

        /**
         * Sets the {@link #placementConstraints} property in the builder.
         * @param placementConstraints An array of placement constraint objects to use for tasks.
         * @return {@code this}
         */
        public Builder placementConstraints(List<? extends PlacementConstraint> placementConstraints) {
            this.placementConstraints = (List<PlacementConstraint>) placementConstraints;
            return this;
        }

        /**
         * Sets the {@link #executionRole} property in the builder.
         * @param executionRole The execution role used by the task.
         * @return {@code this}
         */
        public Builder executionRole(IRole executionRole) {
            this.executionRole = executionRole;
            return this;
        }

        /**
         * Sets the {@link #family} property in the builder.
         * @param family The name of a family that this task definition is registered to.
         * @return {@code this}
         */
        public Builder family(String family) {
            this.family = family;
            return this;
        }

        /**
         * Sets the {@link #proxyConfiguration} property in the builder.
         * @param proxyConfiguration The configuration details for the App Mesh proxy.
         * @return {@code this}
         */
        public Builder proxyConfiguration(ProxyConfiguration proxyConfiguration) {
            this.proxyConfiguration = proxyConfiguration;
            return this;
        }

        /**
         * Sets the {@link #taskRole} property in the builder.
         * @param taskRole The IAM role assumed by the ECS tasks.
         * @return {@code this}
         */
        public Builder taskRole(IRole taskRole) {
            this.taskRole = taskRole;
            return this;
        }

        /**
         * Sets the {@link #volumes} property in the builder.
         * @param volumes The set of volume definitions for this task.
         * @return {@code this}
         */
        public Builder volumes(List<? extends Volume> volumes) {
            this.volumes = (List<Volume>) volumes;
            return this;
        }

        /**
         * Builds the configuration object.
         * @throws NullPointerException if any required attribute was not provided
         * @return a new instance of {@link KeycloakEc2TaskDefinitionProps}
         */
        @Override
        public KeycloakEc2TaskDefinitionProps build() {
            // Builds a plain Java proxy holding the builder's values. They reach the jsii side
            // only through $jsii$toJson, when the props are passed to it.
            return new Jsii$Proxy(keycloak, inferenceAccelerators, ipcMode, networkMode, pidMode, placementConstraints, executionRole, family, proxyConfiguration, taskRole, volumes);
        }
    }

    /**
     * An implementation for {@link KeycloakEc2TaskDefinitionProps}
     */
    @SuppressWarnings("unchecked")
    final class Jsii$Proxy extends JsiiObject implements KeycloakEc2TaskDefinitionProps {
        private final KeycloakContainerExtensionProps keycloak;
        private final List<InferenceAccelerator> inferenceAccelerators;
        private final IpcMode ipcMode;
        private final NetworkMode networkMode;
        private final PidMode pidMode;
        private final List<PlacementConstraint> placementConstraints;
        private final IRole executionRole;
        private final String family;
        private final ProxyConfiguration proxyConfiguration;
        private final IRole taskRole;
        private final List<Volume> volumes;

        /**
         * Used for props coming from the jsii side. Each property is read from the kernel once,
         * here, so the getters later return these copies without calling the kernel again. List
         * properties use listOf so that each element is converted to its Java type.
         */
        protected Jsii$Proxy(JsiiObjectRef objRef) {
            super(objRef);
            this.keycloak = Kernel.get(this, "keycloak", NativeType.forClass(KeycloakContainerExtensionProps.class));
            this.inferenceAccelerators = Kernel.get(this, "inferenceAccelerators", NativeType.listOf(NativeType.forClass(InferenceAccelerator.class)));
            this.ipcMode = Kernel.get(this, "ipcMode", NativeType.forClass(IpcMode.class));
            this.networkMode = Kernel.get(this, "networkMode", NativeType.forClass(NetworkMode.class));
            this.pidMode = Kernel.get(this, "pidMode", NativeType.forClass(PidMode.class));
            this.placementConstraints = Kernel.get(this, "placementConstraints", NativeType.listOf(NativeType.forClass(PlacementConstraint.class)));
            this.executionRole = Kernel.get(this, "executionRole", NativeType.forClass(IRole.class));
            this.family = Kernel.get(this, "family", NativeType.forClass(String.class));
            this.proxyConfiguration = Kernel.get(this, "proxyConfiguration", NativeType.forClass(ProxyConfiguration.class));
            this.taskRole = Kernel.get(this, "taskRole", NativeType.forClass(IRole.class));
            this.volumes = Kernel.get(this, "volumes", NativeType.listOf(NativeType.forClass(Volume.class)));
        }

        /**
         * Used for props built in Java. The values are kept exactly as given, including nulls.
         */
        protected Jsii$Proxy(final KeycloakContainerExtensionProps keycloak, final List<? extends InferenceAccelerator> inferenceAccelerators, final IpcMode ipcMode, final NetworkMode networkMode, final PidMode pidMode, final List<? extends PlacementConstraint> placementConstraints, final IRole executionRole, final String family, final ProxyConfiguration proxyConfiguration, final IRole taskRole, final List<? extends Volume> volumes) {
            super(JsiiObject.InitializationMode.JSII);
            this.keycloak = keycloak;
            this.inferenceAccelerators = (List<InferenceAccelerator>) inferenceAccelerators;
            this.ipcMode = ipcMode;
            this.networkMode = networkMode;
            this.pidMode = pidMode;
            this.placementConstraints = (List<PlacementConstraint>) placementConstraints;
            this.executionRole = executionRole;
            this.family = family;
            this.proxyConfiguration = proxyConfiguration;
            this.taskRole = taskRole;
            this.volumes = (List<Volume>) volumes;
        }

        /**
         * The getters are final and only return the stored field. This one replaces the interface
         * default of null.
         */
        @Override
        public final KeycloakContainerExtensionProps getKeycloak() {
            return this.keycloak;
        }

        @Override
        public final List<InferenceAccelerator> getInferenceAccelerators() {
            return this.inferenceAccelerators;
        }

        @Override
        public final IpcMode getIpcMode() {
            return this.ipcMode;
        }

        @Override
        public final NetworkMode getNetworkMode() {
            return this.networkMode;
        }

        @Override
        public final PidMode getPidMode() {
            return this.pidMode;
        }

        @Override
        public final List<PlacementConstraint> getPlacementConstraints() {
            return this.placementConstraints;
        }

        @Override
        public final IRole getExecutionRole() {
            return this.executionRole;
        }

        @Override
        public final String getFamily() {
            return this.family;
        }

        @Override
        public final ProxyConfiguration getProxyConfiguration() {
            return this.proxyConfiguration;
        }

        @Override
        public final IRole getTaskRole() {
            return this.taskRole;
        }

        @Override
        public final List<Volume> getVolumes() {
            return this.volumes;
        }

        /**
         * Output shape: {"$jsii.struct": {"fqn": ..., "data": {...}}}. The struct is passed by
         * value, not by reference.
         */
        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();
            // A null property is left out of "data" rather than written as a JSON null, so the
            // jsii side sees it as unset.
            if (this.getKeycloak() != null) {
                data.set("keycloak", om.valueToTree(this.getKeycloak()));
            }
            if (this.getInferenceAccelerators() != null) {
                data.set("inferenceAccelerators", om.valueToTree(this.getInferenceAccelerators()));
            }
            if (this.getIpcMode() != null) {
                data.set("ipcMode", om.valueToTree(this.getIpcMode()));
            }
            if (this.getNetworkMode() != null) {
                data.set("networkMode", om.valueToTree(this.getNetworkMode()));
            }
            if (this.getPidMode() != null) {
                data.set("pidMode", om.valueToTree(this.getPidMode()));
            }
            if (this.getPlacementConstraints() != null) {
                data.set("placementConstraints", om.valueToTree(this.getPlacementConstraints()));
            }
            if (this.getExecutionRole() != null) {
                data.set("executionRole", om.valueToTree(this.getExecutionRole()));
            }
            if (this.getFamily() != null) {
                data.set("family", om.valueToTree(this.getFamily()));
            }
            if (this.getProxyConfiguration() != null) {
                data.set("proxyConfiguration", om.valueToTree(this.getProxyConfiguration()));
            }
            if (this.getTaskRole() != null) {
                data.set("taskRole", om.valueToTree(this.getTaskRole()));
            }
            if (this.getVolumes() != null) {
                data.set("volumes", om.valueToTree(this.getVolumes()));
            }
            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            // Must stay equal to the fqn in the @Jsii annotation, or the struct will not map to
            // its type on the jsii side.
            struct.set("fqn", om.valueToTree("@alnelix/cdk-ecs-keycloak.KeycloakEc2TaskDefinitionProps"));
            struct.set("data", data);
            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);
            return obj;
        }
    }
}
