/*
 * Holds the settings for a Fargate task definition plus an optional Keycloak container
 * configuration, as a value that can pass between Java and the jsii JavaScript runtime. Callers
 * chain Builder setters and call build(), which passes all eight fields to the Jsii$Proxy
 * constructor. No field is null-checked on that path, so every property is optional. A proxy can
 * also wrap an existing JavaScript object, reading each property once at construction.
 * $jsii$toJson sends the non-null fields inside a "$jsii.struct" envelope, and equals and hashCode
 * compare all eight fields by value.
 */
package ca.alnelix.cdkecskeycloak;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.services.ecs.FargateTaskDefinitionProps;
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
 * Props for the Keycloak Fargate task definition.
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.KeycloakFargateTaskDefinitionProps")
@Jsii.Proxy(KeycloakFargateTaskDefinitionProps.Jsii$Proxy.class)
public interface KeycloakFargateTaskDefinitionProps extends JsiiSerializable, FargateTaskDefinitionProps {

    /**
     * The Keycloak container configuration.
     */
    @Nullable
    default KeycloakContainerExtensionProps getKeycloak() {
        // Implementations that do not override this report no Keycloak configuration. Jsii$Proxy
        // overrides it with the stored field.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link KeycloakFargateTaskDefinitionProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link KeycloakFargateTaskDefinitionProps}
     */
    @SuppressWarnings("all")
    final class Builder implements software.amazon.jsii.Builder<KeycloakFargateTaskDefinitionProps> {
        /**
         * Every builder field starts as null and stays null unless its setter is called. build()
         * reads the fields at that moment, so setter calls made afterwards do not reach instances
         * already built.
         */
        private KeycloakContainerExtensionProps keycloak;
        private Number cpu;
        private Number memoryLimitMiB;
        private IRole executionRole;
        private String family;
        private ProxyConfiguration proxyConfiguration;
        private IRole taskRole;
        private List<Volume> volumes;

        /**
         * Sets the {@link #keycloak} property in the builder.
         * @param keycloak the value for the property
         * @return {@code this}
         */
        public Builder keycloak(KeycloakContainerExtensionProps keycloak) {
            this.keycloak = keycloak;
            return this;
        }
        /**
         * Sets the {@link #cpu} property in the builder.
         * @param cpu the value for the property
         * @return {@code this}
         */
        public Builder cpu(Number cpu) {
            this.cpu = cpu;
            return this;
        }
        /**
         * Sets the {@link #memoryLimitMiB} property in the builder.
         * @param memoryLimitMiB the value for the property
         * @return {@code this}
         */
        public Builder memoryLimitMiB(Number memoryLimitMiB) {
            this.memoryLimitMiB = memoryLimitMiB;
            return this;
        }
        /**
         * Sets the {@link #executionRole} property in the builder.
         * @param executionRole the value for the property
         * @see IRole
         * @return {@code this}
         */
        public Builder executionRole(IRole executionRole) {
            this.executionRole = executionRole;
            return this;
        }
        /**
         * Sets the {@link #family} property in the builder.
         * @param family the value for the property
         * @return {@code this}
         */
        public Builder family(String family) {
            this.family = family;
            return this;
        }
        /**
         * Sets the {@link #proxyConfiguration} property in the builder.
         * @param proxyConfiguration the value for the property
         * @return {@code this}
         */
        public Builder proxyConfiguration(ProxyConfiguration proxyConfiguration) {
            this.proxyConfiguration = proxyConfiguration;
            return this;
        }
        /**
         * Sets the {@link #taskRole} property in the builder.
         * @param taskRole the value for the property
         * @see IRole
         * @return {@code this}
         */
        public Builder taskRole(IRole taskRole) {
            this.taskRole = taskRole;
            return this;
        }
        /**
         * Sets the {@link #volumes} property in the builder.
         * @param volumes the value for the property
         * @return {@code this}
         */
        public Builder volumes(List<? extends Volume> volumes) {
            // The unchecked cast only widens the accepted element type. The list itself is stored
            // by reference, not copied, so later changes to the caller's list show through the
            // built object.
            this.volumes = (List<Volume>) volumes;
            return this;
        }

        /**
         * Builds the configuration object.
         * @return a new instance of {@link KeycloakFargateTaskDefinitionProps}
         */
        @Override 
        public KeycloakFargateTaskDefinitionProps build() {
            // Arguments are passed by position and must follow the constructor's parameter order.
            // Swapping cpu with memoryLimitMiB, or executionRole with taskRole, would still
            // compile because each pair shares a type, and the values would silently land in the
            // wrong properties.
            return new Jsii$Proxy(keycloak, cpu, memoryLimitMiB, executionRole, family, proxyConfiguration, taskRole, volumes);
        }
    }

    /**
     * An implementation for {@link KeycloakFargateTaskDefinitionProps}
     */
    @SuppressWarnings("unused")
    final class Jsii$Proxy extends JsiiObject implements KeycloakFargateTaskDefinitionProps {
        private final KeycloakContainerExtensionProps keycloak;
        private final Number cpu;
        private final Number memoryLimitMiB;
        private final IRole executionRole;
        private final String family;
        private final ProxyConfiguration proxyConfiguration;
        private final IRole taskRole;
        private final List<Volume> volumes;

        /**
         * Used when the value already exists on the JavaScript side. Each property is fetched once
         * through Kernel.get and stored, so later reads do not go back to the runtime. NativeType
         * tells the runtime which Java type to convert to, and volumes uses listOf so each element
         * is converted to Volume.
         */
        protected Jsii$Proxy(JsiiObjectRef objRef) {
            super(objRef);
            this.keycloak = Kernel.get(this, "keycloak", NativeType.forClass(KeycloakContainerExtensionProps.class));
            this.cpu = Kernel.get(this, "cpu", NativeType.forClass(Number.class));
            this.memoryLimitMiB = Kernel.get(this, "memoryLimitMiB", NativeType.forClass(Number.class));
            this.executionRole = Kernel.get(this, "executionRole", NativeType.forClass(IRole.class));
            this.family = Kernel.get(this, "family", NativeType.forClass(String.class));
            this.proxyConfiguration = Kernel.get(this, "proxyConfiguration", NativeType.forClass(ProxyConfiguration.class));
            this.taskRole = Kernel.get(this, "taskRole", NativeType.forClass(IRole.class));
            this.volumes = Kernel.get(this, "volumes", NativeType.listOf(NativeType.forClass(Volume.class)));
        }

        protected Jsii$Proxy(final KeycloakContainerExtensionProps keycloak, final Number cpu, final Number memoryLimitMiB, final IRole executionRole, final String family, final ProxyConfiguration proxyConfiguration, final IRole taskRole, final List<? extends Volume> volumes) {
            // Unlike ListenerProvider's no-argument constructor, no createNewObject call follows.
            // The values live only in these Java fields and reach JavaScript through $jsii$toJson.
            super(JsiiObject.InitializationMode.JSII);
            this.keycloak = keycloak;
            this.cpu = cpu;
            this.memoryLimitMiB = memoryLimitMiB;
            this.executionRole = executionRole;
            this.family = family;
            this.proxyConfiguration = proxyConfiguration;
            this.taskRole = taskRole;
            this.volumes = (List<Volume>) volumes;
        }

        /**
         * These overrides replace the null-returning interface defaults with the stored fields.
         * Nothing is computed, so a property that was never set returns null.
         */
        @Override
        public final KeycloakContainerExtensionProps getKeycloak() {
            return this.keycloak;
        }

        @Override
        public final Number getCpu() {
            return this.cpu;
        }

        @Override
        public final Number getMemoryLimitMiB() {
            return this.memoryLimitMiB;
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

        @Override
        public JsonNode $jsii$toJson() {
            // A property is written into data only when it is non-null, so unset properties are
            // omitted rather than sent as JSON null. For example, with only family set to "kc",
            // the result is
            // {"$jsii.struct":{"fqn":"@alnelix/cdk-ecs-keycloak.KeycloakFargateTaskDefinitionProps","data":{"family":"kc"}}}.
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();
            if (this.getKeycloak() != null) {
                data.set("keycloak", om.valueToTree(this.getKeycloak()));
            }
            if (this.getCpu() != null) {
                data.set("cpu", om.valueToTree(this.getCpu()));
            }
            if (this.getMemoryLimitMiB() != null) {
                data.set("memoryLimitMiB", om.valueToTree(this.getMemoryLimitMiB()));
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
            // This string repeats the fqn in the interface's @Jsii annotation. Keep the two
            // identical when renaming the type.
            struct.set("fqn", om.valueToTree("@alnelix/cdk-ecs-keycloak.KeycloakFargateTaskDefinitionProps"));
            struct.set("data", data);
            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Because classes are compared with getClass, only another Jsii$Proxy can be equal. A
            // different implementation of the interface holding the same values compares unequal.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Each check treats two nulls as equal and null against non-null as unequal. Non-null
            // values are compared with their own equals, so role and configuration objects follow
            // whatever equality those types define.
            if (this.keycloak != null ? !this.keycloak.equals(that.keycloak) : that.keycloak != null) return false;
            if (this.cpu != null ? !this.cpu.equals(that.cpu) : that.cpu != null) return false;
            if (this.memoryLimitMiB != null ? !this.memoryLimitMiB.equals(that.memoryLimitMiB) : that.memoryLimitMiB != null) return false;
            if (this.executionRole != null ? !this.executionRole.equals(that.executionRole) : that.executionRole != null) return false;
            if (this.family != null ? !this.family.equals(that.family) : that.family != null) return false;
            if (this.proxyConfiguration != null ? !this.proxyConfiguration.equals(that.proxyConfiguration) : that.proxyConfiguration != null) return false;
            if (this.taskRole != null ? !this.taskRole.equals(that.taskRole) : that.taskRole != null) return false;
            // List.equals compares the volumes element by element and is sensitive to order, so
            // the same volumes in a different order make the objects unequal.
            return this.volumes != null ? this.volumes.equals(that.volumes) : that.volumes == null;
        }

        @Override
        public final int hashCode() {
            // Combines the same eight fields that equals compares, so equal objects get equal
            // hashes. A null field contributes 0, and int overflow wraps around. For example, with
            // only volumes set, every earlier step yields 0, so the result is exactly
            // volumes.hashCode().
            int result = this.keycloak != null ? this.keycloak.hashCode() : 0;
            result = 31 * result + (this.cpu != null ? this.cpu.hashCode() : 0);
            result = 31 * result + (this.memoryLimitMiB != null ? this.memoryLimitMiB.hashCode() : 0);
            result = 31 * result + (this.executionRole != null ? this.executionRole.hashCode() : 0);
            result = 31 * result + (this.family != null ? this.family.hashCode() : 0);
            result = 31 * result + (this.proxyConfiguration != null ? this.proxyConfiguration.hashCode() : 0);
            result = 31 * result + (this.taskRole != null ? this.taskRole.hashCode() : 0);
            result = 31 * result + (this.volumes != null ? this.volumes.hashCode() : 0);
            return result;
        }
    }
}
