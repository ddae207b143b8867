/*
 * Stand-in for the Firebase Realtime Database client: the value of one node of the JSON tree.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;

public class DataSnapshot {

    /**
     * A JSONObject, a String, a Number or a Boolean; null for an absent node.
     */
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * The node at the given path below this one, with a null value where it is absent.
     */
    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return new DataSnapshot(node);
    }

    /**
     * The raw value of this node.
     */
    public Object getValue() {
        // Gives a JSONObject for a node with children, where Firebase gives a Map.
        return value;
    }

    /**
     * The value as an Integer, a String, or an object whose fields are filled from the children
     * of the same names; null for an absent node.
     */
    public <T> T getValue(Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type == Integer.class) {
            return type.cast(((Number) value).intValue());
        }
        if (type == String.class) {
            return type.cast(value.toString());
        }
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getDeclaredFields()) {
                field.setAccessible(true);
                field.set(object, child(field.getName()).getValue(field.getType()));
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot fill " + type.getName(), e);
        }
    }
}
