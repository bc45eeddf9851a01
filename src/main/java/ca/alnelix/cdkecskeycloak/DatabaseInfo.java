package ca.alnelix.cdkecskeycloak;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.services.ec2.IConnectable;
import software.amazon.awscdk.services.secretsmanager.ISecret;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Information about Keycloak's database.
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.DatabaseInfo")
@Jsii.Proxy(DatabaseInfo.Jsii$Proxy.class)
public interface DatabaseInfo extends JsiiSerializable {

    /**
     * The database vendor.
     */
    @NotNull KeycloakDatabaseVendor getVendor();

    /**
     * The database credentials, a JSON secret with username and password.
     */
    @NotNull ISecret getCredentials();

    /**
     * The hostname of the database.
     */
    @NotNull String getHostname();

    /**
     * The database's connections, opened to the Keycloak service on their default port.
     */
    @Nullable
    default IConnectable getConnectable() {
        // Connectable is optional. Java implementations that don't override this report it as
        // absent, and $jsii$toJson then leaves the key out.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link DatabaseInfo}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link DatabaseInfo}
     */
    @SuppressWarnings("all")
    final class Builder implements software.amazon.jsii.Builder<DatabaseInfo> {
        private KeycloakDatabaseVendor vendor;
        private ISecret credentials;
        private String hostname;
        /**
         * Optional. build() accepts it unset.
         */
        private IConnectable connectable;

        /**
         * Sets the {@link #vendor} property in the builder.
         * @param vendor The database vendor.
         * @return {@code this}
         */
        public Builder vendor(KeycloakDatabaseVendor vendor) {
            this.vendor = vendor;
            return this;
        }

        /**
         * Sets the {@link #credentials} property in the builder.
         * @param credentials The database credentials, a JSON secret with username and password.
         * @return {@code this}
         */
        public Builder credentials(ISecret credentials) {
            this.credentials = credentials;
            return this;
        }

        /**
         * Sets the {@link #hostname} property in the builder.
         * @param hostname The hostname of the database.
         * @return {@code this}
         */
        public Builder hostname(String hostname) {
            this.hostname = hostname;
            return this;
        }

        /**
         * Sets the {@link #connectable} property in the builder.
         * @param connectable The database's connections, opened to the Keycloak service on their default port.
         * @return {@code this}
         */
        public Builder connectable(IConnectable connectable) {
            this.connectable = connectable;
            return this;
        }

        /**
         * Builds the configuration object.
         * @throws NullPointerException if any required attribute was not provided
         * @return a new instance of {@link DatabaseInfo}
         */
        @Override
        public DatabaseInfo build() {
            // The proxy constructor checks vendor, credentials and hostname in that order. The
            // exception message names the first one missing. Connectable may stay null.
            return new Jsii$Proxy(vendor, credentials, hostname, connectable);
        }
    }

    /**
     * An implementation for {@link DatabaseInfo}
     */
    @SuppressWarnings("unchecked")
    final class Jsii$Proxy extends JsiiObject implements DatabaseInfo {
        private final KeycloakDatabaseVendor vendor;
        private final ISecret credentials;
        private final String hostname;
        private final IConnectable connectable;

        protected Jsii$Proxy(JsiiObjectRef objRef) {
            super(objRef);
            this.vendor = Kernel.get(this, "vendor", NativeType.forClass(KeycloakDatabaseVendor.class));
            this.credentials = Kernel.get(this, "credentials", NativeType.forClass(ISecret.class));
            this.hostname = Kernel.get(this, "hostname", NativeType.forClass(String.class));
            // The optional property. A null here is a valid state, not an error.
            this.connectable = Kernel.get(this, "connectable", NativeType.forClass(IConnectable.class));
        }

        protected Jsii$Proxy(final KeycloakDatabaseVendor vendor, final ISecret credentials, final String hostname, final IConnectable connectable) {
            super(JsiiObject.InitializationMode.JSII);
            // Vendor, credentials and hostname are required. An empty hostname still passes; only
            // null is rejected.
            this.vendor = Objects.requireNonNull(vendor, "vendor is required");
            this.credentials = Objects.requireNonNull(credentials, "credentials is required");
            this.hostname = Objects.requireNonNull(hostname, "hostname is required");
            // Not checked, since it is the only optional property.
            this.connectable = connectable;
        }

        @Override
        public final KeycloakDatabaseVendor getVendor() {
            return this.vendor;
        }

        @Override
        public final ISecret getCredentials() {
            return this.credentials;
        }

        @Override
        public final String getHostname() {
            return this.hostname;
        }

        @Override
        public final IConnectable getConnectable() {
            // May return null. Callers must handle the absent case.
            return this.connectable;
        }

        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();
            data.set("vendor", om.valueToTree(this.getVendor()));
            data.set("credentials", om.valueToTree(this.getCredentials()));
            data.set("hostname", om.valueToTree(this.getHostname()));
            // Left out instead of written as null, so the key is absent from the data when no
            // connectable was given.
            if (this.getConnectable() != null) {
                data.set("connectable", om.valueToTree(this.getConnectable()));
            }
            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            // Must equal the fqn in the @Jsii annotation, or the kernel cannot match the data to
            // this struct.
            struct.set("fqn", om.valueToTree("@alnelix/cdk-ecs-keycloak.DatabaseInfo"));
            struct.set("data", data);
            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);
            return obj;
        }
    }
}
