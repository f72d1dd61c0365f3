/*
 * BouncyCastle's Hex encoder under a package-private name, adding no members.
 */
package app.collect;

import org.bouncycastle.util.encoders.Hex;

final class HexCodec extends Hex {
}
