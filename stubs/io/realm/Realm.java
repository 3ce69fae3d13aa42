/*
 * Stand-in for Realm's io.realm.Realm (the real library's native store is built for Android
 * devices only and does not load on this JVM). Objects are kept in memory for the life of the
 * process, shared by every instance, and a transaction that throws is rolled back.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Realm {
    private static final List<RealmObject> STORE = new ArrayList<>();
    private static RealmConfiguration defaultConfiguration;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.setDefaultConfiguration() first");
        }
        return new Realm();
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (STORE) {
            List<RealmObject> before = new ArrayList<>(STORE);
            try {
                transaction.execute(this);
            } catch (RuntimeException e) {
                STORE.clear();
                STORE.addAll(before);
                throw e;
            }
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        synchronized (STORE) {
            STORE.add(object);
        }
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        List<E> all = new ArrayList<>();
        synchronized (STORE) {
            for (RealmObject object : STORE) {
                if (clazz.isInstance(object)) {
                    all.add(clazz.cast(object));
                }
            }
        }
        return new RealmQuery<>(all);
    }

    public void deleteAll() {
        synchronized (STORE) {
            STORE.clear();
        }
    }

    public void close() {
    }
}
