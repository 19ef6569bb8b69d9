// Stand-in for the GMS measurement config/store object that AppServices hands out (no member is used).
package store;

public final class DataStore {
}
