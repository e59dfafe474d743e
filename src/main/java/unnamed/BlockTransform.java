package unnamed;

/**
 * One step of the bitsliced transforms. Each implementation rewrites the words of the CipherState
 * it was built on; the two byte arrays are neither read nor written.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
