/*
 * Java binding for a task definition extension that adds a Keycloak container. Construction and
 * the single extend call are both forwarded through the jsii engine, so the container is added in
 * the JavaScript runtime when extend is run on a task definition.
 */
package ca.alnelix.cdkecskeycloak;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;

/**
 * Adds a Keycloak container to a task definition.
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.KeycloakContainerExtension")
public class KeycloakContainerExtension extends software.amazon.jsii.JsiiObject implements software.amazon.awscdk.services.ecs.ITaskDefinitionExtension {

    protected KeycloakContainerExtension(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets a subclass skip creating the runtime object here and create it itself.
     */
    protected KeycloakContainerExtension(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    public KeycloakContainerExtension(final @Nullable KeycloakContainerExtensionProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { props });
    }

    public KeycloakContainerExtension() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // The runtime object is created with an empty argument array, leaving the props out
        // entirely.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] {  });
    }

    /**
     * Apply the extension to the given TaskDefinition.
     */
    @Override
    public void extend(final @NotNull software.amazon.awscdk.services.ecs.TaskDefinition taskDefinition) {
        // Returns nothing; its whole effect lands on the passed task definition, and a null one is
        // rejected in Java before the kernel call.
        software.amazon.jsii.Kernel.call(this, "extend", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(taskDefinition, "taskDefinition is required") });
    }
}
