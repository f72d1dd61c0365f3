/*
 * Raw RSA on a single block, with no padding. init picks the key and direction and must come
 * first. convertInput turns bytes into an integer below the modulus, processBlock raises it to the
 * key's exponent, and convertOutput turns the result back into bytes. The block sizes come from
 * the modulus length in whole bytes.
 */
package app.collect;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * The RSA operation on one block: m^e mod n, or by the Chinese remainder theorem for a CRT key.
 */
final class RsaCore {
    private RSAKeyParameters key;
    private boolean forEncryption;

    void init(boolean forEncryption, CipherParameters params) {
        // The random source is unwrapped and dropped; this class never uses it.
        if (params instanceof ParametersWithRandom) {
            params = ((ParametersWithRandom) params).getParameters();
        }
        // Any other parameter type fails here with a ClassCastException.
        this.key = (RSAKeyParameters) params;
        this.forEncryption = forEncryption;
    }

    /**
     * Plain text must stay below the modulus, so an encrypting block is one byte shorter.
     */
    int getInputBlockSize() {
        // The modulus length is rounded up to bytes: 2048 bits give 256, so an encrypting input
        // block is 255 bytes and a decrypting one 256.
        int bytes = (key.getModulus().bitLength() + 7) / 8;
        return forEncryption ? bytes - 1 : bytes;
    }

    int getOutputBlockSize() {
        int bytes = (key.getModulus().bitLength() + 7) / 8;
        // The mirror of the input size: for a 2048-bit modulus, 256 bytes out when encrypting and
        // 255 when decrypting.
        return forEncryption ? bytes : bytes - 1;
    }

    BigInteger convertInput(byte[] in, int off, int len) {
        // The length check alone is not enough: a full-length block can still hold a value at or
        // above the modulus, which is what the second check catches.
        if (len > (key.getModulus().bitLength() + 7) / 8) {
            throw new DataLengthException("input too large for RSA cipher.");
        }
        // Signum 1 reads the bytes as unsigned, so a set top bit never makes the value negative.
        BigInteger value = new BigInteger(1, Arrays.copyOfRange(in, off, off + len));
        if (value.compareTo(key.getModulus()) >= 0) {
            throw new DataLengthException("input too large for RSA cipher.");
        }
        return value;
    }

    /**
     * Encrypted blocks keep their full length, leading zeros included; decrypted ones drop them.
     */
    byte[] convertOutput(BigInteger result) {
        byte[] out = result.toByteArray();
        // toByteArray adds a zero sign byte when the top bit is set. For example, a 256-byte value
        // with its high bit set comes back as 257 bytes and is cut back to 256.
        if (out[0] == 0 && out.length > 1) {
            out = Arrays.copyOfRange(out, 1, out.length);
        }
        // Zeros are added on the left until the output reaches the full block length.
        if (forEncryption && out.length < getOutputBlockSize()) {
            byte[] padded = new byte[getOutputBlockSize()];
            System.arraycopy(out, 0, padded, padded.length - out.length, out.length);
            out = padded;
        }
        return out;
    }

    BigInteger processBlock(BigInteger input) {
        if (key instanceof RSAPrivateCrtKeyParameters) {
            RSAPrivateCrtKeyParameters k = (RSAPrivateCrtKeyParameters) key;
            // For a CRT key, the power is taken separately modulo p with dP and modulo q with dQ,
            // then recombined.
            BigInteger mp = input.remainder(k.getP()).modPow(k.getDP(), k.getP());
            BigInteger mq = input.remainder(k.getQ()).modPow(k.getDQ(), k.getQ());
            // mod(p) keeps h non-negative even when mp is smaller than mq; the result h*q + mq is
            // the value modulo n.
            BigInteger h = mp.subtract(mq).multiply(k.getQInv()).mod(k.getP());
            return h.multiply(k.getQ()).add(mq);
        }
        // Public keys and non-CRT private keys use a single modPow with the key's exponent.
        return input.modPow(key.getExponent(), key.getModulus());
    }
}
