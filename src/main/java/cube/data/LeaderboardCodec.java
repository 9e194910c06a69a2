package cube.data;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class LeaderboardCodec implements Codec<Leaderboard> {
    public static final LeaderboardCodec INSTANCE = new LeaderboardCodec();

    private LeaderboardCodec() {
    }

    @Override
    public Leaderboard decode(byte[] array) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Encodes a leaderboard into a byte array.
     *
     * @param leaderboard the leaderboard to be encoded
     * @return the byte array representing the encoded leaderboard
     */
    @Override
    public byte[] encode(Leaderboard leaderboard) {
        int tableSize = (leaderboard.getTable().size() * 14) + 29;
        ByteBuffer buffer = ByteBuffer.allocate(tableSize);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte) leaderboard.getAppId());
        buffer.put((byte) leaderboard.getTable().size());
        buffer.putInt(leaderboard.getSelfPos());
        buffer.putInt(leaderboard.getSelfScore());
        buffer.putInt(10);

        for (int i = 0; i < 15; i++) {
            buffer.put((byte) 0);
        }

        for (Pair<String, Integer> pair : leaderboard.getTable()) {
            // Each name takes exactly 10 bytes: padded with NUL characters or cut.
            String nameStr = pair.getFirst().length() < 10 ? StringsKt.padEnd(pair.getFirst(), 10, '\u0000') : StringsKt.substring(pair.getFirst(), new IntRange(0, 9));
            byte[] nameBytes = nameStr.getBytes(kotlin.text.Charsets.US_ASCII);
            buffer.put(nameBytes);
            buffer.putInt(pair.getSecond().intValue());
        }
        ((Buffer)buffer).rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }
}
