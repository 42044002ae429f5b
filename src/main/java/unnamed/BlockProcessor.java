package unnamed;

/** One step over a block; the bitsliced rounds advance their shared CipherState instead. */
interface BlockProcessor {
    void processBlock(byte[] input, byte[] output);
}
