package app.collect;

/**
 * Encrypts the strings of one PDF object.
 */
public interface Encryptor {
    byte[] encrypt(byte[] data) throws Exception;
}
