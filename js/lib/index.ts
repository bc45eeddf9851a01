export {
  IKeycloakTaskDefinition, KeycloakContainerExtension, KeycloakContainerExtensionProps, KeycloakDatabaseVendor,
} from './keycloak-container-extension';
export * from './keycloak-task-definitions';
