package ca.alnelix.cdkecskeycloak;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import software.amazon.awscdk.services.elasticloadbalancingv2.IListenerCertificate;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Props of the HTTPS listener provider.
 * @deprecated Will be removed in the future.
 */
@Deprecated
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.HttpsListenerProviderProps")
@Jsii.Proxy(HttpsListenerProviderProps.Jsii$Proxy.class)
public interface HttpsListenerProviderProps extends JsiiSerializable {

    /**
     * The certificates of the HTTPS listener.
     */
    @NotNull List<IListenerCertificate> getCertificates();

    /**
     * @return a {@link Builder} of {@link HttpsListenerProviderProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link HttpsListenerProviderProps}
     */
    @SuppressWarnings("all")
    final class Builder implements software.amazon.jsii.Builder<HttpsListenerProviderProps> {
        /**
         * Null until set; build() rejects a missing list.
         */
        private List<IListenerCertificate> certificates;

        /**
         * Sets the {@link #certificates} property in the builder.
         * @param certificates The certificates of the HTTPS listener.
         * @return {@code this}
         */
        public Builder certificates(List<? extends IListenerCertificate> certificates) {
            // The cast only changes the element type; the caller's list is stored as is, without a
            // copy. Changes the caller makes to it are still seen when the struct is serialized
            // later.
            this.certificates = (List<IListenerCertificate>) certificates;
            return this;
        }

        /**
         * Builds the configuration object.
         * @throws NullPointerException if any required attribute was not provided
         * @return a new instance of {@link HttpsListenerProviderProps}
         */
        @Override
        public HttpsListenerProviderProps build() {
            // Only a null or unset list is rejected. An empty list passes.
            return new Jsii$Proxy(certificates);
        }
    }

    /**
     * An implementation for {@link HttpsListenerProviderProps}
     */
    @SuppressWarnings("unchecked")
    final class Jsii$Proxy extends JsiiObject implements HttpsListenerProviderProps {
        private final List<IListenerCertificate> certificates;

        protected Jsii$Proxy(JsiiObjectRef objRef) {
            super(objRef);
            // Read as a list whose elements are each resolved to IListenerCertificate through the
            // kernel.
            this.certificates = Kernel.get(this, "certificates", NativeType.listOf(NativeType.forClass(IListenerCertificate.class)));
        }

        protected Jsii$Proxy(final List<? extends IListenerCertificate> certificates) {
            super(JsiiObject.InitializationMode.JSII);
            // The same list object is kept here as in the builder, still without a copy.
            this.certificates = Objects.requireNonNull((List<IListenerCertificate>) certificates, "certificates is required");
        }

        @Override
        public final List<IListenerCertificate> getCertificates() {
            return this.certificates;
        }

        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();
            // Written as one JSON array, in the list's order, at the time this method is called.
            data.set("certificates", om.valueToTree(this.getCertificates()));
            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@alnelix/cdk-ecs-keycloak.HttpsListenerProviderProps"));
            struct.set("data", data);
            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);
            return obj;
        }
    }
}
