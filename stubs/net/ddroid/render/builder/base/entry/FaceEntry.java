package net.ddroid.render.builder.base.entry;

/**
 * Stand-in for the watch-face framework's face entry: a face's name and the builder class that the
 * runtime creates for it. The flags are the framework's; nothing here reads them.
 */
public class FaceEntry {
    public final String name;
    public final Class builderClass;

    public FaceEntry(String name, Class builderClass, boolean... flags) {
        this.name = name;
        this.builderClass = builderClass;
    }
}
