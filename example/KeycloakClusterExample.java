import com.fasterxml.jackson.databind.ObjectMapper;

import ca.alnelix.cdkecskeycloak.KeycloakCluster;
import ca.alnelix.cdkecskeycloak.KeycloakClusterProps;
import ca.alnelix.cdkecskeycloak.KeycloakContainerExtensionProps;
import ca.alnelix.cdkecskeycloak.ListenerProvider;
import ca.alnelix.cdkecskeycloak.NlbListenerProvider;
import software.amazon.awscdk.core.App;
import software.amazon.awscdk.core.Stack;

/**
 * Synthesizes a stack with a Keycloak cluster: two tasks behind an internet-facing ALB on port 80,
 * with Keycloak's HTTPS port published on port 443 of a Network Load Balancer. Prints the template.
 */
public class KeycloakClusterExample {
    public static void main(final String[] args) throws Exception {
        final App app = new App();
        final Stack stack = new Stack(app, "KeycloakExample");
        // Constructing the cluster only records its resources under the stack; nothing is
        // synthesized or deployed until app.synth() below.
        new KeycloakCluster(stack, "Keycloak", KeycloakClusterProps.builder()
                .desiredCount(2)
                .listenerProvider(ListenerProvider.http())
                .httpsPortPublisher(NlbListenerProvider.Builder.create().port(443).build())
                .keycloak(KeycloakContainerExtensionProps.builder()
                        .defaultAdminUser("admin")
                        .defaultAdminPassword("change-me")
                        .build())
                .build());

        // synth() synthesizes the whole app. The template is then looked up by this stack's
        // artifact ID, so it must be the stack the cluster was added to.
        final Object template = app.synth().getStackArtifact(stack.getArtifactId()).getTemplate();
        // The template is a plain object graph, so Jackson can pretty-print it directly.
        System.out.println(new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(template));
    }
}
