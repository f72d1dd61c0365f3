package com.brarefen.filetool1.entitys.baidu;

/**
 * One recognised text (a line, or a card field) and where it stands in the picture.
 */
public class WordsEntity {

    private String words;
    private WordsLocationDTO location;

    public String getWords() {
        return words;
    }
}
