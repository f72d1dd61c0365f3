/*
 * Declares no methods; it only gives a shared type that other classes can implement.
 */
package app.collect;

interface Rule {
}
