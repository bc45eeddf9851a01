package ca.alnelix.cdkecskeycloak;

import software.amazon.jsii.Jsii;

/**
 * Publishes a port of the Keycloak container through a Network Load Balancer.
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.NlbPortPublisher")
public class NlbPortPublisher extends software.amazon.jsii.JsiiObject implements IPortPublisher {

    /**
     * There is no public constructor, so Java code gets instances only from the jsii side or
     * through a subclass.
     */
    protected NlbPortPublisher(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected NlbPortPublisher(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }
}
