package ca.alnelix.cdkecskeycloak;

import software.amazon.jsii.Jsii;

/**
 * A source of a listener that the Keycloak service is registered to.
 * @deprecated Use {@link IPortPublisher}.
 */
@Deprecated
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.IListenerInfoProvider")
@Jsii.Proxy(IListenerInfoProvider.Jsii$Proxy.class)
public interface IListenerInfoProvider extends software.amazon.jsii.JsiiSerializable {

    /**
     * A proxy class which represents a concrete javascript instance of this type. The only member
     * of the type is internal to the JavaScript module, which calls it to publish a container port.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IListenerInfoProvider {
        /**
         * Instances only come from JavaScript and can only be passed back to it as arguments. Java
         * has nothing to call on them.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }
    }
}
