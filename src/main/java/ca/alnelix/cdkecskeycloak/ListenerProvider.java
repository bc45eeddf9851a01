/*
 * Exposes factory methods that each forward to the same-named static method on the JavaScript side
 * through jsiiStaticCall and return the result as an IListenerInfoProvider. No listener logic runs
 * in Java. Arguments are null-checked before crossing over, and the declared NativeType controls
 * how the returned object is converted back.
 */
package ca.alnelix.cdkecskeycloak;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;

@Deprecated
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.ListenerProvider")
public abstract class ListenerProvider extends software.amazon.jsii.JsiiObject {

    /**
     * Wraps a JavaScript object that already exists, identified by objRef, without creating a new
     * one.
     */
    protected ListenerProvider(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets subclasses choose how the JavaScript side is initialised, instead of creating an object
     * here.
     */
    protected ListenerProvider(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    protected ListenerProvider() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // The Java object must be constructed before createNewObject can register it. The empty
        // array means the JavaScript constructor receives no arguments.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] {  });
    }

    /**
     * Converts a listener info into a provider.
     * @param listenerInfo The listener info.
     */
    @Deprecated
    public static @NotNull IListenerInfoProvider fromListenerInfo(@NotNull final ListenerInfo listenerInfo) {
        // requireNonNull throws a NullPointerException with "listenerInfo is required" in Java,
        // before the call reaches the runtime.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(ListenerProvider.class, "fromListenerInfo", software.amazon.jsii.NativeType.forClass(IListenerInfoProvider.class), new Object[] { java.util.Objects.requireNonNull(listenerInfo, "listenerInfo is required") });
    }

    /**
     * Creates an HTTP listener provider.
     */
    @Deprecated
    public static @NotNull IListenerInfoProvider http() {
        // Takes no arguments, so an empty array is passed.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(ListenerProvider.class, "http", software.amazon.jsii.NativeType.forClass(IListenerInfoProvider.class), new Object[] {  });
    }

    /**
     * Creates an HTTPS listener provider.
     */
    @Deprecated
    public static @NotNull IListenerInfoProvider https(@NotNull final HttpsListenerProviderProps props) {
        // A null props fails here with "props is required" rather than on the JavaScript side.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(ListenerProvider.class, "https", software.amazon.jsii.NativeType.forClass(IListenerInfoProvider.class), new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Creates an NLB listener provider.
     */
    @Deprecated
    public static @NotNull IListenerInfoProvider nlb(@NotNull final NlbListenerProviderProps props) {
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(ListenerProvider.class, "nlb", software.amazon.jsii.NativeType.forClass(IListenerInfoProvider.class), new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Does not create a listener.
     */
    @Deprecated
    public static @NotNull IListenerInfoProvider none() {
        // Returns whatever provider object the JavaScript side hands back, converted to
        // IListenerInfoProvider like the other factories.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(ListenerProvider.class, "none", software.amazon.jsii.NativeType.forClass(IListenerInfoProvider.class), new Object[] {  });
    }

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    private static final class Jsii$Proxy extends ListenerProvider {

        /**
         * A concrete private subclass of the abstract base that only wraps an existing object
         * reference and adds no behaviour.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }
    }
}
