package ca.alnelix.cdkecskeycloak;

import software.amazon.jsii.Jsii;

/**
 * Specifies the vendor of Keycloak's external database.
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.KeycloakDatabaseVendor")
public enum KeycloakDatabaseVendor {
    /** Internal H2 database **/
    H2,
    /**
     * As the props note, choosing a vendor also calls for databaseCredentials.
     */
    MYSQL,
    MARIADB,
    MSSQL,
    ORACLE,
    POSTGRES,
}
