/*
 * Stand-in for Realm's io.realm.RealmQuery: filters the stored objects of one class by the values
 * of their named fields.
 */
package io.realm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class RealmQuery<E> {
    private List<E> objects;

    RealmQuery(List<E> objects) {
        this.objects = objects;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        List<E> matching = new ArrayList<>();
        for (E object : objects) {
            if (Objects.equals(field(object, fieldName), value)) {
                matching.add(object);
            }
        }
        objects = matching;
        return this;
    }

    /** Keeps the first object of each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        Set<Object> seen = new HashSet<>();
        List<E> first = new ArrayList<>();
        for (E object : objects) {
            if (seen.add(field(object, fieldName))) {
                first.add(object);
            }
        }
        objects = first;
        return this;
    }

    /**
     * Real Realm gives live results that follow later changes to the store; here the list is a
     * snapshot taken when where() was called.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(objects);
    }

    static Object field(Object object, String fieldName) {
        try {
            java.lang.reflect.Field field = object.getClass().getField(fieldName);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass(), e);
        }
    }
}
