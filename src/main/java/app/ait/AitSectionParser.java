/*
 * Decodes metadata buffers in one of two ways, chosen by kind. Kind 0 walks an application
 * information table bit by bit and collects one AitEntry per application that has both a URL base
 * and a URL extension. Any other kind reads a single EventMessageEntry through readEntry. Both
 * ways return the entries wrapped in a MetadataContainer.
 */
package app.ait;

import app.bits.BitReader;
import app.bytes.ByteReader;
import app.events.EventMessageEntry;
import app.metadata.MetadataContainer;
import app.metadata.MetadataEntry;
import app.timing.TimedEntry;
import app.ui4.RatingSummaryView;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class AitSectionParser extends RatingSummaryView {
    public final int kind;

    public AitSectionParser(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Reads two strings, then two unsigned values, and keeps every byte from the reader's current
     * position up to its limit as the message payload; a null string makes getClass throw.
     */
    public static EventMessageEntry readEntry(ByteReader reader) {
        String schemeId = reader.readString();
        schemeId.getClass();
        String value = reader.readString();
        value.getClass();
        long duration = reader.readUnsignedInt();
        long messageId = reader.readUnsignedInt();
        return new EventMessageEntry(schemeId, value, duration, messageId, Arrays.copyOfRange(reader.data, reader.position, reader.limit));
    }

    @Override
    public final MetadataContainer decodeBuffer(TimedEntry timedEntry, ByteBuffer byteBuffer) {
        // kind is fixed at construction, so every call on one instance takes the same branch.
        switch (this.kind) {
            case 0:
                // Table id 0x74 marks an application information table.
                if (byteBuffer.get() != 116) {
                    return null;
                }
                byte[] bytes = byteBuffer.array();
                int limit = byteBuffer.limit();
                BitReader reader = new BitReader(bytes, limit, 5, (byte) 0);
                reader.skipBits(12);
                // The 12-bit length counts from the current byte: at byte 3 with length 100,
                // sectionEnd is 103.
                int sectionEnd = reader.readBits(12) + reader.getBytePosition();
                reader.skipBits(44);
                // Reads a 12-bit length and skips that many bytes of descriptors that apply to the
                // whole table.
                reader.skipBytes(reader.readBits(12));
                reader.skipBits(16);
                ArrayList entries = new ArrayList();
                // Stops 4 bytes before sectionEnd, so the trailing section CRC is never parsed as
                // an application; with sectionEnd 103 the loop runs while the position is below
                // 99.
                while (reader.getBytePosition() < sectionEnd - 4) {
                    reader.skipBits(48);
                    int controlCode = reader.readBits(8);
                    reader.skipBits(4);
                    // End of this application's descriptor loop, measured in bytes like
                    // sectionEnd.
                    int loopEnd = reader.readBits(12) + reader.getBytePosition();
                    // Reset for each application, so a URL part never carries over to the next
                    // one.
                    String urlBase = null;
                    String urlExtension = null;
                    while (reader.getBytePosition() < loopEnd) {
                        int descriptorTag = reader.readBits(8);
                        int descriptorLength = reader.readBits(8);
                        int descriptorEnd = reader.getBytePosition() + descriptorLength;
                        if (descriptorTag == 2) {
                            int protocolId = reader.readBits(16);
                            reader.skipBits(8);
                            // Only protocol 3 yields a URL base; other protocols leave urlBase
                            // untouched.
                            if (protocolId == 3) {
                                // With several URL entries, each overwrites urlBase, so the last
                                // one wins; extension bytes are skipped.
                                while (reader.getBytePosition() < descriptorEnd) {
                                    int urlBaseLength = reader.readBits(8);
                                    byte[] urlBaseBytes = new byte[urlBaseLength];
                                    reader.readBytes(urlBaseLength, urlBaseBytes);
                                    urlBase = new String(urlBaseBytes, StandardCharsets.US_ASCII);
                                    int extensionCount = reader.readBits(8);
                                    for (int i = 0; i < extensionCount; i++) {
                                        reader.skipBytes(reader.readBits(8));
                                    }
                                }
                            }
                        } else if (descriptorTag == 21) {
                            byte[] extensionBytes = new byte[descriptorLength];
                            reader.readBytes(descriptorLength, extensionBytes);
                            urlExtension = new String(extensionBytes, StandardCharsets.US_ASCII);
                        }
                        // Jumps to the descriptor end whatever was read, which skips unknown tags
                        // and any unread bytes.
                        reader.setPosition(descriptorEnd * 8);
                    }
                    // Realigns to the loop end even if a descriptor overran it.
                    reader.setPosition(loopEnd * 8);
                    // Applications that lack either part are dropped; the URL is base followed by
                    // extension.
                    if (urlBase != null && urlExtension != null) {
                        entries.add(new AitEntry(controlCode, urlBase + urlExtension));
                    }
                }
                // An empty table gives null, just as a wrong table id does.
                if (entries.isEmpty()) {
                    return null;
                }
                return new MetadataContainer(entries);
            default:
                return new MetadataContainer(new MetadataEntry[] {readEntry(new ByteReader(byteBuffer.array(), byteBuffer.limit()))});
        }
    }
}
