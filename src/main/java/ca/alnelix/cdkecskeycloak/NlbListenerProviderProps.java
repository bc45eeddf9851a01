package ca.alnelix.cdkecskeycloak;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * @deprecated 
 * Will be removed in the future.
 */
@Deprecated
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.NlbListenerProviderProps")
@Jsii.Proxy(NlbListenerProviderProps.Jsii$Proxy.class)
public interface NlbListenerProviderProps extends JsiiSerializable {

    /**
     * @deprecated 
     * Will be removed in the future.
     */
    @Deprecated
    @NotNull Number getPort();

    /**
     * @deprecated 
     * Will be removed in the future.
     */
    @Deprecated
    @Nullable
    default Boolean getHealthCheck() {
        // Null means the health check setting was not given. This struct does not choose a
        // default.
        return null;
    }

    /**
     * @deprecated 
     * Will be removed in the future.
     */
    @Deprecated
    @Nullable
    default String getId() {
        // Null means no id was given.
        return null;
    }

    /**
     * @deprecated 
     * Will be removed in the future.
     * @return a {@link Builder} of {@link NlbListenerProviderProps}
     */
    @Deprecated
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link NlbListenerProviderProps}
     */
    @SuppressWarnings("all")
    @Deprecated
    final class Builder implements software.amazon.jsii.Builder<NlbListenerProviderProps> {
        private Number port;
        private Boolean healthCheck;
        private String id;

        /**
         * Sets the {@link #port} property in the builder.
         * @param port the value for the property
         * @return {@code this}
         * Deprecated. Will be removed in the future.
         */
        @Deprecated
        public Builder port(Number port) {
            this.port = port;
            return this;
        }
        /**
         * Sets the {@link #healthCheck} property in the builder.
         * @param healthCheck the value for the property
         * @return {@code this}
         * Deprecated. Will be removed in the future.
         */
        @Deprecated
        public Builder healthCheck(Boolean healthCheck) {
            this.healthCheck = healthCheck;
            return this;
        }
        /**
         * Sets the {@link #id} property in the builder.
         * @param id the value for the property
         * @return {@code this}
         * Deprecated. Will be removed in the future.
         */
        @Deprecated
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Builds the configuration object.
         * @deprecated 
         * Will be removed in the future.
         * @throws NullPointerException if any required attribute was not provided
         * @return a new instance of {@link NlbListenerProviderProps}
         */
        @Override 
        @Deprecated
        public NlbListenerProviderProps build() {
            // build() does no checks itself. A missing port makes the proxy constructor throw
            // NullPointerException with "port is required".
            return new Jsii$Proxy(port, healthCheck, id);
        }
    }

    /**
     * An implementation for {@link NlbListenerProviderProps}
     */
    @SuppressWarnings("unused")
    @Deprecated
    final class Jsii$Proxy extends JsiiObject implements NlbListenerProviderProps {
        private final Number port;
        private final Boolean healthCheck;
        private final String id;

        protected Jsii$Proxy(JsiiObjectRef objRef) {
            super(objRef);
            this.port = Kernel.get(this, "port", NativeType.forClass(Number.class));
            this.healthCheck = Kernel.get(this, "healthCheck", NativeType.forClass(Boolean.class));
            this.id = Kernel.get(this, "id", NativeType.forClass(String.class));
        }

        protected Jsii$Proxy(final Number port, final Boolean healthCheck, final String id) {
            super(JsiiObject.InitializationMode.JSII);
            // The port is the only required field. Rejecting null here makes build() fail at once
            // instead of later in toJson, equals or hashCode, which all use the port without a
            // null guard.
            this.port = Objects.requireNonNull(port, "port is required");
            this.healthCheck = healthCheck;
            this.id = id;
        }

        @Override
        public final Number getPort() {
            return this.port;
        }

        @Override
        public final Boolean getHealthCheck() {
            return this.healthCheck;
        }

        @Override
        public final String getId() {
            return this.id;
        }

        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();
            // The port is always written because the Java-side constructor rejects null.
            // healthCheck and id are left out of "data" when null.
            data.set("port", om.valueToTree(this.getPort()));
            if (this.getHealthCheck() != null) {
                data.set("healthCheck", om.valueToTree(this.getHealthCheck()));
            }
            if (this.getId() != null) {
                data.set("id", om.valueToTree(this.getId()));
            }
            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            // This fqn has to match the one in the @Jsii annotation so the runtime reads the data
            // as this struct type.
            struct.set("fqn", om.valueToTree("@alnelix/cdk-ecs-keycloak.NlbListenerProviderProps"));
            struct.set("data", data);
            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // The port is compared without a null guard because it is taken to be set. The other
            // fields treat two nulls as equal.
            if (!port.equals(that.port)) return false;
            if (this.healthCheck != null ? !this.healthCheck.equals(that.healthCheck) : that.healthCheck != null) return false;
            return this.id != null ? this.id.equals(that.id) : that.id == null;
        }

        @Override
        public final int hashCode() {
            // Null fields add 0. For example, port Integer 443 with nothing else set gives 443 *
            // 961 = 425,723. Adding healthCheck TRUE (hash 1231) gives (443 * 31 + 1231) * 31 =
            // 463,884.
            int result = this.port.hashCode();
            result = 31 * result + (this.healthCheck != null ? this.healthCheck.hashCode() : 0);
            result = 31 * result + (this.id != null ? this.id.hashCode() : 0);
            return result;
        }
    }
}
