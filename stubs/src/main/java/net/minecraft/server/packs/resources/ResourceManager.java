// Stand-in for Minecraft's resource manager: reads <type>/<namespace>/<folder>/**.json from the classpath.
package net.minecraft.server.packs.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.resources.Identifier;

public final class ResourceManager {
    private ResourceManager() {}

    public static Map<Identifier, JsonElement> listJson(String type, String folder) {
        Map<Identifier, JsonElement> out = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
        try {
            Enumeration<URL> roots = ResourceManager.class.getClassLoader().getResources(type);
            while (roots.hasMoreElements()) {
                // Only directory roots work here; a root inside a jar fails in Path.of, while
                // Minecraft reads packs from jars.
                Path root = Path.of(roots.nextElement().toURI());
                List<Path> namespaces;
                try (Stream<Path> s = Files.list(root)) {
                    namespaces = s.toList();
                }
                for (Path ns : namespaces) {
                    Path dir = ns.resolve(folder);
                    if (!Files.isDirectory(dir))
                        continue;
                    try (Stream<Path> files = Files.walk(dir)) {
                        for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                            String path = dir.relativize(file).toString().replace('\\', '/');
                            try (Reader reader = Files.newBufferedReader(file)) {
                                out.put(Identifier.fromNamespaceAndPath(ns.getFileName().toString(),
                                        path.substring(0, path.length() - 5)), JsonParser.parseReader(reader));
                            }
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read " + type + "/*/" + folder, e);
        }
        return out;
    }
}
