/*
 * Java face of a Keycloak cluster construct whose logic runs in the jsii JavaScript runtime. Each
 * constructor either wraps an existing runtime object or asks the jsii engine to build a new one
 * from the given arguments.
 */
package ca.alnelix.cdkecskeycloak;

import software.amazon.jsii.Jsii;

/**
 * A Fargate service running Keycloak.
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.KeycloakCluster")
public class KeycloakCluster extends software.amazon.awscdk.core.Construct {

    protected KeycloakCluster(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected KeycloakCluster(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    public KeycloakCluster(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.core.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id, final @org.jetbrains.annotations.Nullable KeycloakClusterProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // Scope and id are checked in Java, so a missing one fails at once with a named
        // NullPointerException; props may be null.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), props });
    }

    public KeycloakCluster(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.core.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // Sends only two arguments, so the runtime gets no props argument at all rather than a
        // null one.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required") });
    }
}
