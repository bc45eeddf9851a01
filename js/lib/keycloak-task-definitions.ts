import * as cdk from '@aws-cdk/core';
import * as ecs from '@aws-cdk/aws-ecs';
import * as elbv2 from '@aws-cdk/aws-elasticloadbalancingv2';
import * as servicediscovery from '@aws-cdk/aws-servicediscovery';
import {
  configureKeycloakHealthCheck, IKeycloakTaskDefinition, KeycloakContainerExtension,
  KeycloakContainerExtensionProps, useKeycloakCloudMapService,
} from './keycloak-container-extension';

/**
 * Props for the Keycloak EC2 task definition.
 */
export interface KeycloakEc2TaskDefinitionProps extends ecs.Ec2TaskDefinitionProps {
  /** Configuration properties for the Keycloak container. */
  readonly keycloak?: KeycloakContainerExtensionProps;
}

/**
 * An EC2 task definition holding a Keycloak container.
 */
export class KeycloakEc2TaskDefinition extends ecs.Ec2TaskDefinition implements IKeycloakTaskDefinition {
  public readonly keycloakContainerExtension: KeycloakContainerExtension;

  constructor(scope: cdk.Construct, id: string, props: KeycloakEc2TaskDefinitionProps = {}) {
    super(scope, id, props);
    this.keycloakContainerExtension = new KeycloakContainerExtension(props.keycloak);
    this.addExtension(this.keycloakContainerExtension);
  }

  public configureHealthCheck(targetGroup: elbv2.ApplicationTargetGroup): void {
    configureKeycloakHealthCheck(targetGroup);
  }

  public useCloudMapService(cloudMapService: servicediscovery.IService): void {
    useKeycloakCloudMapService(this.keycloakContainerExtension, cloudMapService);
  }
}

/**
 * Props for the Keycloak Fargate task definition.
 */
export interface KeycloakFargateTaskDefinitionProps extends ecs.FargateTaskDefinitionProps {
  /** The Keycloak container configuration. */
  readonly keycloak?: KeycloakContainerExtensionProps;
}

/**
 * A Fargate task definition holding a Keycloak container.
 */
export class KeycloakFargateTaskDefinition extends ecs.FargateTaskDefinition implements IKeycloakTaskDefinition {
  public readonly keycloakContainerExtension: KeycloakContainerExtension;

  constructor(scope: cdk.Construct, id: string, props: KeycloakFargateTaskDefinitionProps = {}) {
    super(scope, id, props);
    this.keycloakContainerExtension = new KeycloakContainerExtension(props.keycloak);
    this.addExtension(this.keycloakContainerExtension);
  }

  public configureHealthCheck(targetGroup: elbv2.ApplicationTargetGroup): void {
    configureKeycloakHealthCheck(targetGroup);
  }

  public useCloudMapService(cloudMapService: servicediscovery.IService): void {
    useKeycloakCloudMapService(this.keycloakContainerExtension, cloudMapService);
  }
}
