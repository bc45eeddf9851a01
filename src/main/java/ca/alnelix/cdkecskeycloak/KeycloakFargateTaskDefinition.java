/*
 * Fargate task definition that also meets IKeycloakTaskDefinition, with every constructor and
 * method passed on to the jsii runtime. A caller builds it, then may point a load balancer target
 * group at Keycloak's health check and tie it to a Cloud Map service. The Keycloak container
 * extension it holds is read back as a runtime property.
 */
package ca.alnelix.cdkecskeycloak;

import software.amazon.jsii.Jsii;

/**
 * A Fargate task definition holding a Keycloak container.
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.KeycloakFargateTaskDefinition")
public class KeycloakFargateTaskDefinition extends software.amazon.awscdk.services.ecs.FargateTaskDefinition implements IKeycloakTaskDefinition {

    protected KeycloakFargateTaskDefinition(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected KeycloakFargateTaskDefinition(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    public KeycloakFargateTaskDefinition(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.core.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id, final @org.jetbrains.annotations.Nullable KeycloakFargateTaskDefinitionProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // Scope and id must be non-null; a null props is passed through for the runtime to handle.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), props });
    }

    public KeycloakFargateTaskDefinition(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.core.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // Without props the runtime is called with two arguments, not with a trailing null.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required") });
    }

    /**
     * Configure a target group to use Keycloak's HTTP health check endpoint.
     */
    @Override
    public void configureHealthCheck(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.elasticloadbalancingv2.ApplicationTargetGroup targetGroup) {
        // Alters the given target group through the runtime and returns nothing, so any health
        // check setting made on the group before this call may be replaced.
        software.amazon.jsii.Kernel.call(this, "configureHealthCheck", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(targetGroup, "targetGroup is required") });
    }

    @Override
    public void useCloudMapService(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.servicediscovery.IService cloudMapService) {
        // The Cloud Map service is handed to the runtime object; a null service fails here with a
        // named NullPointerException.
        software.amazon.jsii.Kernel.call(this, "useCloudMapService", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(cloudMapService, "cloudMapService is required") });
    }

    @Override
    public @org.jetbrains.annotations.NotNull KeycloakContainerExtension getKeycloakContainerExtension() {
        // Fetched from the runtime on every call rather than kept in a Java field, so it reflects
        // the object the runtime currently holds.
        return software.amazon.jsii.Kernel.get(this, "keycloakContainerExtension", software.amazon.jsii.NativeType.forClass(KeycloakContainerExtension.class));
    }
}
