// Stand-in for the transport stream packet reader, written from its callers.
// Reads the PCR timestamp of a transport stream packet of a PID.
package unnamed;

public final class PacketUtils {
    // The packet at offset must belong to pid and carry a PCR in its adaptation field; else unset.
    public static long readTimestamp(ParsableBuffer buffer, int offset, int pid) {
        byte[] d = buffer.data;
        if (offset + 12 > buffer.limit) {
            return -9223372036854775807L;
        }
        int packetPid = (d[offset + 1] & 0x1F) << 8 | d[offset + 2] & 0xFF;
        boolean adaptation = (d[offset + 3] & 0x20) != 0;
        if (packetPid != pid || !adaptation || (d[offset + 4] & 0xFF) < 7 || (d[offset + 5] & 0x10) == 0) {
            return -9223372036854775807L;
        }
        return (d[offset + 6] & 0xFFL) << 25 | (d[offset + 7] & 0xFFL) << 17 | (d[offset + 8] & 0xFFL) << 9 | (d[offset + 9] & 0xFFL) << 1 | (d[offset + 10] & 0xFFL) >> 7;
    }
}
