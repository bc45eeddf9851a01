export {
  IKeycloakTaskDefinition, KeycloakContainerExtension, KeycloakContainerExtensionProps, KeycloakDatabaseVendor,
} from './keycloak-container-extension';
export * from './keycloak-task-definitions';
export * from './providers';
export * from './port-publishers';
export * from './keycloak-cluster';
