/*
 * Performs RSA block operations through RsaCore, adding blinding and a result check when the key
 * is a CRT private key with a public exponent. init must run before processBlock. It hands the
 * parameters to the core and keeps the key and a random source, taking both from
 * ParametersWithRandom when given, or else using the parameters as the key with a new
 * SecureRandom. Block sizes and the conversion of input and output come from the core.
 */
package app.collect;

import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.bouncycastle.util.BigIntegers;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class RsaCipherEngine implements AsymmetricBlockCipher
{
    private RsaCore engine;
    private static final BigInteger ONE;
    private RSAKeyParameters key;
    private SecureRandom random;
    
    static {
        ONE = BigInteger.valueOf(1L);
    }
    
    public RsaCipherEngine() {
        this.engine = new RsaCore();
    }
    
    @Override
    public final int getInputBlockSize() {
        return this.engine.getInputBlockSize();
    }
    
    @Override
    public final byte[] processBlock(final byte[] in, final int inOff, final int inLen) {
        // key stays null until init has run.
        if (this.key == null) {
            throw new IllegalStateException("RSA engine not initialised");
        }
        final BigInteger input = this.engine.convertInput(in, inOff, inLen);
        BigInteger result;
        if (this.key instanceof RSAPrivateCrtKeyParameters) {
            final RSAPrivateCrtKeyParameters crtKey = (RSAPrivateCrtKeyParameters)this.key;
            final BigInteger exponent = crtKey.getPublicExponent();
            if (exponent != null) {
                final BigInteger modulus = crtKey.getModulus();
                // blind the input with a random factor, then verify the result
                final BigInteger blind = BigIntegers.createRandomInRange(ONE, modulus.subtract(ONE), this.random);
                final BigInteger blinded = blind.modPow(exponent, modulus).multiply(input).mod(modulus);
                result = this.engine.processBlock(blinded).multiply(blind.modInverse(modulus)).mod(modulus);
                // Raising the result to the public exponent must give back the input; a mismatch
                // means the private operation produced a wrong value, so an exception is thrown
                // instead of returning it.
                if (!input.equals(result.modPow(exponent, modulus))) {
                    throw new IllegalStateException("RSA engine faulty decryption/signing detected");
                }
            }
            else {
                // Without a public exponent, neither blinding nor the check can be done, so the
                // core runs on the raw input.
                result = this.engine.processBlock(input);
            }
        }
        else {
            result = this.engine.processBlock(input);
        }
        return this.engine.convertOutput(result);
    }
    
    @Override
    public final void init(final boolean forEncryption, final CipherParameters params) {
        this.engine.init(forEncryption, params);
        if (params instanceof ParametersWithRandom) {
            final ParametersWithRandom withRandom = (ParametersWithRandom)params;
            // The wrapped parameters must be RSAKeyParameters, or the cast throws
            // ClassCastException.
            this.key = (RSAKeyParameters)withRandom.getParameters();
            this.random = withRandom.getRandom();
            return;
        }
        this.key = (RSAKeyParameters)params;
        this.random = new SecureRandom();
    }
    
    @Override
    public final int getOutputBlockSize() {
        return this.engine.getOutputBlockSize();
    }
}
