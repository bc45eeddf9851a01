/*
 * Callback that supplies the ECS cluster Keycloak runs on, given a scope and a VPC. Java code may
 * implement it directly. Jsii$Proxy instead forwards the call to a JavaScript implementation
 * through the jsii kernel.
 */
package ca.alnelix.cdkecskeycloak;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;

/**
 * Provides the ECS cluster that Keycloak runs on.
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.IClusterInfoProvider")
@Jsii.Proxy(IClusterInfoProvider.Jsii$Proxy.class)
public interface IClusterInfoProvider extends software.amazon.jsii.JsiiSerializable {

    /**
     * The result must be a ClusterInfo, whose builder requires a non-null cluster.
     */
    @NotNull ClusterInfo provideClusterInfo(final @NotNull software.amazon.awscdk.core.Construct scope, final @NotNull software.amazon.awscdk.services.ec2.IVpc vpc);

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IClusterInfoProvider {
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }

        @Override
        public final @NotNull ClusterInfo provideClusterInfo(final @NotNull software.amazon.awscdk.core.Construct scope, final @NotNull software.amazon.awscdk.services.ec2.IVpc vpc) {
            // Null scope or vpc fails in Java with NullPointerException before the kernel is
            // called. The result is converted to ClusterInfo.
            return software.amazon.jsii.Kernel.call(this, "provideClusterInfo", software.amazon.jsii.NativeType.forClass(ClusterInfo.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(vpc, "vpc is required") });
        }
    }
}
