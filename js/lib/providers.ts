import * as cdk from '@aws-cdk/core';
import * as ec2 from '@aws-cdk/aws-ec2';
import * as ecs from '@aws-cdk/aws-ecs';
import * as secretsmanager from '@aws-cdk/aws-secretsmanager';
import * as servicediscovery from '@aws-cdk/aws-servicediscovery';
import { KeycloakDatabaseVendor } from './keycloak-container-extension';

/** Information about a VPC. */
export interface VpcInfo {
  /** The VPC. */
  readonly vpc: ec2.IVpc;
}

/** Provides the VPC that Keycloak runs in. */
export interface IVpcInfoProvider {
  provideVpcInfo(scope: cdk.Construct): VpcInfo;
}

/** Information about an ECS cluster. */
export interface ClusterInfo {
  /** The ECS cluster. */
  readonly cluster: ecs.ICluster;
}

/** Provides the ECS cluster that Keycloak runs on. */
export interface IClusterInfoProvider {
  provideClusterInfo(scope: cdk.Construct, vpc: ec2.IVpc): ClusterInfo;
}

/** Information about Keycloak's database. */
export interface DatabaseInfo {
  /** The database vendor. */
  readonly vendor: KeycloakDatabaseVendor;
  /** The database credentials, a JSON secret with username and password. */
  readonly credentials: secretsmanager.ISecret;
  /** The hostname of the database. */
  readonly hostname: string;
  /** The database's connections, opened to the Keycloak service on their default port. */
  readonly connectable?: ec2.IConnectable;
}

/** Provides the external database of Keycloak. */
export interface IDatabaseInfoProvider {
  provideDatabaseInfo(scope: cdk.Construct, vpc: ec2.IVpc): DatabaseInfo;
}

/** Information about a Cloud Map namespace. */
export interface CloudMapNamespaceInfo {
  /** The Cloud Map namespace. */
  readonly cloudMapNamespace: servicediscovery.INamespace;
}

/** Provides the Cloud Map namespace that the Keycloak service registers in. */
export interface ICloudMapNamespaceInfoProvider {
  provideCloudMapNamespaceInfo(scope: cdk.Construct, vpc: ec2.IVpc): CloudMapNamespaceInfo;
}
