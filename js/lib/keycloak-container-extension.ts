import * as ecs from '@aws-cdk/aws-ecs';
import * as elbv2 from '@aws-cdk/aws-elasticloadbalancingv2';
import * as secretsmanager from '@aws-cdk/aws-secretsmanager';
import * as servicediscovery from '@aws-cdk/aws-servicediscovery';

/**
 * Specifies the vendor of Keycloak's external database.
 */
export enum KeycloakDatabaseVendor {
  /** Internal H2 database */
  H2 = 'h2',
  MYSQL = 'mysql',
  MARIADB = 'mariadb',
  MSSQL = 'mssql',
  ORACLE = 'oracle',
  POSTGRES = 'postgres',
}

/**
 * Configuration properties for the KeycloakContainerExtension
 */
export interface KeycloakContainerExtensionProps {
  /** The number of authentication sessions each Infinispan node should own. */
  readonly cacheOwnersAuthSessionsCount?: number;
  /** The number of Infinispan nodes that will own replicas of cached Keycloak records. */
  readonly cacheOwnersCount?: number;
  /** Customize the name of the container. @default keycloak */
  readonly containerName?: string;
  /** The database credentials: a JSON secret with `username` and `password`. */
  readonly databaseCredentials?: secretsmanager.ISecret;
  /** The name of the database to connect to. */
  readonly databaseName?: string;
  /** Database schema name. */
  readonly databaseSchema?: string;
  /** The database vendor. */
  readonly databaseVendor?: KeycloakDatabaseVendor;
  /** The password to create the default admin with. */
  readonly defaultAdminPassword?: string;
  /** The username to create and use as the administrative user. */
  readonly defaultAdminUser?: string;
  /** Use a custom Keycloak container image. @default jboss/keycloak:16.1.1 */
  readonly image?: ecs.ContainerImage;
  /** Whether Keycloak should use Infinicache clustering through JDBC_PING. */
  readonly infinicacheClustering?: boolean;
  /** Specify a logging configuration. @default awslogs with the stream prefix keycloak */
  readonly logging?: ecs.LogDriver;
  /** The hard limit of memory (in MiB) to present to the container. */
  readonly memoryLimitMiB?: number;
  /**
   * The soft limit of memory (in MiB) to present to the container.
   * @default 1024 on an EC2-compatible task definition when no memory limit is given
   */
  readonly memoryReservationMiB?: number;
}

/** Keycloak's HTTP port, which also serves the admin console at /auth/admin. */
export const KEYCLOAK_HTTP_PORT = 8080;
/** Keycloak's HTTPS port. */
export const KEYCLOAK_HTTPS_PORT = 8443;
/** The path that answers 200 while Keycloak is healthy. */
export const KEYCLOAK_HEALTH_CHECK_PATH = '/auth/realms/master/';

/**
 * Adds a Keycloak container to a task definition.
 */
export class KeycloakContainerExtension implements ecs.ITaskDefinitionExtension {
  /** @internal */
  public _container?: ecs.ContainerDefinition;

  constructor(private readonly props: KeycloakContainerExtensionProps = {}) {
  }

  public extend(taskDefinition: ecs.TaskDefinition): void {
    const props = this.props;
    const environment: { [key: string]: string } = {};
    const setEnvironment = (name: string, value?: string | number) => {
      if (value !== undefined) { environment[name] = `${value}`; }
    };
    setEnvironment('KEYCLOAK_USER', props.defaultAdminUser);
    setEnvironment('KEYCLOAK_PASSWORD', props.defaultAdminPassword);
    setEnvironment('DB_VENDOR', props.databaseVendor);
    setEnvironment('DB_DATABASE', props.databaseName);
    setEnvironment('DB_SCHEMA', props.databaseSchema);
    if (props.infinicacheClustering) {
      setEnvironment('JGROUPS_DISCOVERY_PROTOCOL', 'JDBC_PING');
      setEnvironment('JGROUPS_DISCOVERY_PROPERTIES', 'datasource_jndi_name=java:jboss/datasources/KeycloakDS');
    }
    setEnvironment('CACHE_OWNERS_COUNT', props.cacheOwnersCount);
    setEnvironment('CACHE_OWNERS_AUTH_SESSIONS_COUNT', props.cacheOwnersAuthSessionsCount);

    const secrets: { [key: string]: ecs.Secret } = {};
    if (props.databaseCredentials) {
      secrets.DB_USER = ecs.Secret.fromSecretsManager(props.databaseCredentials, 'username');
      secrets.DB_PASSWORD = ecs.Secret.fromSecretsManager(props.databaseCredentials, 'password');
    }

    const noMemory = props.memoryLimitMiB === undefined && props.memoryReservationMiB === undefined;
    const containerName = props.containerName ?? 'keycloak';
    this._container = taskDefinition.addContainer(containerName, {
      containerName,
      image: props.image ?? ecs.ContainerImage.fromRegistry('jboss/keycloak:16.1.1'),
      memoryLimitMiB: props.memoryLimitMiB,
      memoryReservationMiB: noMemory && taskDefinition.isEc2Compatible ? 1024 : props.memoryReservationMiB,
      logging: props.logging ?? ecs.LogDrivers.awsLogs({ streamPrefix: 'keycloak' }),
      environment,
      secrets,
    });
    this._container.addPortMappings(
      { containerPort: KEYCLOAK_HTTP_PORT, protocol: ecs.Protocol.TCP },
      { containerPort: KEYCLOAK_HTTPS_PORT, protocol: ecs.Protocol.TCP },
    );
  }
}

/**
 * A task definition that holds a Keycloak container.
 */
export interface IKeycloakTaskDefinition {
  /** The extension that added the Keycloak container. */
  readonly keycloakContainerExtension: KeycloakContainerExtension;

  /** Configure a target group to use Keycloak's HTTP health check endpoint. */
  configureHealthCheck(targetGroup: elbv2.ApplicationTargetGroup): void;

  /** Makes the Keycloak nodes find each other through the DNS name of a Cloud Map service. */
  useCloudMapService(cloudMapService: servicediscovery.IService): void;
}

/** Points a target group at Keycloak's HTTP health path. */
export function configureKeycloakHealthCheck(targetGroup: elbv2.ApplicationTargetGroup) {
  targetGroup.configureHealthCheck({ path: KEYCLOAK_HEALTH_CHECK_PATH, healthyHttpCodes: '200' });
}

/** Lets the Keycloak container of the extension discover its peers by the service's DNS name. */
export function useKeycloakCloudMapService(extension: KeycloakContainerExtension, cloudMapService: servicediscovery.IService) {
  const container = extension._container!;
  container.addEnvironment('JGROUPS_DISCOVERY_PROTOCOL', 'dns.DNS_PING');
  container.addEnvironment('JGROUPS_DISCOVERY_PROPERTIES',
    `dns_query=${cloudMapService.serviceName}.${cloudMapService.namespace.namespaceName}`);
}
