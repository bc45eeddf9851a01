/*
 * Callback through which the Keycloak constructs obtain the Cloud Map namespace to register in.
 * Java code may implement it directly. Jsii$Proxy wraps a JavaScript implementation and forwards
 * each call through the jsii kernel.
 */
package ca.alnelix.cdkecskeycloak;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;

/**
 * Provides the Cloud Map namespace that the Keycloak service registers in.
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.ICloudMapNamespaceInfoProvider")
@Jsii.Proxy(ICloudMapNamespaceInfoProvider.Jsii$Proxy.class)
public interface ICloudMapNamespaceInfoProvider extends software.amazon.jsii.JsiiSerializable {

    /**
     * Receives the construct scope and the VPC. It must return a non-null struct carrying the
     * namespace.
     */
    @NotNull CloudMapNamespaceInfo provideCloudMapNamespaceInfo(final @NotNull software.amazon.awscdk.core.Construct scope, final @NotNull software.amazon.awscdk.services.ec2.IVpc vpc);

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ICloudMapNamespaceInfoProvider {
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }

        @Override
        public final @NotNull CloudMapNamespaceInfo provideCloudMapNamespaceInfo(final @NotNull software.amazon.awscdk.core.Construct scope, final @NotNull software.amazon.awscdk.services.ec2.IVpc vpc) {
            // Both arguments are checked in Java first, so a null throws NullPointerException
            // before any kernel call. The JavaScript result is converted to CloudMapNamespaceInfo.
            return software.amazon.jsii.Kernel.call(this, "provideCloudMapNamespaceInfo", software.amazon.jsii.NativeType.forClass(CloudMapNamespaceInfo.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(vpc, "vpc is required") });
        }
    }
}
