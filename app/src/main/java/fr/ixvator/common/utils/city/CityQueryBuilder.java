package fr.ixvator.common.utils.city;

import fr.ixvator.entities.CityQuery;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Creates a valid {@link CityQuery} object
 */
public class CityQueryBuilder {

    private String mUnsplittedString;
    private String mCityName;
    private String mZipCode;

    public CityQueryBuilder(String unsplittedString) {
        mUnsplittedString = unsplittedString;
    }

    /**
     * Extracts the name of the city and the zipcode from the {@code mUnsplittedString} variable
     * If the zipcode contains more than 5 characters, only keeps the first 5 characters
     * @return the {@link CityQueryBuilder}
     */
    public CityQueryBuilder splitNameAndZipcode() {
        // Every ASCII digit, wherever it appears, goes to the zip code and everything else to the
        // name. For example "Lyon 69001" gives name "Lyon " and zip "69001".
        StringBuilder zipcodeBuilder = new StringBuilder();
        StringBuilder nameBuilder = new StringBuilder();
        for(char c : mUnsplittedString.toCharArray()){
            if(Pattern.matches("[0-9]", String.valueOf(c))){
                zipcodeBuilder.append(c);
            } else {
                nameBuilder.append(c);
            }
        }
        mZipCode = zipcodeBuilder.toString();
        mCityName = nameBuilder.toString();

        // Truncation to 5 digits only happens when some name text exists; an input made only of
        // digits keeps every digit.
        if(!mCityName.equals("")) {
            if (mZipCode.length() > 5) {
                mZipCode = mZipCode.substring(0, 5);
            }
        }
        return this;
    }


    /**
     * Removes accentuated characters from the mCityName
     * @return the {@link CityQueryBuilder}
     */
    public CityQueryBuilder replaceAccentedCharacters() {
        if(mCityName != null && !mCityName.equals("")) {
            // NFD splits accented letters into base letter plus combining mark, which the next
            // pattern then removes. For example "é" becomes "e".
            String normalizedCityname = Normalizer.normalize(mCityName, Normalizer.Form.NFD);
            Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
            mCityName = pattern.matcher(normalizedCityname).replaceAll("");
        }
        return this;
    }

    /**
     * Removes all non-alphanumeric characters from the mCityName.
     * Trims the name, removes all duplicate white spaces and converts the string lowercase.
     * @return the {@link CityQueryBuilder}
     */
    public CityQueryBuilder cleanSpecialCharacters() {
        if(mCityName != null && !mCityName.equals("")) {
            // Other characters become spaces, not deletions, so "Aix-en-Provence" becomes "aix en
            // provence". The later whitespace pass merges runs that this creates.
            mCityName = mCityName.replaceAll(
                    "[^A-Za-z0-9\u00e0\u00e8\u00ec\u00f2\u00f9\u00c0\u00c8\u00cc\u00d2\u00d9\u00e1\u00e9\u00ed\u00f3\u00fa\u00fd\u00c1\u00c9\u00cd\u00d3\u00da\u00dd\u00e2\u00ea\u00ee\u00f4\u00fb\u00c2\u00ca\u00ce\u00d4\u00db\u00e3\u00f1\u00f5\u00c3\u00d1\u00d5\u00e4\u00eb\u00ef\u00f6\u00fc\u00ff\u00c4\u00cb\u00cf\u00d6\u00dc\u0178\u00e7\u00c7\u00df ]",
                    " ")
                    .trim()
                    .toLowerCase(Locale.FRANCE)
                    .replaceAll("\\s+", " ");
        }
        return this;
    }

    /**
     * Removes useless words like : le, la, les, du, des... from mCityName
     * @return the {@link CityQueryBuilder}
     */
    public CityQueryBuilder removeUselessWords() {
        if(mCityName != null && !mCityName.equals("")) {
            mCityName = mCityName.replaceAll("\\s+", " ");
            // The limit of 2 splits off only the first word; the rest is kept whole.
            String[] nameBySpace = mCityName.split(" ", 2);
            String firstWord = nameBySpace[0].trim().toLowerCase(Locale.FRANCE);
            // A single word such as "le" alone is kept, since there is no remainder to fall back
            // to.
            if (nameBySpace.length > 1 && (firstWord.equals("le")
                    || firstWord.equals("la")
                    || firstWord.equals("les")
                    || firstWord.equals("l")
                    || firstWord.equals("du")
                    || firstWord.equals("des"))
                    ) {
                mCityName = nameBySpace[1];
            }
        }
        return this;
    }

    /**
     * Translates all forms of saint(e)(s) abbrevations into its full name
     * @return the {@link CityQueryBuilder}
     */
    public CityQueryBuilder translateSaint() {

        if(mCityName != null && !mCityName.equals("")) {
            // Expects whitespace already reduced to single spaces; a leading space would give an
            // empty first word.
            String[] nameBySpace = mCityName.split(" ", 2);
            String firstWord = nameBySpace[0].trim().toLowerCase(Locale.FRANCE);
            if (nameBySpace.length > 1) {
                switch (firstWord) {
                    case "st":
                        firstWord = "saint";
                        break;
                    case "ste":
                        firstWord = "sainte";
                        break;
                    case "sts":
                        firstWord = "saints";
                        break;
                    case "stes":
                        firstWord = "saintes";
                        break;
                    default:
                        break;
                }
                // The first word is rebuilt in lower case even when it was not an abbreviation.
                mCityName = firstWord + " " + nameBySpace[1];
            }
        }
        return this;
    }

    /**
     * Fields are null when splitNameAndZipcode was never called first.
     */
    public CityQuery build() {
        return new CityQuery(mZipCode, mCityName);
    }


}
