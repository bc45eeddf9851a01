package ca.alnelix.cdkecskeycloak;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.services.elasticloadbalancingv2.IApplicationListener;
import software.amazon.awscdk.services.elasticloadbalancingv2.ListenerCondition;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * @deprecated 
 * Will be removed in the future.
 */
@Deprecated
@Jsii(module = ca.alnelix.cdkecskeycloak.$Module.class, fqn = "@alnelix/cdk-ecs-keycloak.ListenerInfo")
@Jsii.Proxy(ListenerInfo.Jsii$Proxy.class)
public interface ListenerInfo extends JsiiSerializable {

    /**
     * @deprecated 
     * Will be removed in the future.
     */
    @Deprecated
    @NotNull IApplicationListener getListener();

    /**
     * @deprecated 
     * Will be removed in the future.
     */
    @Deprecated
    @Nullable
    default List<ListenerCondition> getConditions() {
        // Null means no listener conditions were given.
        return null;
    }

    /**
     * @deprecated 
     * Will be removed in the future.
     */
    @Deprecated
    @Nullable
    default Number getPriority() {
        // Null means no priority was set. This struct does not supply a default of its own.
        return null;
    }

    /**
     * @deprecated 
     * Will be removed in the future.
     * @return a {@link Builder} of {@link ListenerInfo}
     */
    @Deprecated
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link ListenerInfo}
     */
    @SuppressWarnings("all")
    @Deprecated
    final class Builder implements software.amazon.jsii.Builder<ListenerInfo> {
        private IApplicationListener listener;
        private List<ListenerCondition> conditions;
        private Number priority;

        /**
         * Sets the {@link #listener} property in the builder.
         * @param listener the value for the property
         * @see IApplicationListener
         * @return {@code this}
         * Deprecated. Will be removed in the future.
         */
        @Deprecated
        public Builder listener(IApplicationListener listener) {
            this.listener = listener;
            return this;
        }
        /**
         * Sets the {@link #conditions} property in the builder.
         * @param conditions the value for the property
         * @see ListenerCondition
         * @return {@code this}
         * Deprecated. Will be removed in the future.
         */
        @Deprecated
        public Builder conditions(List<? extends ListenerCondition> conditions) {
            // The cast keeps the caller's list object rather than copying it.
            this.conditions = (List<ListenerCondition>) conditions;
            return this;
        }
        /**
         * Sets the {@link #priority} property in the builder.
         * @param priority the value for the property
         * @return {@code this}
         * Deprecated. Will be removed in the future.
         */
        @Deprecated
        public Builder priority(Number priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Builds the configuration object.
         * @deprecated 
         * Will be removed in the future.
         * @throws NullPointerException if any required attribute was not provided
         * @return a new instance of {@link ListenerInfo}
         */
        @Override 
        @Deprecated
        public ListenerInfo build() {
            // build() does not check anything itself. A missing listener makes the proxy
            // constructor throw NullPointerException with "listener is required".
            return new Jsii$Proxy(listener, conditions, priority);
        }
    }

    /**
     * An implementation for {@link ListenerInfo}
     */
    @SuppressWarnings("unused")
    @Deprecated
    final class Jsii$Proxy extends JsiiObject implements ListenerInfo {
        private final IApplicationListener listener;
        private final List<ListenerCondition> conditions;
        private final Number priority;

        protected Jsii$Proxy(JsiiObjectRef objRef) {
            super(objRef);
            this.listener = Kernel.get(this, "listener", NativeType.forClass(IApplicationListener.class));
            this.conditions = Kernel.get(this, "conditions", NativeType.listOf(NativeType.forClass(ListenerCondition.class)));
            this.priority = Kernel.get(this, "priority", NativeType.forClass(Number.class));
        }

        protected Jsii$Proxy(final IApplicationListener listener, final List<? extends ListenerCondition> conditions, final Number priority) {
            super(JsiiObject.InitializationMode.JSII);
            // The listener is the only required field. Rejecting null here makes build() fail at
            // once rather than later during serialization or comparison.
            this.listener = Objects.requireNonNull(listener, "listener is required");
            this.conditions = (List<ListenerCondition>) conditions;
            this.priority = priority;
        }

        @Override
        public final IApplicationListener getListener() {
            return this.listener;
        }

        @Override
        public final List<ListenerCondition> getConditions() {
            return this.conditions;
        }

        @Override
        public final Number getPriority() {
            return this.priority;
        }

        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();
            // The listener is always written because the Java-side constructor rejects null. The
            // optional fields are left out when null.
            data.set("listener", om.valueToTree(this.getListener()));
            if (this.getConditions() != null) {
                data.set("conditions", om.valueToTree(this.getConditions()));
            }
            if (this.getPriority() != null) {
                data.set("priority", om.valueToTree(this.getPriority()));
            }
            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@alnelix/cdk-ecs-keycloak.ListenerInfo"));
            struct.set("data", data);
            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // The listener is compared without a null guard because it is taken to be set. The
            // optional fields treat two nulls as equal.
            if (!listener.equals(that.listener)) return false;
            if (this.conditions != null ? !this.conditions.equals(that.conditions) : that.conditions != null) return false;
            return this.priority != null ? this.priority.equals(that.priority) : that.priority == null;
        }

        @Override
        public final int hashCode() {
            // With only the listener set, to a value whose hash is L, the result is L * 31 * 31 =
            // 961L.
            int result = this.listener.hashCode();
            result = 31 * result + (this.conditions != null ? this.conditions.hashCode() : 0);
            result = 31 * result + (this.priority != null ? this.priority.hashCode() : 0);
            return result;
        }
    }
}
