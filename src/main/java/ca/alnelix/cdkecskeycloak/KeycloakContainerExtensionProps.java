package ca.alnelix.cdkecskeycloak;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.services.ecs.ContainerImage;
import software.amazon.awscdk.services.ecs.LogDriver;
import software.amazon.awscdk.services.secretsmanager.ISecret;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Configuration properties for the KeycloakContainerExtension
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.KeycloakContainerExtensionProps")
@software.amazon.jsii.Jsii.Proxy(KeycloakContainerExtensionProps.Jsii$Proxy.class)
public interface KeycloakContainerExtensionProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * The number of authentication sessions each Infinispan node should own. It is advisable
     * to make this equal to the number of nodes in the cluster as each node will be able to
     * fulfill authentication session requests entirely on its own. The more sessions Infinispan
     * nodes need to ask other Infinispan nodes for, the slower the total authentication session
     * request time will be.
     */
    default @Nullable Number getCacheOwnersAuthSessionsCount() {
        // Every getter defaults to null, meaning "not set". A null value is left out of the JSON
        // built by $jsii$toJson, so the receiving side sees the key as absent rather than as an
        // explicit null.
        return null;
    }

    /**
     * The number of Infinispan nodes that will own replicas of cached Keycloak records like realms, clients, users, etc.
     * A replication factor of greater than 1 improves fault-tolerance at the cost of performance.
     */
    default @Nullable Number getCacheOwnersCount() {
        // Number accepts any numeric boxed type. equals and hashCode compare the concrete type
        // too, so Integer 2 and Double 2.0 do not count as the same setting.
        return null;
    }

    /**
     * Customize the name of the container
     */
    default @Nullable String getContainerName() {
        return null;
    }

    /**
     * The database credentials; must be JSON that looks like:
     * {
     *   "username": "db_user",
     *   "password": "db_password"
     * }
     * Required if you specify a databaseVendor
     */
    default @Nullable ISecret getDatabaseCredentials() {
        // Only the secret reference is held here. The username and password JSON shape described
        // above is not checked by this interface or its builder.
        return null;
    }

    /**
     * The name of the database to connect to
     */
    default @Nullable String getDatabaseName() {
        return null;
    }

    /**
     * (optional): Database schema name.
     */
    default @Nullable String getDatabaseSchema() {
        return null;
    }

    /**
     * The database vendor
     */
    default @Nullable KeycloakDatabaseVendor getDatabaseVendor() {
        // Per the notes above, a non-null vendor is expected to come with databaseCredentials.
        // Nothing in this interface enforces the pairing.
        return null;
    }

    /**
     * The password to create the default admin with;
     * Required if specifying a defaultAdminUser
     */
    default @Nullable String getDefaultAdminPassword() {
        // The admin password is a plain String. It is written into the struct JSON by $jsii$toJson
        // and takes part in equals and hashCode like every other field.
        return null;
    }

    /**
     * (optional): The username to create and use as the administrative user.
     * Required if specifying a defaultAdminPassword
     */
    default @Nullable String getDefaultAdminUser() {
        return null;
    }

    /**
     * (optional): Use a custom Keycloak container image, needed for proper Infinicache support
     */
    default @Nullable ContainerImage getImage() {
        return null;
    }

    /**
     * Whether Keycloak should use Infinicache clustering, needed for environments without UDP multicast support
     */
    default @Nullable Boolean getInfinicacheClustering() {
        return null;
    }

    /**
     * (optional): Specify a logging configuration.
     */
    default @Nullable LogDriver getLogging() {
        return null;
    }

    /**
     * (optional): The hard limit of memory (in MiB) to present to the container.
     */
    default @Nullable Number getMemoryLimitMiB() {
        // The value is in MiB, not bytes. A limit of 1024 means 1 GiB for the container.
        return null;
    }

    /**
     * (optional): The soft limit of memory (in MiB) to present to the container.
     * <p>
     * The container is given at least this much memory to reside on the host.
     */
    default @Nullable Number getMemoryReservationMiB() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link KeycloakContainerExtensionProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link KeycloakContainerExtensionProps}
     */
    final class Builder implements software.amazon.jsii.Builder<KeycloakContainerExtensionProps> {
        /**
         * All builder fields start as null. A property never set stays null in the built object
         * and is omitted from its JSON.
         */
        private Number cacheOwnersAuthSessionsCount;
        private Number cacheOwnersCount;
        private String containerName;
        private ISecret databaseCredentials;
        private String databaseName;
        private String databaseSchema;
        private KeycloakDatabaseVendor databaseVendor;
        private String defaultAdminPassword;
        private String defaultAdminUser;
        private ContainerImage image;
        private Boolean infinicacheClustering;
        private LogDriver logging;
        private Number memoryLimitMiB;
        private Number memoryReservationMiB;

        /**
         * Sets the value of {@link KeycloakContainerExtensionProps#getCacheOwnersAuthSessionsCount}
         * @param cacheOwnersAuthSessionsCount The number of authentication sessions each Infinispan node should own. It is advisable
         * to make this equal to the number of nodes in the cluster as each node will be able to
         * fulfill authentication session requests entirely on its own. The more sessions Infinispan
         * nodes need to ask other Infinispan nodes for, the slower the total authentication session
         * request time will be.
         * @return {@code this}
         */
        public Builder cacheOwnersAuthSessionsCount(Number cacheOwnersAuthSessionsCount) {
            // Setters accept null, which clears an earlier value. The last call for a property
            // wins, and each setter returns this for chaining.
            this.cacheOwnersAuthSessionsCount = cacheOwnersAuthSessionsCount;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakContainerExtensionProps#getCacheOwnersCount}
         * @param cacheOwnersCount The number of Infinispan nodes that will own replicas of cached Keycloak records like realms, clients, users, etc.
         * A replication factor of greater than 1 improves fault-tolerance at the cost of performance.
         * @return {@code this}
         */
        public Builder cacheOwnersCount(Number cacheOwnersCount) {
            this.cacheOwnersCount = cacheOwnersCount;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakContainerExtensionProps#getContainerName}
         * @param containerName Customize the name of the container.
         * @return {@code this}
         */
        public Builder containerName(String containerName) {
            this.containerName = containerName;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakContainerExtensionProps#getDatabaseCredentials}
         * @param databaseCredentials The database credentials; must be JSON that looks like:
         * {
         *   "username": "db_user",
         *   "password": "db_password"
         * }
         * Required if you specify a databaseVendor.
         * @return {@code this}
         */
        public Builder databaseCredentials(ISecret databaseCredentials) {
            this.databaseCredentials = databaseCredentials;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakContainerExtensionProps#getDatabaseName}
         * @param databaseName The name of the database to connect to.
         * @return {@code this}
         */
        public Builder databaseName(String databaseName) {
            this.databaseName = databaseName;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakContainerExtensionProps#getDatabaseSchema}
         * @param databaseSchema (optional): Database schema name.
         * @return {@code this}
         */
        public Builder databaseSchema(String databaseSchema) {
            this.databaseSchema = databaseSchema;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakContainerExtensionProps#getDatabaseVendor}
         * @param databaseVendor The database vendor.
         * @return {@code this}
         */
        public Builder databaseVendor(KeycloakDatabaseVendor databaseVendor) {
            this.databaseVendor = databaseVendor;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakContainerExtensionProps#getDefaultAdminPassword}
         * @param defaultAdminPassword The password to create the default admin with;
         * Required if specifying a defaultAdminUser.
         * @return {@code this}
         */
        public Builder defaultAdminPassword(String defaultAdminPassword) {
            this.defaultAdminPassword = defaultAdminPassword;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakContainerExtensionProps#getDefaultAdminUser}
         * @param defaultAdminUser (optional): The username to create and use as the administrative user.
         * Required if specifying a defaultAdminPassword.
         * @return {@code this}
         */
        public Builder defaultAdminUser(String defaultAdminUser) {
            this.defaultAdminUser = defaultAdminUser;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakContainerExtensionProps#getImage}
         * @param image (optional): Use a custom Keycloak container image, needed for proper Infinicache support.
         * @return {@code this}
         */
        public Builder image(ContainerImage image) {
            this.image = image;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakContainerExtensionProps#getInfinicacheClustering}
         * @param infinicacheClustering Whether Keycloak should use Infinicache clustering, needed for environments without UDP multicast support.
         * @return {@code this}
         */
        public Builder infinicacheClustering(Boolean infinicacheClustering) {
            this.infinicacheClustering = infinicacheClustering;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakContainerExtensionProps#getLogging}
         * @param logging (optional): Specify a logging configuration.
         * @return {@code this}
         */
        public Builder logging(LogDriver logging) {
            this.logging = logging;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakContainerExtensionProps#getMemoryLimitMiB}
         * @param memoryLimitMiB (optional): The hard limit of memory (in MiB) to present to the container.
         * @return {@code this}
         */
        public Builder memoryLimitMiB(Number memoryLimitMiB) {
            this.memoryLimitMiB = memoryLimitMiB;
            return this;
        }

        /**
         * Sets the value of {@link KeycloakContainerExtensionProps#getMemoryReservationMiB}
         * @param memoryReservationMiB (optional): The soft limit of memory (in MiB) to present to the container.
         * The container is given at least this much memory to reside on the host.
         * @return {@code this}
         */
        public Builder memoryReservationMiB(Number memoryReservationMiB) {
            this.memoryReservationMiB = memoryReservationMiB;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link KeycloakContainerExtensionProps}
         */
        @Override
        public KeycloakContainerExtensionProps build() {
            // Arguments are positional and must follow the Jsii$Proxy constructor's parameter
            // order. Four are Number and five are String, so swapping two of the same type still
            // compiles but silently swaps the values. The builder can be reused; each build
            // returns a new object holding the builder's current references.
            return new Jsii$Proxy(cacheOwnersAuthSessionsCount, cacheOwnersCount, containerName, databaseCredentials, databaseName, databaseSchema, databaseVendor, defaultAdminPassword, defaultAdminUser, image, infinicacheClustering, logging, memoryLimitMiB, memoryReservationMiB);
        }
    }

    /**
     * An implementation for {@link KeycloakContainerExtensionProps}
     */
    final class Jsii$Proxy extends JsiiObject implements KeycloakContainerExtensionProps {
        /**
         * The fields are final, so an instance never changes after construction. Either
         * constructor must assign all fourteen.
         */
        private final Number cacheOwnersAuthSessionsCount;
        private final Number cacheOwnersCount;
        private final String containerName;
        private final ISecret databaseCredentials;
        private final String databaseName;
        private final String databaseSchema;
        private final KeycloakDatabaseVendor databaseVendor;
        private final String defaultAdminPassword;
        private final String defaultAdminUser;
        private final ContainerImage image;
        private final Boolean infinicacheClustering;
        private final LogDriver logging;
        private final Number memoryLimitMiB;
        private final Number memoryReservationMiB;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // This path fills the fields by reading each property from the kernel by name. Each
            // name must match the key written in $jsii$toJson, or the value will not round-trip.
            super(objRef);
            this.cacheOwnersAuthSessionsCount = Kernel.get(this, "cacheOwnersAuthSessionsCount", NativeType.forClass(Number.class));
            this.cacheOwnersCount = Kernel.get(this, "cacheOwnersCount", NativeType.forClass(Number.class));
            this.containerName = Kernel.get(this, "containerName", NativeType.forClass(String.class));
            this.databaseCredentials = Kernel.get(this, "databaseCredentials", NativeType.forClass(ISecret.class));
            this.databaseName = Kernel.get(this, "databaseName", NativeType.forClass(String.class));
            this.databaseSchema = Kernel.get(this, "databaseSchema", NativeType.forClass(String.class));
            this.databaseVendor = Kernel.get(this, "databaseVendor", NativeType.forClass(KeycloakDatabaseVendor.class));
            this.defaultAdminPassword = Kernel.get(this, "defaultAdminPassword", NativeType.forClass(String.class));
            this.defaultAdminUser = Kernel.get(this, "defaultAdminUser", NativeType.forClass(String.class));
            this.image = Kernel.get(this, "image", NativeType.forClass(ContainerImage.class));
            this.infinicacheClustering = Kernel.get(this, "infinicacheClustering", NativeType.forClass(Boolean.class));
            this.logging = Kernel.get(this, "logging", NativeType.forClass(LogDriver.class));
            this.memoryLimitMiB = Kernel.get(this, "memoryLimitMiB", NativeType.forClass(Number.class));
            this.memoryReservationMiB = Kernel.get(this, "memoryReservationMiB", NativeType.forClass(Number.class));
        }

        /**
         * Constructor that initializes the object based on builder parameters.
         */
        protected Jsii$Proxy(final Number cacheOwnersAuthSessionsCount, final Number cacheOwnersCount, final String containerName, final ISecret databaseCredentials, final String databaseName, final String databaseSchema, final KeycloakDatabaseVendor databaseVendor, final String defaultAdminPassword, final String defaultAdminUser, final ContainerImage image, final Boolean infinicacheClustering, final LogDriver logging, final Number memoryLimitMiB, final Number memoryReservationMiB) {
            // On the builder path, values are stored directly from the arguments instead of being
            // fetched from the kernel. Nulls pass through unchanged.
            super(JsiiObject.InitializationMode.JSII);
            this.cacheOwnersAuthSessionsCount = cacheOwnersAuthSessionsCount;
            this.cacheOwnersCount = cacheOwnersCount;
            this.containerName = containerName;
            this.databaseCredentials = databaseCredentials;
            this.databaseName = databaseName;
            this.databaseSchema = databaseSchema;
            this.databaseVendor = databaseVendor;
            this.defaultAdminPassword = defaultAdminPassword;
            this.defaultAdminUser = defaultAdminUser;
            this.image = image;
            this.infinicacheClustering = infinicacheClustering;
            this.logging = logging;
            this.memoryLimitMiB = memoryLimitMiB;
            this.memoryReservationMiB = memoryReservationMiB;
        }

        @Override
        public final Number getCacheOwnersAuthSessionsCount() {
            return this.cacheOwnersAuthSessionsCount;
        }

        @Override
        public final Number getCacheOwnersCount() {
            return this.cacheOwnersCount;
        }

        @Override
        public final String getContainerName() {
            return this.containerName;
        }

        @Override
        public final ISecret getDatabaseCredentials() {
            return this.databaseCredentials;
        }

        @Override
        public final String getDatabaseName() {
            return this.databaseName;
        }

        @Override
        public final String getDatabaseSchema() {
            return this.databaseSchema;
        }

        @Override
        public final KeycloakDatabaseVendor getDatabaseVendor() {
            return this.databaseVendor;
        }

        @Override
        public final String getDefaultAdminPassword() {
            return this.defaultAdminPassword;
        }

        @Override
        public final String getDefaultAdminUser() {
            return this.defaultAdminUser;
        }

        @Override
        public final ContainerImage getImage() {
            return this.image;
        }

        @Override
        public final Boolean getInfinicacheClustering() {
            return this.infinicacheClustering;
        }

        @Override
        public final LogDriver getLogging() {
            return this.logging;
        }

        @Override
        public final Number getMemoryLimitMiB() {
            return this.memoryLimitMiB;
        }

        @Override
        public final Number getMemoryReservationMiB() {
            return this.memoryReservationMiB;
        }

        @Override
        @SuppressWarnings("unchecked")
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // Only non-null properties are added to data. An object built with nothing set
            // therefore serialises to an empty data node, not to fourteen nulls.
            final ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            if (this.getCacheOwnersAuthSessionsCount() != null) {
                data.set("cacheOwnersAuthSessionsCount", om.valueToTree(this.getCacheOwnersAuthSessionsCount()));
            }
            if (this.getCacheOwnersCount() != null) {
                data.set("cacheOwnersCount", om.valueToTree(this.getCacheOwnersCount()));
            }
            if (this.getContainerName() != null) {
                data.set("containerName", om.valueToTree(this.getContainerName()));
            }
            if (this.getDatabaseCredentials() != null) {
                data.set("databaseCredentials", om.valueToTree(this.getDatabaseCredentials()));
            }
            if (this.getDatabaseName() != null) {
                data.set("databaseName", om.valueToTree(this.getDatabaseName()));
            }
            if (this.getDatabaseSchema() != null) {
                data.set("databaseSchema", om.valueToTree(this.getDatabaseSchema()));
            }
            if (this.getDatabaseVendor() != null) {
                data.set("databaseVendor", om.valueToTree(this.getDatabaseVendor()));
            }
            if (this.getDefaultAdminPassword() != null) {
                data.set("defaultAdminPassword", om.valueToTree(this.getDefaultAdminPassword()));
            }
            if (this.getDefaultAdminUser() != null) {
                data.set("defaultAdminUser", om.valueToTree(this.getDefaultAdminUser()));
            }
            if (this.getImage() != null) {
                data.set("image", om.valueToTree(this.getImage()));
            }
            if (this.getInfinicacheClustering() != null) {
                data.set("infinicacheClustering", om.valueToTree(this.getInfinicacheClustering()));
            }
            if (this.getLogging() != null) {
                data.set("logging", om.valueToTree(this.getLogging()));
            }
            if (this.getMemoryLimitMiB() != null) {
                data.set("memoryLimitMiB", om.valueToTree(this.getMemoryLimitMiB()));
            }
            if (this.getMemoryReservationMiB() != null) {
                data.set("memoryReservationMiB", om.valueToTree(this.getMemoryReservationMiB()));
            }

            // The fqn string must match the fqn in this interface's @Jsii annotation, so the
            // struct is recognised as this type.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@alnelix/cdk-ecs-keycloak.KeycloakContainerExtensionProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The result has the shape { "$jsii.struct": { "fqn": ..., "data": { ... } } }, and
            // the wrapper key must stay exactly "$jsii.struct".
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // The check uses getClass rather than instanceof, so only another Jsii$Proxy can be
            // equal. An instance read through an objRef and one made by the builder are equal when
            // all fields match.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Two nulls count as equal, while null and non-null do not. Each field is compared
            // with its own equals, so Integer 512 and Double 512.0 are unequal.
            if (this.cacheOwnersAuthSessionsCount != null ? !this.cacheOwnersAuthSessionsCount.equals(that.cacheOwnersAuthSessionsCount) : that.cacheOwnersAuthSessionsCount != null) return false;
            if (this.cacheOwnersCount != null ? !this.cacheOwnersCount.equals(that.cacheOwnersCount) : that.cacheOwnersCount != null) return false;
            if (this.containerName != null ? !this.containerName.equals(that.containerName) : that.containerName != null) return false;
            if (this.databaseCredentials != null ? !this.databaseCredentials.equals(that.databaseCredentials) : that.databaseCredentials != null) return false;
            if (this.databaseName != null ? !this.databaseName.equals(that.databaseName) : that.databaseName != null) return false;
            if (this.databaseSchema != null ? !this.databaseSchema.equals(that.databaseSchema) : that.databaseSchema != null) return false;
            if (this.databaseVendor != null ? !this.databaseVendor.equals(that.databaseVendor) : that.databaseVendor != null) return false;
            if (this.defaultAdminPassword != null ? !this.defaultAdminPassword.equals(that.defaultAdminPassword) : that.defaultAdminPassword != null) return false;
            if (this.defaultAdminUser != null ? !this.defaultAdminUser.equals(that.defaultAdminUser) : that.defaultAdminUser != null) return false;
            if (this.image != null ? !this.image.equals(that.image) : that.image != null) return false;
            if (this.infinicacheClustering != null ? !this.infinicacheClustering.equals(that.infinicacheClustering) : that.infinicacheClustering != null) return false;
            if (this.logging != null ? !this.logging.equals(that.logging) : that.logging != null) return false;
            if (this.memoryLimitMiB != null ? !this.memoryLimitMiB.equals(that.memoryLimitMiB) : that.memoryLimitMiB != null) return false;
            // The last field returns its comparison result directly instead of testing it and
            // returning true.
            return this.memoryReservationMiB != null ? this.memoryReservationMiB.equals(that.memoryReservationMiB) : that.memoryReservationMiB == null;
        }

        @Override
        public final int hashCode() {
            // Null fields add 0 and each step multiplies by 31, so field order matters. Worked
            // example: with only memoryReservationMiB set to Integer 512, every earlier step stays
            // 0 and the result is 512. Large values wrap around in int arithmetic.
            int result = this.cacheOwnersAuthSessionsCount != null ? this.cacheOwnersAuthSessionsCount.hashCode() : 0;
            result = 31 * result + (this.cacheOwnersCount != null ? this.cacheOwnersCount.hashCode() : 0);
            result = 31 * result + (this.containerName != null ? this.containerName.hashCode() : 0);
            result = 31 * result + (this.databaseCredentials != null ? this.databaseCredentials.hashCode() : 0);
            result = 31 * result + (this.databaseName != null ? this.databaseName.hashCode() : 0);
            result = 31 * result + (this.databaseSchema != null ? this.databaseSchema.hashCode() : 0);
            result = 31 * result + (this.databaseVendor != null ? this.databaseVendor.hashCode() : 0);
            result = 31 * result + (this.defaultAdminPassword != null ? this.defaultAdminPassword.hashCode() : 0);
            result = 31 * result + (this.defaultAdminUser != null ? this.defaultAdminUser.hashCode() : 0);
            result = 31 * result + (this.image != null ? this.image.hashCode() : 0);
            result = 31 * result + (this.infinicacheClustering != null ? this.infinicacheClustering.hashCode() : 0);
            result = 31 * result + (this.logging != null ? this.logging.hashCode() : 0);
            result = 31 * result + (this.memoryLimitMiB != null ? this.memoryLimitMiB.hashCode() : 0);
            result = 31 * result + (this.memoryReservationMiB != null ? this.memoryReservationMiB.hashCode() : 0);
            return result;
        }
    }
}
