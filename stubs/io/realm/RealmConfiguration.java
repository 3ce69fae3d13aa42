/*
 * Stand-in for Realm's io.realm.RealmConfiguration: the store is kept in memory, so there is no
 * file to migrate or delete and the configuration holds nothing.
 */
package io.realm;

public class RealmConfiguration {

    public static class Builder {
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
