/*
 * Callback that supplies Keycloak's external database as a DatabaseInfo, given a scope and a VPC.
 * It is implemented in Java or, through Jsii$Proxy, by a JavaScript object reached via the jsii
 * kernel.
 */
package ca.alnelix.cdkecskeycloak;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;

/**
 * Provides the external database of Keycloak.
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.IDatabaseInfoProvider")
@Jsii.Proxy(IDatabaseInfoProvider.Jsii$Proxy.class)
public interface IDatabaseInfoProvider extends software.amazon.jsii.JsiiSerializable {

    /**
     * The returned DatabaseInfo needs a vendor, credentials and a hostname. The connectable is
     * optional.
     */
    @NotNull DatabaseInfo provideDatabaseInfo(final @NotNull software.amazon.awscdk.core.Construct scope, final @NotNull software.amazon.awscdk.services.ec2.IVpc vpc);

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IDatabaseInfoProvider {
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }

        @Override
        public final @NotNull DatabaseInfo provideDatabaseInfo(final @NotNull software.amazon.awscdk.core.Construct scope, final @NotNull software.amazon.awscdk.services.ec2.IVpc vpc) {
            // Arguments are null-checked in Java before the kernel call. The returned value is
            // converted to DatabaseInfo.
            return software.amazon.jsii.Kernel.call(this, "provideDatabaseInfo", software.amazon.jsii.NativeType.forClass(DatabaseInfo.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(vpc, "vpc is required") });
        }
    }
}
