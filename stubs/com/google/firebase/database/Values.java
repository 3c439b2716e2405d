// Stands in for the Firebase Realtime Database client (not served by the registry; an in-memory tree on this device).
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * The tree's nodes: null, String, Long, Double, Boolean, or a non-empty TreeMap in key order.
 * Stored maps are never changed after they are built; a write copies the maps along its path.
 */
final class Values {

    /** Keys that read as 32-bit integers come first, in numeric order; then the rest as strings. */
    static final Comparator<String> KEYS = (a, b) -> {
        Integer x = intKey(a), y = intKey(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private Values() {
    }

    private static Integer intKey(String key) {
        if (!key.matches("0|-?[1-9][0-9]{0,9}")) return null;
        long v = Long.parseLong(key);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? (int) v : null;
    }

    /**
     * Segments are not checked here. The Firebase client throws a DatabaseException for keys
     * holding '.', '#', '$', '[' or ']', which this stub accepts.
     */
    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) segments.add(s);
        return segments;
    }

    static Object getAt(Object node, List<String> path) {
        for (String key : path) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return node;
    }

    @SuppressWarnings("unchecked")
    static Object setAt(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> map = node instanceof Map
                ? new TreeMap<>((SortedMap<String, Object>) node) : new TreeMap<>(KEYS);
        Object child = setAt(map.get(path.get(i)), path, i + 1, value);
        if (child == null) map.remove(path.get(i));
        else map.put(path.get(i), child);
        return map.isEmpty() ? null : map;
    }

    /** Turns what a caller writes (scalars, maps, lists, beans) into a tree node. */
    static Object normalize(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean) return v;
        if (v instanceof Double || v instanceof Float) return ((Number) v).doubleValue();
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof Character) return v.toString();
        if (v instanceof Enum) return ((Enum<?>) v).name();
        if (v instanceof Collection) {
            Map<String, Object> indexed = new LinkedHashMap<>();
            for (Object item : (Collection<?>) v) indexed.put(String.valueOf(indexed.size()), item);
            return normalize(indexed);
        }
        if (!(v instanceof Map)) return normalize(beanToMap(v));
        Map<?, ?> in = (Map<?, ?>) v;
        // The timestamp placeholder takes this device's clock here, whereas Firebase fills in the
        // server's time when the write reaches it.
        if (in.size() == 1 && "timestamp".equals(in.get(".sv"))) return System.currentTimeMillis();
        TreeMap<String, Object> out = new TreeMap<>(KEYS);
        for (Map.Entry<?, ?> e : in.entrySet()) {
            Object child = normalize(e.getValue());
            if (child != null) out.put(String.valueOf(e.getKey()), child);
        }
        return out.isEmpty() ? null : out;
    }

    private static Map<String, Object> beanToMap(Object bean) {
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            for (Method m : bean.getClass().getMethods()) {
                String name = m.getName();
                Class<?> type = m.getReturnType();
                if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0
                        || m.getDeclaringClass() == Object.class || m.isAnnotationPresent(Exclude.class)) continue;
                if (name.startsWith("get") && name.length() > 3) {
                    out.put(decapitalize(name.substring(3)), m.invoke(bean));
                } else if (name.startsWith("is") && name.length() > 2 && (type == boolean.class || type == Boolean.class)) {
                    out.put(decapitalize(name.substring(2)), m.invoke(bean));
                }
            }
            for (Field f : bean.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())
                        && !f.isAnnotationPresent(Exclude.class)) out.putIfAbsent(f.getName(), f.get(bean));
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not serialize " + bean.getClass().getName() + ": " + e);
        }
        return out;
    }

    private static String decapitalize(String s) {
        char[] c = s.toCharArray();
        for (int i = 0; i < c.length && Character.isUpperCase(c[i]); i++) c[i] = Character.toLowerCase(c[i]);
        return new String(c);
    }

    /** A copy of a node as plain values: maps become LinkedHashMaps in key order. */
    static Object plain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) out.put((String) e.getKey(), plain(e.getValue()));
        return out;
    }

    /** Reads a node as the given type: scalars, maps, lists, enums or beans. */
    static Object convert(Object node, Type type) {
        if (node == null) return null;
        Class<?> c = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : null;
        if (c == Object.class) return plain(node);
        if (node instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) node;
            if (Map.class.isAssignableFrom(c)) {
                Map<String, Object> out = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : map.entrySet())
                    out.put((String) e.getKey(), convert(e.getValue(), args != null ? args[1] : Object.class));
                return out;
            }
            if (c.isAssignableFrom(ArrayList.class)) {
                List<Object> out = new ArrayList<>();
                for (Object v : map.values()) out.add(convert(v, args != null ? args[0] : Object.class));
                return out;
            }
            if (c == String.class || c.isPrimitive() || Number.class.isAssignableFrom(c) || c == Boolean.class)
                throw failure(node, c);
            return toBean(map, c);
        }
        try {
            // Any scalar becomes its text here. The Firebase client throws when a non-string value
            // is read as String.
            if (c == String.class) return node.toString();
            if (c == Boolean.class || c == boolean.class) {
                if (node instanceof Boolean) return node;
                // A stored string is parsed as a boolean here, where the Firebase client throws
                // instead.
                if (node instanceof String) return Boolean.valueOf((String) node);
                throw failure(node, c);
            }
            if (c.isEnum()) return enumValue(c, node.toString());
            // Numeric strings are parsed here, and intValue narrows without a range check. The
            // Firebase client rejects strings read as numbers and throws when a value read as an
            // int falls outside the 32-bit range.
            Number n = node instanceof Number ? (Number) node : new BigDecimal(node.toString());
            if (c == Integer.class || c == int.class) return n.intValue();
            if (c == Long.class || c == long.class) return n.longValue();
            if (c == Double.class || c == double.class) return n.doubleValue();
            if (c == Float.class || c == float.class) return n.floatValue();
            if (c == Short.class || c == short.class) return n.shortValue();
        } catch (NumberFormatException e) {
            throw failure(node, c);
        }
        throw failure(node, c);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class<?> c, String name) {
        return Enum.valueOf((Class) c, name);
    }

    private static DatabaseException failure(Object node, Class<?> c) {
        return new DatabaseException("Failed to convert value of type " + node.getClass().getName() + " to " + c.getName());
    }

    /** A bean through its no-argument constructor, then a setter or a field for each key. */
    private static Object toBean(Map<?, ?> map, Class<?> c) {
        Object bean;
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + c.getName() + " does not define a no-argument constructor.");
        }
        for (Map.Entry<?, ?> e : map.entrySet()) {
            String key = (String) e.getKey();
            try {
                Method setter = setter(c, key);
                if (setter == null && key.startsWith("is") && key.length() > 2) setter = setter(c, decapitalize(key.substring(2)));
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(bean, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                // A key with no setter or field is dropped silently here. The Firebase client logs
                // a warning for it.
                Field field = field(c, key);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, convert(e.getValue(), field.getGenericType()));
                }
            } catch (ReflectiveOperationException ex) {
                throw new DatabaseException("Could not set " + key + " on " + c.getName() + ": " + ex);
            }
        }
        return bean;
    }

    private static Method setter(Class<?> c, String key) {
        for (Method m : c.getMethods()) {
            String name = m.getName();
            if (name.startsWith("set") && name.length() > 3 && m.getParameterCount() == 1
                    && !Modifier.isStatic(m.getModifiers()) && decapitalize(name.substring(3)).equals(key)) return m;
        }
        return null;
    }

    private static Field field(Class<?> c, String key) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(key);
                if (!Modifier.isStatic(f.getModifiers())) return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}
