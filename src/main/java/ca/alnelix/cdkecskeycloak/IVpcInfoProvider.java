/*
 * Callback that supplies the VPC Keycloak runs in, given only a construct scope. Jsii$Proxy
 * forwards the call to a JavaScript implementation through the jsii kernel.
 */
package ca.alnelix.cdkecskeycloak;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;

/**
 * Provides the VPC that Keycloak runs in.
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.IVpcInfoProvider")
@Jsii.Proxy(IVpcInfoProvider.Jsii$Proxy.class)
public interface IVpcInfoProvider extends software.amazon.jsii.JsiiSerializable {

    /**
     * Takes no VPC, unlike the other providers.
     */
    @NotNull VpcInfo provideVpcInfo(final @NotNull software.amazon.awscdk.core.Construct scope);

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IVpcInfoProvider {
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }

        @Override
        public final @NotNull VpcInfo provideVpcInfo(final @NotNull software.amazon.awscdk.core.Construct scope) {
            // A null scope throws NullPointerException in Java. The JavaScript result is converted
            // to VpcInfo.
            return software.amazon.jsii.Kernel.call(this, "provideVpcInfo", software.amazon.jsii.NativeType.forClass(VpcInfo.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required") });
        }
    }
}
