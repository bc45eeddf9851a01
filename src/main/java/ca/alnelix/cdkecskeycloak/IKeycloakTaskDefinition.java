package ca.alnelix.cdkecskeycloak;

import org.jetbrains.annotations.NotNull;

import software.amazon.awscdk.services.elasticloadbalancingv2.ApplicationTargetGroup;
import software.amazon.awscdk.services.servicediscovery.IService;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * A task definition that holds a Keycloak container.
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.IKeycloakTaskDefinition")
@Jsii.Proxy(IKeycloakTaskDefinition.Jsii$Proxy.class)
public interface IKeycloakTaskDefinition extends software.amazon.jsii.JsiiSerializable {

    /**
     * The extension that added the Keycloak container.
     */
    @NotNull KeycloakContainerExtension getKeycloakContainerExtension();

    /**
     * Configure a target group to use Keycloak's HTTP health check endpoint.
     */
    void configureHealthCheck(@NotNull ApplicationTargetGroup targetGroup);

    /**
     * Makes the Keycloak nodes find each other through the DNS name of a Cloud Map service.
     */
    void useCloudMapService(@NotNull IService cloudMapService);

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends JsiiObject implements IKeycloakTaskDefinition {
        /**
         * Wraps an existing JavaScript object by reference. Java code gets these from the kernel
         * and does not construct them itself.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
        }

        @Override
        public final @NotNull KeycloakContainerExtension getKeycloakContainerExtension() {
            // Fetched through the kernel on every call, not kept, unlike the values of struct
            // proxies.
            return Kernel.get(this, "keycloakContainerExtension", NativeType.forClass(KeycloakContainerExtension.class));
        }

        @Override
        public final void configureHealthCheck(final @NotNull ApplicationTargetGroup targetGroup) {
            // Null is rejected before the call crosses. The health check settings are applied on
            // the JavaScript side to the given target group.
            Kernel.call(this, "configureHealthCheck", NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(targetGroup, "targetGroup is required") });
        }

        @Override
        public final void useCloudMapService(final @NotNull IService cloudMapService) {
            // Null is rejected before the call crosses. The Keycloak containers then look up their
            // peers through this service's DNS name.
            Kernel.call(this, "useCloudMapService", NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(cloudMapService, "cloudMapService is required") });
        }
    }
}
