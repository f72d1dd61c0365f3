package com.brarefen.filetool1.entitys.baidu;

public class WordDTO {

    private String word;
    private WordsLocationDTO location;

    public String getWord() {
        return word;
    }

    public WordsLocationDTO getLocation() {
        return location;
    }
}
