/*
 * Plain holder for one word row: text, hint and language, filled from server replies before
 * insertion or from KATA3 columns when read back.
 */
package altadex.com.database;

public class Word {

    private String word;
    private String hint;
    private String language;
    /**
     * Kept as the column's string form and set only by findWord.
     */
    private String id;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }


    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setId(String id) {
        this.id = id;
    }
}
