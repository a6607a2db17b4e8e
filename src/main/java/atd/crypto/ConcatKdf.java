/*
 * Derives key material with a single-round concatenation KDF: a 4-byte big-endian counter of 1,
 * the shared secret, three length-prefixed strings and the key length in bits are written in that
 * order into one buffer, digested once, and the digest is cut to the requested byte count. The
 * digest algorithm's name is not a literal; deriveKey gets it from decodeString, which reads the
 * static tables set up in the static block and calls helper methods fetched through
 * atd.core.MethodCache. The counters counter, counterNext, indexA and indexB are static and change
 * on each call, but indexA and indexB feed only each other.
 */
package atd.crypto;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.decoder.DecoderState;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public final class ConcatKdf {

	private static int INIT_VALUE;

	private static int counter;
	/**
	 * Byte table read by decodeString; when it is non-null the byte path is taken, otherwise
	 * encodedShorts is read instead.
	 */
	private static byte[] encodedBytes;
	private static short[] encodedShorts;
	/**
	 * Set by initTables; its length supplies nameLength for the method lookups and its elements
	 * are read by buildString.
	 */
	private static byte[] EMPTY_BYTES;
	private static int counterNext;
	private static int indexA;
	private static int indexB;
	private static int seedA;
	private static int seedB;
	private static int seedC;

	static {
		// Runs first so that EMPTY_BYTES is assigned before buildString or decodeString can read
		// it.
		initTables();
		counter = 0;
		counterNext = 1;
		indexA = 0;
		indexB = 1;
		seedA = 543084584;
		seedB = 1257414674;
		seedC = -382523487;
		encodedBytes = new byte[]{};
	}

	// Decodes an obfuscated string and stores it in out[0].
	private static void decodeString(int offset, short mask, byte xor, int key, int length, Object[] out) {
		try {
			DecoderState stringHolder = new DecoderState();
			StringBuilder deviceDataStringBuilder = new StringBuilder();
			int seed = ConcatKdf.seedB;
			Throwable failure;
			decode: {
				Object[] args;
				Object method;
				try {
					args = new Object[2];
					args[1] = seed;
					args[0] = offset;
					// A cached Method is looked up by numeric key; only when that yields null is
					// resolve called, and the result is invoked as a static method.
					method = atd.core.MethodCache.get(67697736);
				} catch (Throwable e) {
					failure = e;
					break decode;
				}
				Class<Integer> intClass = int.class;
				int count;
				try {
					if (method == null) {
						char lookupChar = (char) (TextUtils.indexOf("", "", 0) + 11032);
						int lookupStart = 2022 - ExpandableListView.getPackedPositionType(0L);
						int lookupLength = TextUtils.getOffsetAfter("", 0) + 21;
						byte nameLength = (byte) ConcatKdf.EMPTY_BYTES.length;
						method = atd.core.MethodCache.resolve(lookupChar, lookupStart, lookupLength, -395349068, false,
								ConcatKdf.buildString((byte) 0, nameLength, (byte) (nameLength - 4)), new Class[]{intClass, intClass});
					}
					count = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break decode;
				}

				int useTable;
				// A result of -1 selects the table path, which computes the character count
				// itself; any other value is used directly as the count.
				if (count == -1) {
					useTable = 1;
				}
				else {
					useTable = 0;
				}

				if (useTable != 0) {
					byte[] table = ConcatKdf.encodedBytes;
					if (table != null) {
						// The parity of counter + 117 picks whether the rewrite starts at index 0
						// or 1; for example counter 0 gives step 117, which is odd, so every entry
						// from 0 is rewritten and counterNext becomes 117.
						int step = ConcatKdf.counter + 117;
						ConcatKdf.counterNext = step % 128;
						int tableLength;
						byte[] decoded;
						int index;
						if (step % 2 == 0) {
							tableLength = table.length;
							decoded = new byte[tableLength];
							index = 1;
						}
						else {
							tableLength = table.length;
							decoded = new byte[tableLength];
							index = 0;
						}
						// Each byte goes through the byte helper; a failure in any call leaves the
						// loop through break decode and is rethrown below.
						for (; index < tableLength; index++) {
							byte value = table[index];
							byte decodedValue;
							try {
								Object[] byteArgs = {(int) value};
								Object byteMethod = atd.core.MethodCache.get(284189654);
								if (byteMethod == null) {
									char lookupChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
									int lookupStart = TextUtils.lastIndexOf("", '0') + 2603;
									int lookupLength = KeyEvent.getDeadChar(0, 0) + 27;
									byte nameSeed = (byte) 0;
									byte nameLength = (byte) nameSeed;
									byteMethod = atd.core.MethodCache.resolve(lookupChar, lookupStart, lookupLength, -57152470,
											false, ConcatKdf.buildString(nameSeed, nameLength, (byte) nameLength), new Class[]{intClass});
								}
								decodedValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							decoded[index] = decodedValue;
						}
						table = decoded;
					}

					if (table != null) {
						byte[] source = ConcatKdf.encodedBytes;
						int seedValue = ConcatKdf.seedA;
						int position;
						try {
							Object[] indexArgs = new Object[2];
							indexArgs[1] = seedValue;
							indexArgs[0] = key;
							Object indexMethod = atd.core.MethodCache.get(67697736);
							if (indexMethod == null) {
								char lookupChar = (char) (Drawable.resolveOpacity(0, 0) + 11032);
								int lookupStart = TextUtils.indexOf("", "", 0, 0) + 2022;
								int lookupLength = KeyEvent.keyCodeFromString("") + 21;
								byte nameLength = (byte) ConcatKdf.EMPTY_BYTES.length;
								indexMethod = atd.core.MethodCache.resolve(lookupChar, lookupStart, lookupLength, -395349068, false,
										ConcatKdf.buildString((byte) 0, nameLength, (byte) (nameLength - 4)), new Class[]{intClass, intClass});
							}
							position = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
						} catch (Throwable e) {
							failure = e;
							break decode;
						}
						// The long XOR keeps only its low 8 bits after the int and byte casts, so
						// each operand is its byte XOR 0x0B; a stored 0x20 becomes 0x2B before
						// seedB's term is added.
						count = (byte) ((byte) (int) (source[position] ^ 0x13990FA74AF2A00BL)
								+ (int) (ConcatKdf.seedB ^ 0x13990FA74AF2A00BL));
					}
					else {
						count = (short) ((short) (int) (ConcatKdf.encodedShorts[key
								+ (int) (ConcatKdf.seedA ^ 0x13990FA74AF2A00BL)] ^ 0x13990FA74AF2A00BL)
								+ (int) (ConcatKdf.seedB ^ 0x13990FA74AF2A00BL));
						ConcatKdf.counter = (ConcatKdf.counterNext + 81) % 128;
					}
				}

				// A count of zero or less skips all appending, so out[0] receives an empty string.
				if (count > 0) {
					// Starting read index; on the table path useTable adds one more.
					stringHolder.index = key + count - 2
							+ (int) (ConcatKdf.seedA ^ 0x13990FA74AF2A00BL) + useTable;
					int seedValue = ConcatKdf.seedC;
					Object result;
					try {
						Object[] appendArgs = new Object[4];
						appendArgs[3] = deviceDataStringBuilder;
						appendArgs[2] = seedValue;
						appendArgs[1] = length;
						appendArgs[0] = stringHolder;
						Object appendMethod = atd.core.MethodCache.get(-955226012);
						if (appendMethod == null) {
							float maxVolume = AudioTrack.getMaxVolume();
							char lookupChar = (char) (23954 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
							int lookupStart = 2873 - TextUtils.indexOf("", "", 0, 0);
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							int lookupLength = 24 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
							byte nameSeed = (byte) 0;
							byte nameLength = (byte) (nameSeed + 1);
							appendMethod = atd.core.MethodCache.resolve(lookupChar, lookupStart, lookupLength, 729278360, false,
									ConcatKdf.buildString(nameSeed, nameLength, (byte) (nameLength - 1)),
									new Class[]{Object.class, intClass, intClass, Object.class});
						}
						// The helper receives the holder, length, seedC and the builder, and its
						// result is cast to StringBuilder; the first character it leaves in
						// stringHolder.current is appended and kept as previous for the running
						// sum below.
						result = ((Method) appendMethod).invoke(null, appendArgs);
					} catch (Throwable e) {
						failure = e;
						break decode;
					}

					((StringBuilder) result).append(stringHolder.current);
					stringHolder.previous = stringHolder.current;
					byte[] table = ConcatKdf.encodedBytes;
					if (table != null) {
						int tableLength = table.length;
						byte[] decoded = new byte[tableLength];
						// Same byte rewrite as above: each entry is XORed with the low byte 0x0B.
						for (int index = 0; index < tableLength; index++) {
							decoded[index] = (byte) (int) (table[index] ^ 0x13990FA74AF2A00BL);
						}
						table = decoded;
					}

					int useBytes;
					int position;
					if (table != null) {
						useBytes = 1;
						position = 1;
					}
					else {
						position = 1;
						useBytes = 0;
					}

					// Produces characters for positions 1 to count - 1, so with the first
					// character the output has count characters; each one is previous plus a
					// masked and XORed table value.
					while (true) {
						stringHolder.position = position;
						if (stringHolder.position >= count) {
							break;
						}
						if (useBytes != 0) {
							int step = ConcatKdf.counter + 29;
							ConcatKdf.counterNext = step % 128;
							char previous;
							int mixed;
							if (step % 2 == 0) {
								byte[] source = ConcatKdf.encodedBytes;
								int current = stringHolder.index;
								stringHolder.index = current / 0;
								byte value = (byte) (int) (source[current] & 0x13990FA74AF2A00BL);
								previous = stringHolder.previous;
								mixed = value * mask;
							}
							else {
								// On an odd step the byte at index is read and index then moves
								// down by one; the byte plus mask is narrowed to 8 bits before the
								// XOR.
								byte value = (byte) (int) (ConcatKdf.encodedBytes[stringHolder.index--]
										^ 0x13990FA74AF2A00BL);
								previous = stringHolder.previous;
								mixed = value + mask;
							}
							stringHolder.current = (char) (previous + ((byte) mixed ^ xor));
						}
						else {
							// Short path: the same running sum but with 16-bit table values and a
							// 16-bit narrowing.
							short value = (short) (int) (ConcatKdf.encodedShorts[stringHolder.index--]
									^ 0x13990FA74AF2A00BL);
							stringHolder.current = (char) (stringHolder.previous + ((short) (value + mask) ^ xor));
						}

						deviceDataStringBuilder.append(stringHolder.current);
						stringHolder.previous = stringHolder.current;
						position = stringHolder.position + 1;
					}
				}

				out[0] = deviceDataStringBuilder.toString();
				return;
			}
			// Method.invoke wraps exceptions from the invoked method in InvocationTargetException,
			// so the cause is thrown when present to surface the original exception type.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			// Lets checked throwables leave a method that declares none.
			throw rethrow(thrown);
		}
	}

	// Single-round Concat KDF: digests the counter, the shared secret, the length-prefixed
	// info fields and the key length, then truncates the digest to keyLengthBits / 8 bytes.
	public static byte[] deriveKey(byte[] sharedSecret, int keyLengthBits, String algorithmId, String partyUInfo, String partyVInfo) {
		// The counter is fixed at 1, so only one digest round runs; if keyLengthBits / 8 exceeds
		// the digest length, Arrays.copyOf pads with zero bytes. Bits round down, so 100 gives 12
		// bytes, and a negative value makes copyOf throw NegativeArraySizeException.
		byte[] counterBytes = ConcatKdf.intToBytes(1);
		byte[] algorithmBytes = ConcatKdf.toPrefixedBytes(algorithmId);
		byte[] partyUBytes = ConcatKdf.toPrefixedBytes(partyUInfo);
		byte[] partyVBytes = ConcatKdf.toPrefixedBytes(partyVInfo);
		byte[] keyLengthBytes = ConcatKdf.intToBytes(keyLengthBits);
		// An empty private-info field adds no bytes to the input.
		byte[] privateInfo = new byte[0];
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		try {
			stream.write(counterBytes);
			stream.write(sharedSecret);
			stream.write(algorithmBytes);
			stream.write(partyUBytes);
			stream.write(partyVBytes);
			stream.write(keyLengthBytes);
			stream.write(privateInfo);
		}
		catch(IOException e) {
			// ByteArrayOutputStream writes to memory; any IOException is reported as
			// CRYPTO_FAILURE.
			throw atd.error.ErrorCode.CRYPTO_FAILURE.toException();
		}

		// Each index update is taken modulo 128, keeping indexA and indexB in 0 to 127.
		ConcatKdf.indexB = (ConcatKdf.indexA + 77) % 128;
		MessageDigest digest;
		try {
			int offset = -26 - TextUtils.getCapsMode("", 0, 0);
			short mask = (short) Color.alpha(0);
			byte xor = (byte) (ExpandableListView.getPackedPositionChild(0L) + 99);
			int key = -1789685795 - (ViewConfiguration.getEdgeSlop() >> 16);
			int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1547597993;
			Object[] out = new Object[1];
			// The algorithm name comes from decodeString; only NoSuchAlgorithmException is mapped
			// to CRYPTO_FAILURE, and any other exception from decoding propagates unchanged.
			ConcatKdf.decodeString(offset, mask, xor, key, length, out);
			digest = MessageDigest.getInstance(((String) out[0]).intern());
		}
		catch(NoSuchAlgorithmException e) {
			throw atd.error.ErrorCode.CRYPTO_FAILURE.toException();
		}

		ConcatKdf.indexA = (ConcatKdf.indexB + 35) % 128;
		digest.update(stream.toByteArray());
		return Arrays.copyOf(digest.digest(), (keyLengthBits / 8));
	}

	/**
	 * Writes a 4-byte big-endian character count and then the encoded bytes; "abc" gets the prefix
	 * 00 00 00 03. A null value is treated as empty, giving just a zero prefix.
	 */
	private static byte[] toPrefixedBytes(String value) {
		int step;
		ConcatKdf.indexB = (ConcatKdf.indexA + 47) % 128;
		if(value != null) {
			ConcatKdf.indexA = (ConcatKdf.indexB + 123) % 128;
			ConcatKdf.indexB = (ConcatKdf.indexA + 15) % 128;
		}
		else {
			step = ConcatKdf.indexA + 113;
			ConcatKdf.indexB = step % 128;
			value = "";
		}

		// The buffer size is the character count plus 4, so the encoded bytes must not outnumber
		// the characters.
		return ByteBuffer.allocate((value.length() + 4)).putInt(value.length()).put(value.getBytes(atd.core.TextEncoding.CHARSET)).array();
	}

	/**
	 * ByteBuffer is big-endian by default, so 256 becomes 00 00 01 00.
	 */
	private static byte[] intToBytes(int value) {
		ConcatKdf.indexA = (ConcatKdf.indexB + 11) % 128;
		byte[] bytes = ByteBuffer.allocate(4).putInt(value).array();
		ConcatKdf.indexB = (ConcatKdf.indexA + 49) % 128;
		return bytes;
	}

	/**
	 * Builds 1 - 2 * start bytes: the first is length + 97 and each later byte adds the next
	 * element of data, starting at index 4 - 3 * xor. With start 0 only one byte is produced and
	 * data is never read. The String(byte[], int) constructor with high byte 0 maps each byte to
	 * one char.
	 */
	private static String buildString(byte start, byte length, short xor) {
		int value = length + 97;
		int dataIndex = 4 - xor * 3;
		byte[] data = EMPTY_BYTES;
		int doubled = start * 2;
		byte[] result = new byte[1 - doubled];
		int last = 0 - doubled;
		int i;
		if (data == null) {
			i = 0;
			value += last;
			dataIndex++;
		}
		else {
			i = 0;
		}
		while (true) {
			result[i] = (byte) value;
			if (i == last) {
				return new String(result, 0);
			}
			byte next = data[dataIndex];
			i++;
			value += next;
			dataIndex++;
		}
	}

	/**
	 * Called from the static block and public, so calling it again resets both fields.
	 */
	public static void initTables() {
		EMPTY_BYTES = new byte[]{};
		INIT_VALUE = 29;
	}

	/**
	 * The unchecked cast to T lets any Throwable be thrown without a throws clause for checked
	 * types; the RuntimeException return type lets callers write throw rethrow(x) so their method
	 * ends in a throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
