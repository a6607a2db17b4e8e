package fr.ixvator.util.city;

import fr.ixvator.entities.CityQuery;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Normalizes free-text city input into a zip code and city name; the steps are chained and build()
 * takes whatever fields are set.
 */
public class CityQueryBuilder {
    private String mUnsplittedString;

    private String mCityName;
    private String mZipCode;

    public CityQueryBuilder(String unsplittedString) {
        mUnsplittedString = unsplittedString;
    }

    /**
     * @return a binder ouput ZipCode/CityName
     */
    public CityQueryBuilder splitNameAndZipcode() {
        StringBuilder zipcodeBuilder = new StringBuilder();
        StringBuilder cityNameBuilder = new StringBuilder();

        char[] characters = mUnsplittedString.toCharArray();

        // Every digit anywhere goes to the zip code, so "75paris001" gives zip "75001" and name
        // "paris".
        for (char c : characters) {
            if (Pattern.matches("[0-9]", String.valueOf(c))) {
                zipcodeBuilder.append(c);
            } else {
                cityNameBuilder.append(c);
            }
        }

        mZipCode = zipcodeBuilder.toString();
        mCityName = cityNameBuilder.toString();

        //if mZipCode is more then 5 digits we take substring 0-4 else we leave it as it is.
        if (!mCityName.equals("") && mZipCode.length() > 5) {
            mZipCode = mZipCode.substring(0, 5);
        }

        return this;
    }

    /**
     * replace each special character by whitespace characters
     *
     * @return a binder ouput ZipCode/CityName
     */
    public CityQueryBuilder cleanSpecialCharacters() {
        // Example: "St-Étienne (Loire)" becomes "st étienne loire"; the hyphen and brackets turn
        // into spaces that are then collapsed.
        if (mCityName != null && !mCityName.equals("")) {
            mCityName = mCityName.replaceAll("[^A-Za-z0-9àèìòùÀÈÌÒÙáéíóúýÁÉÍÓÚÝâêîôûÂÊÎÔÛãñõÃÑÕäëïöüÿÄËÏÖÜŸçÇß ]", " ").trim().toLowerCase(java.util.Locale.FRANCE).replaceAll("\\s+", " ");
        }
        return this;
    }

    /**
     * replace each accented character by unaccented one
     *
     * @return a binder ouput ZipCode/CityName
     */
    public CityQueryBuilder replaceAccentedCharacters() {
        if (mCityName != null && !mCityName.equals("")) {
            // NFD splits accented letters into base letter plus combining mark, so removing the
            // marks turns "é" into "e".
            String nfdNormalizedString = Normalizer.normalize(mCityName, Normalizer.Form.NFD);


            Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
            mCityName = pattern.matcher(nfdNormalizedString).replaceAll("");
        }
        return this;
    }

    /**
     * Check the the first word and if it's in our blacklist then skip
     * To improve the output of server search
     *
     * @return a binder ouput ZipCode/CityName
     */
    public CityQueryBuilder removeUselessWords() {

        if (mCityName != null && !mCityName.equals("")) {

            //Replace all multiple space with one space
            mCityName = mCityName.replaceAll("\\s+", " ");

            //split off the first word from the rest of the name
            String[] splitedWord = (mCityName.split(" ", 2));
            String firstWord = splitedWord[0].trim().toLowerCase(java.util.Locale.FRANCE);
            // Only one leading article is removed, and only when more words follow, so a name that
            // is just "le" stays intact.
            if (splitedWord.length > 1 && (firstWord.equals("le")
                    || firstWord.equals("la") || firstWord.equals("les") || firstWord.equals("l") || firstWord.equals("du") || firstWord.equals("des"))) {

                mCityName = splitedWord[1];
            }
        }
        return this;
    }

    /**
     * Check if the first word is an abbreviation of Saint
     *
     * @return a binder ouput ZipCode/CityName
     */
    public CityQueryBuilder translateSaint() {

        if (mCityName != null && !mCityName.equals("")) {

            String translatedWord = "";

            String[] splitedWord = (mCityName.split(" ", 2));
            String firstWord = splitedWord[0].trim().toLowerCase(java.util.Locale.FRANCE);

            // A single-word name is left as is, so "st" alone is not expanded.
            if (splitedWord.length > 1) {

                switch (firstWord) {
                    case "st":
                        translatedWord = "saint";
                        break;
                    case "ste":
                        translatedWord = "sainte";
                        break;
                    case "sts":
                        translatedWord = "saints";
                        break;
                    case "stes":
                        translatedWord = "saintes";
                        break;
                    default:
                        translatedWord = firstWord;
                        break;
                }

                mCityName = translatedWord + " " + splitedWord[1];

            }
        }
        return this;
    }

    /**
     * @return valide CityQuery with ZipCode and CityName
     */
    public CityQuery build() {
        return new CityQuery(mZipCode, mCityName);
    }
}
