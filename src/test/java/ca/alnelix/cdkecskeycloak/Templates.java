package ca.alnelix.cdkecskeycloak;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import software.amazon.awscdk.core.App;
import software.amazon.awscdk.core.Stack;

/** Reads the templates that the tests synthesize. */
final class Templates {
    /**
     * Static helpers only.
     */
    private Templates() {
    }

    /** Synthesizes the app and returns the stack's template. */
    static JsonNode synth(final App app, final Stack stack) {
        // Synthesizes the whole app and picks this stack's template by artifact id, converted to a
        // tree for path lookups.
        return new ObjectMapper().valueToTree(app.synth().getStackArtifact(stack.getArtifactId()).getTemplate());
    }

    /** The resources of the template of the given CloudFormation type. */
    static List<JsonNode> resources(final JsonNode template, final String type) {
        final List<JsonNode> found = new ArrayList<>();
        // Logical ids are dropped; a template without Resources yields an empty list.
        template.path("Resources").forEach(r -> {
            if (type.equals(r.path("Type").asText())) {
                found.add(r);
            }
        });
        return found;
    }

    /** The one resource of the given type. */
    static JsonNode resource(final JsonNode template, final String type) {
        final List<JsonNode> found = resources(template, type);
        // Anything but exactly one match fails the test with the count, instead of asserting
        // against an arbitrary resource.
        if (found.size() != 1) {
            throw new AssertionError(found.size() + " resources of type " + type);
        }
        return found.get(0);
    }

    /** The first container of the template's one task definition. */
    static JsonNode container(final JsonNode template) {
        return resource(template, "AWS::ECS::TaskDefinition").path("Properties").path("ContainerDefinitions").get(0);
    }

    /** Name to value of a container's Environment or Secrets list. */
    static Map<String, JsonNode> named(final JsonNode container, final String list, final String valueField) {
        // Sorted by name so toString is stable for the tests' expected strings; a repeated name
        // keeps the last value.
        final Map<String, JsonNode> map = new TreeMap<>();
        container.path(list).forEach(e -> map.put(e.path("Name").asText(), e.path(valueField)));
        return map;
    }

    static Map<String, JsonNode> environment(final JsonNode container) {
        return named(container, "Environment", "Value");
    }

    static Map<String, JsonNode> secrets(final JsonNode container) {
        return named(container, "Secrets", "ValueFrom");
    }
}
