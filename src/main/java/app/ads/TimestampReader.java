/*
 * Holds state for reading 33-bit timestamps from a byte queue, with three timestamp fields
 * starting at the unset value Long.MIN_VALUE + 1. reset() points the input queue at default bytes,
 * marks the reader ready and rewinds the request to position 0. The static helpers decode a
 * marker-checked 9-byte timestamp and a big-endian 32-bit integer.
 */
package app.ads;

public final class TimestampReader {
    public final ScratchBuffer scratch;
    public boolean ready;
    public final ByteQueue input;
    public boolean paused;
    public long firstTimestamp;
    public boolean flushed;
    public long pendingTimestamp;
    public long lastTimestamp;

    public TimestampReader() {
        this.scratch = new ScratchBuffer();
        this.firstTimestamp = -9223372036854775807L;
        this.lastTimestamp = -9223372036854775807L;
        this.pendingTimestamp = -9223372036854775807L;
        this.input = new ByteQueue();
    }

    public final void reset(SeekRequest request) {
        byte[] bytes = Constants.defaultBytes;
        this.input.reset(0, bytes);
        this.ready = true;
        request.position = 0;
    }

    // Reads a 33-bit value from the next 9 bytes without consuming them;
    // returns the unset value when too few bytes remain or the marker bits don't match.
    public static long parseTimestamp(ByteQueue buffer) {
        int i = buffer.position;
        if (buffer.limit - i < 9) {
            return -9223372036854775807L;
        }
        byte[] header = new byte[9];
        buffer.readBytes(header, 0, 9);
        // Restores the start position so the 9 bytes stay unread for the caller.
        buffer.setPosition(i);
        if ((header[0] & 196) != 68 || (header[2] & 4) != 4 || (header[4] & 4) != 4 || (header[5] & 1) != 1 || (header[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        // Joins seven bit fields into 33 bits. From high to low: 3 bits from header[0] at bit 30
        // and 2 more at 28, header[1] at 20, 5 bits from header[2] at 15 and 2 at 13, header[3] at
        // 5, and 5 bits from header[4] at 0.
        return (((header[0] & 0x38L) >> 3) << 30) | ((header[0] & 3L) << 28) | ((header[1] & 0xffL) << 20) | (((header[2] & 0xf8L) >> 3) << 15) | ((header[2] & 3L) << 13) | ((header[3] & 0xffL) << 5) | ((header[4] & 0xf8L) >> 3);
    }

    /**
     * Big-endian: bytes 0x00 0x00 0x01 0x02 starting at i give 258, and i + 3 must lie inside the
     * array.
     */
    public static final int readInt(int i, byte[] bytes) {
        return (bytes[i] & 255) << 24 | (bytes[i+1] & 255) << 16 | (bytes[i+2] & 255) << 8 | (bytes[i+3] & 255);
    }
}
