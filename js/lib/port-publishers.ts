import * as cdk from '@aws-cdk/core';
import * as ec2 from '@aws-cdk/aws-ec2';
import * as ecs from '@aws-cdk/aws-ecs';
import * as elbv2 from '@aws-cdk/aws-elasticloadbalancingv2';
import { IKeycloakTaskDefinition, KEYCLOAK_HEALTH_CHECK_PATH, KEYCLOAK_HTTPS_PORT } from './keycloak-container-extension';

/**
 * Publishes a port of the Keycloak container, for example through a load balancer.
 */
export interface IPortPublisher {
  /**
   * Publishes the container port of the service's Keycloak container.
   * @internal
   */
  _publishContainerPort(scope: cdk.Construct, id: string, service: ecs.FargateService,
    taskDefinition: IKeycloakTaskDefinition, containerPort: number): void;
}

/**
 * A source of a listener that the Keycloak service is registered to.
 * @deprecated Use IPortPublisher.
 */
export interface IListenerInfoProvider {
  /**
   * Publishes the container port of the service's Keycloak container.
   * @internal
   */
  _publishContainerPort(scope: cdk.Construct, id: string, service: ecs.FargateService,
    taskDefinition: IKeycloakTaskDefinition, containerPort: number): void;
}

/**
 * An ALB listener to register Keycloak to.
 * @deprecated Will be removed in the future.
 */
export interface ListenerInfo {
  readonly listener: elbv2.IApplicationListener;
  readonly conditions?: elbv2.ListenerCondition[];
  readonly priority?: number;
}

/**
 * Props of the HTTPS listener provider.
 * @deprecated Will be removed in the future.
 */
export interface HttpsListenerProviderProps {
  /** The certificates of the HTTPS listener. */
  readonly certificates: elbv2.IListenerCertificate[];
}

/**
 * @deprecated Will be removed in the future.
 */
export interface NlbListenerProviderProps {
  /** The port of the load balancer's listener. */
  readonly port: number;
  /** Whether the target group checks Keycloak's health path. @default false */
  readonly healthCheck?: boolean;
  /** The construct id of the load balancer; publishers with the same id share one. @default Nlb */
  readonly id?: string;
}

function keycloakTarget(service: ecs.FargateService, taskDefinition: IKeycloakTaskDefinition, containerPort: number) {
  const containerName = taskDefinition.keycloakContainerExtension._container!.containerName;
  return service.loadBalancerTarget({ containerName, containerPort });
}

/** Registers the Keycloak service to an ALB listener that a function gives. */
class AlbListenerProvider implements IListenerInfoProvider {
  constructor(private readonly listenerInfo: (scope: cdk.Construct, id: string, vpc: ec2.IVpc) => ListenerInfo) {
  }

  /** @internal */
  public _publishContainerPort(scope: cdk.Construct, id: string, service: ecs.FargateService,
    taskDefinition: IKeycloakTaskDefinition, containerPort: number): void {
    const vpc = service.cluster.vpc;
    const info = this.listenerInfo(scope, id, vpc);
    const targetGroup = new elbv2.ApplicationTargetGroup(scope, `${id}TargetGroup`, {
      vpc,
      port: containerPort,
      protocol: containerPort === KEYCLOAK_HTTPS_PORT ? elbv2.ApplicationProtocol.HTTPS : elbv2.ApplicationProtocol.HTTP,
      targets: [keycloakTarget(service, taskDefinition, containerPort)],
    });
    taskDefinition.configureHealthCheck(targetGroup);
    info.listener.addTargetGroups(`${id}TargetGroups`, {
      targetGroups: [targetGroup],
      conditions: info.conditions,
      priority: info.priority,
    });
  }
}

/** Creates an internet-facing ALB with one listener. */
function albListener(props: elbv2.BaseApplicationListenerProps) {
  return new AlbListenerProvider((scope, id, vpc) => {
    const loadBalancer = new elbv2.ApplicationLoadBalancer(scope, `${id}LoadBalancer`, { vpc, internetFacing: true });
    return { listener: loadBalancer.addListener(`${id}Listener`, props) };
  });
}

/**
 * Factories of listener providers.
 * @deprecated Use the port publishers.
 */
export abstract class ListenerProvider {
  /**
   * Converts a listener info into a provider.
   * @param listenerInfo The listener info.
   */
  public static fromListenerInfo(listenerInfo: ListenerInfo): IListenerInfoProvider {
    return new AlbListenerProvider(() => listenerInfo);
  }

  /** Creates an HTTP listener provider. */
  public static http(): IListenerInfoProvider {
    return albListener({ protocol: elbv2.ApplicationProtocol.HTTP, port: 80 });
  }

  /** Creates an HTTPS listener provider. */
  public static https(props: HttpsListenerProviderProps): IListenerInfoProvider {
    return albListener({ protocol: elbv2.ApplicationProtocol.HTTPS, port: 443, certificates: props.certificates });
  }

  /** Creates an NLB listener provider. */
  public static nlb(props: NlbListenerProviderProps): IListenerInfoProvider {
    return new NlbListenerProvider(props);
  }

  /** Does not create a listener. */
  public static none(): IListenerInfoProvider {
    return { _publishContainerPort: () => undefined };
  }
}

/**
 * Publishes a port of the Keycloak container through a Network Load Balancer.
 */
export class NlbPortPublisher implements IPortPublisher {
  constructor(private readonly props: NlbListenerProviderProps) {
  }

  /** @internal */
  public _publishContainerPort(scope: cdk.Construct, id: string, service: ecs.FargateService,
    taskDefinition: IKeycloakTaskDefinition, containerPort: number): void {
    const nlbId = this.props.id ?? 'Nlb';
    const loadBalancer = scope.node.tryFindChild(nlbId) as elbv2.NetworkLoadBalancer | undefined
      ?? new elbv2.NetworkLoadBalancer(scope, nlbId, { vpc: service.cluster.vpc, internetFacing: true });
    const listener = loadBalancer.addListener(`${id}Listener`, { port: this.props.port, protocol: elbv2.Protocol.TCP });
    listener.addTargets(`${id}Target`, {
      port: containerPort,
      protocol: elbv2.Protocol.TCP,
      targets: [keycloakTarget(service, taskDefinition, containerPort)],
      healthCheck: this.props.healthCheck
        ? { protocol: containerPort === KEYCLOAK_HTTPS_PORT ? elbv2.Protocol.HTTPS : elbv2.Protocol.HTTP, path: KEYCLOAK_HEALTH_CHECK_PATH }
        : undefined,
    });
    service.connections.allowFromAnyIpv4(ec2.Port.tcp(containerPort));
  }
}

/**
 * @deprecated Will be removed in the future.
 */
export class NlbListenerProvider extends NlbPortPublisher implements IListenerInfoProvider {
  constructor(props: NlbListenerProviderProps) {
    super(props);
  }
}
