/*
 * Reads a byte stream, turns it into text through TextExtractor with two caller-supplied keys,
 * then walks that text as XML with a pull parser and stores what it finds in this object's public
 * fields. loadAndParse drives the path: extractText and readStreamBytes produce the text, parseXml
 * walks it, and Telemetry records how long each of the two stages took. Inside parseXml each start
 * tag is first offered to handleSection, which sends known section tags to readTextList so their
 * entries go into a list or set. Any other tag becomes the current field, and its text is stored
 * by assignField. Results build up across calls on the same instance, because lists and sets are
 * never cleared and scalars change only when their element appears.
 */
package com.tortazo.threatmetrix.tmxprofiling;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Parsed values live in public mutable fields that callers read directly once loadAndParse or
 * parseXml returns, so one instance carries state from one call to the next.
 */
public class ProfileConfigParser {
    /**
     * The cap is 1 MiB (1024 × 1024). readStreamBytes checks the running total after each chunk,
     * so a stream of exactly 1048576 bytes already gives null, while 1048575 bytes are returned
     * whole.
     */
    private static final int MAX_STREAM_BYTES = 1048576;
    private static final int INVALID_VALUE = -1;
    /**
     * Size of each read in readStreamBytes; a read may fill less than this, which is why only
     * bytesRead bytes are copied.
     */
    private static final int BUFFER_SIZE = 4096;
    private static final String RESERVED_TAG = StringDecoder.decodeWithTwoKeys("", (char) (XorKeyA.key() ^ (0xf293763e)), (char) (XorKeyB.key() ^ (0x18504eec)));
    private static final String RESERVED_KEY = StringDecoder.decodeWithTwoKeys("", (char) (XorKeyC.key() ^ (0xdb0a6432)), (char) (XorKeyB.key() ^ (0x18504eec)));
    private static final String RESERVED_LABEL = StringDecoder.decodeWithTwoKeys("", (char) (XorKeyD.key() ^ (0x8d8f854)), (char) (XorKeyB.key() ^ (0x18504eea)));
    /**
     * Shared tag for every log call in this class, including the size-cap warning and the parse
     * errors.
     */
    private final static String LOG_TAG = LogUtil2.tagFor(ProfileConfigParser.class);
    /**
     * Each flag is set by assignField to true when its element holds an integer above zero; text
     * that isn't an integer throws NumberFormatException.
     */
    public boolean hasFlagA = false;
    public boolean hasFlagB = false;
    public boolean hasFlagC = false;
    public boolean hasFlagD = false;
    /**
     * Keeps this StringDecoder default until an element matched in assignField replaces it.
     */
    public String sourceName = StringDecoder.decodeWithThreeKeys("", (char) (XorKeyB.key() ^ (0x18504eb9)), (char) (XorKeyD.key() ^ (0x8d8f8b2)), (char) (XorKeyB.key() ^ (0x18504eeb)));
    /**
     * Filled with Long.parseLong from element text, so a value such as "1500" becomes 1500L; the
     * element is assumed to hold only digits.
     */
    public long durationMillis = 0L;
    public long timestampMillis = 0L;
    /**
     * Every int field below is filled with Integer.parseInt. A non-numeric or overflowing value
     * throws NumberFormatException, which parseXml does not catch, so it reaches the caller of
     * parseXml or loadAndParse.
     */
    public int versionCode = 0;
    public int countA = 0;
    public int countB = 0;
    public int countC = 0;
    public int countD = 0;
    public int countE = 0;
    public int limitA = 0;
    public int limitB = 0;
    public int limitC = 0;
    public int limitD = 0;
    public int limitE = 0;
    public int limitF = 0;
    public int limitG = 0;
    public int limitH = 0;
    public int limitI = 0;
    public int sizeLimit = 0;
    /**
     * Text fields take the element text unchanged; textA is the one hasText checks.
     */
    public String textA = "";
    public String textB = "";
    public String textC = "";
    public String textD = "";
    public String textE = "";
    /**
     * Lists keep entries in document order and keep duplicates; the sets below keep one copy of
     * each distinct entry.
     */
    public final List<String> listA = new ArrayList<>();
    public final List<String> listB = new ArrayList<>();
    public final List<String> listC = new ArrayList<>();
    public final Set<String> setA = new HashSet<>();
    public final Set<String> setB = new HashSet<>();
    public final Set<String> setC = new HashSet<>();
    /**
     * Unlike the other collections this one starts null and is not final; parseSetDSection passes
     * it to readTextList as the output.
     */
    public HashSet<String> setD = null;

    /**
     * Fills setA through readTextList. The first StringDecoder string is the tag whose closing
     * ends the section, and the second is the entry tag whose text is collected.
     */
    private void parseSetASection(XmlPullParser parser) throws IOException, XmlPullParserException {
        readTextList(
                parser,
                StringDecoder.decodeWithThreeKeys("", (char) (XorKeyA.key() ^ (0xf29376f2)), (char) (XorKeyD.key() ^ (0x8d8f8a4)), (char) (XorKeyB.key() ^ (0x18504ee8))),
                StringDecoder.decodeWithThreeKeys("", (char) (XorKeyB.key() ^ (0x18504ea6)), (char) (XorKeyB.key() ^ (0x18504e72)), (char) (0x18504ee8 ^ (XorKeyB.key()))),
                setA
        );
    }

    /**
     * Same pattern as the other section readers, with listC as the output.
     */
    private void parseListCSection(XmlPullParser parser) throws IOException, XmlPullParserException {
        readTextList(
                parser,
                StringDecoder.decodeWithThreeKeys("", (char) (XorKeyC.key() ^ (0xdb0a64ef)), (char) (XorKeyD.key() ^ (0x8d8f8af)), (char) (XorKeyA.key() ^ (0xf29376b1))),
                StringDecoder.decodeWithTwoKeys("", (char) (XorKeyB.key() ^ (0x18504e74)), (char) (XorKeyB.key() ^ (0x18504eec))),
                listC
        );
    }

    /**
     * Same pattern, collecting into listA in document order.
     */
    private void parseListASection(XmlPullParser parser) throws IOException, XmlPullParserException {
        readTextList(
                parser,
                StringDecoder.decodeWithTwoKeys("", (char) (XorKeyA.key() ^ (0xf293761e)), (char) (XorKeyD.key() ^ (0x8d8f82c))),
                StringDecoder.decodeWithThreeKeys("", (char) (XorKeyB.key() ^ (0x18504eb9)), (char) (XorKeyB.key() ^ (0x18504e6b)), (char) (XorKeyC.key() ^ (0xdb0a6406))),
                listA
        );
    }

    /**
     * Returns null straight away for a null stream. Otherwise it reads every byte and hands them,
     * with both keys, to TextExtractor.extract, whose result is returned as is.
     */
    public static String extractText(InputStream source, String keyA, String keyB) {
        if (source == null) {
            return null;
        }
        // Null here when the stream reached the size cap or a read failed; it is passed on without
        // a check.
        byte[] data = readStreamBytes(source);
        return TextExtractor.extract(data, keyA, keyB);
    }

    /**
     * Compares the current element name with a fixed chain of StringDecoder names and stores the
     * text in the first field that matches. Names that match nothing are ignored. It runs for
     * every TEXT event while a field is open, so a field that appears twice ends up with its last
     * value.
     */
    private void assignField(String fieldName, XmlPullParser parser) {
        // Null when text arrives after a closing tag, because parseXml clears the current field on
        // each END_TAG.
        if (fieldName == null) return;

        if (fieldName.equals(StringDecoder.decodeWithThreeKeys("", (char) (XorKeyC.key() ^ (0xdb0a64a8)), (char) (XorKeyD.key() ^ (0x8d8f89a)), (char) (XorKeyD.key() ^ (0x8d8f829))))) {
            timestampMillis = Long.parseLong(parser.getText());
        } else if (fieldName.equals(StringDecoder.decodeWithThreeKeys("", (char) (XorKeyB.key() ^ (0x18504e1c)), (char) (XorKeyC.key() ^ (0xdb0a64dc)), (char) (0xdb0a6403 ^ (XorKeyC.key()))))) {
            textB = parser.getText();
        } else if (fieldName.equals(StringDecoder.decodeWithThreeKeys("", (char) (XorKeyB.key() ^ (0x18504e44)), (char) (XorKeyB.key() ^ (0x18504ef4)), (char) (XorKeyB.key() ^ (0x18504eea))))) {
            durationMillis = Long.parseLong(parser.getText());
        } else if (fieldName.equals(StringDecoder.decodeWithThreeKeys("", (char) (XorKeyA.key() ^ (0xf293762f)), (char) (XorKeyA.key() ^ (0xf2937666)), (char) (XorKeyB.key() ^ (0x18504eec))))) {
            versionCode = Integer.parseInt(parser.getText());
        } else if (fieldName.equals(StringDecoder.decodeWithThreeKeys("", (char) (XorKeyB.key() ^ (0x18504e17)), (char) (XorKeyC.key() ^ (0xdb0a640c)), (char) (XorKeyD.key() ^ (0x8d8f828))))) {
            textC = parser.getText();
        } else if (fieldName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyB.key() ^ (0x18504e8e)), (char) (XorKeyD.key() ^ (0x8d8f82f))))) {
            textA = parser.getText();
        } else if (fieldName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyB.key() ^ (0x18504e9c)), (char) (XorKeyD.key() ^ (0x8d8f82f))))) {
            countA = Integer.parseInt(parser.getText());
        } else if (fieldName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyC.key() ^ (0xdb0a6406)), (char) (XorKeyA.key() ^ (0xf29376bf))))) {
            limitA = Integer.parseInt(parser.getText());
        } else if (fieldName.equals(StringDecoder.decodeWithThreeKeys("", (char) (XorKeyB.key() ^ (0x18504e71)), (char) (XorKeyB.key() ^ (0x18504e18)), (char) (XorKeyA.key() ^ (0xf29376b7))))) {
            limitE = Integer.parseInt(parser.getText());
        } else if (fieldName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyA.key() ^ (0xf2937699)), (char) (XorKeyD.key() ^ (0x8d8f82a))))) {
            limitB = Integer.parseInt(parser.getText());
        } else if (fieldName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyC.key() ^ (0xdb0a648f)), (char) (XorKeyB.key() ^ (0x18504ee0))))) {
            limitC = Integer.parseInt(parser.getText());
        } else if (fieldName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyD.key() ^ (0x8d8f83b)), (char) (XorKeyD.key() ^ (0x8d8f82a))))) {
            limitF = Integer.parseInt(parser.getText());
        } else if (fieldName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyD.key() ^ (0x8d8f868)), (char) (XorKeyA.key() ^ (0xf29376b4))))) {
            limitG = Integer.parseInt(parser.getText());
        } else if (fieldName.equals(StringDecoder.decodeWithThreeKeys("", (char) (XorKeyA.key() ^ (0xf2937603)), (char) (XorKeyC.key() ^ (0xdb0a6400)), (char) (0xdb0a6403 ^ (XorKeyC.key()))))) {
            limitD = Integer.parseInt(parser.getText());
        } else if (fieldName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyB.key() ^ (0x18504e83)), (char) (XorKeyD.key() ^ (0x8d8f82f))))) {
            // A value of "1" sets the flag, "0" or "-3" clears it, and "true" throws
            // NumberFormatException.
            hasFlagB = Integer.parseInt(parser.getText()) > 0;
        } else if (fieldName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyA.key() ^ (0xf2937641)), (char) (XorKeyB.key() ^ (0x18504eeb))))) {
            textE = parser.getText();
        } else if (fieldName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyD.key() ^ (0x8d8f80d)), (char) (XorKeyA.key() ^ (0xf29376b1))))) {
            hasFlagA = Integer.parseInt(parser.getText()) > 0;
        } else if (fieldName.equals(StringDecoder.decodeWithThreeKeys("", (char) (XorKeyB.key() ^ (0x18504e0c)), (char) (XorKeyA.key() ^ (0xf2937622)), (char) (XorKeyC.key() ^ (0xdb0a6407))))) {
            textD = parser.getText();
        } else if (fieldName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyD.key() ^ (0x8d8f862)), (char) (XorKeyA.key() ^ (0xf29376bf))))) {
            countB = Integer.parseInt(parser.getText());
        } else if (fieldName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyB.key() ^ (0x18504eff)), (char) (XorKeyD.key() ^ (0x8d8f82a))))) {
            countC = Integer.parseInt(parser.getText());
        } else if (fieldName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyA.key() ^ (0xf2937625)), (char) (XorKeyA.key() ^ (0xf29376b5))))) {
            countD = Integer.parseInt(parser.getText());
        } else if (fieldName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyA.key() ^ (0xf293766b)), (char) (XorKeyD.key() ^ (0x8d8f82d))))) {
            limitH = Integer.parseInt(parser.getText());
        } else if (fieldName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyB.key() ^ (0x18504e29)), (char) (XorKeyA.key() ^ (0xf29376b6))))) {
            limitI = Integer.parseInt(parser.getText());
        } else if (fieldName.equals(StringDecoder.decodeWithThreeKeys("", (char) (XorKeyA.key() ^ (0xf29376df)), (char) (XorKeyC.key() ^ (0xdb0a64bb)), (char) (XorKeyB.key() ^ (0x18504eee))))) {
            sizeLimit = Integer.parseInt(parser.getText());
        } else if (fieldName.equals(StringDecoder.decodeWithThreeKeys("", (char) (XorKeyA.key() ^ (0xf293761d)), (char) (XorKeyA.key() ^ (0xf2937649)), (char) (XorKeyA.key() ^ (0xf29376b5))))) {
            // Replaces the default set in the field initializer.
            sourceName = parser.getText();
        } else if (fieldName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyD.key() ^ (0x8d8f86b)), (char) (XorKeyD.key() ^ (0x8d8f82c))))) {
            hasFlagD = Integer.parseInt(parser.getText()) > 0;
        } else if (fieldName.equals(StringDecoder.decodeWithThreeKeys("", (char) (XorKeyA.key() ^ (0xf29376d8)), (char) (XorKeyB.key() ^ (0x18504e44)), (char) (XorKeyD.key() ^ (0x8d8f829))))) {
            hasFlagC = Integer.parseInt(parser.getText()) > 0;
        } else if (fieldName.equals(StringDecoder.decodeWithThreeKeys("", (char) (XorKeyA.key() ^ (0xf2937654)), (char) (XorKeyC.key() ^ (0xdb0a641c)), (char) (XorKeyC.key() ^ (0xdb0a6405))))) {
            countE = Integer.parseInt(parser.getText());
        }
    }

    private void parseSetBSection(XmlPullParser parser) throws IOException, XmlPullParserException {
        readTextList(
                parser,
                StringDecoder.decodeWithThreeKeys("", (char) (XorKeyB.key() ^ 0x18504ede), (char) (XorKeyA.key() ^ 0xf29376a3), (char) (XorKeyB.key() ^ 0x18504eea)),
                StringDecoder.decodeWithTwoKeys("", (char) (XorKeyA.key() ^ 0xf29376df), (char) (XorKeyB.key() ^ 0x18504ee9)),
                setB
        );
    }

    private void parseSetCSection(XmlPullParser parser) throws IOException, XmlPullParserException {
        readTextList(
                parser,
                StringDecoder.decodeWithTwoKeys("", (char) (XorKeyD.key() ^ (0x8d8f8d4)), (char) (XorKeyC.key() ^ (0xdb0a640e))),
                StringDecoder.decodeWithThreeKeys("", (char) (XorKeyC.key() ^ (0xdb0a64c6)), (char) (XorKeyD.key() ^ (0x8d8f80d)), (char) (XorKeyD.key() ^ (0x8d8f828))),
                setC
        );
    }

    private void parseSetDSection(XmlPullParser parser) throws IOException, XmlPullParserException {
        readTextList(
                parser,
                StringDecoder.decodeWithThreeKeys("", (char) (XorKeyA.key() ^ (0xf29376ef)), (char) (XorKeyD.key() ^ (0x8d8f8e2)), (char) (XorKeyC.key() ^ (0xdb0a6407))),
                StringDecoder.decodeWithTwoKeys("", (char) (XorKeyA.key() ^ (0xf29376c8)), (char) (XorKeyB.key() ^ (0x18504eeb))),
                setD
        );
    }

    // Reads the whole stream; gives null on read errors or once the size cap is reached.
    public static byte[] readStreamBytes(InputStream source) {
        // Try-with-resources closes only the in-memory buffer; the caller's source stream is left
        // open.
        try (ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
            byte[] chunk = new byte[BUFFER_SIZE];
            int bytesRead;
            long totalRead = 0L;

            // read returns -1 at end of stream. Each chunk is copied before the cap check, so the
            // buffer briefly holds the bytes that crossed the limit.
            while ((bytesRead = source.read(chunk)) != -1) {
                buffer.write(chunk, 0, bytesRead);
                totalRead += bytesRead;

                // Checked after each chunk. A 1048576-byte stream read in 4096-byte chunks hits
                // the cap on its 256th read and gives null.
                if (totalRead >= MAX_STREAM_BYTES) {
                    LogUtil2.Logger.warn(
                            LOG_TAG,
                            StringDecoder.decodeWithTwoKeys("", (char) (XorKeyA.key() ^ 0xf29376eb), (char) (XorKeyA.key() ^ 0xf29376b2))
                    );
                    return null;
                }
            }
            return buffer.toByteArray();

        } catch (IOException e) {
            // Any read failure, including InterruptedIOException, becomes a null result here, so
            // extractText and loadAndParse treat it like an over-size stream.
            return null;
        }
    }

    /**
     * Called only while the parser sits on a START_TAG. On a match the section reader consumes
     * events up to the section's closing tag and this returns true. Otherwise the parser is left
     * untouched and false tells parseXml to treat the tag as a scalar field.
     */
    private boolean handleSection(XmlPullParser parser)
            throws IOException, XmlPullParserException {

        // getName is defined on a START_TAG, and parseXml only calls this method there, so the
        // name is present.
        String sectionName = parser.getName();

        // The chain checks seven section names in order; the first match picks the reader, and
        // each reader writes to its own collection.
        if (sectionName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyD.key() ^ 0x8d8f837), (char) (XorKeyC.key() ^ 0xdb0a6405)))) {
            parseListBSection(parser);
        } else if (sectionName.equals(StringDecoder.decodeWithThreeKeys("", (char) (XorKeyA.key() ^ 0xf29376f7), (char) (XorKeyD.key() ^ 0x8d8f801), (char) (XorKeyD.key() ^ 0x8d8f82a)))) {
            parseSetDSection(parser);
        } else if (sectionName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyD.key() ^ 0x8d8f84c), (char) (XorKeyA.key() ^ 0xf29376b5)))) {
            parseListASection(parser);
        } else if (sectionName.equals(StringDecoder.decodeWithThreeKeys("", (char) (XorKeyC.key() ^ 0xdb0a645f), (char) (XorKeyA.key() ^ 0xf2937613), (char) (XorKeyB.key() ^ 0x18504ee8)))) {
            parseSetCSection(parser);
        } else if (sectionName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyC.key() ^ 0xdb0a642b), (char) (XorKeyC.key() ^ 0xdb0a6405)))) {
            parseListCSection(parser);
        } else if (sectionName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyD.key() ^ 0x8d8f88b), (char) (XorKeyC.key() ^ 0xdb0a6401)))) {
            parseSetBSection(parser);
        } else if (sectionName.equals(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyC.key() ^ (0xdb0a6425)), (char) (XorKeyA.key() ^ (0xf29376b1))))) {
            parseSetASection(parser);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Same pattern, collecting into listB.
     */
    private void parseListBSection(XmlPullParser parser) throws IOException, XmlPullParserException {
        readTextList(
                parser,
                StringDecoder.decodeWithThreeKeys("", (char) (XorKeyC.key() ^ 0xdb0a644d), (char) (XorKeyC.key() ^ 0xdb0a642b), (char) (XorKeyB.key() ^ 0x18504eed)),
                StringDecoder.decodeWithTwoKeys("", (char) (XorKeyA.key() ^ 0xf29376c7), (char) (XorKeyB.key() ^ 0x18504eea)),
                listB
        );
    }

    // Collects the text of every entryTag element until parentTag closes.
    private void readTextList(XmlPullParser parser,
                              String parentTag,
                              String entryTag,
                              Collection<String> output)
            throws IOException, XmlPullParserException {

        // Starts empty, so text that comes before the first child start tag is logged instead of
        // collected.
        String currentTag = "";
        // Advances past the section's own start tag, where parseXml left the parser, before
        // looking at its children.
        int eventType = parser.next();

        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    // Remembers the last opened tag; text events are matched against it.
                    currentTag = parser.getName();
                    break;
                case XmlPullParser.TEXT:
                    if (currentTag == null) break;

                    // Only text whose latest start tag equals entryTag is added; text under other
                    // tags is logged at debug level.
                    if (currentTag.equals(entryTag)) {
                        output.add(parser.getText());
                    } else {
                            LogUtil2.Logger.debug(
                                    LOG_TAG,
                                    StringDecoder.decodeWithThreeKeys("", (char) (XorKeyD.key() ^ 0x8d8f8ed), (char) (XorKeyA.key() ^ 0xf293764d), (char) (XorKeyD.key() ^ 0x8d8f82e)) + currentTag);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    String endTag = parser.getName();

                    // Only the parentTag closing ends the section. Closing tags of entries or
                    // other nested elements just continue the loop.
                    if (endTag.equals(parentTag)) {
                        // The section's closing tag is consumed here, so parseXml never sees that
                        // END_TAG and does not clear its current field for it.
                        return;
                    }
                    break;
                case XmlPullParser.START_DOCUMENT:
                    LogUtil2.Logger.debug(
                            LOG_TAG,
                            StringDecoder.decodeWithTwoKeys("", (char) (XorKeyB.key() ^ 0x18504ecf), (char) (0xdb0a6401 ^ (XorKeyC.key()))));
                    break;
                default:
                    LogUtil2.Logger.warn(
                            LOG_TAG,
                            StringDecoder.decodeWithTwoKeys("", (char) (XorKeyD.key() ^ 0x8d8f8fb), (char) (0xdb0a6401 ^ (XorKeyC.key()))) + eventType);
                    break;
            }

            eventType = parser.next();
        }
    }

    /**
     * Builds a pull parser over the stream and loops until END_DOCUMENT, sending start tags to
     * handleSection or recording them as the current field, and sending text to assignField. I/O
     * and XML errors are logged and end parsing early, but fields filled before the error keep
     * their values. An interruption is rethrown.
     */
    public void parseXml(InputStream source) {
        if (source == null) return;

        XmlPullParser parser = null;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            parser = factory.newPullParser();
            parser.setInput(new InputStreamReader(source));
            // Reads the current event instead of calling next first, so the initial START_DOCUMENT
            // passes through the loop once before the first tag.
            int eventType = parser.getEventType();
            String currentField = null;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;

                    case XmlPullParser.START_TAG:
                        // When a section was handled the parser has moved on to that section's
                        // closing tag, and currentField keeps its earlier value.
                        if (!handleSection(parser)) {
                            currentField = parser.getName();
                        }
                        break;

                    case XmlPullParser.TEXT:
                        // Text is stored only when an element is open; assignField returns at once
                        // for a null name.
                        assignField(currentField, parser);
                        break;

                    case XmlPullParser.END_TAG:
                        // Cleared so that whitespace or other text after a closing tag is not
                        // written into the field that just closed.
                        currentField = null;
                        break;

                    default:
                        break;
                }

                eventType = parser.next();
            }

        } catch (InterruptedIOException e) {
            // Throws a new InterruptedIOException without declaring it, so callers still see the
            // interruption even though parseXml lists no checked exceptions. The caught
            // exception's message and stack trace are not carried over.
            throw sneakyThrow(new InterruptedIOException());

        } catch (IOException e) {
            // Other I/O failures are logged and swallowed; the object keeps whatever was parsed
            // before the failure.
            LogUtil2.Logger.error(
                    LOG_TAG,
                    StringDecoder.decodeWithTwoKeys("", (char) (XorKeyC.key() ^ 0xdb0a6405), (char) (0xdb0a6405 ^ (XorKeyC.key()))),
                    e);

        } catch (XmlPullParserException e) {
            // Malformed XML ends parsing the same way, logged with the exception, and keeps
            // partial results.
            LogUtil2.logException(
                    LOG_TAG,
                    StringDecoder.decodeWithThreeKeys("", (char) (XorKeyD.key() ^ 0x8d8f8a2), (char) (XorKeyB.key() ^ 0x18504e0e), (char) (XorKeyC.key() ^ 0xdb0a6400)),
                    e);
        }
    }

    /**
     * Runs the two stages in order, first turning the stream into text and then parsing it, and
     * records the time of each stage under its own Telemetry name.
     */
    public void loadAndParse(InputStream encrypted,
                             String keyA,
                             String keyB) {

        // Start of the extraction timing; the difference is taken right after extractText returns.
        long start = TimeSource.Clock.now();

        String decrypted = extractText(encrypted, keyA, keyB);

        // Recorded even when extraction produced null, so a failed or over-size read still reports
        // its duration.
        Telemetry.getInstance().recordDuration(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyC.key() ^ 0xdb0a6431), (char) (XorKeyA.key() ^ 0xf29376b5)), (TimeSource.Clock.now()-start));

        // With no text, parsing and its timing are skipped and every field keeps its current
        // value.
        if (decrypted == null) return;

        // The text is encoded back to UTF-8 bytes because parseXml reads from a stream, not a
        // string.
        ByteArrayInputStream stream =
                new ByteArrayInputStream(decrypted.getBytes(StandardCharsets.UTF_8));

        start = TimeSource.Clock.now();

        // Exceptions that parseXml does not catch, such as NumberFormatException or the rethrown
        // interruption, leave this method before the second duration is recorded.
        parseXml(stream);

        Telemetry.getInstance().recordDuration(StringDecoder.decodeWithTwoKeys("", (char) (XorKeyC.key() ^ 0xdb0a6422), (char) (XorKeyB.key() ^ 0x18504eee)), (TimeSource.Clock.now()-start));
    }

    /**
     * The field starts as "", so this stays false until an element matched in assignField stores
     * non-empty text in textA.
     */
    public boolean hasText() {
        return textA != null && !textA.isEmpty();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable leaves unchanged.
        // The RuntimeException return type only lets callers write "throw sneakyThrow(...)" so the
        // compiler sees the branch end.
        throw (T) thrown;
    }

}
