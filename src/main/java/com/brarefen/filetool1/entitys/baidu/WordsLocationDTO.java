package com.brarefen.filetool1.entitys.baidu;

/**
 * A recognised text's box in the picture, in pixels.
 */
public class WordsLocationDTO {

    private int left;
    private int top;
    private int width;
    private int height;
}
