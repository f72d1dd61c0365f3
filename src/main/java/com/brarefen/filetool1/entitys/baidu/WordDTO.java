/*
 * Pairs a word string with its location; only the location has a getter.
 */
package com.brarefen.filetool1.entitys.baidu;

public class WordDTO {

    private String word;
    private WordsLocationDTO location;

    public WordsLocationDTO getLocation() {
        return location;
    }
}
