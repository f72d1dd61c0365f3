/*
 * Pairs a words string with a WordsLocationDTO, both readable through getters.
 */
package com.brarefen.filetool1.entitys.baidu;

public class WordsEntity {

    private String words;
    private WordsLocationDTO location;

    public String getWords() {
        return words;
    }

    public WordsLocationDTO getLocation() {
        return location;
    }
}
