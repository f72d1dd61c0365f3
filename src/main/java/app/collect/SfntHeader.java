/*
 * Plain holder of an int version and a short table count.
 */
package app.collect;

final class SfntHeader {
    int version;
    short numTables;
}
