/*
 * Holds one embedded picture: its type code, MIME type, description, pixel size, colour depth and
 * count, and raw image bytes. parse reads these from a ByteReader as ints and length-prefixed
 * strings in a fixed order, and populate hands the type code and bytes on to a metadata object.
 * equals and hashCode cover every field and compare the image bytes by content.
 */
package app.metadata;

import androidx.camera.core.impl.c_2;

import bytes.ByteReader;

import com.google.android.gms.internal.ads.t3_2;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import media.MetadataEntry;
import media.MimeTypeUtil;

public final class PictureFrame implements MetadataEntry {
    public final int width;
    public final int pictureType;
    public final int height;
    public final String mimeType;
    public final String description;
    public final byte[] data;
    public final int colorCount;
    public final int colorDepth;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int colorCount, byte[] data) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.data = data;
    }

    public static PictureFrame parse(ByteReader buffer) {
        // The first int is the picture type code, which is stored unchanged in pictureType.
        int unsignedShort = buffer.readInt();

        // Read the mime type
        int mimeLength = buffer.readInt();
        // Exactly mimeLength bytes are decoded as US-ASCII and then normalized before they are
        // stored.
        String mimeType = MimeTypeUtil.normalize(buffer.readString(StandardCharsets.US_ASCII, mimeLength));

        // Read the description
        int descriptionLength = buffer.readInt();
        // Unlike the MIME type, the description is decoded as UTF-8 and kept as read, with no
        // normalizing.
        String description = buffer.readString(StandardCharsets.UTF_8, descriptionLength);

        // Read the width, height, color depth, and color count
        int width = buffer.readInt();
        int height = buffer.readInt();
        int colorDepth = buffer.readInt();
        int colorCount = buffer.readInt();

        // Read the data
        int dataLength = buffer.readInt();
        // The array is sized straight from the stream's length field, so a negative value makes
        // this allocation throw NegativeArraySizeException.
        byte[] data = new byte[dataLength];
        buffer.readBytes(data, 0, dataLength);

        return new PictureFrame(unsignedShort, mimeType, description, width, height, colorDepth, colorCount, data);
    }

    @Override
    public final void populate(t3_2 mediaMetadata) {
        mediaMetadata.a(this.pictureType, this.data);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // An exact class match is required, so an object of any other class is unequal even when
        // its fields match.
        if (PictureFrame.class != other.getClass()) {
            return false;
        }
        PictureFrame pictureFrame = (PictureFrame) other;
        // The image bytes are compared by content through Arrays.equals, so two frames built from
        // separate but identical arrays are equal.
        return this.pictureType == pictureFrame.pictureType && this.mimeType.equals(pictureFrame.mimeType) && this.description.equals(pictureFrame.description) && this.width == pictureFrame.width && this.height == pictureFrame.height && this.colorDepth == pictureFrame.colorDepth && this.colorCount == pictureFrame.colorCount && Arrays.equals(this.data, pictureFrame.data);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them, multiplying by 31 at each step from
        // a seed of 527. The content hash of data is added last, so equal frames hash alike.
        int hashCode = ((((c_2.e(c_2.e((527 + this.pictureType) * 31, 31, this.mimeType), 31, this.description) + this.width) * 31 + this.height) * 31 + this.colorDepth) * 31 + this.colorCount) * 31;
        return Arrays.hashCode(this.data) + hashCode;
    }

    @Override
    public final String toString() {
        // Only the MIME type and the description appear in the text; the size fields and image
        // bytes are left out.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
