package ca.alnelix.cdkecskeycloak;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import software.amazon.awscdk.services.ecs.ICluster;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Information about an ECS cluster.
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.ClusterInfo")
@Jsii.Proxy(ClusterInfo.Jsii$Proxy.class)
public interface ClusterInfo extends JsiiSerializable {

    /**
     * The ECS cluster.
     */
    @NotNull ICluster getCluster();

    /**
     * @return a {@link Builder} of {@link ClusterInfo}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link ClusterInfo}
     */
    @SuppressWarnings("all")
    final class Builder implements software.amazon.jsii.Builder<ClusterInfo> {
        /**
         * Null until set; build() rejects a missing cluster.
         */
        private ICluster cluster;

        /**
         * Sets the {@link #cluster} property in the builder.
         * @param cluster The ECS cluster.
         * @return {@code this}
         */
        public Builder cluster(ICluster cluster) {
            this.cluster = cluster;
            return this;
        }

        /**
         * Builds the configuration object.
         * @throws NullPointerException if any required attribute was not provided
         * @return a new instance of {@link ClusterInfo}
         */
        @Override
        public ClusterInfo build() {
            // Throws NullPointerException if cluster was never set or was set to null.
            return new Jsii$Proxy(cluster);
        }
    }

    /**
     * An implementation for {@link ClusterInfo}
     */
    @SuppressWarnings("unchecked")
    final class Jsii$Proxy extends JsiiObject implements ClusterInfo {
        private final ICluster cluster;

        /**
         * Reads the cluster once through the kernel and keeps it for getCluster().
         */
        protected Jsii$Proxy(JsiiObjectRef objRef) {
            super(objRef);
            this.cluster = Kernel.get(this, "cluster", NativeType.forClass(ICluster.class));
        }

        /**
         * The cluster is required. A null fails here, before the struct can reach JavaScript.
         */
        protected Jsii$Proxy(final ICluster cluster) {
            super(JsiiObject.InitializationMode.JSII);
            this.cluster = Objects.requireNonNull(cluster, "cluster is required");
        }

        @Override
        public final ICluster getCluster() {
            return this.cluster;
        }

        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();
            data.set("cluster", om.valueToTree(this.getCluster()));
            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            // Must equal the fqn in the @Jsii annotation, or the kernel cannot match the data to
            // this struct.
            struct.set("fqn", om.valueToTree("@alnelix/cdk-ecs-keycloak.ClusterInfo"));
            struct.set("data", data);
            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);
            return obj;
        }
    }
}
