/*
 * Stand-in for Realm's io.realm.RealmObject (the real library's native store does not load on
 * this JVM): the base class of a stored model; it adds nothing.
 */
package io.realm;

public abstract class RealmObject {
}
