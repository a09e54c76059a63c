package app.util.defaults;

/**
 * Single shared instance; it implements d.f.a.a.b.b with no members of its own.
 */
public final class DefaultLogger implements d.f.a.a.b.b {
    public static final DefaultLogger INSTANCE = new DefaultLogger();
}
