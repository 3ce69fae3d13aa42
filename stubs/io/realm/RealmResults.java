/*
 * Stand-in for Realm's io.realm.RealmResults: the objects a query found, as a list.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {

    RealmResults(Collection<E> objects) {
        super(objects);
    }

    /** The largest value of a numeric field, or null when there are no results. */
    public Number max(String fieldName) {
        Number max = null;
        for (E object : this) {
            Number value = (Number) RealmQuery.field(object, fieldName);
            if (max == null || value.doubleValue() > max.doubleValue()) {
                max = value;
            }
        }
        return max;
    }
}
