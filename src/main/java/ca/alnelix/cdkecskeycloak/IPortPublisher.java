package ca.alnelix.cdkecskeycloak;

import software.amazon.jsii.Jsii;

/**
 * Publishes a port of the Keycloak container, for example through a load balancer.
 */
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.IPortPublisher")
@Jsii.Proxy(IPortPublisher.Jsii$Proxy.class)
public interface IPortPublisher extends software.amazon.jsii.JsiiSerializable {

    /**
     * A proxy class which represents a concrete javascript instance of this type. The only member
     * of the type is internal to the JavaScript module, which calls it to publish a container port.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IPortPublisher {
        /**
         * Only wraps a reference. An instance can be passed back to JavaScript as an argument, but
         * Java cannot call it.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }
    }
}
