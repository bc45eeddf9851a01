package ca.alnelix.cdkecskeycloak;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import software.amazon.awscdk.services.ec2.IVpc;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Information about a VPC.
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.VpcInfo")
@Jsii.Proxy(VpcInfo.Jsii$Proxy.class)
public interface VpcInfo extends JsiiSerializable {

    /**
     * The VPC.
     */
    @NotNull IVpc getVpc();

    /**
     * @return a {@link Builder} of {@link VpcInfo}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link VpcInfo}
     */
    @SuppressWarnings("all")
    final class Builder implements software.amazon.jsii.Builder<VpcInfo> {
        private IVpc vpc;

        /**
         * Sets the {@link #vpc} property in the builder.
         * @param vpc The VPC.
         * @return {@code this}
         */
        public Builder vpc(IVpc vpc) {
            // No check is made here; a missing or null vpc is caught only by build().
            this.vpc = vpc;
            return this;
        }

        /**
         * Builds the configuration object.
         * @throws NullPointerException if any required attribute was not provided
         * @return a new instance of {@link VpcInfo}
         */
        @Override
        public VpcInfo build() {
            // Fails with a NullPointerException "vpc is required" when vpc was never set, because
            // the proxy constructor checks it.
            return new Jsii$Proxy(vpc);
        }
    }

    /**
     * An implementation for {@link VpcInfo}
     */
    @SuppressWarnings("unchecked")
    final class Jsii$Proxy extends JsiiObject implements VpcInfo {
        private final IVpc vpc;

        protected Jsii$Proxy(JsiiObjectRef objRef) {
            super(objRef);
            // Read from the kernel with no null check, unlike the Java-side constructor.
            this.vpc = Kernel.get(this, "vpc", NativeType.forClass(IVpc.class));
        }

        protected Jsii$Proxy(final IVpc vpc) {
            super(JsiiObject.InitializationMode.JSII);
            this.vpc = Objects.requireNonNull(vpc, "vpc is required");
        }

        @Override
        public final IVpc getVpc() {
            return this.vpc;
        }

        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();
            // Written without a null guard, since vpc is the one required property.
            data.set("vpc", om.valueToTree(this.getVpc()));
            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            // Must match the fqn in the @Jsii annotation.
            struct.set("fqn", om.valueToTree("@alnelix/cdk-ecs-keycloak.VpcInfo"));
            struct.set("data", data);
            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);
            return obj;
        }
    }
}
