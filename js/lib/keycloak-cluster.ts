import * as cdk from '@aws-cdk/core';
import * as ec2 from '@aws-cdk/aws-ec2';
import * as ecs from '@aws-cdk/aws-ecs';
import { KEYCLOAK_HTTP_PORT, KEYCLOAK_HTTPS_PORT, KeycloakContainerExtensionProps } from './keycloak-container-extension';
import { KeycloakFargateTaskDefinition } from './keycloak-task-definitions';
import { IListenerInfoProvider, IPortPublisher } from './port-publishers';
import { ICloudMapNamespaceInfoProvider, IClusterInfoProvider, IDatabaseInfoProvider, IVpcInfoProvider } from './providers';

/**
 * Cluster configuration props.
 */
export interface KeycloakClusterProps {
  /**
   * A source of a listener to use for the Keycloak admin console.
   * @deprecated Use adminConsolePortPublisher.
   */
  readonly adminConsoleListenerProvider?: IListenerInfoProvider;
  /** A port publisher for Keycloak admin console. */
  readonly adminConsolePortPublisher?: IPortPublisher;
  /** The capacity provider strategy of the service. */
  readonly capacityProviderStrategy?: ecs.CfnCluster.CapacityProviderStrategyItemProperty[];
  /** Whether to enable the CircuitBreaker, with rollback, for the web service. */
  readonly circuitBreaker?: boolean;
  /** The Cloud Map namespace to which the Keycloak service will be registered. */
  readonly cloudMapNamespaceProvider?: ICloudMapNamespaceInfoProvider;
  /** The number of CPU units used by the task. */
  readonly cpu?: number;
  /** A database provider used to configure an external database. */
  readonly databaseProvider?: IDatabaseInfoProvider;
  /** Desired number of Keycloak tasks. */
  readonly desiredCount?: number;
  /** An ECS cluster provider. @default a new cluster in the VPC */
  readonly ecsClusterProvider?: IClusterInfoProvider;
  /** The period in which the scheduler ignores unhealthy load balancer health checks of a new task. */
  readonly healthCheckGracePeriod?: cdk.Duration;
  /** A port publisher for Keycloak HTTP endpoint. */
  readonly httpPortPublisher?: IPortPublisher;
  /**
   * A source of a listener to use for the Keycloak HTTPS endpoint.
   * @deprecated Use httpsPortPublisher.
   */
  readonly httpsListenerProvider?: IListenerInfoProvider;
  /** A port publisher for Keycloak HTTPS endpoint. */
  readonly httpsPortPublisher?: IPortPublisher;
  /** Keycloak container extension props. */
  readonly keycloak?: KeycloakContainerExtensionProps;
  /**
   * A source of ALB listener to register Keycloak to.
   * @deprecated Use httpPortPublisher.
   */
  readonly listenerProvider?: IListenerInfoProvider;
  /** The maximum number of tasks during a deployment, as a percentage of the desired count. */
  readonly maxHealthyPercent?: number;
  /** The hard limit (in MiB) of memory to present to the task. */
  readonly memoryLimitMiB?: number;
  /** The minimum number of healthy tasks during a deployment, as a percentage of the desired count. */
  readonly minHealthyPercent?: number;
  /** A VPC provider. @default a new VPC */
  readonly vpcProvider?: IVpcInfoProvider;
  /** Whether to auto-assign a public IP address to the Fargate task network interfaces. */
  readonly vpcTaskAssignPublicIp?: boolean;
  /** Subnet selection for the Fargate task network interfaces. */
  readonly vpcTaskSubnets?: ec2.SubnetSelection;
}

/**
 * A Fargate service running Keycloak.
 */
export class KeycloakCluster extends cdk.Construct {
  constructor(scope: cdk.Construct, id: string, props: KeycloakClusterProps = {}) {
    super(scope, id);

    const vpc = props.vpcProvider?.provideVpcInfo(this).vpc ?? new ec2.Vpc(this, 'Vpc');
    const cluster = props.ecsClusterProvider?.provideClusterInfo(this, vpc).cluster ?? new ecs.Cluster(this, 'Cluster', {
      vpc, enableFargateCapacityProviders: props.capacityProviderStrategy !== undefined,
    });
    const database = props.databaseProvider?.provideDatabaseInfo(this, vpc);

    const taskDefinition = new KeycloakFargateTaskDefinition(this, 'TaskDefinition', {
      cpu: props.cpu,
      memoryLimitMiB: props.memoryLimitMiB,
      keycloak: database
        ? { ...props.keycloak, databaseVendor: database.vendor, databaseCredentials: database.credentials }
        : props.keycloak,
    });
    if (database) {
      taskDefinition.keycloakContainerExtension._container!.addEnvironment('DB_ADDR', database.hostname);
    }

    const cloudMapNamespace = props.cloudMapNamespaceProvider?.provideCloudMapNamespaceInfo(this, vpc).cloudMapNamespace;
    const service = new ecs.FargateService(this, 'Service', {
      cluster,
      taskDefinition,
      desiredCount: props.desiredCount,
      minHealthyPercent: props.minHealthyPercent,
      maxHealthyPercent: props.maxHealthyPercent,
      healthCheckGracePeriod: props.healthCheckGracePeriod,
      circuitBreaker: props.circuitBreaker ? { rollback: true } : undefined,
      assignPublicIp: props.vpcTaskAssignPublicIp,
      vpcSubnets: props.vpcTaskSubnets,
      capacityProviderStrategies: props.capacityProviderStrategy?.map(item => ({
        capacityProvider: item.capacityProvider!,
        base: item.base,
        weight: item.weight,
      })),
      cloudMapOptions: cloudMapNamespace ? { cloudMapNamespace } : undefined,
    });
    if (service.cloudMapService) {
      taskDefinition.useCloudMapService(service.cloudMapService);
    }
    database?.connectable?.connections.allowDefaultPortFrom(service);

    const publishers: [string, IPortPublisher | IListenerInfoProvider | undefined, number][] = [
      ['Http', props.httpPortPublisher, KEYCLOAK_HTTP_PORT],
      ['Listener', props.listenerProvider, KEYCLOAK_HTTP_PORT],
      ['AdminConsole', props.adminConsolePortPublisher, KEYCLOAK_HTTP_PORT],
      ['AdminConsoleListener', props.adminConsoleListenerProvider, KEYCLOAK_HTTP_PORT],
      ['Https', props.httpsPortPublisher, KEYCLOAK_HTTPS_PORT],
      ['HttpsListener', props.httpsListenerProvider, KEYCLOAK_HTTPS_PORT],
    ];
    for (const [publisherId, publisher, containerPort] of publishers) {
      publisher?._publishContainerPort(this, publisherId, service, taskDefinition, containerPort);
    }
  }
}
