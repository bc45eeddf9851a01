package ca.alnelix.cdkecskeycloak;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;

/**
 * @deprecated 
 * Will be removed in the future.
 */
@Deprecated
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.NlbListenerProvider")
public class NlbListenerProvider extends NlbPortPublisher implements IListenerInfoProvider {

    protected NlbListenerProvider(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected NlbListenerProvider(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * @deprecated 
     * Will be removed in the future.
     */
    @Deprecated
    public NlbListenerProvider(@NotNull final NlbListenerProviderProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // Props are checked for null before the jsii engine creates the JavaScript-side instance
        // from them.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * @deprecated 
     * Will be removed in the future.
     */
    @Deprecated
    public static final class Builder implements software.amazon.jsii.Builder<NlbListenerProvider> {
        /**
         * @deprecated 
         * Will be removed in the future.
         */
        @Deprecated
        public static Builder create() {
            return new Builder();
        }
        private Builder() {
            // Values are collected into a props builder. Port is required, so build() throws
            // NullPointerException if port() was never called.
            this.props = new NlbListenerProviderProps.Builder();
        }

        private final NlbListenerProviderProps.Builder props;

        /**
         * @deprecated 
         * Will be removed in the future.
         */
        @Deprecated
        public Builder port(final Number port) {
            this.props.port(port);
            return this;
        }
        /**
         * @deprecated 
         * Will be removed in the future.
         */
        @Deprecated
        public Builder healthCheck(final Boolean healthCheck) {
            this.props.healthCheck(healthCheck);
            return this;
        }
        /**
         * @deprecated 
         * Will be removed in the future.
         */
        @Deprecated
        public Builder id(final String id) {
            this.props.id(id);
            return this;
        }

        /**
         * @deprecated 
         * Will be removed in the future.
         */
        @Override
        @Deprecated
        public NlbListenerProvider build() {
            // Each build() call makes fresh props from the current values and a new provider.
            // Calling it twice gives two separate providers.
            return new NlbListenerProvider(
                this.props.build()
            );
        }
    }
}
