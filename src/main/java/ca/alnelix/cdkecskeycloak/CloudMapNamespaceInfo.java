/*
 * A jsii struct carrying one required Cloud Map namespace. Java callers fill it through builder(),
 * and build() hands the value to a Jsii$Proxy constructor that rejects null. Instances coming from
 * the JavaScript side use the JsiiObjectRef constructor instead, which reads the property from the
 * kernel once. $jsii$toJson turns the struct back into a tagged JSON object so it can be passed
 * across to JavaScript.
 */
package ca.alnelix.cdkecskeycloak;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import software.amazon.awscdk.services.servicediscovery.INamespace;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Information about a Cloud Map namespace.
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.CloudMapNamespaceInfo")
@Jsii.Proxy(CloudMapNamespaceInfo.Jsii$Proxy.class)
public interface CloudMapNamespaceInfo extends JsiiSerializable {

    /**
     * The Cloud Map namespace.
     */
    @NotNull INamespace getCloudMapNamespace();

    /**
     * @return a {@link Builder} of {@link CloudMapNamespaceInfo}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link CloudMapNamespaceInfo}
     */
    @SuppressWarnings("all")
    final class Builder implements software.amazon.jsii.Builder<CloudMapNamespaceInfo> {
        /**
         * Stays null until the setter is called. Only the proxy constructor checks it.
         */
        private INamespace cloudMapNamespace;

        /**
         * Sets the {@link #cloudMapNamespace} property in the builder.
         * @param cloudMapNamespace The Cloud Map namespace.
         * @return {@code this}
         */
        public Builder cloudMapNamespace(INamespace cloudMapNamespace) {
            // Any INamespace is accepted here, including null. The value is not validated until
            // build().
            this.cloudMapNamespace = cloudMapNamespace;
            return this;
        }

        /**
         * Builds the configuration object.
         * @throws NullPointerException if any required attribute was not provided
         * @return a new instance of {@link CloudMapNamespaceInfo}
         */
        @Override
        public CloudMapNamespaceInfo build() {
            // Throws NullPointerException with "cloudMapNamespace is required" if the setter was
            // never called. Each call creates a new proxy, so the builder can be reused.
            return new Jsii$Proxy(cloudMapNamespace);
        }
    }

    /**
     * An implementation for {@link CloudMapNamespaceInfo}
     */
    @SuppressWarnings("unchecked")
    final class Jsii$Proxy extends JsiiObject implements CloudMapNamespaceInfo {
        private final INamespace cloudMapNamespace;

        protected Jsii$Proxy(JsiiObjectRef objRef) {
            super(objRef);
            // The value is read once at construction and kept in the final field. The getter never
            // goes back to the kernel.
            this.cloudMapNamespace = Kernel.get(this, "cloudMapNamespace", NativeType.forClass(INamespace.class));
        }

        protected Jsii$Proxy(final INamespace cloudMapNamespace) {
            // This constructor is used when the struct is built on the Java side.
            super(JsiiObject.InitializationMode.JSII);
            this.cloudMapNamespace = Objects.requireNonNull(cloudMapNamespace, "cloudMapNamespace is required");
        }

        @Override
        public final INamespace getCloudMapNamespace() {
            return this.cloudMapNamespace;
        }

        @Override
        public JsonNode $jsii$toJson() {
            // Produces {"$jsii.struct": {"fqn": "@alnelix/cdk-ecs-keycloak.CloudMapNamespaceInfo",
            // "data": {"cloudMapNamespace": …}}}. The fqn must equal the resolveClass case so the
            // type is recognised across the boundary.
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();
            data.set("cloudMapNamespace", om.valueToTree(this.getCloudMapNamespace()));
            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@alnelix/cdk-ecs-keycloak.CloudMapNamespaceInfo"));
            struct.set("data", data);
            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);
            return obj;
        }
    }
}
