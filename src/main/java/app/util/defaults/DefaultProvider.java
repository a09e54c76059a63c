package app.util.defaults;

/**
 * Single shared instance; it implements d.f.a.a.b.a with no members of its own.
 */
public final class DefaultProvider implements d.f.a.a.b.a {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

}
