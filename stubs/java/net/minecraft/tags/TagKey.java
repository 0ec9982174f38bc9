// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.tags;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
    private static final Pattern ENTRY = Pattern.compile("\"([^\"]+)\"");
    private final String folder;
    private final ResourceLocation location;
    private Set<ResourceLocation> members;

    public TagKey(String folder, ResourceLocation location) { this.folder = folder; this.location = location; }

    /** Stand-in: ids in every data/<ns>/tags/<folder>/<path>.json ("#" nests). */
    public Set<ResourceLocation> members() {
        if (members != null) return members;
        Set<ResourceLocation> found = new HashSet<>();
        String file = "data/" + location.m_135827_() + "/tags/" + folder + "/" + location.m_135815_() + ".json";
        try {
            Enumeration<URL> urls = TagKey.class.getClassLoader().getResources(file);
            while (urls.hasMoreElements()) {
                try (InputStream in = urls.nextElement().openStream()) {
                    String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    // Every quoted string in the list becomes an id and a replace flag is ignored,
                    // so all files merge; the game honours replace and reads object entries by
                    // their id.
                    Matcher m = ENTRY.matcher(json.substring(json.indexOf('[') + 1, json.lastIndexOf(']')));
                    while (m.find()) {
                        String id = m.group(1);
                        if (id.startsWith("#")) found.addAll(new TagKey<T>(folder, new ResourceLocation(id.substring(1))).members());
                        else found.add(new ResourceLocation(id));
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
        return members = found;
    }
}
