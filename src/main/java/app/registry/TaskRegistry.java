package app.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import d.g.a.f.d.b;
import l.n.m_2;

public final class TaskRegistry {
    /**
     * Always null; only the static map is used.
     */
    public static final TaskRegistry instance = null;
    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    public static final Map<m_2, b> tasks = new LinkedHashMap<>();
}
